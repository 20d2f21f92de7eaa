/*
 * Loads and shows one full-screen interstitial ad at a time, on the activity passed to
 * InitAdmobInterstitial. That call must come first, because every load and show is posted to that
 * activity's UI thread. The fields mInterstitialAd and adIsLoading together keep at most one load
 * in flight and one ad held. When an ad loads, its show callbacks are attached; closing the ad
 * clears it and starts the next load. Calling showInterstitialAd with no ad held starts a load
 * instead of showing anything, and the lifecycle hooks do nothing.
 */
package org.cocos2dx.cpp.AdmobSdk.Interstitial;

import static org.cocos2dx.cpp.AppActivity.ad_admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.cocos2dx.cpp.AppActivity;

public class AdmobInterstitial {

	private final String Interstitial_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	private AppActivity _activity;
	private InterstitialAd mInterstitialAd = null;

	private boolean adIsLoading = false;

	public void InitAdmobInterstitial(AppActivity activity) {
		this._activity = activity;

		if (ad_admob.canRequestAds()) {
			loadInterstitialAd();
		}
	}

	public void onResume() {
		
	}

	public void onPause() {
		
	}

	public void onStart() {
		
	}

	public void onStop() {
		
	}

	public void onDestroy() {

	}

	public void showInterstitialAd() {

		// The ad is checked here and again inside run, because a dismiss or failure callback can
		// null the field before the posted task executes.
		if (mInterstitialAd != null) {

			_activity.runOnUiThread(new Runnable() {

				public void run() {
					if (mInterstitialAd == null) {
						return;
					}
					mInterstitialAd.show(_activity);
				}

			});

		} else {

			if (ad_admob.canRequestAds()) {
				loadInterstitialAd();
			}

		}

	}

	private void loadInterstitialAd() {

		// A load is skipped while one is pending or an ad is already held, so repeated calls add
		// no extra requests.
		if (adIsLoading || mInterstitialAd != null) {
			return;
		}

		// The flag is set before posting, so a second call made before the UI thread runs the task
		// still sees a load pending.
		adIsLoading = true;

		_activity.runOnUiThread(new Runnable() {

			public void run() {

				AdRequest adRequest = new AdRequest.Builder().build();

				InterstitialAd.load(_activity, Interstitial_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
					
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						// Clearing the flag lets a later showInterstitialAd call retry; nothing
						// retries automatically after a failed load.
						mInterstitialAd = null;
						adIsLoading = false;
					}
					
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						adIsLoading = false;
						setInterstitialAdShowLinstener();
					}
				});
			}

		});

	}

	private void setInterstitialAdShowLinstener() {

		mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

			@Override
			public void onAdClicked() {
				ad_admob.ShowAdmobLog("interstitialAd: onAdClicked");
			}

			@Override
			public void onAdDismissedFullScreenContent() {
		
				ad_admob.ShowAdmobLog("interstitialAd: onAdDismissedFullScreenContent");

				mInterstitialAd = null;

				if (ad_admob.canRequestAds()) {
					loadInterstitialAd();
				}

			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {

				ad_admob.ShowAdmobLog("interstitialAd: onAdFailedToShowFullScreenContent error:" + adError);

				// Unlike dismissal, a failed show does not reload here; the next
				// showInterstitialAd call starts the load.
				mInterstitialAd = null;
			}

			@Override
			public void onAdImpression() {
				ad_admob.ShowAdmobLog("interstitialAd: onAdImpression");
			}

			@Override
			public void onAdShowedFullScreenContent() {
				ad_admob.ShowAdmobLog("interstitialAd: onAdShowedFullScreenContent");
			}

		});

	}

}
