/*
 * Gathers the logger category names used across the program as string constants in one interface,
 * so any class can name its logger by referring to a field here. The names are dotted paths under
 * one base name, grouped by area: web with its device and WAP branches, database, EJB, scripts,
 * mail and login. With hierarchical logging libraries such as log4j or java.util.logging, a
 * setting on a parent name like the base or the WAP branch also reaches every child name beneath
 * it.
 */
package com.privivia.themis.common;

/**
 * Interface fields are implicitly public, static and final, so these values are compile-time
 * constants.
 */
public interface Loggers {

    /**
     * Root of every other name here, so a level or appender set on this name can govern all the
     * others.
     */
    String THEMIS_BASE_LOGGER               = "com.privivia.themis";
    String THEMIS_WEB_BASE					= "com.privivia.themis.web"; 
    String THEMIS_TOMCAT_LISTENER			= "com.privivia.themis.web.listener"; 
    String THMEIS_ADMIN_SERVLET				= "com.privivia.themis.web.admin";
    String THEMIS_DEVICE_BASE				= "com.privivia.themis.web.device"; 
    String THEMIS_LOGIN_DEVICE				= "com.privivia.themis.web.device.login"; 
    String THEMIS_GET_APPS_DEVICE			= "com.privivia.themis.web.device.GetApps"; 
    String THEMIS_GET_BAL_DEVICE			= "com.privivia.themis.web.device.GetBal"; 
	/**
	 * Names a specific servlet class rather than a short category; it still sits under the device
	 * branch.
	 */
	String DEVICE_MERCHANT_PIN_HOT_KEY		= "com.privivia.themis.web.device.MerchantPinHotKeyServlet";
    String THEMIS_WAP_BASE					= "com.privivia.themis.web.wap"; 
    String THEMIS_LOGIN_WAP					= "com.privivia.themis.web.wap.login"; 
    String THEMIS_GET_APPS_WAP				= "com.privivia.themis.web.wap.GetApps"; 
    String THEMIS_GET_BAL_WAP				= "com.privivia.themis.web.wap.GetBal"; 
    String WAP_MERCHANT_PIN_HOT_KEY			= "com.privivia.themis.web.wap.MerchantPinHotKeyServlet"; 
    String WAP_GET_NUM_SERIES_DETAILS		= "com.privivia.themis.web.wap.EditNumSeriesServlet"; 
    String WAP_EDIT_NUM_SERIES_RESPONSE		= "com.privivia.themis.web.wap.EditNumSeriesResponseServlet"; 
    String WAP_ADD_NUM_SERIES_INPUT			= "com.privivia.themis.web.wap.AddNumSeriesInputServlet";
    String WAP_EDIT_OPERCIRCLE_INPUT		= "com.privivia.themis.web.wap.EditOperatorCircleServlet";
    String WAP_ADD_NUM_SERIES			    = "com.privivia.themis.web.wap.AddNumSeriesServlet";
    String WAP_VIEW_NUM_SERIES			    = "com.privivia.themis.web.wap.ViewNumSeriesInDropDownServlet";
    String WAP_ADD_SERVICE_PROVIDER	        = "com.privivia.themis.web.wap.AddServiceProviderTopUpServlet";
    String WAP_EDIT_NUM_SERIES_AGGREGATOR	= "com.privivia.themis.web.wap.EditNumSeriesAggregatorServlet";
    /**
     * This value is the same string as WAP_EDIT_AGGREGATOR below, so both constants resolve to one
     * logger and their output shares one category.
     */
    String WAP_CHANGE_NUMSERIES_AGGREGATOR	= "com.privivia.themis.web.wap.ChangeNumSeriesAggregatorServlet";
    String WAP_EDIT_AGGREGATOR	            = "com.privivia.themis.web.wap.ChangeNumSeriesAggregatorServlet";
    String WAP_ADD_EDIT                     = "com.privivia.themis.web.wap.EditAddEuronetToZipcashServlet";
    String WAP_VIEW_CIRCLES_DETAIL          = "com.privivia.themis.web.wap.ViewCirclesDetailServlet"; 
    String WAP_ADD_CIRCLES_DETAIL           = "com.privivia.themis.web.wap.AddCircleServlet";
    String WAP_EDIT_DELETE_CIRCLE           = "com.privivia.themis.web.wap.EditDeleteMobCircle";

    /**
     * Database branch; the test logger below is its child and inherits its settings unless set on
     * its own.
     */
    String THEMIS_DB_LOGGER                 = "com.privivia.themis.db";
    String THEMIS_DB_TEST_LOGGER            = "com.privivia.themis.db.test";
    String THEMIS_EJB_LOGGER                = "com.privivia.themis.ejb";
    String THEMIS_MAIN						= "com.privivia.themis.main"; 
    String THEMIS_CONFIG_MGR				= "com.privivia.themis.config"; 
    String THEMIS_INIT						= "com.privivia.themis.init"; 
    
    /**
     * Scripts branch; the balance and add-merchant script loggers below sit beneath it.
     */
    String THEMIS_SCRIPTS_LOGGER         	= "com.privivia.themis.scripts";
    String THEMIS_MERCHANT_SET_BALANCE      = "com.privivia.themis.scripts.MerchantSetBalance";
    String THEMIS_ADD_MERCHANT_SCRIPT       = "com.privivia.themis.scripts.AddMerchant";

    /**
     * Mail daemon and mail sender are siblings under com.privivia.themis.mail, so settings on that
     * name would cover both.
     */
    String MAIL_DAEMON               		= "com.privivia.themis.mail.daemon";
    String MAIL_SENDER       				= "com.privivia.themis.mail.SendMail";

	String THEMIS_MENU_WAP			        = "com.privivia.themis.web.wap.DisplayMenu";
	String THEMIS_MENU_DEVICE			    = "com.privivia.themis.web.device.DisplayMenu";
	String THEMIS_PINCHANGE_WAP			    = "com.privivia.themis.web.wap.PinChange";
	String THEMIS_PINCHANGE_DEVICE			= "com.privivia.themis.web.device.PinChange";
    /**
     * Lies under com.privivia.themis.UI, outside the web branch, so only the base logger's
     * settings reach it.
     */
    String LOGIN                            = "com.privivia.themis.UI.RoleLoginServlet";
    String CREATE_CLIENT_CERTIFICATE        = "com.privivia.themis.scripts.CreateClientCertificate";
}
