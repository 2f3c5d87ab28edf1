/*
 * Entry screen that lists installed packages with check boxes and uninstalls the checked ones. The
 * list is fetched on a worker thread and posted to the UI thread while a progress view is shown.
 * Done starts one system uninstall screen per checked package and sets deleted, which makes the
 * next onStart reload the list into the existing adapter.
 */
package com.calbevex.simpletools.uninstaller;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.calbevex.simpletools.common.BaseEntranceActivity;
import com.calbevex.simpletools.common.adapter.CheckboxListViewAdapter;
import com.calbevex.simpletools.common.utils.ADUtils;
import com.calbevex.simpletools.common.utils.AndroidUtils;
import com.calbevex.simpletools.common.utils.ApplicationUtils;
import com.calbevex.simpletools.uninstaller.adapter.AppListAdapter;
import com.calbevex.simpletools.uninstaller.logic.UninstallerLogic;

import java.util.ArrayList;

public class MainActivity extends BaseEntranceActivity {
    private ListView lvApp;

    /**
     * Set once an uninstall request has been started; onStart reads and clears it to trigger a
     * single list refresh.
     */
    private boolean deleted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.main);

	initUI();

	findViewById(R.id.progress).setVisibility(View.VISIBLE);

	new Thread() {
	    public void run() {
		final ArrayList<PackageInfo> packages = ApplicationUtils.getInstalledPackages(getApplicationContext());
		// The adapter is attached on the UI thread because views may only be touched there; until
		// this runs, lvApp has no adapter.
		runOnUiThread(new Runnable() {
		    public void run() {
			lvApp.setAdapter(new AppListAdapter(packages));
			findViewById(R.id.progress).setVisibility(View.GONE);
		    }
		});
	    }
	}.start();

	// Label collection runs on its own thread only on the first launch, independent of the list
	// loading above.
	if (AndroidUtils.isFirstLaunch(getApplicationContext())) {
	    new Thread() {
		public void run() {
		    UninstallerLogic.collectApplicationLabel(getApplicationContext());
		}
	    }.start();
	}

	new ADUtils().showAD(this);
    }

    @Override
    protected void onStart() {
	super.onStart();

	if (deleted) {
	    findViewById(R.id.progress).setVisibility(View.VISIBLE);

	    new Thread() {
		public void run() {
		    final ArrayList<PackageInfo> packages = ApplicationUtils.getInstalledPackages(getApplicationContext());
		    runOnUiThread(new Runnable() {
			public void run() {
			    @SuppressWarnings("unchecked")
			    CheckboxListViewAdapter<PackageInfo> adapter = (CheckboxListViewAdapter<PackageInfo>) lvApp
				    .getAdapter();

			    // Reuses the adapter set in onCreate, replacing its data and asking the list to
			    // redraw instead of building a new adapter.
			    adapter.setList(packages);
			    adapter.notifyDataSetChanged();

			    findViewById(R.id.progress).setVisibility(View.GONE);
			}
		    });
		}
	    }.start();

	    // Cleared as soon as the reload starts, so later onStart calls skip reloading until
	    // another uninstall is requested.
	    deleted = false;
	}
    }

    @SuppressWarnings("unchecked")
    private void initUI() {
	lvApp = (ListView) findViewById(R.id.lv_app);
	lvApp.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CheckboxListViewAdapter<PackageInfo> adapter = (CheckboxListViewAdapter<PackageInfo>) parent.getAdapter();

		adapter.toggle(view, position);
	    }
	});

	findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {

	    public void onClick(View v) {
		CheckboxListViewAdapter<PackageInfo> adapter = (CheckboxListViewAdapter<PackageInfo>) lvApp.getAdapter();
		// No adapter yet while the list still loads: nothing can be checked.
		if (adapter == null) {
		    return;
		}
		ArrayList<PackageInfo> packages = adapter.getCheckedItem();

		for (PackageInfo packageInfo : packages) {
		    // Each checked package gets its own uninstall intent; for example, two checked
		    // packages open two uninstall screens, each started in a new task.
		    Intent intent = ApplicationUtils.getDeletePackageIntent(packageInfo.packageName);
		    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(intent);
		}
		if (packages.size() > 0) {
		    deleted = true;
		}
	    }
	});

	findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		startActivity(new Intent(getApplicationContext(), SettingActivity.class));
	    }
	});
    }
}
