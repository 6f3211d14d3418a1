/*
 * Robolectric tests that drive the ViewWallpapers screen through its buttons and check the
 * effects: the preview background, the remembered pick, the wallpaper set, the saved JPEG file and
 * media entry, and the ad calls. The StartAppAd and StartAppSDK classes log each call under their
 * own tag, and the logs helper reads those messages back, so the tests can check the ad calls
 * through ShadowLog.
 */
package com.renrario.wallgn7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Images;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewWallpapersTest {

	/**
	 * Keeps only each log item's message text, so tests can check which calls were made with
	 * contains.
	 */
	private List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private int background(ViewWallpapers activity) {
		LinearLayout root = activity.findViewById(R.id.root);
		// The shadow reports the resource id the background drawable was loaded from, which tells
		// which vm preview is on screen.
		return shadowOf(root.getBackground()).getCreatedFromResId();
	}

	@Test
	public void openShowsFirstPreviewAndStartsAds() {
		ViewWallpapers activity = Robolectric.buildActivity(ViewWallpapers.class).setup().get();
		assertEquals(R.drawable.vm0, background(activity));
		// Exactly one init log means setup starts the ad SDK once.
		assertEquals(1, ShadowLog.getLogsForTag("StartAppSDK").size());
	}

	@Test
	public void pickShowsPreviewAndRemembersIt() {
		ViewWallpapers activity = Robolectric.buildActivity(ViewWallpapers.class).setup().get();
		activity.findViewById(R.id.set43).performClick();
		assertEquals(R.drawable.vm43, background(activity));
		assertEquals(43, activity.number);
		// Clicking set0 after set43 shows that each new pick replaces the stored number.
		activity.findViewById(R.id.set0).performClick();
		assertEquals(R.drawable.vm0, background(activity));
		assertEquals(0, activity.number);
	}

	@Test
	public void lifecycleReachesAds() {
		ActivityController<ViewWallpapers> controller = Robolectric.buildActivity(ViewWallpapers.class).setup();
		// Setup already resumes the activity, so pause is needed for the onPause call to appear in
		// the log.
		controller.pause();
		controller.get().onBackPressed();
		List<String> calls = logs("StartAppAd");
		assertTrue(calls.contains("onResume"));
		assertTrue(calls.contains("onPause"));
		assertTrue(calls.contains("onBackPressed"));
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void setWallpaperUsesPickAndBackShowsAd() {
		ViewWallpapers activity = Robolectric.buildActivity(ViewWallpapers.class).setup().get();
		activity.findViewById(R.id.set7).performClick();
		activity.findViewById(R.id.btnsetwal).performClick();
		WallpaperManager manager = WallpaperManager.getInstance(activity);
		assertTrue(manager.hasResourceWallpaper(R.drawable.m7));
		// Checking that m0 is absent shows that the pick of 7 chose the wallpaper, not a default
		// of 0.
		assertFalse(manager.hasResourceWallpaper(R.drawable.m0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Wallpaper set", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the pending dismiss and click handling before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(logs("StartAppAd").contains("showAd"));
	}

	@Test
	public void saveWritesJpegAndRegistersIt() throws Exception {
		ViewWallpapers activity = Robolectric.buildActivity(ViewWallpapers.class).setup().get();
		activity.findViewById(R.id.set5).performClick();
		activity.findViewById(R.id.save).performClick();
		// The name includes the leading space used in the save path, and the number matches pick
		// 5.
		File file = new File(Environment.getExternalStorageDirectory(), "wallgn7/ image5.jpg");
		FileInputStream in = new FileInputStream(file);
		// 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the file was written as
		// JPEG.
		assertEquals(0xFF, in.read());
		assertEquals(0xD8, in.read());
		in.close();
		assertEquals("File is Saved in  " + file, ShadowToast.getTextOfLatestToast());
		Cursor cursor = activity.getContentResolver().query(Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
		// One row means the first save added exactly one image to the media store.
		assertEquals(1, cursor.getCount());
		cursor.close();
		activity.findViewById(R.id.set6).performClick();
		activity.findViewById(R.id.save).performClick();
		assertTrue(new File(file.getParentFile(), " image6.jpg").exists());
	}
}
