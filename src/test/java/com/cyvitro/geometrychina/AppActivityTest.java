/*
 * Checks AppActivity's static jobs under Robolectric: each test builds a fresh activity, calls a
 * static method, and inspects what the shadows recorded, such as shown dialogs or the next started
 * intent. Shared static state, the market tag and the JVM security manager, is reset in finally
 * blocks so one test does not leak into the next.
 */
package com.cyvitro.geometrychina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume, so the static jobs have a
        // live activity to act on.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private Intent started() {
        // Pops the oldest intent not yet read, so each call returns the intent from the matching
        // earlier start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertView(String url, Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse(url), i.getData());
    }

    @Test
    public void showAdShowsAReadyAdAndElseLoadsOne() {
        AppActivity.showAd();
        // The expected counts are 1, 1, 2. The first call finds an ad already ready and shows it.
        // The second finds none ready, loads one and shows nothing. The third shows the loaded ad.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AppActivity.showAd();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AppActivity.showAd();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void goToStoreOpensTheMarketsRatingPage() {
        try {
            AppActivity.goToStore();
            assertView("market://details?id=com.cyvitro.geometrychina", started());

            Game.markettag = 1;
            AppActivity.goToStore();
            assertEquals(Uri.parse(Game.rating_url_samsung), started().getData());

            Game.markettag = 2;
            AppActivity.goToStore();
            assertView(Game.rating_url_ymx, started());
            // From here Robolectric throws ActivityNotFoundException for an intent nothing
            // resolves, so the next call passes only if goToStore handles that case.
            shadowOf(activity.getApplication()).checkActivities(true);
            AppActivity.goToStore();
        } finally {
            // markettag is static, so without this reset later tests would still see market 2.
            Game.markettag = 0;
        }
    }

    @Test
    public void shareThisGameSendsTheAppNameAndRatingUrl() {
        AppActivity.shareThisGame();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String name = activity.getString(R.string.app_name);
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.contains(name) && text.contains(Game.rating_url));
    }

    @Test
    public void getMoreGameOpensTheMoreGameUrl() {
        AppActivity.getMoreGame();
        assertView(Game.moregame_url, started());
        shadowOf(activity.getApplication()).checkActivities(true);
        AppActivity.getMoreGame();
    }

    @Test
    public void exitGameFinishesAndExitsWithZero() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception carrying the status, so the test process
                // survives and can assert on it. checkPermission above is empty so that all other
                // checks pass.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            AppActivity.exitGame();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }
}
