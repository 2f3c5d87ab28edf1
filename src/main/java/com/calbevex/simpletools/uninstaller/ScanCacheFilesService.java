/*
 * A background service that takes a package name from each start request and runs a separate
 * thread to scan for that package's leftover cache files. When files are found, the thread posts a
 * notification that opens CacheFilesActivity with the package name and file list. Running threads
 * are kept in a shared list. Each thread removes itself when done and messages the handler, which
 * stops the service once no thread is left.
 */
package com.calbevex.simpletools.uninstaller;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.calbevex.simpletools.common.utils.NotificationUtils;
import com.calbevex.simpletools.uninstaller.logic.UninstallerLogic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScanCacheFilesService extends Service{
	/**
	 * The main thread adds to this list in onStart and worker threads remove from it at the end of
	 * run, so it is wrapped as synchronized.
	 */
	private List<ScanCacheFilesThread> cacheFilesThreads = Collections.synchronizedList(new ArrayList<ScanCacheFilesThread>());
	
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			// A thread started by a later onStart is still in the list, so the service stays alive
			// until that thread also finishes.
			if(cacheFilesThreads.size() == 0){
				//스레드가 아무것도 이꺼나알때에는 service를 종료한다
				ScanCacheFilesService.this.stopSelf();
			}
		}
	};
	
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		// Restarted by the system after its process was killed: no package is left to scan.
		if(intent == null){
			stopSelf(startId);
			return;
		}
		
		//패케쥐 이름을 읽어들인다
		String packageName = intent.getStringExtra("package_name");
		
		//캐쉬파일들을 검색하기 위한 스레드를 시작한다
		ScanCacheFilesThread cacheFilesThread = new ScanCacheFilesThread(packageName);
		cacheFilesThreads.add(cacheFilesThread);
		
		cacheFilesThread.start();
	}
	
	/**캐쉬기록을 얻기 위한 스레드
	 * */
	private class ScanCacheFilesThread extends Thread{
		private String packageName;
		
		public ScanCacheFilesThread(String packageName){
			this.packageName = packageName;
		}
		
		@Override
		public void run() {
			ArrayList<File> cacheFiles = UninstallerLogic.getInstance().scanCacheFiles(getApplicationContext(), packageName);
			
			//캐쉬자료들이 검출되면 알림를 전송
			if(cacheFiles != null && cacheFiles.size() > 0){
				Intent intent = new Intent(getApplicationContext(), CacheFilesActivity.class);
				intent.putExtra("package_name", packageName);
				intent.putExtra("cache_files", cacheFiles);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				// A random request code from 0 to 9999 keeps PendingIntents for different packages
				// apart in most cases; if codes collide, FLAG_UPDATE_CURRENT replaces the extras.
				PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(10000), intent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				String title = getString(R.string.click_to_clean);
				String content = getString(R.string.n_have_remain_files, UninstallerLogic.getInstance().getApplicationLabel(getApplicationContext(), packageName));
				
				NotificationUtils.notifiy(getApplicationContext(), new Random().nextInt(10000), R.drawable.ic_launcher, title, content, pendingIntent, Notification.FLAG_AUTO_CANCEL, null);
			}
			
			// The thread must be removed before sending the message, or the handler would still
			// count it and never stop the service.
			cacheFilesThreads.remove(this);
			//스레드가 끝났음을 handler에 알린다
			handler.obtainMessage().sendToTarget();
		}
	}
}
