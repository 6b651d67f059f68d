/*
 * Connects a Cocos2d-x game to the AppLovin SDK so that the game can show interstitial and
 * rewarded video ads. initApplovinXBridge must run first, because it fills the static fields that
 * every other method reads: the activity, the SDK, the interstitial with its logging listeners,
 * and a rewarded ad that it starts preloading. showInterstitialAd shows an interstitial on the UI
 * thread only on every second request that finds an ad ready, and only once a two-minute timer has
 * armed a flag. Each show disarms that flag and restarts the timer. showRewardedVideo plays a
 * loaded rewarded ad or else shows a dialog and loads again; a fully watched video calls into
 * native code, and hiding the ad preloads the next one.
 */
package com.eldetra.ApplovinX;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ApplovinXBridge {

	
	private static final String TAG = "ApplovinX";
	private static AppLovinSdk sdk;
	/**
	 * Holding the activity weakly means this static field does not keep the activity alive.
	 */
	private static  WeakReference<Cocos2dxActivity> _activity;
	private static Context context;
	/**
	 * Counts show requests that found an interstitial ready since the last one shown; showing
	 * resets it to 0.
	 */
	private static int applovincount;
	/**
	 * Set to true by the timer in enableInterstitial and cleared whenever an interstitial is
	 * shown.
	 */
	private static boolean flagshowinterstitial;
	private static AppLovinInterstitialAdDialog interstialad;
	private static AppLovinIncentivizedInterstitial rewardedinterstitial;
	
	static AppLovinAdVideoPlaybackListener videolistner = new AppLovinAdVideoPlaybackListener()
	{

		
		@Override
		public void videoPlaybackEnded(AppLovinAd arg0, double arg1,
				boolean arg2) {

			Log.d("Applovin","videoPlaybackEnded");
		}

		@Override
		public void videoPlaybackBegan(AppLovinAd arg0) {

			Log.d("Applovin","videoPlaybackBegan");
		}
		
	};
	private  static AppLovinAdDisplayListener interstialdislaylistner = new AppLovinAdDisplayListener() {
		

		@Override
		public void adHidden(AppLovinAd ad) {
			Log.d("Applovin","adHidden");
		}

		@Override
		public void adDisplayed(AppLovinAd ad) {

			Log.d("Applovin","adDisplayed");
		}
	};
	/**
	 * Load listener for the interstitial, used only for logging.
	 */
	private  static AppLovinAdLoadListener adlistner = new AppLovinAdLoadListener() {
		@Override
		public void adReceived(AppLovinAd ad) {

			Log.d("AppLovin **************","aplovin interstial received");
			
			
		}

		public void failedToReceiveAd(int errorCode) {
			Log.d("AppLovin **************","aplovin interstitial failedToReceiveAd");
		}
	};
	private static  AppLovinAdRewardListener  rewardvideolistner = new AppLovinAdRewardListener() {
		

		@Override
		public void validationRequestFailed(AppLovinAd arg0, int arg1) {

			Log.d("Applovin","validationRequestFailed");
		}
		
		@Override
		public void userRewardVerified(AppLovinAd arg0, Map arg1) {
			Log.d("Applovin","userRewardVerified");
		}
		
		@Override
		public void userRewardRejected(AppLovinAd arg0, Map arg1) {
			Log.d("Applovin","userRewardRejected");
		}
		
		@Override
		public void userOverQuota(AppLovinAd arg0, Map arg1) {
			Log.d("Applovin","userOverQuota");
		}
		
		@Override
		public void userDeclinedToViewAd(AppLovinAd arg0) {
			Log.d("Applovin","userDeclinedToViewAd");
		}
	};
	/**
	 * Passed to every preload call on the rewarded ad, both at init and on later reloads.
	 */
	private static AppLovinAdLoadListener rewardedadlistner = new AppLovinAdLoadListener() {
		
		@Override
		public void adReceived(AppLovinAd arg0) {
			 Log.d("AppLovin **************","rewarded video adReceived");
		}

		@Override
		public void failedToReceiveAd(int errorCode) {
			 _activity.get().runOnUiThread(new Runnable() {
	       		  
	             @Override
	             public void run() {
	            	 Log.d("AppLovin **************","rewarded video failed");
	    		
	             }});
		}
	};
	
	/**
	 * Declared native, so the bodies come from native code linked through JNI;
	 * WatchedRewardedVideo is the one the rewarded playback listener calls.
	 */
	private  static native void didLoadAd(String adUnitId);
	private  static native void didFailToLoadAdWithError(int errorCode);
	private native static void WatchedRewardedVideo();
	
	/**
	 * The SDK is initialized before getInstance is called, and both come before the interstitial
	 * and rewarded objects are created from that instance.
	 */
	public static void initApplovinXBridge(Cocos2dxActivity activity)
	{
		_activity = new WeakReference<Cocos2dxActivity>(activity);
		AppLovinSdk.initializeSdk( activity );
		sdk =  AppLovinSdk.getInstance(activity);
		sdk.getSettings().setVerboseLogging( true );
		interstialad = AppLovinInterstitialAd.create(sdk, activity);
		interstialad.setAdLoadListener(adlistner);
		interstialad.setAdVideoPlaybackListener(videolistner);
		interstialad.setAdDisplayListener(interstialdislaylistner);
		

		// This context is used later both for the dialog builder and for showing the rewarded ad.
		context = Cocos2dxActivity.getContext();
		flagshowinterstitial = false;
		// Starting the timer here means no interstitial can appear within the first two minutes
		// after init.
		enableInterstitial();
		
		rewardedinterstitial = AppLovinIncentivizedInterstitial.create( sdk );
		rewardedinterstitial.setUserIdentifier("coolUser123");
		rewardedinterstitial.preload( rewardedadlistner );
		
		
	}
	// Allows the next interstitial only after a two-minute delay.
	private static void enableInterstitial() {
		// The Handler binds to the looper of the calling thread, so this must be called from a
		// thread with a looper. Both callers do that, through init and through the UI-thread
		// runnable.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Log.d("EnableRatingDialgue","enabling rating dialogue.........");
				flagshowinterstitial = true;

			}
		}, 120000);
	}
	
	/**
	 * Worked example: the first ready call sets the count to 1 and shows nothing, and the second
	 * sets it to 2 and shows if the flag is armed. If the flag is not armed the count keeps
	 * climbing (3, 4, ...), and the first ready call after arming shows the ad. Calls that find no
	 * ad ready leave the count unchanged.
	 */
	public static void showInterstitialAd(){

  
        _activity.get().runOnUiThread(new Runnable() {
        	 
            @Override
            public void run() {
            	if(interstialad!=null){
                if (interstialad.isAdReadyToDisplay()) {
                	applovincount++;
                	if(applovincount >= 2 && flagshowinterstitial==true){
                		
                	applovincount = 0;
                    interstialad.show();
                    // Clearing the flag and restarting the timer keeps at least 120000 ms between
                    // two shown interstitials.
                    flagshowinterstitial = false;
    				enableInterstitial();
    				Log.d("Applovin","interstialad is ready........");
                	}
                	
                	Log.d("Applovin", " aplovin count = " + applovincount );
                	
                }else{
				
				Log.d("Applovin","interstialad is not ready........");
                }
            	}
        	
            }
        });
	
	
		
	}
	 
	/**
	 * The runnable captures the three parameters. setCancelable(false) means only the single
	 * button closes the dialog, and its click handler only logs.
	 */
	public static void ShowNoVideoDialogue(String title,String msg,String cancel ) {
		 _activity.get().runOnUiThread(new Runnable() {
	       		  
	             @Override
	             public void run(){
	            	 Log.d("rate dialogue", "ShowNoVideoDialogue ***********");
      
	      		new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
	      		.setCancelable(false)
	      		.setPositiveButton(cancel, new DialogInterface.OnClickListener() {
	      			public void onClick(DialogInterface dialog,int which) {
	      				Log.d("alert dialogue", "closed dialogue");	      				
	      			}
	      			})
	     			
	      			.show();
	             
	 
	             }});
		
	}
	
	/**
	 * Readiness depends on a preload started at init, by the else branch below, or by the display
	 * listener after an ad is hidden.
	 */
	public static void showRewardedVideo(){
		
		
		
	  
        if ( rewardedinterstitial.isAdReadyToDisplay() )
        {
        	Log.d("Applovin","Rewardedvideo is ready........");
	       // The reward listener only logs; the playback listener decides the reward, and the
	       // display listener reloads the ad when it is hidden.
	       rewardedinterstitial.show(context, rewardvideolistner, rewardedvideoplaybacklistner, videdisplaylistner );
        }
        else
        {
        	Log.d("Applovin","Rewardedvideo not ready........");
        	// This offers the user a dialog instead of a reward when nothing is loaded, and loads
        	// again, so a failed load does not leave rewarded video unavailable for good.
        	ShowNoVideoDialogue("BabyPandaDayCare", "No Video Available.\nTry Later.", "OK");
        	rewardedinterstitial.preload( rewardedadlistner );
        	
        }
		
	}
	
	/**
	 * The reward is granted from playback completion here, not from the reward listener's
	 * verification callbacks.
	 */
	static AppLovinAdVideoPlaybackListener rewardedvideoplaybacklistner = new AppLovinAdVideoPlaybackListener()
	{

		
		@Override
		public void videoPlaybackEnded(AppLovinAd arg0, double arg1,
				boolean fullyWatched) {
			
			Log.d("Applovin","rewarded videoended");
			
			// The reward goes to the game only when the SDK reports the video as fully watched;
			// stopping partway through calls nothing.
			if(fullyWatched){
				
				WatchedRewardedVideo();
				Log.d("java", "user watched full video here***************");
				
			 }
			
		}

		@Override
		public void videoPlaybackBegan(AppLovinAd arg0) {

			Log.d("Applovin","rewarded videobegan");
		}
		
	};
	
	private static  AppLovinAdDisplayListener videdisplaylistner = new AppLovinAdDisplayListener() {
		

		@Override
		public void adHidden(AppLovinAd ad) {
			Log.d("Applovin","adHidden");
			// Preloading again once the ad is hidden makes the next rewarded ad ready after one
			// has been shown.
			rewardedinterstitial.preload( rewardedadlistner );
		}

		@Override
		public void adDisplayed(AppLovinAd ad) {

			Log.d("Applovin","adDisplayed");
		}
	};	
	

}
