// Stand-in for Google's User Messaging Platform: an update succeeds while the device has an active network connection.
package com.google.android.ump;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConsentInformation {

	private boolean canRequestAds = false;

	public interface OnConsentInfoUpdateSuccessListener {

		void onConsentInfoUpdateSuccess();

	}

	public interface OnConsentInfoUpdateFailureListener {

		void onConsentInfoUpdateFailure(FormError formError);

	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
		NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		if (network != null && network.isConnected()) {
			// Set on any successful update and answered synchronously, while the real SDK calls
			// back asynchronously and also weighs consent status.
			canRequestAds = true;
			onSuccess.onConsentInfoUpdateSuccess();
		} else {
			onFailure.onConsentInfoUpdateFailure(new FormError("No active network connection"));
		}
	}

	public boolean canRequestAds() {
		return canRequestAds;
	}

}
