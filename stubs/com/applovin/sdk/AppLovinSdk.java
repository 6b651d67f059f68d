// Stand-in for the AppLovin SDK (no ad network is here). It keeps the ad loads its ad objects
// ask for; no ad ever arrives or fails by itself, only through deliverAd() or failAd(), which
// tests call.
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLovinSdk {
	private static AppLovinSdk instance;

	private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
	private final List<AppLovinAdLoadListener> pendingLoads = new ArrayList<AppLovinAdLoadListener>();

	public static void initializeSdk(Context context) {
		instance = new AppLovinSdk();
	}

	/**
	 * This gives null until initializeSdk runs, unlike AppLovin, whose getInstance creates the
	 * SDK.
	 */
	public static AppLovinSdk getInstance(Context context) {
		return instance;
	}

	public AppLovinSdkSettings getSettings() {
		return settings;
	}

	/** Asks for the next ad; the listener hears of it once, when it arrives. */
	public void loadNextAd(AppLovinAdLoadListener listener) {
		pendingLoads.add(listener);
	}

	/** Test only: an ad arrives for every load asked for so far. */
	public void deliverAd() {
		for (AppLovinAdLoadListener load : takePendingLoads()) {
			load.adReceived(new AppLovinAd());
		}
	}

	/** Test only: every load asked for so far fails with this code. */
	public void failAd(int errorCode) {
		for (AppLovinAdLoadListener load : takePendingLoads()) {
			load.failedToReceiveAd(errorCode);
		}
	}

	/** The loads asked for so far, each answered once: they are no longer pending. */
	private List<AppLovinAdLoadListener> takePendingLoads() {
		List<AppLovinAdLoadListener> loads = new ArrayList<AppLovinAdLoadListener>(pendingLoads);
		pendingLoads.clear();
		return loads;
	}
}
