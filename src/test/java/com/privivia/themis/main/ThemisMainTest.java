/*
 * Checks the launcher: once started, its database manager answers a merchant query, and launching
 * a fresh launcher with a config whose data source name is bound nowhere fails with
 * ThemisException.
 */
package com.privivia.themis.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.privivia.themis.ThemisTestSupport;
import com.privivia.themis.common.ThemisException;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ThemisMainTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void launchedManagerAnswersQueries() throws Exception {
		ThemisTestSupport.start();
		assertEquals("4444333040", ThemisMain.getLauncher().getDbManager().loadMerchantProfile(911250000040L)
				.getBankAccountInfo().getAccountNumber());
	}

	@Test
	public void dataSourceNameUnknownToJndiFailsTheLaunch() throws Exception {
		ThemisTestSupport.start();
		File config = tmp.newFile();
		// The config names the JNDI factory the tests use, together with a data source name that
		// has no binding.
		Files.writeString(config.toPath(), "themis.jndi.factory.name=org.osjava.sj.SimpleContextFactory\n"
				+ "themis.db.ds-name=NoSuchDS\n");
		ThemisMain launcher = ThemisMain.m_launcher;
		ThemisMain.m_launcher = new ThemisMain(); // keeps the shared launcher of the other tests intact
		try {
			ThemisMain.getLauncher().launch(config.getPath());
			fail();
		} catch (ThemisException expected) {
		} finally {
			// Restored in finally, so the shared launcher comes back whether the launch throws or
			// fail() is reached.
			ThemisMain.m_launcher = launcher;
		}
	}
}
