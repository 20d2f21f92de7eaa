/*
 * Launches AppActivity once with no assertions, so the test fails only if startup throws.
 */
package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of the start: Robolectric launches the app and its log goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		// Must be set before setup so that the log lines written during onCreate are printed too.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
	}

}
