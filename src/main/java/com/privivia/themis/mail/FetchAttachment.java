/*
 * Polls a POP3 mailbox once, sorts each message by sender address, and saves the single attachment
 * each known sender is expected to send into a fixed directory under a date-stamped name. execute
 * drives the run: getEmailSender picks a sender code, and the switch turns it into an expected
 * subject, file name, target directory and error recipient. storeFile then checks the message
 * shape before saveFile, getOutputStream and copy write the bytes. Each message that reaches a
 * decision goes to deleteMessage, and closing the folder with expunge makes those deletions final.
 */
package com.privivia.themis.mail;

import com.privivia.themis.common.Constants;
import com.privivia.themis.common.Loggers;
import com.privivia.themis.common.ThemisException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Logger;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;

public class FetchAttachment {

	private Logger m_logger = null;
	boolean savedFile = false;
	String fileName = null;

	Session session;

	Properties props = null;
	Store store = null;

	String host = null;
	String userName = null;
	String password = null;
	String folderPath = null;
	String mailSubject = null;
	String mailFrom = null;

	SendMail send = null;

	static int counter = 0;

	public FetchAttachment() {

		m_logger = Logger.getLogger(Loggers.MAIL_DAEMON);

	}

	/**
	 * Fetches the mails from the inbox, stores the expected attachments and
	 * deletes every processed mail
	 * 
	 * @throws IOException
	 * @throws ThemisException
	 */
	private void execute() throws IOException, ThemisException {

		// A new SendMail is created for each run; it is used only to report per-message problems
		// by mail.
		send = new SendMail();

		Folder folder = null;
		Message messages[] = null;
		String[] senderSubject = null;

		host = "pop.mailhost.example";
		userName = Constants.MAIL_USER;
		password = "CHANGE_ME";

		m_logger.info("================================================");
		m_logger.info("Host        : " + host);
		m_logger.info("userName    : " + userName);
		m_logger.info("Date        : " + _getCurrentDate(new Date()));
		m_logger.info("================================================");

		// Fetch all the mails from Inbox & store it in an array of Messages
		session = Session.getDefaultInstance(new Properties(), null);
		// Session.getDefaultInstance returns the JVM-wide shared session, so the empty Properties
		// passed above only take effect on the first call in the process.
		try {
			store = session.getStore("pop3");
			m_logger.info("Connecting.....");
			store.connect(host, userName, password);
			m_logger.info("Connected.....");
			folder = store.getFolder(Constants.MAIL_BOX);

			
			// READ_WRITE is needed so deleteMessage can set the DELETED flag; a read-only folder
			// would reject the flag change.
			folder.open(Folder.READ_WRITE);
			messages = folder.getMessages();
			// senderSubject is indexed in parallel with messages, one subject per message.
			senderSubject = new String[messages.length];

			int count = messages.length;

			// Take the input & store according
			if (count < 1) {
				// An empty inbox is treated as an error: the ThemisException is not caught by the
				// catches below, so it leaves execute after the finally block has closed the
				// folder and store.
				m_logger.info("No E-Mails found.");
				throw new ThemisException("No E-Mails found.");
			} else {
				m_logger.info("Found " + messages.length + " Emails ...");
				for (int i = 0; i < messages.length; i++) {
					m_logger.info("");
					m_logger.info("=============== Email (" + (i + 1)
							+ ")====================");
					senderSubject[i] = messages[i].getSubject();
					Address[] fromAddress = messages[i].getFrom();
					// A sender code that matches no case below leaves checkEmailSender at 0, and
					// the message is deleted without being read.
					int sender = getEmailSender(fromAddress);
					// checkEmailSender becomes 1 only in branches that also set mailSubject, so
					// the equalsIgnoreCase call below never sees a null mailSubject.
					int checkEmailSender = 0;
					String mailSubject = null;
					String errMailTo = null;
					String errMailSubject = null;
					String fileName = null;
					String localPath = null;
					
					switch (sender) {
					case Constants.TTSL_NEW_MER_EMAIL: {
						m_logger.fine("From TTSL. Subject = "
								+ senderSubject[i]);
						mailSubject = "New Merchant Registration";
						errMailTo = "merchant.reg.err@mailhost.example";
						errMailSubject = "New Merchant Registration-ERROR!!";
						fileName = _getFileName("merchant_register_",
								".xls");
						localPath = "/home/vas/themis/register//new//ttsl/";
						checkEmailSender = 1;
						break;
					}
					case Constants.IDBI_NEW_MER_EMAIL:
					// Both sender codes share this branch. Here the subject prefix, not the
					// address, decides between the account-open and the balance report. A subject
					// with neither prefix leaves checkEmailSender at 0, so the message is deleted
					// without an error mail.
					case Constants.IDBI_MER_BAL_EMAIL: {
						m_logger.fine("From IDBI. Subject = "
								+ senderSubject[i]);
						if (senderSubject[i] != null
								&& senderSubject[i].startsWith("Account open report - ")) {
							// The expected subject carries today's date as dd-MM-yyyy. A report
							// with the right prefix but another day's date therefore fails the
							// exact comparison below and triggers the mismatch mail.
							mailSubject = "Account open report - "
									+ _getCurrentDate();
							errMailTo = "merchant.reg.err@mailhost.example";
							errMailSubject = "New Merchant Registration-ERROR!!";
							fileName = _getFileName(
									"new_merchant_", ".csv");
							localPath = "/home/vas/themis/register//new//idbi/";
							checkEmailSender = 1;
						} else if (senderSubject[i] != null
								&& senderSubject[i].startsWith("Account balance report - ")) {
							mailSubject = "Account balance report - "
									+ _getCurrentDate();
							errMailTo = "merchant.bal.err@mailhost.example";
							errMailSubject = "Account balance report - -ERROR!!";
							fileName = _getFileName(
									"merchant_balance_", ".txt");
							localPath = "/home/vas/themis/balance/";
							checkEmailSender = 1;
						} else {
							m_logger.warning("Email from IDBI does not match pre-specified subject ");
						}
						break;
					}
					case Constants.DEO_EMAIL: {
						m_logger.fine("From DEO. Subject = "
								+ senderSubject[i]);
						mailSubject = "Merchant Registration - DEO";
						errMailTo = "merchant.reg.err@mailhost.example";
						errMailSubject = "New Merchant Registration-ERROR!!";
						fileName = _getFileName(
								"merchant_register_", ".csv");
						localPath = "/home/vas/themis/register//pending//";
						checkEmailSender = 1;
						break;
					}
					case Constants.FLIGHTRAJA_RECON_EMAIL: {
						m_logger.fine("From FlightRaja. Subject = "
								+ senderSubject[i]);
						mailSubject = "Flightraja - PRIVIVIA Recon Results - ?";
						// replaceFirst treats REPLACE_CHAR_MAIL_SUBJECT as a regular expression,
						// and only its first match is replaced by the day, abbreviated month and
						// year.
						mailSubject = mailSubject.replaceFirst(Constants.REPLACE_CHAR_MAIL_SUBJECT,
								_getCurrentDateForFRSubject());

						errMailTo = "icarus.err@mailhost.example";
						errMailSubject = "Flightraja - PRIVIVIA Recon Results - ? - ERROR";
						errMailSubject = errMailSubject.replaceFirst(Constants.REPLACE_CHAR_MAIL_SUBJECT,
								_getCurrentDateForFRSubject());
						fileName = "fr-privivia_recon_?.txt";
						// "[?]" is a regex character class matching a literal question mark, so
						// the name becomes fr-privivia_recon_ followed by the eight-digit yyyyMMdd
						// date and .txt.
						fileName = fileName.replaceFirst("[?]", _getFileDate());
						localPath = "/home/vas/icarus/recon/";
						checkEmailSender = 1;
						break;
					}
					case Constants.EURONET_CHANGE_TRX_STATUS_EMAIL: {
						m_logger.info("From ops. Subject = " + senderSubject[i]);
						
						mailSubject = "Euronet - Change Trx Status Result - ?";
						mailSubject = mailSubject.replaceFirst(Constants.REPLACE_CHAR_MAIL_SUBJECT,
								_getCurrentDateForENChgTrxSubject());

						errMailTo = "ops.user@mailhost.example";
						errMailSubject = "Euronet - Change Trx Status Result - ? - ERROR";
						errMailSubject = errMailSubject.replaceFirst(Constants.REPLACE_CHAR_MAIL_SUBJECT,
								_getCurrentDateForENChgTrxSubject());
						
						fileName = "ChangeTrxStatus?.txt";
						// The question mark is replaced by the six-digit ddMMyy stamp, which is
						// the same stamp used in the subjects above.
						fileName = fileName.replaceFirst("[?]",	_getCurrentDateForENChgTrxSubject());
						localPath = "C:/hermes/change/";
						checkEmailSender = 1;
						m_logger.info("errMailSubject::: "+errMailSubject);
						break;
					}
					
					case Constants.IBPS_CHANGE_TRX_STATUS_EMAIL: {
						m_logger.info("From ops. Subject = " + senderSubject[i]);
						
						mailSubject = "File for Bill Junction:[?]";
						mailSubject = mailSubject.replaceFirst(Constants.REPLACE_CHAR_MAIL_SUBJECT,
								_getCurrentDateForENChgTrxSubjectIBPS());

						errMailTo = "ibps.user@mailhost.example";
						errMailSubject = "File for Bill Junction:[?] - ERROR";
						errMailSubject = errMailSubject.replaceFirst(Constants.REPLACE_CHAR_MAIL_SUBJECT,
								_getCurrentDateForENChgTrxSubject());
						
						fileName = "BJFile.txt";
						fileName = fileName.replaceFirst("[?]",	_getCurrentDateForENChgTrxSubject());
						localPath = "/home/vas/ibps/bj/response/";
						checkEmailSender = 1;
						m_logger.info("errMailSubject::: "+errMailSubject);
						break;
					}					
					} // switch

					// Messages from unknown senders are only logged and deleted; no error mail is
					// sent because no errMailTo was chosen for them.
					if (checkEmailSender == 0) {
						m_logger.fine("Invalid Email - ("
								+ (fromAddress != null ? fromAddress[0] : null)
								+ ")not from pre-specified list of senders");
						deleteMessage(messages[i]);
						continue;
					} else if (senderSubject[i] != null
							&& senderSubject[i].length() != 0
							&& mailSubject.equalsIgnoreCase(senderSubject[i])) {
						// The saved case and the rejected case both delete the message, so a
						// rejected mail is reported once and not fetched again. An IOException
						// from storeFile is not caught here and ends the whole run.
						try {
							storeFile(messages[i], fileName, localPath);
							deleteMessage(messages[i]);
						} catch (ThemisException t) {
							m_logger.info("Email Ignored - " + t.getMessage());
							// If sending the error mail throws MessagingException, the outer catch
							// receives it, so the remaining messages are skipped and the run ends
							// as a ThemisException.
							send.sendMailTo(errMailTo, errMailSubject,
									t.getMessage());
							deleteMessage(messages[i]);
						}
					} else {
						// A known sender whose subject is null or empty also lands here and is
						// reported as a mismatch.
						String strErrMsg = "Email Ignored. "
								+ "Subject does't match - "
								+ "Received Email Subject = ("
								+ senderSubject[i]
								+ ") And "
								+ "Desired Subject = (" + mailSubject + ")";
						m_logger.info(strErrMsg);
						send.sendMailTo(errMailTo, errMailSubject, strErrMsg);
						deleteMessage(messages[i]);
						continue;
					}
				} // for
			} // else

		} catch (NoSuchProviderException e) {
			m_logger.severe("Provider Not Found.");
			// Both connection failure types are mapped to a ThemisException with the same text as
			// the empty-inbox case.
			throw new ThemisException("No E-Mails found.");
		} catch (MessagingException e) {
			m_logger.severe("Messaging exception. Server down or not found.");
			e.printStackTrace();
			throw new ThemisException("No E-Mails found.");
		} finally {
			try {
				// close(true) expunges every message flagged by deleteMessage. Because this runs
				// in finally, flags set before a later error still take effect whenever the close
				// succeeds.
				if (folder != null)
					folder.close(true);
				if (store != null)
					store.close();
			} catch (Exception ex) {
				m_logger.warning("Exception occured while closing resource....."
						+ ex);
			}
		}
	}

