/*
 * Tests the launcher screen under Robolectric: after five simulated seconds it must start
 * PlayListActivity, show the AdMob interstitial and finish. An empty interstitial id must still
 * open the play list, just without the ad. Pressing back first must stop the timer so that nothing
 * starts.
 */
package com.dizib.threegpplayerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void clearStrings() {
        WithStrings.STRINGS.clear();
    }

    private static Intent startedAfterSplash(Activity splash) {
        // Advances the main looper's clock by the splash's five seconds so its delayed posts run;
        // the intent is null if nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static boolean interstitialShown() {
        // Matches on the prefix because the message ends with the ad unit id.
        return ShadowLog.getLogsForTag("AdMob").stream().anyMatch(l -> l.msg.startsWith("interstitial shown"));
    }

    @Test
    public void opensPlayListShowsInterstitialAndFinishes() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = startedAfterSplash(splash);
        assertEquals(PlayListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(interstitialShown());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyInterstitialIdStillOpensPlayListWithoutAd() {
        // The override only takes effect through WithStrings.Splash, which is why that class is
        // built here.
        WithStrings.STRINGS.put(R.string.adMobUnitId_intersitial, "");
        Intent next = startedAfterSplash(Robolectric.buildActivity(WithStrings.Splash.class).setup().get());
        assertEquals(PlayListActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(interstitialShown());
    }

    @Test
    public void backCancelsTheTimer() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Pressed before the five seconds pass, so the null check proves the timer was cancelled.
        splash.onBackPressed();
        assertNull(startedAfterSplash(splash));
    }
}
