// Stand-in for Google's User Messaging Platform.
package com.google.android.ump;

/**
 * Has no error code, unlike the SDK's FormError.
 */
public class FormError {

	private final String message;

	FormError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

}
