/*
 * Checks VAS menu rules through the remote bean: the default list per channel, the menus a
 * merchant sees, per-merchant blocked and allowed overrides stored on the Merchant row, the menus
 * a shared account loses, and default changes that reach merchants but not distributors. register
 * adds a merchant with a chosen shared value and distributor flag. menus renders a list as
 * id-and-default pairs, so each list is compared as one string.
 */
package com.privivia.themis.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.dmi.VASMenuInfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import org.junit.Test;

/**
 * VAS menus through the remote path, on merchants 9112800200nn and the menus of themis-schema.sql: DEVICE
 * menus 1 (Mobile TopUp), 2 (EPIN), 3 (Balance) allowed and 4 (IBPS) disallowed by default.
 */
public class VasMenuTest {

	private static Themis register(long del, int shared, String distributor) throws Exception {
		Themis themis = ThemisTestSupport.remote();
		// Only the shared value and the distributor flag differ between the merchants these tests
		// register.
		themis.addMerchant(del, "T7 " + del, "T7 Shop", "a1", "a2", "a3", "Gurgaon", "Haryana", 122001, del, "IDBI",
				"Gurgaon", "T7" + del, "r", shared, "M1", distributor, 0, 0, 0, 0, "t7@example.com", "01-04-2024", "U", "North", "NA");
		return themis;
	}

	/** The ids and default values of the menus, as "1 ALLOWED,2 ALLOWED". */
	private static String menus(List<VASMenuInfo> menus) {
		StringBuilder text = new StringBuilder();
		for (VASMenuInfo menu : menus)
			text.append(text.length() == 0 ? "" : ",").append(menu.getId() + " " + menu.getDefaultValue());
		return text.toString();
	}

	@Test
	public void merchantMenus() throws Exception {
		Themis themis = register(911280020001L, 0, "FALSE");
		// The enabled list gives every menu of a channel with its default, whereas getVASMenu
		// gives only the menus the merchant may use, so menu 4 is missing there.
		assertEquals("1 ALLOWED,2 ALLOWED,3 ALLOWED,4 DISALLOWED", menus(themis.getEnabledVASList("DEVICE")));
		assertEquals("5 ALLOWED", menus(themis.getEnabledVASList("WAP")));
		assertEquals("1 ALLOWED,2 ALLOWED,3 ALLOWED", menus(themis.getVASMenu(911280020001L, "DEVICE")));
		assertTrue(themis.isMenuAllowed(911280020001L, "DEVICE", "Mobile"));
		assertFalse(themis.isMenuAllowed(911280020001L, "DEVICE", "ibps"));

		// Both arguments are dollar-delimited id lists, and they are stored exactly as given, as
		// the query below confirms.
		themis.updateMerchantVAS(911280020001L, "$1$", "$4$"); // blocked, allowed
		try (Connection con = ThemisTestSupport.connection(); ResultSet rs = con.createStatement().executeQuery(
				"select BlockedMenus, AllowedMenus from Merchant where DelNo = 911280020001")) {
			rs.next();
			assertEquals("$1$ $4$", rs.getString(1) + " " + rs.getString(2));
		}
		// The override wins over the defaults: menu 1 leaves the list and menu 4 joins it, while 2
		// and 3 keep their defaults.
		assertEquals("2 ALLOWED,3 ALLOWED,4 DISALLOWED", menus(themis.getVASMenu(911280020001L, "DEVICE")));
		assertFalse(themis.isMenuAllowed(911280020001L, "DEVICE", "Mobile"));
		assertTrue(themis.isMenuAllowed(911280020001L, "DEVICE", "ibps"));
	}

	@Test
	public void sharedAccountLosesConfiguredMenus() throws Exception {
		// BLOCKED_MENUS_FOR_SHARED defaults to $2$4$
		Themis themis = register(911280020002L, 1, "FALSE");
		// Allowing menu 4 has no effect for a shared account: 2 and 4 stay blocked, which leaves 1
		// and 3.
		themis.updateMerchantVAS(911280020002L, "", "$4$");
		assertEquals("1 ALLOWED,3 ALLOWED", menus(themis.getVASMenu(911280020002L, "DEVICE")));
	}

	@Test
	public void defaultsChangeForMerchantsButNotDistributors() throws Exception {
		Themis themis = register(911280020003L, 0, "FALSE");
		register(911280020004L, 0, "TRUE");
		try {
			// Ids may have a space after the comma; the listed menus become ALLOWED and every
			// other DEVICE menu DISALLOWED.
			themis.updateVASMenu("2, 4");
			assertEquals("1 DISALLOWED,2 ALLOWED,3 DISALLOWED,4 ALLOWED", menus(themis.getEnabledVASList("DEVICE")));
			assertEquals("2 ALLOWED,4 ALLOWED", menus(themis.getVASMenu(911280020003L, "DEVICE")));
			// The distributor still sees menus 1 to 3 with the new defaults, and menu 4 stays
			// hidden.
			assertEquals("1 DISALLOWED,2 ALLOWED,3 DISALLOWED", menus(themis.getVASMenu(911280020004L, "DEVICE")));
		} finally {
			// Restores the defaults in finally so that later tests see the schema's menus even
			// when an assertion fails.
			themis.updateVASMenu("1,2,3,5");
		}
		assertEquals("1 ALLOWED,2 ALLOWED,3 ALLOWED,4 DISALLOWED", menus(themis.getEnabledVASList("DEVICE")));
	}
}
