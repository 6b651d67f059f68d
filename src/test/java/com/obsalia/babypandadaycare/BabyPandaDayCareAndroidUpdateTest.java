/*
 * Tests the game activity's static entry points, each called as the native game would after a
 * fresh launch: banner, AdMob interstitial, gallery save, rating dialogue and random numbers.
 * Results come from the view tree, log tags, files on Robolectric's storage, and shadows that
 * record permission requests, started intents, alert dialogs and media scans.
 */
package com.obsalia.babypandadaycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** Launches the game activity as Android does, then calls its statics as the native game does. */
@RunWith(RobolectricTestRunner.class)
public class BabyPandaDayCareAndroidUpdateTest {
	private BabyPandaDayCareAndroidUpdate activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(BabyPandaDayCareAndroidUpdate.class).setup().get();
	}

	/**
	 * Takes the content frame's last child, so the test expects the banner to be added after the
	 * rest of the content.
	 */
	private View banner() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void startPutsAVisibleBannerOnScreen() {
		assertTrue(banner() instanceof AdView);
		assertTrue(banner().isShown());
		// The AdView stub asks for its minimum height, set from the ad size, so a positive height
		// shows the size was applied.
		assertTrue(banner().getHeight() > 0);
	}

	@Test
	public void hideBannerThenShowBanner() {
		BabyPandaDayCareAndroidUpdate.HideBanner();
		assertEquals(View.INVISIBLE, banner().getVisibility());
		BabyPandaDayCareAndroidUpdate.ShowBanner();
		assertTrue(banner().isShown());
	}

	@Test
	public void showInterstitialShowsThenRequestsTheNext() {
		BabyPandaDayCareAndroidUpdate.ShowInterstitial();
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Admob from java")) {
			lines.add(item.msg);
		}
		// Nothing can load in the InterstitialAd stub, so only these two log lines, in this order,
		// show that the call went through.
		assertEquals(Arrays.asList("ShowInterstitial", "ShowInterstitial2"), lines);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes real files, and gives null for a missing one
	public void addImageToGalleryAsksForThePermissionThenSavesAJpeg() throws Exception {
		File screenshot = new File(activity.getCacheDir(), "screenshot.png");
		try (FileOutputStream out = new FileOutputStream(screenshot)) {
			// Writes a 40 by 30 PNG to the app cache for the save to read.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "BabyPanda DayCare");

		BabyPandaDayCareAndroidUpdate.addImageToGallery(screenshot.getPath());
		// Without the permission, the call is expected to request it with code 111 and save
		// nothing yet.
		assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
		assertFalse(folder.exists());

		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Robolectric records the request but answers nothing, so the test grants the permission
		// and delivers the result itself.
		activity.onRequestPermissionsResult(111, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new int[] {PackageManager.PERMISSION_GRANTED});
		// A missing file saves nothing and does not crash.
		BabyPandaDayCareAndroidUpdate.addImageToGallery(new File(activity.getCacheDir(), "missing.png").getPath());
		SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMddHHmmss");
		// Stamps taken before and after the save let the test pass when the second changes during
		// it.
		String before = stamp.format(Calendar.getInstance().getTime()) + ".jpg";
		BabyPandaDayCareAndroidUpdate.addImageToGallery(screenshot.getPath());
		String after = stamp.format(Calendar.getInstance().getTime()) + ".jpg";

		File[] saved = folder.listFiles();
		// Exactly one file, so the call for the missing file wrote nothing.
		assertEquals(1, saved.length);
		// The name carries the month, the 24-hour hour and the minute, so saves minutes apart differ.
		assertTrue(saved[0].getName(), saved[0].getName().equals(before) || saved[0].getName().equals(after));
		byte[] jpeg = Files.readAllBytes(saved[0].toPath());
		assertEquals((byte) 0xFF, jpeg[0]);
		// 0xFF 0xD8 is the JPEG start-of-image marker, so the PNG was re-encoded.
		assertEquals((byte) 0xD8, jpeg[1]);
		Bitmap copy = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(40, copy.getWidth());
		// The decoded copy is still 40 by 30, so the image was not scaled.
		assertEquals(30, copy.getHeight());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
	}

	private AlertDialog ratingDialogueAfter(int minutes) {
		// Clearing the latest dialog makes a null result mean that no dialog showed during this
		// call.
		ShadowAlertDialog.reset();
		ShadowLooper.idleMainLooper(minutes, TimeUnit.MINUTES);
		BabyPandaDayCareAndroidUpdate.ShowRatingDialogue("Rate", "Like it?", "Yes", "Later");
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void ratingDialogueEveryTwoMinutesUntilRated() {
		// One minute after launch nothing shows; at two minutes the dialogue does, and it cannot
		// be cancelled.
		assertNull(ratingDialogueAfter(1));
		AlertDialog later = ratingDialogueAfter(1);
		assertEquals("Rate", shadowOf(later).getTitle());
		assertFalse(shadowOf(later).isCancelable());

		later.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Later restarts the two-minute wait, so one minute on nothing shows and no activity has
		// started.
		assertNull(ratingDialogueAfter(1));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Two minutes after Later the dialogue shows again; its positive click should open the
		// store page.
		ratingDialogueAfter(1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.obsalia.sweet.baby.panda.care.daycare.free",
				store.getDataString());
		// Once the game is rated, even a two-minute wait shows no dialogue.
		assertNull(ratingDialogueAfter(2));
	}

	@Test
	public void randomStaysBetweenZeroAndOne() {
		for (int i = 0; i < 1000; i++) {
			float value = BabyPandaDayCareAndroidUpdate.getRandomZerotoOne();
			assertTrue(value >= 0 && value < 1);
		}
	}
}
