// Stand-in for the clustering library's FileUtil.
package com.zoho.clustering.util;

import java.io.File;

public class FileUtil {

	public static void assertOrCreateDir(String dir) {
		if(!new File(dir).isDirectory() && !new File(dir).mkdirs())	throw new IllegalStateException("Cannot create " + dir);
	}
}
