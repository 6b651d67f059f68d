/*
 * Drives the ad bridge's static calls under Robolectric against the AppLovin stub SDK, where ads
 * arrive or fail only when a test calls deliverAd or failAd, each answering every load asked for
 * so far. ShadowLooper moves main-looper time past the bridge's waits, and results are read from
 * log lines and dialog shadows.
 */
package com.eldetra.ApplovinX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.obsalia.babypandadaycare.BabyPandaDayCareAndroidUpdate;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Launches the game activity, which starts the bridge, then calls the bridge as the native game does. */
@RunWith(RobolectricTestRunner.class)
public class ApplovinXBridgeTest {
	private AppLovinSdk sdk;

	@Before
	public void launch() {
		BabyPandaDayCareAndroidUpdate activity = Robolectric.buildActivity(BabyPandaDayCareAndroidUpdate.class).setup().get();
		// The stub's getInstance ignores the context and returns what initializeSdk stored, so
		// this must follow the activity's start.
		sdk = AppLovinSdk.getInstance(activity);
	}

	/**
	 * The log collects for the whole test, so the counts asserted below are running totals.
	 */
	private static int logged(String tag, String msg) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void interstitialShowsOnTheSecondReadyCallOnceTheWaitIsOver() {
		sdk.deliverAd();
		ApplovinXBridge.showInterstitialAd();
		ApplovinXBridge.showInterstitialAd();
		assertEquals(0, logged("Applovin", "adDisplayed"));
		ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
		// Two minutes have passed and this is the third call with an ad ready, so an ad shows.
		ApplovinXBridge.showInterstitialAd();
		assertEquals(1, logged("Applovin", "adDisplayed"));

		// With no ad ready the count stays; showing started it over.
		ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
		ApplovinXBridge.showInterstitialAd();
		sdk.deliverAd();
		// This is the first call with an ad ready since the last show; the call after it is the
		// second, which shows.
		ApplovinXBridge.showInterstitialAd();
		assertEquals(1, logged("Applovin", "adDisplayed"));
		ApplovinXBridge.showInterstitialAd();
		assertEquals(2, logged("Applovin", "adDisplayed"));

		// Showing started a new wait.
		sdk.deliverAd();
		// Both calls find an ad ready, but no time has passed since the last show, so neither
		// shows.
		ApplovinXBridge.showInterstitialAd();
		ApplovinXBridge.showInterstitialAd();
		assertEquals(2, logged("Applovin", "adDisplayed"));
	}

	@Test
	public void rewardedVideoPlaysWhenReadyAndPreloadsTheNext() {
		// The load at start fails, as with no network; asking for a video loads again.
		sdk.failAd(-103);
		// No video is ready after the failed load, so a dialog shows and a new load is asked for.
		ApplovinXBridge.showRewardedVideo();
		assertEquals("No Video Available.\nTry Later.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		sdk.deliverAd();
		ApplovinXBridge.showRewardedVideo();
		// Only the earlier no-video dialog counts; the stub video plays through without opening
		// one.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(1, logged("java", "user watched full video here***************"));

		sdk.deliverAd();
		// This answers the preload made after playing; the failed first load logged no adReceived,
		// so the count is two.
		assertEquals(2, logged("AppLovin **************", "rewarded video adReceived"));
	}

	@Test
	public void noVideoDialogueHasOneButton() {
		ApplovinXBridge.ShowNoVideoDialogue("Sorry", "Nothing yet", "Close");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry", shadowOf(dialog).getTitle());
		assertEquals("Nothing yet", shadowOf(dialog).getMessage());
		assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}
}
