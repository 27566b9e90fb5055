/*
 * Checks that starting the agent service sends a takeover notice when conf/takeover.properties
 * exists, using GreenMail's in-memory SMTP server. The first start should send one mail that names
 * the node and the master URL, and it should delete the file. A second start must send nothing
 * more.
 */
package com.zoho.servicedesk.fosagent.service;

import static org.junit.Assert.*;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;

public class FOSAgentServiceTest {

	/**
	 * Starts a fresh SMTP server on GreenMail's test setup before each test and stops it
	 * afterwards.
	 */
	@Rule
	public GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP);

	@Test
	public void startMailsTakeoverNoticeOnce() throws Exception {
		// The path is relative to the working directory, and Files.write throws if the conf
		// directory does not exist.
		File takeoverFile = new File("conf/takeover.properties");
		Files.write(takeoverFile.toPath(), Arrays.asList("nodeId=node2", "masterURL=http://node1"));
		FOSAgentService service = new FOSAgentService();
		service.create(null);
		service.start();
		String body = GreenMailUtil.getBody(greenMail.getReceivedMessages()[0]);
		assertTrue(body.contains("[node2]") && body.contains("[http://node1]"));
		assertFalse(takeoverFile.exists());
		// The takeover file is already gone at this point, so the count must stay at one.
		service.start();
		assertEquals(1, greenMail.getReceivedMessages().length);
	}
}
