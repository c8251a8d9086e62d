// Stand-in for AdMob's AdSize (Google Mobile Ads SDK, not to be had here): the one size the app uses.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
