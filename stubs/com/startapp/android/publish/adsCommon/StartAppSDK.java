// Stand-in for StartApp's SDK entry point (StartApp SDK, not served): logs the initialisation.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

    public static void init(Activity activity, String appId) {
        Log.i("StartApp", "initialised with id " + appId);
    }
}