	/**
	 * Store the attachment to the local machine
	 * 
	 * @param message
	 * @param fName
	 * @param filePath
	 * @throws IOException
	 * @throws MessagingException
	 * @throws ThemisException
	 */
	private void storeFile(Message message, String fName, String filePath)
			throws IOException, MessagingException, ThemisException {
		Multipart multipart = null;
		// A plain-text message has its body written out as the file itself. Any other content that
		// is not multipart is rejected.
		Object message_obj = message.getContent();
		String attachFilename = null;
		if (message_obj instanceof String) {
			m_logger.fine("Message Content Type as String : \n\n"
					+ message_obj);
			String file = filePath + fName;
			// FileWriter creates or overwrites filePath + fName and writes with the platform
			// default charset.
			FileWriter fstream = new FileWriter(file);
			fstream.write((String) message_obj);
			fstream.close();
		} else if (!(message_obj instanceof Multipart)) {
			throw new ThemisException("No Attachment Found");
		} else {
			multipart = (Multipart) message.getContent();
			int numberOfParts = multipart.getCount();
			// one body part plus one attachment at most
			if (numberOfParts > 2) {
				throw new ThemisException("More than 1 Attachments Found");
			}
			int parts = 0;

			for (int i = 0; i < numberOfParts; i++) {
				Part part = multipart.getBodyPart(i);
				String disposition = part.getDisposition();
				// Only parts marked attachment or inline are counted. A text body plus one
				// attachment gives numberOfParts 2 and parts 1.
				if (disposition != null
						&& (disposition.equals("attachment") || disposition
								.equals("inline"))) {

					parts++;
					attachFilename = part.getFileName();
					// A counted part without a file name is skipped, but it still raises parts, so
					// on its own it prevents the "No Attachment Found" error.
					if (attachFilename == null) {
						m_logger.info("Ignoring Blank Attachment");
					} else {

						// The name comparison ignores case, but the file is written under fName,
						// so an attachment named MERCHANT_BALANCE_X.TXT would be saved under the
						// lower-case expected name.
						if (!attachFilename.equalsIgnoreCase(fName)) {
							throw new ThemisException(
									"Attachment Name does not match - ("
											+ attachFilename + ","
											+ fName + ")");
						}
						m_logger.fine("Found Attachment \""
								+ part.getFileName() + "\"");
						String file = filePath + fName;
						// The target path is the directory string concatenated with the expected
						// name; getOutputStream truncates any existing file of that name.
						saveFile(file, part.getInputStream());
						m_logger.info(fName + " put at location " + filePath);
					}
				}
			}

			if (parts == 0) {
				throw new ThemisException("No Attachment Found");
			}
		}
	}

