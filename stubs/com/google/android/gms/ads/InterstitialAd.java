// Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK, not to be had here): loads a
// placeholder on the main looper, with no network, and logs when it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId = "";
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId.isEmpty()) {
            Log.w("AdMob", "interstitial not loaded: the ad unit id is empty");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.i("AdMob", "interstitial loaded for " + adUnitId);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("AdMob", "interstitial shown for " + adUnitId);
    }
}
