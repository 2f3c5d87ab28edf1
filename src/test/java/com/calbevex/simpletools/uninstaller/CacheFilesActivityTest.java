/*
 * Tests the screen that lists what a removed package left on external storage. setUp goes through
 * the real path: a saved label, leftover files, the package-removed broadcast, the scan service
 * run to its end, and the intent saved in the resulting notification, which each test opens
 * CacheFilesActivity with. The tests check the header, the rows, taking rows off, deleting on
 * done, and the label fallback.
 */
package com.calbevex.simpletools.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CacheFilesActivityTest {
    /**
     * The package_label preferences the screen reads its label from; setUp saves Notes there and
     * one test clears them.
     */
    private SharedPreferences labels;
    /**
     * The intent held by the notification's PendingIntent, the same intent a tap would deliver.
     */
    private Intent notified;

    @Before
    public void setUp() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	labels = app.getSharedPreferences("package_label", 0);
	labels.edit().putString("com.example.notes", "Notes").commit();
	Device.leaveFilesOfNotes();
	Device.broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.notes");
	Device.runStartedService();
	// Exactly one notification is expected; its intent carries the package name and the scanned
	// files that the activity lists.
	notified = shadowOf(Device.notifications().getActiveNotifications()[0].getNotification().contentIntent)
		.getSavedIntent();
    }

    private Activity open() {
	return Robolectric.buildActivity(CacheFilesActivity.class, notified).setup().get();
    }

    private static String text(View view, int id) {
	return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, String name) {
	// Rows exist as children only after populateItems lays out the list, so the search runs after
	// it.
	shadowOf(list).populateItems();
	for (int i = 0; i < list.getChildCount(); i++) {
	    if (text(list.getChildAt(i), R.id.tv_name).equals(name)) {
		return list.getChildAt(i);
	    }
	}
	throw new AssertionError(name + " not listed");
    }

    @Test
    public void showsLabelPackageAndARowPerLeftover() {
	Activity activity = open();
	assertEquals("Notes", text(activity.getWindow().getDecorView(), R.id.tv_name));
	assertEquals("com.example.notes", text(activity.getWindow().getDecorView(), R.id.tv_package_name));
	ListView list = activity.findViewById(R.id.lv_cache_files);
	// The five rows are the scanned leftovers: notes, .notes, Notes backup, com.example.notes.log
	// and the app's Android/data folder; Download, music and other are not listed.
	assertEquals(5, list.getCount());
	File log = new File(Environment.getExternalStorageDirectory(), "com.example.notes.log");
	View row = row(list, "com.example.notes.log");
	assertEquals(log.getAbsolutePath(), text(row, R.id.tv_path));
	// The row shows the raw 42-byte length written by leaveFilesOfNotes.
	assertEquals("42", text(row, R.id.tv_size));
    }

    @Test
    public void doneDeletesEveryListedEntryButTheOneTakenOff() {
	Activity activity = open();
	ListView list = activity.findViewById(R.id.lv_cache_files);
	// Taking the notes row off the list saves that folder: after done, notes/list.txt still exists
	// while every other listed entry is deleted with its contents.
	row(list, "notes").findViewById(R.id.btn_delete).performClick();
	assertEquals(4, list.getCount());

	activity.findViewById(R.id.btn_done).performClick();
	File root = Environment.getExternalStorageDirectory();
	assertTrue(new File(root, "notes/list.txt").exists());
	for (String gone : new String[] { ".notes", "Notes backup", "com.example.notes.log", "Android/data/com.example.notes" }) {
	    assertFalse(gone, new File(root, gone).exists());
	}
	// Only the package's own folder goes; the shared Android/data parent stays.
	assertTrue(new File(root, "Android/data").exists());
	assertEquals(activity.getString(R.string.operation_success),
		text(ShadowToast.getLatestToast().getView(), R.id.tv_info));
	assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithEveryRowTakenOffDoesNothingAndBackCloses() {
	Activity activity = open();
	ListView list = activity.findViewById(R.id.lv_cache_files);
	// Rows are removed from the top one at a time, and the list is laid out again each round
	// because each click changes the adapter.
	while (list.getCount() > 0) {
	    shadowOf(list).populateItems();
	    list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
	}
	activity.findViewById(R.id.btn_done).performClick();
	assertTrue(new File(Environment.getExternalStorageDirectory(), "notes").exists());
	// With nothing listed, done deletes nothing and leaves the screen open; only the back button
	// finishes it.
	assertFalse(activity.isFinishing());

	activity.findViewById(R.id.btn_navigation_back).performClick();
	assertTrue(activity.isFinishing());
    }

    @Test
    public void unsavedLabelShowsUnknow() {
	labels.edit().clear().commit();
	// With no saved label the header shows the fixed text Unknow; the package is not installed in
	// these tests, so the label can come only from the preferences.
	assertEquals("Unknow", text(open().getWindow().getDecorView(), R.id.tv_name));
    }
}