	/**
	 * Create output stream for the file and store it to local machine location
	 * 
	 * @param filename
	 * @param is
	 * @throws IOException
	 */
	private void saveFile(String filename, InputStream is) throws IOException {
		// Passing closeOut true makes copy close the file stream. The 8192-byte array is the read
		// chunk size.
		copy(is, getOutputStream(filename), true, new byte[8192]);
	}

	/**
	 * Method Desc - utility method to delete the message from server inbox
	 * 
	 * @param msg
	 * @throws MessagingException
	 */
	private void deleteMessage(Message msg) throws MessagingException {
		// Deletion is switched by Constants.MAIL_REMOVE. Any value other than "true" (in any case)
		// leaves the messages on the server, so the next run fetches them again.
		String messageDeleteFlag = Constants.MAIL_REMOVE;
		if ("true".equalsIgnoreCase(messageDeleteFlag)) {
			// Setting the flag alone removes nothing; execute's folder.close(true) performs the
			// expunge.
			msg.setFlag(Flags.Flag.DELETED, true);
			m_logger.info("Email Deleted....");
		}
	}

	/**
	 * Copies all data from the input stream into the output stream and
	 * closes the input stream. The output stream is closed or flushed
	 * depending on closeOut.
	 * 
	 * @param in
	 * @param out
	 * @param closeOut
	 * @param buf
	 * @return number of bytes copied
	 * @throws java.io.IOException
	 */
	public long copy(InputStream in, OutputStream out, boolean closeOut,
			byte[] buf) throws IOException {
		// A 20000-byte stream read with an 8192-byte buffer might take reads of 8192, 8192 and
		// 3616 before read returns -1, giving total 20000. Because read may return fewer bytes
		// than the buffer holds, the loop relies only on -1 to stop.
		long total = 0;
		java.io.InputStream is = in;
		java.io.OutputStream os = out;

		try {
			for (;;) {
				int len = is.read(buf);
				if (len == -1)
					break;
				if (len > 0) {
					total += len;
					// With a null out, the input is still drained and counted.
					if (os != null)
						os.write(buf, 0, len);
				}
			}
			if (os != null) {
				if (closeOut) {
					os.close();
					// Setting os and is to null marks them as already closed. The finally block
					// then closes only streams left open by an exception, and it swallows errors
					// from those closes so that the original exception propagates.
					os = null;
				} else
					os.flush();
			}
			is.close();
			is = null;
			return total;
		} finally {
			if (is != null)
				try {
					is.close();
				} catch (Throwable ignore) {
				}
			if (closeOut && os != null)
				try {
					os.close();
				} catch (Throwable ignore) {
				}
		}
	}

