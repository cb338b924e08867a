/*
 * Holds the fixed user-facing error texts and a table of numeric error codes, each code paired
 * with a description. getErrorMessage turns a code into its text by using the code as an index
 * into m_error, after checking it against the MIN/MAX bounds.
 */
package com.privivia.themis.common;

public class Errors {
/** These are the standard error messages. */

public static final String INSUFFICIENT_INPUT = "Insufficient Input.";
public static final String INVALID_PIN = "Invalid Pin.";
public static final String INVALID_PHONE_NUMBER= "Invalid Phone Number.";
public static final String SYSTEM_ERROR= "Service not available.<br/>Try again later.";
public static final String MERCHANT_DISABLED = "Merchant is Disabled.";
public static final String INVALID_ID_PASS = "Invalid UserId or Password.";
public static final String EMPLOYEE_AUTH_ERROR = "Unable to authenticate.";
public static final String LOGIN_FAILED_PIN = "Max Login attempt <br/>Merchant Disabled.";


/**
 * getErrorMessage reads these bounds at every call, so they must match the first and last index of
 * m_error (0 and 20) or a lookup could run past the array.
 */
public static int 	MIN_ERROR_CODE   	= 0;
public static int 	MAX_ERROR_CODE   	= 20;

/**
 * Each code is the index of its text in m_error, so codes must stay dense from 0 and in the same
 * order as the array entries.
 */
public static int  	ERR_UNKNOWN   				=0;
public static int  	DB_ERROR                 	= 1;
public static int  	DB_INSERT_ERROR            	= 2;
public static int  	DB_UPDATE_ERROR            	= 3;
public static int  	DB_SEARCH_ERROR            	= 4;
public static int  	DEL_NO_NOT_FOUND            = 5;
public static int 	JNDI_ERROR                 	= 6;
public static int 	DB_INSERT_BLACK_LIST_RULE 	= 7;
public static int 	DB_INSERT_INVALID_DEL_NO	= 8;
public static int 	UNSUPPORTED_MOB_NO			= 9;
public static int 	INVALID_PIN_LENGTH			= 10;
public static int 	INVALID_PIN_SEQ				= 11;
public static int 	INVALID_MERCHANT_OR_PIN		= 12;
public static int 	INVALID_LOGIN				= 13;
public static int 	MERCHANT_FORCED_CHANGE		= 14;
public static int 	MERCHANT_IS_DISABLED		= 15;
public static int 	MER_IS_NOT_DIS		= 16;
public static int 	CER_NOT_GENERATED		= 17;
public static int 	INVALID_INPUT_ARGS		= 18;
public static int 	MERCHANT_DISTRIBUTOR_MAP= 19;
public static int 	WRONG_LOGIN_MERCHANT_ATTAMPT= 20;

/**
 * Holds 21 entries, indexed 0 to 20; entry n is the description for the code whose value is n, for
 * example index 12 gives "Invalid Merchant/Pin".
 */
public static String m_error [] = {
                "Error Description - Not Available.",
                "Database Error.",
                "Database Insert Failed.",
                "Database Update Failed.",
                "Database Search Failed.",
                "Del Number Not registered.",
                "JNDI Lookup Failed.",
                "Unable to add Black List Rule",
                "Invalid Merchant Del No",
                "Unsupported Mobile No",
                "Invalid PIN Length",
                "Invalid New PIN",
                "Invalid Merchant/Pin",
                "Invalid UserId or Password.",
                "First Time log in.Forced to Change pin.",
                "Merchant is disabled.cann't change pin.",
                "Merchant is not a Distributor",
                "Certificate is not generated",
                "Invalid Input Arguments",
                "Merchant is not mapped<br/> With distributor",
                "Merchant is disabled<br/> Contact to customer care"
};

/**
 * A code inside the bounds returns its table text, for example 5 gives "Del Number Not
 * registered."; any other code, such as -1 or 25, is returned as its decimal string ("-1", "25")
 * rather than throwing.
 */
public static String getErrorMessage(int errorCode) {
    if ((errorCode >= MIN_ERROR_CODE) && (errorCode <= MAX_ERROR_CODE)) {
            return m_error[errorCode];
    } else {
            return "" + errorCode;
    }
}

}
