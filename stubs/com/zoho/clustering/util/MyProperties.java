// Stand-in for the clustering library's MyProperties.
package com.zoho.clustering.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class MyProperties extends Properties {

	public MyProperties(String path) {
		this(new File(path));
	}

	public MyProperties(File file) {
		try(FileInputStream in = new FileInputStream(file)) {
			load(in);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public String value(String key) {
		String value = getProperty(key);
		if(value == null)	throw new IllegalArgumentException("Missing property " + key);
		return value;
	}

	public String optionalValue(String key) {
		return getProperty(key);
	}

	public int intValue(String key) {
		return Integer.parseInt(value(key));
	}

	public boolean boolValue(String key, boolean defaultValue) {
		return Boolean.parseBoolean(getProperty(key, "" + defaultValue));
	}
}
