package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dizib.threegpplayerhd.PlayListActivity;
import com.dizib.threegpplayerhd.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

/**
 * Start Activity 
 */

public class BaseSplashActivity extends Activity {

	// Splash screen timer
	private static int SPLASH_TIME_OUT = 5000;
	private Handler handler;
	private Runnable runnable;

	// Types of ADS
	String adsType = "1";

	// Ads Interstitial (AdMob)
	InterstitialAd adMob_interstitial;

	/**
	 * Starts the splash timer; when it ends, opens the play list and shows the
	 * interstitial if one was loaded.
	 */
	protected void onStartSplash() {
		// set push notification
		OneSignal.startInit(this).init();

		// check ADS type from setting
		adsType = getString(R.string.typeAds);

		// The interstitial starts loading at splash start, so it has the whole timeout to become
		// ready.
		if (adsType.equalsIgnoreCase("1")) {
			admobFullScreen();
		}

		handler = new Handler();
		// The runnable is kept in a field so that a back press can cancel it.
		handler.postDelayed(runnable = new Runnable() {
			/*** Showing splash screen with a timer. ***/
			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity
				Intent i = new Intent(BaseSplashActivity.this, PlayListActivity.class);
				// The play list opens first, and the interstitial then shows over it.
				startActivity(i);
				//call ads show
				if (adsType.equalsIgnoreCase("1")) {
					// The ad is shown only if it finished loading within the timeout. Otherwise
					// the app goes on without it.
					if (adMob_interstitial != null && adMob_interstitial.isLoaded()) {
						adMob_interstitial.show();
					}
				}
				// close this activity
				finish();
			}
		}, SPLASH_TIME_OUT);
	}

	/**
	 * Ads Type Admob Fullscreen Ads
	 */
	void admobFullScreen() {
		// Create the interstitial.
		adMob_interstitial = new InterstitialAd(this);
		adMob_interstitial.setAdUnitId(getString(R.string.adMobUnitId_intersitial));
		// Create ad request.
		AdRequest.Builder builder = new AdRequest.Builder();
		// Begin loading your interstitial.
		adMob_interstitial.loadAd(builder.build());
	}

	@Override
	public void onBackPressed() {
		// Removing the callback stops the timer from opening the play list after the user has
		// backed out.
		super.onBackPressed();
		// close handler
		handler.removeCallbacks(runnable);
	}

}
