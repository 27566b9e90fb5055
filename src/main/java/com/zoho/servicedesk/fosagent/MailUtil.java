/*
 * Keeps one shared mail sender built from properties. initialize reads the SMTP host and port, the
 * sender and the recipients under a given prefix, then stores the result as the instance that
 * getInst returns. sendMail builds a plain-text message and passes it to the JavaMail transport.
 * initialize must run first, because getInst returns null until it does.
 */
package com.zoho.servicedesk.fosagent;

import com.zoho.clustering.util.MyProperties;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailUtil {

	private static Logger logger = Logger.getLogger(MailUtil.class.getName());
	/**
	 * Each initialize call replaces this instance, and it is null before the first call.
	 */
	private static MailUtil inst;
	private Session session;
	private String from;
	private String to;

	/**
	 * If any key is missing, props.value throws before inst is assigned, so a failed call keeps
	 * the previous instance. For example, prefix "mail" reads mail.smtp.host, mail.smtp.port,
	 * mail.from and mail.to.
	 */
	public static void initialize(String prefix, MyProperties props) {
		Properties smtp = new Properties();
		smtp.setProperty("mail.smtp.host", props.value(prefix + ".smtp.host"));
		smtp.setProperty("mail.smtp.port", props.value(prefix + ".smtp.port"));
		MailUtil mailUtil = new MailUtil();
		mailUtil.session = Session.getInstance(smtp);
		mailUtil.from = props.value(prefix + ".from");
		mailUtil.to = props.value(prefix + ".to");
		inst = mailUtil;
	}

	public static MailUtil getInst() {
		return inst;
	}

	public void sendMail(String subject, String content) {
		try {
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			// InternetAddress.parse accepts a comma-separated list, so the to property can name
			// several recipients.
			message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
			message.setSubject(subject);
			message.setText(content);
			Transport.send(message);
		} catch(Exception e) {
			logger.log(Level.SEVERE, "Sending mail FAILED", e);
		}
	}
}
