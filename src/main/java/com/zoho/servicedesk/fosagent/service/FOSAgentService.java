/*
 * Sets up the failover agent from a properties file, then reports a standby takeover when the
 * service starts. create loads the properties into the shared props field and starts file
 * replication, optional remote monitoring, mail, a JVM shutdown hook and the event generator.
 * start reads props, so create must run first. A takeover file, if present, is turned into a
 * notification mail and a system log entry and is then deleted.
 */
package com.zoho.servicedesk.fosagent.service;

import com.adventnet.mfw.service.Service;
import com.adventnet.persistence.DataObject;
import com.adventnet.servicedesk.server.utils.SDDataManager;
import com.adventnet.servicedesk.utils.ServiceDeskUtil;
import com.zoho.clustering.agent.filerepl.ReplMasterModule;
import com.zoho.clustering.agent.remotemonitor.MonitorPool;
import com.zoho.clustering.agent.test.EventGeneratorDirect;
import com.zoho.clustering.failover.FOSAgentShutdownHook;
import com.zoho.clustering.util.FileUtil;
import com.zoho.clustering.util.MyProperties;
import com.zoho.servicedesk.fosagent.MailUtil;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FOSAgentService implements FOSAgentServiceMBean, Service {

	private static Logger logger = Logger.getLogger(FOSAgentService.class.getName());
	/**
	 * Built when the instance is constructed; the setter can replace it only before create reads
	 * it.
	 */
	private String fosAgentConfFile = SDDataManager.getInstance().getRootDir() + "conf" + File.separator + "fos-agent.conf";
	private MyProperties props;

	@Override
	public String getFosAgentConfFile() {
		return fosAgentConfFile;
	}

	@Override
	public void setFosAgentConfFile(String fosAgentConfFileArg) {
		fosAgentConfFile = fosAgentConfFileArg;
	}

	@Override
	public void create(DataObject serviceDO) throws Exception {
		logger.log(Level.INFO, "FOSAgentService.create() invoked");
		// After this, changing the path no longer affects the loaded properties.
		props = new MyProperties(fosAgentConfFile);
		FileUtil.assertOrCreateDir("../fileAttachments");

		try{
			// A failure is logged and swallowed so the remaining setup still runs.
			ReplMasterModule.initialize(props);
		}catch(Exception e){
			logger.log(Level.SEVERE, "#################   FILE REPLICATION SERVICE IN MASTER FAILED FILE SYNC WILL NOT OCCUR IN CASE FOS IS ENABLED #################");
			e.printStackTrace();
		}

		boolean remoteMonitorEnabled = props.boolValue("clustering.remotemonitor.enabled", false);
		// Monitoring stays off when the key is absent.
		if(remoteMonitorEnabled)	MonitorPool.initialize(props);

		MailUtil.initialize("mail", props);

		String fosServiceName = props.value("clustering.fosagent.fosServiceName");
		// The hook is registered with the JVM, so it runs at process shutdown rather than on stop.
		Thread hook = new FOSAgentShutdownHook(fosServiceName);
		Runtime.getRuntime().addShutdownHook(hook);

		try {
			int delayInSecs = props.intValue("eventGenDirect.delayInSecs");
			// Uses the instance that ReplMasterModule.initialize set up, so a replication failure
			// above can surface here and is caught the same way.
			EventGeneratorDirect.initialize(ReplMasterModule.getInst(), delayInSecs);
		} catch(Exception e) {
			logger.log(Level.SEVERE, "#################   FILE REPLICATION SERVICE IN MASTER FAILED FILE SYNC WILL NOT OCCUR IN CASE FOS IS ENABLED #################");
			e.printStackTrace();
		}
	}

	@Override
	public void destroy() {
		logger.log(Level.INFO, "FOSAgentService.destroy() invoked");
	}

	@Override
	public void start() throws Exception {
		logger.log(Level.INFO, "FOSAgentService.start() invoked");
		// A null path makes execute return at once.
		TakeoverAction.execute(props.optionalValue("clustering.fosagent.takeoverFile"));
	}

	@Override
	public void stop() {
		logger.log(Level.INFO, "FOSAgentService.stop() invoked");
	}
	
	private static class TakeoverAction {
		private static final String SUBJECT = "ManageEngine ServiceDesk - Primary Node down. Standby Node took over.";
		
		private static void execute(String takeoverFilePath) {
			if(takeoverFilePath == null)	return; 
			File takeoverFile = new File(takeoverFilePath);
			if(!takeoverFile.exists())	{logger.log(Level.INFO, "Takeover File doesn't exist");return;}
			logger.log(Level.INFO, "Takeover file [{0}] present", takeoverFile.getName());
			
			// The takeover file is parsed separately for the mail and for the log entry.
			MailUtil.getInst().sendMail(SUBJECT, getContent(new MyProperties(takeoverFile)));
			// A logging failure is swallowed so the file is still deleted below.
			try{
				ServiceDeskUtil.getInstance().populateSystemLog("FOS", "Agent Takeover", getContent(new MyProperties(takeoverFile)), "Check FOS logs for more details", 1, 4);
             } catch(Exception e ){
		    logger.log(Level.INFO, "Error Wrinting Logs in the Error Log Table");
		   }
			// Deleting the file keeps the next start from reporting the same takeover again.
			if(takeoverFile.delete()) {
				logger.log(Level.INFO, "Takeover File deleted");
			} else {
				// Logs whether the file is writable, to help explain why the delete failed.
				logger.log(Level.INFO, "Takeover File delete FAILED - {0}", takeoverFile.canWrite());
			}
		}
		
		/**
		 * Builds the message from the file's nodeId and masterURL keys.
		 */
		private static String getContent(MyProperties takeoverProps) {
			return "The standby node [" + takeoverProps.value("nodeId") + "] has taken over as Master as the ManageEngine SDP installation previously running at [" +
					takeoverProps.value("masterURL") + "] seems to be down. Check that node.";
		}
	}
}
