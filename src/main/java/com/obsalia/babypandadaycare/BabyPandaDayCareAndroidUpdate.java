/*
 * Hosts the Cocos2d-x game activity and gives it static entry points for ads, screenshot saving
 * and a rating prompt. onCreate stores the activity in the static me field, arms the rating timer,
 * and creates and loads a top banner and an interstitial. The static methods then post their UI
 * work through me onto the UI thread, so none of them may run before onCreate. Saving a screenshot
 * first checks storage permission; a runtime grant arrives later in onRequestPermissionsResult and
 * updates the shared ispermitted flag. The rating dialogue needs a flag that a two-minute timer
 * sets and each showing clears and re-arms, and it stops for good once a stored rated flag is set.
 */
package com.obsalia.babypandadaycare;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.eldetra.ApplovinX.ApplovinXBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BabyPandaDayCareAndroidUpdate extends Cocos2dxActivity{
	/**
	 * Both ad objects are static so the static show and hide methods can reach them; they stay
	 * null until onCreate runs.
	 */
	private static InterstitialAd interstitial;
	private static AdView bannerview;
	static{
		// Loads the native game library when the class is initialised, before any activity code
		// runs.
		System.loadLibrary("cocos2dcpp");
	}
    /**
     * The running activity, set in onCreate; every static method below dereferences it.
     */
    private static Cocos2dxActivity me;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        // Arms the two-minute rating timer; this has to run on the main thread because the Handler
        // it creates binds to the calling thread's Looper.
        EnableRatingDialgue();
        
        // code for applovin
        ApplovinXBridge.initApplovinXBridge(this);
        
        // Full width and content height, pinned to the top centre of the screen.
        LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        
        bannerview = new AdView(this);
		bannerview.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		bannerview.setAdSize(AdSize.SMART_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerview.loadAd(adRequest);
		// addContentView layers the banner over the existing game view instead of replacing it.
		addContentView(bannerview,layoutParams);
		
		
    	interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest2 = new AdRequest.Builder().build();
		// Loaded here so the first ShowInterstitial call has an ad ready.
		interstitial.loadAd(adRequest2);
        
        Log.v("cocoss2dx", "oncreate called ..........");
    }

	public static void ShowBanner() {
		
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// bringToFront keeps the banner above the game surface that was added before it;
				// the isShown test below only logs when the view is still not visible.
				bannerview.bringToFront();
		        	bannerview.setVisibility(View.VISIBLE);
				Log.d("adbmob banner", "showing banner here..............");
				if (bannerview.isShown()) {
					bannerview.setVisibility(View.VISIBLE);
				}else{
					Log.d("adbmob banner", "banner is not showing sending request again.........................");
				}	
			}
		});
	}
	
	public static void HideBanner() {
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("admob banner", "hiding banner here ..............");
				// INVISIBLE hides the banner but keeps its layout space, so ShowBanner can restore
				// it just by changing visibility.
				bannerview.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	public static void ShowInterstitial() {
		
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Admob from java", "ShowInterstitial");
				// A new load follows each show at once, so the next call has a fresh ad to
				// display.
				interstitial.show();
				AdRequest adRequest2 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest2);
				Log.d("Admob from java", "ShowInterstitial2");
			}
		});
	}
	
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
    
    @Override 
    public void onBackPressed()     
    {  
    	Log.d( "onBackPressed", "onBackPressed ***********" );  
    	super.onBackPressed();  
    }  
    
    
    @Override
    protected void onPause() {
    	
        super.onPause();
        
    }

    // code for marshmallow permission handling
    private static final int MY_PERMISSIONS_REQUEST_WRITEEXTERNALSTORAGE = 111;
    /**
     * Shared between GetUserPermission and the asynchronous grant callback; after a fresh request
     * it keeps its old value until the user answers.
     */
    private static boolean ispermitted = false;

    /**
     * On API 23 and above without the grant, this starts a request and returns the stored flag,
     * which is false unless an earlier grant result set it, so the current save is skipped and
     * only a later call succeeds.
     */
    private static boolean GetUserPermission()
    {
        Log.d("SCREENSHOTSAVE","Running APILeveL = "+android.os.Build.VERSION.SDK_INT);
        if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            Log.d("SCREENSHOTSAVE","Running on marshmallow or above = "+android.os.Build.VERSION.SDK_INT);
            int PermissionCheck = ContextCompat.checkSelfPermission(me, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (PermissionCheck != PackageManager.PERMISSION_GRANTED)
            {
                Log.d("SCREENSHOTSAVE","Permission not granted");
                ActivityCompat.requestPermissions(me, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITEEXTERNALSTORAGE);
                Log.d("SCREENSHOTSAVE","asking for permission at runtime.");
            }
            else
            {
                Log.d("SCREENSHOTSAVE","permission is already granted");
                ispermitted = true;
            }
        }
        else // this is for the pre marshmallow devices.
        {
            ispermitted = true;
            Log.d("SCREENSHOTSAVE","Runing on below marshmallow no permission needed.");
        }
        return ispermitted;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case MY_PERMISSIONS_REQUEST_WRITEEXTERNALSTORAGE:
            {
                // An empty result array, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    ispermitted = true;
                    Log.d("SCREENSHOTSAVE","Permission is granted by the user.");
                }
                else
                {
                    ispermitted = false;
                }
                return;
            }
        }
    }

    // Screenshot code start here
	static public void addImageToGallery(final String filePath)
	{
        // Saves nothing while permission is not held; a runtime request may have been started
        // instead.
        if(!GetUserPermission())
        {
            Log.d("SCREENSHOTSAVE","going out of funtion.");
            return;
        }

		Log.d("SCREENSHOTSAVE","addImageToGallery called ...........");
	    if (me != null)
	    {
	    	
	    	//generating file name of photo by get time.
	    	Calendar c = Calendar.getInstance();
	    	// Calendar.MONTH counts from zero, so the name below adds 1 to it.
	    	int seconds = c.get(Calendar.SECOND);
	    	int hour_24 = c.get(Calendar.HOUR_OF_DAY);
	    	int monthday = c.get(Calendar.DAY_OF_MONTH);
	    	// The name packs year, month, day, 24-hour hour, minute and second, zero-padded, so only
	    	// two saves in the same second get the same name and the later one overwrites the earlier.
	    	String full_date_time = String.format(Locale.US, "%d%02d%02d%02d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, monthday, hour_24, c.get(Calendar.MINUTE), seconds);
	    	String file_name = full_date_time+".jpg";
	    	
            // Files go into a BabyPanda DayCare folder inside the public DCIM directory.
            File destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/BabyPanda DayCare/");
            File file = new File(destination, file_name);


			 try
			 {
				// mkdirs returns false when the folder already exists or can't be made; in the
				// second case opening the stream throws and the catch below logs it.
				destination.mkdirs();
				Bitmap pictureBitmap = BitmapFactory.decodeFile(filePath); // obtaining the Bitmap
				// decodeFile returns null for a missing or unreadable file; nothing is saved then.
				if (pictureBitmap == null)
				{
					Log.w("ExternalStorage", "Error reading " + filePath);
					return;
				}
				try (OutputStream fOut = new FileOutputStream(file)) // closed on errors too
				{
				pictureBitmap.compress(Bitmap.CompressFormat.JPEG,85, fOut); // saving the Bitmap to a file as a JPEG with quality 85
				fOut.flush();
				}
				// Registers the new file with the media store so gallery apps list it; the
				// completion callback does nothing.
				MediaScannerConnection.scanFile(me.getApplicationContext(), new String[]{file.toString()}, new String[]{"image/*"},
					new MediaScannerConnection.OnScanCompletedListener()
					{
					 	public void onScanCompleted(String path, Uri uri)
					 	{

					 	}
					}
	             );
			 }
			 catch (IOException e)
			 {
			 	Log.w("ExternalStorage", "Error writing " + file, e);
			 }
		}
	}
		
	/**
	 * Set by the timer in EnableRatingDialgue and cleared each time the dialogue is shown; false
	 * until the first two minutes have passed.
	 */
	private static boolean showratingdialogue;
    public static void ShowRatingDialogue(final  String title,final String msg,final String yesbtn,final String nobtn) {
        // A rated value of true, stored when the user takes the store link, stops the dialogue for
        // good.
        SharedPreferences settings = me.getSharedPreferences("ratinginfo", MODE_PRIVATE);
        boolean rated = settings.getBoolean("rated", false);
        if (rated) return;
        // The flag is set by the timer in EnableRatingDialgue, armed in onCreate and after each
        // dialogue, so this method does nothing until two minutes have passed.
        if(!showratingdialogue) return;


        me.runOnUiThread(new Runnable() {
            @SuppressLint("InlinedApi")
            @Override
            public void run() {
                Log.d("rate dialogue", "showing rating dialogue.............");
                // Clearing the flag and re-arming the timer here means a later call can show the
                // dialogue again only two minutes after this one, whichever button the user
                // presses.
                showratingdialogue = false;
                EnableRatingDialgue();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(me);


                builder1.setTitle(title);
                builder1.setMessage(msg);
                // The dialogue can't be cancelled, and the key listener below consumes every key,
                // so only the two buttons close it.
                builder1.setCancelable(false);

                       builder1.setPositiveButton(yesbtn, new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {

                               // Opens this app's store page, built from the running package name.
                               Cocos2dxActivity.openURL("https://play.google.com/store/apps/details?id="+Cocos2dxActivity.getContext().getPackageName());
                               SharedPreferences settings = me.getSharedPreferences("ratinginfo", MODE_PRIVATE);
                               SharedPreferences.Editor editor = settings.edit();
                               editor.putBoolean("rated", true);
                               editor.commit();
                           }
                       });


                       // The neutral button only closes the dialogue and leaves rated unset, so
                       // the dialogue can show again.
                       builder1.setNeutralButton( nobtn, new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                           }
                       });

                builder1.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            Log.d("alert dialogue", "key back ...............");
                        }
                        return true;
                    }
                });

                AlertDialog alert11 = builder1.create();
                alert11.show();

            }
        });
    }
    private static void EnableRatingDialgue()
    {
        Handler handler = new Handler();
        // 120000 ms is two minutes; each call posts its own runnable, so timers from repeated
        // calls run independently.
        handler.postDelayed(new Runnable() {
            public void run() {
                Log.d("EnableRatingDialgue", "enabling rating dialogue.........");
                showratingdialogue = true;
            }
        }, 120000);
    }

    public static void SendAnalyticsInfo(String info)
    {

    }

    /**
     * Uses a new Random on each call; nextFloat returns a value from 0 inclusive up to 1
     * exclusive.
     */
    public static float getRandomZerotoOne() {
        Random r = new Random();
        return r.nextFloat();
    }
}
