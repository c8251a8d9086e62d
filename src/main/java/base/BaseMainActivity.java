/*
 * Sets up the main screen's ads and a rate-me prompt. initAllService starts the Flurry analytics
 * session, then ads_smart reads the typeAds resource into adsType and builds the matching
 * network's ads in the adsBox view. Type 1 loads an AdMob smart banner, 3 adds a StartApp banner,
 * and 4 or any other value adds none. Type 2 starts a RevMob session that, once started, requests
 * both a banner and a fullscreen ad, which is shown as soon as it arrives. After the ad setup,
 * each call also records a launch with the rate-me timer and may open the rating dialog.
 */
package base;

import android.app.Activity;
import android.os.Parcel;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidsx.rateme.OnRatingListener;
import com.androidsx.rateme.RateMeDialog;
import com.androidsx.rateme.RateMeDialogTimer;
import com.dizib.threegpplayerhd.R;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Main Base Activity which is Using on mainActivity
 * 
 */
public class BaseMainActivity extends Activity {
    /*** Ads Variable ***/
    protected String adsType = "1";
    protected AdView adMob_smart; // Ads smart (AdMob)
    protected StartAppAd startAppAd; // Ads (StartApp)

    // RevMob
    RevMob revmob;
    RevMobBanner banner;
    RevMobFullscreen fullscreen;

    /** Sets up the ads for the configured ads type and the rate me dialog. */
    void ads_smart() {
        // Replaces the default "1"; onResume and onPause branch on this value from now on.
        adsType = getString(R.string.typeAds);
        if (adsType.equalsIgnoreCase("1")) {
            // AdMob
            adMob_smart = new AdView(this);
            adMob_smart.setAdUnitId(getString(R.string.adMobUnitId_banner));
            adMob_smart.setAdSize(AdSize.SMART_BANNER);
            ViewGroup mLayout = findViewById(R.id.adsBox);
            mLayout.addView(adMob_smart);
            AdRequest.Builder builder = new AdRequest.Builder();
            adMob_smart.loadAd(builder.build());
        } else if (adsType.equalsIgnoreCase("2")) {
            // revmob
            startRevMobSession();
        } else if (adsType.equalsIgnoreCase("3")) {
            // StartApp
            StartAppSDK.init(this, getString(R.string.adStartAppID));
            this.startAppAd = new StartAppAd(this); // New Initialization

            Banner startAppBanner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            ViewGroup mLayout = findViewById(R.id.adsBox);
            mLayout.addView(startAppBanner, bannerParameters);

        } else if (adsType.equalsIgnoreCase("4")) {
            // None
        }

        // custom rate me
        int launchTimes = Integer.parseInt(getString(R.string.launchTimes));
        // The rate-me check runs for every ads type, including 4. launchTimes comes from a string
        // resource, so Integer.parseInt throws NumberFormatException if it is not a whole number,
        // before any launch is recorded.
        RateMeDialogTimer.onStart(this);
        // showCustomRateMeDialog is private and this is its only caller, so the dialog can appear
        // only during initAllService.
        if (RateMeDialogTimer.shouldShowRateDialog(this, 2, launchTimes)) {
            showCustomRateMeDialog();
        }
    }

    public void startRevMobSession() {
        Log.i("RevMob", "Started");
        // On session start both the banner and the fullscreen ad are requested. A failed session
        // only logs, leaving adsBox empty and fullscreen null.
        revmob = RevMob.startWithListener(this, new RevMobAdsListener() {
            @Override
            public void onRevMobSessionStarted() {
                showBanner();
                loadFullscreen();
                Log.i("RevMob", "Session Started");
            }

            @Override
            public void onRevMobSessionNotStarted(String message) {
                Log.i("RevMob", "Session Failed to Start");
            }
        }, getString(R.string.adRevMobAppID));
    }

    public void loadFullscreen() {
        // The fullscreen ad is kept in the field so showLoadedFullscreen can display it. The
        // received callback shows it at once, and the other callbacks do nothing.
        fullscreen = revmob.createFullscreen(BaseMainActivity.this, new RevMobAdsListener() {
            @Override
            public void onRevMobAdReceived() {
                showLoadedFullscreen();
            }

            @Override
            public void onRevMobAdNotReceived(String message) {

            }

            @Override
            public void onRevMobAdDismissed() {

            }

            @Override
            public void onRevMobAdClicked() {

            }

            @Override
            public void onRevMobAdDisplayed() {

            }
        });
    }

    public void showLoadedFullscreen() {
        // fullscreen stays null until loadFullscreen has assigned it.
        if (fullscreen != null) {
            fullscreen.show();
        }
    }

    public void showBanner() {
        // The received callback reads this field and adds the banner to adsBox on the UI thread
        // through runOnUiThread.
        banner = revmob.createBanner(this, new RevMobAdsListener() {
            @Override
            public void onRevMobAdReceived() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup mLayout = findViewById(R.id.adsBox);
                        mLayout.addView(banner);
                        banner.show();
                    }
                });
            }
        });
    }

    /** Ads methods */
    @Override
    protected void onResume() {
        super.onResume();
        // Before ads_smart runs, adsType is "1" and adMob_smart is null, so the check avoids a
        // null call. RevMob gets no lifecycle calls here.
        if (adsType.equalsIgnoreCase("1")) {
            // Call the 'resume' callback on the AdView
            if (adMob_smart != null) {
                adMob_smart.resume();
            }
        } else if (adsType.equalsIgnoreCase("3")) {
            // StartApp
            if (startAppAd != null) {
                startAppAd.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Call the 'pause' callback on the AdView
        if (adsType.equalsIgnoreCase("1")) {
            // AdMob
            if (adMob_smart != null) {
                adMob_smart.pause();
            }
        } else if (adsType.equalsIgnoreCase("3")) {
            // StartApp
            if (startAppAd != null) {
                startAppAd.onPause();
            }
        }
    }

    /*** Start Ads ***/
    public void initAllService() {
        // Custom parameters
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.setLogLevel(Log.VERBOSE);
        FlurryAgent.setLogEvents(true);
        // Logging options are set before init, and the session starts before ads_smart requests
        // any ad.
        FlurryAgent.init(this, getString(R.string.FLURRY_ANALYTICS_API_KEY));
        FlurryAgent.setLogEvents(true);
        FlurryAgent.onStartSession(this);

        // ads call
        ads_smart();
    }

    @Override
    public void onBackPressed() {
        // StartApp
        if (startAppAd != null) {
            // startAppAd is set only for type 3, and it receives the back press before the
            // activity's default handling.
            startAppAd.onBackPressed();
        }
        super.onBackPressed();
    }

    /*** Custom Rate Me Dialog */
    private void showCustomRateMeDialog() {
        RateMeDialog.Builder builder = new RateMeDialog.Builder(getPackageName(), getString(R.string.app_name))
                .showAppIcon(R.drawable.ic_launcher).setShowShareButton(true)
                .setOnRatingListener(new OnRatingListener() {

                    @Override
                    public void onRating(RatingAction action, float rating) {
                        // The toast appears only for ratings up to 3.5: 3.0 shows it, 4.0 does
                        // not.
                        if (rating <= 3.5) {
                            Toast.makeText(BaseMainActivity.this, "Received Your Rate Me ( Rating : " + rating + " )",
                                    Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public int describeContents() {
                        // Required by the listener type; writeToParcel below stores nothing.
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                });
        builder.build().show(getFragmentManager(), "custom-dialog");
    }

}
