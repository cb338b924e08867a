/*
 * register runs once. It registers M1, two M2 merchants and the D2 distributor, then maps MAPPED
 * to DIST by direct SQL. The tests change balances through the remote Themis and read them back
 * from its return values or by SQL through account. DIST is shared by two tests, whose assertions
 * hold in either order because a refused move leaves DIST's balance as it was.
 */
package com.privivia.themis.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Balance jobs through the remote path: an M1 merchant (account in BankAccounts), M2 merchants and
 * a D2 distributor (accounts in IndepayBankAccounts), MAPPED being mapped to the distributor.
 */
public class BalanceTest {

	private static final long M1 = 911260020001L, M2 = 911260020002L, MAPPED = 911260020003L, DIST = 911260020004L;

	private static Themis s_themis;

	@BeforeClass
	public static void register() throws Exception {
		s_themis = ThemisTestSupport.remote();
		for (long del : new long[] { M1, M2, MAPPED, DIST })
			RegistrationTest.register(s_themis, del, del == DIST ? "D2" : del == M1 ? "M1" : "M2", del == DIST ? "TRUE" : "FALSE");
		try (Connection con = ThemisTestSupport.connection(); PreparedStatement ps = con.prepareStatement(
				"insert into DistMerchantMapping (MId, DId) select m.Id, d.Id from Merchant m, Merchant d where m.DelNo = ? and d.DelNo = ?")) {
			ps.setLong(1, MAPPED);
			ps.setLong(2, DIST);
			ps.executeUpdate();
		}
	}

	/** AccountBalance and UnReconAmt of the merchant's row in the given accounts table. */
	private static float[] account(String table, long del) throws Exception {
		try (Connection con = ThemisTestSupport.connection(); PreparedStatement ps = con.prepareStatement(
				"select AccountBalance, UnReconAmt from " + table + " a join Merchant m on m.Id = a.MerchantId where m.DelNo = ?")) {
			ps.setLong(1, del);
			ResultSet rs = ps.executeQuery();
			// Reads the first matching row only; the join lets callers pass a DEL number instead
			// of the internal merchant id.
			rs.next();
			return new float[] { rs.getFloat(1), rs.getFloat(2) };
		}
	}

	@Test
	public void debitsAndCreditsMoveBalanceAndUnreconciledAmount() throws Exception {
		s_themis.doCreditAdjustment(M1, 100);
		s_themis.debitMerchantBalance(M1, 30);
		s_themis.creditMerchantBalance(M1, 10);
		// From 0, the adjustment gives 100, the debit leaves 70 and the credit 80. This debit of 5
		// therefore returns 75, and the credit after it returns 80.
		assertEquals(75, s_themis.debitAndReturnMerchantBalance(M1, 5), 0);
		assertEquals(80, s_themis.creditAndReturnMerchantBalance(M1, 5), 0);
		// UnReconAmt 20 = debits (30 + 5) minus credits (10 + 5); the credit adjustment of 100
		// does not enter it.
		assertArrayEquals(new float[] { 80, 20 }, account("BankAccounts", M1), 0);
		assertEquals(80, s_themis.getBalance(M1), 0);
	}

	@Test
	public void irctcCancelAndAdjustmentsLeaveUnreconciledAmount() throws Exception {
		s_themis.debitMerchantBalance(M2, 10);
		s_themis.creditMerchantBalanceIRCTCCancel(M2, 50);
		s_themis.doDebitAdjustment(M2, 15);
		// Balance 25 = 0 - 10 + 50 - 15. UnReconAmt stays at the 10 from the debit, because the
		// IRCTC cancel credit and the debit adjustment leave it alone.
		assertArrayEquals(new float[] { 25, 10 }, account("IndepayBankAccounts", M2), 0);
	}

	@Test
	public void distributorAccountFundsMappedMerchant() throws Exception {
		s_themis.merchantDebitCreditAccount("CREDIT", DIST, "500", "top up");
		s_themis.merchantDebitCreditAccount("DEBIT", DIST, "100", "refund");
		// DIST holds 500 - 100 = 400. The move takes 50 from it and gives 48 to MAPPED, then
		// returns DIST's new balance of 350.
		assertEquals(350, s_themis.moveFundDistributorToMerchant(DIST, MAPPED, 50, 48), 0);
		assertEquals(350, account("IndepayBankAccounts", DIST)[0], 0);
		assertEquals(48, account("IndepayBankAccounts", MAPPED)[0], 0);
	}

	@Test
	public void debitCreditOfMerchantWithoutIndepayAccountFails() throws Exception {
		try {
			s_themis.merchantDebitCreditAccount("CREDIT", M1, "500", "top up"); // M1's account is in BankAccounts
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.DB_UPDATE_ERROR, expected.getErrorCode());
		}
	}

	@Test
	public void fundMoveIsRefusedAndRolledBack() throws Exception {
		float before = account("IndepayBankAccounts", DIST)[0];
		try {
			s_themis.moveFundDistributorToMerchant(DIST, M2, 10, 10); // M2 is not mapped to DIST
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.MERCHANT_DISTRIBUTOR_MAP, expected.getErrorCode());
		}
		try {
			// A merchant amount of 0 is refused after DIST has already been debited; the assertion
			// below shows that debit was undone.
			s_themis.moveFundDistributorToMerchant(DIST, MAPPED, 10, 0); // refused after the debit
			fail();
		} catch (ThemisException expected) {
		}
		assertEquals(before, account("IndepayBankAccounts", DIST)[0], 0);
	}
}