	/**
	 * Creates out put stream.
	 * 
	 * @param filename
	 * @return the file stream, or System.out if filename is null
	 * @throws IOException
	 */
	static OutputStream getOutputStream(final String filename)
			throws IOException {
		OutputStream result = null;

		// A null filename sends output to System.out. saveFile always passes a concatenated path,
		// which is never null.
		if (filename == null) {
			result = System.out;
		} else {
			File file = new File(filename);
			result = new FileOutputStream(file);
		}
		return result;
	}

	/**
	 * Format the given date with date and time
	 * 
	 * return type - String
	 */
	private String _getCurrentDate(Date date) {
		// The pattern gives day, month and four-digit year, then the 12-hour-clock hour, minutes
		// and seconds, all joined by hyphens. It is used only in the start banner.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-hh-mm-ss");
		return (sdf.format(date));
	}

	/**
	 * Builds prefix + yyyyMMdd + extension; for example, "merchant_register_" and ".xls" give
	 * merchant_register_ followed by eight digits and .xls.
	 */
	private String _getFileName(String fName, String fileExt) {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return fName + sdf.format(date) + fileExt;
	}

	/**
	 * Get the current date
	 * 
	 * return type - String
	 */
	private String _getCurrentDate() {
		// Each date helper builds its own SimpleDateFormat per call, so no formatter instance is
		// shared between calls.
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		return (sdf.format(date));
	}

