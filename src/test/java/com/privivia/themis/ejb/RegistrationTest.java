/*
 * Checks merchant registration, profile loading and updates, validity lookups, reference lists and
 * refusals through the remote bean. It also provides the register and db helpers that the other
 * test classes import statically. register fills every field of addMerchant from the DEL number,
 * so later tests can predict the name, shop, email, account and several numeric fields. db opens a
 * fresh connection per query and returns one value, so tests can check what the bean wrote without
 * going through the bean.
 */
package com.privivia.themis.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.MerchantProfile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Merchant registration and profile jobs through the remote bean (DEL numbers 9112700002xx). */
public class RegistrationTest {

	private static Themis s_remote;

	@BeforeClass
	public static void connect() throws Exception {
		s_remote = ThemisTestSupport.remote();
	}

	/**
	 * Registers a merchant of the given type (M1 at the IDBI Gurgaon bank, others at INDEPAY) with
	 * its DEL number as CAF and bank form number and "AC" + DEL as account; returns its id.
	 */
	static long register(Themis remote, long del, String type, String distributor) throws Exception {
		// The type decides the bank and branch the merchant is tied to; the bank name must exist
		// in the bank table or addMerchant throws.
		boolean m1 = type.equals("M1");
		remote.addMerchant(del, "Name " + del, "Shop " + del, "Add1", "Add2", "", "Delhi", "Delhi", 110001,
				del, m1 ? "IDBI" : "INDEPAY", m1 ? "Gurgaon" : "New Delhi", "AC" + del, "new", 0, type, distributor,
				del, del, 0, 0, del + "@example.com", "01-04-2024", "U" + del, "North", "NA");
		// The id is taken by reloading the profile by DEL number.
		return remote.loadMerchantProfile(del).getMerchantId();
	}

