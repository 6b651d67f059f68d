// Stand-in for AppLovin's rewarded video (no ad network is here): each preload asks the SDK
// stand-in for one ad.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {
	private final AppLovinSdk sdk;
	private AppLovinAd readyAd;

	private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
		this.sdk = sdk;
	}

	public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
		return new AppLovinIncentivizedInterstitial(sdk);
	}

	public void setUserIdentifier(String userIdentifier) {
	}

	/**
	 * This stub makes no request of its own and only queues with the SDK stub, unlike AppLovin,
	 * which fetches an ad over the network.
	 */
	public void preload(final AppLovinAdLoadListener listener) {
		sdk.loadNextAd(new AppLovinAdLoadListener() {
			@Override
			public void adReceived(AppLovinAd ad) {
				readyAd = ad;
				listener.adReceived(ad);
			}

			@Override
			public void failedToReceiveAd(int errorCode) {
				listener.failedToReceiveAd(errorCode);
			}
		});
	}

	public boolean isAdReadyToDisplay() {
		return readyAd != null;
	}

	public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
		if (readyAd == null) {
			return;
		}
		AppLovinAd ad = readyAd;
		readyAd = null;
		ad.play(rewardListener, playbackListener, displayListener);
	}
}
