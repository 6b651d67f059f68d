// Stand-in for AdMob's interstitial (no ad network is here): no ad ever loads, so show()
// displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void show() {
	}
}
