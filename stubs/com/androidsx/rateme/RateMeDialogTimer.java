// Stand-in for the rate-me library's timer (not served): counts launches and keeps the first
// launch's time in SharedPreferences.
package com.androidsx.rateme;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public class RateMeDialogTimer {
    private static final String LAUNCHES = "launches";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String RATED = "rated";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_me", Context.MODE_PRIVATE);
    }

    public static void onStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit().putInt(LAUNCHES, prefs.getInt(LAUNCHES, 0) + 1);
        if (!prefs.contains(FIRST_LAUNCH)) {
            editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.apply();
    }

    public static boolean shouldShowRateDialog(Context context, int days, int launches) {
        SharedPreferences prefs = prefs(context);
        long since = System.currentTimeMillis() - prefs.getLong(FIRST_LAUNCH, System.currentTimeMillis());
        return !prefs.getBoolean(RATED, false) && prefs.getInt(LAUNCHES, 0) >= launches
                && since >= TimeUnit.DAYS.toMillis(days);
    }

    static void setRated(Context context) {
        prefs(context).edit().putBoolean(RATED, true).apply();
    }
}
