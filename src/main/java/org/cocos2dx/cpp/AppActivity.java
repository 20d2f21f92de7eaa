/*
 * Owns the one AdmobManager. onCreate builds and initializes it, and each later lifecycle callback
 * is forwarded, after the superclass call, to the interstitial helper and then the rewarded
 * helper.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.cpp.AdmobSdk.AdmobManager;

public class AppActivity extends Activity {

	/**
	 * Static, so each new activity's onCreate replaces it, and static callers such as
	 * watchVideoComplete always reach the most recently created manager.
	 */
	public static AdmobManager ad_admob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ad_admob = new AdmobManager();
		ad_admob.InitAdmob(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ad_admob.admobInterstitial.onStart();
		ad_admob.admobReward.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ad_admob.admobInterstitial.onResume();
		ad_admob.admobReward.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ad_admob.admobInterstitial.onPause();
		ad_admob.admobReward.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		ad_admob.admobInterstitial.onStop();
		ad_admob.admobReward.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ad_admob.admobInterstitial.onDestroy();
		ad_admob.admobReward.onDestroy();
	}

	/**
	 * Where the game hears how a rewarded video ended; its C++ side is not part of this code.
	 */
	public static void watchVideoComplete(int result, String showtag) {
		// The tests match this exact text. They expect result 0 after a watched ad, and result 1
		// when no ad was loaded.
		ad_admob.ShowAdmobLog("watchVideoComplete result:" + result + " showtag:" + showtag);
	}

}
