/*
 * Checks distributor operations on the remote bean against the database. Three distributors are
 * registered once before any test: two of type D2 and one of type D. Each test then registers its
 * own merchant under a distinct DEL number, so no test sees another's mappings. Assertions mix
 * remote calls with direct SQL reads through RegistrationTest.db, which show what the bean wrote
 * to the distmerchantmapping and merchant tables.
 */
package com.privivia.themis.ejb;

import static com.privivia.themis.ejb.RegistrationTest.db;
import static com.privivia.themis.ejb.RegistrationTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.DistributorProfile;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Distributor jobs through the remote bean (DEL numbers 9112700003xx). Mapping and
 * isValidDelNoForMapping and getMerchantList take merchant ids, the other calls DEL numbers.
 */
public class DistributorTest {

	private static final long DIST1 = 911270000301L, DIST2 = 911270000302L, DIST_D = 911270000303L;

	private static Themis s_remote;

	/**
	 * Set once in registerDistributors, which JUnit runs before any test in the class, and only
	 * read afterwards.
	 */
	private static long s_dist1Id, s_dist2Id;

	@BeforeClass
	public static void registerDistributors() throws Exception {
		s_remote = ThemisTestSupport.remote();
		s_dist1Id = register(s_remote, DIST1, "D2", "TRUE");
		s_dist2Id = register(s_remote, DIST2, "D2", "TRUE");
		// Only its DEL number is kept. Tests use it to show that type D is left out of
		// getDistributorProfile and that a distributor with no merchants makes
		// getMerchantListMappedWithDist throw.
		register(s_remote, DIST_D, "D", "TRUE");
	}

	@Test
	public void merchantIsMappedAndSwitchedThroughRemote() throws Exception {
		long merchant = 911270000311L, merchantId = register(s_remote, merchant, "M2", "FALSE");
		// A freshly registered merchant has no mapping row, so it is valid for mapping. Once the
		// row exists, the same check returns false.
		assertTrue(s_remote.isValidDelNoForMapping(merchantId));
		s_remote.mapMerchantToDistributor(merchantId, s_dist1Id);
		assertEquals(s_dist1Id, ((Number) db("select did from distmerchantmapping where mid = ?", merchantId)).longValue());
		assertFalse(s_remote.isValidDelNoForMapping(merchantId));
		assertTrue(s_remote.checkMerchantDistributorMapping(merchant, DIST1));
		List<MerchantProfile> list = s_remote.getMerchantList(s_dist1Id);
		assertEquals(1, list.size());
		assertEquals("AC911270000311", list.get(0).getBankAccountInfo().getAccountNumber());
		assertEquals(merchant, s_remote.getMerchantListMappedWithDist(DIST1).get(0).getMerchantDelNo());

		// The switch takes DEL numbers, not ids. Afterwards the single mapping row points to the
		// second distributor, and the first distributor's merchant list is empty.
		s_remote.switchMerchToAnotherDist(merchant, DIST1, DIST2);
		assertEquals(s_dist2Id, ((Number) db("select did from distmerchantmapping where mid = ?", merchantId)).longValue());
		assertTrue(s_remote.checkMerchantDistributorMapping(merchant, DIST2));
		assertFalse(s_remote.checkMerchantDistributorMapping(merchant, DIST1));
		assertEquals(0, s_remote.getMerchantList(s_dist1Id).size());
	}

	@Test
	public void distributorProfilesAreReadAndEdited() throws Exception {
		List<DistributorProfile> d2 = s_remote.getDistributorProfile(); // type D2 only
		// Registration sets the shop name to "Shop " + DEL, so this matches the profile row for
		// DIST1.
		assertTrue(d2.stream().anyMatch(p -> p.getMerchantDelNo() == DIST1 && p.getShopName().equals("Shop " + DIST1)));
		assertFalse(d2.stream().anyMatch(p -> p.getMerchantDelNo() == DIST_D));
		assertTrue(s_remote.getAllDistributorProfile().stream().anyMatch(p -> p.getMerchantDelNo() == DIST_D));

		MerchantInfo profile = s_remote.getDistributerProfile(DIST2);
		assertEquals("Name " + DIST2, profile.getMerchantName());
		profile.setMerchantName("Renamed");
		// The edit reports 1. The reads below show that only the name changed, while the shop name
		// and the "U" + DEL field keep their registration values.
		assertEquals(1, s_remote.editDistributorProfile(profile));
		assertEquals("Renamed", db("select name from merchant where delno = ?", DIST2));
		assertEquals("Shop " + DIST2, db("select shopname from merchant where delno = ?", DIST2));
		assertEquals("U" + DIST2, db("select utsn from merchant where delno = ?", DIST2));
	}

	@Test
	public void unmappedMerchantCannotBeSwitchedOrListed() throws Exception {
		long merchant = 911270000321L, merchantId = register(s_remote, merchant, "M2", "FALSE");
		try {
			// This merchant was never mapped, so the switch must throw and leave no mapping row
			// behind.
			s_remote.switchMerchToAnotherDist(merchant, DIST1, DIST2);
			fail();
		} catch (ThemisException expected) {
			assertEquals("Merchant not Map with given Distributor.", expected.getMessage());
		}
		assertEquals(null, db("select did from distmerchantmapping where mid = ?", merchantId));
		assertFalse(s_remote.checkMerchantDistributorMapping(merchant, DIST1));
		try {
			s_remote.getMerchantListMappedWithDist(DIST_D); // nobody mapped
			fail();
		} catch (ThemisException expected) {
		}
		try {
			// A DEL number no test registers.
			s_remote.getDistributerProfile(911270000399L);
			fail();
		} catch (ThemisException expected) {
		}
	}
}
