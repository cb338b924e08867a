/*
 * Names the configuration keys the application reads and supplies defaults for seven of them;
 * getDefaultConfig returns a new Hashtable of key-to-default pairs on each call, which
 * ConfigurationManager.startup merges in only for keys missing from the loaded properties file.
 */
package com.privivia.themis.config;

import java.util.Hashtable;

public class ConfigParams {
    
    public static String DATA_SOURCE_NAME = "themis.db.ds-name";
    private static String DATA_SOURCE_DEF_VAL = "privivia.themis.jdbc.themis-ds";
    
    public static String JNDI_FACTORY_NAME = "themis.jndi.factory.name";
    private static String JNDI_FACTORY_DEF_VAL =
            "weblogic.jndi.WLInitialContextFactory";
    
    public static String JNDI_URL = "themis.jndi.url";
    private static String JNDI_URL_DEF_VAL = "t3://localhost:7001";
    
    //List of Codes for Menus Which are blocked for 
    //shared services
    public static String BLOCKED_MENUS_FOR_SHARED =
            "BLOCKED_MENUS_FOR_SHARED";      
    private static String BLOCKED_FOR_SHARED_VAL = "$2$4$";
    
    public static String DEFAULT_MERCHANT_PIN = "DEF_MERCHANT_PIN";
    private static String DEF_MERCHANT_PIN_VAL = "1234";
    
    public static String DEFAULT_DISTRIBUTOR_PIN = "DEF_DISTRIBUTOR_PIN";
    private static String DEF_DISTRIBUTOR_PIN_VAL = "1234";
    
    
    /**
     * PIN_GENERATION_ALGO is the key, and RANDOM and FIXED below are the values it may take, with
     * RANDOM as the default.
     */
    public static String PIN_GENERATION_ALGO = "MERCHANT_PIN_GENERATION_ALGO";
    
    //Value could be 'RANDOM' or 'FIXED'
    public static String RANDOM_PIN_GENERATION_ALGO = "RANDOM";    
    public static String FIXED_PIN_GENERATION_ALGO = "FIXED";
    
    /**
     * Copied from RANDOM_PIN_GENERATION_ALGO when the class loads, so reassigning that public
     * field later does not change this default.
     */
    private static String DEF_PIN_GENERATION_ALGO = RANDOM_PIN_GENERATION_ALGO;
    
    public ConfigParams() {
    }

    /**
     * Keys and values are all Strings, which startup relies on when it casts them out of the raw
     * Hashtable.
     */
    public static Hashtable getDefaultConfig() {
        Hashtable ht = new Hashtable();
        ht.put(DATA_SOURCE_NAME, DATA_SOURCE_DEF_VAL);
        ht.put(JNDI_FACTORY_NAME, JNDI_FACTORY_DEF_VAL);
        ht.put(JNDI_URL, JNDI_URL_DEF_VAL);
        ht.put(BLOCKED_MENUS_FOR_SHARED, BLOCKED_FOR_SHARED_VAL);
        ht.put(DEFAULT_MERCHANT_PIN, DEF_MERCHANT_PIN_VAL);
        ht.put(DEFAULT_DISTRIBUTOR_PIN, DEF_DISTRIBUTOR_PIN_VAL);
        ht.put(PIN_GENERATION_ALGO, DEF_PIN_GENERATION_ALGO);
        return ht;
    }
}
