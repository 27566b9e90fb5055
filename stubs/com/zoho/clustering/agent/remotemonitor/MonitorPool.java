// Stand-in for the clustering library's remote monitor.
package com.zoho.clustering.agent.remotemonitor;

import com.zoho.clustering.util.MyProperties;

public class MonitorPool {

	public static void initialize(MyProperties props) {
	}
}
