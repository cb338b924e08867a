/*
 * Checks merchant PIN setting, checking, changing and locking, distributor login with password
 * change, and employee start-stop login through the remote bean. merchant registers an M1
 * merchant, sets PIN 1234 and enables it with a force-change flag. code runs a normal or forced
 * PIN change and turns a ThemisException into its error code. Stored PINs and counters are read
 * straight from the merchant table through RegistrationTest.db, using the database's decrypt
 * function.
 */
package com.privivia.themis.ejb;

import static com.privivia.themis.ejb.RegistrationTest.db;
import static com.privivia.themis.ejb.RegistrationTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;

import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

/** PIN and login jobs through the remote bean (DEL numbers 9112700001xx). */
public class PinTest {

	private static Themis s_remote;

	@BeforeClass
	public static void connect() throws Exception {
		s_remote = ThemisTestSupport.remote();
	}

	/** A registered M1 merchant, enabled with the given force-PIN-change flag and PIN 1234. */
	private static long merchant(long del, String forcePinChange) throws Exception {
		// The PIN is set by merchant id and the status by DEL number. The status update must
		// follow registration, which creates the row.
		s_remote.setMerchantPin(register(s_remote, del, "M1", "FALSE"), "1234");
		s_remote.updateMerchantStatus(del, "ENABLED", forcePinChange);
		return del;
	}

	private static int code(long del, String oldPin, String newPin, boolean force) throws Exception {
		try {
			if (force)
				s_remote.changeForceMerchantPin(del, oldPin, newPin);
			else
				s_remote.changeMerchantPin(del, oldPin, newPin);
			// Returned only when the change throws nothing.
			return -1;
		} catch (ThemisException e) {
			return e.getErrorCode();
		}
	}

	@Test
	public void pinIsSetCheckedAndChangedThroughRemote() throws Exception {
		long del = merchant(911270000101L, "0");
		assertEquals("1234", db("select decrypt(pin) from merchant where delno = ?", del));
		// 0 means the PIN matched for an enabled merchant without a forced change.
		assertEquals(0, s_remote.isPinValid(del, 1234));
		s_remote.changeMerchantPin(del, "1234", "4321");
		assertEquals("4321", db("select decrypt(pin) from merchant where delno = ?", del));
		assertEquals("4321", s_remote.loadMerchantWithPinInfoFromDel(del).getMerchantPin());
	}

	@Test
	public void newPinMustBeFourDigitsAndOldPinRight() throws Exception {
		long del = merchant(911270000111L, "0");
		// A non-digit gives the sequence error, five digits the length error, and a wrong old PIN
		// is refused. The stored PIN stays 1234 after all three.
		assertEquals(Errors.INVALID_PIN_SEQ, code(del, "1234", "12a4", false));
		assertEquals(Errors.INVALID_PIN_LENGTH, code(del, "1234", "12345", false));
		assertEquals(Errors.INVALID_MERCHANT_OR_PIN, code(del, "9999", "4321", false));
		assertEquals("1234", db("select decrypt(pin) from merchant where delno = ?", del));
	}

