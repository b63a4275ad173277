// Stand-in for Baidu's ad SDK: loadAd readies an ad at once; showAd uses it up in a plain dialog.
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
