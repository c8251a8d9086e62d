// Stand-in for StartApp's banner (StartApp SDK, not served): a solid banner-high view.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class Banner extends View {

    public Banner(Activity activity) {
        super(activity);
        setBackgroundColor(Color.rgb(76, 175, 80));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
