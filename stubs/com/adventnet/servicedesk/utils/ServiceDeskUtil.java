// Stand-in for the ServiceDesk server's ServiceDeskUtil.
package com.adventnet.servicedesk.utils;

import java.util.logging.Logger;

public class ServiceDeskUtil {

	public static ServiceDeskUtil getInstance() {
		return new ServiceDeskUtil();
	}

	public void populateSystemLog(String module, String title, String description, String remarks, int type, int severity) {
		Logger.getLogger("SystemLog").info(module + " - " + title + ": " + description);
	}
}
