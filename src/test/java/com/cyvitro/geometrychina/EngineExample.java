/*
 * Drives AppActivity the way the engine would. It calls the static jobs in order and prints what
 * each one produced, with exitGame last because it ends the process.
 */
package com.cyvitro.geometrychina;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The engine's part: starts AppActivity and calls each of its static jobs. */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
    public static void main(String[] args) {
        // Failures print only if the run returns, which a working exitGame prevents.
        System.out.println(JUnitCore.runClasses(EngineExample.class).getFailures());
        System.exit(1); // exitGame ends the process with 0; reaching here means it did not
    }

    private static void print(String job, AppActivity activity) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        // Only a share chooser carries a wrapped intent. For it the shared text is printed; for a
        // plain view intent, its URI is printed.
        Intent sent = i.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println(job + ": "
                + (sent == null ? i.getData() : sent.getCharSequenceExtra(Intent.EXTRA_TEXT)));
    }

    @Test
    public void run() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.showAd();
        // Reports whether the newest dialog, the ad, is on screen.
        System.out.println("showAd: dialog shown " + ShadowDialog.getLatestDialog().isShowing());
        AppActivity.goToStore();
        print("goToStore", activity);
        AppActivity.shareThisGame();
        print("shareThisGame", activity);
        AppActivity.getMoreGame();
        print("getMoreGame", activity);
        System.out.println("exitGame");
        AppActivity.exitGame();
    }
}
