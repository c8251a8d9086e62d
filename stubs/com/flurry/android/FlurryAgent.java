// Stand-in for Flurry's analytics agent (the served Flurry versions lack these calls): keeps the
// settings and logs the session start with its key at the set log level.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    private static boolean logEnabled;
    private static int logLevel = Log.WARN;
    private static boolean logEvents;
    private static String apiKey;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void onStartSession(Context context) {
        if (logEnabled) {
            Log.println(logLevel, "Flurry", "session started with key " + apiKey + (logEvents ? ", logging events" : ""));
        }
    }
}
