/*
 * Checks commission splits of top-up and plan transactions on the remote bean. register creates
 * three merchants with a credit of 100 each and stores a default split for operator 0226 and a
 * second split for 0227. It then copies the 0227 formula into HermesCommission rows for the 0226
 * provider, keyed by OWN's DEL number. Each debit test uses a different merchant, so every balance
 * starts at 100. The helpers turn partner ids into percentage or amount arrays, and account reads
 * the balance and unreconciled amount straight from the database.
 */
package com.privivia.themis.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privivia.gvcl.common.TransactionCut;
import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Hermes transactions and commissions through the remote path. Top-up 0226 takes 2% of the
 * amount, split 40% merchant, 10% TTSL, 20% Euronet, 30% Indepay by default; merchant OWN has its
 * own split for 0226 (90% merchant, 10% Indepay). Partners: 1 TTSL, 2 Euronet, 3 Indepay,
 * 5 merchant, 6 Payworld, 7 ZipCash, 8 operator, 9 Paytronic.
 */
public class HermesTest {

	private static final long M1 = 911260030001L, M2 = 911260030002L, OWN = 911260030003L;

	private static Themis s_themis;

	@BeforeClass
	public static void register() throws Exception {
		s_themis = ThemisTestSupport.remote();
		for (long del : new long[] { M1, M2, OWN }) {
			// M2 is the only merchant of type M2, which the test where partner 1's share moves to
			// partner 3 relies on.
			RegistrationTest.register(s_themis, del, del == M2 ? "M2" : "M1", "FALSE");
			s_themis.doCreditAdjustment(del, 100);
		}
		// Operator percentage 2 for 0226. The 0227 split is only the source of OWN's formula
		// below.
		assertTrue(s_themis.insertTopUpThemisDetails("0226", "TOPUP", "EURONET", 2, split(5, 40, 1, 10, 2, 20, 3, 30)));
		assertTrue(s_themis.insertTopUpThemisDetails("0227", "TOPUP", "EURONET", 2, split(5, 90, 3, 10)));
		// Selects the 0226 provider id, OWN's DEL number and each formula id of the 0227 provider.
		// This gives OWN one HermesCommission row per 0227 formula, so 0226 debits by OWN use the
		// 90/10 split.
		try (Connection con = ThemisTestSupport.connection(); PreparedStatement ps = con.prepareStatement("insert into HermesCommission"
				+ " select sp.Id, ?, hc.FormulaId from HermesServiceProvider sp, HermesServiceProvider own, HermesCommission hc"
				+ " where sp.OperatorId = '0226' and own.OperatorId = '0227' and hc.SpId = own.Id")) {
			ps.setLong(1, OWN);
			ps.executeUpdate();
		}
	}

	/** A split from pairs of partner id and percentage. */
	private static TransactionSplit split(float... partnerAndPercent) {
		TransactionSplit split = new TransactionSplit();
		// Steps by two, so an odd number of arguments reads past the array end. Partner ids arrive
		// as floats and are cast back to int.
		for (int i = 0; i < partnerAndPercent.length; i += 2) {
			TransactionCut cut = new TransactionCut();
			cut.setPartnerId((int) partnerAndPercent[i]);
			cut.setPercentage(partnerAndPercent[i + 1]);
			split.addSplit(cut);
		}
		return split;
	}

	private static float[] amounts(TransactionSplit split, int... partners) {
		// Values come out in the order of the partner ids given, which is the order the expected
		// arrays in the tests follow.
		float[] values = new float[partners.length];
		for (int i = 0; i < partners.length; i++)
			values[i] = split.getCutForPartner(partners[i]).getAmount();
		return values;
	}

	private static float[] percentages(TransactionSplit split, int... partners) {
		float[] values = new float[partners.length];
		for (int i = 0; i < partners.length; i++)
			values[i] = split.getCutForPartner(partners[i]).getPercentage();
		return values;
	}

	private static float[] account(long del) throws Exception {
		try (Connection con = ThemisTestSupport.connection(); PreparedStatement ps = con.prepareStatement("select AccountBalance, UnReconAmt"
				+ " from BankAccounts a join Merchant m on m.Id = a.MerchantId where m.DelNo = ?")) {
			ps.setLong(1, del);
			ResultSet rs = ps.executeQuery();
			// The cursor is advanced without a check, so the DEL number must have a bank account
			// row.
			rs.next();
			return new float[] { rs.getFloat(1), rs.getFloat(2) };
		}
	}

	@Test
	public void debitHermesTrxSplitsTheCommission() throws Exception {
		// Partner 7 has no cut in the 0226 split and reads as 0. Partner 8 reads 2, the operator
		// percentage given at insert.
		assertArrayEquals(new float[] { 10, 40, 30, 20, 0, 2 }, percentages(s_themis.getCommissionInfo("0226"), 1, 5, 3, 2, 7, 8), 0);
		// Rs 50 at 2% is a cut of Rs 1: Euronet, named as the partner, also gets the net Rs 49;
		// the merchant pays Rs 50 less its share.
		TransactionSplit split = s_themis.debitHermesTrx(M1, 50, "0226", "EURONET");
		// The cut is 1. Partner 1 gets 10% = 0.1, partner 3 gets 30% = 0.3, and partner 2 gets 20%
		// = 0.2 plus the net 49 = 49.2. Partner 5 records 50 less its 40% share of 0.4 = 49.6.
		assertArrayEquals(new float[] { 0.1f, 49.2f, 0.3f, 49.6f }, amounts(split, 1, 2, 3, 5), 0.001f);
		// Balance 100 - 49.6 = 50.4; the 49.6 debited is also the unreconciled amount.
		assertArrayEquals(new float[] { 50.4f, 49.6f }, account(M1), 0.001f);
	}

