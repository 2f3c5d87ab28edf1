/*
 * Tests the uninstaller's launcher screen through the routes a device takes. setUp installs three
 * labelled packages whose APKs are files in a temporary folder, one of known size. loadedList
 * waits for the list, which is read off the UI thread, and lays out its rows so position and tap
 * can find them by label. The tests cover the loading state, checking and uninstalling, reloading
 * on return, saving labels on first launch and the settings button.
 */
package com.calbevex.simpletools.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private File mailApk;

    @Before
    public void setUp() throws Exception {
	app = RuntimeEnvironment.getApplication();
	mailApk = folder.newFile("mail.apk");
	// 123456 zero bytes make Mail's size known: its row must show Formatter.formatFileSize of that
	// count.
	Files.write(mailApk.toPath(), new byte[123456]);
	Device.install("com.example.mail", "Mail", mailApk.getPath());
	Device.install("com.example.maps", "Maps", folder.newFile("maps.apk").getPath());
	Device.install("com.example.notes", "Notes", folder.newFile("notes.apk").getPath());
    }

    private ListView loadedList(Activity activity) throws Exception {
	ListView lvApp = activity.findViewById(R.id.lv_app);
	Device.waitFor(() -> lvApp.getAdapter() != null);
	// populateItems lays out the ListView; without it getChildAt finds no rows.
	shadowOf(lvApp).populateItems();
	return lvApp;
    }

    /**
     * Searches only laid-out children, so it must follow loadedList.
     */
    private int position(ListView lvApp, String label) {
	for (int i = 0; i < lvApp.getChildCount(); i++) {
	    if (((TextView) lvApp.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(label)) {
		return i;
	    }
	}
	throw new AssertionError(label + " not listed");
    }

    private void tap(ListView lvApp, String label) {
	int position = position(lvApp, label);
	// performItemClick goes through the list's OnItemClickListener as a real tap does, with the
	// adapter's id for that position.
	lvApp.performItemClick(lvApp.getChildAt(position), position, lvApp.getItemIdAtPosition(position));
    }

    @Test
    public void launchShowsProgressThenOneRowPerInstalledPackage() throws Exception {
	ActivityController<? extends Activity> controller = Device.launch().create();
	Activity activity = controller.get();
	assertTrue(activity instanceof MainActivity);
	// Straight after create, before any data arrives, the progress view is visible.
	assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
	controller.start().resume().visible();

	ListView lvApp = loadedList(activity);
	assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
	// The row count is compared with the package manager's own list, not a fixed three.
	assertEquals(app.getPackageManager().getInstalledPackages(0).size(), lvApp.getCount());
	View mail = lvApp.getChildAt(position(lvApp, "Mail"));
	assertEquals(Formatter.formatFileSize(app, 123456), ((TextView) mail.findViewById(R.id.tv_size)).getText());
	assertTrue(((android.widget.ImageView) mail.findViewById(R.id.iv_icon)).getDrawable() != null);
    }

    @Test
    public void doneStartsOneUninstallScreenPerCheckedRowThenReloadsOnReturn() throws Exception {
	ActivityController<? extends Activity> controller = Device.launch().create();
	Activity activity = controller.get();
	// Tapped while the list still loads: nothing to uninstall yet.
	activity.findViewById(R.id.btn_done).performClick();
	controller.start().resume().visible();
	ListView lvApp = loadedList(activity);
	ShadowActivity shadow = shadowOf(activity);

	activity.findViewById(R.id.btn_done).performClick();
	// done with nothing checked starts no activity.
	assertNull(shadow.getNextStartedActivity());

	tap(lvApp, "Mail");
	tap(lvApp, "Maps");
	tap(lvApp, "Notes");
	View notes = lvApp.getChildAt(position(lvApp, "Notes"));
	// A checked row has a colored background and unchecking sets it back to transparent, color 0,
	// so only Mail and Maps stay checked.
	assertNotEquals(0, ((ColorDrawable) notes.getBackground()).getColor());
	tap(lvApp, "Notes");
	assertEquals(0, ((ColorDrawable) notes.getBackground()).getColor());

	activity.findViewById(R.id.btn_done).performClick();
	Set<String> uninstalled = new HashSet<String>();
	// Drains every started activity: there must be one ACTION_DELETE intent per checked package,
	// each with FLAG_ACTIVITY_NEW_TASK, and its package is read from the package: URI.
	for (Intent intent; (intent = shadow.getNextStartedActivity()) != null;) {
	    assertEquals(Intent.ACTION_DELETE, intent.getAction());
	    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	    uninstalled.add(intent.getData().getSchemeSpecificPart());
	}
	assertEquals(Set.of("com.example.mail", "com.example.maps"), uninstalled);

	ListAdapter adapter = lvApp.getAdapter();
	int count = adapter.getCount();
	shadowOf(app.getPackageManager()).deletePackage("com.example.mail");
	// Mail is deleted, then the activity is stopped and restarted, which must reload the list.
	controller.pause().stop().restart().start().resume();
	// The list is read off the UI thread: a package added after it was posted back waits for the next reload.
	for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
	    Thread.sleep(10);
	}
	// Music is installed after the reload's read, so the count must fall by exactly one, for Mail.
	Device.install("com.example.music", "Music", folder.newFile("music.apk").getPath());
	Device.waitFor(() -> adapter.getCount() == count - 1);
	// The reload refills the same adapter instead of setting a new one, and progress is hidden
	// again.
	assertSame(adapter, lvApp.getAdapter());
	assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void firstLaunchAloneSavesEveryLabel() throws Exception {
	// The app fills these preferences with one label per installed package, keyed by package name.
	SharedPreferences labels = app.getSharedPreferences("package_label", 0);
	loadedList(Device.launch().setup().get());
	Device.waitFor(() -> labels.getAll().size() == app.getPackageManager().getInstalledPackages(0).size());
	assertEquals("Maps", labels.getString("com.example.maps", null));

	Device.install("com.example.music", "Music", folder.newFile("music.apk").getPath());
	loadedList(Device.launch().setup().get());
	// The sleep gives the second launch time for background work; Music must still be missing,
	// since only the first launch saves labels.
	Thread.sleep(200);
	assertFalse(labels.contains("com.example.music"));
    }

    @Test
    public void settingButtonOpensSettingsWhoseBackCloses() throws Exception {
	Activity activity = Device.launch().setup().get();
	activity.findViewById(R.id.btn_setting).performClick();
	Intent intent = shadowOf(activity).getNextStartedActivity();
	// The started intent is resolved through the manifest to prove it targets SettingActivity.
	assertEquals(SettingActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

	Activity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
	setting.findViewById(R.id.btn_navigation_back).performClick();
	assertTrue(setting.isFinishing());
    }
}
