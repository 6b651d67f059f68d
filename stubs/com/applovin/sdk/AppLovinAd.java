// Stand-in for an AppLovin ad (no ad network is here): showing it plays it through at once.
package com.applovin.sdk;

import java.util.HashMap;

public class AppLovinAd {
	/** Plays the ad to its end, fully watched; the reward listener may be null. */
	public void play(AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback, AppLovinAdDisplayListener display) {
		display.adDisplayed(this);
		playback.videoPlaybackBegan(this);
		playback.videoPlaybackEnded(this, 100, true);
		if (reward != null) {
			reward.userRewardVerified(this, new HashMap<String, String>());
		}
		display.adHidden(this);
	}
}
