/*
 * register runs once for the class. It registers three M1 merchants through the remote bean,
 * enables two of them and gives ENABLED a balance of 100. By direct SQL it then inserts an
 * operator, a circle, four number series, two black-list rules and one blocked-merchant link. Each
 * test checks the integer codes that authenticate and checkMerchantTxnAmount return for a set of
 * inputs.
 */
package com.privivia.themis.ejb;

import static org.junit.Assert.assertEquals;

import com.privivia.themis.ThemisTestSupport;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * authenticate and checkMerchantTxnAmount through the remote path. The class has its own operator
 * with number series 0125 (a global rule), 0126 (a rule blocking BLOCKED), 0127 (EURONET) and
 * 0128 (ZIPCASH); a mobile number 910126... belongs to series 0126.
 */
public class AuthorizationTest {

	/**
	 * DISABLED is never passed to updateMerchantStatus, so it keeps whatever status registration
	 * gives it.
	 */
	private static final long ENABLED = 911260010001L, BLOCKED = 911260010002L, DISABLED = 911260010003L;

	private static Themis s_themis;

	@BeforeClass
	public static void register() throws Exception {
		s_themis = ThemisTestSupport.remote();
		for (long del : new long[] { ENABLED, BLOCKED, DISABLED })
			RegistrationTest.register(s_themis, del, "M1", "FALSE");
		s_themis.updateMerchantStatus(ENABLED, "ENABLED", "0");
		s_themis.updateMerchantStatus(BLOCKED, "ENABLED", "0");
		s_themis.doCreditAdjustment(ENABLED, 100);
		try (Connection con = ThemisTestSupport.connection(); Statement st = con.createStatement()) {
			st.execute("insert into OperatorMaster (OperatorName) values ('OP9112600')");
			// The insert-select finds the generated OperatorId by the operator's name, so no id is
			// written into the test.
			st.execute("insert into CircleMaster (OperatorId, CircleName) select OperatorId, 'C9112600' from OperatorMaster where OperatorName = 'OP9112600'");
			// Each string holds two SQL literals, the series name and its aggregator, spliced
			// after CircleId in the select.
			for (String series : new String[] { "'0125', 'AGG9112600'", "'0126', 'AGG9112600'", "'0127', 'EURONET'", "'0128', 'ZIPCASH'" })
				st.execute("insert into NoSeriesMaster (CircleId, NoSeriesName, Aggregator) select CircleId, " + series
						+ " from CircleMaster where CircleName = 'C9112600'");
			st.execute("insert into BlackListRules (NoSeriesId, Global, Enabled, Reason) select NoSeriesId, 'Y', 'Y', 'G9112600' from NoSeriesMaster where NoSeriesName = '0125'");
			st.execute("insert into BlackListRules (NoSeriesId, Global, Enabled, Reason) select NoSeriesId, 'N', 'Y', 'R9112600' from NoSeriesMaster where NoSeriesName = '0126'");
			// Links BLOCKED to the non-global 0126 rule, found by its reason text; the global 0125
			// rule needs no such link.
			st.execute("insert into BlockedMerchants select RuleId, " + BLOCKED + " from BlackListRules where Reason = 'R9112600'");
		}
	}

	@Test
	public void enabledMerchantWithFundsIsAuthorized() throws Exception {
		assertEquals(3, s_themis.authenticate(ENABLED, 100, "910126000001"));
		assertEquals(0, s_themis.checkMerchantTxnAmount(ENABLED, 100));
	}

	@Test
	public void authenticateCodes() throws Exception {
		assertEquals(1, s_themis.authenticate(DISABLED, 1, "910126000001"));
		assertEquals(1, s_themis.authenticate(911260019999L, 1, "910126000001")); // unknown DEL number
		// 100.5 is just over ENABLED's balance of 100, whereas the amount 100 itself was
		// authorized with code 3.
		assertEquals(2, s_themis.authenticate(ENABLED, 100.5f, "910126000001"));
		assertEquals(4, s_themis.authenticate(BLOCKED, 1, "910126000001"));
		assertEquals(4, s_themis.authenticate(ENABLED, 1, "910125000001")); // global rule
		assertEquals(5, s_themis.authenticate(ENABLED, 1, "910129000001"));
		assertEquals(6, s_themis.authenticate(ENABLED, 1, "910127000001"));
		assertEquals(8, s_themis.authenticate(ENABLED, 1, "910128000001"));
	}

	@Test
	public void checkMerchantTxnAmountCodes() throws Exception {
		assertEquals(1, s_themis.checkMerchantTxnAmount(DISABLED, 0));
		assertEquals(2, s_themis.checkMerchantTxnAmount(ENABLED, 100.5f));
		// An unknown DEL number gives 3 here but 1 from authenticate, so the two methods number
		// their codes differently.
		assertEquals(3, s_themis.checkMerchantTxnAmount(911260019999L, 1));
	}
}
