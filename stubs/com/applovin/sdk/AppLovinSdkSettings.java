// Stand-in for the AppLovin SDK's settings: only the verbose logging switch, which changes nothing here.
package com.applovin.sdk;

public class AppLovinSdkSettings {
	public void setVerboseLogging(boolean verboseLogging) {
	}
}
