// Stand-in for the clustering library's direct event generator.
package com.zoho.clustering.agent.test;

import com.zoho.clustering.agent.filerepl.ReplMasterModule;

public class EventGeneratorDirect {

	public static void initialize(ReplMasterModule module, int delayInSecs) {
	}
}
