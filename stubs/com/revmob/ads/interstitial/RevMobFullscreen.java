// Stand-in for RevMob's fullscreen ad (RevMob SDK, not served): logs when it is shown.
package com.revmob.ads.interstitial;

import android.util.Log;

public class RevMobFullscreen {

    public void show() {
        Log.i("RevMob", "fullscreen shown");
    }
}
