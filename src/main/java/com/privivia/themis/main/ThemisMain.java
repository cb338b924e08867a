package com.privivia.themis.main;

import com.privivia.themis.common.Loggers;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.config.ConfigurationManager;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.db.impl1.DbManagerImpl;

import java.util.logging.Logger;

/**
 * Launcher of Themis. One instance serves the whole JVM; it starts the configuration manager on a
 * configuration file and then the database manager, which reads its settings back through
 * m_launcher.
 */
public class ThemisMain {

	/** The launcher of this JVM, read by the managers while they start **/
	public static ThemisMain m_launcher = new ThemisMain();

	private Logger m_logger = Logger.getLogger(Loggers.THEMIS_MAIN);

	private ConfigurationManager m_configManager = null;

	/**
	 * Null until launch reaches the database step.
	 */
	private IDbManager m_dbManager = null;

	/**
	 * Returns the launcher of this JVM
	 */
	public static ThemisMain getLauncher() {
		return m_launcher;
	}

	/**
	 * Starts the configuration manager on the given file, then the database manager.
	 * @throws ThemisException If either fails to start
	 */
	public void launch(String configFile) throws ThemisException {
		m_logger.info("Launching Themis with configuration " + configFile);
		m_configManager = new ConfigurationManager();
		// Must run before the database manager starts, because that manager reads its settings
		// back through the launcher.
		m_configManager.startup(configFile);
		// Assigned before startup, so if startup throws, shutdown still calls shutDown on this
		// manager.
		m_dbManager = new DbManagerImpl();
		m_dbManager.startup();
		m_logger.info("Themis launched .....");
	}

	/**
	 * Shuts the database manager down.
	 * @throws ThemisException If Error is encountered
	 */
	public void shutdown() throws ThemisException {
		// Before launch reaches the database step, shutdown only logs.
		if (m_dbManager != null) {
			m_dbManager.shutDown();
		}
		m_logger.info("Themis shut down .....");
	}

	/**
	 * Null before launch.
	 */
	public ConfigurationManager getConfigurationManager() {
		return m_configManager;
	}

	public IDbManager getDbManager() {
		return m_dbManager;
	}
}
