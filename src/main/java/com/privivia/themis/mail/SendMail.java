/*
 * Sends single-recipient mail over SMTP through JavaMail. send builds a fresh session from the
 * given host and port on every call. sendMailTo supplies a fixed relay host, sender address, port
 * and content type, so callers give only the recipient, subject and body.
 */
package com.privivia.themis.mail;

import com.privivia.themis.common.Constants;
import com.privivia.themis.common.Loggers;

import java.util.Properties;
import java.util.logging.Logger;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SendMail {

	
	private Logger m_logger= null;
	public SendMail(){
		m_logger = Logger.getLogger(Loggers.MAIL_SENDER);
	}
	
	public void send(String SMTP_HOST_NAME, String SMTP_PORT,
			String emailFromAddress, String emailList, String msgBodyType,
			String emailSubjectTxt, String emailMsgTxt)
			throws AddressException, MessagingException {

		// Set the host smtp address
		Properties props = new Properties();
		// Session.getInstance gives a new session per call, so host and port never carry over
		// between calls; no authentication properties are set.
		props.put("mail.smtp.host", SMTP_HOST_NAME);
		props.put("mail.smtp.port", SMTP_PORT);

		// create a session with these properties
		Session session = Session.getInstance(props, null);

		// create a message
		MimeMessage msg = new MimeMessage(session);

		// set the from and to address
		InternetAddress addressFrom = new InternetAddress(emailFromAddress);
		msg.setFrom(addressFrom);

		// emailList is parsed as an InternetAddress and set as the TO recipient.
		InternetAddress addressTo = new InternetAddress(emailList);
		msg.setRecipient(Message.RecipientType.TO, addressTo);

		// Setting the Subject and Content Type
		msg.setSubject(emailSubjectTxt);
		// msgBodyType becomes the body's MIME content type.
		msg.setContent(emailMsgTxt, msgBodyType);
		// Transport.send opens a connection, sends and closes it; failures reach the caller as
		// MessagingException.
		Transport.send(msg);
	}

	public void sendMailTo(String mailTo, String mailSubj, String mailBody) throws AddressException,
			MessagingException {

		String SMTP_HOST_NAME = "smtp.mailhost.example";
		String emailFromAddress = "mail.daemon@mailhost.example";

		// Setting the Subject and Content Type
		send(SMTP_HOST_NAME, Constants.MAIL_PORT, emailFromAddress, mailTo,
				Constants.MAIL_SEND_CONTENT_TYPE, mailSubj, mailBody);
		// This log line is reached only after send returns without an exception.
		m_logger.info("Mail Send to : " + mailTo);
	}
}
