// Stand-in for the clustering library's file replication master; replication is not rebuilt.
package com.zoho.clustering.agent.filerepl;

import com.zoho.clustering.util.MyProperties;

public class ReplMasterModule {

	private static ReplMasterModule inst;

	public static void initialize(MyProperties props) {
		inst = new ReplMasterModule();
	}

	public static ReplMasterModule getInst() {
		return inst;
	}
}