	@Test
	public void wrongPinsLockTheMerchant() throws Exception {
		long del = merchant(911270000121L, "0");
		for (int attempt = 1; attempt <= 3; attempt++) {
			// Each wrong PIN returns 2 and raises faillogincount by one, so after three tries the
			// count is 3.
			assertEquals(2, s_remote.isPinValid(del, 9999));
			assertEquals(attempt, ((Number) db("select faillogincount from merchant where delno = ?", del)).intValue());
		}
		// The third failure disables the merchant. A further wrong PIN now returns 4, and the
		// right one returns 1.
		assertEquals("DISABLED", db("select status from merchant where delno = ?", del));
		assertEquals(4, s_remote.isPinValid(del, 9999));
		assertEquals(1, s_remote.isPinValid(del, 1234)); // right PIN of a disabled merchant
		// On a disabled merchant the forced change reports the wrong-attempt error for a wrong old
		// PIN, and the invalid error even for the right one.
		assertEquals(Errors.WRONG_LOGIN_MERCHANT_ATTAMPT, code(del, "9999", "4321", true));
		assertEquals(Errors.INVALID_MERCHANT_OR_PIN, code(del, "1234", "4321", true));
		try {
			s_remote.isPinValid(911270000199L, 1234);
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.DEL_NO_NOT_FOUND, expected.getErrorCode());
		}
	}

	@Test
	public void forcedPinChangeOnlyThroughChangeForceMerchantPin() throws Exception {
		long del = merchant(911270000131L, "1");
		// 3 means the PIN matched but a change is required, and the plain change below is refused.
		assertEquals(3, s_remote.isPinValid(del, 1234));
		assertEquals(Errors.INVALID_MERCHANT_OR_PIN, code(del, "1234", "4321", false));
		s_remote.changeForceMerchantPin(del, "1234", "4321");
		assertEquals("4321", db("select decrypt(pin) from merchant where delno = ?", del));
		assertEquals(0, ((Number) db("select force_pin_change from merchant where delno = ?", del)).intValue());
		Timestamp reset = (Timestamp) db("select pinresetdate from merchant where delno = ?", del);
		// 86400000 ms is one day. The reset date lies about 30 days ahead, so rounding the gap
		// gives 30.
		assertEquals(30, Math.round((reset.getTime() - System.currentTimeMillis()) / 86400000.0)); // days
		assertEquals(0, s_remote.isPinValid(del, 4321));
	}

	@Test
	public void distributorLogsInAfterChangingItsPassword() throws Exception {
		long del = 911270000141L;
		s_remote.setMerchantPin(register(s_remote, del, "D2", "TRUE"), "1111");
		s_remote.updateMerchantStatus(del, "ENABLED", "1");
		assertEquals(3, s_remote.isUserAutherised(del, "1111")); // first login: change required
		assertTrue(s_remote.distributorPasswordChange("1111", "2222", del));
		assertEquals("2222", db("select decrypt(pin) from merchant where delno = ?", del));
		assertEquals(0, ((Number) db("select force_pin_change from merchant where delno = ?", del)).intValue());
		// Codes seen here: 4 accepted, 2 wrong password, 8 locked.
		assertEquals(4, s_remote.isUserAutherised(del, "2222"));
		assertEquals(2, s_remote.isUserAutherised(del, "1111"));
		try {
			// The old password no longer works, so this change throws and counts as a failed
			// login.
			s_remote.distributorPasswordChange("1111", "3333", del);
			fail();
		} catch (ThemisException expected) {
		}
		// Two failures so far: the wrong login above and this failed change. The next wrong login
		// makes three, after which even the right password gives 8.
		assertEquals(2, ((Number) db("select faillogincount from merchant where delno = ?", del)).intValue());
		assertEquals(2, s_remote.isUserAutherised(del, "1111"));
		assertEquals(8, s_remote.isUserAutherised(del, "2222")); // locked after three failures
	}

	@Test
	public void distributorLoginIsRefusedToMerchantsAndDisabledDistributors() throws Exception {
		// A merchant of type M1 gets 1 even with its right PIN.
		assertEquals(1, s_remote.isUserAutherised(merchant(911270000151L, "0"), "1234"));
		long del = 911270000152L;
		s_remote.setMerchantPin(register(s_remote, del, "D2", "TRUE"), "1111");
		s_remote.updateMerchantStatus(del, "DISABLED", "1");
		// First login while not enabled gives 7. Once the first change is done and the distributor
		// is disabled again, the right password gives 5.
		assertEquals(7, s_remote.isUserAutherised(del, "1111")); // first login while not enabled
		s_remote.updateMerchantStatus(del, "ENABLED", "1");
		s_remote.distributorPasswordChange("1111", "2222", del);
		s_remote.updateMerchantStatus(del, "DISABLED", "0");
		assertEquals(5, s_remote.isUserAutherised(del, "2222"));
	}

	@Test
	public void employeeAuthentication() throws Exception {
		assertTrue(s_remote.employeeAuthenticationForStartStop("EMP001", "start123")); // themis-schema.sql
		try {
			// A wrong password throws INVALID_LOGIN instead of returning false.
			s_remote.employeeAuthenticationForStartStop("EMP001", "wrong");
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.INVALID_LOGIN, expected.getErrorCode());
		}
	}
}
