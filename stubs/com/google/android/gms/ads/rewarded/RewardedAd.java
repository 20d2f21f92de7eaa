// Stand-in for the Google Mobile Ads SDK: every load is filled, and show plays an ad watched to the end and closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new RewardedAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	/**
	 * Grants the reward and dismisses within this call, while a real ad does so only after the
	 * user interacts with it.
	 */
	public void show(Activity activity, OnUserEarnedRewardListener listener) {
		callback.onAdShowedFullScreenContent();
		callback.onAdImpression();
		listener.onUserEarnedReward(new RewardItem() {
		});
		callback.onAdDismissedFullScreenContent();
	}

}
