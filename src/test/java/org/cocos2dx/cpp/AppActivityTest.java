/*
 * Launches AppActivity under Robolectric with the stub SDKs and judges results only by counting
 * exact log messages under the AdmobSdk tag, so changing the tag or any logged text breaks these
 * tests.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivity.ad_admob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private static long logged(String msg) {
		return ShadowLog.getLogsForTag("AdmobSdk").stream().filter(item -> item.msg.equals(msg)).count();
	}

	@Test
	public void launchGivesConsentAndLoadsAds() {
		Robolectric.buildActivity(AppActivity.class).setup();

		assertTrue(ad_admob.admobReward.hasVideoAd());
	}

	@Test
	public void interstitialShowsAndReloadsAfterDismissal() {
		Robolectric.buildActivity(AppActivity.class).setup();

		// Two shows must log two showings and two dismissals, so a fresh ad must be ready after
		// each dismissal. The stub runs the whole show inside the call, so no looper idling is
		// needed.
		ad_admob.admobInterstitial.showInterstitialAd();
		ad_admob.admobInterstitial.showInterstitialAd();

		assertEquals(2, logged("interstitialAd: onAdShowedFullScreenContent"));
		assertEquals(2, logged("interstitialAd: onAdDismissedFullScreenContent"));
	}

	@Test
	public void rewardedVideoReportsRewardAndReloads() {
		Robolectric.buildActivity(AppActivity.class).setup();

		ad_admob.admobReward.playVideo("revive");

		assertEquals(1, logged("watchVideoComplete result:0 showtag:revive"));
		assertTrue(ad_admob.admobReward.hasVideoAd());
	}

	@Test
	public void noNetworkRefusesConsentAndAds() throws Exception {
		Robolectric.buildActivity(AppActivity.class).setup();
		// Kept because the next setup replaces the static ad_admob with a new, offline manager.
		var online = ad_admob;
		// With no active network the consent stub fails, so only the second launch logs the
		// consent error and cannot request ads.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Robolectric.buildActivity(AppActivity.class).setup();

		assertEquals(1, logged("Consent: No active network connection"));
		assertFalse(ad_admob.admobReward.hasVideoAd());
		ad_admob.admobReward.playVideo("revive");
		assertEquals(1, logged("watchVideoComplete result:1 showtag:revive"));
		ad_admob.admobInterstitial.showInterstitialAd();
		assertEquals(0, logged("interstitialAd: onAdShowedFullScreenContent"));

		// Makes the calls off the main thread. Work posted to the main looper runs only at idle(),
		// and the counts of 1 require each pair of back-to-back requests to show just one ad.
		Thread game = new Thread(() -> {
			online.admobInterstitial.showInterstitialAd();
			online.admobInterstitial.showInterstitialAd();
			online.admobReward.playVideo("revive");
			online.admobReward.playVideo("revive");
		});
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("interstitialAd: onAdShowedFullScreenContent"));
		assertEquals(1, logged("watchVideoComplete result:0 showtag:revive"));
	}

}
