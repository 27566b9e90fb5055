// Stand-in for the ServiceDesk server's service framework.
package com.adventnet.mfw.service;

import com.zoho.servicedesk.fosagent.service.FOSAgentService;

public class ServiceRunner {

	public static void main(String[] args) throws Exception {
		FOSAgentService service = new FOSAgentService();
		if(args.length > 0)	service.setFosAgentConfFile(args[0]);
		service.create(null);
		service.start();
		service.stop();
		service.destroy();
	}
}
