/*
 * Hosts the Cocos2d-x game screen and offers static entry points that show an interstitial ad,
 * open a store rating page, share the game, open another store listing, or quit. onCreate stores
 * the activity in s_instance and starts loading an ad. Each static method reads s_instance and
 * posts its work to the UI thread, so they rely on onCreate having run first. Store URLs, the
 * market choice and the ad placement are read from Game's static fields.
 */
package com.cyvitro.geometrychina;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.mobads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    static final String TAG = "cocos2d-x debug info";
    private static AppActivity s_instance;
    InterstitialAd interAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setupAds so every static method below has an instance to post to.
        s_instance = this;
        initNativeUtil();
        setupAds();
    }

    private void initNativeUtil() {

    }

    private void setupAds() {
        interAd = new InterstitialAd(this, Game.ad_place_id);
        interAd.loadAd();
    }

    private void showInterAd() {
        // When no ad is ready, this call shows nothing and only starts another load, so a later
        // call can show it.
        if (interAd.isAdReady()) {
            interAd.showAd(this);
        } else {
            interAd.loadAd();
        }
    }

    /**
     * showInterAd 显示插屏广告
     */
    public static void showAd() {
        s_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                s_instance.showInterAd();
            }
        });
    }

    /**
     * goToStore 进入评价界面。
     */
    public static void goToStore() {
        s_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                final String rating_android_url;
                final Intent i;
                if (Game.markettag == 1) {
                    i = new Intent();
                    rating_android_url = Game.rating_url_samsung;
                    i.setData(Uri.parse(rating_android_url));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                } else if (Game.markettag == 2) {
                    rating_android_url = Game.rating_url_ymx;
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(rating_android_url));

                } else {
                    rating_android_url = Game.rating_url;
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(rating_android_url));
                }
                // If no installed app handles the URI, the exception is swallowed and nothing
                // opens.
                try {
                    s_instance.startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

    }

    /**
     * shareThisGame 弹出分享界面。
     */
    public static void shareThisGame() {
        s_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The shared link is always rating_url, whatever markettag holds.
                String shareText = "The app of "
                        + s_instance.getString(R.string.app_name)
                        + ".I highly recommend it to you, sincerely hope you will love it. "
                        + Game.rating_url + " ";
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, s_instance.getResources()
                        .getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                // The chooser lets the user pick which app receives the plain-text subject and
                // body.
                s_instance.startActivity(Intent.createChooser(i,
                        "Select email application."));

            }
        });
    }

    /**
     * getMoreGame 进入更多游戏界面。
     */
    public static void getMoreGame() {
        s_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Game.moregame_url));
                try {
                    s_instance.startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }

    /**
     * exitGame 退出游戏
     */
    public static void exitGame() {
        s_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                s_instance.finish();
                // After finish, exit ends the whole process, not just this activity.
                System.exit(0);
            }
        });
    }
}
