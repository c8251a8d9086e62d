// Stand-in for AdMob's banner AdView (Google Mobile Ads SDK, not to be had here): a solid
// banner-high view that "loads" a placeholder on the main looper, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId = "";

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is ignored in this stub, unlike AdMob, where the AdSize sets the view's size.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        if (adUnitId.isEmpty()) {
            Log.w("AdMob", "banner not loaded: the ad unit id is empty");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Log.i("AdMob", "banner loaded for " + adUnitId));
    }

    public void resume() {
        Log.i("AdMob", "banner resumed");
    }

    public void pause() {
        Log.i("AdMob", "banner paused");
    }
}
