/*
 * Each test builds its own operator through operator(n) with a different n, so series 0283, 0284
 * and 0285 and their rules stay apart. LISTED and OTHER are shared, registered once as enabled M1
 * merchants. Rules built by rule(...) go through the remote Themis and are checked by lookups and
 * by authenticate returning MERCHANT_BLOCKED. One test also reads the tables by SQL to see what
 * removal leaves behind.
 */
package com.privivia.themis.ejb;

import static com.privivia.themis.ejb.OperatorTest.failure;
import static com.privivia.themis.ejb.OperatorTest.series;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.OperatorInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Black list rules through the remote path, on the class's own operators T7BLOPn with one circle and
 * number series 028n each; merchants 9112800100nn; a mobile number 91028n... is of series 028n.
 */
public class BlackListTest {

	private static final long LISTED = 911280010001L, OTHER = 911280010002L;

	private static Themis s_themis;

	@BeforeClass
	public static void register() throws Exception {
		s_themis = ThemisTestSupport.remote();
		for (long del : new long[] { LISTED, OTHER }) {
			RegistrationTest.register(s_themis, del, "M1", "FALSE");
			s_themis.updateMerchantStatus(del, "ENABLED", "0");
		}
	}

	/** A new operator T7BLOPn with a circle and number series 028n; returns the operator's info. */
	private static OperatorInfo operator(int n) throws Exception {
		// Finds the new operator's id by scanning for the row whose element 1 is its name and
		// taking element 0 as a Long. If no row matches, no circle is added.
		s_themis.addMobileOperator("T7BLOP" + n);
		for (List<Comparable> operator : s_themis.getListMobileOperator())
			if (operator.get(1).equals("T7BLOP" + n))
				s_themis.addMobileCircle("T7BLC" + n, (Long) operator.get(0));
		// Circle ids are cast to Integer, while operator ids are cast to Long above.
		for (List<Comparable> circle : s_themis.getCircleInfoList(0L))
			if (circle.get(1).equals("T7BLC" + n))
				s_themis.addNumberSeries("028" + n, (Integer) circle.get(0), "T7AGG");
		return s_themis.getNumSeriesDetails("028" + n);
	}

	/**
	 * Every rule built here is enabled, has the reason T7 rule and no end time; passing 0 for
	 * operator or series leaves that id at 0.
	 */
	private static BlackListRule rule(long operatorId, long seriesId, boolean global, String... delNos) {
		BlackListRule rule = new BlackListRule();
		rule.setOperatorId(operatorId);
		rule.setNoSeriesId(seriesId);
		rule.setGlobal(global);
		rule.setEnabled(true);
		rule.setReason("T7 rule");
		for (String delNo : delNos)
			rule.addDelNo(delNo);
		return rule;
	}

	@Test
	public void addGetUpdateAndRemoveRules() throws Exception {
		long series = series(operator(3)).getNoSeriesId();
		long id = s_themis.addBlackListRule(rule(0, series, false, LISTED + "", OTHER + ""));
		// Looked up by series id alone, with 0 in the other two places.
		BlackListRule stored = s_themis.getBlackListRule(0, 0, series);
		assertEquals(id, stored.getRuleId());
		assertEquals(Arrays.asList(LISTED + "", OTHER + ""), stored.getDelNos());
		assertTrue(s_themis.getBlackListRules().toString().contains(stored.toString()));

		BlackListRule changed = rule(0, series, false, "911280010003");
		changed.setRuleId(id);
		changed.setReason("T7 changed");
		s_themis.updateBlackListRule(changed);
		stored = s_themis.getBlackListRule(0, 0, series);
		assertEquals("T7 changed", stored.getReason());
		// The update replaces the whole DEL list rather than adding to it.
		assertEquals(Arrays.asList("911280010003"), stored.getDelNos());

		s_themis.removeBlackListRule(id);
		assertNull(s_themis.getBlackListRule(0, 0, series));
		// The trailing comma keeps, for example, id 12 from matching inside Id = 123.
		assertFalse(s_themis.getBlackListRules().toString().contains("Id = " + id + ","));
		try (Connection con = ThemisTestSupport.connection();
				ResultSet rs = con.createStatement().executeQuery("select Enabled, (select count(*) from BlockedMerchants where RuleId = "
						+ id + ") from BlackListRules where RuleId = " + id)) {
			rs.next();
			// Removal keeps the rule row with Enabled set to N and deletes its BlockedMerchants
			// links.
			assertEquals("N", rs.getString(1));
			assertEquals(0, rs.getInt(2));
		}
	}

	@Test
	public void ruleBlocksListedMerchantsUntilItEnds() throws Exception {
		OperatorInfo operator = operator(4);
		long series = series(operator).getNoSeriesId();
		// Series 0284 comes from operator(4), and mobile number 910284000001 belongs to it.
		assertNotEquals(Themis.MERCHANT_BLOCKED, s_themis.authenticate(LISTED, 1, "910284000001"));
		long id = s_themis.addBlackListRule(rule(0, series, false, LISTED + ""));
		assertEquals(Themis.MERCHANT_BLOCKED, s_themis.authenticate(LISTED, 1, "910284000001"));
		assertNotEquals(Themis.MERCHANT_BLOCKED, s_themis.authenticate(OTHER, 1, "910284000001"));

		BlackListRule expired = rule(0, series, false, LISTED + "");
		expired.setRuleId(id);
		expired.setEndTime(new Timestamp(System.currentTimeMillis() - 60000));
		s_themis.updateBlackListRule(expired);
		assertNotEquals(Themis.MERCHANT_BLOCKED, s_themis.authenticate(LISTED, 1, "910284000001"));
		// An end time one minute in the past stops the rule from blocking and also hides it from
		// the series lookup.
		assertNull(s_themis.getBlackListRule(0, 0, series));

		// a global rule on the operator blocks every merchant, whatever its list
		s_themis.addBlackListRule(rule(operator.getOperatorId(), 0, true));
		assertEquals(Themis.MERCHANT_BLOCKED, s_themis.authenticate(OTHER, 1, "910284000001"));
		// The operator-wide rule is found by the operator id alone and carries no DEL numbers.
		assertTrue(s_themis.getBlackListRule(operator.getOperatorId(), 0, 0).getDelNos().isEmpty());
	}

	@Test
	public void invalidRulesAreRefused() throws Exception {
		OperatorInfo operator = operator(5);
		long series = series(operator).getNoSeriesId();
		// Refused in turn: a rule with both operator and series set, one with neither, a disabled
		// rule and an already ended rule.
		failure(() -> s_themis.addBlackListRule(rule(operator.getOperatorId(), series, false)));
		failure(() -> s_themis.addBlackListRule(rule(0, 0, false)));
		BlackListRule disabled = rule(0, series, false);
		disabled.setEnabled(false);
		failure(() -> s_themis.addBlackListRule(disabled));
		BlackListRule ended = rule(0, series, false);
		ended.setEndTime(new Timestamp(System.currentTimeMillis() - 60000));
		failure(() -> s_themis.addBlackListRule(ended));
		// Accepted, so the refused adds above stored nothing that blocks a rule on this series. A
		// second rule on the same series is then refused, even a global one.
		s_themis.addBlackListRule(rule(0, series, false));
		failure(() -> s_themis.addBlackListRule(rule(0, series, true)));
		failure(() -> s_themis.getBlackListRule(0, 0, 0));
		failure(() -> s_themis.removeBlackListRule(928001L));
	}
}
