/*
 * Runs the app's launch under Robolectric for a person to inspect. It installs the packages named
 * in the packages property, starts the launcher activity, waits for the app list, prints each
 * row's name and size, and saves a PNG screenshot of the window.
 */
package com.calbevex.simpletools.uninstaller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The app's start in its host, Robolectric, as a user who taps its icon; not part of the default test
 * run: mvn -q test -Dtest=AppStart -Dpackages=com.example.mail,com.example.maps
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
	// Names are separated by commas and blank entries are skipped; each package is installed with
	// a null label.
	for (String packageName : System.getProperty("packages", "").split(",")) {
	    if (!packageName.isEmpty()) {
		Device.install(packageName, null, "/data/app/" + packageName + "/base.apk");
	    }
	}
	Activity activity = Device.launch().setup().get();
	ListView lvApp = activity.findViewById(R.id.lv_app);
	Device.waitFor(() -> lvApp.getAdapter() != null);
	// Another 100 ms of main-looper time lets work that was posted after the adapter was set run
	// before the rows are read.
	shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

	ListAdapter adapter = lvApp.getAdapter();
	for (int i = 0; i < adapter.getCount(); i++) {
	    // Each row is built straight from the adapter with no recycled view, so every item is
	    // printed, not only those on screen.
	    View row = adapter.getView(i, null, lvApp);
	    System.out.println(((TextView) row.findViewById(R.id.tv_name)).getText() + "\t"
		    + ((TextView) row.findViewById(R.id.tv_size)).getText());
	}

	View screen = activity.getWindow().getDecorView();
	// The decor view is drawn into an ARGB bitmap; native graphics mode makes the drawing produce
	// real pixels.
	Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
	screen.draw(new Canvas(bitmap));
	try (OutputStream out = new FileOutputStream("target/start.png")) {
	    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	}
	System.out.println("screenshot: target/start.png");
    }
}
