/*
 * Sets up the ad layer for an activity. InitAdmob asks the User Messaging Platform for a consent
 * update, shows the consent form only when that update succeeds and a form is required, and logs
 * every consent error through ShowAdmobLog. It then initializes the interstitial and rewarded
 * helpers right after issuing the request, whichever listener fires. canRequestAds reads the
 * consent object that InitAdmob stores, so InitAdmob must be called first.
 */
package org.cocos2dx.cpp.AdmobSdk;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.cocos2dx.cpp.AdmobSdk.Interstitial.AdmobInterstitial;
import org.cocos2dx.cpp.AdmobSdk.Reward.AdmobReward;
import org.cocos2dx.cpp.AppActivity;

public class AdmobManager {

	/**
	 * The tests read log lines back under this tag, so renaming it breaks every message count they
	 * assert.
	 */
	private static final String TAG = "AdmobSdk";

	public AdmobInterstitial admobInterstitial = new AdmobInterstitial();
	public AdmobReward admobReward = new AdmobReward();

	private ConsentInformation consentInformation;

	public void InitAdmob(final AppActivity activity) {

		consentInformation = UserMessagingPlatform.getConsentInformation(activity);

		consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
				new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentForm.OnConsentFormDismissedListener() {
							@Override
							public void onConsentFormDismissed(FormError formError) {
								if (formError != null) {
									ShowAdmobLog("Consent: " + formError.getMessage());
								}
							}
						});
					}
				},
				new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError formError) {
						ShowAdmobLog("Consent: " + formError.getMessage());
					}
				});

		admobInterstitial.InitAdmobInterstitial(activity);
		admobReward.InitAdmobReward(activity);
	}

	public boolean canRequestAds() {
		return consentInformation.canRequestAds();
	}

	public void ShowAdmobLog(String msg) {
		Log.d(TAG, msg);
	}

}
