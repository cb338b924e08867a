package com.privivia.themis.scripts;

import static org.junit.Assert.assertEquals;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.Constants;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

/**
 * AddMerchantScript on src/test/resources/scripts/merchant_register.csv (an M1 merchant, an M2
 * merchant and a D distributor, then a repeated DEL number and a short line), and the bean's
 * executeAddMerchantScript on its default paths. Mail goes to GreenMail on 127.0.0.1:25.
 */
public class AddMerchantScriptTest {

	/**
	 * Port 25 on the loopback address, where the scripts send their mail. MerchantSetBalanceTest
	 * shares it.
	 */
	static final ServerSetup SMTP = new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP);

	static final String SAMPLE = "src/test/resources/scripts/";

	/** What the sample run left: its folder (result.csv, pin.txt, err.txt), its mails, the distributor's certificate. */
	static File s_dir;
	static MimeMessage[] s_mails;
	static X509Certificate s_certificate;

	@Rule
	public final GreenMailRule m_mail = new GreenMailRule(SMTP);

	/** The config that ThemisTestSupport wrote beside its JNDI root. */
	static File config() {
		// org.osjava.sj.root names the JNDI root, and the config sits in its parent folder.
		return new File(new File(System.getProperty("org.osjava.sj.root")).getParentFile(), "themis.config");
	}

	static String value(String sql, long delNo) throws Exception {
		try (Connection con = ThemisTestSupport.connection(); PreparedStatement ps = con.prepareStatement(sql)) {
			ps.setLong(1, delNo);
			ResultSet rs = ps.executeQuery();
			// First column of the first row as text, or null when no row matches.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static void delete(File f) throws Exception {
		// The reverse order puts deeper paths first, so children are deleted before their folders.
		if (f != null && f.exists())
			Files.walk(f.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
	}

	/** A line in the sample's form for DEL number 98123000<n>, with the given bank, type, distributor flag, bank form number and railway flag. */
	static String line(int n, String bank, String type, String distributor, String bankFormNo, String railway) {
		// For n = 21 the DEL number is 9812300021, stored with the 91 prefix as 919812300021. n
		// needs two digits to give ten digits.
		String del = "98123000" + n;
		return del + ",Ravi Kumar,Kumar Store,1 Lane,Sector 4,Gurgaon,Haryana,122001,12423100" + n + ",ravi@mail.example," + bank
				+ ",New Delhi,,B,Rakesh Gupta," + del + ",0," + type + "," + distributor + ",30" + n + "," + bankFormNo
				+ ",16,26,Anil Mehra,Kavita Rao,North," + railway + ",05-03-2024";
	}

	/** Runs the script on the lines in a folder of its own and returns its error file. */
	static String run(String... lines) throws Exception {
		// Each run gets a folder of its own, so the output files of different calls never mix.
		File dir = Files.createTempDirectory("addmerchant").toFile();
		try {
			Files.writeString(new File(dir, "in.csv").toPath(), String.join("\n", lines) + "\n");
			AddMerchantScript.main(new String[] { "-infile", dir + "/in.csv", "-outfile", dir + "/result.csv",
					"-pinfile", dir + "/pin.txt", "-errfile", dir + "/err.txt", "-configfile", config().getPath() });
			// Read before the finally removes the folder.
			return Files.readString(new File(dir, "err.txt").toPath());
		} finally {
			delete(dir);
		}
	}

	/** Registers the sample once per JVM; MerchantSetBalanceTest sets the balances of its accounts. */
	@BeforeClass
	public static synchronized void registerSample() throws Exception {
		// Both this class and MerchantSetBalanceTest call this. synchronized keeps two callers
		// from registering the sample twice.
		if (s_dir != null)
			return;
		ThemisTestSupport.start();
		File dir = Files.createTempDirectory("addmerchant").toFile();
		// This method uses its own GreenMail because the @Rule server is not running here. It is
		// stopped again so the rule can bind the port later.
		GreenMail mail = new GreenMail(SMTP);
		mail.start();
		try {
			AddMerchantScript.main(new String[] { "-infile", SAMPLE + "merchant_register.csv", "-outfile", dir + "/result.csv",
					"-pinfile", dir + "/pin.txt", "-errfile", dir + "/err.txt", "-configfile", config().getPath() });
			s_mails = mail.getReceivedMessages();
		} finally {
			mail.stop();
		}
		// VAS_HOME is unset in the build, so the certificate is made under null/SSL/Client in the working folder
		File keyStore = new File(new File(Constants.LOG_FILE_CREATE_CER_DM).getParentFile(), "DM_919812300003.p12");
		// The store's password and alias are both the distributor's DEL number with the 91 prefix.
		s_certificate = (X509Certificate) KeyStore.getInstance(keyStore, "919812300003".toCharArray()).getCertificate("919812300003");
		keyStore.delete();
		// Removes the whole null folder tree that the certificate step created.
		delete(new File("null"));
		// Set last, so a setup that fails part way is run again by the next caller rather than
		// skipped.
		s_dir = dir;
	}

	@Test
	public void registersTheSampleAndMailsItsFiles() throws Exception {
		assertEquals("M1", value("select merchanttype from merchant where delno = ?", 919812300001L));
		assertEquals("D", value("select merchanttype from merchant where delno = ?", 919812300003L));
		// only the M2 merchant gets its PIN here, and is enabled
		assertEquals("ENABLED", value("select status from merchant where delno = ?", 919812300002L));
		// The PIN is stored encrypted; decrypt in the query gives the value the PIN file must
		// hold.
		String pin = value("select decrypt(pin) from merchant where delno = ?", 919812300002L);
		assertEquals("919812300002 " + pin + "\n", Files.readString(new File(s_dir, "pin.txt").toPath()));
		String id = value("select id from merchant where delno = ?", 919812300001L);
		// Merchant ids run consecutively in input order. The M2 merchant has no account number, so
		// its last column is empty.
		assertEquals("MID\tDELNO\tIS DISTRIBUTOR\tMERCHANT TYPE\tBANK NAME\tBRANCH NAME\tACCOUNT NO\n"
				+ id + "\t919812300001\tFALSE\tM1\t110000100001\n"
				+ (Long.parseLong(id) + 1) + "\t919812300002\tFALSE\tM2\t\n"
				+ (Long.parseLong(id) + 2) + "\t919812300003\tTRUE\tD\t110000100003\n",
				Files.readString(new File(s_dir, "result.csv").toPath()));
		String[] sample = Files.readString(new File(SAMPLE + "merchant_register.csv").toPath()).split("\n");
		assertEquals(sample[3] + " ERROR  Del No already exists.\n"
				+ sample[4] + ". ERROR  Invalid file entry. Less fields (3) received.\n",
				Files.readString(new File(s_dir, "err.txt").toPath()));
		assertEquals("CN=919812300003", s_certificate.getSubjectX500Principal().getName());

		String day = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		// One success mail carrying the result and PIN files, and one error mail carrying err.txt.
		assertEquals(2, s_mails.length);
		assertEquals("Merchant Registration: Success [" + day + "]", s_mails[0].getSubject());
		assertEquals("merchant.reg.success@mail.example", s_mails[0].getRecipients(Message.RecipientType.TO)[0].toString());
		Multipart files = (Multipart) s_mails[0].getContent();
		// The attached files start at part 1.
		assertEquals("result.csv pin.txt", files.getBodyPart(1).getFileName() + " " + files.getBodyPart(2).getFileName());
		assertEquals("Merchant Registration: Error [" + day + "]", s_mails[1].getSubject());
		assertEquals("merchant.reg.err@mail.example", s_mails[1].getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("err.txt", ((Multipart) s_mails[1].getContent()).getBodyPart(1).getFileName());
	}

	@Test
	public void rejectsALineWithABlankBankFormNumberAndGoesOn() throws Exception {
		String blank = line(21, "INDEPAY", "M2", "FALSE", "", "No");
		// A blank bank form number fails the numeric check, and the next line is still registered.
		assertEquals(blank + " ERROR  Caf No, Bank Form No, Branch Code and Location must be numeric.\n",
				run(blank, line(22, "INDEPAY", "M2", "FALSE", "4022", "No")));
		assertEquals("ENABLED", value("select status from merchant where delno = ?", 919812300022L));
	}

	@Test
	public void rejectsABankNotOfTheTypeAnUnknownTypeAndAnUnknownDistributorFlag() throws Exception {
		String bank = line(23, "IDBI", "M2", "FALSE", "4023", "No");
		String type = line(24, "INDEPAY", "M3", "FALSE", "4024", "No"); // no bank goes with an unknown type
		String distributor = line(25, "INDEPAY", "M2", "YES", "4025", "No");
		assertEquals(bank + " ERROR  Bank Name and Merchant type must be relative.\n"
				+ type + " ERROR  Bank Name and Merchant type must be relative.\n"
				+ distributor + " ERROR  Distributor Must have only true of false.\n", run(bank, type, distributor));
		// None of the three rejected lines leaves a merchant row.
		for (long del = 919812300023L; del <= 919812300025L; del++)
			assertEquals(null, value("select id from merchant where delno = ?", del));
	}

	@Test
	public void reportsARailwayRegistrationThatWasNotWritten() throws Exception {
		// its folder d:/ is missing in the build's working folder
		String railway = line(26, "INDEPAY", "M2", "FALSE", "4026", "Yes");
		// This message has one space after ERROR, where the others have two; the text must match
		// exactly.
		assertEquals(railway + " ERROR Railway Ticketing Registration Failed.\n", run(railway));
		// The merchant row is still written with its railway flag; only the railway registration
		// failed.
		assertEquals("Yes", value("select irctcregstatus from merchant where delno = ?", 919812300026L));
	}

	@Test
	public void executeAddMerchantScriptThroughTheBeanRegistersTheDaysFile() throws Exception {
		// The bean runs the script on its defaults: the config in $TOMCAT_HOME/bin (TOMCAT_HOME is unset in
		// the build: null/bin in the working folder) and the day's file in /home/vas/themis/register/pending.
		File config = new File("null/bin/themis.config");
		File register = new File("/home/vas/themis/register");
		File made = null;
		// Highest missing folder of the register tree, so cleanup removes only what this test
		// made; null when all exist.
		for (File f = register; !f.exists(); f = f.getParentFile())
			made = f;
		try {
			config.getParentFile().mkdirs();
			// Files.copy fails if the target exists. The finally deletes the null folder, so the
			// next run can copy again.
			Files.copy(config().toPath(), config.toPath());
			for (String folder : new String[] { "pending", "regResult", "error", "pin" })
				new File(register, folder).mkdirs();
			// The file name carries today's date as yyyyMMdd, which makes it the day's file.
			Files.writeString(new File(register, "pending/merchant_register_" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".csv").toPath(),
					"9812300006,Kiran Das,Das Telecom,3 Park Street,Sector 5,Gurgaon,Haryana,122001,1242310006,kiran@mail.example,"
					+ "INDEPAY,New Delhi,,B,Rakesh Gupta,9812300006,0,M2,FALSE,3006,4006,16,26,Anil Mehra,Kavita Rao,North,No,05-03-2024\n");

			ThemisTestSupport.remote().executeAddMerchantScript();

			assertEquals("ENABLED", value("select status from merchant where delno = ?", 919812300006L));
			MimeMessage[] mails = m_mail.getReceivedMessages();
			// No line is rejected, so both mails are success mails.
			assertEquals(2, mails.length);
			// the result and PIN files, then the success notice (no line was rejected)
			assertEquals(3, ((Multipart) mails[0].getContent()).getCount());
			assertEquals(mails[0].getSubject(), mails[1].getSubject());
			assertEquals("merchant.reg.success@mail.example", mails[1].getRecipients(Message.RecipientType.TO)[0].toString());
		} finally {
			delete(made);
			delete(new File("null"));
		}
	}
}
