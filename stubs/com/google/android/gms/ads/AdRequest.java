// Stand-in for AdMob's AdRequest (Google Mobile Ads SDK, not to be had here): a request with no options.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
