// Stand-in for Baidu's ad SDK interstitial: with no ad server, loadAd makes an ad ready at once and
// showAd presents a plain dialog where the SDK's interstitial would appear, using the ad up.
package com.baidu.mobads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
    private final String adPlaceId;
    private boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        ready = false;
        new AlertDialog.Builder(activity).setTitle("Ad").setMessage(adPlaceId).show();
    }
}
