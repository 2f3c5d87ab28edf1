/*
 * Tests the package broadcast receiver and the scan service it starts, driving both through Device
 * as the system would. An added package gets its label saved to package_label; a removed one
 * starts ScanCacheFilesService, which looks for leftovers on external storage and posts one
 * auto-cancelling notification that opens CacheFilesActivity with them.
 */
package com.calbevex.simpletools.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class PackageBroadcastReceiverTest {
    private Application app;
    private SharedPreferences labels;

    @Before
    public void setUp() {
	app = RuntimeEnvironment.getApplication();
	labels = app.getSharedPreferences("package_label", 0);
    }

    @Test
    public void packageAddedSavesItsLabelAndNothingForANameNotInstalled() throws Exception {
	Device.install("com.example.notes", "Notes", "/data/app/notes.apk");
	Device.broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.notes");
	// A name the package manager does not know saves nothing, so the preferences hold only Notes.
	Device.broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.gone");
	assertEquals(Map.of("com.example.notes", "Notes"), labels.getAll());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void packageRemovedScansItsLeftoversAndNotifies() throws Exception {
	Device.leaveFilesOfNotes();
	// The package is never installed here, so the notification can get Notes only from the saved
	// label.
	labels.edit().putString("com.example.notes", "Notes").commit();

	Device.broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.notes");
	// The receiver only starts the service with the package name; the scan happens in
	// runStartedService.
	assertEquals("com.example.notes",
		shadowOf(app).peekNextStartedService().getStringExtra("package_name"));
	Device.runStartedService();

	StatusBarNotification[] posted = Device.notifications().getActiveNotifications();
	assertEquals(1, posted.length);
	Notification notification = posted[0].getNotification();
	assertEquals(app.getString(R.string.click_to_clean), notification.extras.getString(Notification.EXTRA_TITLE));
	assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).contains("Notes"));
	// The notification must clear itself when tapped.
	assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

	Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
	assertEquals(CacheFilesActivity.class.getName(), app.getPackageManager().resolveActivity(opens, 0).activityInfo.name);
	assertEquals("com.example.notes", opens.getStringExtra("package_name"));
	Set<String> found = new TreeSet<String>();
	for (File file : (ArrayList<File>) opens.getSerializableExtra("cache_files")) {
	    found.add(file.getName());
	}
	// The leftovers are the four root entries plus the com.example.notes folder under
	// Android/data; the shared folders are not among them.
	assertEquals(Set.of(".notes", "Notes backup", "com.example.notes", "com.example.notes.log", "notes"), found);
    }

    @Test
    public void packageThatLeftNothingIsNotNotified() throws Exception {
	Device.leaveFilesOfNotes();
	// com.example.calendar matches none of the files, so the service must stop without posting
	// anything.
	Device.broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.calendar");
	Device.runStartedService();
	assertEquals(0, Device.notifications().getActiveNotifications().length);
    }

    @Test
    public void serviceRestartedWithNoIntentStopsItself() {
	Service service = Robolectric.buildService(ScanCacheFilesService.class).create().get();
	// A null intent, as the system passes when it restarts a sticky service, must make the service
	// stop itself rather than fail.
	service.onStartCommand(null, 0, 1);
	assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
