/*
 * Sends plain-text email over SMTP, with no attachment, one or two file attachments, and also
 * normalizes phone numbers and truncates floats. Each mail method builds its own Properties with a
 * fixed SMTP host and Constants.MAIL_PORT, addresses a MimeMessage to a single To recipient, sends
 * it with Transport.send, and wraps any Throwable in ThemisException with the cause kept. The
 * number and float helpers are independent static functions whose only shared state is the default
 * country code.
 */
package com.privivia.themis.common;

import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class Utils {

	/**
	 * The only country code accepted: convertToInternationalFormat prepends it when the input has
	 * no prefix and rejects any other two-character prefix.
	 */
	private static String DEFAULT_COUNTRY_CODE = "91";
	
	public static void mail(String from, String to, String subject,
							String body) throws ThemisException {

		try {
			Properties properties = new Properties();
			properties.put("mail.smtp.host", "smtpout.mailhost.example");
			properties.put("mail.smtp.port", Constants.MAIL_PORT);

			 // getDefaultInstance returns the session built by its first call in the JVM, so
			 // properties passed on later calls are not applied; the one-file mailFile uses
			 // getInstance and gets a fresh session each time.
			 Session session = Session.getDefaultInstance(properties,null);
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			message.setRecipient(Message.RecipientType.TO,
								 new InternetAddress(to));

			message.setSubject(subject);
			message.setContent(body, "text/plain");
			Transport.send(message);
		} catch (Throwable th) {
			// Catching Throwable turns address parsing errors, messaging errors and runtime errors
			// alike into ThemisException.
			throw new ThemisException("Unable to Email", th);
		}

	}

	public static void mailFile(String file, String from, String to, String subject,
							String body) throws ThemisException {

		try {
			Properties properties = new Properties();
			properties.put("mail.smtp.host", "smtpout.mailhost.example");
			properties.put("mail.smtp.port", Constants.MAIL_PORT);

			Session session = Session.getInstance(properties, null);
			
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			message.setRecipient(Message.RecipientType.TO,
								 new InternetAddress(to));

			message.setSubject(subject);
			// sets message body
			MimeMultipart multipart = new MimeMultipart();
            // The text body is the first part of the multipart and the file the second, so the
            // body still shows alongside the attachment.
            BodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setContent(body, "text/plain");
            multipart.addBodyPart(messageBodyPart);

            // adds attachment
            BodyPart attachPart = new MimeBodyPart();
            // The file is not opened here; FileDataSource reads it when the message is written
            // during Transport.send, so a missing file fails at that point.
            FileDataSource source = new FileDataSource(file);
            attachPart.setDataHandler(new DataHandler(source));
            // getName gives only the last path element, so the recipient sees the bare file name
            // without directories.
            attachPart.setFileName(source.getName());
            multipart.addBodyPart(attachPart);
            message.setContent(multipart);			
			
			Transport.send(message);
		} catch (Throwable th) {
			throw new ThemisException("Unable to Email file " + file, th);
		}

	}

	public static void mailFile(String file, String file2, String from, String to, String subject,
							String body) throws ThemisException {

		try {
			Properties properties = new Properties();
			properties.put("mail.smtp.host", "smtpout.mailhost.example");
			properties.put("mail.smtp.port", Constants.MAIL_PORT);

			 Session session = Session.getDefaultInstance(properties,null);
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			message.setRecipient(Message.RecipientType.TO,
								 new InternetAddress(to));

			message.setSubject(subject);
			// sets message body
			MimeMultipart multipart = new MimeMultipart();
            BodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setContent(body, "text/plain");
            multipart.addBodyPart(messageBodyPart);

            // adds file 1 as attachment
            BodyPart attachPart = new MimeBodyPart();
            FileDataSource source = new FileDataSource(file);
            attachPart.setDataHandler(new DataHandler(source));
            attachPart.setFileName(source.getName());
            multipart.addBodyPart(attachPart);
            
            message.setContent(multipart);

            // Adds file 2 as attachment
            messageBodyPart = new MimeBodyPart();
            messageBodyPart.setContent(body, "text/plain");

            BodyPart attachPart2 = new MimeBodyPart();
            // The second file goes into the same multipart as a third part, after the first
            // attachment.
            FileDataSource source2 = new FileDataSource(file2);
            attachPart2.setDataHandler(new DataHandler(source2));
            attachPart2.setFileName(source2.getName());
            multipart.addBodyPart(attachPart2);
            
            message.setContent(multipart);
						
			Transport.send(message);
		} catch (Throwable th) {
			th.printStackTrace();
			throw new ThemisException("Unable to Email file " + file2, th);
		}

	}
	
	/**
	 * Converts the given number to the country code followed by the number.
	 */
	public static String convertToInternationalFormat(String number) throws ThemisException {
		if (number == null) {
			throw new ThemisException("Supplied Number is null");
		}

		// Length is checked after trimming but before any prefix is removed, so a leading '+'
		// counts toward the ten characters.
		number = number.trim();
		 if (number.length() < 10) {
			throw new ThemisException("Supplied Number is less than 10 digits");
		}

		StringBuffer buffer = new StringBuffer();
        String countryCode = DEFAULT_COUNTRY_CODE;

		 //Checking for + at the start
         if (number.startsWith("+")) {
             //Means there is a + at the start
             number = number.substring(1);
             //Now we will take out the country code
             countryCode = number.substring(0, 2);
             //Now the remaining number will be without country code
             number = number.substring(2);
         }
         else if (number.length() >= 12) {
             //Number of 12 or more digits is taken as prefixed with the country code
             
             //Identifying the country code the mobile is based upon
             countryCode = number.substring(0, 2);
             // Examples: '9876543210' keeps the default and becomes '919876543210';
             // '+919876543210' and '919876543210' both split into '91' and '9876543210' and give
             // that same result; '+449876543210' fails at the country check below.
             number = number.substring(2);
         }
		 
        if (!countryCode.equalsIgnoreCase(DEFAULT_COUNTRY_CODE)) {
			throw new ThemisException("Invalid Number - Number Series " + countryCode
									  + " is not supported");
		}

		//Checking the number for numeric chars
		try {
			// Long.parseLong also accepts a leading sign and rejects digit runs too long for a
			// long, which are reported with the same non-numeric message.
			Long.parseLong(number);
		}
		catch(NumberFormatException nfe) {
			// Unlike the other checks this throws the unchecked NumberFormatException, so callers
			// catching only ThemisException do not handle it.
			throw new NumberFormatException("Invalid Number - It contains non-numeric characters " + number);
		}
		
		buffer.append(countryCode);
		buffer.append(number);
		return buffer.toString();
	}

	/**
	 * Truncates toward zero to two decimals: 12.349 gives 1234.9, cast to 1234, then 12.34; -1.239
	 * gives -1.23. Values whose hundredfold exceeds the int range saturate at Integer.MAX_VALUE /
	 * 100.
	 */
	public static float trunc(float x) {
		return (int)(x*100)/(float)100;
	}
}
