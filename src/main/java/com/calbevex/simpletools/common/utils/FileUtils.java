/*
 * Deletes depth first, children before their folder, because delete fails on a non-empty folder;
 * listFiles gives null for a plain file, which ends the recursion.
 */
package com.calbevex.simpletools.common.utils;

import java.io.File;

public class FileUtils {

	/**
	 * 删除文件，或者删除文件夹及其中的所有内容
	 */
	public static void deleteFolder(String path) {
		File file = new File(path);
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFolder(child.getAbsolutePath());
			}
		}
		file.delete();
	}
}
