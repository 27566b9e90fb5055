// Stand-in for the ServiceDesk server's service interface.
package com.adventnet.mfw.service;

import com.adventnet.persistence.DataObject;

public interface Service {

	void create(DataObject serviceDO) throws Exception;

	void start() throws Exception;

	void stop();

	void destroy();
}
