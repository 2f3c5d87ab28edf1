/*
 * Shows the leftover files passed in for one package and lets the user remove them all at once.
 * onCreate binds the views, then reads the "cache_files" list and "package_name" extras from the
 * starting intent, shows the package's label and name, and hands the files to the list adapter.
 * The done button later reads the files back from that adapter, deletes them and closes the
 * screen.
 */
package com.calbevex.simpletools.uninstaller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calbevex.simpletools.common.BaseActivity;
import com.calbevex.simpletools.common.adapter.DeletableListViewAdapter;
import com.calbevex.simpletools.common.ui.Toast;
import com.calbevex.simpletools.common.utils.FileUtils;
import com.calbevex.simpletools.common.utils.StringUtils;
import com.calbevex.simpletools.uninstaller.adapter.CacheFilesAdatper;
import com.calbevex.simpletools.uninstaller.logic.UninstallerLogic;

import java.io.File;
import java.util.ArrayList;

public class CacheFilesActivity extends BaseActivity {
    private ListView lvCacheFiles;
    private TextView tvName;
    private TextView tvPackageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.layout_cache_files);

	// Views must be bound here, before the intent data is written into tvName and tvPackageName
	// below.
	initUI();

	Intent intent = getIntent();
	@SuppressWarnings("unchecked")
	ArrayList<File> cacheFiles = (ArrayList<File>) intent.getSerializableExtra("cache_files");
	String packageName = intent.getStringExtra("package_name");

	String label = UninstallerLogic.getInstance().getApplicationLabel(getApplicationContext(), packageName);
	// A label that is blank after trimming is replaced by a fixed placeholder, so the name row is
	// never empty.
	if (StringUtils.isNull(label.trim())) {
	    label = "Unknow";
	}

	tvName.setText(label);
	tvPackageName.setText(packageName);

	lvCacheFiles.setAdapter(new CacheFilesAdatper(cacheFiles));
    }

    private void initUI() {
	lvCacheFiles = (ListView) findViewById(R.id.lv_cache_files);

	findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {

	    @SuppressWarnings("unchecked")
	    public void onClick(View v) {
		DeletableListViewAdapter<File> adapter = (DeletableListViewAdapter<File>) lvCacheFiles.getAdapter();
		// Uses the list the adapter holds at click time rather than the intent's list, so the
		// adapter's current contents are what get deleted.
		ArrayList<File> cacheFiles = adapter.getList();

		if (cacheFiles == null || cacheFiles.size() <= 0) {
		    return;
		}
		for (File cacheFile : cacheFiles) {
		    if (cacheFile.exists()) {
			FileUtils.deleteFolder(cacheFile.getAbsolutePath());
		    }
		}

		Toast.show(getApplicationContext(), R.layout.toast_text_base, getString(R.string.operation_success));
		CacheFilesActivity.this.finish();
	    }
	});

	findViewById(R.id.btn_navigation_back).setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		CacheFilesActivity.this.finish();
	    }
	});

	tvName = (TextView) findViewById(R.id.tv_name);
	tvPackageName = (TextView) findViewById(R.id.tv_package_name);
    }
}
