// Stand-in for OneSignal's push SDK (its push services can't be had here): logs that push
// registration starts.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void init() {
            Log.i("OneSignal", "push registration started for " + context.getPackageName());
        }
    }
}
