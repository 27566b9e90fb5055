/*
 * Management interface exposing the configuration file path that the service reads.
 */
package com.zoho.servicedesk.fosagent.service;

import com.adventnet.mfw.service.Service;

public interface FOSAgentServiceMBean extends Service {

	public String getFosAgentConfFile();

	public void setFosAgentConfFile(String fosAgentConfFileArg);
}