	/**
	 * Get the current date
	 * 
	 * return type - String
	 */
	private String _getFileDate() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return (sdf.format(date));
	}

	private String _getCurrentDateForFRSubject() {
		Date date = new Date();
		// MMM uses the default locale for the month abbreviation, so the expected subject depends
		// on the JVM locale.
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
		return (sdf.format(date));
	}
	
	/**
	 * Get the current date for euronet change transaction
	 * 
	 * return type - String
	 */
	private String _getCurrentDateForENChgTrxSubject() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
		return (sdf.format(date));
	}
	
	/**
	 * Get the current date for the bill junction file subject
	 * 
	 * return type - String
	 */
	private String _getCurrentDateForENChgTrxSubjectIBPS() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		String currentDate = sdf.format(date);
		// The same Date is formatted twice, so the logged value equals the returned one.
		m_logger.info("Date format is :"+ currentDate);
		return (sdf.format(date));
	}

	/**
	 * Check the sender mail id. Send back the sender
	 * 
	 * Input address input - Email sender address Return type Integer
	 * 
	 * @param fromHeader
	 * @return the sender code, 8 if the sender is unknown
	 */
	private int getEmailSender(Address[] fromHeader) {
		// Each address's toString, which can include a display name, is searched for the known ids
		// as substrings. The first address matching any id wins, and within one address the checks
		// run in the order written. A null or empty array returns Constants.INVALID_EMAIL.
		int sender = Constants.INVALID_EMAIL;
		for (int i = 0; fromHeader != null && i < fromHeader.length; i++) {
			String address = fromHeader[i].toString();
			if (address.indexOf(Constants.TTSL_NEW_MER_REG_ID) != -1) {
				sender = Constants.TTSL_NEW_MER_EMAIL;
				break;
			} else if (address.indexOf(Constants.IDBI_MER_ACT_ID) != -1) {
				sender = Constants.IDBI_NEW_MER_EMAIL;
				break;
			} else if (address.indexOf(Constants.IDBI_MER_BAL_ID) != -1) {
				sender = Constants.IDBI_MER_BAL_EMAIL;
				break;
			} else if (address.indexOf(Constants.DEO_ID) != -1) {
				sender = Constants.DEO_EMAIL;
				break;
			} else if (address.indexOf("recon@partner.example") != -1) {
				sender = Constants.FLIGHTRAJA_RECON_EMAIL;
				break;
			} else if (address.indexOf("ops.user@mailhost.example") != -1) {
				sender = Constants.EURONET_CHANGE_TRX_STATUS_EMAIL;
				break;
			} else if (address.indexOf(Constants.IBPS_CHANGE_TRX_STATUS_ID) != -1) {
				sender = Constants.IBPS_CHANGE_TRX_STATUS_EMAIL;
				break;
			}
		}
		return sender;

	}

	public static void main(String[] args) throws ThemisException {
		try {

			// Each call of main runs one poll. Every exception, including a ThemisException from
			// execute, is printed and replaced by a ThemisException with fixed text.
			new FetchAttachment().execute();

		} catch (Exception e) {
			e.printStackTrace();
			throw new ThemisException("No E-Mails found.");
		}
	}
}
