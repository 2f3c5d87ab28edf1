/*
 * Plays the Android system's part in Robolectric tests: it installs packages, starts activities,
 * receivers and services as the manifest resolves them, and runs the main looper while background
 * threads finish. Tests call these in the order a device would, for example leaveFilesOfNotes, a
 * removal broadcast, runStartedService, then reading notifications. Everything acts on the one
 * Robolectric application, so what one call installs or starts is seen by the next within a test.
 */
package com.calbevex.simpletools.uninstaller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The device's part in tests: installing packages, launching the app, waiting for its threads. */
class Device {

    /**
     * Registers a package with the shadow package manager so the app's package queries see it;
     * label becomes nonLocalizedLabel, which loadLabel returns, and sourceDir names the file whose
     * length the app shows as the size.
     */
    static void install(String packageName, String label, String sourceDir) {
	PackageInfo packageInfo = new PackageInfo();
	packageInfo.packageName = packageName;
	packageInfo.applicationInfo = new ApplicationInfo();
	packageInfo.applicationInfo.packageName = packageName;
	packageInfo.applicationInfo.nonLocalizedLabel = label;
	packageInfo.applicationInfo.sourceDir = sourceDir;
	shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }

    /** Starts the activity that the manifest's launcher intent resolves to, as the launcher does. */
    static ActivityController<? extends Activity> launch() throws Exception {
	// The launcher intent is resolved from the manifest instead of naming MainActivity, and the
	// controller is returned unstarted so the caller picks create or setup.
	Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
		.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
	return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
		intent);
    }

    /** Runs the main looper until the condition holds, letting background threads post back. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
	// Polls at most 1000 times, sleeping 10 ms each round, about ten seconds, and idles the main
	// looper each round so Runnables posted by background threads run and can make the condition
	// true.
	for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
	    Thread.sleep(10);
	    shadowOf(Looper.getMainLooper()).idle();
	}
	// Checked once more so a condition that turns true in the last round passes instead of timing
	// out.
	if (!condition.getAsBoolean()) {
	    throw new AssertionError("timed out");
	}
    }

    /** Delivers a package broadcast to the receiver that the manifest's filter resolves it to. */
    static void broadcast(String action, String packageName) throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	Intent intent = new Intent(action, Uri.parse("package:" + packageName));
	// Takes the first receiver whose manifest filter matches the action and package: data, and
	// fails if none matches; the receiver is built by reflection and its onReceive called directly
	// and synchronously.
	ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(intent, 0).get(0);
	Class.forName(receiver.activityInfo.name).asSubclass(BroadcastReceiver.class).getDeclaredConstructor()
		.newInstance().onReceive(app, intent);
    }

    /** Runs the manifest's service that the app asked to start, until it stops itself. */
    static void runStartedService() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	// The next start request recorded by the shadow application; the service class comes from
	// resolving that intent against the manifest.
	Intent intent = shadowOf(app).getNextStartedService();
	ServiceController<? extends Service> service = Robolectric.buildService(Class.forName(
		app.getPackageManager().resolveService(intent, 0).serviceInfo.name).asSubclass(Service.class), intent)
		.create().startCommand(0, 1);
	// The service gets onCreate then onStartCommand with flags 0 and start id 1, and the wait ends
	// only when the service calls stopSelf.
	waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    static NotificationManager notifications() {
	// The application's notification service; its active notifications are what the app posted.
	return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** What com.example.notes leaves on external storage, beside shared folders and another app's. */
    static void leaveFilesOfNotes() throws Exception {
	File root = Environment.getExternalStorageDirectory();
	// notes, .notes and Notes resemble the package's name and are found as leftovers, Download,
	// music and other are not, and the package's Android/data folder is given a cache file.
	for (String folder : new String[] { "notes", ".notes", "Notes backup", "Android/data/com.example.notes/cache",
		"Download", "music", "other" }) {
	    new File(root, folder).mkdirs();
	}
	// The lengths of 42, 7 and 3 bytes tell the files apart; the 42-byte log is the size checked
	// in a row.
	Files.write(new File(root, "com.example.notes.log").toPath(), new byte[42]);
	Files.write(new File(root, "Android/data/com.example.notes/cache/page.txt").toPath(), new byte[7]);
	Files.write(new File(root, "notes/list.txt").toPath(), new byte[3]);
    }
}
