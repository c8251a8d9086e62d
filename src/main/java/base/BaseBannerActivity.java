/*
 * Adds a banner ad to the adsBox view from whichever network the typeAds string resource selects,
 * and forwards lifecycle and back events to that network. initAllService starts the Flurry
 * analytics session and then calls ads_smart. ads_smart stores typeAds in adsType, which onResume,
 * onPause and onBackPressed later branch on. Type 1 builds an AdMob smart banner, 2 starts a
 * RevMob session whose success callback builds the banner, 3 initialises StartApp and adds its
 * banner, and 4 or any other value adds nothing. A layout containing adsBox must be set before
 * initAllService runs.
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
import com.dizib.threegpplayerhd.R;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class BaseBannerActivity extends Activity {
	/*** Ads Variable ***/
	protected String adsType = "1";
	protected AdView adMob_smart; // Ads smart (AdMob)
	protected StartAppAd startAppAd; // Ads (StartApp)

	/*** RevMob ***/
	RevMob revmob;
	RevMobBanner banner;

	/***
	 * Sets up the banner ad for the ads type configured in resources.
	 ***/
	void ads_smart() {
		// Replaces the default "1", so the lifecycle methods below follow the resource value once
		// this has run.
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
			// Full width, content height, centred and pinned to the top of adsBox.
			bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			ViewGroup mLayout = findViewById(R.id.adsBox);
			mLayout.addView(startAppBanner, bannerParameters);
		} else if (adsType.equalsIgnoreCase("4")) {
			// None
		}
	}

	/*** RevMob Code ***/
	public void startRevMobSession() {
		Log.i("RevMob", "Started");
		// The banner is requested only after the session starts. A failed session only logs and
		// leaves adsBox empty.
		revmob = RevMob.startWithListener(this, new RevMobAdsListener() {
			@Override
			public void onRevMobSessionStarted() {
				showBanner();
				Log.i("RevMob", "Session Started");
			}

			@Override
			public void onRevMobSessionNotStarted(String message) {
				Log.i("RevMob", "Session Failed to Start");
			}
		}, getString(R.string.adRevMobAppID));
	}

	/* shows a banner ad */
	public void showBanner() {
		// The created banner is kept in the field because the received callback adds that same
		// object to adsBox. runOnUiThread keeps the view change on the UI thread whichever thread
		// delivers the callback.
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

	/*** /RevMob Code ***/

	/** Ads methods */
	@Override
	protected void onResume() {
		super.onResume();
		// If ads_smart has not run, adsType is still "1" and adMob_smart is null, so the check
		// avoids a null call. RevMob (type 2) gets no lifecycle calls here.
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

	public void initAllService() {
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);
		FlurryAgent.setLogEvents(true);
		// Logging is configured before init, and the session starts before any ad is requested.
		FlurryAgent.init(this, getString(R.string.FLURRY_ANALYTICS_API_KEY));
		FlurryAgent.setLogEvents(true);
		FlurryAgent.onStartSession(this);
		ads_smart();
	}

	/** StartApp back */
	@Override
	public void onBackPressed() {
		// startAppAd is set only for type 3, and it sees the back press before the activity's own
		// handling.
		if (startAppAd != null) {
			startAppAd.onBackPressed();
		}
		super.onBackPressed();
	}

	/**
	 * Show custom Builder
	 */
	private void showCustomRateMeDialog() {
		RateMeDialog.Builder builder = new RateMeDialog.Builder(getPackageName(), getString(R.string.app_name))
				.showAppIcon(R.drawable.ic_launcher).setShowShareButton(true)
				.setOnRatingListener(new OnRatingListener() {

					@Override
					public void onRating(RatingAction action, float rating) {
						// Only ratings of 3.5 or less produce the toast: 3.0 shows it, 4.0 does
						// not.
						if (rating <= 3.5) {
							Toast.makeText(BaseBannerActivity.this, "Received Your Rate Me ( Rating : " + rating + " )",
									Toast.LENGTH_LONG).show();
						}

					}

					@Override
					public int describeContents() {
						// Required by the listener type; writeToParcel below writes nothing.
						return 0;
					}

					@Override
					public void writeToParcel(Parcel dest, int flags) {
					}
				});
		builder.build().show(getFragmentManager(), "custom-dialog");
	}

}
