/*
 * Runs the balance-setting script on copies of a sample balance file and checks the balances,
 * PINs, distributor listing, error lines, mails and input file that it leaves. registerSample
 * first ensures that AddMerchantScriptTest's sample merchants exist, since the balance file refers
 * to their accounts. It also moves the default time zone off Sunday so the script does not skip
 * the run, and restoreZone puts the zone back afterwards. args copies the input into a per-test
 * temporary folder and points every output path there, and file reads an output back.
 */
package com.privivia.themis.scripts;

import static com.privivia.themis.scripts.AddMerchantScriptTest.SAMPLE;
import static com.privivia.themis.scripts.AddMerchantScriptTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.junit.GreenMailRule;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MerchantSetBalance on src/test/resources/scripts/merchant_balance.txt, whose accounts are the M1
 * merchant and the D distributor of the AddMerchantScript sample, then an unknown account and a line
 * with three fields.
 */
public class MerchantSetBalanceTest {

	/**
	 * Captured when the class loads, before registerSample may replace the default, so restoreZone
	 * can return to it.
	 */
	private static final TimeZone s_zone = TimeZone.getDefault();

	@Rule
	public final GreenMailRule m_mail = new GreenMailRule(AddMerchantScriptTest.SMTP);

	@Rule
	public final TemporaryFolder m_dir = new TemporaryFolder();

	@BeforeClass
	public static void registerSample() throws Exception {
		AddMerchantScriptTest.registerSample();
		// The script skips Sundays of the default time zone; on a Sunday use a zone where it is not Sunday.
		if (new Date().getDay() == 0)
			TimeZone.setDefault(TimeZone.getTimeZone(Calendar.getInstance(TimeZone.getTimeZone("Etc/GMT+12"))
					.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? "Etc/GMT-14" : "Etc/GMT+12"));
	}

	@AfterClass
	public static void restoreZone() {
		TimeZone.setDefault(s_zone);
	}

	/** The script deletes its input file once it is archived, so it reads a copy. */
	private String[] args(String holidays) throws Exception {
		File in = new File(m_dir.getRoot(), "merchant_balance.txt");
		// Files.copy fails when the target exists, so args can run only once per test; the
		// TemporaryFolder rule gives each test a new folder.
		Files.copy(new File(SAMPLE + "merchant_balance.txt").toPath(), in.toPath());
		String dir = m_dir.getRoot().getPath();
		// Index 5 of this array is the PIN file path, which one test below overwrites.
		return new String[] { "-infile", in.getPath(), "-errfile", dir + "/err.txt", "-pinfile", dir + "/pin.txt",
				"-distributorfile", dir + "/distributor.txt", "-holidayfile", holidays,
				"-configfile", AddMerchantScriptTest.config().getPath() };
	}

	private String file(String name) throws Exception {
		return Files.readString(new File(m_dir.getRoot(), name).toPath());
	}

	@Test
	public void setsTheSampleBalancesAndMailsTheFiles() throws Exception {
		MerchantSetBalance.main(args(SAMPLE + "holidays.list"));

		// both accounts were NEW: each got a PIN and the balance of the file, and is enabled
		assertEquals("1500.50", value("select b.accountbalance from bankaccounts b, merchant m where b.merchantid = m.id and m.delno = ?", 919812300001L));
		assertEquals("25000.00", value("select b.accountbalance from bankaccounts b, merchant m where b.merchantid = m.id and m.delno = ?", 919812300003L));
		// A distributor's balance is written to both account tables.
		assertEquals("25000.00", value("select b.accountbalance from indepaybankaccounts b, merchant m where b.merchantid = m.id and m.delno = ?", 919812300003L));
		assertEquals("ENABLED", value("select status from merchant where delno = ?", 919812300001L));
		assertEquals("ENABLED", value("select status from merchant where delno = ?", 919812300003L));
		assertEquals("919812300001 " + value("select decrypt(pin) from merchant where delno = ?", 919812300001L) + "\n"
				+ "919812300003 " + value("select decrypt(pin) from merchant where delno = ?", 919812300003L) + "\n", file("pin.txt"));
		// Only the distributor appears in this listing, with its balance printed as a double.
		assertEquals(value("select id from merchant where delno = ?", 919812300003L) + " | 919812300003 | 110000100003 | 25000.0 | Meera Nair\n",
				file("distributor.txt"));
		// The unknown account and the three-field line are each echoed with their reason, while
		// the two good lines are still applied.
		assertEquals("120000999999|100 ERROR Unable to load Merchant 'or' Distributor Profile Merchant not Found for Account no = 120000999999\n"
				+ "110000100001|20|5 ERROR  Invalid file entry. More fields received.\n", file("err.txt"));
		// the build has no archive folder (/home/svcuser/themis/balance/archive): the copy fails, the input is kept
		assertTrue(new File(m_dir.getRoot(), "merchant_balance.txt").exists());

		String day = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		MimeMessage[] mails = m_mail.getReceivedMessages();
		// Three mails are sent, in this order: PINs, errors and distributor balances.
		assertEquals(3, mails.length);
		assertEquals("Merchant Pin: Success [" + day + "]", mails[0].getSubject());
		assertEquals("Merchant Balance Update: Error [" + day + "]", mails[1].getSubject());
		assertEquals("Distributor Balance: Success [" + day + "]", mails[2].getSubject());
	}

	@Test
	public void rejectsABalanceThatIsNotANumberAndGoesOn() throws Exception {
		String[] args = args(SAMPLE + "holidays.list");
		// Overwrites the copy made by args with two lines; in the first one the comma makes the
		// balance unparsable.
		Files.writeString(new File(m_dir.getRoot(), "merchant_balance.txt").toPath(), "110000100001|1,500\n120000999999|100\n");

		MerchantSetBalance.main(args);

		// The bad number does not stop the run: the next line is still read and rejected for its
		// own reason.
		assertEquals("110000100001|1,500 ERROR  Invalid balance (1,500) - It is not a number.\n"
				+ "120000999999|100 ERROR Unable to load Merchant 'or' Distributor Profile Merchant not Found for Account no = 120000999999\n",
				file("err.txt"));
	}

	@Test
	public void endsWithoutASuccessMailWhenThePinFileCannotBeOpened() throws Exception {
		String[] args = args(SAMPLE + "holidays.list");
		// Points the PIN output into a folder that does not exist, so the file cannot be opened.
		args[5] = m_dir.getRoot() + "/missing/pin.txt";

		MerchantSetBalance.main(args);

		// When the PIN file cannot be opened, no mail of any kind is sent.
		assertEquals(0, m_mail.getReceivedMessages().length);
	}

	@Test
	public void skipsABankHoliday() throws Exception {
		File holidays = m_dir.newFile("holidays.list");
		// Today is written in the holiday file's dd-MM-yyyy form, so today counts as a bank
		// holiday.
		Files.writeString(holidays.toPath(), new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + "\n");

		MerchantSetBalance.main(args(holidays.getPath()));

		// On a holiday the script leaves its input in place, writes no error file and sends no
		// mail.
		assertTrue(new File(m_dir.getRoot(), "merchant_balance.txt").exists());
		assertFalse(new File(m_dir.getRoot(), "err.txt").exists());
		assertEquals(0, m_mail.getReceivedMessages().length);
	}
}
