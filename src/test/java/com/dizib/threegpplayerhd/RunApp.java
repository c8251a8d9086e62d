package com.dizib.threegpplayerhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the phone would: the manifest's launcher activity, then, once the splash's
 * 5 seconds have passed, the screen that it opened. Run it with: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Prints every log line, so the ad and analytics messages appear in the run's output.
        ShadowLog.stream = System.out;
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Takes the launcher activity from the manifest rather than naming it here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(intent);
        // Lets the splash's 5-second timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("Splash finishing: " + splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null if the splash started no screen.
        if (next != null) {
            open(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent; with no component set, getComponent() is null and this throws.
        String name = intent.getComponent().getClassName();
        System.out.println("Screen opened: " + name);
        return Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
    }
}
