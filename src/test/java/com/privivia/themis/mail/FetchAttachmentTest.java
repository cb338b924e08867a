/*
 * Runs the mail-fetching daemon's main once per test against GreenMail's SMTP and POP3 servers and
 * checks what the run leaves behind. It covers attachments saved into per-sender folders under
 * names that carry today's date, rejected mails answered by error mails, mails without a sender or
 * subject deleted, and an empty inbox raised as an error. Before each test all mailboxes are
 * purged and the daemon's account is set again, so every run starts from an empty inbox. deliver
 * sends a text attachment through SMTP into that inbox.
 */
package com.privivia.themis.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.privivia.themis.common.Constants;
import com.privivia.themis.common.ThemisException;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * FetchAttachment against GreenMail on 127.0.0.1:25 (SMTP) and :110 (POP3); the build's hosts
 * file points pop.mailhost.example and smtp.mailhost.example there.
 */
public class FetchAttachmentTest {

	@ClassRule
	public static final GreenMailRule s_mail = new GreenMailRule(ServerSetup.SMTP_POP3);

	/**
	 * Today's date as yyyyMMdd, the form the daemon expects inside attachment file names.
	 */
	private final String m_day = new SimpleDateFormat("yyyyMMdd").format(new Date());

	@Before
	public void emptyMailboxes() throws Exception {
		s_mail.purgeEmailFromAllMailboxes();
		// the user and password FetchAttachment logs in with
		s_mail.setUser(Constants.MAIL_USER, Constants.MAIL_USER, "CHANGE_ME");
	}

	private static void deliver(String from, String subject, String fileName) {
		GreenMailUtil.sendAttachmentEmail(Constants.MAIL_USER, from, subject, "see attached",
				("rows of " + fileName).getBytes(), "text/plain", fileName, null, ServerSetup.SMTP);
	}

	@Test
	public void savesEachSendersAttachmentInItsFolderAndEmptiesTheMailbox() throws Exception {
		// the daemon's folders are fixed in its code; make what is missing and remove it afterwards
		File ttsl = new File("/home/vas/themis/register/new/ttsl/merchant_register_" + m_day + ".xls");
		File idbi = new File("/home/vas/themis/register/new/idbi/new_merchant_" + m_day + ".csv");
		File made = null;
		// Walks up from the target folder to the topmost folder that does not exist yet, so
		// cleanup removes only what the test made; made stays null when the folder already exists.
		for (File f = idbi.getParentFile(); !f.exists(); f = f.getParentFile())
			made = f;
		try {
			ttsl.getParentFile().mkdirs();
			idbi.getParentFile().mkdirs();
			deliver(Constants.TTSL_NEW_MER_REG_ID, "New Merchant Registration", ttsl.getName());
			deliver(Constants.IDBI_MER_ACT_ID, "Account open report - "
					+ new SimpleDateFormat("dd-MM-yyyy").format(new Date()), idbi.getName());

			// One run fetches, saves and deletes; the empty mailbox afterwards shows that both
			// processed mails were removed.
			FetchAttachment.main(new String[0]);

			assertEquals("rows of " + ttsl.getName(), Files.readString(ttsl.toPath()));
			assertEquals("rows of " + idbi.getName(), Files.readString(idbi.toPath()));
			assertEquals(0, s_mail.getReceivedMessages().length);
		} finally {
			ttsl.delete();
			idbi.delete();
			if (made != null)
				Files.walk(made.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	@Test
	public void rejectedMailsAreAnsweredByErrorMails() throws Exception {
		deliver(Constants.TTSL_NEW_MER_REG_ID, "Hello", "merchant_register_" + m_day + ".xls");
		// The subject fits this sender, but the attachment is not named as today's balance file,
		// so this mail is rejected as well.
		deliver(Constants.IDBI_MER_BAL_ID, "Account balance report - "
				+ new SimpleDateFormat("dd-MM-yyyy").format(new Date()), "balance.txt");

		FetchAttachment.main(new String[0]);

		// the two mails are gone from the daemon's inbox; what is left are the two error mails
		MimeMessage[] mails = s_mail.getReceivedMessages();
		// The error mails land in the same GreenMail store as the inbox, so after the originals
		// are deleted exactly two messages remain.
		assertEquals(2, mails.length);
		assertEquals("merchant.reg.err@mailhost.example", mails[0].getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("New Merchant Registration-ERROR!!", mails[0].getSubject());
		assertTrue(GreenMailUtil.getBody(mails[0]).contains("Subject does't match"));
		assertEquals("merchant.bal.err@mailhost.example", mails[1].getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("Account balance report - -ERROR!!", mails[1].getSubject());
		assertTrue(GreenMailUtil.getBody(mails[1]).contains("Attachment Name does not match - (balance.txt,merchant_balance_" + m_day + ".txt)"));
	}

	@Test
	public void mailsWithoutSubjectOrFromAreDroppedAndTheRunGoesOn() throws Exception {
		GreenMailUser daemon = s_mail.getUserManager().getUserByEmail(Constants.MAIL_USER);
		// Delivered straight into the user's mailbox instead of through SMTP, so a message lacking
		// a From or Subject header can be built by hand.
		daemon.deliver(GreenMailUtil.newMimeMessage("From: " + Constants.IDBI_MER_BAL_ID + "\r\n\r\nno subject\r\n"));
		daemon.deliver(GreenMailUtil.newMimeMessage("Subject: New Merchant Registration\r\n\r\nno sender\r\n"));
		deliver(Constants.TTSL_NEW_MER_REG_ID, "Hello", "merchant_register_" + m_day + ".xls");

		FetchAttachment.main(new String[0]);

		// the first two are deleted as mails from no known sender; the third is still answered
		MimeMessage[] mails = s_mail.getReceivedMessages();
		// Only the answer to the third mail remains, which shows the run carries on past the two
		// headerless mails.
		assertEquals(1, mails.length);
		assertEquals("New Merchant Registration-ERROR!!", mails[0].getSubject());
	}

	@Test
	public void emptyMailboxRaises() {
		// With nothing delivered, main throws ThemisException instead of returning.
		ThemisException e = assertThrows(ThemisException.class, () -> FetchAttachment.main(new String[0]));
		assertEquals("No E-Mails found.", e.getMessage());
	}
}
