/*
 * Tests the play list screen under Robolectric: which banner view lands in adsBox for each typeAds
 * string, which lines the ad and analytics libraries log, that pause and resume reach the AdMob
 * view, and when the rate-me dialog appears and what a rating does. Strings are overridden through
 * the shared WithStrings.STRINGS map. Each helper builds an activity and drains the main looper so
 * that posted callbacks run before views, logs, dialogs or toasts are inspected.
 */
package com.dizib.threegpplayerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdView;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.ads.banner.Banner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The rate-me timer reads the clock that the main looper advances.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.androidsx.rateme")
public class PlayListActivityTest {

    @Before
    public void clearStrings() {
        // STRINGS is static, so an override put by one test would otherwise still answer in the
        // next.
        WithStrings.STRINGS.clear();
    }

    /**
     * The typeAds override must be in STRINGS before buildActivity, because setup runs onCreate,
     * which calls initAllService.
     */
    private static ViewGroup adsBox(Class<? extends Activity> screen, String typeAds) {
        WithStrings.STRINGS.put(R.string.typeAds, typeAds);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs callbacks that were posted rather than run at once during setup, so views they add
        // are in adsBox before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.adsBox);
    }

    /**
     * Gives only the message texts for the tag, in the order they were logged, so tests can match
     * exact strings.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void admobBannerGoesIntoAdsBox() {
        assertTrue(adsBox(WithStrings.PlayList.class, "1").getChildAt(0) instanceof AdView);
        // The ", logging events" suffix appears only when event logging was switched on before the
        // session started.
        assertTrue(log("Flurry").contains("session started with key your-flurry-api-key, logging events"));
    }

    @Test
    public void revMobBannerGoesIntoAdsBoxAndFullscreenShows() {
        assertTrue(adsBox(WithStrings.PlayList.class, "2").getChildAt(0) instanceof RevMobBanner);
        assertTrue(log("RevMob").contains("fullscreen shown"));
    }

    @Test
    public void emptyRevMobIdLeavesAdsBoxEmpty() {
        // With an empty RevMob app id the test expects no banner at all, not an empty one.
        WithStrings.STRINGS.put(R.string.adRevMobAppID, "");
        assertEquals(0, adsBox(WithStrings.PlayList.class, "2").getChildCount());
    }

    @Test
    public void startAppBannerGoesIntoAdsBox() {
        assertTrue(adsBox(WithStrings.PlayList.class, "3").getChildAt(0) instanceof Banner);
    }

    @Test
    public void noAdsLeavesAdsBoxEmpty() {
        assertEquals(0, adsBox(WithStrings.PlayList.class, "4").getChildCount());
    }

    @Test
    public void bannerActivityPutsBannerIntoAdsBox() {
        // This screen is built on BaseBannerActivity, not BaseMainActivity, but uses the same
        // layout and initAllService, so typeAds "1" must fill the same adsBox.
        assertTrue(adsBox(WithStrings.Banner.class, "1").getChildAt(0) instanceof AdView);
    }

    @Test
    public void pauseAndResumeReachAdMobView() {
        // Uses the app's own strings, not WithStrings, so this relies on the real typeAds giving
        // an AdMob banner.
        ActivityController<PlayListActivity> screen = Robolectric.buildActivity(PlayListActivity.class).setup();
        // Drops the lines logged during setup, so the list compare checks exactly these two, in
        // this order.
        ShadowLog.clear();
        screen.pause().resume();
        assertEquals(List.of("banner paused", "banner resumed"), log("AdMob"));
    }

    /**
     * Returns the latest dialog shown so far, or null if none has been shown.
     */
    private static AlertDialog launch() {
        Robolectric.buildActivity(PlayListActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Launches the play list launchTimes (3) times over 2 days, then rates in the dialog. */
    private static void rate(float rating) {
        launch();
        // Moves the clock two days past the first launch's recorded time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        // Two launches in all, still below the three needed.
        assertNull("too few launches", launch());
        AlertDialog dialog = launch();
        assertNotNull(dialog);
        // The dialog's view is a layout whose first child is the rating bar.
        RatingBar bar = (RatingBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        bar.setRating(rating);
        // The positive button hands the rating to the listener; idling then runs anything it
        // posted, such as a toast.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lowRatingShowsToast() {
        rate(3.5f);
        // 3.5 gives a toast and 4 gives none, so the cut lies above 3.5 and at or below 4.
        assertEquals("Received Your Rate Me ( Rating : 3.5 )", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void highRatingShowsNoToast() {
        rate(4f);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noDialogBeforeTwoDays() {
        launch();
        launch();
        // The third launch meets the count, but no time has passed since the first, so no dialog
        // yet.
        assertNull(launch());
    }
}
