/*
 * Checks the bean as deployed in the WebLogic container, reached through JNDI lookups of its
 * remote and local homes. deploy runs start and then the deployment once before all tests, so
 * lookup can resolve both names. Remote calls must pass through the stub class, keep home and
 * handle identity, deliver bean exceptions with their error codes, and fail once the bean is
 * removed.
 */
package com.privivia.themis.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;

import java.rmi.NoSuchObjectException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** The bean deployed in the WebLogic stand-in, called as ThemisTest and a local client call it. */
public class ThemisDeploymentTest {

	private static final long MERCHANT = 911250000040L; // registered by themis-schema.sql

	@BeforeClass
	public static void deploy() throws Exception {
		ThemisTestSupport.start();
		weblogic.Server.deploy();
	}

	private static Object lookup(String name) throws Exception {
		Hashtable<String, String> env = new Hashtable<>();
		// The WebLogic initial context factory is the only setting the lookup passes; both home
		// names resolve through it.
		env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		return new InitialContext(env).lookup(name);
	}

	private static ThemisHome home() throws Exception {
		// PortableRemoteObject.narrow is the portable way to cast a remote lookup result to the
		// home interface.
		return (ThemisHome) PortableRemoteObject.narrow(lookup("privivia.vas.themis"), ThemisHome.class);
	}

	@Test
	public void remoteCallsGoThroughStubAndSkeleton() throws Exception {
		ThemisHome home = home();
		Themis remote = home.create();
		assertTrue(remote instanceof Themis_aqqc4k_EOImpl_920_WLStub);
		assertEquals("4444333040", remote.loadMerchantProfile(MERCHANT).getBankAccountInfo().getAccountNumber());
		// The remote returns the very home object the lookup gave, not merely an equal one.
		assertSame(home, remote.getEJBHome());
		assertTrue(remote.getHandle().getEJBObject().isIdentical(remote));
		// Two objects created from the same home count as identical.
		assertTrue(remote.isIdentical(home.create()));
		// After remove, any further call on this remote must raise NoSuchObjectException.
		remote.remove();
		try {
			remote.getBalance(MERCHANT);
			fail();
		} catch (NoSuchObjectException expected) {
		}
	}

	@Test
	public void beanExceptionReachesRemoteCallerWithItsCode() throws Exception {
		try {
			// DEL number 1 is not registered, so the balance call fails with the DEL-not-found
			// code.
			home().create().getBalance(1L);
			fail();
		} catch (ThemisException expected) {
			assertEquals(Errors.DEL_NO_NOT_FOUND, expected.getErrorCode());
		}
	}

	@Test
	public void localCallsReachTheBean() throws Exception {
		// The local home is cast directly, without narrow.
		ThemisLocal local = ((ThemisLocalHome) lookup("privivia.vas.themis.local")).create();
		assertEquals("4444333040", local.loadMerchantProfile(MERCHANT).getBankAccountInfo().getAccountNumber());
	}
}