	@Test
	public void m2MerchantGivesTtslShareToIndepayAndNamedPartnerGetsNet() throws Exception {
		TransactionSplit split = s_themis.debitHermesTrx(M2, 50, "0226", "PAYWORLD");
		// For this M2 merchant partner 1 gets 0 and its 0.1 goes to partner 3 (0.3 + 0.1 = 0.4).
		// Partner 2 keeps only its 0.2, and the named partner 6 receives the net 49.
		assertArrayEquals(new float[] { 0, 0.2f, 0.4f, 49.6f, 49 }, amounts(split, 1, 2, 3, 5, 6), 0.001f);
		assertEquals(50.4f, s_themis.getBalance(M2), 0.001f);
	}

	@Test
	public void merchantOwnSplitWinsOverDefault() throws Exception {
		// OWN's row uses the 0227 formula: 90% of the 1 cut is 0.9. The merchant is charged 50 -
		// 0.9 = 49.1 and keeps 100 - 49.1 = 50.9.
		assertEquals(49.1f, s_themis.debitHermesTrx(OWN, 50, "0226", "EURONET").getCutForPartner(5).getAmount(), 0.001f);
		assertEquals(50.9f, s_themis.getBalance(OWN), 0.001f);
	}

	@Test
	public void epinPlanCommissionIsStoredAndEdited() throws Exception {
		assertTrue(s_themis.insertEpinThemisDetails(91126, "EPIN", "ZIPCASH", 3, split(5, 40, 1, 10, 3, 30, 6, 20)));
		// Partner 9 is absent from the stored split and reads as 0.
		assertArrayEquals(new float[] { 40, 10, 30, 20, 0 }, percentages(s_themis.getCommissionInfo(91126), 5, 1, 3, 6, 9), 0);
		// The edit adds partner 9 at 15 and changes the other four, and the reread returns the new
		// values.
		s_themis.editCommissionValues(91126, split(5, 50, 1, 10, 3, 20, 6, 5, 9, 15));
		assertArrayEquals(new float[] { 50, 10, 20, 5, 15 }, percentages(s_themis.getCommissionInfo(91126), 5, 1, 3, 6, 9), 0);
	}

	@Test
	public void topUpCommissionAndOperatorPercentageAreEdited() throws Exception {
		assertTrue(s_themis.insertTopUpThemisDetails("0228", "TOPUP", "ZIPCASH", 2, split(5, 40, 3, 60)));
		// The edit brings in partners absent from the insert (1, 2, 7 and operator 8), and the
		// reread returns each of them with its new percentage.
		s_themis.editCommissionValues("0228", split(1, 10, 5, 45, 3, 25, 2, 5, 7, 15, 8, 3));
		assertArrayEquals(new float[] { 10, 45, 25, 5, 15, 3 }, percentages(s_themis.getCommissionInfo("0228"), 1, 5, 3, 2, 7, 8), 0);
	}

	@Test
	public void insertingCommissionDetailsReleasesItsConnection() throws Exception {
		// Counts open database sessions. An equal count afterwards shows the two inserts left no
		// session open.
		String sessions = "select count(*) from information_schema.system_sessions";
		Object before = RegistrationTest.db(sessions);
		assertTrue(s_themis.insertEpinThemisDetails(91127, "EPIN", "ZIPCASH", 3, split(5, 100)));
		assertTrue(s_themis.insertTopUpThemisDetails("0230", "TOPUP", "ZIPCASH", 2, split(5, 100)));
		assertEquals(before, RegistrationTest.db(sessions));
	}

	@Test
	public void commissionEditsReleaseTheirConnections() throws Exception {
		String sessions = "select count(*) from information_schema.system_sessions";
		assertTrue(s_themis.insertEpinThemisDetails(91124, "EPIN", "ZIPCASH", 3, split(5, 40)));
		assertTrue(s_themis.insertTopUpThemisDetails("0224", "TOPUP", "ZIPCASH", 2, split(5, 40)));
		// Taken after the inserts, so only the two edits are measured.
		Object before = RegistrationTest.db(sessions);
		s_themis.editCommissionValues(91124, split(5, 50));
		s_themis.editCommissionValues("0224", split(5, 50, 8, 2));
		assertEquals(before, RegistrationTest.db(sessions));
	}

	@Test
	public void unknownOperatorOrPlanIsRefused() throws Exception {
		try {
			// Operator 0229 is never inserted, so the debit, the lookup and the edit below all
			// throw.
			s_themis.debitHermesTrx(M1, 10, "0229", "EURONET");
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.DB_SEARCH_ERROR, expected.getErrorCode());
		}
		try {
			s_themis.getCommissionInfo("0229");
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.DB_SEARCH_ERROR, expected.getErrorCode());
		}
		try {
			// Plan 91129 is never inserted.
			s_themis.getCommissionInfo(91129);
			fail();
		} catch (ThemisException expected) {
		}
		try {
			s_themis.editCommissionValues("0229", split(5, 50));
			fail();
		} catch (ThemisException expected) {
		}
	}
}
