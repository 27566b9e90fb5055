// Stand-in for the clustering library's FOS shutdown hook.
package com.zoho.clustering.failover;

public class FOSAgentShutdownHook extends Thread {

	public FOSAgentShutdownHook(String fosServiceName) {
	}
}