	/** The first column of the first row the query gives, or null. */
	static Object db(String sql, Object... args) throws Exception {
		try (Connection con = ThemisTestSupport.connection(); PreparedStatement ps = con.prepareStatement(sql)) {
			// JDBC parameters are one-based, hence i + 1.
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	@Test
	public void registeredMerchantsAreLoadedAndUpdatedThroughRemote() throws Exception {
		long id = register(s_remote, 911270000201L, "M1", "FALSE");
		register(s_remote, 911270000202L, "D2", "TRUE");
		MerchantProfile profile = s_remote.getMerchantProfile(1270000201L); // taken to 91 + number
		assertEquals(id, ((Number) db("select id from merchant where delno = ?", 911270000201L)).longValue());
		assertEquals("Shop 911270000201", profile.getShopName());
		assertEquals("NEW", profile.getStatus());
		assertEquals("AC911270000201", profile.getBankAccountInfo().getAccountNumber()); // BankAccounts
		// A D2 merchant's account is read from indepaybankaccounts rather than BankAccounts, and
		// the profile must report that same value.
		assertEquals(db("select accountno from indepaybankaccounts where merchantid = (select id from merchant where delno = ?)",
				911270000202L), s_remote.loadMerchantProfile(911270000202L).getBankAccountInfo().getAccountNumber());
		// No PIN has been set yet, so the loaded PIN is null.
		assertNull(s_remote.loadMerchantWithPinInfoFromDel(911270000201L).getMerchantPin());

		s_remote.updateMerchantStatus(911270000201L, "ENABLED", "1");
		// This later call overwrites the status and force flag just set, and also sets the service
		// provider id to 1.
		s_remote.updateMerchantServiceProvider(911270000201L, "DISABLED", "0", 1L);
		assertTrue(s_remote.updateMerchantIrctcRegStatus(911270000201L));
		MerchantProfile updated = s_remote.loadMerchantProfile(911270000201L);
		assertEquals("DISABLED", updated.getStatus());
		assertEquals(0, updated.getForcePinChange());
		assertEquals(1L, updated.getServiceProviderId());
		assertEquals("Registered", db("select irctcregstatus from merchant where delno = ?", 911270000201L));
	}

	@Test
	public void validityChecksFindRegisteredNumbers() throws Exception {
		register(s_remote, 911270000211L, "M1", "FALSE");
		assertTrue(s_remote.isValidDelNo(911270000211L));
		assertTrue(s_remote.isValidCafNo("911270000211"));
		assertTrue(s_remote.isValidBankFormNo("911270000211"));
		assertTrue(s_remote.isValidAccountNo("AC911270000211"));
		assertFalse(s_remote.isValidDelNo(911270000299L));
		assertFalse(s_remote.isValidCafNo("911270000299"));
		assertFalse(s_remote.isValidBankFormNo("911270000299"));
		assertFalse(s_remote.isValidAccountNo("AC911270000299"));
	}

	@Test
	public void registeredStatusIsFoundByEachCombinationOfKeys() throws Exception {
		register(s_remote, 911270000221L, "M1", "FALSE");
		long k = 911270000221L, n = -1;
		// -1 marks a key as not given. The seven rows are every non-empty choice of the three
		// keys, and each must find exactly the one merchant.
		for (long[] keys : new long[][] { { k, n, n }, { n, k, n }, { n, n, k }, { k, n, k }, { n, k, k }, { k, k, n }, { k, k, k } }) {
			BankInfo status = s_remote.getRegisterdMerchantStatus(keys[0], keys[1], keys[2]);
			assertEquals(Arrays.toString(keys), 1, status.getCount());
			assertEquals("AC911270000221", status.getAcctno());
			assertEquals("NO", status.getPingenstatus()); // no PIN set yet
			assertEquals("--", status.getPinno());
		}
		// One wrong key among right ones gives a count of 0.
		assertEquals(0, s_remote.getRegisterdMerchantStatus(k, 911270000299L, k).getCount());
	}

	@Test
	public void referenceListsComeFromTheDatabase() throws Exception {
		assertTrue(s_remote.getStateList().contains("Haryana"));
		// The branch list has one entry per row of the bank table.
		assertEquals(((Number) db("select count(*) from bank")).intValue(), s_remote.getBranchList().size());
		BankInfo bank = s_remote.getBankInfo(2);
		assertEquals("IDBI", bank.getBankName());
		assertEquals("New Delhi", bank.getBranchName());
		assertEquals(1, s_remote.getLocation(911270000201L)); // the same for every number
		try {
			// Bank id 99 has no row.
			s_remote.getBankInfo(99);
			fail();
		} catch (ThemisException expected) {
		}
	}

	@Test
	public void duplicateDelNumberAndUnknownBankAreRefused() throws Exception {
		register(s_remote, 911270000231L, "M1", "FALSE");
		try {
			// Registering the same DEL number again must throw.
			register(s_remote, 911270000231L, "M1", "FALSE");
			fail();
		} catch (ThemisException expected) {
		}
		try {
			// The bank name is not in the bank table. The message is checked, and no merchant row
			// may remain.
			s_remote.addMerchant(911270000232L, "n", "s", "a", "b", "", "c", "s", 110001, 1L, "NOBANK", "Gurgaon",
					"AC911270000232", "r", 0, "M1", "FALSE", 1L, 1L, 0, 0, "e", "", "u", "z", "NA");
			fail();
		} catch (ThemisException expected) {
			assertEquals("No Bank record found.", expected.getMessage());
		}
		assertEquals(0, ((Number) db("select count(*) from merchant where delno = ?", 911270000232L)).intValue());
	}

	@Test
	public void unknownDelNumberIsReported() throws Exception {
		try {
			s_remote.loadMerchantProfile(911270000299L);
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.DEL_NO_NOT_FOUND, expected.getErrorCode());
		}
		try {
			// Updating an unknown DEL number is an update error, while the registration-status
			// update below just returns false.
			s_remote.updateMerchantStatus(911270000299L, "ENABLED", "0");
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.DB_UPDATE_ERROR, expected.getErrorCode());
		}
		assertFalse(s_remote.updateMerchantIrctcRegStatus(911270000299L));
	}

	@Test
	public void irctcRegistrationIsRefusedTwice() throws Exception {
		register(s_remote, 911270000241L, "M1", "FALSE");
		assertTrue(s_remote.updateMerchantIrctcRegStatus(911270000241L));
		try {
			// A second registration throws instead of returning false.
			s_remote.updateMerchantIrctcRegStatus(911270000241L);
			fail();
		} catch (ThemisException expected) {
			assertEquals("Merchant already registered for IRCTC.", expected.getMessage());
		}
	}
}
