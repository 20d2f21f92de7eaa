// Stand-in for Google's User Messaging Platform: the device is where no consent form is needed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {

	public static ConsentInformation getConsentInformation(Context context) {
		// Returns a new instance on every call, while the SDK returns a shared one.
		return new ConsentInformation();
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
		listener.onConsentFormDismissed(null);
	}

}
