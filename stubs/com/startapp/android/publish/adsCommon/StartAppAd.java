// Stand-in for StartApp's ad object (StartApp SDK, not served): logs the lifecycle calls it gets.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void onResume() {
        Log.i("StartApp", "ad resumed");
    }

    public void onPause() {
        Log.i("StartApp", "ad paused");
    }

    public void onBackPressed() {
        Log.i("StartApp", "back pressed");
    }
}
