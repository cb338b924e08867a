/*
 * Ties ThemisMain to the WebLogic application lifecycle: preStart gets the launcher and launches
 * it with "themis.config", and preStop shuts it down and drops the reference. Both catch any
 * Throwable and only log it, so a failure never stops the lifecycle event.
 */
package com.privivia.themis.weblogic;

import com.privivia.themis.common.Loggers;
import com.privivia.themis.main.ThemisMain;

import java.util.logging.Logger;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * This is the weblogic class used to control ThemisMain lifecycle when deployed on weblogic.
 * All the start and stop code is driven from the ApplicationLifecycleListener class.
  */
public class WeblogicThemisListener extends ApplicationLifecycleListener {

	private ThemisMain m_launcher = null;

    public void preStart(ApplicationLifecycleEvent evt) {
    	
    	Logger logger = Logger.getLogger(Loggers.THEMIS_INIT);

    	logger.info("Initializing Themis .......");

    	try {

			m_launcher = ThemisMain.getLauncher();

			// If launch throws, m_launcher stays set, so preStop still calls shutdown on it.
			m_launcher.launch("themis.config"); 	        
    	} catch (Throwable t) {
    		
    		t.printStackTrace();
    		logger.severe("Exception occured while initialzing Themis .....");
    	}

    }

    public void preStop(ApplicationLifecycleEvent evt) {
    	
    	Logger logger = Logger.getLogger(Loggers.THEMIS_INIT);
    	
    	logger.info("Stopping Themis .......");

    	try {
    	
    	// Null when getLauncher failed in preStart or preStop already ran.
    	if (null != m_launcher) {
    		m_launcher.shutdown();
    	}

    	logger.info("Themis Shutdown gracefully .....");

    	}
    	catch (Throwable t) {
    		
    		t.printStackTrace();
    		logger.severe("Exception occured while stopping Themis .....");
    	}
    	finally {
    		// Cleared even when shutdown throws, so a repeated preStop does nothing.
    		m_launcher = null;
    	}
    	

    }
}
