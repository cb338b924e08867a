package com.privivia.themis.common;

public class Constants {
/*
 * MAIL Configurations
 */
/** Mail Host */
public static final String MAIL_HOST = "smtpout.corpco.example";

/** Mail Port */
public static final String MAIL_PORT = "25";

/** Mail Content Type */
public static final String MAIL_CONTENT_TYPE_PLAIN = "text/plain"; 

/** Mail From Addr for Merchant Registration  */
public static final String MAIL_FROM_ADD_MERCHANT    = "merchant.registration@payco.example";

/** Mail To Addr for Merchant Registration  */
public static final String MAIL_TO_ADD_MERCHANT      = "merchant.reg.success@payco.example";
/**
 * Registration failures are mailed here, apart from the success address.
 */
public static final String MAIL_TO_ADD_MERCHANT_ERR  = "merchant.reg.err@payco.example";

/** Mail Body  Merchant Registration  */
public static final String MAIL_BODY_ADD_MERCHANT   =   "Hi,\n" +
                                                        "The Merchant Registration was completed successfully.\n\n" +
                                                        "regards,\n" +
                                                        "System Administrator";

/**
 * Sent when registration fails. The body points readers to the attached file of error entries.
 */
public static final String MAIL_BODY_ADD_MERCHANT_ERR =   "Hi,\n" +
                                                        "The Merchant Registration encountered errors.\n" +
                                                        "Refer attached file for all error entries.\n\n" +
                                                        "regards,\n" +
                                                        "System Administrator";

/** Mail From Addr for Merchant PIN  */
public static final String MAIL_FROM_MERCHANT_PIN    = "merchant.registration@payco.example";

/** Mail To Addr for Merchant PIN  */
public static final String MAIL_TO_MERCHANT_PIN     = "merchant.reg.success@payco.example";

/** Mail Body  Merchant PIN */
public static final String MAIL_BODY_MERCHANT_PIN   =   "Hi,\n" +
                                                        "Please refer attached file for all new PIN generated.\n\n" +
                                                        "regards,\n" +
                                                        "System Administrator";


/** Mail From Addr for Merchant Balance  */
public static final String MAIL_FROM_MERCHANT_BALANCE        = "merchant.balance@payco.example";

/** Mail To Addr for Merchant Balance  */
public static final String MAIL_TO_MERCHANT_BALANCE          = "merchant.bal.success@payco.example";
/**
 * Balance update failures are mailed here, apart from the success address.
 */
public static final String MAIL_TO_MERCHANT_BALANCE_ERR      = "merchant.bal.err@payco.example";

/** Mail Body  Merchant Balance  */
public static final String MAIL_BODY_MERCHANT_BALANCE   =   "Hi,\n" +
                                                        "The Merchant Balance Update was completed successfully.\n\n" +
                                                        "regards,\n" +
                                                        "System Administrator";

/**
 * Sent when the balance update fails. The body points readers to the attached file of error
 * entries.
 */
public static final String MAIL_BODY_MERCHANT_BALANCE_ERR   =   "Hi,\n" +
"The Merchant Balance Update encountered errors.\n" +
"Refer attached file for all error entries.\n\n" +
"regards,\n" +
"System Administrator";



/** Mail From Addr for Ditributor Balance  */
public static final String MAIL_FROM_DITRIBUTOR_BALANCE      = "distributor.balance@payco.example";

/** Mail To Addr for Ditributor Balance  */
public static final String MAIL_TO_DISTRIBUTOR_BALANCE       = "ditributor.bal.success@payco.example";

/** Mail Body  Ditributor Balance  */
public static final String MAIL_BODY_DISTRIBUTOR_BALANCE=   "Hi,\n" +
                                                          "The Distributor Balance Update was completed successfully.\n\n" +
                                                          "regards,\n" +
                                                          "System Administrator";


/*
 * File Names
 */

/** File Placeholder in provided file names */
public static final String REPLACE_CHAR_FILENAME = "[?]";

/** Merchant Balance Update input file name. */
public static final String INPUT_FILE_MERCHANT_BALANCE = "/home/vas/themis/balance/merchant_balance_?.txt";

/**  Merchant Balance Update error file name. */
public static final String ERROR_FILE_MERCHANT_BALANCE = "/home/vas/themis/balance/error/merchant_balance_?.err";

/**  Merchant PIN file name. */
public static final String PIN_FILE_MERCHANT = "/home/vas/themis/register/pin/merchant_pin_?.txt";

/** Ditributor Balance Update output file name. */
public static final String OUTPUT_FILE_DISTRIBUTOR_BALANCE = "/home/vas/themis/balance/distributor_balance_?.txt";

/**
 * delimiters int the input file. Here it is pipe "|"
 */
public static final String DEMILITER_INPUT_FILE_MERCHANT_BALANCE = "[|]";
/**
 * delimiters int the input file. Here it is pipe '|'
 */
public static final char DEMILITER_INPUT_FILE_MERCHANT_BALANCE_CHAR = '|';
/**
 * Number of fields in the merchant Balance Input file per row
 */
public static final int NUMBER_OF_FIELDS_INPUT_FILE_MERCHANT_BALANCE = 2;

/** Add Merchant input file name. */
public static final String INPUT_FILE_ADD_MERCHANT = "/home/vas/themis/register/pending/merchant_register_?.csv";

/**  Add Merchant error file name. */
public static final String ERROR_FILE_ADD_MERCHANT = "/home/vas/themis/register/error/merchant_register_?.err";

/**  Add Merchant output file name. */
public static final String OUTPUT_FILE_ADD_MERCHANT = "/home/vas/themis/register/regResult/merchant_register_result_?.csv";

/**  Executed file name. */
public static final String EXECUTE_INPUT_FILE_ADD_MERCHANT = "/home/vas/themis/register/pending/execute/merchant_register_?.csv";


/**
 * delimiters int the input file. Here it is comma ","
 */
public static final String DEMILITER_INPUT_FILE_ADD_MERCHANT = "[,]";
/**
 * delimiters int the input file. Here it is comma ','
 */
public static final char DEMILITER_INPUT_FILE_ADD_MERCHANT_CHAR = ',';
/**
 * Number of fields in the Add Merchant Input file per row
 */
public static final int NUMBER_OF_FIELDS_INPUT_FILE_ADD_MERCHANT = 28;



/*
 * Misc Constants
 */

/**
 *  Range for 4 digit pin
 */
public static final int RANGE_4_DIGIT_PIN = 10000;

/*********************************************************************************
 * Merchant Status Fields
 ********************************************************************************/

/**
 * NEW   Status
 */
public static final String MERCHANT_STATUS_NEW = "NEW";

/**
 * ENABLED Status
 */
public static final String MERCHANT_STATUS_ENABLED = "ENABLED";

/**
 * DISABLED Status
 */
public static final String MERCHANT_STATUS_DISABLED = "DISABLED";


/**
 * Merchant Pin and login Code.
 */
public static final int MERCHANT_PIN_VALID = 0;
/**
 * Codes 1 to 4 give the reason a merchant login did not pass; 0 alone means the PIN was accepted.
 */
public static final int MERCHANT_DISABLED  = 1;
public static final int MERCHANT_PIN_INVALID = 2;
public static final int MERCHANT_FORCE_PIN_CHANGE = 3;
public static final int MERCHANT_LOGIN_BLOCKED  = 4;

/**
 * Distributor Status Fields.
 */

/**
 * NEW Status
 */
public static final String DISTRIBUTOR_STATUS_NEW = "NEW";

/**
 * ENABLED Status
 */
public static final String DISTRIBUTOR_STATUS_ENABLED = "ENABLED";

/**
 * DISABLED Status
 */
public static final String DISTRIBUTOR_STATUS_DISABLED = "DISABLED";


/**
 * Bank Account ACTIVE status
 */
public static final String BANK_ACCOUNT_STATUS_ACTIVE = "ACTIVE";

/**
 * Bank Account INACTIVE status
 */
public static final String BANK_ACCOUNT_STATUS_INACTIVE = "INACTIVE";

/**
 * place holder in the mail subject
 */
public static final String REPLACE_CHAR_MAIL_SUBJECT = "[?]";


/**
 * Log Message File Output File.
 */
public static final String FILE_LOG_HANDLER = "/home/vas/themis/log/log_";

/**
 *  Mail Properties
 */

public static final String MAIL_REMOVE = "true";
public static final String MAIL_SERVER = "mail.payco.example";
public static final String MAIL_SMTP_HOST = "smtpout.payco.example";
public static final String MAIL_SMTP_PORT = "25";
public static final String MAIL_SEND_FROM = "mail.daemon@payco.example";
/** Mail Content Type */
public static final String MAIL_SEND_CONTENT_TYPE = "text/html"; 

/**
 * Not final, so the static block at the bottom can replace it with a system property value.
 */
public static       String MAIL_USER = "mail.daemon@payco.example";
public static final String MAIL_PASSWORD = "<MAIL_PASSWORD>";
public static final String MER_REG_ERR_ID = "merchant.reg.err@payco.example";
public static final String MER_BAL_ERR_ID = "merchant.bal.err@payco.example";

public static final String MAIL_BACKUP = "mail.backup@payco.example";
public static final String MAIL_BOX = "INBOX";
public static final String ATTACHEMENT_STORE_PATH = "/home/vas/themis/";

/** Email index for new merchant registration */
public static final int TTSL_NEW_MER_EMAIL = 0;
/**
 * Field initializers run in source order, so this takes the value of MAIL_BACKUP set above before
 * the static block may override it.
 */
public static       String TTSL_NEW_MER_REG_ID = MAIL_BACKUP;
public static final String TTSL_NEW_MER_REG_SUBJECT = "New Merchant Registration";
public static final String TTSL_NEW_MER_REG_FILENAME = "merchant_register_";
public static final String TTSL_NEW_MER_REG_FILE_TYPE = ".xls";
/**
 * Relative to ATTACHEMENT_STORE_PATH. The doubled slashes are tolerated by file path resolution.
 */
public static final String TTSL_NEW_STORE_FOLDER = "register//new//ttsl/";

/** Email index for IDBI merchant Accounts */
public static final int IDBI_NEW_MER_EMAIL			= 1;
public static       String IDBI_MER_ACT_ID 			= "accounts@bankco.example";
public static final String IDBI_MER_ACT_SUBJECT     = "Account open report - ";
public static final String IDBI_MER_ACT_FILENAME    = "new_merchant_";
public static final String IDBI_MER_ACT_FILE_TYPE   = ".csv";
public static final String IDBI_NEW_MER_ACT_FOLDER  = "register//new//idbi/";

/** Email index for IDBI merchant Balances */
public static final int IDBI_MER_BAL_EMAIL          = 2;
public static       String IDBI_MER_BAL_ID          = "accounts@bankco.example";
public static final String IDBI_MER_BAL_SUBJECT     = "Account balance report - ";
public static final String IDBI_MER_BAL_FILENAME    = "merchant_balance_";
public static final String IDBI_MER_BAL_FILE_TYPE   = ".txt";
public static final String IDBI_NEW_BAL_ACT_FOLDER  = "balance/";

/************ Merchant Registration From DEO ******************** */
public static final int     DEO_EMAIL 				= 3;
public static String        DEO_ID    				= "deo@payco.example";			
public static final String  DEO_MER_REG_SUBJECT    	= "Merchant Registration - DEO";
public static final String  DEO_MER_REG_FILENAME   	= "merchant_register_";
public static final String  DEO_MER_REG_FILE_TYPE  	= ".csv";
public static final String  DEO_MER_REG_FOLDER     	= "register//pending//";

/********************* Email From Flightraja Recon *********************/
public static final int     FLIGHTRAJA_RECON_EMAIL = 4;
public static final String  FLIGHTRAJA_RECON_ID     = "recon@travelco.example";
public static final String  FLIGHTRAJA_RECON_ERR_ID = "icarus.err@payco.example";
/**
 * The "?" is the slot for a run-specific value, replaced before the subject is used.
 */
public static final String  FLIGHTRAJA_RECON_SUBJECT = "TravelCo - CorpCo Recon Results - ?";
public static final String  FLIGHTRAJA_RECON_ERR_SUBJECT = "TravelCo - CorpCo Recon Results - ? - ERROR";
public static final String  FLIGHTRAJA_RECON_FILENAME = "tc-corpco_recon_?.txt";
public static final String  FLIGHTRAJA_RECON_FOLDER = "/home/vas/icarus/recon/";

/********************* Email From Euronet Change Trx Status*********************/
public static final int     EURONET_CHANGE_TRX_STATUS_EMAIL = 5;
public static final String  EURONET_CHANGE_TRX_STATUS_ID = "john.doe@corpco.example";
public static final String  EURONET_TRX_CHANGE_STATUS_ERR_ID = "john.doe@corpco.example";
public static final String  EURONET_TRX_CHANGE_SUBJECT = "Euronet - Change Trx Status Result - ?";
public static final String  EURONET_TRX_CHANGE_STATUS_ERR_SUBJECT = "Euronet - Change Trx Status Result - ? - ERROR";
public static final String  EURONET_TRX_CHANGE_STATUS_FILENAME = "ChangeTrxStatus?.txt";
public static final String  EURONET_TRX_CHANGE_FOLDER = "C:/hermes/change/";

/********************* Email for IBPS Change Trx Status*********************/
public static final int     IBPS_CHANGE_TRX_STATUS_EMAIL = 6;
public static       String  IBPS_CHANGE_TRX_STATUS_ID = "jane.doe@corpco.example";
public static final String  IBPS_TRX_CHANGE_STATUS_ERR_ID = "jane.doe@corpco.example";
/**
 * "[?]" appears literally in this subject and is the slot for REPLACE_CHAR_MAIL_SUBJECT.
 */
public static final String  IBPS_TRX_CHANGE_SUBJECT = "File for Bill Junction:[?]";
public static final String  IBPS_TRX_CHANGE_STATUS_ERR_SUBJECT = "File for Bill Junction:[?] - ERROR";
public static final String  IBPS_TRX_CHANGE_STATUS_FILENAME = "BJFile.txt";
public static final String  IBPS_TRX_CHANGE_FOLDER = "/home/vas/ibps/bj/response/";



/** Error mail subjects */		
public static final String MER_REG_ERR_SUBJECT	   	= "New Merchant Registration-ERROR!!";
public static final String MER_REG_ACT_SUBJECT	   	= "Account open report - -ERROR!!";
public static final String MER_BAL_ERR_SUBJECT 		= "Account balance report - -ERROR!!";

/** Index which indicates that the email is not valid one */
public static final int INVALID_EMAIL = 8;

public static final String MOVE_FILE = "/home/vas/themis/balance/archive/";

public static final String BSNL             = "BSNL";
public static final String WAP 				= "WAP";
public static final String DEVICE 			= "DEVICE";
public static final String SUCCESS 			= "SUCCESS";
public static final String TERMINATED 			= "TERMINATED";

/** Timer Interval of 2 hours */
public static final long TIMER_INTERVAL = 2 * 60 * 60 * 1000;

/*Execption String */

public static final String CHANGE_DEL_NUMBER	  = "Change DEL Number";	   
public static final String CHANGE_ACCOUNT_NUMBER   = "Change Account Number";

// Merchant Types
public static final String MERCHANT_TYPE_M1    = "M1";
public static final String MERCHANT_TYPE_M2    = "M2";

// Distributor Type
public static final String DISTRIBUTOR_TYPE    = "D";
public static final String DISTRIBUTOR_TYPE_D2    = "D2";

// Create Certificate Type
public static final String CREATE_CERTIFICATE_TYPE_DM    = "DM";
public static final String CREATE_CERTIFICATE_TYPE_SUI    = "SUI";
public static final String IDBI_BANK 			= "IDBI";
public static final String INDEPAY_BANK 			= "INDEPAY";

/**
 * Kept as a String, not an int, unlike RANGE_4_DIGIT_PIN.
 */
public static final String MERCHANT_PIN_LENGTH 			= "4";

public static final String BANK_ACCOUNT_TABLE_NAME 			= "BankAccounts";
public static final String INDEPAY_BANK_ACCOUNT_TABLE_NAME 			= "IndepayBankAccounts";

public static final String SERVICEPROVIDER_STATUS_ENABLED = "ENABLED";
public static final String SERVICEPROVIDER_STATUS_DISABLED = "DISABLED";

public static final int ALLOWED_FAIL_ATTEMPT = 3;
public static final String DEL_NO_NOT_ALLOWED = "1234";

public static final String INPUT_FILE_CREATE_CER = "/home/vas/themis/CER/in/distributor_?.txt";
public static final String OUTPUT_FILE_CREATE_CER = "/home/vas/themis/CER/out/distributor_?.txt";
public static final String CER_MAIL_DEFAULT = "ops@payco.example";
/**
 * If VAS_HOME is unset, getenv returns null and string concatenation yields "null/SSL/Client/...".
 * The path is fixed once, when the class loads.
 */
public static final String LOG_FILE_CREATE_CER_DM = System.getenv("VAS_HOME")+"/SSL/Client/CreateClientCertificateDM.txt";
public static final String LOG_FILE_CREATE_CER_SUI = System.getenv("VAS_HOME")+"/SSL/Client/CreateClientCertificateSUI.txt";

public static final String INPUT_FILE_FORMAT_IRCTC_REGISTRATION = "merchant_irctc_registeration_?.txt";
public static final String INPUT_DIR = "d:/";

public static final String IRCTC_REG_APPLIED_STR = "Applied";
public static final String IRCTC_REG_NA_STR = "NA";
public static final String IRCTC_REG_REGISTERED_STR = "Registered";

static {
        // Runs once, when the class is first loaded. Later changes to these system properties are
        // never seen. A property that is absent leaves the default in place.
        String mailAddr = System.getProperty("indepay_user_mailid");
        if(mailAddr != null)
                MAIL_USER = mailAddr;
        
        mailAddr = System.getProperty("indepay_ttsl_mailid");
        if(mailAddr != null)
                TTSL_NEW_MER_REG_ID = mailAddr;
        
        mailAddr = System.getProperty("indepay_idbi_mailid1");
        if(mailAddr != null)
                IDBI_MER_ACT_ID = mailAddr;
        
        mailAddr = System.getProperty("indepay_idbi_mailid2");
        if(mailAddr != null)
                IDBI_MER_BAL_ID = mailAddr;
        
        mailAddr = System.getProperty("indepay_deo_mailid");
        if(mailAddr != null)
                DEO_ID = mailAddr;
        
        // The property name is case sensitive, so "IBPS" must match the capitals used at launch.
        mailAddr = System.getProperty("indepay_IBPS_mailid");
        if(mailAddr != null)
        	IBPS_CHANGE_TRX_STATUS_ID = mailAddr;
}
                

}
