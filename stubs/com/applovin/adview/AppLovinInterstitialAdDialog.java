// Stand-in for AppLovin's interstitial (no ad network is here): it asks the SDK stand-in for an
// ad when created and again after each show.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
	private final AppLovinSdk sdk;
	private AppLovinAdLoadListener loadListener;
	private AppLovinAdVideoPlaybackListener playbackListener;
	private AppLovinAdDisplayListener displayListener;
	private AppLovinAd readyAd;

	AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
		this.sdk = sdk;
		loadNextAd();
	}

	private void loadNextAd() {
		sdk.loadNextAd(new AppLovinAdLoadListener() {
			@Override
			public void adReceived(AppLovinAd ad) {
				readyAd = ad;
				loadListener.adReceived(ad);
			}

			@Override
			public void failedToReceiveAd(int errorCode) {
				loadListener.failedToReceiveAd(errorCode);
			}
		});
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		loadListener = listener;
	}

	public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
		playbackListener = listener;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public boolean isAdReadyToDisplay() {
		return readyAd != null;
	}

	/**
	 * In this stub, show plays the ad through at once, unlike AppLovin, which opens it full screen
	 * until the user closes it.
	 */
	public void show() {
		if (readyAd == null) {
			return;
		}
		AppLovinAd ad = readyAd;
		readyAd = null;
		loadNextAd();
		ad.play(null, playbackListener, displayListener);
	}
}
