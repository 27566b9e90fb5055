// Stand-in for the ServiceDesk server's SDDataManager.
package com.adventnet.servicedesk.server.utils;

import java.io.File;

public class SDDataManager {

	public static SDDataManager getInstance() {
		return new SDDataManager();
	}

	public String getRootDir() {
		return System.getProperty("server.home", ".") + File.separator;
	}
}
