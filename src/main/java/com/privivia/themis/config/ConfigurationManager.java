package com.privivia.themis.config;

import com.privivia.themis.common.Loggers;
import com.privivia.themis.common.ThemisException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Configuration Manager for Themis
 */

public class ConfigurationManager {
	/**
	 * Loads a properties file once, fills in defaults and serves typed lookups. startup must run
	 * before any get method, because m_properties stays null until then.
	 */
	private Logger m_logger;
	private Hashtable m_properties;
	
	/**
		* Class Constructor
		*
		*/
	public ConfigurationManager() {
		m_properties = null;
		m_logger = Logger.getLogger(Loggers.THEMIS_CONFIG_MGR);
	}
	
	/**
		* Startup Method. Reads the configuration properties
		*
		* @throws ThemisException in case of any errors
		*/
	public void startup(String fileName) throws ThemisException {
		FileInputStream ips = null;
		Properties p = null;
		try {
			ips = new FileInputStream(fileName);
			p = new Properties();
			p.load(ips);
			// The table is assigned before the defaults are merged. That is harmless, because the
			// merge only adds entries.
			m_properties = p;
			Hashtable defaultConfig = ConfigParams.getDefaultConfig();
			
			Enumeration keys = defaultConfig.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				// Values from the file always win. A default is used only when its key is absent
				// from the file.
				if (m_properties.containsKey(key))
					continue;
				
				String defVal = (String) defaultConfig.get(key);
				m_properties.put(key, defVal);
			}
			String infoStr =
				"Configuration Manager Ready. Loaded Configuration -> "
				+ m_properties;
			
			// Logged at FINE level, so the full configuration appears only when that level is
			// enabled for this logger.
			m_logger.fine(infoStr);
			
		} catch (FileNotFoundException e) {
			throw new ThemisException(
				"Configuration File " + fileName + " Not Found",
				e);
			
		} catch (IOException e) {
			throw new ThemisException(
				"Unable to read configuration from File " + fileName,
				e);
		} finally {
			try {
				if (ips != null)
					ips.close();
			} catch (IOException e) {
			}
		}
		
	}
	
	/**
		* Returns the configuration value, which is already read for a given
		* configuration key.
		*
		* @param key Configuaration Key
		*
		* @return String Value of the configuration parameter
		*
		* @throws ThemisException In case of any errors
		*/
	public String getPropertyAsString(String key) throws ThemisException {
		// Missing keys raise ThemisException rather than returning null. An empty value in the
		// file is returned as an empty string.
		Object value = m_properties.get(key);
		if (value == null) {
			throw new ThemisException(
				"Configuration Property " + key + " not found");
		}
		
		return value.toString();
	}
	
	/**
		* Returns the configuration value for a given key as an Integer
		*
		* @param key Configuration Key
		*
		* @return int value of the Configuration Key
		*
		* @throws ThemisException In case of any errors
		*/
	public int getPropertyAsInt(String key) throws ThemisException {
		// Surrounding whitespace or a value beyond the int range makes parsing fail. The resulting
		// ThemisException does not carry the NumberFormatException as its cause.
		String value = getPropertyAsString(key);
		int i = 0;
		try {
			i = Integer.parseInt(value);
			
		} catch (NumberFormatException e) {
			throw new ThemisException(
				"Configuration Property "
				+ key
				+ " could not be converted into an int. Its value is ("
				+ value
				+ ")");
			
		}
		return i;
	}
	
	/**
		* Returns the configuration value of the given 'key' as a long value
		*
		* @param key Configuration Key
		*
		* @return long Value of the configuration key
		*
		* @throws ThemisException In case of any errors
		*/
	public long getPropertyAsLong(String key) throws ThemisException {
		// Same rules as getPropertyAsInt, but with the wider long range.
		String value = getPropertyAsString(key);
		long i = 0;
		try {
			i = Long.parseLong(value);
			
		} catch (NumberFormatException e) {
			throw new ThemisException(
				"Configuration Property "
				+ key
				+ " could not be converted into long. Its value is ("
				+ value
				+ ")");
			
		}
		return i;
	}
	
}
