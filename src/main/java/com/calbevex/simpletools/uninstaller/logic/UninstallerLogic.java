/*
 * Keeps application labels in the private SharedPreferences file "package_label", keyed by package
 * name, and uses them to find entries at the top of external storage that seem to belong to a
 * package. collectApplicationLabel fills the file for every installed package and
 * saveApplicationLable for one package. getApplicationLabel reads it back, so a package whose
 * label was never stored gets an empty label. scanCacheFiles matches file names against that label
 * and the package name, then adds the package's external data directory.
 */
package com.calbevex.simpletools.uninstaller.logic;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.calbevex.simpletools.common.utils.AndroidUtils;
import com.calbevex.simpletools.common.utils.ApplicationUtils;
import com.calbevex.simpletools.common.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 逻辑层，提供卸载模块的相关方法
 * 采用单例模式
 *
 */
public class UninstallerLogic {
	private static UninstallerLogic instance = null;

	private UninstallerLogic() {
	}
	
	/**
	 * Created lazily on the first call; since the constructor is private, this is the only way to
	 * obtain the object.
	 */
	public static UninstallerLogic getInstance() {
		if (instance == null) {
			instance = new UninstallerLogic();
		}
		return instance;
	}
	
	/**
	 * 收集已安装应用的Label，以包名为键保存到SharedPreferences
	 * 
	 * 调用方法：
	 * UninstallerLogic.collectApplicationLabel(this)
	 */
	public static void collectApplicationLabel(Context context) {
		PackageManager pm = context.getPackageManager();
		SharedPreferences sharedPreferences = context.getSharedPreferences("package_label", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		
		ArrayList<PackageInfo> installedPackages = ApplicationUtils
				.getInstalledPackages(context);
		for (PackageInfo packageInfo : installedPackages) {
			String label = packageInfo.applicationInfo.loadLabel(pm).toString();
			edit.putString(packageInfo.packageName, label);
			System.out.println(packageInfo.packageName+"="+label);
		}
		
		// commit() writes all the collected entries in one synchronous write.
		edit.commit();
	}
	
	/**
	 * 将应用程序Label写入SharedPreferences
	 * 以包名为键，label为值
	 */
	public void saveApplicationLable(Context context, String packageName) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("package_label", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		
		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
			
			String label = applicationInfo.loadLabel(pm).toString();
			edit.putString(packageName, label);
			edit.commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取指定应用程序的Label
	 */
	public String getApplicationLabel(Context context, String packageName) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("package_label", Context.MODE_PRIVATE);
		return sharedPreferences.getString(packageName, "");
	}

	/**
	 * 获取SDCard中指定应用的缓存文件
	 * context 上下文
	 * packageName 应用的包名
	 * 
	 * return ArrayList<File>
	 * 
	 * 获取指定应用的label
	 * 获取包名的后缀，例如com.qihoo.appstore取appstore
	 * 列出SD卡根目录的所有内容
	 * 如果某文件名字与后缀相同，或以.+后缀命名，或名字包含完整包名，或包含label
	 *         认为有可能是一条缓存记录
	 * 如果是系统目录，直接跳过
	 */
	public ArrayList<File> scanCacheFiles(Context context, String packageName){
		ArrayList<File> cacheFiles = new ArrayList<File>();
		
		String label = getApplicationLabel(context, packageName);
		// Takes the text after the last dot, e.g. com.qihoo.appstore gives appstore; a name with
		// no dot gives lastIndexOf -1, so the whole name is kept.
		String suffixPackageName = packageName.substring(packageName.lastIndexOf(".")+1, packageName.length());
		System.out.println("suffixPackageName="+suffixPackageName);
		System.out.println("label="+label);
		
		//获取SD卡根目录
		File sdcardDir = Environment.getExternalStorageDirectory();
		//列出SD卡根目录内容
		if (sdcardDir != null) {
			// listFiles() returns null when the directory cannot be listed, and the scan then
			// checks only the data directory.
			File[] files = sdcardDir.listFiles();
			if (files != null) {
				for (File file : files) {
				    String sdcardFileName = file.getName();
					if (isSystemFile(sdcardFileName)) {//过虑系统文件
						continue;
					}
					//如果文件名字与包名的后缀相同，或者文件名以.+后缀命名，或者包含完整包名，或者包含'获取的label'，则认为是缓存记录
					if (sdcardFileName.equalsIgnoreCase(suffixPackageName) 
					        || sdcardFileName.equalsIgnoreCase("."+suffixPackageName)
					        || sdcardFileName.contains(packageName)
							|| (!StringUtils.isNull(label) && sdcardFileName.contains(label))) {
						cacheFiles.add(file);
					}
				}
			}
		}
		
		//再添加一条应用外部数据目录的记录
		String dataFilePath = AndroidUtils.getExternalDataStorageDirectory(packageName);
		File dataFile = new File(dataFilePath);
		if (dataFile.isDirectory()&&dataFile.exists()) {
			cacheFiles.add(dataFile);
		}
		
		return cacheFiles;
	}
	
	/**
	 * Compares whole top-level names without case, so Download is skipped but Downloads is still
	 * scanned.
	 */
	private boolean isSystemFile(String fileName){
		if (fileName.equalsIgnoreCase("android")
				|| fileName.equalsIgnoreCase("dcim")
				|| fileName.equalsIgnoreCase("data")
				|| fileName.equalsIgnoreCase("download")
				|| fileName.equalsIgnoreCase("music")
				|| fileName.equalsIgnoreCase("video")
				) { 
			return true;
		}
		
		return false;
	}

}
