// Stand-in for RevMob's session (RevMob SDK, not served): no network; the session starts when the
// app id is non-empty and every callback comes later, on the main looper, as the real SDK's do.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMob {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static RevMob startWithListener(Activity activity, RevMobAdsListener listener, String appId) {
        MAIN.post(() -> {
            if (appId.isEmpty()) {
                listener.onRevMobSessionNotStarted("the app id is empty");
            } else {
                Log.i("RevMob", "session started for " + appId);
                listener.onRevMobSessionStarted();
            }
        });
        return new RevMob();
    }

    public RevMobBanner createBanner(Activity activity, RevMobAdsListener listener) {
        MAIN.post(listener::onRevMobAdReceived);
        return new RevMobBanner(activity);
    }

    public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
        MAIN.post(listener::onRevMobAdReceived);
        return new RevMobFullscreen();
    }
}
