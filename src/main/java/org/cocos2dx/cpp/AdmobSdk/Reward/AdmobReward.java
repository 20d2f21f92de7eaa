/*
 * Loads and shows one rewarded video at a time, and reports each outcome to
 * AppActivity.watchVideoComplete with a result code and the caller's tag. InitAdmobReward must be
 * called first, since loads and shows are posted to that activity's UI thread. rewardedAd and
 * adIsLoading keep a single load in flight, as in the interstitial path. When an ad is held,
 * playVideo shows it, and an earned reward reports 0. A missing ad or a failed show reports 1 and
 * starts a reload, and dismissal also reloads. hasVideoAd both answers readiness and triggers a
 * load.
 */
package org.cocos2dx.cpp.AdmobSdk.Reward;

import static org.cocos2dx.cpp.AppActivity.ad_admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.cocos2dx.cpp.AppActivity;

public class AdmobReward {

	private final String Reward_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

	private RewardedAd rewardedAd = null;

	private AppActivity _activity;

	private boolean adIsLoading = false;
	/**
	 * The callbacks read this field when they fire, so they report whatever tag the most recent
	 * playVideo call stored.
	 */
	private String videoShowTag = "";

	public void InitAdmobReward(AppActivity activity) {

		this._activity = activity;

		if (ad_admob.canRequestAds()) {
			loadRewardAd();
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

	/**
	 * When this returns false it also starts a load, so repeatedly polling it fills the slot once
	 * ads can be requested.
	 */
	public boolean hasVideoAd() {
		if (rewardedAd != null) {
			ad_admob.ShowAdmobLog("Reward Ad: hasVideoAd = true");
			return true;
		}
		ad_admob.ShowAdmobLog("Reward Ad: hasVideoAd = false");
		if (ad_admob.canRequestAds()) {
			loadRewardAd();
		}
		return false;
	}

	public void playVideo(String showtag) {
		// The tag is stored before the branch so the immediate failure report and the later
		// callbacks both carry it.
		videoShowTag = showtag;
		if (rewardedAd != null) {
			_activity.runOnUiThread(new Runnable() {
				public void run() {
					if (rewardedAd == null) {
						return;
					}
					rewardedAd.show(_activity, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(RewardItem rewardItem) {

							ad_admob.ShowAdmobLog("Reward Ad: onUserEarnedReward");
							// Code 0 is reported only from this callback; closing the ad without
							// earning the reward reports nothing.
							AppActivity.watchVideoComplete(0, videoShowTag);

						}
					});
				}
			});
		} else {
			ad_admob.ShowAdmobLog("Reward Ad: onUserEarnedReward fail");
			// Code 1 is reported at once when no ad is held, without waiting for the load started
			// below.
			AppActivity.watchVideoComplete(1, videoShowTag);
			if (ad_admob.canRequestAds()) {
				loadRewardAd();
			}
		}
	}

	private void loadRewardAd() {

		// The load is skipped while a request is pending or an ad is already held.
		if (adIsLoading || rewardedAd != null) {
			return;
		}

		adIsLoading = true;

		_activity.runOnUiThread(new Runnable() {

			public void run() {

				
				AdRequest adRequest = new AdRequest.Builder().build();
				
				RewardedAd.load(_activity, Reward_UNIT_ID, adRequest, new RewardedAdLoadCallback() {
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {

								ad_admob.ShowAdmobLog("Reward Ad: onAdFailedToLoad error:" +loadAdError.toString());

								rewardedAd = null;

								adIsLoading = false;
							}

							@Override
							public void onAdLoaded(RewardedAd ad) {

								ad_admob.ShowAdmobLog("Reward Ad: onAdLoaded");

								rewardedAd = ad;

								adIsLoading = false;

								setRewardAdShowLinstner();

							}
						});
			}

		});

	}

	private void setRewardAdShowLinstner() {

		rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdClicked() {
				ad_admob.ShowAdmobLog("Reward Ad: onAdClicked");
			}

			@Override
			public void onAdDismissedFullScreenContent() {
		
				ad_admob.ShowAdmobLog("Reward Ad: onAdDismissedFullScreenContent");

				rewardedAd = null;

				if (ad_admob.canRequestAds()) {
					loadRewardAd();
				}
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {
				ad_admob.ShowAdmobLog("Reward Ad: onAdFailedToShowFullScreenContent");

				rewardedAd = null;
				// A show failure both reports code 1 and reloads, unlike the interstitial path,
				// which waits for the next call.
				AppActivity.watchVideoComplete(1, videoShowTag);

				if (ad_admob.canRequestAds()) {
					loadRewardAd();
				}
			}

			@Override
			public void onAdImpression() {
				ad_admob.ShowAdmobLog("Reward Ad: onAdImpression");

			}

			@Override
			public void onAdShowedFullScreenContent() {
				ad_admob.ShowAdmobLog("Reward Ad: onAdShowedFullScreenContent");
			}
		});

	}

}
