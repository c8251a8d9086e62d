// Stand-in for RevMob's banner (RevMob SDK, not served): a solid banner-high view.
package com.revmob.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class RevMobBanner extends View {

    public RevMobBanner(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(233, 30, 99));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void show() {
        setVisibility(VISIBLE);
        Log.i("RevMob", "banner shown");
    }
}
