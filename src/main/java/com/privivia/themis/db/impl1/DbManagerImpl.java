/*
 * Reads and writes the merchant, distributor, bank-account, black-list, number-series, menu, task,
 * commission and operator tables through one javax.sql.DataSource found by JNDI name. startup
 * looks the DataSource up, runs a test query, and only then sets the shared m_bIsAvailable flag;
 * most methods check that flag before borrowing a connection, and shutDown clears it. Most public
 * methods take their own connection, bind parameters into SQL from SqlQueryManager constants or
 * inline strings, map rows into value objects through DMIHelper, and close their statements and
 * connection in a finally block, rethrowing SQLException as ThemisException. Black-list rule
 * writes, fund moves and distributor switches turn auto-commit off and pass that one connection
 * into private helpers before a single commit. The PIN and login checks share one fail-login
 * counter, which _wrongLoginAttempt writes and which disables the merchant once it reaches
 * Constants.ALLOWED_FAIL_ATTEMPT.
 */
package com.privivia.themis.db.impl1;

import com.privivia.gvcl.common.TransactionCut;
import com.privivia.gvcl.vas.hermes.IHermesPartners;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.common.Constants;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.config.ConfigParams;
import com.privivia.themis.config.ConfigurationManager;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.DistributorProfile;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.main.ThemisMain;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import javax.sql.DataSource;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.VASMenuInfo;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Iterator;
import com.privivia.themis.dmi.TaskInfo;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.dmi.BankInfo;
import java.sql.Statement;
import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import java.sql.DatabaseMetaData;
import java.util.Date;

/**
 * This class implements Database Operations Related to Merchant Bank Accounts
 */
public class DbManagerImpl implements IDbManager {
	
    /** the logger to be used for logging *. */
	private Logger m_logger = null;

	/** Configuration Property Manager for Themis **/
	private ConfigurationManager m_configManager = null;

	/** Reference to the Data Source of the Vas Database **/
	private DataSource m_dataSource = null;

	/** If Themis is connected to VAS Database **/
	private boolean m_bIsAvailable = false;

/**
     * constructor which initializes a logger.
     */
    public DbManagerImpl() {
    	// Only the logger is set here. The configuration manager and the DataSource stay null
    	// until startup runs, and m_bIsAvailable starts false, so every method that checks the
    	// flag refuses work with DB_ERROR until startup has succeeded.
    	m_logger = Logger.getLogger("com.privivia.themis.db"); //$NON-NLS-1$
    }
    
/**
	 * Starts Operation of Themis Bank Account Manager
	 * @throws ThemisException If Error is encountered
	 */
	public void startup() throws ThemisException {
		// Set Handle for configuration manager
		m_configManager = ThemisMain.m_launcher.getConfigurationManager();
		
		// Lookup Data Source
		String sDataSource = m_configManager.getPropertyAsString(ConfigParams.DATA_SOURCE_NAME);
		// The configuration manager must be assigned first, because _lookupDataSource reads the
		// JNDI factory class and provider URL from it before it looks up the DataSource name taken
		// from ConfigParams.DATA_SOURCE_NAME.
		m_dataSource = _lookupDataSource(sDataSource);
		// The availability flag below is set only after _testDatabaseConnection has taken a
		// connection and run the test query. If either step throws, startup ends with a
		// ThemisException and m_bIsAvailable stays false, so the guarded methods keep rejecting
		// requests instead of failing later on a broken DataSource.
		m_logger.fine("Data Source ["+sDataSource+"] Looked up .....");

		// Test Database Connection
		_testDatabaseConnection();

		// Set Connected to Database Flag
		m_bIsAvailable = true;

		// Initialization Complete
        m_logger.finer("DB manager initialized ...."); //$NON-NLS-1$
	}

	/**
	 * Stops Operation of Themis Bank Account Manager
	 * @throws ThemisException If Error is encountered
	 */
	public void shutDown() throws ThemisException {
		// Set Database Connection flag to false
		m_bIsAvailable = false;

		// Shutdown Complete
        m_logger.finer("DB manager shut down...."); //$NON-NLS-1$
	}

	/**
	 * This method is to load Merchan Profile details from Del No
	 * 
	 * @param delNo Merchant Del No
	 * @return Merchant Profile
	 * @throws ThemisException If Error is encountered
	 */
	public MerchantProfile loadMerchantProfile(long delNo) throws ThemisException {
		// Initialise Attributes
		MerchantInfo merchantInfo = null;
		// The merchant row is read first because its id and merchant type choose the account query
		// in _loadBankAccountInfo(long,String). An unknown DEL number throws DEL_NO_NOT_FOUND from
		// _loadMerchantInfoFromDel before any account lookup, and a merchant without an account
		// row throws DB_SEARCH_ERROR from the second step.
		BankAccountInfo bankAcctInfo = null;
		MerchantProfile profile = null;
		
		// 1. Load Merchant Information
		merchantInfo = _loadMerchantInfoFromDel(delNo);

		// 2. Load Merchant Bank Account Information
		long iMerchantId = merchantInfo.getMerchantId();
		// The merchant type decides both which of the two account queries runs and which bank-type
		// label the returned account carries; the label is M1 versus all other types, while the
		// query split is M2, D and D2 versus the rest.
		String strMerchantType=merchantInfo.getMerchantType();
		m_logger.info("fail login attempt value before bank info.." 
		+merchantInfo.getFailLoginCount());
		bankAcctInfo = _loadBankAccountInfo(iMerchantId,strMerchantType);

		//3. Return Merchant Profile
		profile = new MerchantProfile(merchantInfo);
		profile.setBankAccountInfo(bankAcctInfo);
		// The fail-login count is copied onto the profile explicitly from the merchant row read by
		// LOAD_MERCHANT_FROM_DEL; callers that check the lockout state read it from the profile.
		profile.setFailLoginCount(merchantInfo.getFailLoginCount());
		m_logger.info("Indepay Merchant Info "+bankAcctInfo.getAccountNumber());
		m_logger.info("fail login attempt value in loadMerchantProfile.."
		+profile.getFailLoginCount()+ " info fail login ="+ merchantInfo.getFailLoginCount());
		return profile;
	}

	/**
	 * This method is to load Distributor DelNo
	 * @throws ThemisException If Error is encountered
	 */
	public List<DistributorProfile> getDistributorProfile() throws ThemisException {

		// Collects one DistributorProfile per row of LOAD_DISTRIBUTOR_FROM_DEL, in the order the
		// query returns them. The query takes no parameters, and an empty result gives an empty
		// list rather than an exception.
		List <DistributorProfile> listDistributorProfile= new ArrayList<DistributorProfile>();

		// 1. Initialise Attributes
		Connection connection					= null;
		PreparedStatement pstmt					= null;
		ResultSet resultSet						= null;
		String sSqlQuery						= SqlQueryManager.LOAD_DISTRIBUTOR_FROM_DEL;

		try {
				// Step 1 - Get Connection
				connection = m_dataSource.getConnection();
				m_logger.finest("Got Connection ....");

				// Step 2 - Prepare SQL statement
				pstmt = connection.prepareStatement(sSqlQuery);

				// Step 3 - Execute Query
				resultSet = pstmt.executeQuery();
				m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");
					// Step 4 - Populate DistributorProfile instances
					while (resultSet.next()){
						// Load Distributor Record from Result Set
						DistributorProfile  infoObj = new DistributorProfile();
						// DELNO is fetched as a string and parsed. A null or non-numeric value
						// makes Long.parseLong throw NumberFormatException, which is not an
						// SQLException, so it leaves the method unwrapped; the finally block still
						// closes the result set, statement and connection.
						infoObj.setMerchantDelNo(Long.parseLong(resultSet.getString("DELNO")));
						infoObj.setMerchantName(resultSet.getString("NAME"));
						infoObj.setShopName(resultSet.getString("SHOPNAME"));
						listDistributorProfile.add(infoObj);
						
					}
			
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			m_logger.severe("Unable to load merchant DEL = ");
			// The SQL error code from the driver becomes the ThemisException code, so callers see
			// the database's own code rather than an Errors constant.
			throw new ThemisException("Unable to merchant - DEL = ", e.getErrorCode());
		}
		finally 
		{
			// Close the Connection to Data Source
			try  {
				// Close Result Set
				if (resultSet!=null) resultSet.close();

				// Close Statement
				if (pstmt!=null) {
					// Resources are released in reverse order of creation, result set, statement,
					// connection; a failure while closing is only logged, so it never hides the
					// list already built.
					pstmt.clearParameters();
					pstmt.close();
				}
				// Close Connection
				if (connection!=null) connection.close();
			}
			catch(SQLException e1)
			{
				m_logger.warning("Unable to close resources "+e1);
			}
		}
		return listDistributorProfile;
	}
	
	
	

	/**
	 * This method is to load Merchan Profile details from Acct No
	 * 
	 * @param accountNo Account Number
	 * @return Merchant Profile
	 * @throws ThemisException If Error is encountered
	 */
	public MerchantProfile loadMerchantProfile(String accountNo, String strBankType) throws ThemisException {
		// Initialise Attributes
		MerchantInfo merchantInfo = null;
		// Works in the reverse order of the DEL-number overload: the account is found by its
		// number first and labelled with strBankType exactly as passed, and the merchant is then
		// loaded by the account's merchant id. No account row gives DB_SEARCH_ERROR, and a
		// merchant id with no merchant row gives DB_SEARCH_ERROR as well. The fail-login count is
		// not copied onto the profile separately here.
		BankAccountInfo bankAcctInfo = null;
		MerchantProfile profile = null;
		
		// 1. Load Bank Account Information
		bankAcctInfo = _loadBankAccountInfo(accountNo,strBankType);

		// 2. Load Merchant Information
		long iMerchantId = bankAcctInfo.getMerchantID();
		merchantInfo = _loadMerchantInfoFromId(iMerchantId);

		//3. Return Merchant Profile
		profile = new MerchantProfile(merchantInfo);
		profile.setBankAccountInfo(bankAcctInfo);
		
		return profile;
	}

	/**
	 * This method is to load Distributor Profile details from Acct No
	 * 
	 * @param accountNo Account Number
	 * @return Distributor Profile
	 * @throws ThemisException If Error is encountered
	 */
	public DistributorProfile loadDistributorProfile(String accountNo) throws ThemisException {
		
		// Builds a profile that holds two accounts of one merchant: the account found by number,
		// labelled with the first bank-type literal, and the account found by merchant id and
		// type, labelled with the second literal. Either lookup throws DB_SEARCH_ERROR when it
		// finds no row, so a merchant missing either account cannot produce a profile.
		BankAccountInfo bankIDBIacctInfo = null;
		BankAccountInfo bankIndepayacctInfo = null;
		DistributorProfile profile = null;
		m_logger.info("In loadDistributorProfile Loading Bank Account Information for Account " + accountNo);
		// 1. Load Bank Account Information
		bankIDBIacctInfo = _loadBankAccountInfo(accountNo,"IDBI");

		// 2. Load Merchant and Indepay Bank Information
		long iMerchantId = bankIDBIacctInfo.getMerchantID();
		// This repeats the label that _loadBankAccountInfo(String,String) already set from its
		// type argument; it keeps the first account's label fixed even if that call changes.
		bankIDBIacctInfo.setBankType("IDBI");
		MerchantInfo merchantInfo = _loadMerchantInfoFromId(iMerchantId);
		m_logger.info("Merchant Info :" + merchantInfo);
		bankIndepayacctInfo = 
			_loadBankAccountInfo(iMerchantId,merchantInfo.getMerchantType());
		// _loadBankAccountInfo(long,String) labels the account from the merchant type, so an M1
		// merchant would get the first label; overwriting it here makes the second account always
		// carry the second label regardless of type.
		bankIndepayacctInfo.setBankType("INDEPAY");
		//3. Return Distributor Profile
		profile = new DistributorProfile(merchantInfo);
		profile.setBankAccountInfoIDBI(bankIDBIacctInfo);
		profile.setBankAccountInfoIndepay(bankIndepayacctInfo);
		
		return profile;
	}

	/**
	 * This method sets the Merchant's Pin in the Database
	 * @param delNo - Merchant Del No
	 * @param pin - The PIN to be set
	 * @throws ThemisException If Error is encountered
	 */
	public void setMerchantPin(long delNo, String pin) throws ThemisException {  
		// Stores pin as given, with no format check, into the merchant row for delNo through
		// UPDATE_MERCHANT_PIN. Parameter 1 is the PIN and parameter 2 the DEL number.
		m_logger.info("Setting/Updating PIN for "+delNo);

		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		
		// 2. Initialise Attributes
		Connection connection 			  = null; 
		PreparedStatement pstmt           = null;
		// Unlike changeMerchantPin, no old PIN is verified and the fail-login counter is not
		// touched.
		String sSqlQuery                  = SqlQueryManager.UPDATE_MERCHANT_PIN;

		try {
			int nRowsUpdated  = 0;   // Number of Rows Updated
			// Step 1 - Get Connection
			connection = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");
				
			// Step 2 - Prepare SQL Statement
			pstmt = connection.prepareStatement(sSqlQuery);
	
			// Step 3 - Set Values of Input Parameters
			pstmt.setString(1,pin);
			pstmt.setLong(2,delNo);
	
			// Step 4 - Execute the Query
			nRowsUpdated = pstmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Merchant Pin Modified "+nRowsUpdated+" rows ....");
	
			// Step 5 - Verify the number of rows updated
			if (nRowsUpdated != 1) {
				// Exactly one row must change. Zero means no merchant has that DEL number and more
				// than one means several rows matched; both are DB_UPDATE_ERROR. This
				// ThemisException is thrown inside the try but is not an SQLException, so it
				// passes the catch below unchanged and still runs the finally block.
				throw new ThemisException("Merchant Pin Updation Failed. "+nRowsUpdated+" Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);
			}
		}
		catch(SQLException e) {
			m_logger.severe("Unable to Update Merchant's Pin for merchant = "+delNo+". Reason - "+e);
			// The rethrown exception carries only the message; the SQL error code and the original
			// exception appear only in the severe log entry above.
			throw new ThemisException("Unable to set Merchant Pin in the database.");
		}
		finally {
			try  // Closing JDBC Resources
			{
				// Closing statement
				if (pstmt!=null) {
					pstmt.clearParameters();
					pstmt.close();
				}
		
				// Closing Connection 
				if (connection!=null) connection.close();
			}
			catch (SQLException e) {
				m_logger.warning("Unable to close resources "+e);
			}
		}
	}

	/**
	 * This method is to update Merchant Bank Account Information
	 * @param acctInfo Information on Bank Account to be updated
	 * @throws ThemisException If Error is encountered
	 */
	public void updateBankAccountInfo(BankAccountInfo acctInfo) throws ThemisException {  
		m_logger.info("Updating Bank Account "+acctInfo);
		m_logger.info("acctInfo.getBankType()"+acctInfo.getBankType());
		
		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		
		// 2. Initialise Attributes
		Connection connection 				= null; 
		PreparedStatement pstmt             = null;
        String sSqlQuery                    = SqlQueryManager.SET_BANK_ACCOUNT;
		// The bank type chooses the target: a case-insensitive match on the first bank-type
		// literal keeps SET_BANK_ACCOUNT, and every other value switches to
		// SET_INDEPAY_BANK_ACCOUNT. A null bank type throws NullPointerException here, before a
		// connection is taken.
		if(acctInfo.getBankType().equalsIgnoreCase("IDBI"))
			sSqlQuery=SqlQueryManager.SET_BANK_ACCOUNT;
		else 
			sSqlQuery=SqlQueryManager.SET_INDEPAY_BANK_ACCOUNT;
        // Balance and unreconciled amount are bound as float, so they carry float precision of
        // about seven significant digits: 12345678.9 would be sent as 12345679.0. Remarks, bank id
        // and account number are read from acctInfo once here and reused in the log message on
        // failure.
        float iAccountBalance                = acctInfo.getAccountBalance();
        float iUnReconAmount                = acctInfo.getUnReconAmount();
        String strRemarks                = acctInfo.getRemarks();
        long iBankId                = acctInfo.getBankID();
        String strAccountNumber                = acctInfo.getAccountNumber();

        try {
			int nRowsUpdated  = 0;   // Number of Rows Updated
			// Step 3 - Get Connection
			connection = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");
				
			// Step 4 - Prepare SQL Statement
			pstmt = connection.prepareStatement(sSqlQuery);
	
			// Step 4 - Set Values of Input Parameters
            pstmt.setFloat(1,iAccountBalance);
            pstmt.setFloat(2,iUnReconAmount);
            pstmt.setString(3,strRemarks);
            // Bank id and account number are bound last, in positions 4 and 5, after the three
            // values being written; both constants used above must take their parameters in this
            // same order.
            pstmt.setLong(4,iBankId);
            pstmt.setString(5,strAccountNumber);
	
			// Step 5 - Execute the Query
			nRowsUpdated = pstmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Bank Modified "+nRowsUpdated+" rows ....");
	
			// Step 6 - Verify the number of rows updated
			if (nRowsUpdated != 1) {
				// One row must change; zero means no account matched the bank id and account
				// number given, and the count is part of the DB_UPDATE_ERROR message.
				throw new ThemisException("Bank Account Updation Failed. "+nRowsUpdated+" Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);
			}
		}
		catch(SQLException e) {
			m_logger.severe("Unable to Update Bank Account with Acct No = "+strAccountNumber+". Reason - "+e);
			throw new ThemisException("Unable to load Bank with Acct No = "+strAccountNumber, e.getErrorCode());
		}
		finally {
			try  // Closing JDBC Resources
			{
				// Closing statement
				if (pstmt!=null) {
					pstmt.clearParameters();
					pstmt.close();
				}
		
				// Closing Connection 
				if (connection!=null) connection.close();
			}
			catch (SQLException e) {
				m_logger.warning("Unable to close resources "+e);
			}
		}
	}

	/**
	 * Sets a status string and a numeric status code on the merchant with DelNo. Parameters are
	 * status, code, DEL number. Exactly one row must change, else DB_UPDATE_ERROR.
	 */
	public void updateMerchantStatus(long DelNo, String IDBIStatus, String IDBIStatusCode) throws ThemisException {

		m_logger.info("Updating Status for "+DelNo+" to "+IDBIStatus);
		
		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable) 
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		
		// 2. Initialise Attributes
		Connection connection = null; 
		PreparedStatement pstmt = null;
		String sSqlQuery = SqlQueryManager.UPDATE_MERCHANT_STATUS;


		try {
			int nRowsUpdated  = 0;   // Number of Rows Updated
			// Step 1 - Get Connection
			connection = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			// Step 2 - Prepare SQL Statement
			pstmt = connection.prepareStatement(sSqlQuery);
	
			// Step 3 - Set Values of Input Parameters
			pstmt.setString(1,IDBIStatus);
			// IDBIStatusCode arrives as text and is parsed here. A null or non-numeric code throws
			// NumberFormatException, which is not caught by the SQLException handler; the
			// statement and connection are still closed by finally.
			pstmt.setInt(2,Integer.parseInt(IDBIStatusCode));
			pstmt.setLong(3,DelNo);
	
			// Step 4 - Execute the Query
			nRowsUpdated = pstmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Merchant Status updated "+nRowsUpdated+" rows ....");
	
			// Step 5 - Verify the number of rows updated
			if (nRowsUpdated != 1) {
				throw new ThemisException("Merchant Updation Failed. "+nRowsUpdated+" Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);
			}
		}
		catch(SQLException e) {
			m_logger.severe("Unable to Update Merchant Status for merchant DelNo= "+DelNo+". Reason - "+e);
			throw new ThemisException("Unable to Update Merchant Status for merchant DelNo = "+DelNo, e.getErrorCode());
		}
		finally {
			// Closing JDBC Resources
			try  {
				// Closing statement
				if (pstmt!=null) {
					pstmt.clearParameters();
					pstmt.close();
				}
		
				// Closing Connection 
				if (connection!=null) connection.close();
			}
			catch (SQLException e) {
				m_logger.warning("Unable to close resources "+e);
			}
		}
	}

	/**
	 * Creates a merchant by calling the ADD_NEW_MERCHANT statement through a CallableStatement
	 * with 28 positional inputs. The bind order differs from the Java argument order: shopName
	 * goes to position 16, zonalDelNo to 17 and formFillDate to 28. The statement must report
	 * exactly one affected row, else DB_INSERT_ERROR.
	 */
	public int addMerchant(long delno, String name, String shopName, String addr1, String addr2, String addr3, String city, String state,
							int pincode, long telephoneNo, String bankName, String branchName, String accountNo, String remark, int zonalDelNo, String merchantType, String isDistributor, long cafNo, 
							long bankFormNo, long FaxNo,long alternameContactNo, String emailId, String formFillDate,String utsnFormNo, String Zone, String irctcFormNo ) throws ThemisException
	{

		
		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		
		// 2. Initialise Attributes
		
		m_logger.info("In db manager Adding Merchant with Delno: "+delno+" ,Merchant Name : "+name+" ,Shop Name :"+shopName+" ,Addr1 :"+addr1+
				",Addr2 :"+addr2+" ,Addr3 :"+addr3+" ,City :"+city+" ,State :"+state+" ,Pin Code :"+pincode+" ,Telephone No :"+telephoneNo+
				" ,bankName :"+bankName+" ,branchName :"+branchName+" ,accountNo :"+accountNo+" ,remark : "+remark+" ,Shared :"+zonalDelNo+"merchantType :"+merchantType+"isDistributor :"+isDistributor);
		m_logger.info("In db manager  Adding Merchant with alternateContactNo: "+alternameContactNo+" ,faxNo : "+FaxNo+" ,cafNo :"
				+cafNo+" ,bankFormNo :"+bankFormNo+",utsn :"+utsnFormNo+" ,formFillDate :"+formFillDate+""+", emailId :"+emailId+
				", Zone : " + Zone + ", irctcRegFlag : " + irctcFormNo);
		
		Connection connection = null; 
		CallableStatement cstmt = null;
		String sSqlQuery = SqlQueryManager.ADD_NEW_MERCHANT;
		// nId starts at -1 and no later statement assigns it, so a successful call returns -1;
		// failures leave through the catches below.
		int nId = -1;

		try {
			// Step 1 - Get Connection
			connection = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");
			
			// Step 2 - Create a Callable Statement for calling procedure
			cstmt = connection.prepareCall(sSqlQuery);
				
			// Step 3 - Set Values of Input Parameters
			cstmt.setLong	(1, delno);
			cstmt.setString	(2, name);
			cstmt.setString	(3, addr1);
			cstmt.setString	(4, addr2);
			cstmt.setString	(5, addr3);
			cstmt.setString	(6, city);
			cstmt.setString	(7, state);
			cstmt.setInt	(8, pincode);
			cstmt.setLong	(9, telephoneNo);
			// Position 10 always receives the literal NEW and position 14 the literal ACTIVE, so
			// callers cannot choose these two values; bankName, branchName and accountNo sit
			// between them at 11 to 13.
			cstmt.setString	(10, "NEW");
			cstmt.setString	(11, bankName);
			cstmt.setString	(12, branchName);
			cstmt.setString	(13, accountNo);
			cstmt.setString	(14, "ACTIVE");
			cstmt.setString	(15, remark);
			cstmt.setString	(16,shopName);
			cstmt.setInt	(17, zonalDelNo);
			cstmt.setString	(18,merchantType);
			cstmt.setString	(19,isDistributor);
			cstmt.setLong	(20,cafNo);
			cstmt.setLong	(21,bankFormNo);
			cstmt.setLong	(22,FaxNo);
			cstmt.setLong	(23,alternameContactNo);
			cstmt.setString	(24,emailId);
			cstmt.setString (25,utsnFormNo);
			cstmt.setString (26,Zone);
			cstmt.setString (27,irctcFormNo);
        	cstmt.setString(28,formFillDate);
			
			// executeUpdate on the callable statement returns the update count the statement
			// reports; the check below treats anything but 1 as a failed creation.
			int nRowsUpdated = cstmt.executeUpdate();
			m_logger.info("SQL Query to Add a new Merchant executed. It Updated "+nRowsUpdated+" rows ....");

			// Step 4 - Verify the number of rows updated
			if (nRowsUpdated != 1) {
				throw new ThemisException("Merchant record creation failed. "+nRowsUpdated+" Rows were effected.", Errors.DB_INSERT_ERROR);
			}
		}
		catch(SQLException e) {
			e.printStackTrace();
			m_logger.severe("Unable to Add Merchant for Del No = "+delno+". Reason - "+e.getMessage());
			String errMsg = e.getMessage();
			// Errors raised by the statement are told apart by vendor error code: 20001 and 20002
			// replace the driver message with fixed text, and any other code keeps e.getMessage().
			// In every case the rethrown ThemisException carries only the message, not the code.
			if (e.getErrorCode() == 20001)
			{
				errMsg = "No Bank record found.";
			}
			if (e.getErrorCode() == 20002)
			{
				errMsg = "Insert failed for Merchant record.";
			}
			throw new ThemisException(errMsg);
		}
		catch (ThemisException e) {
			// The row-count failure thrown inside the try lands here and is rethrown unchanged, so
			// its DB_INSERT_ERROR code survives; Java requires this catch to precede catch
			// (Exception).
			m_logger.severe("Unable to Add  Merchant for Del No = "+delno+". Reason - "+e.getMessage());
			throw e;
		}
		catch (Exception e) {
			// Any remaining exception, such as a runtime error from the driver or a null argument,
			// is logged and wrapped with its message only.
			e.printStackTrace();
			m_logger.severe("Unable to Add  Merchant for Del No = "+delno+". Reason - "+e.getMessage());
			String errMsg = e.getMessage();
			throw new ThemisException(errMsg);
		}
		finally {
			try  {
				// Closing statement
				if (cstmt!=null) {
					cstmt.clearParameters();
					cstmt.close();
				}
		
				// Closing Connection 
				if (connection!=null) connection.close();
			}
			catch (SQLException e) {
				m_logger.warning("Unable to close resources "+e);
			}
		}
		return nId;
	}

	/**
	 * This method returns the Merchant's ID, Del No, Distributor flag, Merchant Type
	 * and Account No as a tab separated string.
	 */
	public String getMerchantDetails(long DelNo) throws ThemisException {

		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		// 2. Initialise Attributes
		Connection connection = null;
		PreparedStatement pstmt = null;
		PreparedStatement pstmt1 = null;
		ResultSet rs = null;
		ResultSet rs1 = null;
		// result is built as ID, DELNO, DISTRIBUTOR and MERCHANTTYPE joined by tab characters,
		// then one more tab and the account number. For ID 17, DEL 2212345, distributor FALSE,
		// type M1 and account 0042 the text is 17, 2212345, FALSE, M1, 0042 separated by tabs.
		// When a row is missing the fixed text Database:Record not Found is returned instead.
		String result=null;

		try 
		{
			connection = m_dataSource.getConnection();
			m_logger.finest("Got Connection.");
			pstmt = connection.prepareStatement(SqlQueryManager.GET_MERCHANT_INFO);
			pstmt.setLong(1, DelNo);
			rs = pstmt.executeQuery();
			m_logger.finest("SQL Query to fetch Merchant information.");
			if(rs.next())
			{
				result=rs.getInt("ID")+"\t"+rs.getLong("DELNO")
						+"\t"+rs.getString("DISTRIBUTOR")+"\t"+rs.getString("MERCHANTTYPE");
				// Type M1 takes the account number from GET_MERCHANT_ACCOUNT_NO and every other
				// type from GET_MERCHANT_Indepay_ACCOUNT_NO. A null MERCHANTTYPE throws
				// NullPointerException here, which is not caught by the SQLException handler.
				if(rs.getString("MERCHANTTYPE").equalsIgnoreCase
						("M1")){
				pstmt1 = connection.prepareStatement(SqlQueryManager.GET_MERCHANT_ACCOUNT_NO);
				
				}else{
					pstmt1 = connection.prepareStatement(SqlQueryManager.GET_MERCHANT_Indepay_ACCOUNT_NO);
				}
				// The merchant's numeric ID, not its DEL number, keys the account lookup; it is
				// read again from the first result set, which must still be open on its first row.
				pstmt1.setInt(1,rs.getInt("ID"));
				rs1 = pstmt1.executeQuery();
				m_logger.finest("SQL Query to fetch Merchant Account No.");
				if(rs1.next())
				{
					result+="\t"+rs1.getString("accountno");
				}
				else{
					// When the merchant exists but has no account row, the partly built tab string
					// is discarded and the same not-found text is returned as for a missing
					// merchant, so the two cases give identical output.
					result = "Database:Record not Found";
				}
			}
			else{
				result = "Database:Record not Found";
			}
		}
		catch(SQLException e)
		{
			m_logger.severe("Unable to fetch an information for the script.");
			throw new ThemisException("Unable to fetch Merchant details for Del No = " + DelNo + ". Reason - " + e, Errors.DB_SEARCH_ERROR);
		}
		finally
		{
			try 
			{
				// Closing statements
				if (pstmt1!=null) pstmt1.close();
				// The result sets are not closed one by one; closing each statement closes its
				// current result set under the JDBC contract. pstmt1 is closed first because it
				// was opened second.
				if (pstmt!=null) pstmt.close();
	
				// Closing Connection 
				if (connection!=null) connection.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources "+e);
			}
		}
		return result;
	}

	/**
	 * This method is to load Percentage for Operator
	 * 
	 * @param operatorName Operator Name
	 * @throws ThemisException If Error is encountered
	 */
	public float getTotalCommissionForOperator(String operatorName) throws ThemisException {  
		m_logger.info("Loading Operator Information for "+operatorName);

		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable)
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException
				("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		
		// 2. Initialize Attributes
		Connection connection = null; 
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
		String sSqlQuery = SqlQueryManager.LOAD_OPERATOR_PERCENTAGE;

		try 
		{
			// Step 1 - Get Connection
			connection = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			// Step 2 - Prepare SQL statement
			pstmt = connection.prepareStatement(sSqlQuery);

			// Step 3 - Set Input Parameters
			int nParamCtr = 1;
			// nParamCtr is a running bind index starting at 1; only the operator name is bound, so
			// it ends at 2.
			pstmt.setString(nParamCtr++, operatorName);

			// Step 4 - Execute Query
			resultSet = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");

			// No row for the operator is a DB_SEARCH_ERROR ThemisException rather than a zero
			// percentage, so callers never mistake a missing operator for a 0 commission.
			if(!resultSet.next()) 
			{
				throw new ThemisException
					("Operator not Found = "+operatorName, Errors.DB_SEARCH_ERROR);
			}
			// Only the first row's Percent column is returned and any further rows are ignored.
			// The return inside try still runs the finally block, which closes the result set
			// after the value has been read.
			return resultSet.getFloat("Percent");
		}
		catch(SQLException e) 
		{
			m_logger.severe(
				"Unable to load percentage for operator = "+operatorName+
				". Reason - "+e);
			throw new ThemisException
				("Unable to load percentage for operator = "+operatorName, e.getErrorCode());
		}
		finally 
		{
			// Close the Connection to Data Source
			try  
			{
				// Close Result Set
				if (resultSet!=null) resultSet.close();

				// Close Statement
				if (pstmt!=null) {
					pstmt.clearParameters();
					pstmt.close();
				}
				// Close Connection
				if (connection!=null) connection.close();
			}
			catch(SQLException e1) 
			{
				m_logger.warning("Unable to close resources "+e1);
			}
		}
	}

	/**
	 * This method is to load Splits for HERMES Transactions for a Specific Operator and DelNo
	 * 
	 * @param operatorName Operator Name
	 * @param delno Merchant Delno
	 * @throws ThemisException If Error is encountered
	 */
	public TransactionThemisResponse getHermesTransactionSplit(String operatorName, long delno) throws ThemisException 	{  
		m_logger.info("Loading Transaction Splits for Operator = "+operatorName+" & Del No = "+delno);

		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException
				("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		
		// 2. Initialize Attributes
		Connection connection = null; 
		PreparedStatement pstmt = null;
		ResultSet resultSet = null;
        String sSqlQuery = SqlQueryManager.LOAD_HERMES_TRX_SPLITS;

        // bDelNoFound becomes true once a row carries exactly the requested DEL number; it is both
        // reported in the log and used to end the row loop early.
        boolean bDelNoFound = false;
        TransactionThemisResponse response = new TransactionThemisResponse();

		try 
		{
			// Step 1 - Get Connection
			connection = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			// Step 2 - Prepare SQL statement
			pstmt = connection.prepareStatement(sSqlQuery);

			// Step 3 - Set Input Parameters
			pstmt.setString(1, operatorName);
			pstmt.setLong(2, delno);

			// Step 4 - Execute the Query
			resultSet = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");

			// At least one row must come back for the operator and DEL number; otherwise
			// DB_SEARCH_ERROR is thrown. The do-while below then handles this first row before
			// calling next() again.
			if(!resultSet.next()) {
				throw new ThemisException
					("Transaction Split not Found for Operator = "+operatorName+" and Del No = "+delno, Errors.DB_SEARCH_ERROR);
			}
			do
			{
				// 2.1 Load Record Information
				String sName     = resultSet.getString("Name");
				long lDelNo      = resultSet.getLong("DelNo");
				float fTTSL      = resultSet.getFloat("TTSL");
				float fMerchant  = resultSet.getFloat("Merchant");
				float fIndepay   = resultSet.getFloat("Indepay");
				float fEuroNet   = resultSet.getFloat("Euronet");
				float fYesBank   = resultSet.getFloat("Bank");
				float fPayworld  = resultSet.getFloat("Payworld");
				float fVnet      = 0;
				float fZipcash   = resultSet.getFloat("ZIPCASH");
				float fPayswiff  = 0;
				float fPaytronic = resultSet.getFloat("PAYTRONIC");

				// Check if an exact DelNo Entry Was Found
				if (lDelNo == delno)
					bDelNoFound = true;

				// 2.2 Create Transaction Response Objects
				response.clear();
				// The response is cleared at the start of every row, so only the last processed
				// row's splits survive. The loop stops right after the first row whose DelNo
				// equals delno; without such a row it runs to the end. For rows A with DelNo 0 and
				// B with DelNo 2212345 and a request for 2212345, A is filled, then cleared and
				// B's values returned; if no row matches, the last row's values are returned as
				// default splits.
				response.setOperatorName(sName);

				// Eight TransactionCut entries are added in a fixed order, partner ids 4, 1, 2, 3,
				// 5, 6, 7 and 9, each taking its name from IHermesPartners.PartnerNames at the
				// same index as its id, so that array must hold at least ten entries or the last
				// lookup throws ArrayIndexOutOfBoundsException.
				TransactionCut splitCut1 = new TransactionCut();
				splitCut1.setPartnerId(4);
				splitCut1.setPercentage(fYesBank);
				splitCut1.setName(IHermesPartners.PartnerNames[4]);
				response.addSplit(splitCut1);

				TransactionCut splitCut2 = new TransactionCut();
				splitCut2.setPartnerId(1);
				splitCut2.setPercentage(fTTSL);
				splitCut2.setName(IHermesPartners.PartnerNames[1]);
				response.addSplit(splitCut2);

				TransactionCut splitCut3 = new TransactionCut();
				splitCut3.setPartnerId(2);
				splitCut3.setPercentage(fEuroNet);
				splitCut3.setName(IHermesPartners.PartnerNames[2]);
				response.addSplit(splitCut3);

				TransactionCut splitCut4 = new TransactionCut();
				splitCut4.setPartnerId(3);
				splitCut4.setPercentage(fIndepay);
				splitCut4.setName(IHermesPartners.PartnerNames[3]);
				response.addSplit(splitCut4);

				TransactionCut splitCut5 = new TransactionCut();
				splitCut5.setPartnerId(5);
				splitCut5.setPercentage(fMerchant);
				splitCut5.setName(IHermesPartners.PartnerNames[5]);
				response.addSplit(splitCut5);

				TransactionCut splitCut6 = new TransactionCut();
				splitCut6.setPartnerId(6);
				splitCut6.setPercentage(fPayworld);
				splitCut6.setName(IHermesPartners.PartnerNames[6]);
				response.addSplit(splitCut6);

				TransactionCut splitCut7 = new TransactionCut();
				splitCut7.setPartnerId(7);
				splitCut7.setPercentage(fZipcash);
				splitCut7.setName(IHermesPartners.PartnerNames[7]);
				response.addSplit(splitCut7);

				// Partner id 8 is not produced here; the final cut uses id and name index 9 and
				// the value read from the PAYTRONIC column.
				TransactionCut splitCut10 = new TransactionCut();
				splitCut10.setPartnerId(9);
				splitCut10.setPercentage(fPaytronic);
				splitCut10.setName(IHermesPartners.PartnerNames[9]);
				response.addSplit(splitCut10);

	            // 2.3 Logging
				if (bDelNoFound)
	                m_logger.fine("Got Splits for -> "+response);
				else
	                m_logger.fine("Got Default Splits for Operator -> "+response);
			}
			while((resultSet.next()) && (!bDelNoFound));
			return response;
		}
		catch(SQLException e) 
		{
			m_logger.severe(
				"Unable to load percentage for operator = "+operatorName+
				". Reason - "+e);
			throw new ThemisException
				("Unable to load percentage for operator = "+operatorName, e.getErrorCode());
		}
		finally 
		{
			// Close the Connection to Data Source
			try  
			{
				// Close Result Set
				if (resultSet!=null) resultSet.close();

				// Close Statement
				if (pstmt!=null) {
					pstmt.clearParameters();
					pstmt.close();
				}
				// Close Connection
				if (connection!=null) connection.close();
			}
			catch(SQLException e1) 
			{
				m_logger.warning("Unable to close resources "+e1);
			}
		}
	}


    /**
     * This method validates passed pin.
     * Returns 0 if the pin matched, 1 if the merchant is disabled, 2 on a wrong pin,
     * 3 if a pin change is forced and 4 if the account is locked after too many wrong attempts.
     */
    public int isPinValid(long  llDEL, int  iPin) throws ThemisException
    {
        m_logger.info ("Searching for " +
            "Merchant with given Pin and DEL # = " + llDEL);

        if (!m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.",
                                       Errors.DB_ERROR);
        } // if

        Connection          con = null;
        PreparedStatement   ps = null, ps1 = null;
        ResultSet           rs = null, rs1 = null;
        String              sQuery = SqlQueryManager.LOAD_MERCHANT_FROM_DEL_PIN,
                            sQuery1 = SqlQueryManager.GET_MERCHANT_FROM_DEL;

        
        try
        {
            con = m_dataSource.getConnection (); //Always Get Fresh Connection
            m_logger.finest ("Got Connection ....");

            // The PIN query is opened scroll-insensitive and updatable so that beforeFirst can
            // rewind it after the first next() has been used to test for a match; a forward-only
            // result set could not be rewound.
            ps = con.prepareStatement (sQuery, ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_UPDATABLE);
            ps.setLong (1, llDEL);
            ps.setInt(2,iPin);
            rs = ps.executeQuery();
            m_logger.finest ("SQL Query to Load Merchant Executed Successfully .....");

            // A second query reads the merchant by DEL number alone. Its faillogincount drives the
            // lockout logic, and when it finds no row the method throws DEL_NO_NOT_FOUND even
            // though the PIN query would also be empty.
            ps1 = con.prepareStatement (sQuery1);
            ps1.setLong(1,llDEL);
            rs1 = ps1.executeQuery();
            if (!rs1.next())
                throw new ThemisException ("Merchant not Found for merchant DEL = " + llDEL, Errors.DEL_NO_NOT_FOUND);

            // A wrong PIN below Constants.ALLOWED_FAIL_ATTEMPT raises the stored count by one and
            // reports an invalid PIN; at or above the limit nothing is written and login is
            // reported blocked. With a limit of 3, counts 0, 1 and 2 become 1, 2 and 3 with PIN
            // invalid, and the step to 3 also disables the merchant inside _wrongLoginAttempt; a
            // stored count of 3 returns blocked.
            if (!rs.next()){ // if merchant pin found Invalid
            	m_logger.info("Fail Login Count = "+rs1.getInt("faillogincount"));
            	if(rs1.getInt("faillogincount") < Constants.ALLOWED_FAIL_ATTEMPT){
            		m_logger.info("Start to update login fail attempt...");
            		_wrongLoginAttempt(llDEL, rs1.getInt("faillogincount") + 1);
            		m_logger.info("fail login attempt updated. for ="
            				+ (rs1.getInt("faillogincount") + 1));
            		return Constants.MERCHANT_PIN_INVALID;
            	}else{
            		m_logger.info("Account Disabled due to max wrong Login attempt. Contact to Custmor care.");
            		return Constants.MERCHANT_LOGIN_BLOCKED;
            	}
            }else{
            	// With a matching PIN every matching row is examined in order; the first one with
            	// status Disabled, case ignored, or force_pin_change equal to 1 returns at once,
            	// before the counter is touched. Only when no row hits either case is the counter
            	// reset to 0 and the PIN reported valid.
            	rs.beforeFirst();
            	while(rs.next()){
                	// A null STATUS column would throw NullPointerException at this comparison,
                	// which escapes as an unchecked exception after the finally block closes
                	// resources.
                	if(rs.getString("STATUS").equalsIgnoreCase("Disabled")){
                		m_logger.info("Merchant is disabled...");
                		return Constants.MERCHANT_DISABLED;
                	} else if (1 == rs.getInt("force_pin_change")){
                		m_logger.info("Merchant is valid and forced to pin change...");
                		return Constants.MERCHANT_FORCE_PIN_CHANGE;
                	}
                }
            	m_logger.info("Merchant Pin matched...");
            	_wrongLoginAttempt(llDEL,0);
                return Constants.MERCHANT_PIN_VALID;
            }

        } //try, sql
        catch (SQLException sqle)
        {
            m_logger.severe ("Unable to load merchant " +
                "DEL = " + llDEL +
                ". Reason - " + sqle);
            throw new ThemisException ("Unable to load merchant - " +
                "DEL = " + llDEL,
                sqle.getErrorCode ());
        } //catch, sql
        finally
        {
            try
            {
                if (rs != null)
                    rs.close ();

                if (rs1 != null)
                    rs1.close ();

                if (ps1 != null)
                {
                    ps1.clearParameters ();
                    ps1.close ();
                } // if

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }

    /**
     * This method updates the wrong Login Count.
     * From 3 failed attempts on, the merchant is also disabled.
     */
    public void _wrongLoginAttempt(long llDEL, int failLoginCount) throws ThemisException
    {
        // Callers pass the new count, not an increment, and 0 resets it. The method opens its own
        // connection, so when isPinValid or isUserAutherised call it, the counter is written while
        // the caller's connection and result sets are still open and outside any transaction the
        // caller might hold.
        m_logger.info ("Updating failLogin attempt " + failLoginCount +" times.");

        if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.",
                                       Errors.DB_ERROR);
        } // if

        Connection          con = null;
        PreparedStatement   ps = null;
        String              sQuery = SqlQueryManager.UPDATE_MERCHANT_FAIL_LOGIN_ATTEMPT;

        // The WHERE clause is appended to UPDATE_MERCHANT_FAIL_LOGIN_ATTEMPT, so that constant
        // must end just before it and take the count as its only placeholder. Below the limit only
        // the count is set; at or above it the status column is set in the same statement.
        if (failLoginCount < Constants.ALLOWED_FAIL_ATTEMPT){
        	sQuery += " where DelNo=?";
        }else {
        	sQuery += " , status = ? where DelNo=?";
        }
        m_logger.info ("Query in Wrong Login Attempt = " + sQuery);
        

        try
        {
            con = m_dataSource.getConnection (); //Always Get Fresh Connection
            m_logger.finest ("Got Connection ....");

            ps = con.prepareStatement (sQuery);
            ps.setInt(1, failLoginCount);
            
            // Binding must mirror the SQL chosen above: two placeholders for the short form and
            // three for the disabling form, where status gets DISABLED and the DEL number moves to
            // position 3. Changing one condition without the other would misnumber the parameters.
            if (failLoginCount < Constants.ALLOWED_FAIL_ATTEMPT){
            	m_logger.info("fail Login attempt < 3");
            	ps.setLong(2,llDEL);
            	m_logger.info("After fail Login attempt < 3");
            }else {
            	m_logger.info("fail Login attempt >= 3");
            	ps.setString(2,"DISABLED");
            	ps.setLong(3, llDEL);
            }
            m_logger.info("Before Execute query................");
            int iUpdated = ps.executeUpdate ();
            m_logger.info("After Executing query................"+iUpdated);
            m_logger.finest ("SQL Query to Updated Merchant Status updated " +
                iUpdated + " rows ....");

            // Exactly one row must change; an unknown DEL number gives 0 rows and DB_UPDATE_ERROR,
            // which the callers see as a failure of the whole login check.
            if (iUpdated != 1)
            {
                throw new ThemisException ("Merchant Updation Failed. " +
                    iUpdated + " Rows were effected by SQL Query",
                    Errors.DB_UPDATE_ERROR);
            } // if, Some thing wrong happened
        } //try, sql
        catch (SQLException se)
        {
            m_logger.severe ("Unable to Update Merchant failLogin attempt " +
                "for merchant DelNo= " + llDEL +
                ". Reason - " + se);
            throw new ThemisException ("Unable to Update Merchant failLogin attempt" +
                " for merchant DelNo = " + llDEL,
                se.getErrorCode ());
        } //catch, sql
        finally
        {
            try
            {
                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }
    
    /**
     * This method updates the MerchantPin Number.
     */
	public void changeMerchantPin (long llDEL, String sOldPinToVerify, String sNewPin)
									throws ThemisException
	{
		if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.",
                                       Errors.DB_ERROR);
        } // if

        // The old PIN is parsed with Integer.parseInt before isPinValid runs, so a non-numeric old
        // PIN throws NumberFormatException. Any result other than a valid PIN, including disabled,
        // forced change and blocked, becomes INVALID_MERCHANT_OR_PIN. Because isPinValid updates
        // the fail counter, a wrong old PIN here also counts as a failed login, and a right one
        // resets the counter.
        m_logger.info ("Validating The Merchant pin");
        //Do pin validate
        if (Constants.MERCHANT_PIN_VALID != isPinValid (llDEL, Integer.parseInt(sOldPinToVerify)))
            throw new ThemisException ("Incorrect Merchant or Pin",
                                       Errors.INVALID_MERCHANT_OR_PIN);

        m_logger.info ("Old Pin supplied found to be correct. Now Changing " +
            "the PIN for Merchant with DEL # = " + llDEL);

        Connection          con = null;
        PreparedStatement   ps = null;
        ResultSet           rs = null;
        // The new PIN is written through CHANGE_MERCHANT_PIN exactly as given; this method does no
        // length or format check on it. Parameter 1 is the new PIN, parameter 2 the DEL number.
        String              sQuery = SqlQueryManager.CHANGE_MERCHANT_PIN;


        try
        {
            con = m_dataSource.getConnection (); //Always Get Fresh Connection
            m_logger.finest ("Got Connection ....");

            ps = con.prepareStatement (sQuery);
            ps.setString(1, sNewPin);
            ps.setLong (2, llDEL);

            int iUpdated = ps.executeUpdate ();
            if (iUpdated != 1)
            {
                throw new ThemisException ("Merchant Pin Change Failed. " +
                    iUpdated + " Rows were effected by SQL Query",
                    Errors.DB_UPDATE_ERROR);
            } // if, wrong, 1 not modified - some thing wrong happened
            m_logger.finest ("SQL Query to Change Merchant PIN Modified " + iUpdated +
                " database rows ....");
        } //try, sql
        catch (SQLException sqle)
        {
            m_logger.severe ("Unable to Change MERCHANT PIN " +
                "for DEL = " + llDEL +
                ". Reason - " + sqle);
            // Unlike most handlers in this file, the SQLException itself is passed on as the
            // cause, and its text is also part of the message.
            throw new ThemisException ("Unable to Change MERCHANT PIN - " +
                "DEL = " + llDEL + ". Underlying Reason - " + sqle,
                sqle);
        } //catch, sql
        finally
        {
            try
            {
                if (rs != null)
                    rs.close ();

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
	}
	
	/**
     * This method updates the ForceMerchantPin
     */
	public void changeForceMerchantPin (long llDEL, String sOldPinToVerify, String sNewPin)
									throws ThemisException
	{
		if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.",
                                       Errors.DB_ERROR);
        } // if

        // Only some isPinValid outcomes stop the change: invalid and disabled map to
        // INVALID_MERCHANT_OR_PIN, blocked maps to WRONG_LOGIN_MERCHANT_ATTAMPT. Valid and
        // forced-change results both continue, so a merchant who must change the PIN can complete
        // the change on this path, which changeMerchantPin would refuse.
        m_logger.info ("Validating The Merchant pin");
        //Do pin validate
        int iPinStatus = isPinValid (llDEL,
            Integer.parseInt(sOldPinToVerify));
        // isPinValid has already written the fail counter by the time this test runs: raised on a
        // wrong PIN, reset to 0 on a plain valid PIN.
        if (Constants.MERCHANT_PIN_INVALID==iPinStatus || Constants.MERCHANT_DISABLED==iPinStatus)
            throw new ThemisException ("Incorrect Merchant or Pin",
            Errors.INVALID_MERCHANT_OR_PIN);
        
        else if (Constants.MERCHANT_LOGIN_BLOCKED==iPinStatus)
            throw new ThemisException ("Incorrect Merchant or Pin",
            Errors.WRONG_LOGIN_MERCHANT_ATTAMPT);

        m_logger.info ("Old Pin supplied found to be correct. Now Changing " +
            "the PIN for Merchant with DEL # = " + llDEL);

        Connection          con = null;
        PreparedStatement   ps = null;
        ResultSet           rs = null;
        String              sQuery = SqlQueryManager.CHANGE_FORCE_MERCHANT_PIN;
        // The fixed value 30 is bound as parameter 2 of CHANGE_FORCE_MERCHANT_PIN, between the new
        // PIN and the DEL number; how it is used is defined by that SQL.
        int intNextForcePinChangeDuration = 30;



        try
        {
            con = m_dataSource.getConnection (); //Always Get Fresh Connection
            m_logger.finest ("Got Connection ....");

            ps = con.prepareStatement (sQuery);
            ps.setString(1, sNewPin);
            ps.setInt(2, intNextForcePinChangeDuration);
            ps.setLong (3, llDEL);

            int iUpdated = ps.executeUpdate ();
            if (iUpdated != 1)
            {
                throw new ThemisException ("Merchant Pin Change Failed. " +
                    iUpdated + " Rows were effected by SQL Query",
                    Errors.DB_UPDATE_ERROR);
            } // if, wrong, 1 not modified - some thing wrong happened
            m_logger.finest ("SQL Query to Change Merchant PIN Modified " + iUpdated +
                " database rows ....");
        } //try, sql
        catch (SQLException sqle)
        {
            m_logger.severe ("Unable to Change MERCHANT PIN " +
                "for DEL = " + llDEL +
                ". Reason - " + sqle);
            throw new ThemisException ("Unable to Change MERCHANT PIN - " +
                "DEL = " + llDEL + ". Underlying Reason - " + sqle,
                sqle);
        } //catch, sql
        finally
        {
            try
            {
                if (rs != null)
                    rs.close ();

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
	}
    
	
	/**
     * Loads all Mobile Operator details and returns a list contianing them.
     * Each entry in that list will be of a type DMI.OperatorInfo.
     */
    public List getOperators () throws ThemisException
    {
        m_logger.info ("Loading all Mobile Operators ");

        if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.",
                                       Errors.DB_ERROR);
        } // if

        Connection          con = null;
        PreparedStatement   ps = null;
        ResultSet           rs = null;
        String              sQuery = SqlQueryManager.LOAD_OPERATORS;

        try
        {
            con = m_dataSource.getConnection (); //Always Get Fresh Connection
            m_logger.finest ("Got Connection ....");

            ps = con.prepareStatement (sQuery);
            rs = ps.executeQuery();
            m_logger.finest ("SQL Query to Load Operators Executed Successfully .....");

            // DMIHelper.loadOperators walks the open result set and builds the list; it must
            // finish before the finally block closes rs, which is why the list is built and logged
            // inside the try.
            List listOfMerchantsFound = DMIHelper.loadOperators (rs);
            m_logger.fine ("Found " + listOfMerchantsFound.size () +
                " Operators -> " + listOfMerchantsFound);

            return listOfMerchantsFound;
        } //try, sql
        catch (SQLException sqle)
        {
            m_logger.severe ("Unable to load Operators. Reason - " + sqle);
            throw new ThemisException ("Unable to load Operators.",
                sqle.getErrorCode ());
        } //catch, sql
        finally
        {
            try
            {
                if (rs != null)
                    rs.close ();

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }


    /**
     * Loads Mobile Operator details for a given msisdn.
     */
    public OperatorInfo getOperator (String sMobileNo) throws ThemisException
    {
        m_logger.info ("Loading Mobile Operator for " + sMobileNo);

        if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.",
                                       Errors.DB_ERROR);
        } // if

        Connection          con = null;
        PreparedStatement   ps = null;
        ResultSet           rs = null;
        // The number series is taken with substring(2,6): for 919812345678 it is 9812. A null
        // number throws NullPointerException and a number shorter than six characters throws
        // StringIndexOutOfBoundsException, both before any connection is borrowed.
        String              sQuery = SqlQueryManager.LOAD_OPERATOR_FOR_MOB_NUMBER;

        // The number series is the four digits after the first two
        String numSeries = sMobileNo.substring(2,6);

        System.out.println("Number series is :" + numSeries);

        try
        {
            con = m_dataSource.getConnection (); //Always Get Fresh Connection
            m_logger.finest ("Got Connection ....");

            ps = con.prepareStatement (sQuery);
            ps.setString (1, numSeries);
            rs = ps.executeQuery ();
            m_logger.finest ("SQL Query to Load Operators Executed Successfully .....");

             
            // Only the first matching row is used. No match is UNSUPPORTED_MOB_NO, thrown inside
            // the try; it is not an SQLException, so it passes the catch unchanged.
            if(rs.next()){
                OperatorInfo opInfo = DMIHelper.loadOperator(rs);
                m_logger.fine ("Found Operator -> " + opInfo);
                return opInfo;
            }
            else{
                throw new ThemisException ("Unsupported Mobile Number - " +
                    "Mobile Operator not found for " + sMobileNo,
                    Errors.UNSUPPORTED_MOB_NO);
            }
        } //try, sql
        catch (SQLException sqle)
        {
            m_logger.severe ("Unable to load Operator. Reason - " + sqle);
            throw new ThemisException ("Unable to load Operator.",
                sqle.getErrorCode ());
        } //catch, sql
        finally
        {
            try
            {
                if (rs != null)
                    rs.close ();

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }
    
    
    /**
     * Loads details of all number-series and returns a list containing all of them.
     */ 
    public List getAllNumSeries() throws ThemisException{
        m_logger.info("Loading details of all number-series :----");
        
        if (false == m_bIsAvailable)
        {
        	m_logger.severe ("Can't Handle request. Not connected to Database.");
        	throw new ThemisException ("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        } // if
        
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sQuery = SqlQueryManager.GET_ALL_NUMBER_SERIES_INFO;
        List listOfNumSeries = new ArrayList();
        OperatorInfo op=null;
        
        try{
            con = m_dataSource.getConnection(); //Always Get Fresh Connection
            m_logger.finest("Got Connection ....");           
            
            ps = con.prepareStatement(sQuery);
            rs=ps.executeQuery();
            m_logger.finest("SQL Query to Load All Number-Series Details Executed Successfully .....");
            
            // One OperatorInfo per row, mapped by DMIHelper.loadOperator while the cursor sits on
            // that row, in result order. An empty table gives an empty list rather than an
            // exception, unlike getNumSeriesDetails(String).
            while(rs.next()){
               op=new OperatorInfo();
               op=DMIHelper.loadOperator(rs);
               listOfNumSeries.add(op);               
            }
            m_logger.fine("Size of number-series list:---- "+listOfNumSeries.size());
            return listOfNumSeries;
        }      
        
        catch(SQLException ex){
            m_logger.severe ("Unable to load Operator. Reason - " + ex);
            throw new ThemisException ("Unable to load Operator.", ex.getErrorCode ());
                 
        }
        finally{
            try
            {
                if (rs != null)
                    rs.close ();

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }
    
    
    /**
     * Loads details of a number-series and return an object of OperatorInfo class
     */ 
    public OperatorInfo getNumSeriesDetails(String numberSeries) throws ThemisException{
        m_logger.info("Loading details of a number-series :----"+numberSeries);
        
        if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        } // if
        
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sQuery = SqlQueryManager.GET_NUMBER_SERIES_INFO;
        
        try{
            con = m_dataSource.getConnection(); //Always Get Fresh Connection
            m_logger.finest("Got Connection ....");           
            
            ps = con.prepareStatement(sQuery);
            ps.setString(1, numberSeries);
            rs=ps.executeQuery();
            m_logger.finest("SQL Query to Load Number-Series Details Executed Successfully .....");
            
            // Only the first row is read; no row throws DB_SEARCH_ERROR with the fixed message
            // No_Number_Series_Found.
            if(rs.next()){
                OperatorInfo opInfo = DMIHelper.loadOperator(rs);
                m_logger.fine("Found details to a number-series :---- "+opInfo);
                return opInfo;
            }else{
                throw new ThemisException ("No_Number_Series_Found", Errors.DB_SEARCH_ERROR);
            }
        }      
        
        catch(SQLException ex){
            m_logger.severe ("Unable to load Number-Series. Reason - " + ex);
            throw new ThemisException ("Unable to load Number-Series.", ex.getErrorCode ());
                 
        }
        finally{
            try
            {
                if (rs != null)
                    rs.close ();

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }
    
    /**
     * Loads details of all number-series depending on the argument values and return a List following the same criteria
     */ 
    public List getNumSeriesDetails(String numberSeries, String aggregator, String op, String circle,String orderBy) throws ThemisException{
        m_logger.info("Loading details of all number-series :----"+numberSeries+"aggregator :--"+aggregator+" : operator :--"+op+": circle --"+circle);
        
        if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        } // if
        
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sQuery = null;
        OperatorInfo numSrsInfo = null;
        List listOfNumSrs = new ArrayList();
        
        try{
            con = m_dataSource.getConnection(); //Always Get Fresh Connection
            m_logger.finest("Got Connection ....");
            
            // orderBy 1 to 4 picks a variant ordered by operator, circle, number series or
            // aggregator; any other value, including an empty string, uses
            // GET_NUMBER_SERIES_DETAILS. A null orderBy throws NullPointerException after the
            // connection is taken, and finally still closes it. All five queries must take the
            // same four parameters in the same order.
            if(orderBy.equals("1")){
                sQuery = SqlQueryManager.GET_NUMBER_SERIES_DETAILS_ORDERBY_OPERATOR;
            }else if(orderBy.equals("2")){
                sQuery = SqlQueryManager.GET_NUMBER_SERIES_DETAILS_ORDERBY_CIRCLE;
            }else if(orderBy.equals("3")){
                sQuery = SqlQueryManager.GET_NUMBER_SERIES_DETAILS_ORDERBY_NUMSERIES;
            }else if(orderBy.equals("4")){
                 sQuery = SqlQueryManager.GET_NUMBER_SERIES_DETAILS_ORDERBY_AGGREGATOR;
            }else{
                 sQuery = SqlQueryManager.GET_NUMBER_SERIES_DETAILS;
            }
            
            m_logger.finest("SQL Query for number series details ...."+sQuery);
                       
            m_logger.finest("operator id : --"+op+"circle id :--"+circle);
            ps = con.prepareStatement(sQuery);
            
            // An empty op or circle is bound as the single character %, while aggregator and
            // numberSeries are always bound as given. For op empty and circle 12 the binds are %,
            // 12, aggregator, numberSeries. A null op or circle throws NullPointerException at
            // equals.
            if(op.equals("")){
                ps.setString(1, "%");
            }else{
                ps.setString(1, op);
            }
            
            if(circle.equals("")){
                ps.setString(2, "%");
            }else{
                ps.setString(2, circle);
            }
                
            ps.setString(3, aggregator);
            ps.setString(4,numberSeries);
            
            rs=ps.executeQuery();
            m_logger.finest("SQL Query to Load Number-Series Details Executed Successfully .....");
            
            while(rs.next()){
                numSrsInfo=new OperatorInfo();
                numSrsInfo=DMIHelper.loadOperator(rs);
                listOfNumSrs.add(numSrsInfo);               
            }
            return listOfNumSrs;
        }      
        
        catch(SQLException ex){
            m_logger.severe ("Unable to load Number-Series. Reason - " + ex);
            throw new ThemisException ("Unable to load Number-Series.", ex.getErrorCode ());
                 
        }
        finally{
            try
            {
                if (rs != null)
                    rs.close ();

                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }
    
    
    /**
     * Edits a number-series details and updates database rows for a given number-series
     */
    public void editNumSeriesDetails(String numberSeries,String  aggregator) throws ThemisException
    {
        m_logger.info ("Updating Number-Series :----" + numberSeries +" aggregator to :----"+aggregator);

        if (false == m_bIsAvailable)
        {
            m_logger.severe ("Can't Handle request. Not connected to Database.");
            throw new ThemisException ("Can't Handle request. Not connected to Database.",
                                       Errors.DB_ERROR);
        } // if

        Connection          con = null;
        PreparedStatement   ps = null;
        String              sQuery = SqlQueryManager.EDIT_NUMBER_SERIES_INFO;

        try
        {
            con = m_dataSource.getConnection (); //Always Get Fresh Connection
            // Auto-commit is off, so the change counts only once commit below runs. When the
            // row-count check throws, commit is skipped and the connection is closed without a
            // commit call.
            con.setAutoCommit(false);
            m_logger.finest ("Got Connection ....");

            
            ps = con.prepareStatement (sQuery);
            ps.setString(1, aggregator);
            ps.setString(2, numberSeries);
           
            int iUpdated = ps.executeUpdate ();
            m_logger.finest ("SQL Query to Edit a Number-Series executed. It Updated " +
                iUpdated + " rows ....");

            // Exactly one number-series row must change; the thrown ThemisException carries no
            // error code, only the count in its message.
            if (iUpdated != 1)
            {
                throw new ThemisException ("Number-Series editing failed. " +
                    iUpdated + " Rows were effected.");
            } // if
            con.commit ();
        } //try, sql
        catch (SQLException sqle)
        {
            m_logger.severe ("Unable to Edit a Number-Series - " + numberSeries +
                ". Reason - " + sqle);
            throw new ThemisException ("Unable to Edit a Number-Series - " +
            		numberSeries +
                ". Reason - " + sqle,
                sqle);
        } //catch, sql
        finally
        {
            try
            {
                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if

                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }

    
    /**
     * Adds a number-series and updates database
     */
    public void addNumberSeries(String numberSeries, long circleId, String aggregator) throws ThemisException{     
        m_logger.info ("Adding Number-Series : "+numberSeries +": CircleId :----"+
        		circleId+": Aggregator :----"+aggregator);      
        
        if(!m_bIsAvailable){
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        Connection con=null;
        PreparedStatement ps=null;
        
        try{
            con=m_dataSource.getConnection();
            m_logger.info("Got Connection ...");           
            
            String sQuery=SqlQueryManager.ADD_NUMBER_SERIES_INFO;           
            
            ps=con.prepareStatement(sQuery);
            // Parameter order is circle id, number series, aggregator, which differs from the Java
            // argument order of number series, circle id, aggregator.
            ps.setLong(1, circleId);
            ps.setString(2, numberSeries);
            ps.setString(3, aggregator);
            m_logger.info("Query : " + sQuery);
            
            // The affected row count is only logged; no count check is made, so a statement that
            // inserts nothing still returns normally.
            int iUpdated=ps.executeUpdate();
            
            m_logger.info ("SQL Query to Add a new Number-series executed. It Updated " +
                    iUpdated + " rows ....");
        }
        catch(SQLException sqle){
            m_logger.severe ("Unable to Add Operator. Reason - " + sqle);
            throw new ThemisException ("Unable to Add Number-Series.",
                    sqle.getErrorCode ());
        }
        finally{
            try
            {
                if (ps != null)
                {
                    ps.clearParameters ();
                    ps.close ();
                } // if
                
                if (con != null)
                    con.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } 
    }

    public List getEnabledBlackListRules() throws ThemisException {
        m_logger.info("Loading all Active Black List Rules ");

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        Connection connection = null;
        PreparedStatement psstmt = null;
        ResultSet resultSet = null;
        String query = SqlQueryManager.LOAD_BLACK_LIST_RULES;

        try {
            connection = m_dataSource.getConnection();
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);
            resultSet = psstmt.executeQuery();

            m_logger.finest("SQL Query to Load Black List Rules Executed Successfully .....");

            // DMIHelper.loadEmptyBlackListRules builds the rules without their DEL numbers;
            // _updateRulesWithBlockedDelNos then fills those in place for non-global rules, using
            // a second connection while this one is still open.
            List rules = DMIHelper.loadEmptyBlackListRules(resultSet);

            m_logger.fine("Found " + rules.size() + " rules -> " + rules);

            _updateRulesWithBlockedDelNos(rules);

            return rules;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to load Operators. Reason - " + sqle);
            throw new ThemisException("Unable to load Operators.", sqle.getErrorCode());
        } finally {
            try {
                if (resultSet != null)
                    resultSet.close();
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null)
                    connection.close();
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }

    public List getAllEnabledBlackListRules(long operatorId, long circleId, long noSeriesId) throws ThemisException {
        m_logger.info("Loading all Active Black List Rules for { operator = " + operatorId + ", circle = " + circleId + ", noSeries = " + noSeriesId + "}");

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        Connection connection = null;
        PreparedStatement psstmt = null;
        ResultSet resultSet = null;
        String query = SqlQueryManager.LOAD_BLACK_LIST_RULES_FOR_MOB_NUM;

        try {
            connection = m_dataSource.getConnection();
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);
            // Operator, circle and number-series ids are bound in that order to
            // LOAD_BLACK_LIST_RULES_FOR_MOB_NUM; the matching rules then receive their DEL lists
            // exactly as in getEnabledBlackListRules.
            psstmt.setLong(1, operatorId);
            psstmt.setLong(2, circleId);
            psstmt.setLong(3, noSeriesId);

            resultSet = psstmt.executeQuery();

            m_logger.finest("SQL Query to Load Black List Rules Executed Successfully .....");

            List rules = DMIHelper.loadEmptyBlackListRules(resultSet);

            m_logger.fine("Found " + rules.size() + " rules -> " + rules);

            _updateRulesWithBlockedDelNos(rules);

            return rules;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to load Operators. Reason - " + sqle);
            throw new ThemisException("Unable to load Operators.", sqle.getErrorCode());
        } finally {
            try {
                if (resultSet != null)
                    resultSet.close();
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null)
                    connection.close();
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }

    public BlackListRule getBlackListRuleForOperator(long operatorId) throws ThemisException {
        m_logger.info("Loading Active Black List Rules for Operator " + operatorId);

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        // Ids of zero or below are rejected before any query. In black-list rules a non-positive
        // id marks a kind of key that is not used, so it can never name an operator rule.
        if (operatorId <= 0) {
            throw new ThemisException("Invalid Operator. Operator Id can't be negative " + operatorId);
        }

        Connection connection = null;
        PreparedStatement psstmt = null;
        ResultSet resultSet = null;
        String query = SqlQueryManager.LOAD_ACTIVE_BLACK_LIST_FOR_OPERATOR;

        try {
            connection = m_dataSource.getConnection();
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);
            psstmt.setLong(1, operatorId);

            resultSet = psstmt.executeQuery();

            m_logger.finest("SQL Query to Load Black List Rules Executed Successfully .....");

            // No rule for the operator is a normal outcome that returns null, not an error;
            // _validateNewBlackListRule relies on that null to allow a new operator rule.
            if (!resultSet.next()) {
                m_logger.info("Black List Rule not Found for Operator ID = " + operatorId);

                return null;
            }

            // Only the first row is mapped; the rule starts without DEL numbers, as in the list
            // methods.
            BlackListRule rule = DMIHelper.loadEmptyBlackListRule(resultSet);

            m_logger.fine("Found Black List rule -> " + rule);

            // Global rules keep no DEL list; only a local rule is filled, and that happens on a
            // separate connection inside _loadBlockedDelNosListForRule.
            if (!rule.isGlobal()) {
                _loadBlockedDelNosListForRule(rule);
            }

            return rule;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to load Black List for Operator (" + operatorId + "). Reason - " + sqle);
            throw new ThemisException("Unable to Black List for Operator - " + operatorId, sqle.getErrorCode());
        } finally {
            try {
                if (resultSet != null)
                    resultSet.close();
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null)
                    connection.close();
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }

    public BlackListRule getBlackListRuleForCircle(long circleId) throws ThemisException {
        m_logger.info("Loading Active Black List Rules for Circle " + circleId);

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        // Same flow as getBlackListRuleForOperator with the circle id: non-positive ids rejected,
        // null for no rule, DEL numbers loaded only for a local rule.
        if (circleId <= 0) {
            throw new ThemisException("Invalid Circle. Circle Id can't be negative " + circleId);
        }

        Connection connection = null;
        PreparedStatement psstmt = null;
        ResultSet resultSet = null;
        String query = SqlQueryManager.LOAD_ACTIVE_BLACK_LIST_FOR_CIRCLE;

        try {
            connection = m_dataSource.getConnection();
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);
            psstmt.setLong(1, circleId);

            resultSet = psstmt.executeQuery();

            m_logger.finest("SQL Query to Load Black List Rules Executed Successfully .....");

            // Returning null here is what lets _validateNewBlackListRule accept a new circle rule.
            if (!resultSet.next()) {
                m_logger.info("Black List Rule not Found for circle ID = " + circleId);

                return null;
            }

            BlackListRule rule = DMIHelper.loadEmptyBlackListRule(resultSet);

            m_logger.fine("Found Black List rule -> " + rule);

            if (!rule.isGlobal()) {
                _loadBlockedDelNosListForRule(rule);
            }

            return rule;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to load Black List for Circle (" + circleId + "). Reason - " + sqle);
            throw new ThemisException("Unable to Black List for Circle - " + circleId, sqle.getErrorCode());
        } finally {
            try {
                if (resultSet != null)
                    resultSet.close();
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null)
                    connection.close();
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }

    public BlackListRule getBlackListRuleForNoSeries(long noSeriesId) throws ThemisException {
        m_logger.info("Loading Active Black List Rules for Number Series " + noSeriesId);

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        // Same flow again for a number-series id, which is the third kind of rule key.
        if (noSeriesId <= 0) {
            throw new ThemisException("Invalid Number Series. No Series Id can't be negative " + noSeriesId);
        }

        Connection connection = null;
        PreparedStatement psstmt = null;
        ResultSet resultSet = null;
        String query = SqlQueryManager.LOAD_ACTIVE_BLACK_LIST_FOR_NOSERIES;

        try {
            connection = m_dataSource.getConnection();
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);
            psstmt.setLong(1, noSeriesId);

            resultSet = psstmt.executeQuery();

            m_logger.finest("SQL Query to Load Black List Rules Executed Successfully .....");

            // null means no active rule exists for this number series, the case
            // _validateNewBlackListRule needs to accept a new one.
            if (!resultSet.next()) {
                m_logger.info("Black List Rule not Found for No Series ID = " + noSeriesId);

                return null;
            }

            BlackListRule rule = DMIHelper.loadEmptyBlackListRule(resultSet);

            m_logger.fine("Found Black List rule -> " + rule);

            if (!rule.isGlobal()) {
                _loadBlockedDelNosListForRule(rule);
            }

            return rule;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to load Black List for No Series (" + noSeriesId + "). Reason - " + sqle);
            throw new ThemisException("Unable to Black List for No Series - " + noSeriesId, sqle.getErrorCode());
        } finally {
            try {
                if (resultSet != null)
                    resultSet.close();
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null)
                    connection.close();
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }

    public long addBlackListRule(BlackListRule rule) throws ThemisException {
        m_logger.info("Adding Black List Rule " + rule);

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        // Validation runs before a connection is taken. It changes the rule passed in, setting the
        // two unused ids to -1, and it queries for an existing rule of the same kind, so a
        // duplicate is refused without opening this transaction.
        _validateNewBlackListRule(rule);

        Connection connection = null;
        PreparedStatement psstmt = null;
        String query = SqlQueryManager.ADD_BLACK_LIST_RULE;

        try {
            connection = m_dataSource.getConnection();
            // transactional insert
            connection.setAutoCommit(false);
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);

            // Ids of zero or below are written as SQL NULL, so after validation exactly one of the
            // three id columns of the new row is non-null.
            if (rule.getOperatorId() > 0) {
                psstmt.setLong(1, rule.getOperatorId());
            } else {
                psstmt.setNull(1, Types.BIGINT);
            }

            if (rule.getCircleId() > 0) {
                psstmt.setLong(2, rule.getCircleId());
            } else {
                psstmt.setNull(2, Types.BIGINT);
            }

            if (rule.getNoSeriesId() > 0) {
                psstmt.setLong(3, rule.getNoSeriesId());
            } else {
                psstmt.setNull(3, Types.BIGINT);
            }

            // Booleans are stored as the strings Y and N; start time, end time and reason follow
            // in positions 6 to 8.
            psstmt.setString(4, rule.isGlobal() ? "Y" : "N");
            psstmt.setString(5, rule.isEnabled() ? "Y" : "N");
            psstmt.setTimestamp(6, rule.getStartTime());
            psstmt.setTimestamp(7, rule.getEndTime());
            psstmt.setString(8, rule.getReason());

            // calling SQL Insert Query ....
            int rows = psstmt.executeUpdate();

            m_logger.finest("SQL Query to Add a new Black List Rule executed. It Updated " + rows + " rows ....");

            if (rows != 1) {
                // anything wrong throw exception ....
                throw new ThemisException("Black List Rule creation failed. " + rows + " Rows were effected.");
            }

            // The new id is read back by LOAD_LATEST_RULE_ID on the same uncommitted connection,
            // so the insert above is visible to it. The id is stored on the rule before the DEL
            // rows are inserted against it, and is also the return value.
            long ruleId = _getLatestRuleId(connection);
            rule.setRuleId(ruleId);

            if (!rule.isGlobal()) {
                // populate blocked DEL Nos for the rule
                _addBlockedDelNoListForRule(connection, rule.getRuleId(), rule.getDelNos());
            }
            // Commit runs only after the rule row and, for a local rule, all its DEL rows are
            // written; any exception before this point skips the commit, so neither is committed
            // here.
            connection.commit();

            return ruleId;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to Insert New Black List Rule - " + rule + ". Reason - " + sqle);
            // DB_INSERT_BLACK_LIST_RULE is attached together with the SQLException as cause.
            throw new ThemisException("Unable to Insert New Black List Rule - " + rule + ". Reason - " + sqle,
                    sqle, Errors.DB_INSERT_BLACK_LIST_RULE);
        } finally {
            try {
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }

    public void disableBlackList(long ruleId) throws ThemisException {
        m_logger.info("Disabling Black List Rule " + ruleId);

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        Connection connection = null;
        PreparedStatement psstmt = null;
        String query = SqlQueryManager.DISABLE_BLACK_LIST_RULE;

        try {
            connection = m_dataSource.getConnection();
            // transactional update
            connection.setAutoCommit(false);
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);
            psstmt.setLong(1, ruleId);

            // calling SQL Update Query ....
            int rows = psstmt.executeUpdate();

            m_logger.finest("SQL Query to Disable a new Black List Rule executed. It Updated " + rows + " rows ....");

            if (rows != 1) {
                // anything wrong throw exception ....
                throw new ThemisException("Black List Rule disabling failed. " + rows + " Rows were effected.");
            }

            // The rule row and its DEL rows change together in one transaction; the DEL rows are
            // deleted only after the rule update touched exactly one row, and both are committed
            // by the next line.
            _removeBlockedDelNoListForRule(connection, ruleId);
            connection.commit();
        } catch (SQLException sqle) {
            m_logger.severe("Unable to Disable Black List Rule - " + ruleId + ". Reason - " + sqle);
            throw new ThemisException("Unable to Disable Black List Rule - " + ruleId + ". Reason - " + sqle,
                    sqle);
        } finally {
            try {
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }

    public void updateBlackListRule(BlackListRule rule) throws ThemisException {
        m_logger.info("Updating Black List Rule " + rule);

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        Connection connection = null;
        PreparedStatement psstmt = null;
        String query = SqlQueryManager.UPDATE_BLACK_LIST_RULE;

        long ruleId = rule.getRuleId();
        long operatorId = rule.getOperatorId();
        long circleId = rule.getCircleId();
        long noSeriesId = rule.getNoSeriesId();
        boolean isGlobal = rule.isGlobal();
        boolean isEnabled = rule.isEnabled();
        Timestamp startTime = rule.getStartTime();
        Timestamp endTime = rule.getEndTime();
        String reason = rule.getReason();
        List delNos = rule.getDelNos();


        try {
            connection = m_dataSource.getConnection();
            // transactional update
            connection.setAutoCommit(false);
            m_logger.finest("Got Connection ....");

            psstmt = connection.prepareStatement(query);

            // Only the global flag, start and end times and reason are written, keyed by the rule
            // id in parameter 5; the enabled flag and the operator, circle and number-series ids
            // are not part of this statement.
            psstmt.setString(1, isGlobal ? "Y" : "N");
            psstmt.setTimestamp(2, startTime);
            psstmt.setTimestamp(3, endTime);
            psstmt.setString(4, reason);
            psstmt.setLong(5, ruleId);

            // calling SQL Update Query ....
            int rows = psstmt.executeUpdate();

            m_logger.finest("SQL Query to Update Black List Rule affected " + rows + " rows ....");

            if (rows != 1) {
                // anything wrong throw exception ....
                throw new ThemisException("Bank Account Updation Failed. " + rows + " Rows were effected by SQL Query",
                        Errors.DB_UPDATE_ERROR);
            }

            // The DEL list is replaced rather than merged: every existing DEL row of the rule is
            // deleted, and only a local rule gets delNos inserted again. A rule switched to global
            // therefore ends with no DEL rows. The update, delete and inserts commit together.
            _removeBlockedDelNoListForRule(connection, ruleId);

            if (!isGlobal) { // local rule, populate blocked DEL Nos
                _addBlockedDelNoListForRule(connection, ruleId, delNos);
            }
            connection.commit();
        } catch (SQLException sqle) {
            m_logger.severe("Unable to Update Black List Rule -> " + rule + ". Reason - " + sqle);
            throw new ThemisException("Unable to lUpdate Black List Rule -> " + rule + ". Reason - " + sqle,
                    sqle, Errors.DB_UPDATE_ERROR);
        } finally {
            try {
                if (psstmt != null) {
                    psstmt.clearParameters();
                    psstmt.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException sqle) {
                m_logger.warning("Unable to close resources " + sqle);
            }
        }
    }
    
    public boolean insertEpinThemisDetails(int planId,String servProLabel, String servProName, float servProValuePerc,TransactionSplit tranSplitObj) throws ThemisException
    {
        m_logger.info("Adding EPIN Themis Details for Plan Id = " + planId);
        if (!m_bIsAvailable)
        {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        Connection connection = null;
        boolean trx = false;
        long servicePro_PID = 0L;
        long trxSplit_PID = 0L;
        long servProFormula_PID;
        try
        {
            connection = m_dataSource.getConnection();
            m_logger.info("Got Connection ....");

            m_logger.info("Calling Insert HermesServiceProviderDetails.");
            // The three inserts share this one connection and auto-commit is not changed here;
            // each helper closes only its own statements, and the connection is closed in finally.
            servicePro_PID = _insertHermesServiceProviderDetails(connection,planId,servProLabel,servProName,servProValuePerc);

            // A zero service-provider id stops the chain and false is returned. A zero formula id
            // is only left unlogged, and the mapping is still inserted with formula id 0.
            if (servicePro_PID > 0)
            {
                m_logger.info("Record Added Successfully in Service Provider Table. ServicePro Id = "+servicePro_PID+"");
                m_logger.info("Calling Insert Hermes CommissionSplitFormulas.");
                trxSplit_PID = _inserthermesCommissionSplitFormulas(connection,tranSplitObj);
                if (trxSplit_PID > 0)
                {
                	m_logger.info("Record Added Successfully in Commission Split Formula Table. Formula Id = "+trxSplit_PID+"");
                }
                // The mapping helper gets -1 as its delNo argument, bound in the second position
                // of INSERT_SERVICEPROVIDER_FORMULA_MAPPING.
                servProFormula_PID = _insertServiceProviderFormulaMapping(connection, -1,servicePro_PID,trxSplit_PID);
                if (servProFormula_PID > 0)
                {
                	m_logger.info("Record Added Successfully in Service Provider - Formula Mapping Table.");
                    trx = true;
                } 
            }

            m_logger.info("Trx Flag Value = "+trx+"");
            return trx;
        }
        catch (ThemisException pe) 
        {
        	m_logger.warning("ERROR :: "+pe.getMessage()+""); 
        	// The rethrown exception keeps only the message; the original error code is dropped,
        	// whereas insertTopUpThemisDetails passes it on.
        	throw new ThemisException("ERROR :: "+pe.getMessage()+"");
        }
        catch (SQLException e)
        {
        	m_logger.warning("SQL ERROR :: "+e.getMessage()+"");
            throw new ThemisException("SQL ERROR :: "+e.getMessage()+"");
        }
        finally
        {
            try
            {
                if (connection != null)
                    connection.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }
    
    public boolean insertTopUpThemisDetails(String operatorOrSeries,String servProLabel, String servProName, float servProValuePerc,TransactionSplit tranSplitObj) throws ThemisException
    {
        m_logger.info("Adding Mobile TopUp Themis Details for Operator Id/Number-Series = " + operatorOrSeries);
        if (!m_bIsAvailable)
        {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

        Connection connection = null;
        boolean trx = false;
        long servicePro_PID = 0L;
        long trxSplit_PID = 0L;
        long servProFormula_PID;
        try
        {
            connection = m_dataSource.getConnection();
            m_logger.info("Got Connection ....");

            m_logger.info("Calling Insert HermesServiceProviderDetails.");
            // Same three-step chain as insertEpinThemisDetails, but the first column is bound as
            // the operator or number-series string instead of an int plan id, and rethrown
            // exceptions keep their error code.
            servicePro_PID = _insertHermesServiceProviderDetails(connection,operatorOrSeries,servProLabel,servProName,servProValuePerc);

            if (servicePro_PID > 0)
            {
                m_logger.info("Record Added Successfully in Service Provider Table. ServicePro Id = "+servicePro_PID+"");
                m_logger.info("Calling Insert Hermes CommissionSplitFormulas.");
                trxSplit_PID = _inserthermesCommissionSplitFormulas(connection,tranSplitObj);
                if (trxSplit_PID > 0)
                {
                	m_logger.info("Record Added Successfully in Commission Split Formula Table. Formula Id = "+trxSplit_PID+"");
                }
                servProFormula_PID = _insertServiceProviderFormulaMapping(connection, -1,servicePro_PID,trxSplit_PID);
                if (servProFormula_PID > 0)
                {
                	m_logger.info("Record Added Successfully in Service Provider - Formula Mapping Table.");
                    trx = true;
                } 
            }

            m_logger.info("Trx Flag Value = "+trx+"");
            return trx;
        }
        catch (ThemisException pe) 
        {
        	m_logger.warning("ERROR :: "+pe.getMessage()+""); 
        	// pe.getErrorCode() keeps the code of the ThemisException raised in a helper, so a
        	// helper failure reaches the caller with its original code.
        	throw new ThemisException("ERROR :: "+pe.getMessage()+"",pe.getErrorCode());
        }
        catch (SQLException e)
        {
        	m_logger.warning("SQL ERROR :: "+e.getMessage()+"");
            throw new ThemisException("SQL ERROR :: "+e.getMessage()+"",e.getErrorCode());
        }
        finally
        {
            try
            {
                if (connection != null)
                    connection.close ();
            } //try, sql
            catch (SQLException sql2)
            {
                m_logger.warning ("Unable to close resources " + sql2);
            } // catch
        } // finally
    }
 
    public List<VASMenuInfo> getVASMenuRecords(long delNo,String applCode) throws ThemisException
    {
    	m_logger.info("Getting VAS menu for DEL Number : "+delNo);
        if (!m_bIsAvailable)
        {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }
        
        List returnList = new ArrayList();
        
        List enabledVASList = new ArrayList();
    	boolean  blocked = false;
        boolean isDistributor = false;
        String blockedMenus = "";
        String allowedMenus = "";
        
        int shared = 0;
        int bankAddedForMenu = 0;
    	
        // The merchant is loaded first, so an unknown DEL number fails with DEL_NO_NOT_FOUND
        // before the menu query runs.
        MerchantInfo merchantInfoObj = _loadMerchantInfoFromDel(delNo);
        String distributor = merchantInfoObj.getDistributor();

    	// Distributor status is the text TRUE, case ignored; a null or any other value counts as a
    	// plain merchant.
    	if("TRUE".equalsIgnoreCase(distributor))
    	{
            isDistributor = true;
    	}
        // Null menu lists become empty strings so the indexOf tests below work; an empty string
        // contains no $id$ token, which makes every default apply unchanged.
        if (merchantInfoObj.getBlockedMenus() != null)
        {
            blockedMenus = merchantInfoObj.getBlockedMenus();
        }
        if (merchantInfoObj.getAllowedMenus() != null)
        {
            allowedMenus = merchantInfoObj.getAllowedMenus();
        }
        // The shared flag decides whether the configured block list for shared accounts applies
        // below.
        shared = merchantInfoObj.isShared() ? 1 : 0;
    	
        m_logger.info("Allowed VAS IDs : "+allowedMenus+" Blocked VAS IDs : "+blockedMenus);
        
        // Enabled menus are fetched for the caller's access channel; the filtering below keeps
        // their order.
        enabledVASList = getEnabledVASList(applCode);
        
        m_logger.info("Got Enabled VAS List for "+applCode);
        
    	// For merchants with a shared account, menus whose $id$ token appears in the
    	// BLOCKED_MENUS_FOR_SHARED setting are dropped before the per-merchant rules run. With the
    	// setting $3$$8$, ids 3 and 8 drop out and id 38 stays, because $38$ is not a substring of
    	// it. A null setting throws NullPointerException at indexOf.
    	if (shared == 1)  
    	{
    		String blockedVASForShared = m_configManager.getPropertyAsString(ConfigParams.BLOCKED_MENUS_FOR_SHARED);
    		m_logger.info("Got Blocked Menu VAS List for Merchants having Shared Bank Account : "+blockedVASForShared);
    		List tempVASList = new ArrayList();
    		for (Iterator iter = enabledVASList.iterator(); iter.hasNext();)
            {
    			VASMenuInfo vasObj = (VASMenuInfo) iter.next();
    			if (blockedVASForShared.indexOf("$"+vasObj.getId()+"$") == -1)
    			{
    				tempVASList.add(vasObj);
    			}
            }
    		enabledVASList = tempVASList;
    	}
        
        
    	for (Iterator iter = enabledVASList.iterator(); iter.hasNext();)
        {
			VASMenuInfo vasObj = (VASMenuInfo) iter.next();
        	// blocked starts true on each pass, so a menu whose default is neither ALLOWED nor
        	// DISALLOWED is never returned.
        	blocked = true;
    		String vasMenuIndex = null;
    		// menu ids are listed as "$id$" tokens
    		vasMenuIndex = "$"+vasObj.getId()+"$";
    		
    		// Distributors are judged by the distributor default and others by the merchant
    		// default. An ALLOWED default is shown unless blockedMenus contains the token; a
    		// DISALLOWED default is hidden unless allowedMenus contains it. Id 5 with default
    		// DISALLOWED and allowedMenus $5$$9$ is returned; id 5 with default ALLOWED and
    		// blockedMenus $5$ is not. A null default throws NullPointerException.
    		if (isDistributor)
			{
    			if (vasObj.getDefaultValueDistributor().equalsIgnoreCase("ALLOWED"))
            	{
    				if (blockedMenus.indexOf(vasMenuIndex) == -1)
    				{
    					blocked = false;
    				}
    				else
    				{
                        blocked = true;
    				}
            	}
            	else if (vasObj.getDefaultValueDistributor().equalsIgnoreCase("DISALLOWED"))
            	{
            		if (allowedMenus.indexOf(vasMenuIndex) != -1)
            		{
            			blocked = false;
            		}
            		else 
            		{
            			blocked = true;
            		}
            	}
			}
    		else
    		{
    			if (vasObj.getDefaultValue().equalsIgnoreCase("ALLOWED"))
            	{
    				if (blockedMenus.indexOf(vasMenuIndex) == -1)
    				{
    					blocked = false;
    				}
    				else
    				{
                        blocked = true;
    				}
            	}
            	else if (vasObj.getDefaultValue().equalsIgnoreCase("DISALLOWED"))
            	{
            		if (allowedMenus.indexOf(vasMenuIndex) != -1)
            		{
            			blocked = false;
            		}
            		else 
            		{
            			blocked = true;
            		}
            	} 
    		}
    		
    		// Only menus that passed are added, in the order of the enabled list.
    		if (!blocked)
    		{
                returnList.add(vasObj);
    		}
        }
        
        return returnList;      
    }

	/**
	 * Returns one VASMenuInfo per row that GET_ENABLED_VAS yields for applCode, in result order. No
	 * rows gives an empty list, not an exception.
	 */
	public List<VASMenuInfo> getEnabledVASList(String applCode)
			throws ThemisException {
		m_logger.info("Getting VAS Menu List");

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<VASMenuInfo> enabledVASList = new ArrayList<VASMenuInfo>();

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.GET_ENABLED_VAS;

			preparedStatement = connection.prepareStatement(query);

			// applCode is matched against the menu's ACCESSFROM column, e.g. DEVICE or WAP.
			preparedStatement.setString(1, applCode);

			m_logger.info("Query : " + query);

			resultSet = preparedStatement.executeQuery();

			m_logger.info("SQL Query to get Enabled VAS List Executed Successfully.");

			if (resultSet == null) {
				throw new ThemisException("No Enabled VAS available.");
			}

			// Each row is mapped by DMIHelper.loadVASMenu while the cursor sits on it; the list
			// keeps result order, which getVASMenuRecords preserves in its output.
			while (resultSet.next()) {

				enabledVASList.add(DMIHelper.loadVASMenu(resultSet));

			}

			m_logger.info("SQL Query LIst----------->." + resultSet.getRow()
					+ enabledVASList);
			return enabledVASList;

		} catch (SQLException ex) {
			m_logger.severe("Unable to Get VAS Menu. Reason - " + ex);
			throw new ThemisException("Unable to Get VAS Menu.", ex
					.getErrorCode());
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}
		
	}
	
	public void updateMerchantVAS(long delNo, String blockedList,
			String allowedList) throws ThemisException {
		m_logger.info("Updating VAS Menu List with Blocked List : "
				+ blockedList + " and Allowed List : " + allowedList
				+ " for DelNo " + delNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.UPDATE_VAS_MENU_MERCHANT;

			preparedStatement = connection.prepareStatement(query);

			// Both lists are stored exactly as given; getVASMenuRecords later searches these
			// strings for $id$ tokens, so entries written here must use that form to take effect.
			preparedStatement.setString(1, blockedList);
			preparedStatement.setString(2, allowedList);
			preparedStatement.setLong(3, delNo);

			m_logger.info("Query : " + query);

			// execute() is used, so the affected row count is not checked and an unknown DEL
			// number changes nothing without raising an error.
			preparedStatement.execute();

			m_logger.info("SQL Query to Update VAS List for DelNo " + delNo
					+ " Executed Successfully.");
		} catch (SQLException ex) {
			m_logger.severe("Unable to Update VAS Menu. Reason - " + ex);
			throw new ThemisException("Unable to Update VAS Menu.", ex
					.getErrorCode());
		} finally {
			try {

				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}
		
	}

	public void updateVASMenu(String allowedList) throws ThemisException {
		m_logger.info("Updating VAS Menu Access List with Allowed List : "
				+ allowedList);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatementAllowed = null;
		PreparedStatement preparedStatementDisallowed = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String queryAllowed = SqlQueryManager.UPDATE_VAS_MENU_ALLOWED;
			String queryDisallowed = SqlQueryManager.UPDATE_VAS_MENU_DISALLOWED;

			// One bind placeholder per id of the comma separated list
			String[] allowedIds = allowedList == null ? new String[] { null }
					: allowedList.split(",");
			// A null list yields one null bind. In SQL both id in (NULL) and id not in (NULL)
			// evaluate to unknown for every row, so neither update changes anything. An empty
			// string gives one empty-string bind.
			StringBuilder placeholders = new StringBuilder();
			for (int i = 0; i < allowedIds.length; i++) {
				placeholders.append(i == 0 ? "?" : ",?");
			}

			// The same placeholder list serves both statements: ids in the list go through
			// UPDATE_VAS_MENU_ALLOWED and all other ids through UPDATE_VAS_MENU_DISALLOWED. For
			// the list 3, 5,7 both statements get ?,?,? and the trimmed binds 3, 5 and 7.
			queryAllowed = queryAllowed + " where id in(" + placeholders + ")";

			queryDisallowed = queryDisallowed + " where id not in("
					+ placeholders + ")";

			preparedStatementAllowed = connection
					.prepareStatement(queryAllowed);

			preparedStatementDisallowed = connection
					.prepareStatement(queryDisallowed);

			for (int i = 0; i < allowedIds.length; i++) {
				String id = allowedIds[i] == null ? null : allowedIds[i].trim();
				preparedStatementAllowed.setString(i + 1, id);
				preparedStatementDisallowed.setString(i + 1, id);
			}

			m_logger.info("Allowed Query : " + queryAllowed);

			m_logger.info("Disllowed Query : " + queryDisallowed);

			// The two updates run on one connection with no commit call here, so the connection's
			// commit mode decides whether the first update stays if the second one fails.
			preparedStatementAllowed.execute();
			preparedStatementDisallowed.execute();

			m_logger
					.info("SQL Query to Update VAS Access List Executed Successfully.");
		} catch (SQLException ex) {
			m_logger.severe("Unable to Update VAS Access Menu. Reason - " + ex);
			throw new ThemisException("Unable to Update VAS Access Menu.", ex
					.getErrorCode());
		} finally {
			try {

				if (preparedStatementAllowed != null) {
					preparedStatementAllowed.clearParameters();
					preparedStatementAllowed.close();
				}

				if (preparedStatementDisallowed != null) {
					preparedStatementDisallowed.clearParameters();
					preparedStatementDisallowed.close();
				}

				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public void addChangeDELNumberTask(String oldDelNo, String newDelNo)
			throws ThemisException {

		m_logger.info("Adding Merchant DEL Number Change Task. Old DEL Number : "
				+ oldDelNo + " New DEL Number : " + newDelNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.ADD_NEW_TASK_IN_THEMIS_QUEUE;

			preparedStatement = connection.prepareStatement(query);

			// Queues a task row instead of changing the merchant. Parameters are the task name, a
			// description built from both numbers, the old value, the new value, and three nulls
			// for the requestor and branch fields that addChangeAccountNumberTask fills.
			preparedStatement.setString(1, "Change DEL Number");

			preparedStatement.setString(2, "Change DEL Number from "
					+ oldDelNo + " to " + newDelNo);

			preparedStatement.setString(3, oldDelNo);

			preparedStatement.setString(4, newDelNo);

			preparedStatement.setNull(5, Types.VARCHAR);
			preparedStatement.setNull(6, Types.VARCHAR);
			preparedStatement.setNull(7, Types.VARCHAR);

			m_logger.info("Query : " + query);

			preparedStatement.execute();

			m_logger
					.info("SQL Query to Add Merchant DEL Number Change Task Executed Successfully.");
		} catch (SQLException ex) {
			m_logger
					.severe("Unable to Add Merchant DEL Number Change Task. Reason - "
							+ ex);
			throw new ThemisException("Unable to Add Merchant DEL Number Change Task.", ex
					.getErrorCode());
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public void addChangeNameTask(String oldName, String newName, long delNo)
			throws ThemisException {
		m_logger
				.info("Adding Merchant Name Change Task. Old Name : " + oldName
						+ " New Name : " + newName);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			// The merchant name is updated directly through UPDATE_MERCHANT_NAME keyed by DEL
			// number; no task row is written, and oldName appears only in the log.
			String query = SqlQueryManager.UPDATE_MERCHANT_NAME;

			preparedStatement = connection.prepareStatement(query);

			preparedStatement.setString(1, newName);

			preparedStatement.setLong(2, delNo);

			m_logger.info("Query : " + query);

			preparedStatement.execute();

			m_logger
					.info("SQL Query to Merchant Name Change Task Executed Successfully.");
		} catch (SQLException ex) {
			m_logger.severe("Unable to Add Merchant Name Change Task. Reason - "
							+ ex);
			throw new ThemisException("Unable to Add Merchant Name Change Task.", ex
					.getErrorCode());
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public void addChangeAddressTask(String address1, String address2,
			String address3, String city, String state, String pin,
			String userid, long delNo) throws ThemisException {
		m_logger.info("Adding Merchant Address Change Task. Address1 : "
				+ address1 + " Address2 : " + address2 + " Address3 : "
				+ address3 + "  City : " + city + " State : " + state
				+ " PIN : " + pin + " User_ID : " + userid + " Del Number : "
				+ delNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.UPDATE_MERCHANT_ADDRESS;

			preparedStatement = connection.prepareStatement(query);

			// The address columns are updated directly, with pin bound as a string in position 6
			// and delNo last; userid appears only in the log, and no task row is written.
			preparedStatement.setString(1, address1);
			preparedStatement.setString(2, address2);
			preparedStatement.setString(3, address3);
			preparedStatement.setString(4, city);
			preparedStatement.setString(5, state);
			preparedStatement.setString(6, pin);
			preparedStatement.setLong(7, delNo);

			m_logger.info("Query : " + query);

			preparedStatement.execute();

			m_logger
					.info("SQL Query to Merchant Address Change Task Executed Successfully.");
		} catch (SQLException ex) {
			m_logger.severe("Unable to Add Merchant Address Change Task. Reason - "
							+ ex);
			throw new ThemisException("Unable to Add Merchant Address Change Task.",ex
					.getErrorCode());
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public void addChangeShopNameTask(String oldShopName, String newShopName,
			long merchantId) throws ThemisException {
		m_logger.info("Adding Merchant Name Change Task. Old Shop Name : "
				+ oldShopName + " New Shop Name : " + newShopName);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			// The shop name is updated directly, keyed by merchantId rather than by DEL number;
			// oldShopName appears only in the log.
			String query = SqlQueryManager.UPDATE_MERCHANT_SHOP_NAME;

			preparedStatement = connection.prepareStatement(query);

			preparedStatement.setString(1, newShopName);

			preparedStatement.setLong(2, merchantId);

			m_logger.info("Query : " + query);

			preparedStatement.execute();

			m_logger
					.info("SQL Query to Merchant Shop Name Change Task Executed Successfully.");
		} catch (SQLException ex) {
			m_logger.severe("Unable to Add Merchant Shop Name Change Task. Reason - "
							+ ex);
			throw new ThemisException("Unable to Add Merchant Shop Name Change Task.",ex
					.getErrorCode());
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}

				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public List<TaskInfo> getPendingTaskList() throws ThemisException {
		m_logger.info("Getting List of Pending Tasks");

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<TaskInfo> taskList = new ArrayList<TaskInfo>();

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.GET_PENDING_TASK;

			preparedStatement = connection.prepareStatement(query);

			m_logger.info("Query : " + query);

			resultSet = preparedStatement.executeQuery();

			m_logger
					.info("SQL Query to get Pending Task List Executed Successfully.");

			if (resultSet == null) {
				throw new ThemisException("No Pending Task available.");
			}

			// One TaskInfo per row in result order through DMIHelper.loadTask; no pending rows
			// gives an empty list.
			while (resultSet.next()) {
				taskList.add(DMIHelper.loadTask(resultSet));

			}

			return taskList;

		} catch (SQLException ex) {
			m_logger
					.severe("Unable to Get Pending Task List. Reason - " + ex);
			throw new ThemisException("Unable to Get Pending Task List.", ex
					.getErrorCode());
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public TaskInfo getTaskInfo(long taskId) throws ThemisException {
		m_logger.info("Getting Task Info for Task Id " + taskId);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		TaskInfo taskInfo = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.GET_TASK_INFO;

			preparedStatement = connection.prepareStatement(query);

			preparedStatement.setLong(1, taskId);

			m_logger.info("Query : " + query);

			resultSet = preparedStatement.executeQuery();

			m_logger
					.info("SQL Query to get Task Info Executed Successfully.");

			// Only the first row is read; a missing task id is a ThemisException without an error
			// code.
			if (resultSet.next()) {
				taskInfo = DMIHelper.loadTask(resultSet);
			} else {
				throw new ThemisException("No Task Info available.");
			}

			return taskInfo;

		} catch (SQLException ex) {
			m_logger.severe("Unable to Get Task Info. Reason - " + ex);
			throw new ThemisException("Unable to Get Task Info.", ex
					.getErrorCode());
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public long updateThemisWithNewDel(long oldDelNo, long newDelNo)
			throws ThemisException {
		m_logger.info("Got request to Update Themis by replacing Old Del No : "
				+ oldDelNo + " with New Del No : " + newDelNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatementMerchant = null;
		PreparedStatement preparedStatementHermesCommission = null;
		PreparedStatement preparedStatementBlocked = null;
		long updatingCount = 0;
		long recUpdatedMerchant = 0;
		long recUpdatedHermes = 0;
		long recUpdatedBlocked = 0;
		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String queryMerchant = SqlQueryManager.UPDATE_MERCHANT_TABLE;
			String queryHermesCommission = SqlQueryManager.UPDATE_HERMESCOMMISSION_TABLE;
			String queryBlockedMerch = SqlQueryManager.UPDATE_BLOCKEDMERCHANTS_TABLE;

			// Three updates move one DEL number to another across the merchant, commission and
			// blocked-merchant tables, each bound new value first and old value second. All three
			// are prepared before any runs, so a preparation failure changes nothing; they then
			// run in order on one connection with no commit call here.
			preparedStatementMerchant = connection
					.prepareStatement(queryMerchant);
			preparedStatementMerchant.setLong(1, newDelNo);
			preparedStatementMerchant.setLong(2, oldDelNo);
			m_logger.info("Query for Merchant : " + queryMerchant);


			preparedStatementHermesCommission = connection
					.prepareStatement(queryHermesCommission);
			preparedStatementHermesCommission.setLong(1, newDelNo);
			preparedStatementHermesCommission.setLong(2, oldDelNo);
			m_logger.info("Query for Hermes Commission : "
					+ queryHermesCommission);

			preparedStatementBlocked = connection
					.prepareStatement(queryBlockedMerch);
			preparedStatementBlocked.setLong(1, newDelNo);
			preparedStatementBlocked.setLong(2, oldDelNo);
			m_logger.info("Query for Blocked Merchants : "
					+ queryBlockedMerch);

			// The updates run in table order merchant, commission, blocked merchants; an
			// SQLException in a later one stops the rest, and the earlier ones are left to the
			// connection's commit mode.
			recUpdatedMerchant = preparedStatementMerchant
					.executeUpdate();
			recUpdatedHermes = preparedStatementHermesCommission
					.executeUpdate();
			recUpdatedBlocked = preparedStatementBlocked.executeUpdate();

			m_logger
					.info("SQL Queries to update themis with new Del Number Executed Successfully.");

			m_logger.info("Records Updated in Merchant Table : "
					+ recUpdatedMerchant);

			m_logger.info("Records Updated in Hermes Commission Table : "
					+ recUpdatedHermes);

			m_logger.info("Records Updated in Blocked Merchants Table : "
					+ recUpdatedBlocked);

			// The return value is the total number of rows changed in the three tables: 1 merchant
			// row, 4 commission rows and 0 blocked rows give 5. Zero means the old DEL number
			// appeared in none of them.
			updatingCount = recUpdatedMerchant + recUpdatedHermes
					+ recUpdatedBlocked;
			return updatingCount;

		} catch (SQLException ex) {
			m_logger.severe("Unable to Update Themis. Reason - " + ex);
			throw new ThemisException("Unable to Update Themis.", ex
					.getErrorCode());
		} finally {
			try {
				if (preparedStatementMerchant != null) {
					preparedStatementMerchant.clearParameters();
					preparedStatementMerchant.close();
				}
				if (preparedStatementHermesCommission != null) {
					preparedStatementHermesCommission.clearParameters();
					preparedStatementHermesCommission.close();
				}
				if (preparedStatementBlocked != null) {
					preparedStatementBlocked.clearParameters();
					preparedStatementBlocked.close();
				}

				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public void updateTask(long taskId, String status) throws ThemisException {
		m_logger.info("Got request to Update Themis Task Id : " + taskId
				+ " with Status : " + status);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.UPDATE_TASK_STATUS;

			preparedStatement = connection.prepareStatement(query);

			// Status text first, task id second; execute() is used, so an unknown task id changes
			// nothing without an error.
			preparedStatement.setString(1, status);

			preparedStatement.setLong(2, taskId);

			m_logger.info("Query : " + query);

			preparedStatement.execute();

			m_logger
					.info("SQL Query to update Task Id " + taskId
							+ " with Status " + status
							+ " Executed Successfully.");
		} catch (SQLException ex) {
			m_logger.severe("Unable to Update Task. Reason - " + ex);
			throw new ThemisException("Unable to Update Task.", ex
					.getErrorCode());
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public List<TaskInfo> getTaskHistory() throws ThemisException {
		m_logger.info("Getting List of Task History");

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<TaskInfo> taskList = new ArrayList<TaskInfo>();

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.GET_HISTORY_TASK;

			preparedStatement = connection.prepareStatement(query);

			m_logger.info("Query : " + query);

			resultSet = preparedStatement.executeQuery();

			m_logger
					.info("SQL Query to get History Task List Executed Successfully.");

			if (resultSet == null) {
				throw new ThemisException("No History Task available.");
			}

			// One TaskInfo per row of GET_HISTORY_TASK in result order; no rows gives an empty
			// list.
			while (resultSet.next()) {
				taskList.add(DMIHelper.loadTask(resultSet));

			}

			return taskList;

		} catch (SQLException ex) {
			m_logger
					.severe("Unable to Get History Task List. Reason - " + ex);
			throw new ThemisException("Unable to Get History Task List.", ex
					.getErrorCode());
		} finally {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}

			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public boolean isValidDelNo(long delNo) throws ThemisException {
		m_logger.info("Got request to check valid del no : " + delNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		boolean validDelNo = false;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			String query = SqlQueryManager.LOAD_MERCHANT_FROM_DEL;

			preparedStatement = connection.prepareStatement(query);

			preparedStatement.setLong(1, delNo);

			m_logger.info("Query : " + query);

			resultSet = preparedStatement.executeQuery();

			m_logger
					.info("SQL Query to check valid del no : " + delNo
							+ " Executed Successfully.");

			// Existence only: any row from LOAD_MERCHANT_FROM_DEL makes the DEL number valid,
			// whatever that merchant's status or lockout state.
			if (resultSet.next()) {
				validDelNo = true;
			} else {
				validDelNo = false;
			}

			return validDelNo;
		} catch (SQLException ex) {
			m_logger.severe("Unable to check valid del no. Reason - " + ex);
			throw new ThemisException("Unable to check valid del no.", ex
					.getErrorCode());
		} finally {
			try {

				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	public boolean isValidDelNoForMapping(long merchantId)
			throws ThemisException {
		m_logger
				.info("Got request to check valid merchant id for mapping : "
						+ merchantId);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		boolean validMerchId = false;

		try {
			connection = m_dataSource.getConnection();

			m_logger.info("Got Connection ...");

			// The merchant's internal id, not its DEL number, is looked up in the MID column. The
			// result is inverted below: true means no mapping row exists yet.
			String query = "select * from themis.DISTMERCHANTMAPPING where MID = ?";

			preparedStatement = connection.prepareStatement(query);

			preparedStatement.setLong(1, merchantId);

			m_logger.info("Query : " + query);

			resultSet = preparedStatement.executeQuery();

			m_logger
					.info("SQL Query to check valid merchant id: " + merchantId
							+ " Executed Successfully.");

			// Valid for mapping only while no mapping exists for the merchant
			if (resultSet.next()) {
				validMerchId = false;
			} else {
				validMerchId = true;
			}

			return validMerchId;
		} catch (SQLException ex) {
			m_logger.severe("Unable to check valid merch id. Reason - " + ex);
			throw new ThemisException("Unable to check valid merch id.", ex
					.getErrorCode());
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.clearParameters();
					preparedStatement.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException ex) {
				m_logger.warning("Unable to close resources " + ex);

			}
		}

	}

	@Override
	public boolean isValidAccountNo(String accountNo) throws ThemisException {
		m_logger.info("Got request to check valid account no : " + accountNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;
		ResultSet rs = null;

		boolean isValid = false;

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			// True when LOAD_BANK_ACCOUNT_FROM_ACCT_NUM finds any row; it is the same query
			// _loadBankAccountInfo(String,String) uses, so a true result means that lookup will
			// also succeed.
			query = SqlQueryManager.LOAD_BANK_ACCOUNT_FROM_ACCT_NUM;
			pStatement = p_dbConn.prepareStatement(query);

			pStatement.setString(1, accountNo);
			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to check valid account no : " + accountNo + " Executed Successfully.");

			if (rs.next()) {
				// Account No. is valid.
				isValid = true;
			}

		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to check valid account no. Reason - " + sqlEx);
			throw new ThemisException("Unable to check valid account no.", sqlEx.getErrorCode());
		} finally {
			try {
				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}

		}

		return isValid;
	}

	@Override
	public boolean isValidBankFormNo(String bankFormNo) throws ThemisException {
		m_logger.info("Got request to check valid account no : " + bankFormNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;
		ResultSet rs = null;

		boolean isValid = false;

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			// True when LOAD_BANK_FORM_NO returns any row for the number, which is bound as a
			// string.
			query = SqlQueryManager.LOAD_BANK_FORM_NO;
			pStatement = p_dbConn.prepareStatement(query);

			pStatement.setString(1, bankFormNo);
			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to check valid account no : " + bankFormNo + " Executed Successfully.");

			if (rs.next()) {
				// Bank Form No. is valid.
				isValid = true;
			}

		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to check valid bank form  no. Reason - " + sqlEx);
			throw new ThemisException("Unable to check valid bank form no.", sqlEx.getErrorCode());
		} finally {
			try {
				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}

		}

		return isValid;
	}

	@Override
	public boolean isValidCafNo(String cafNo) throws ThemisException {
		m_logger.info("Got request to check valid account no : " + cafNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;
		ResultSet rs = null;

		boolean isValid = false;

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			// True when LOAD_CAF_NO returns any row for the number, which is bound as a string.
			query = SqlQueryManager.LOAD_CAF_NO;
			pStatement = p_dbConn.prepareStatement(query);

			pStatement.setString(1, cafNo);
			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to check valid account no : " + cafNo + " Executed Successfully.");

			if (rs.next()) {
				// CAF No. is valid.
				isValid = true;
			}

		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to check valid caf  no. Reason - " + sqlEx);
			throw new ThemisException("Unable to check valid caf no.", sqlEx.getErrorCode());
		} finally {
			try {
				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}

		}

		return isValid;
	}

	@Override
	public void addChangeAccountNumberTask(String oldAccountNo, String newAccountNo, String oldBranchId,
			String newBranchId, String requestorId) throws ThemisException {

		m_logger.info("Adding Merchant Account Number Change Task. Old Account Number : " + oldAccountNo
				+ " New Account Number : " + newAccountNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			query = SqlQueryManager.ADD_NEW_TASK_IN_THEMIS_QUEUE;
			pStatement = p_dbConn.prepareStatement(query);

			// Uses the same task-queue statement as addChangeDELNumberTask, here filling all seven
			// parameters: requestor id in 5 and the old and new branch ids in 6 and 7. The
			// description joins both account numbers and both branch ids.
			pStatement.setString(1, "Change Account Number");
			pStatement.setString(2, "Change Account Number from " + oldAccountNo + " to " + newAccountNo
					+ ". Branch Id from : " + oldBranchId + " to : " + newBranchId);
			pStatement.setString(3, oldAccountNo);
			pStatement.setString(4, newAccountNo);
			pStatement.setString(5, requestorId);
			pStatement.setString(6, oldBranchId);
			pStatement.setString(7, newBranchId);

			m_logger.info("Query : " + query);
			pStatement.execute();

			m_logger.info("SQL Query to Add Merchant DEL Number Change Task Executed Successfully.");
		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to Add Merchant DEL Number Change Task. Reason - " + sqlEx);
			throw new ThemisException("Unable to Add Merchant DEL Number Change Task.", sqlEx.getErrorCode());
		} finally {
			try {
				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}
		}
	}

	@Override
	public void updateThemisWithNewAccount(String oldAccountNo, String newAccountNo, String merchantId)
			throws ThemisException {

		m_logger.info("Got request to Update Themis by replacing Old Account No : " + oldAccountNo
				+ " with New Account No : " + newAccountNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			query = SqlQueryManager.UPDATE_BANKACCOUNTS_TABLE;
			pStatement = p_dbConn.prepareStatement(query);

			pStatement.setString(1, newAccountNo);
			// merchantId arrives as text and is parsed with Long.parseLong, so a non-numeric value
			// throws NumberFormatException before the update runs. The binds are new account,
			// merchant id, old account, and execute() means the affected row count is not checked.
			pStatement.setLong(2, Long.parseLong(merchantId));
			pStatement.setString(3, oldAccountNo);

			m_logger.info("Query : " + query);
			pStatement.execute();

			m_logger.info("SQL Query to update themis with new Account Number Executed Successfully.");
		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to Update Themis. Reason - " + sqlEx);
			throw new ThemisException("Unable to Update Themis.", sqlEx.getErrorCode());
		} finally {
			try {
				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}
		}
	}

	@Override
	public ArrayList<BankInfo> getBranchList() throws ThemisException {

		m_logger.info("Getting Bank Branches");

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;
		ResultSet rs = null;
		ArrayList<BankInfo> branchInfoList = new ArrayList<BankInfo>();

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			query = SqlQueryManager.GET_BRANCH_LIST;
			pStatement = p_dbConn.prepareStatement(query);
			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to get Enabled VAS List Executed Successfully.");

			if (rs == null) {
				throw new ThemisException("No Bank Branches available.");
			}
			// Each row becomes a BankInfo through DMIHelper.loadBank, the same mapper
			// _loadBankInfo uses; an empty table gives an empty list.
			while (rs.next()) {
				BankInfo info = DMIHelper.loadBank(rs);
				branchInfoList.add(info);
			}
			return branchInfoList;
		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to Get Branch List. Reason - " + sqlEx);
			throw new ThemisException("Unable to Get Branch List.", sqlEx.getErrorCode());
		} finally {
			try {
				if (rs != null)
					rs.close();

				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}
		}
	}

	@Override

	/** This method is used to get the details of register Merchant . */
	public BankInfo getRegisterdMerchantStatus(long delNo, long cafNo, long bankFormNo)
			throws ThemisException {

		m_logger.info("Getting Bank Branches");

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;

		ResultSet rs = null;

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");

			m_logger.info("idelNo : " + delNo
					+ "icafNo : " + cafNo + "ibankFormNo : " + bankFormNo);

			// Each query built below unions the match against INDEPAYBANKACCOUNTS with the same
			// match against BANKACCOUNTS, so a merchant with an account in either table is found.
			// The PIN column is decrypted in the query when set, and PIN_GEN_STATUS reports YES or
			// NO.
			StringBuffer columns = new StringBuffer(
					"select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.INDEPAYBANKACCOUNTS iba where m.ID=iba.MERCHANTID and ");
			StringBuffer buffer2 = null;

			// -1 marks a search key as absent. The branches cover one key alone, bank form with
			// DEL, bank form with CAF, and DEL with CAF; the final else uses all three. For delNo
			// 2212345 with the others -1 both halves filter on delno 2212345. When all three are
			// -1, the else branch compares every column with -1.
			if (delNo != -1 && cafNo == -1
					&& bankFormNo == -1) {
				buffer2 = columns.append("delno='" + delNo + "' union select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.BANKACCOUNTS iba where m.ID=iba.MERCHANTID and delno='" + delNo + "'");
			} else if (cafNo != -1 && delNo == -1
					&& bankFormNo == -1) {
				buffer2 = columns.append("CAFNO='" + cafNo
						+ "' union select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.BANKACCOUNTS iba where m.ID=iba.MERCHANTID and CAFNO='" + cafNo + "'");
			} else if (bankFormNo != -1 && delNo == -1
					&& cafNo == -1) {
				buffer2 = columns.append("BANKFORMNO='" + bankFormNo + "' union select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.BANKACCOUNTS iba where m.ID=iba.MERCHANTID and BANKFORMNO='" + bankFormNo + "'");
			} else if (bankFormNo != -1 && delNo != -1
					&& cafNo == -1) {
				buffer2 = columns.append("BANKFORMNO='" + bankFormNo + "'" + "and delno='" + delNo + "'" + " union select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.BANKACCOUNTS iba where m.ID=iba.MERCHANTID and BANKFORMNO='" + bankFormNo + "'" + "and delno='" + delNo + "'");
			} else if (bankFormNo != -1 && cafNo != -1
					&& delNo == -1) {
				buffer2 = columns.append("BANKFORMNO='" + bankFormNo + "'"
						+ "and cafno='" + cafNo
						+ "' union select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.BANKACCOUNTS iba where m.ID=iba.MERCHANTID and BANKFORMNO='" + bankFormNo + "'" + "and cafno='" + cafNo + "'");
			} else if (delNo != -1 && cafNo != -1
					&& bankFormNo == -1) {
				buffer2 = columns.append("delno='" + delNo + "' and cafno='" + cafNo + "' union select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.BANKACCOUNTS iba where m.ID=iba.MERCHANTID and delno='" + delNo + "' and cafno='" + cafNo + "'");
			} else
				buffer2 = columns.append("BANKFORMNO='" + bankFormNo + "'"
						+ "and delno='" + delNo + "'" + "and cafno='" + cafNo + "' union select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.BANKACCOUNTS iba where m.ID=iba.MERCHANTID and BANKFORMNO='" + bankFormNo + "'"
						+ "and delno='" + delNo + "'" + "and cafno='" + cafNo + "'");
			m_logger.info("Query : " + buffer2.toString());

			pStatement = p_dbConn.prepareStatement(buffer2.toString());
			m_logger.info("Query0 : " + buffer2.toString());
			rs = pStatement.executeQuery();
			BankInfo bankInfo = new BankInfo();
			int count = 0;
			// Only the first matching row is read.
			if (rs.next()) {
				String name = rs.getString("NAME");
				String accountNo = rs.getString("ACCOUNTNO");
				long del = rs.getLong("DELNO");
				String pin = rs.getString("PIN");
				String pinStatus = rs.getString("PIN_GEN_STATUS");
				m_logger.info("name : " + name + "acctno : " + accountNo + "delno : " + del + "pinno : ****" + "pingenstatus : " + pinStatus);
				bankInfo.setMerchantName(name);
				bankInfo.setAcctno(accountNo);
				bankInfo.setDelno(del);
				bankInfo.setPinno(pin);
				bankInfo.setPingenstatus(pinStatus);
				count++;
			}
			m_logger.info("result set count is: " + count);
			// count is 1 when a row was read and 0 when none was, so callers can tell an empty
			// BankInfo from a match.
			bankInfo.setCount(count);
			return bankInfo;
		} catch (SQLException sqlEx) {
			m_logger.severe("No record found . - " + sqlEx);
			throw new ThemisException("No record found .");
		} finally {
			try {
				if (rs != null)
					rs.close();

				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);

			}
		}
	}

	@Override
	public ArrayList getStateList() throws ThemisException {
		m_logger.info("Getting State Details");

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;
		ResultSet rs = null;
		ArrayList<String> stateInfoList = new ArrayList<String>();

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			query = SqlQueryManager.GET_STATE_LIST;
			pStatement = p_dbConn.prepareStatement(query);
			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to get State List Executed Successfully.");

			if (rs == null) {
				throw new ThemisException("No States available.");
			}
			m_logger.info("result set size" + rs);
			while (rs.next()) {

				// State names are returned as plain strings in result order; no rows gives an
				// empty list.
				String stateInfo = rs.getString("STATENAME");
				stateInfoList.add(stateInfo);

			}

			m_logger.info("state list size" + stateInfoList);
			return stateInfoList;
		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to Get State List. Reason - " + sqlEx);
			throw new ThemisException("Unable to Get State List.", sqlEx.getErrorCode());
		} finally {
			try {
				if (rs != null)
					rs.close();

				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}
		}

	}

	@Override
	public boolean isStateList(String stateName) throws ThemisException {
		m_logger.info("Got request to check valid account no : " + stateName);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;
		ResultSet rs = null;

		boolean isValid = false;

		try {
			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			query = SqlQueryManager.Load_State_List;
			pStatement = p_dbConn.prepareStatement(query);

			// True when Load_State_List returns any row for stateName.
			pStatement.setString(1, stateName);
			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to check valid state list : " + stateName + " Executed Successfully.");

			if (rs.next()) {
				// State is valid.
				isValid = true;
			}

		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to check valid state list Reason - " + sqlEx);
			throw new ThemisException("Unable to check valid state list.", sqlEx.getErrorCode());
		} finally {
			try {
				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}

		}

		return isValid;
	}

	@Override
	public ReceiptInfo getReceiptHeaderAndFooter(long delNo) throws ThemisException {

		m_logger.info("Getting Receipt Information for DEL Number : " + delNo);

		if (!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection p_dbConn = null;
		PreparedStatement pStatement = null;
		String query = null;
		ResultSet rs = null;
		ReceiptInfo receiptInfo = null;

		try {
			// The merchant is loaded first, on its own connection, to get its service-provider id,
			// which keys GET_RECEIPT_INFO; an unknown DEL number fails before this method opens
			// its connection.
			MerchantInfo merchantInfo = _loadMerchantInfoFromDel(delNo);

			p_dbConn = m_dataSource.getConnection();
			m_logger.info("Got Connection ...");
			query = SqlQueryManager.GET_RECEIPT_INFO;
			pStatement = p_dbConn.prepareStatement(query);
			pStatement.setLong(1, merchantInfo.getServiceProviderId());

			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to get Receipt Information Executed Successfully.");

			if (rs.next()) {
				// The row is mapped by the DMIHelper in the gvcl package, not the one used
				// elsewhere in this file; only the first row is used.
				receiptInfo = com.privivia.gvcl.dmi.DMIHelper.loadReceiptInfo(rs);
			} else {
				throw new ThemisException("No Receipt Information available.");
			}

		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to Get Receipt Information. Reason - " + sqlEx);
			throw new ThemisException("Unable to Get Receipt Information.", sqlEx.getErrorCode());
		} finally {
			try {
				if (rs != null)
					rs.close();

				if (pStatement != null) {
					pStatement.clearParameters();
					pStatement.close();
				}

				if (p_dbConn != null) {
					p_dbConn.close();
				}
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}
		}

		return receiptInfo;
	}

	/**
	 * Runs on the caller's connection and does not close it. The insert is followed by a separate
	 * query for the latest service provider id, so the returned id depends on the row that query
	 * picks. Returns 0 when the insert affects no rows or the id query returns nothing. Binds
	 * planId as an int in parameter 1.
	 */
	private long _insertHermesServiceProviderDetails(Connection conn, int planId, String servProLabel, String servProName,
			float servProValuePerc) throws ThemisException {

		PreparedStatement pStatement = null;
		String query;
		ResultSet rs = null;
		int i = 0;
		long result = 0;

		query = SqlQueryManager.INSERT_SERVICE_PROVIDER_DETAILS;
		m_logger.fine("QUERY IS ::" + query);
		try {

			pStatement = conn.prepareStatement(query);
			pStatement.setInt(1, planId);
			pStatement.setString(2, servProName);
			pStatement.setString(3, servProLabel);
			pStatement.setFloat(4, servProValuePerc);

			i = pStatement.executeUpdate();
			if (i > 0) {
				m_logger.info("ADDED SERVICE PROVIDER Details Successfully.");
				query = SqlQueryManager.GET_SERVICE_PROVIDER_ID;
				m_logger.info("Query for Getting latest Service Provider Id " + query);
				// The id query uses a Statement that is never held in a variable; finally closes
				// it through rs.getStatement(). When the insert changed no rows, this query never
				// runs and rs stays null.
				rs = conn.createStatement().executeQuery(query);
				if (rs.next()) {
					result = rs.getLong("ID");
					m_logger.info("Got Service Provider ID = " + result);
				}
			}
			return result;

		} catch (SQLException sqlEx) {
			throw new ThemisException(sqlEx.getMessage());
		} finally {
			try {
				if (rs != null)
					rs.getStatement().close();

				if (pStatement != null)
					pStatement.close();
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}
		}
	}

	/**
	 * Same insert and id read-back as the int overload, binding operatorOrSeries as a string in
	 * parameter 1; SQL failures keep their error code here.
	 */
	private long _insertHermesServiceProviderDetails(Connection conn, String operatorOrSeries, String servProLabel, String servProName,
			float servProValuePerc) throws ThemisException {

		PreparedStatement pStatement = null;
		String query;
		ResultSet rs = null;
		int i = 0;
		long result = 0;

		query = SqlQueryManager.INSERT_SERVICE_PROVIDER_DETAILS;
		m_logger.fine("QUERY IS ::" + query);
		try {

			pStatement = conn.prepareStatement(query);
			pStatement.setString(1, operatorOrSeries);
			pStatement.setString(2, servProName);
			pStatement.setString(3, servProLabel);
			pStatement.setFloat(4, servProValuePerc);

			i = pStatement.executeUpdate();
			if (i > 0) {
				m_logger.info("ADDED SERVICE PROVIDER Details Successfully.");
				query = SqlQueryManager.GET_SERVICE_PROVIDER_ID;
				m_logger.info("Query for Getting latest Service Provider Id " + query);
				rs = conn.createStatement().executeQuery(query);
				if (rs.next()) {
					result = rs.getLong("ID");
					m_logger.info("Got Service Provider ID = " + result);
				}
			}
			return result;

		} catch (SQLException sqlEx) {
			throw new ThemisException(sqlEx.getMessage(), sqlEx.getErrorCode());
		} finally {
			try {
				if (rs != null)
					rs.getStatement().close();

				if (pStatement != null)
					pStatement.close();
			} catch (SQLException sqlEx) {
				m_logger.warning("Unable to close resources " + sqlEx);
			}
		}
	}

	/**
	 * Reads the cut for eight partner ids from cutSplit, uses 0 for any missing cut, inserts them
	 * as one formula row, then reads the latest formula id on the same connection. Returns 0 when
	 * the insert changes nothing or the id query is empty. It runs on the caller's connection and
	 * does not close it.
	 */
	private long _inserthermesCommissionSplitFormulas(Connection con, TransactionSplit cutSplit) throws ThemisException{
   		m_logger.info(" Called inserthermesCommissionSplitFormulas");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Statement newStmt = null;
		long id = 0L;
		TransactionCut mer = null;
		TransactionCut ttsl = null;
		TransactionCut bank = null;
		float bankCutPctge = 0.0F;
		float ttslCutPctge = 0.0F;
		float merchantCutPctage = 0.0F;
		float indepayCutPctge = 0.0F;
		float paytronicCutPctage = 0.0F;
		float payworldCutPctge = 0.0F;
		float zipCashCutPctage = 0.0F;
		float euronetCutPctage = 0.0F;

		TransactionCut zipCash = null;
		TransactionCut euronet = null;
		String query = SqlQueryManager.INSERT_COMM_SPLIT_DETAILS;

		m_logger.fine("QUERY IS ::" +query);
		try {
			pstmt = con.prepareStatement(query);
			// partner type 5: merchant
			mer = cutSplit.getCutForPartner(5L);

			if(null != mer ) {
				merchantCutPctage = mer.getPercentage();
			}

			// partner type 1: TTSL
			ttsl = cutSplit.getCutForPartner(1L);

			if(null != ttsl ) {
				ttslCutPctge = ttsl.getPercentage();
			}

			// partner type 3: Indepay
			TransactionCut indepay = cutSplit.getCutForPartner(3L);
			if(null != indepay ) {
				indepayCutPctge = indepay.getPercentage();
			}

			// partner type 4: bank
			bank = cutSplit.getCutForPartner(4L);

			if(null != bank ) {
				bankCutPctge = bank.getPercentage();
			}

			// partner type 6: Payworld
			TransactionCut payworld = cutSplit.getCutForPartner(6L);

			if(null != payworld ) {
				payworldCutPctge = payworld.getPercentage();
			}

			// partner type 7: ZipCash
			zipCash = cutSplit.getCutForPartner(7L);
			if(null != zipCash ) {
				zipCashCutPctage = zipCash.getPercentage();
			}
			// partner type 2: Euronet
			euronet = cutSplit.getCutForPartner(2L);
			if(null != euronet ) {
				euronetCutPctage = euronet.getPercentage();
			}
			// partner type 9: Paytronic
			TransactionCut paytronic = cutSplit.getCutForPartner(9L);
			if(null != paytronic ) {
				paytronicCutPctage = paytronic.getPercentage();
			}


			m_logger.info("MerchantAmt = "+merchantCutPctage+"  TTSL Amt = "+ttslCutPctge+"  INdepay Amt = "+indepayCutPctge+" Bank Amt = "+bankCutPctge + " Payworld Amt = "+payworldCutPctge+ " Paytronic Amt = "+paytronicCutPctage
					+"ZipCash Amt ="+zipCashCutPctage+"Euronet Amt ="+euronetCutPctage+"");

			// Bind order is partner 5, 1, 2, 3, 4, 6, 7, 9, unlike the order the cuts were fetched
			// in. A split with only partner 5 at 2.5 and partner 1 at 1.0 binds 2.5, 1.0, then 0
			// for the six other positions.
			pstmt.setFloat(1,  merchantCutPctage);
			pstmt.setFloat(2,  ttslCutPctge);
			pstmt.setFloat(3,  euronetCutPctage);
			pstmt.setFloat(4,  indepayCutPctge);
			pstmt.setFloat(5,  bankCutPctge);
			pstmt.setFloat(6,  payworldCutPctge);
			pstmt.setFloat(7,  zipCashCutPctage);
			pstmt.setFloat(8,  paytronicCutPctage);

			int result 	= pstmt.executeUpdate();


			if(result > 0) {
				m_logger.info("Added Commission Split Formulas Details Successfully.");
				//get latest formula id
				query = SqlQueryManager.GET_FORMULA_ID;

				// The formula id is read by a plain Statement on the same connection right after
				// the insert, so it sees the row this connection just added.
				m_logger.info("Query for Getting latest Formula Id " +query);
				newStmt = con.createStatement();
				rs = newStmt.executeQuery(query);

				if (rs.next ()) {
					id 	= rs.getLong("ID");
					m_logger.info("Got Formula ID = "+id);
				}

			}
		}catch (SQLException e) {
			throw new ThemisException(e.getMessage());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( newStmt != null) newStmt.close();
				if( pstmt != null) pstmt.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
		return id;
	}
	/**
	 * Inserts one mapping row binding spId, delNo and formulaId in that order. Zero affected rows
	 * throws, so a normal return is always a positive count. The caller's connection is neither
	 * committed nor closed here.
	 */
	private int _insertServiceProviderFormulaMapping(Connection con, long delNo, long spId, long formulaId) throws ThemisException{
		PreparedStatement pstmt = null;

		int result 	= 0;
		String query = SqlQueryManager.INSERT_SERVICEPROVIDER_FORMULA_MAPPING;
		m_logger.fine("QUERY IS ::" +query);
		try {
			pstmt = con.prepareStatement(query);
			m_logger.info(" SPID = "+spId +" DELNO = "+delNo + " FORMULA ID = "+formulaId);
			pstmt.setLong(1, spId);
			pstmt.setLong(2, delNo);
			pstmt.setLong(3, formulaId);
			result 	= pstmt.executeUpdate();
			if(result > 0) {
				m_logger.info("ADDED SERVICE PROVIDER - Formula MApping Details Successfully.");
			}else {

				throw new ThemisException("Record Not Inserted Successfully.");

			}
		}catch (SQLException e) {
			throw new ThemisException(e.getMessage());
		}finally {
			try {
				if( pstmt != null) pstmt.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
		return result;
	}
	/**
	 * Loads one bank by id through LOAD_BANK and maps it with DMIHelper.loadBank; no row is
	 * DB_SEARCH_ERROR.
	 */
	private BankInfo _loadBankInfo(long id) throws ThemisException {
		m_logger.info("Loading Bank "+id);
		BankInfo bank = null;

		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = SqlQueryManager.LOAD_BANK;

		try {
			con = this.m_dataSource.getConnection();

			m_logger.finest("Got Connection ....");

			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, id);
			rs = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Bank Executed Successfully .....");

			if( rs.next() ) {
				bank = DMIHelper.loadBank(rs);
			}else {
				throw new ThemisException("Bank not Found. Id = "+id, Errors.DB_SEARCH_ERROR);
			}
			m_logger.info("Loaded Bank Info "+bank);
		}catch(SQLException sqle) {
			m_logger.severe("Unable to load Bank with ID = "+id+". Reason - "+sqle);
			throw new ThemisException("Unable to load Bank with ID = "+id, sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
				if( con != null) con.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
		return bank;
	}

	/**
	 * The merchant type settles two things that do not line up: the query, M2, D and D2 versus the
	 * rest, and the label, M1 versus the rest. M1 and any unlisted type share
	 * LOAD_BANK_ACCOUNT_FROM_MERCHANT_ID3, but only M1 gets the first label. A null type matches
	 * no test, takes the ID3 query and gets the second label.
	 */
	private BankAccountInfo _loadBankAccountInfo(long merchantId, String type) throws ThemisException {
		m_logger.info("Loading Bank Account Information for "+merchantId+" and MerchantType "+type);
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		BankAccountInfo bank = null;

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query ="";
		/* merchant types M2, D and D2 use one query, all others another */
		if("M2".equalsIgnoreCase(type)||"D".equalsIgnoreCase(type)||"D2".equalsIgnoreCase(type))
		{
			query = SqlQueryManager.LOAD_BANK_ACCOUNT_FROM_MERCHANT_ID2;
		}
		else
		{
			query = SqlQueryManager.LOAD_BANK_ACCOUNT_FROM_MERCHANT_ID3;
		}

		try {
			con = this.m_dataSource.getConnection();
			m_logger.finest("Got Connection. Executing Query - "+query +" for merchant - "+merchantId);
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, merchantId);
			rs = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Bank Account Executed Successfully .....");

			if( rs.next() ) {
				bank = DMIHelper.loadBankAccount(rs);

				// The label is decided after mapping, so it overrides whatever
				// DMIHelper.loadBankAccount put in the bank type.
				if("M1".equalsIgnoreCase(type))
				{
					bank.setBankType("IDBI");
				}
				else
				{
					bank.setBankType("INDEPAY");
				}

			}else {
				throw new ThemisException("Bank Account not Found for merchant ID = "+merchantId, Errors.DB_SEARCH_ERROR);
			}
			m_logger.info("Loaded Bank Account Info "+bank);
		}catch(SQLException sqle) {
			sqle.printStackTrace();
			m_logger.severe("Unable to load Bank Account for merchant ID = "+merchantId+". Reason - "+sqle);
			throw new ThemisException("Unable to load Bank for merchant ID = "+merchantId, sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
				if( con != null) con.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
		return bank;
	}

	/**
	 * Finds an account by number and labels it with type exactly as passed, even null; only the
	 * first row is used and no row is DB_SEARCH_ERROR.
	 */
	private BankAccountInfo _loadBankAccountInfo(String acctno, String type) throws ThemisException {
		m_logger.info("Loading Bank Account Information for Account "+acctno);
		BankAccountInfo bank = null;

		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = SqlQueryManager.LOAD_BANK_ACCOUNT_FROM_ACCT_NUM;

		try {
			con = this.m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, acctno);
			rs = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Bank Account Executed Successfully .....");

			if( rs.next() ) {
				bank = DMIHelper.loadBankAccount(rs);
				// The label comes from the caller, not from the merchant type, unlike the
				// merchant-id overload.
				bank.setBankType(type);
			}else {
				throw new ThemisException("Bank Account not Found "+acctno, Errors.DB_SEARCH_ERROR);
			}
			m_logger.info("Loaded Bank Account Info "+bank);
		}catch(SQLException sqle) {
			m_logger.severe("Unable to load Bank Account - "+acctno+". Reason - "+sqle);
			throw new ThemisException("Unable to load Bank Account - "+acctno, sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
				if( con != null) con.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
		return bank;
	}

	/**
	 * Looks a merchant up by internal id; a missing id is DB_SEARCH_ERROR, whereas the DEL-number
	 * lookup reports DEL_NO_NOT_FOUND.
	 */
	private MerchantInfo _loadMerchantInfoFromId(long id) throws ThemisException {
		m_logger.info("Loading Merchant Information for "+id);
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		MerchantInfo merchantInfo = null;

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = SqlQueryManager.LOAD_MERCHANT_FROM_ID;

		try {
			con = this.m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, id);
			rs = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");

			if( rs.next() ) {
				merchantInfo = DMIHelper.loadMerchant(rs);
			}else {
				// The error code here lets callers tell a missing merchant id apart from an SQL
				// failure, which carries the driver's code.
				throw new ThemisException("Merchant not Found for merchant ID = "+id, Errors.DB_SEARCH_ERROR);
			}
			m_logger.info("Loaded Merchant Info "+merchantInfo);
		}catch(SQLException sqle) {
			m_logger.severe("Unable to load merchant ID = "+id+". Reason - "+sqle);
			throw new ThemisException("Unable to merchant - ID = "+id, sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
				if( con != null) con.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
		return merchantInfo;
	}

	/**
	 * Passes a null type, so the account comes from the ID3 query and carries the second label, as
	 * described for _loadBankAccountInfo(long,String).
	 */
	private MerchantProfile _loadMerchantProfileFromId(long id) throws ThemisException {
		MerchantInfo merchantInfo = this._loadMerchantInfoFromId(id);
		BankAccountInfo bankInfo = this._loadBankAccountInfo(id,null);

		MerchantProfile merchant = new MerchantProfile( merchantInfo );
		merchant.setBankAccountInfo(bankInfo);
		return merchant;
	}

	/**
	 * Public and used by loadMerchantProfile, getVASMenuRecords and getReceiptHeaderAndFooter. A
	 * missing DEL number is DEL_NO_NOT_FOUND, which callers can tell apart from SQL failures
	 * carrying the driver's code.
	 */
	public MerchantInfo _loadMerchantInfoFromDel(long id) throws ThemisException {
		m_logger.info("Loading Merchant Information for DEL # = "+id);
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		MerchantInfo merchantInfo = null;

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = SqlQueryManager.LOAD_MERCHANT_FROM_DEL;

		try {
			con = this.m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, id);
			rs = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");

			if( rs.next() ) {
				// fail login count
				m_logger.info("value of fail login attempt = "+rs.getLong("faillogincount"));
				merchantInfo = DMIHelper.loadMerchant(rs);
				m_logger.info("Loaded Merchant fail login attempt Info ="+merchantInfo.getFailLoginCount());
			}else {
				throw new ThemisException("Merchant not Found for merchant DEL = "+id, Errors.DEL_NO_NOT_FOUND);
			}
			m_logger.info("Loaded Merchant Info "+merchantInfo);
		}catch(SQLException sqle) {
			sqle.printStackTrace();
			m_logger.severe("Unable to load merchant DEL = "+id+". Reason - "+sqle);
			throw new ThemisException("Unable to merchant - DEL = "+id, sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
				if( con != null) con.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}

		return merchantInfo;
	}

	/**
	 * Fills each rule of the list in place, so callers return the same objects they passed in. One
	 * connection and one prepared statement are used for all rules.
	 */
	private void _updateRulesWithBlockedDelNos(List rules) throws ThemisException {
		m_logger.fine("Loading Black Listed Numbers into Rules ...");
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = SqlQueryManager.LOAD_BLOCKED_DEL_LIST_FOR_RULE;

		BlackListRule rule = null;
		try {
			con = this.m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			// Global rules are skipped because they apply to every DEL number and carry no list of
			// their own. Each non-global rule runs the one prepared statement again on one shared
			// connection.
			pstmt = con.prepareStatement(query);
			for( int i = 0; i < rules.size(); i++ ) {
				rule = (BlackListRule)rules.get(i);

				if( rule.isGlobal() == false ) {
					pstmt.setLong(1, rule.getRuleId());
					rs = pstmt.executeQuery();
					m_logger.finest("SQL Query to Load Black Listed Merchants Executed Successfully .....");

					while( rs.next() ) {
						// DelNo is read as a string and appended through addDelNo; a rule with no
						// DEL rows gains nothing.
						rule.addDelNo( rs.getString("DelNo") );
					}
					pstmt.clearParameters();
				}
			}
		}catch(SQLException sqle) {
			m_logger.severe("Unable to load Blocked DEL Nos. Reason - "+sqle);
			throw new ThemisException("Unable to load Blocked Del Nos", sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
				if( con != null) con.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
	}

	/**
	 * Single-rule form of _updateRulesWithBlockedDelNos with its own connection; the global test
	 * is repeated here, so a global rule passed in is only logged.
	 */
	private void _loadBlockedDelNosListForRule(BlackListRule rule) throws ThemisException {
		m_logger.fine("Loading Black Listed Numbers into Rule "+rule.getRuleId());
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = SqlQueryManager.LOAD_BLOCKED_DEL_LIST_FOR_RULE;

		try {
			con = this.m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			if( rule.isGlobal() == false ) {
				pstmt = con.prepareStatement(query);
				pstmt.setLong(1, rule.getRuleId());
				rs = pstmt.executeQuery();
				m_logger.finer("SQL Query to Load Black Listed Merchants Executed Successfully .....");

				String del = null;
				while( rs.next() ) {
					del = rs.getString("DelNo");
					rule.addDelNo( del );
					m_logger.finest("Found "+del);
				}
				pstmt.clearParameters();
			}else
				m_logger.info("Rule "+rule.getRuleId()+" is applicable for all");
		}catch(SQLException sqle) {
			m_logger.severe("Unable to load Blocked DEL Nos. Reason - "+sqle);
			throw new ThemisException("Unable to load Blocked Del Nos", sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
				if( con != null) con.close();
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
	}

	/**
	 * Runs on the caller's transaction connection and neither commits nor closes it. Each element
	 * of delNos becomes one insert of ruleId and that DEL string, executed row by row. An empty
	 * list inserts nothing; a null list throws NullPointerException at iterator(), and a
	 * non-String element throws ClassCastException.
	 */
	private void _addBlockedDelNoListForRule(Connection con, long ruleId, List delNos) throws ThemisException {
		m_logger.fine("Adding Black Listed Numbers "+delNos+" into Rule "+ruleId);
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		PreparedStatement pstmt = null;
		String query = SqlQueryManager.ADD_DELNO_FOR_BLACK_LIST_RULE;

		try {
			Iterator iter = delNos.iterator();
			String del = null;

			pstmt = con.prepareStatement(query);
			while( iter.hasNext() ) {
				del = (String)iter.next();

				// Both parameters are set again on every pass because clearParameters at the end
				// of the loop wipes them.
				pstmt.setLong(1, ruleId);
				pstmt.setString(2, del);
				pstmt.executeUpdate();
				m_logger.finer("Added Del No "+del+" against Black List Rule "+ruleId);

				pstmt.clearParameters();
			}
		}catch(SQLException sqle) {
			m_logger.severe("Unable to Add Blocked DEL Nos. Reason - "+sqle);
			// The first failing insert stops the loop; the error carries DB_INSERT_INVALID_DEL_NO
			// and the SQLException as cause, and the caller's commit is never reached.
			throw new ThemisException("Unable to Add Blocked Del Nos", sqle, Errors.DB_INSERT_INVALID_DEL_NO);
		}finally {
			try {
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
	}

	/**
	 * Deletes every DEL row of the rule on the caller's connection; deleting zero rows is normal
	 * and not an error, which is what lets updateBlackListRule call it for rules that had no list.
	 */
	private void _removeBlockedDelNoListForRule(Connection con, long ruleId) throws ThemisException {
		m_logger.fine("Removing Black Listed Numbers from Rule "+ruleId);
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}

		PreparedStatement pstmt = null;
		String query = SqlQueryManager.REMOVE_DELNO_FOR_BLACK_LIST_RULE;

		try {
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, ruleId);
			int count = pstmt.executeUpdate();
			m_logger.finer("Removed "+count+" blocked Del Nos for Rule "+ruleId);

			pstmt.clearParameters();
		}catch(SQLException sqle) {
			m_logger.severe("Unable to Remove Blocked DEL Nos. Reason - "+sqle);
			throw new ThemisException("Unable to Remove Blocked Del Nos", sqle.getErrorCode());
		}finally {
			try {
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
	}

	/**
	 * Reads the first column of the first row of LOAD_LATEST_RULE_ID on the caller's connection,
	 * so an uncommitted insert on that connection is visible to it. An empty result throws instead
	 * of returning -1.
	 */
	private long _getLatestRuleId(Connection con) throws ThemisException {
		if( m_bIsAvailable == false ) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		long ruleId = -1;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = SqlQueryManager.LOAD_LATEST_RULE_ID;

		try {
			pstmt = con.prepareStatement(query);
			rs = pstmt.executeQuery();
			if( rs.next() ) {
				ruleId = rs.getLong(1);
				return ruleId;
			}else
				throw new ThemisException("Looks like the database is empty. No rule found in it");
		}catch(SQLException sqle) {
			m_logger.severe("Unable to load Blocked DEL Nos. Reason - "+sqle);
			throw new ThemisException("Unable to load Blocked Del Nos", sqle.getErrorCode());
		}finally {
			try {
				if( rs != null)	rs.close();
				if( pstmt != null ) {
					pstmt.clearParameters();
					pstmt.close();
				}
			}catch(SQLException sqle) {
				m_logger.warning("Unable to close resources "+sqle);
			}
		}
	}

	/**
	 * Builds a JNDI environment from the configured factory class and provider URL, looks up
	 * jndiName, and accepts the bound object only when it is a javax.sql.DataSource. The naming
	 * context is closed in finally on every path.
	 */
	private DataSource _lookupDataSource(String jndiName) throws ThemisException {
		String JNDI_FACTORY_NAME = m_configManager.getPropertyAsString(ConfigParams.JNDI_FACTORY_NAME);
		String JNDI_URL      = m_configManager.getPropertyAsString(ConfigParams.JNDI_URL);

		m_logger.info("Lokup method with jndiFactoryName and  jndiURL ???? "+JNDI_FACTORY_NAME+"  "+" "+JNDI_URL);
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY_NAME);
		env.put(Context.PROVIDER_URL,            JNDI_URL);

		Context initial = null;
		try {
			initial = new InitialContext(env);
			Object objref = initial.lookup(jndiName);

			if( objref instanceof DataSource) {
				DataSource dataSource = (DataSource) objref;
				return dataSource;
			}else {
				// A name bound to something other than a DataSource is JNDI_ERROR; a failed lookup
				// wraps the NamingException as cause instead.
				throw new ThemisException("Invalid Lookup. The Specified jndi Name is not bound to a Data Source",Errors.JNDI_ERROR);
			}
		}catch (NamingException e) {
			throw new ThemisException("Unable to lookup Data Source", e);
		}finally {
			try {
				if( initial != null) initial.close();
			}catch(NamingException e) {
				m_logger.warning("Unable to close naming context "+e);
			}
		}
	}

	/**
	 * This method will test the database connection taken from the pool
	 * by executing the test query on it.
	 * @throws ThemisException On any error
	 */
	private void _testDatabaseConnection()
	throws ThemisException	{
		// Before we can execute any query, we must have a valid SQL Connection
		Connection conAttach 	= null;
		// Two stages with separate error handling: first taking a connection and its metadata,
		// then running TEST_QUERY. If the first stage fails, the connection is closed by hand
		// before throwing, because the second stage's finally block is never reached.
		Statement stmt 			= null;
		ResultSet rs 			= null;
		DatabaseMetaData dbmdt 	= null;
		
		try {
			// Retrieve the connection from Pool and test it
			conAttach	= m_dataSource.getConnection();
			dbmdt 		= conAttach.getMetaData();
			m_logger.fine("Test Connection Established with Database " + _getDbDescription(dbmdt));
		} catch (Throwable p)	{			
			p.printStackTrace();
			try {
				if(conAttach != null)	conAttach.close();
			} catch (SQLException e) { m_logger.warning("Unable to close test connection" + e);}
			throw new ThemisException("Database Not Available", p);
		}

		// Connection Established, Test the connection by executing sql query
		try {
			String strQuery		= SqlQueryManager.TEST_QUERY;
			stmt				= conAttach.createStatement();
			// execute returns true for a statement that produces rows, whose first-column values
			// are logged at finest; otherwise the update count is logged. Either outcome counts as
			// a working database.
			if(stmt.execute(strQuery))	{
				rs	= stmt.getResultSet();
				m_logger.fine("Test Query Executed ");
				while(rs.next())
					m_logger.finest("\t" + rs.getString(1));
			} else 
				m_logger.finest("\t" + stmt.getUpdateCount());
		} catch (Throwable th)	{
			m_logger.warning("Unable to Execute Test Query (" + SqlQueryManager.TEST_QUERY + "). Reason = " + th);
			throw new ThemisException("Unable to initialize Database", th);	
		} finally	{
			try {
				if(rs != null)		rs.close();
				if(stmt != null)	stmt.close();
				if(conAttach != null)	conAttach.close();
			} catch (SQLException e) { m_logger.warning("Unable to close test connection" + e);}
		}
	}
	
	/**
	 * This method will return string describing about database
	 * @param metaData Reference to DataBase Meta Data
	 * @return Textual database information
	 */
	private String _getDbDescription(DatabaseMetaData metaData)	{
		// Example result: [ProductName. Version = v. Driver  = name ver = d. URL     = url. User
		// = user]. If any metadata call throws, the text gathered so far is kept and the failure
		// notice is appended, so the string may be partial but is never null.
		StringBuffer strDesc	=	new StringBuffer();
		
		try	{
			strDesc.append("[");
			strDesc.append(metaData.getDatabaseProductName());
			strDesc.append(". Version = " + metaData.getDatabaseProductVersion());
			strDesc.append(". Driver  = " + metaData.getDriverName() + " ver = " +  metaData.getDriverVersion());
			strDesc.append(". URL     = " + metaData.getURL());
			strDesc.append(". User    = " + metaData.getUserName());
			strDesc.append("]");
		} catch (SQLException e)	{
			strDesc.append("---- Unable to retrieve information about database -----");
		}
		return strDesc.toString();
	}
	
	/**
	 * This API will validate the supplied black list rule for duplicacy in new rule.
	 * This API will ensure the following points for a set of rules
	 * a. Only One of {operator, circle or no series} id can be specified.
	 * b. Only One rule should exists for operator.
	 * c. Only One rule should exists for circle.
	 * d. Only One rule should exists for number series.
	 * @param rule Black List Rule to check and validate
	 * @throws ThemisException On any error
	 */
	private void _validateNewBlackListRule(BlackListRule rule)
	throws ThemisException	{
		if(rule == null)
			throw new ThemisException("Unable to add Black List Rule. Supplied rule is null");
		BlackListRule recordFound	=	null;
		long opId	=	rule.getOperatorId();
		long cirId	=	rule.getCircleId();
		long nsId	=	rule.getNoSeriesId();
		// cntTest counts the positive ids; exactly one is required. Ids 5, 0, 0 pass as an
		// operator rule, while 5, 2, 0 and 0, 0, 0 both fail.
		int cntTest	=	0;
		
		// Check that user should specify only one element ....
		if(opId > 0)	cntTest++;
		if(cirId > 0)	cntTest++;
		if(nsId > 0)	cntTest++;
		if(cntTest != 1)
			throw new ThemisException("Invalid Rule. One and only one of {operator Id, circle id & no series id} should be specified. {" 
					+ opId + ", " + cirId + ", " + nsId + "}");
		
		// Type is understood, Check for Duplicacy ....
		// We will check for duplicacy only among similar types
		if(opId > 0)	{
			// The other two ids are forced to -1 on the caller's rule object, so addBlackListRule
			// later writes them as NULL.
			rule.setCircleId(-1);
			rule.setNoSeriesId(-1);
			m_logger.info("Checking if Black List Rule already exists for Operator = " + opId);
			// The lookup returns null when no active rule exists for that id, so null means no
			// duplicate; it needs m_bIsAvailable, which addBlackListRule has already checked.
			recordFound	=	getBlackListRuleForOperator(opId);
		} else if(cirId > 0)	{
			rule.setOperatorId(-1);
			rule.setNoSeriesId(-1);
			m_logger.info("Checking if Black List Rule already exists for Circle -> " + cirId);
			recordFound	=	getBlackListRuleForCircle(cirId);
		} else if(nsId > 0)	{
			rule.setOperatorId(-1);
			rule.setCircleId(-1);
			m_logger.info("Checking if Black List Rule already exists for Number Series -> " + nsId);
			recordFound	=	getBlackListRuleForNoSeries(nsId);
		}
		if(recordFound != null)
			throw new ThemisException("Rule already defined in the system. " + recordFound);				
		// Start time may lie up to five minutes, 300000 ms, before now, and end time may not be
		// before now at all. A start 4 minutes ago passes and 6 minutes ago fails. A null start or
		// end skips its own check.
		long currTime			=	System.currentTimeMillis();			
		Timestamp startTs		=	rule.getStartTime();	
		Timestamp endTs			=	rule.getEndTime();
		if(
			(startTs != null && startTs.getTime() < (currTime - 5 * 60 * 1000))
			|| (endTs != null && endTs.getTime() < currTime)
			)
			throw new ThemisException("Start Time or End Time can't be less than current Time");
		// When both times are given, an end earlier than the start is refused; equal times pass.
		if(endTs != null && startTs != null && endTs.getTime() < startTs.getTime())
			throw new ThemisException("End Time can't be less than curren time");
		// Only enabled rules can be added. This test runs after the duplicate query, so a disabled
		// rule that is also a duplicate reports the duplicate first.
		if(!rule.isEnabled())
			throw new ThemisException("Can't add a disabled rule");
	}
	/**
	 * This API will check account number is belongs to distributor
	 * or merchant
	 * @param accountNumber Account No. to check and validate whether it belongs to distributor or merchant
	 * @throws ThemisException On any error
	 */
	public boolean isDistributor(String accountNumber)
	throws ThemisException {
		m_logger.info("Checking account number :"+accountNumber);
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}
		Connection con 			=	null;	// Connection from Pool to database
		PreparedStatement ps	=	null;	// Precompiled statement to be run on database
		ResultSet rs 	 		= 	null;	// Resultset for all column of table which has asked for account number 
		String strQuery			=	SqlQueryManager.CHECK_ACC_NO; // Query stored in SQL Xml file
		// The distributor column is compared with the text true, case ignored; a null column value
		// gives false, because equalsIgnoreCase(null) returns false.
		String str				= new String("true");
		boolean flag			= false;
		try	{
			con	=	m_dataSource.getConnection();
			m_logger.finest("Got Connection for isDistributor()....");
			ps	=	con.prepareStatement(strQuery);
			// Provide parameter
			ps.setString(1, accountNumber);
			// Execute the query
			rs	=	ps.executeQuery();
			// An account number with no row is DB_SEARCH_ERROR rather than false, so false always
			// means the row exists and is not a distributor.
			if(!rs.next())
				throw new ThemisException("Merchant not Found for Account no = " + accountNumber, Errors.DB_SEARCH_ERROR);
			m_logger.finest("SQL Query to check account no.....");
			if(str.equalsIgnoreCase(rs.getString("distributor"))){
				m_logger.info("Account No. is of Distributer Type....");
				flag = true;
			}
			else{
				m_logger.info("Account No. is of Merchant Type....");
				flag = false;
			}
		} catch (SQLException s)	{
			m_logger.severe("Unable to load merchant of Account no = " + accountNumber + ". Reason - " + s);
			throw new ThemisException("Unable to load merchant of Account no = " + accountNumber, s.getErrorCode());
		} finally	{
			try {
				if(rs != null)	rs.close();				
				if(ps != null)	{
					ps.clearParameters();
					ps.close();
				}
				if(con != null)	con.close();
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
		}
		return flag;
	}
	
	/**
	 * This API will update Indepay Bank account information
	 * @param bankAccountInf Indepay bank account information to update
	 * @throws ThemisException On any error
	 */
	
	public void updateIndepayBankAccountInfo (BankAccountInfo bankAccountInf) 
	throws ThemisException{
		m_logger.info("Updating Indepay Bank Account "+bankAccountInf);
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}
		Connection dBConnection			=	null;
		PreparedStatement updateStmt	=	null;
		String query					=	SqlQueryManager.UPDATE_INDEPAY_BANK_ACCOUNT; // Query stored in SQL Xml file
		float accBalance				=  bankAccountInf.getAccountBalance();
		float unReconAmt				=	bankAccountInf.getUnReconAmount();
		String remarks					=	bankAccountInf.getRemarks();
		long bankID						=	bankAccountInf.getBankID();
		String accountNo				=	bankAccountInf.getAccountNumber();
		try{
			dBConnection	=	m_dataSource.getConnection();
			m_logger.finest("Got Connection for updateIndepayBankAccountInfo()....");
			// Same five-parameter binding as updateBankAccountInfo, but
			// UPDATE_INDEPAY_BANK_ACCOUNT is always used and the account's bank type is never
			// read.
			updateStmt	=	dBConnection.prepareStatement(query);				
			// Provide Attributes parameter
			updateStmt.setFloat(1,accBalance);
			updateStmt.setFloat(2,unReconAmt);
			updateStmt.setString(3,remarks);
			// Provide where conditions
			updateStmt.setLong(4,bankID);
			updateStmt.setString(5,accountNo);
			// Execute the query
			int n	=	updateStmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Indepay Bank Modified " + n + " rows ....");
			// Exactly one row must change; zero means the bank id and account number pair matched
			// nothing.
			if(n != 1)
				throw new ThemisException("Indepay Bank Account Updation Failed. "
						+ n + " Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);			
		} catch (SQLException s)	{
			m_logger.severe("Unable to Update Indepay Bank Account with Acct No = " + accountNo+ ". Reason - " + s);
			throw new ThemisException("Unable to load Indepay Bank with Acct No = " + accountNo , s.getErrorCode());
		} finally	{
			try {
				if(updateStmt != null){
					updateStmt.clearParameters();
					updateStmt.close();
				}				
				if(dBConnection != null)	dBConnection.close();
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
		}		
	}
	
	/**
	 * This API will move funds from distributor to merchant
	 * @param distributorDel Reference to distributor whose account need to be debited
	 * @param merDel Reference to merchant whose account need to be credited
	 * @param debitAmt Amount to debit to distributor account 
	 * @param creditAmt Amount to credit to merchant account
	 * @throws ThemisException On any error
	 */
	
	public float moveFundDistributorToMerchant (long distributorDel, long merDel,float debitAmt, float creditAmt) 
	throws ThemisException {
		m_logger.info("Moving funds from distributor "+distributorDel+"to merchant "+merDel);
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}
		Connection conn					=	null;
		PreparedStatement checkStmt		=	null;
		float newbalance				= 	0;
		try	{
			conn	=	m_dataSource.getConnection();
			// Auto-commit is off, so the mapping check, the debit and the credit form one
			// transaction committed once below. debitAmt and creditAmt are independent, so 100 can
			// be debited while 98 is credited.
			conn.setAutoCommit(false);
			m_logger.info("Got Connection ....");
			String checkQuery =SqlQueryManager.FIND_MERCHANT_WITH_DISTRIBUTER; // Query stored in SQL Xml file
			checkStmt		= conn.prepareStatement(checkQuery);
			checkStmt.setLong(1,distributorDel);
			checkStmt.setLong(2, merDel);
			// Execute the query
			ResultSet rsCheck=	checkStmt.executeQuery();
			m_logger.info("To check  Merchant mapping with Distributor Executed Successfully .....");
			// The merchant must be mapped to the distributor by FIND_MERCHANT_WITH_DISTRIBUTER,
			// bound distributor first; otherwise MERCHANT_DISTRIBUTOR_MAP is thrown before any
			// balance changes.
			boolean isMapped = rsCheck.next();
			rsCheck.close();
			checkStmt.close();
			if(!isMapped)
				throw new ThemisException("Merchant Not Found For Distributor", Errors.MERCHANT_DISTRIBUTOR_MAP);
			// Debiting Indepay Bank account of distributor
			_debitDistributorAmount(conn,distributorDel,debitAmt);
			
			// Crediting Indepay Bank acccount of merchant
			_creditMerchantAmount(conn,merDel,creditAmt);
			
			// Commit happens only after both the debit and the credit have each updated exactly
			// one row. Any exception before this point, or a failed commit, leaves both updates
			// uncommitted, and the catch blocks roll them back.
			conn.commit();
			// The connection is closed before the balance read, and loadMerchantProfile uses fresh
			// connections, so the read sees the committed debit.
			try {
				if(conn != null){
					conn.close();
				}
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
			// The returned figure is read back from the distributor's account rather than
			// computed, so it reflects whatever UPDATE_DIST_ACCBAL_UNRECON_AMT wrote; the account
			// queried depends on the distributor's merchant type.
			newbalance			=	loadMerchantProfile(distributorDel).getBankAccountInfo().getAccountBalance();
			m_logger.info("New balance of distributor?????????????????????????? "+newbalance);
			return newbalance;	
		} catch (ThemisException ex) {
			m_logger.severe("Unable to Update Bank Account with Del No = "+distributorDel+". Reason - " + ex);			
			if(conn != null){
				try {				
					conn.rollback();
					conn.close();
				} catch (SQLException s) {
					m_logger.warning("Unable to rollback connection after getting themis exception " + s);}			
			}
			throw ex;
		} catch (Throwable t) {
			m_logger.severe("Unable to Update Bank Account with Del No = "+distributorDel+". Reason - " + t);
			if(conn != null){
				try {				
					conn.rollback();
					conn.close();
				} catch (SQLException s) {
					m_logger.warning("Unable to rollback connection after getting themis exception " + s);}			
			}
			throw new ThemisException("Unable to load Bank with Del No = " + distributorDel+". Reason = "+t,t);
		}
	}
	
	/**
	 * This API will debit Indepay Bank account of distributor
	 * @param conn Reference same connection which is getting used in calling method 
	 * @param distributorDel Reference to distributor whose account need to be debited
	 * @param debitAmt Amount to debit to distributor account 
	 * @throws ThemisException On any error
	 */
	private void _debitDistributorAmount(Connection conn, long distributorDel, float debitAmt)
	throws ThemisException	{
		m_logger.info("Debiting Indepay Bank Account for Distributor Del no"+distributorDel);
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}
		PreparedStatement debitStmt	=	null;	// Precompiled statement to be run on database
		// Zero or negative amounts are refused before the statement is prepared: 0.0 and -5 both
		// fail, and the caller rolls back.
		if(debitAmt <= 0)
			throw new ThemisException("Invalid Amount - Can't Transfer Negative Balance");
		try	{
			String debitQuery	=	SqlQueryManager.UPDATE_DIST_ACCBAL_UNRECON_AMT;
			debitStmt			=	conn.prepareStatement(debitQuery);
			// Provide parameter
			debitStmt.setFloat(1,debitAmt);
			// Amount first and DEL number second. Exactly one row must change, else
			// DB_UPDATE_ERROR, which makes moveFundDistributorToMerchant roll back.
			debitStmt.setLong(2, distributorDel);
			// Execute the query
			int rows		=	debitStmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Bank account for Distributor " + rows + " rows ....");
			if(rows != 1)
				throw new ThemisException("Bank Account Updation Failed for Distributor. "
						+ rows + " Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);			
		}catch (SQLException s)	{
			m_logger.severe("Unable to Update Bank Account for Distributor with Del No = "+distributorDel+". Reason - " + s);
			throw new ThemisException("Unable to load Bank for Distributor with Del No = " + distributorDel , s.getErrorCode());
		} finally	{
			try {							
				if(debitStmt != null){
					debitStmt.clearParameters();
					debitStmt.close();
				}
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
		}
	}
	
	/**
	 * This API will credit Indepay Bank account of merchant
	 * @param conn Reference same connection which is getting used in calling method 
	 * @param merDel Reference to merchant whose account need to be credited
	 * @param creditAmt Amount to credit to merchant account
	 * @throws ThemisException On any error
	 */	
	private void _creditMerchantAmount(Connection conn, long merDel, float creditAmt)
	throws ThemisException	{
		m_logger.info("Crediting Indepay Bank Account for merchant Del no"+merDel);
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}
		PreparedStatement creditStmt	=	null;	// Precompiled statement to be run on database

		try	{
			// The amount check sits inside the try here, but its ThemisException is not caught by
			// the SQLException handler, so it leaves the method exactly as the debit-side check
			// does.
			if(creditAmt <= 0)
				throw new ThemisException("Invalid Amount - Can't Transfer Negative Balance");
			String creditQuery	=	SqlQueryManager.UPDATE_MER_ACCBAL_UNRECON_AMT;			
			creditStmt			=	conn.prepareStatement(creditQuery);
			// Provide parameter
			creditStmt.setFloat(1,creditAmt);
			creditStmt.setLong(2, merDel);
			// Execute the query
			int rows		=	creditStmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Bank Account for Merchant " + rows + " rows ....");
			if(rows != 1)
				throw new ThemisException("Bank Account Updation Failed for Merchant. "
						+ rows + " Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);			
		} catch (SQLException s)	{
			m_logger.severe("Unable to Update Bank Account for Merchant with Del No = "+merDel+". Reason - " + s);
			throw new ThemisException("Unable to load Bank for Merchant with Del No = " + merDel , s.getErrorCode());
		} finally	{
			try {									
				if(creditStmt != null){
					creditStmt.clearParameters();
					creditStmt.close();
				}
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}			
		}
	}
	
	/**
	 * This method will load merchant information along with its pin from DEL number
	 * @param del load merchant record from DEL number
	 * @throws ThemisException On any error
	 */
	
	public MerchantInfo loadMerchantWithPinInfoFromDel(long del) 
	throws ThemisException	{
		m_logger.info("Loading Merchant Information for DEL # = " + del);
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}
		Connection con 			=	null;	// Connection from Pool to database
		PreparedStatement ps	=	null;	// Precompiled statement to be run on database
		ResultSet rs 	 		= 	null;	// Resultset for all column of merchant table which has asked for
		MerchantInfo me			=	null;
		String strQuery			=	SqlQueryManager.LOAD_MERCHANT_WITH_PIN_FROM_DEL; // Query stored in SQL Xml file
		
		try	{
			con	=	m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");
			// Same shape as _loadMerchantInfoFromDel but runs LOAD_MERCHANT_WITH_PIN_FROM_DEL,
			// whose row goes through the same DMIHelper.loadMerchant mapper; a missing DEL number
			// is DEL_NO_NOT_FOUND.
			ps	=	con.prepareStatement(strQuery);
			// Provide parameter
			ps.setLong(1, del);
			// Execute the query
			rs	=	ps.executeQuery();
			m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");
			if(!rs.next())
				throw new ThemisException("Merchant not Found for merchant DEL = " + del, Errors.DEL_NO_NOT_FOUND);
			me	=	DMIHelper.loadMerchant(rs);
			m_logger.info("Loaded Merchant Info, Merchant Name is : "+me.getMerchantName());
		} catch (SQLException s)	{
			s.printStackTrace();
			m_logger.severe("Unable to load merchant DEL = " + del + ". Reason - " + s);
			throw new ThemisException("Unable to merchant - DEL = " + del, s.getErrorCode());
		} finally	{
			try {
				if(rs != null)	rs.close();
				if(ps != null)	{
					ps.clearParameters();
					ps.close();					
				}
				if(con != null)	con.close();
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
		}
		return me;
	}
	public TransactionSplit getCommissionDetails(int iPlanId)throws ThemisException	{

		// Five cuts are created with partner ids 5, 1, 3, 6 and 9 before any query; their
		// percentages come from columns 1 to 5 of the first row in that same order. A row 2.0,
		// 0.5, 1.0, 0.25, 0.1 gives partner 5 at 2.0 and partner 9 at 0.1.
		TransactionSplit   ts	=	new TransactionSplit();
		TransactionCut cut_this	= 	new TransactionCut();
		cut_this.setPartnerId(5);
		TransactionCut cut_aban	= 	new TransactionCut();
		cut_aban.setPartnerId(1);
		TransactionCut cut_biz =	new TransactionCut();
		cut_biz.setPartnerId(3);
		TransactionCut cut_sai	= 	new TransactionCut();
		cut_sai.setPartnerId(6);
		TransactionCut cut_shi	= 	new TransactionCut();
		cut_shi.setPartnerId(9);
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}

		Connection con 			=	null;	// Connection from Pool to database
		PreparedStatement ps	=	null;	// Precompiled statement to be run on database
		ResultSet rs 	 		= 	null;	// Resultset for all column of merchant table which has asked for
		String strQuery			=	SqlQueryManager.GET_COMM_SPLIT_DETAILS; // Query stored in SQL Xml file
		m_logger.severe("Query for getting commission details."+strQuery);
		m_logger.severe("Plan id ............>"+iPlanId);
		try	{
			con	=	m_dataSource.getConnection();
			m_logger.info("connection database");
			
			// The plan id is bound as its decimal text through String.valueOf, so 42 is sent as
			// the string 42.
			ps	=	con.prepareStatement(strQuery);
			// Provide parameter
            ps.setString(1, String.valueOf(iPlanId));

			rs	=	ps.executeQuery();
			// No row is a ThemisException without a code. The cuts are added only after all five
			// columns have been read, so a column error leaves ts empty and unreturned.
			if(!rs.next())
				throw new ThemisException("Looks like the database is empty. No rule found in it");
	        
			cut_this.setPercentage(rs.getFloat(1));
			cut_aban.setPercentage(rs.getFloat(2));
			cut_biz.setPercentage(rs.getFloat(3));
			cut_sai.setPercentage(rs.getFloat(4));
			cut_shi.setPercentage(rs.getFloat(5));
			ts.addSplit(cut_this);
	  		ts.addSplit(cut_aban);
	  		ts.addSplit(cut_biz);
	  		ts.addSplit(cut_sai);
	  		ts.addSplit(cut_shi);

		} catch (SQLException s)	{
			m_logger.severe("Unable to load commissiion details. Reason - " + s);
			throw new ThemisException("Unable to load commission details", s.getErrorCode());
		} finally	{
			try {
				if(rs != null)	rs.close();
				if(ps != null)	{
					ps.clearParameters();
					ps.close();
				}
				if(con != null)	con.close();
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
		}
		return ts;
	}
	
	public TransactionSplit getCommissionDetails(String sNoSeriesId)throws ThemisException	{

		m_logger.info("Request for getCommissionDetails to NumSeries-Cum-OperatorId :----"+sNoSeriesId);
		// Six cuts with partner ids 1, 5, 3, 2, 7 and 8 are filled from columns 1 to 6 in that
		// order; partner 8 appears only in this overload and in editComissionDetails(String,...).
		TransactionSplit   ts	=	new TransactionSplit();
		TransactionCut cut_aban	= 	new TransactionCut();
		cut_aban.setPartnerId(1);
		TransactionCut cut_this	= 	new TransactionCut();
		cut_this.setPartnerId(5);
		TransactionCut cut_biz =	new TransactionCut();
		cut_biz.setPartnerId(3);
		TransactionCut cut_sai	= 	new TransactionCut();
		cut_sai.setPartnerId(2);
		TransactionCut cut_shi	= 	new TransactionCut();
		cut_shi.setPartnerId(7);
		TransactionCut cut_own	= 	new TransactionCut();
		cut_own.setPartnerId(8);
		
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}

		Connection con 			=	null;	// Connection from Pool to database
		PreparedStatement ps	=	null;	// Precompiled statement to be run on database
		ResultSet rs 	 		= 	null;	// Resultset for all column of merchant table which has asked for
		String strQuery			=	SqlQueryManager.GET_COMM_SPLIT_INFO; // Query stored in SQL Xml file
		m_logger.info("Query for getting commission details."+strQuery);
		m_logger.info("NumSeriesCumOperatorId ............>"+sNoSeriesId);
		try	{
			con	=	m_dataSource.getConnection();
			m_logger.info("connection database");			
			ps	=	con.prepareStatement(strQuery);
			// Provide parameter
			ps.setString(1, sNoSeriesId);
			m_logger.severe("Query for getting commission details."+strQuery);
			
			rs	=	ps.executeQuery();
			// No row is DB_SEARCH_ERROR with the fixed message No_Commissions_Found.
			if(!rs.next())
				throw new ThemisException("No_Commissions_Found",Errors.DB_SEARCH_ERROR);
	        
			cut_aban.setPercentage(rs.getFloat(1));
			cut_this.setPercentage(rs.getFloat(2));
			cut_biz.setPercentage(rs.getFloat(3));
			cut_sai.setPercentage(rs.getFloat(4));
			cut_shi.setPercentage(rs.getFloat(5));
			cut_own.setPercentage(rs.getFloat(6));

			ts.addSplit(cut_aban);
			ts.addSplit(cut_this);
	  		ts.addSplit(cut_biz);
	  		ts.addSplit(cut_sai);
	  		ts.addSplit(cut_shi);
	  		ts.addSplit(cut_own);

		} catch (SQLException s)	{
			m_logger.severe("Unable to load commissiion details. Reason - " + s);
			throw new ThemisException("Unable to load commission details", s.getErrorCode());
		} finally	{
			try {
				if(rs != null)	rs.close();
				if(ps != null)	{
					ps.clearParameters();
					ps.close();
				}
				if(con != null)	con.close();
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
		}
		return ts;
	}

	@Override
	public void editComissionDetails(int spId, TransactionSplit split) throws ThemisException
	{
		m_logger.info(" Calling "); 

		PreparedStatement pstmt = null;

		Connection _conn = null;
		int _dbResult = 0;
		long _id = 0;
		ResultSet _rs = null;

		// Reads five cuts, partners 1, 5, 3, 6 and 9, each 0 when absent, and binds them as
		// partner 5, 3, 1, 6, 9, then spId as text. The update count is only logged, so zero rows
		// is not an error here, unlike the String overload.
		float ttslCut = 0, bpaCut = 0, merchantCut = 0,payworldCut=0,paytronicCut =0;
		
		String _query = SqlQueryManager.EDIT_COMM_SPLIT_DETAILS;

		m_logger.fine("QUERY IS ::" + _query);

		try
		{

			m_logger.info("getting cut for different sharers");
			TransactionCut ttsl = split.getCutForPartner(1L);
			if (ttsl != null)
				ttslCut = ttsl.getPercentage();
			m_logger.info("ttsl" + ttslCut);

			TransactionCut merchant = split.getCutForPartner(5L);
			if (merchant != null)
				merchantCut = merchant.getPercentage();
			m_logger.info("merchant cut" + merchantCut);

			TransactionCut bpa = split.getCutForPartner(3L);
			if (bpa != null)
				bpaCut = bpa.getPercentage();
			m_logger.info("indepay cut" + bpaCut);
			
			TransactionCut payworld = split.getCutForPartner(6L);
			if (payworld !=null)
				payworldCut = payworld.getPercentage();
			
			TransactionCut paytronic = split.getCutForPartner(9L);
			if (paytronic !=null)
				paytronicCut = paytronic.getPercentage();
			m_logger.info("payworld cut"+payworldCut);
			m_logger.info("paytronic cut"+paytronicCut);
						
			_conn = m_dataSource.getConnection();
			m_logger.info(" database connected");

			pstmt = _conn.prepareStatement(_query);
			// Bind order differs from the order the cuts were read: merchant share first, then
			// partner 3, partner 1, partner 6 and partner 9.
			pstmt.setFloat(1, merchantCut);
			pstmt.setFloat(2, bpaCut);
			pstmt.setFloat(3, ttslCut);
			pstmt.setFloat(4, payworldCut);
			pstmt.setFloat(5, paytronicCut);
			pstmt.setString(6, String.valueOf(spId));
			_dbResult = pstmt.executeUpdate();

			// A positive count is only logged; nothing is thrown when no row matched spId.
			if (_dbResult > 0)
			{
				m_logger.info("Edited Commission Split  Details Successfully.");

			}

		}
		catch (SQLException sqle)
		{
			throw new ThemisException(sqle.getMessage());
		}
		catch (NullPointerException e)
		{
			// A null split throws NullPointerException at the first getCutForPartner call, and
			// this handler turns it into a ThemisException with the original as cause.
			m_logger.info("null pointer exception   " + e.getMessage());
			throw new ThemisException("Edit Commission Split  Details Fail : " + e, e);
		}
		finally
		{
			try
			{
				if (_rs != null)
					_rs.close();

				if (pstmt != null)
					pstmt.close();

				if (_conn != null)
					_conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}

	}

	@Override
	public void editComissionDetails(String operatorId, TransactionSplit split) throws ThemisException
	{

		m_logger.info(" Calling editComissionDetails for number-series cum operatorid :----" + operatorId);

		PreparedStatement pstmt = null;

		Connection conn = null;
		int dbResult = 0;
		ResultSet rs = null;

		String _query = SqlQueryManager.EDIT_COMM_SPLIT_INFO;
		String _queryOperatorComm = SqlQueryManager.EDIT_OPERATOR_COMM;

		m_logger.fine("QUERY IS ::" + _query);
		// Two updates on one connection: the five-way split through EDIT_COMM_SPLIT_INFO and the
		// partner 8 share through EDIT_OPERATOR_COMM, both keyed by operatorId. Each must change
		// at least one row. No commit call is made, so a failure in the second leaves the first to
		// the connection's commit mode.
		float ttslCut = 0, mPosCut = 0, indepayCut = 0, euronetCut = 0, zipcashCut = 0, operatorCut = 0;

		try
		{

			m_logger.info("getting cut for different sharers");
			TransactionCut ttsl = split.getCutForPartner(1L);
			if (ttsl != null)
				ttslCut = ttsl.getPercentage();
			m_logger.info("ttsl" + ttslCut);

			TransactionCut merchant = split.getCutForPartner(5L);
			if (merchant != null)
				mPosCut = merchant.getPercentage();
			m_logger.info("merchant cut" + mPosCut);

			TransactionCut bpa = split.getCutForPartner(3L);
			if (bpa != null)
				indepayCut = bpa.getPercentage();
			m_logger.info("indepay cut" + indepayCut);

			TransactionCut euronet = split.getCutForPartner(2L);
			if (euronet != null)
				euronetCut = euronet.getPercentage();

			m_logger.info("euronet cut" + euronetCut);

			TransactionCut zipcash = split.getCutForPartner(7L);
			if (zipcash != null)
				zipcashCut = zipcash.getPercentage();

			m_logger.info("zipcash cut" + zipcashCut);

			TransactionCut operator = split.getCutForPartner(8L);
			if (operator != null)
				operatorCut = operator.getPercentage();

			m_logger.info("operator cut" + operatorCut);

			conn = m_dataSource.getConnection();
			m_logger.info(" database connected");

			pstmt = conn.prepareStatement(_query);
			// Bind order is partner 5, 3, 1, 2, 7, then operatorId; partner 8 goes only to the
			// second statement.
			pstmt.setFloat(1, mPosCut);
			pstmt.setFloat(2, indepayCut);
			pstmt.setFloat(3, ttslCut);
			pstmt.setFloat(4, euronetCut);
			pstmt.setFloat(5, zipcashCut);
			pstmt.setString(6, operatorId);

			m_logger.info(" database hit for spId :----" + operatorId);
			dbResult = pstmt.executeUpdate();

			m_logger.info(" record updated :----" + dbResult);

			// Zero rows throws, which also skips the second update.
			if (dbResult > 0)
			{
				m_logger.info("Edited Commission Split  Details Successfully.");

			}
			else
			{
				throw new ThemisException("Edit Commission Split  Details Fail !");
			}

			dbResult = 0;

			// The first statement is closed before pstmt is reassigned; the finally block closes
			// this second statement.
			pstmt.close();
			pstmt = conn.prepareStatement(_queryOperatorComm);

			pstmt.setFloat(1, operatorCut);
			pstmt.setString(2, operatorId);
			dbResult = pstmt.executeUpdate();

			if (dbResult > 0)
			{
				m_logger.info("Edited Operator Commission Successfully.");

			}
			else
			{

				// A missing operator commission row fails after the split has already been
				// written.
				throw new ThemisException("Edit Operator Commission Fail !");
			}

		}
		catch (SQLException sqle)
		{
			throw new ThemisException("Edited Commissions Fail : " + sqle.getMessage());
		}
		catch (NullPointerException e)
		{
			m_logger.info("null pointer exception   " + e.getMessage());
			throw new ThemisException("Edited Commissions Fail : " + e, e);
		}
		finally
		{
			try
			{
				if (rs != null)
					rs.close();

				if (pstmt != null)
					pstmt.close();

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}

	}

	@Override
	public long addServiceProviderDetail(ReceiptInfo receiptInfo) throws ThemisException
	{
		m_logger.info("Adding ServiceProvider Info started...."+">" + receiptInfo);

		if(!m_bIsAvailable)
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);		
		}		
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		int dbResult = 0;
		ResultSet rs = null;
		long svpId =0;		
		
		String _query = SqlQueryManager.ADD_SERVICEPROVIDER_DETAIL;
		String _getsvsRecord = SqlQueryManager.GET_SERVICEPROVIDER_ID;

		m_logger.fine("Query for adding ServiceProvider info......:" + _query);

		try
		{

			conn = m_dataSource.getConnection();
			m_logger.finer("Get connected with database ....");

			// Inserts the name, three headers, three footers and the status ENABLED, then reads
			// the newest id through GET_SERVICEPROVIDER_ID on the same connection and writes it
			// into receiptInfo, so the caller's object gains its id.
			pstmt = conn.prepareStatement(_query);
			pstmt.setString(1, receiptInfo.getName());
			pstmt.setString(2, receiptInfo.getReceiptHeader1());			
			pstmt.setString(3, receiptInfo.getReceiptHeader2());
			pstmt.setString(4, receiptInfo.getReceiptHeader3());
			pstmt.setString(5, receiptInfo.getReceiptFooter1());
			pstmt.setString(6, receiptInfo.getReceiptFooter2());
			pstmt.setString(7,receiptInfo.getReceiptFooter3());
			pstmt.setString(8,"ENABLED".toUpperCase());
			

			dbResult = pstmt.executeUpdate();
			m_logger.fine("Executed Query to insert ServiceProviderInfo in the database. No of rows affected - " + dbResult);

			// Zero inserted rows throws; a positive count with an empty id query returns 0 and
			// leaves the id on receiptInfo unchanged.
			if (dbResult > 0)
			{
				stmt=conn.createStatement();
				
				rs=stmt.executeQuery(_getsvsRecord);
				m_logger.fine("Query for  ID....:" + _getsvsRecord);
				if (rs.next())
				{
					svpId = rs.getLong("id");
					// The id is stored on the caller's object as well as returned.
					receiptInfo.setId(svpId);
					m_logger.info("service provider id.....:"+receiptInfo.getId());
					m_logger.info("Got service provider id for Inserting Record. "  +" SERVICEPROVIDER ID = " + svpId);
					rs.close();
				}
				
			}
			else
				throw new ThemisException("Operator Details not added successfully ");

		}
		catch (SQLException sqle)
		{
			m_logger.severe("Unable to ADD Operator Details Reason.....>" + sqle);
			throw new ThemisException("Unable to Add service provider details for"+ "  ID.........> = "+receiptInfo.getId() + " . Reason----- " + sqle.getMessage());
		}
		finally
		{

			try
			{
				if (pstmt != null)
				{
					pstmt.clearParameters();
					pstmt.close();
				}
				if (stmt != null)				
								stmt.close();

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}
		
		return svpId;


		
	
	}

	@Override
	public ArrayList<ReceiptInfo> getServiceProviderList() throws ThemisException
	{

		m_logger.info("getting operator details for operatot id");
		
		if(!m_bIsAvailable)
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);		
		}
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = SqlQueryManager.GET_SERVICEPROVIDER_LIST;
		ReceiptInfo receiptInfo =	null;
		ArrayList<ReceiptInfo> serviceProviderList = new ArrayList<ReceiptInfo>();
		m_logger.info("Query executed for getting operator details -  " + sql);
	
		try
		{

			conn = m_dataSource.getConnection();
			m_logger.finer("Get connected with database ....");			
				
			pstmt = conn.prepareStatement(sql);
			m_logger.info("statment is set");
			rs = pstmt.executeQuery();

			// Every row becomes a new ReceiptInfo with id, name, headers, footers, timestamp and
			// status; an empty table gives an empty list.
			while (rs.next())
			{
				receiptInfo = new ReceiptInfo();				
				receiptInfo.setId(rs.getLong("Id"));				
				receiptInfo.setName(rs.getString("NAME"));
				receiptInfo.setReceiptHeader1(rs.getString("receiptHeader1"));
				receiptInfo.setReceiptHeader2(rs.getString("receiptHeader2"));	
				receiptInfo.setReceiptHeader3(rs.getString("receiptHeader3"));
				receiptInfo.setReceiptFooter1(rs.getString("receiptFooter1"));
				receiptInfo.setReceiptFooter2(rs.getString("receiptFooter2"));
				receiptInfo.setReceiptFooter3(rs.getString("receiptFooter3"));
				receiptInfo.setTs(rs.getTimestamp("ts"));
				receiptInfo.setStatus(rs.getString("status"));
				serviceProviderList.add(receiptInfo);
			}
			
			
		}
		catch (SQLException sqle)
		{
		 sqle.printStackTrace();
			m_logger.severe("Unable to get operator details from the database-- " + sqle);
			throw new ThemisException("Unable to Add operator details for operator  "+" . Reason----- " + sqle.getMessage());
		}
		finally
		{

			// Close all resources.
			try
			{
				

				if (pstmt != null)
				{
					pstmt.clearParameters();
					pstmt.close();
				}

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}
		
		
		
		return serviceProviderList; 
		
	}

	@Override
	public ReceiptInfo getServiceProviderDetail(long serviceProviderId) throws ThemisException
	{
		m_logger.info("getting service provider details for serviceProviderId....>"+serviceProviderId);
		
		if(!m_bIsAvailable)
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);		
		}
		
		Connection conn = null;
		PreparedStatement pstmt = null;		
		ResultSet rs = null;
		String sql = "select * from SERVICEPROVIDERMASTER where id =?" ;
		ReceiptInfo	 receiptInfo = null;
		m_logger.info("Query executed for getting service provider details for serviceProviderId...->  " + sql);
	
		try
		{

			conn = m_dataSource.getConnection();
			m_logger.finer("Get connected with database ....");			
				
			pstmt = conn.prepareStatement(sql);
			
			pstmt.setLong(1, serviceProviderId);
			
			rs = pstmt.executeQuery();

			// Each pass replaces receiptInfo, so with several rows the last one wins; no row
			// returns null rather than throwing. Id is read with getInt here, while
			// getServiceProviderList uses getLong.
			while (rs.next())
			{
				receiptInfo = new ReceiptInfo();				
				receiptInfo.setId(rs.getInt("Id"));				
				receiptInfo.setName(rs.getString("NAME"));
				receiptInfo.setReceiptHeader1(rs.getString("receiptHeader1"));
				receiptInfo.setReceiptHeader2(rs.getString("receiptHeader2"));	
				receiptInfo.setReceiptHeader3(rs.getString("receiptHeader3"));
				receiptInfo.setReceiptFooter1(rs.getString("receiptFooter1"));
				receiptInfo.setReceiptFooter2(rs.getString("receiptFooter2"));
				receiptInfo.setReceiptFooter3(rs.getString("receiptFooter3"));
				receiptInfo.setTs(rs.getTimestamp("ts"));
				receiptInfo.setStatus(rs.getString("status"));
				
			}
			
			
		}
		catch (SQLException sqle)
		{
		
		    m_logger.severe("Unable to edit service provider details  from the database....> " + sqle);
			throw new ThemisException("Unable to edit service provider details for operator ID . Reason....."+">"+sqle.getMessage());
		}
		finally
		{

			// Close all resources.
			try
			{
				

				if (pstmt != null)
				{
					pstmt.clearParameters();
					pstmt.close();
				}

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}
		
		
		
		return receiptInfo; 
		
	
	}



	@Override
	public void editServiceProviderDetail(ReceiptInfo receiptInfo) throws ThemisException
	{

		m_logger.info("getting edit service provider details  for operatot id........="+ "    "+ receiptInfo.getId());
		
		if(!m_bIsAvailable)
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);		
		}
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		int dbResult = 0;
	    String sql =  "update themis.SERVICEPROVIDERMASTER set NAME=?,RECEIPTHEADER1=?,RECEIPTHEADER2=?,RECEIPTHEADER3=?,RECEIPTFOOTER1=?,RECEIPTFOOTER2=?,RECEIPTFOOTER3=?,STATUS=? where ID=?";
		
		
		m_logger.info("Query executed for editing for service providet detail."+"service provider id...=  "  + receiptInfo.getId()+"Query is.......>>"+sql);
	
		try
		{

			conn = m_dataSource.getConnection();
			m_logger.finer("Get connected with database ....");			
				
			// All eight fields are written from receiptInfo, status included, keyed by its id in
			// parameter 9.
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, receiptInfo.getName());
			pstmt.setString(2, receiptInfo.getReceiptHeader1());
			pstmt.setString(3, receiptInfo.getReceiptHeader2());
			pstmt.setString(4, receiptInfo.getReceiptHeader3());
			pstmt.setString(5, receiptInfo.getReceiptFooter1());
			pstmt.setString(6, receiptInfo.getReceiptFooter2());
			pstmt.setString(7, receiptInfo.getReceiptFooter3());
			pstmt.setString(8, receiptInfo.getStatus());
			pstmt.setLong(9, receiptInfo.getId());
			
			dbResult = pstmt.executeUpdate();
			
			if(dbResult<0)
				throw new ThemisException("service provider details  not Edited Successfully ");
			else
				m_logger.fine("Edited edit service provider details  Successfully . " + " RecordEdited= " + dbResult);
			
			
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			m_logger.severe("Unable to  " + sqle);
			throw new ThemisException("Unable to edit service provider details     "+" . Reason----- " + sqle.getMessage());
		}
		finally
		{

			// Close all resources.
			try
			{
				

				if (pstmt != null)
				{
					pstmt.clearParameters();
					pstmt.close();
				}

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				
				
				m_logger.warning("Unable to close resources " + e);

			}

		}
		
		
		
	}


	@Override
	public void updateMerchantServiceProvider(long _merchantId, String _bankAccount, String _vpa,
			long serviceProviderId) throws ThemisException
	{

		m_logger.info("Updating Status for " + _merchantId +" to "+_bankAccount);
		
		if(!m_bIsAvailable)
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);		
		}
		
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		
		String query = SqlQueryManager.UPDATE_SERVICEPRO_MERCHANT_STATUS;
		m_logger.severe("Query executed....."+query);
		try
		{
			conn = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			// _vpa is parsed as an int for parameter 2, so non-numeric text throws
			// NumberFormatException. The binds are bank account, parsed _vpa, service-provider id,
			// then _merchantId as the key.
			pstmt = conn.prepareStatement(query);
			pstmt.setString(1, _bankAccount);
			pstmt.setInt(2, Integer.parseInt(_vpa));
			pstmt.setLong(3, serviceProviderId);
			pstmt.setLong(4, _merchantId);
			
			int rowCount = pstmt.executeUpdate();

			m_logger.finest("SQL Query to Updated Merchant Status updated " + rowCount + " rows ....");
			
			// Exactly one row must change, else DB_UPDATE_ERROR.
			if (rowCount != 1)
				throw new ThemisException("Merchant Updation Failed. " + rowCount + " Rows were effected by SQL Query",Errors.DB_UPDATE_ERROR);

		}
		catch (SQLException sqle)
		{
			m_logger.severe("Unable to Update Merchant Status for merchant DelNo= " + _merchantId + ". Reason - " + sqle);
			throw new ThemisException("Unable to Update Merchant Status for merchant DelNo = " + _merchantId,sqle.getErrorCode());
		}
		finally
		{

			// Close all resources.
			try
			{
				if (pstmt != null)
				{
					pstmt.clearParameters();
					pstmt.close();
				}

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}
		
	}
	
	@Override
	public Boolean employeeAuthenticationForStartStop(String empId, String password) throws ThemisException
	{
		if(!m_bIsAvailable)
		{
			m_logger.warning("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.");		
		}
		
		m_logger.info(" Got Emp Id :: " + empId);

		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Boolean ret = false;
		try
		{
			m_logger.info("Getting the Connection...");
			conn = m_dataSource.getConnection();
			m_logger.info("Got Connection.");
			

			// The password is compared inside the database against encrypt of the given text, so
			// no stored password is read into Java for the comparison; a row means success.
			pstmt = conn
					.prepareStatement("select EMPID, decrypt(PASSWORD) from themis.EMPLOYEE where EMPID = ? and PASSWORD = encrypt(?)");
			pstmt.setString(1, empId);
			pstmt.setString(2, password);
			
			m_logger.info(" Query :: " + "select EMPID, decrypt(PASSWORD) from themis.EMPLOYEE where EMPID = ? and PASSWORD = encrypt(?)");

			rs = pstmt.executeQuery();
			// A miss throws INVALID_LOGIN rather than returning false, so the method either
			// returns true or throws.
			if (rs.next())
			{
				ret = true;
			}
			else
			{
				throw new ThemisException("Invalid UserId or Password.",Errors.INVALID_LOGIN);
			}

		}
		catch (SQLException ex)
		{
			m_logger.info("Unable to get user autentication, SqlException Occured.");
			// SQL errors lose their code and cause and become a plain ThemisException.
			throw new ThemisException("Unable to authenticate.");

		}
		finally
		{
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
				}

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}
		}
		return ret;
	}
	
	@Override
	public List<MerchantProfile> getMerchantList(long distId) throws ThemisException
	{
		m_logger.info("Loading MerchantList for Distributor Id = " + distId);
		
		if(!m_bIsAvailable)
		{
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);		
		}

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String query = "select MID from themis.DISTMERCHANTMAPPING where DID = ?";

		List<MerchantProfile> merchantList = new ArrayList<MerchantProfile>();
		try
		{
			conn = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");

			pstmt = conn.prepareStatement(query);
			pstmt.setLong(1, distId);

			rs = pstmt.executeQuery();
			// For each mapped MID the merchant and its account are loaded through helpers that
			// each borrow another connection while this result set is still open, so N mapped
			// merchants mean 2N extra connection borrowings.
			while (rs.next())
			{

				long merchId = rs.getLong("MID");

				// A merchant without an account row throws DB_SEARCH_ERROR and stops the whole
				// list.
				MerchantInfo merchInfo = _loadMerchantInfoFromId(merchId);
				BankAccountInfo bankAcctInfo = _loadBankAccountInfo(merchId, merchInfo.getMerchantType());

				MerchantProfile merchProfile = new MerchantProfile(merchInfo);
				merchProfile.setBankAccountInfo(bankAcctInfo);

				merchantList.add(merchProfile);
			}

		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			m_logger.severe("Unable to get merchant list for Distributor Id= " + distId);
			throw new ThemisException("Unable to get merchant list for Distributor Id=" + distId, sqle.getErrorCode());
		}
		finally
		{

			// Close all resources.
			try
			{
				if (rs != null)
					rs.close();

				if (pstmt != null)
				{
					pstmt.clearParameters();
					pstmt.close();
				}

				if (conn != null)
					conn.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}
		
		return merchantList;
		
	}

	public List<MerchantInfo> getAllDistributorProfile()
			throws ThemisException {
		m_logger.info("Loading All Distributor.");
		if (false == m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Distributors are rows with distributor TRUE and merchant type D or D2; every column goes
		// through DMIHelper.loadMerchant.
		String strQuery = "select * from themis.merchant where distributor='TRUE' and merchanttype in ('D','D2')";
		List<MerchantInfo> listdist = new ArrayList<MerchantInfo>();

		try {
			con = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");
			
			ps =con.prepareStatement(strQuery);
			rs = ps.executeQuery();
			
			m_logger.finest("SQL Query to Load List All Distributor .....");
			while (true == rs.next()) {
				listdist.add(DMIHelper.loadMerchant(rs));
			}

		} catch (SQLException e) {
			e.printStackTrace();
			m_logger.severe("Unable Load All Distributor.");
			throw new ThemisException("Unable Load All Distributor.");

		} finally {

			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.clearParameters();
					ps.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (SQLException e) {
				m_logger.warning("Unable to close resources " + e);
			}
		}
		return listdist;
	}
	
	public void mapMerchantToDistributor(long merchID, long distID)
			throws ThemisException {
		m_logger.info("Map merchant id :"+merchID+" to distributor id :"+distID);
		if (false == m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strQuery = "insert into themis.DISTMERCHANTMAPPING (MID,DID) values(?,?)";
		

		try {
			con = m_dataSource.getConnection();
			m_logger.finest("Got Connection ....");
			
			// Inserts the pair merchID, distID into DISTMERCHANTMAPPING; both are internal
			// merchant ids, not DEL numbers. The insert count is not checked;
			// isValidDelNoForMapping is the method that tests whether MID already has a row.
			ps = con.prepareStatement(strQuery);
			ps.setLong(1, merchID);
			ps.setLong(2, distID);
			ps.executeUpdate();
			

		} catch (SQLException e) {
			e.printStackTrace();
			m_logger.info("Unable map merchant id :"+merchID+" to distributor id :"+distID);
			throw new ThemisException("Unable map merchant id :"+merchID
					+" to distributor id :"+distID,e.getErrorCode());

		} finally {

			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.clearParameters();
					ps.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (SQLException e) {
				m_logger.warning("Unable to close resources " + e);
			}
		}
	}


	public void switchMerchToAnotherDist(long merchDelNo,long fromDistDelNo,long toDistDelNo)
			throws ThemisException {
		m_logger.info("Switch merchant Del no :"+merchDelNo+"Distributor Del no :"+toDistDelNo+" to from Del No :"+toDistDelNo);
		if (false == m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException(
					"Can't Handle request. Not connected to Database.",
					Errors.DB_ERROR);
		}
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String checkQuery="select * from themis.DISTMERCHANTMAPPING where MID=? AND DID=?";
		PreparedStatement psCreated=null,psDel=null;
		String deleteQuery="delete from themis.DISTMERCHANTMAPPING where MID=? AND DID=?";
		String insertQuery="insert into themis.DISTMERCHANTMAPPING (MID,DID) values(?,?)";
		

		try {
			con = m_dataSource.getConnection();
			// Auto-commit is off so the delete and insert commit together. DEL numbers become
			// internal ids through loadMerchantProfile, which also loads account rows and so fails
			// for a party that has none.
			con.setAutoCommit(false);
			m_logger.finest("Got Connection ....");
			
			m_logger.info("Check given merchant is map with distFromDelNo.");
			// These loads use their own connections; only the check, delete and insert below run
			// on con.
			long merchID=loadMerchantProfile(merchDelNo).getMerchantId();
			long oldDist=loadMerchantProfile(fromDistDelNo).getMerchantId();
			
			m_logger.info("Check Merchant Map with given Distributor or not.");
			ps = con.prepareStatement(checkQuery);
			ps.setLong(1, merchID);
			ps.setLong(2, oldDist);
			rs=ps.executeQuery();
			
			// Only an existing mapping to the from-distributor allows the switch; otherwise a
			// ThemisException is thrown and the handler below rolls back.
			if(true==rs.next())
			{
				m_logger.info("Delete existig record.");
				psDel=con.prepareStatement(deleteQuery);
				psDel.setLong(1, merchID);
				psDel.setLong(2, oldDist);
				
				if(0==psDel.executeUpdate())
				{
					throw new ThemisException(
							"Unable to delete Record from Distributor and Merchant Mapping.");
				}
				
				m_logger.info("Insert new record.");
				// The new distributor is resolved after the delete, so an unknown toDistDelNo
				// throws here and the handler rolls the delete back.
				long newDist=loadMerchantProfile(toDistDelNo).getMerchantId();
				
				psCreated=con.prepareStatement(insertQuery);
				psCreated.setLong(1, merchID);
				psCreated.setLong(2, newDist);
				
				if(0==psCreated.executeUpdate())
				{
					throw new ThemisException(
							"Unable to insert Record from Distributor and Merchant Mapping.");
				}
				
				con.commit();

			}
			else
			{				
				throw new ThemisException("Merchant not Map with given Distributor.");
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			
			try {
				// con can still be null when getConnection itself failed, hence the null test
				// before rollback.
				if (con != null) con.rollback();
			} catch (SQLException e1) {				
				m_logger.info("Unable to switch Merchant :"+merchDelNo+
						"from Distributor :"+fromDistDelNo+"to Distributor :"+toDistDelNo+
						"Rollback alll Transaction.");
			}
			m_logger.info("Unable to switch Merchant :"+merchDelNo+
					"from Distributor :"+fromDistDelNo+"to Distributor :"+toDistDelNo);
			throw new ThemisException(e.getMessage());

		}catch (ThemisException e) {
			e.printStackTrace();
			
			try {
				// The ThemisException handler rolls back the delete when the insert or a lookup
				// fails; the rethrown exception keeps only the message.
				con.rollback();
			} catch (SQLException e1) {				
				m_logger.info("Unable to switch Merchant :"+merchDelNo+
						"from Distributor :"+fromDistDelNo+"to Distributor :"+toDistDelNo+
						"Rollback alll Transaction.");
			}
			m_logger.info("Unable to switch Merchant :"+merchDelNo+
					"from Distributor :"+fromDistDelNo+"to Distributor :"+toDistDelNo);
			throw new ThemisException(e.getMessage());

		} 
		finally {

			try {
				if (rs != null) {
					rs.close();
				}
				if (ps != null) {
					ps.clearParameters();
					ps.close();
				}
				if (psCreated != null) {
					psCreated.clearParameters();
					psCreated.close();
				}
				if (psDel != null) {
					psDel.clearParameters();
					psDel.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (SQLException e) {
				m_logger.warning("Unable to close resources " + e);
			}
		}
	}

    public boolean checkMerchantDistributorMapping(long merchDelNo, long distributorDelNo) throws ThemisException
        {
        m_logger.info("getting service provider details for serviceProviderId....>");
            if (false == m_bIsAvailable) {
                    m_logger.severe("Can't Handle request. Not connected to Database.");
                    throw new ThemisException(
                                    "Can't Handle request. Not connected to Database.",
                                    Errors.DB_ERROR);
            }
        Connection con = null;
            PreparedStatement ps = null;
            ResultSet rs = null;
             

            // The nested query maps the distributor's DEL number to its id, lists the mapped MIDs
            // and returns their DEL numbers; the loop then looks for merchDelNo, stopping at the
            // first hit. With merchants 11 and 12 mapped, 12 gives true and 13 gives false.
            String strQuery ="select delno from themis.merchant where ID IN (select MID from themis.DISTMERCHANTMAPPING where DID IN(select id from themis.merchant where delno=?))";
            boolean flag=false;
            m_logger.info("Query executed for checking distributor -merchant mapping...->  "+strQuery);
            try {
                    con = m_dataSource.getConnection();
                    m_logger.finer("Get connected with database ....");
                    ps = con.prepareStatement(strQuery);
                    ps.setLong(1,distributorDelNo);
                    rs = ps.executeQuery();
                    while(rs.next())
                    {
                        // Comparison is on the numeric DEL value read with getLong.
                        if(merchDelNo==rs.getLong("delno"))
                            {
                                    m_logger.info("Merchant whose del no is"+merchDelNo+ " mapped with this distributor whose delno is"+distributorDelNo);
                                    flag=true;
                                    break;
                            }
                    }
                    if(flag==false)
                    {
                        m_logger.info("Merchant whose del no is"+merchDelNo+ " not mapped with this distributor whose delno is"+distributorDelNo);
                         
                    }
                    else
                    {
                        
                        return true;
                    }

            } catch (SQLException e) {
                    e.printStackTrace();
                    m_logger.severe("Unable to get  details  from the database....> " + e);
                    throw new ThemisException("Unable to get distributer details . Reason.....> "
                                    + e.getMessage());

            } finally {

                    try {
                        if (ps != null) {
                            ps.clearParameters();
                            ps.close();
                        }
                        if (con != null) {
                            con.close();
                        }
                    } catch (SQLException e) {
                            m_logger.warning("Unable to close resources " + e);
                    }
            }
        return flag;
           
           
        }

    // Result codes: 1 not a distributor, 2 wrong pin, 3 pin change required, 4 logged in,
    // 5 distributor disabled, 6 no merchant type, 7 first login but not enabled,
    // 8 locked after too many failed logins
    public int isUserAutherised(long delNo, String pin) throws ThemisException
    {
     m_logger.info("checking distributor at the time signing in corrs. to del no..>" + delNo);
        if (false == m_bIsAvailable)
        {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);
        }
        Connection con = null;
        PreparedStatement ps = null;
        PreparedStatement pFailLogin = null;
        ResultSet rs = null;
        ResultSet rsFailLogin = null;
        String strQueryFailLogin = SqlQueryManager.GET_MERCHANT_FROM_DEL;
        int rval = 0;
        Date currDate = new Date();
        m_logger.info(" Delno..." + delNo);
        try
        {
            m_logger.finer("Connection started ....");
            con = m_dataSource.getConnection();
            m_logger.finer("Get connected with database ....");
            // Two reads on one connection: the decrypted PIN with force flag, merchant type, reset
            // date and status, and GET_MERCHANT_FROM_DEL for the fail counter.
            String strQuery = "select themis.decrypt(pin),FORCE_PIN_CHANGE,merchantType,pinresetdate,status from themis.merchant where delno=?";
            ps = con.prepareStatement(strQuery);
            ps.setLong(1, delNo);
            m_logger.info(" Query :: "+ strQuery);
            rs = ps.executeQuery();
            pFailLogin = con.prepareStatement(strQueryFailLogin);
            pFailLogin.setLong(1, delNo);
            rsFailLogin = pFailLogin.executeQuery();
            if (!rsFailLogin.next())
                throw new ThemisException ("Merchant not Found for merchant DEL = " + delNo, Errors.DEL_NO_NOT_FOUND);
            m_logger.info("Fail Login Count = " + rsFailLogin.getInt("faillogincount"));
            // The counter is checked before the PIN, so a locked account returns 8 even with the
            // right PIN, and no counter update is made.
            if(rsFailLogin.getInt("faillogincount")>=Constants.ALLOWED_FAIL_ATTEMPT)
            {
                m_logger.info("Account Disabled due to max wrong Login attempt. Contact to Custmor care.");
                return 8;
            }
            if (rs.next())
            {
                String oldPassword = rs.getString(1);
                int forcePinFlag = rs.getInt(2);
                String merchantType = rs.getString(3);
                m_logger.info("Pin entered by distributor checked against DB. Distributor type.." +
                                merchantType);
                if(null != merchantType)
                {
                    // Only types D and D2 may log in here; any other non-null type counts as a
                    // failed attempt and returns 1, and a null type returns 6 after the same
                    // counter step.
                    if(merchantType.equalsIgnoreCase("D") || merchantType.equalsIgnoreCase("D2"))
                    {
                            // On a PIN match the tests run in order: flag 1 and status not ENABLED
                            // gives 7 and counts as a failure; flag 1 and ENABLED gives 3; a null
                            // reset date gives 3; a reset date already past gives 3; flag 0 and
                            // ENABLED resets the counter and gives 4; flag 0 and DISABLED gives 5.
                            if (pin.equals(oldPassword))
                            {
                                // Example: PIN matches, flag 0, reset date two days ahead, status
                                // ENABLED. The flag-1 tests, null-date test and past-date test all
                                // fail, so the result is 4 and the counter returns to 0. The reset
                                // date must parse with Timestamp.valueOf in yyyy-mm-dd hh:mm:ss
                                // form, or IllegalArgumentException escapes.
                                if (true == pin.equals(oldPassword) && forcePinFlag == 1 && !rs.getString(5).equalsIgnoreCase("ENABLED"))
                                {
                                    m_logger.info("pin is matching and first time log in " + pin.equals(oldPassword) +
                                                    " force pin flag" + forcePinFlag + "But status is not enabled");
                                    _wrongLoginAttempt(delNo, rsFailLogin.getInt("faillogincount") + 1);
                                    m_logger.info("fail login attempt updated. for =" + (rsFailLogin.getInt("faillogincount") + 1));
                                    rval = 7;
                                }
                                else if (true == pin.equals(oldPassword) && forcePinFlag == 1 && rs.getString(5).equalsIgnoreCase("ENABLED"))
                                {
                                    m_logger.info("pin is matching and first time log in " + pin.equals(oldPassword) +
                                                    " force pin flag" + forcePinFlag);
                                    rval = 3;
                                }
                                else if (rs.getString(4) == null)
                                {
                                    m_logger.info("PIN reset date is null ");
                                    rval = 3;
                                }
                                else if (currDate.after(Timestamp.valueOf(rs.getString(4))))
                                {
                                    m_logger.info("Pin reset date is passed.Merchant is forced to change his pin ");
                                    rval = 3;
                                }
                                else if (true == pin.equals(oldPassword) && forcePinFlag == 0 && rs.getString(5).equalsIgnoreCase("ENABLED"))
                                {
                                    m_logger.info("pin is matching and regular user " + pin.equals(oldPassword) +
                                                    " force pin flag" + forcePinFlag + "distributor is enabled");
                                    m_logger.info("Merchant Pin matched...");
                                    _wrongLoginAttempt(delNo, 0);
                                    rval = 4;
                                }
                                else if (true == pin.equals(oldPassword) && forcePinFlag == 0 && rs.getString(5).equalsIgnoreCase("DISABLED"))
                                {
                                    m_logger.info("Distributor is disabled");
                                    rval = 5;
                                }
                                else
                                {
                                    // Reached with a force flag other than 0 or 1, or flag 0 with
                                    // a status that is neither ENABLED nor DISABLED, once the date
                                    // tests have passed.
                                    throw new ThemisException(" Exception Occurred");
                                }
                            }
                            else
                            {
                                m_logger.info("Distributor pin is invalid");
                                _wrongLoginAttempt(delNo, rsFailLogin.getInt("faillogincount") + 1);
                                m_logger.info("fail login attempt updated. for =" + (rsFailLogin.getInt("faillogincount") + 1));
                                rval = 2;
                            }
                    }
                    else
                    {
                        m_logger.info("Del no does not belong to distributor");
                        _wrongLoginAttempt(delNo, rsFailLogin.getInt("faillogincount") + 1);
                        m_logger.info("fail login attempt updated. for =" + (rsFailLogin.getInt("faillogincount") + 1));
                        rval = 1;
                    }
                }
                else
                {
                	m_logger.info("This delno is not assigned to any category ");
                        _wrongLoginAttempt(delNo, rsFailLogin.getInt("faillogincount") + 1);
                        m_logger.info("fail login attempt updated. for =" + (rsFailLogin.getInt("faillogincount") + 1));
                        rval = 6;
                }
            }
            else
            {
                // A counter row without a PIN row throws No row found.
                throw new ThemisException("No row found");
            }
        }
        catch(SQLException e)
        {
            e.printStackTrace();
            m_logger.severe("Unable to get  details  from the database....> " + e);
            throw new ThemisException("Unable to update distributor password . Reason.....> " + e.getMessage());
        }
        finally
        {
            try
            {
                if (ps != null)
                {
                    ps.clearParameters();
                    ps.close();
                }
                if (pFailLogin != null)
                {
                    pFailLogin.clearParameters();
                    pFailLogin.close();
                }
                if (con != null)
                {
                    con.close();
                }
            }
            catch(SQLException e)
            {
                m_logger.warning("Unable to close resources " + e);
            }
        }
        return rval;
    }

    public boolean distributorPasswordChange(String oldPassword, String newPassword, long delNo) throws ThemisException
    {
     m_logger.info("getting distributor details for changing password..delno is..>" + delNo);
        if (false == m_bIsAvailable)
        {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);
        }
        Connection con = null;
        PreparedStatement ps = null;
        PreparedStatement pFailLogin = null;
        ResultSet rs = null;
        int iSucess = 0;
        // The update writes the new password through themis.encrypt, FORCE_PIN_CHANGE 0,
        // PINRESETDATE as sysdate plus the value 30, and resets faillogincount to 0, keyed by DEL
        // number.
        String strQuery = "update Merchant set Pin=themis.encrypt(?),FORCE_PIN_CHANGE=? ,PINRESETDATE= sysdate + ? ,faillogincount=0 where delno=? ";
        ResultSet rsFailLogin = null;
        String strQueryFailLogin = SqlQueryManager.GET_MERCHANT_FROM_DEL;
        int flag = 0;
        boolean val = false;
        int forcePinFlag = 0;
        try
        {
            m_logger.finer("Connection started ....");
            con = m_dataSource.getConnection();
            m_logger.finer("Get connected with database ....");
            String strQueryDecrypt = "select themis.decrypt(pin),FORCE_PIN_CHANGE,merchantType,pinresetdate,status from themis.merchant where delno=?";
            ps = con.prepareStatement(strQueryDecrypt);
            ps.setLong(1, delNo);
            m_logger.info(" Query :: "+ strQueryDecrypt);
            rs = ps.executeQuery();
            pFailLogin = con.prepareStatement(strQueryFailLogin);
            pFailLogin.setLong(1, delNo);
            rsFailLogin = pFailLogin.executeQuery();
            if (!rsFailLogin.next())
                throw new ThemisException ("Merchant not Found for merchant DEL = " + delNo, Errors.DEL_NO_NOT_FOUND);
            // A locked account throws before the old password is compared, and no counter change
            // is made.
            if(rsFailLogin.getInt("faillogincount")>=Constants.ALLOWED_FAIL_ATTEMPT)
            {
                m_logger.info("Account Disabled due to max wrong Login attempt. Contact to Custmor care.");
                throw new ThemisException("Account Disabled due to max wrong Login attempt. Contact to Custmor care.");
            }
            if (rs.next())
            {
                String retrievedOldPassword = rs.getString(1);
                m_logger.info("Checking old password from DB corresponding to delno" +
                                delNo);
                // A wrong old password counts as a failed login through _wrongLoginAttempt and
                // then throws, so repeated wrong attempts here can lock the account.
                if (retrievedOldPassword.equals(oldPassword))
                {
                    
                    m_logger.info("OLD password is matching with entered password" + retrievedOldPassword.equals(oldPassword));
                    flag = 1;
                    
                }
                else
                {
                    m_logger.info("OLD password is  not matching with entered password");
                    _wrongLoginAttempt(delNo, rsFailLogin.getInt("faillogincount") + 1);
                    m_logger.info("fail login attempt updated. for =" + (rsFailLogin.getInt("faillogincount") + 1));
                    throw new ThemisException("Old password is not matching with entered password");
                }
            }
            if(flag!=0)
            {
                m_logger.info("Query executed for changing distributor's password...->  " + strQuery);
                // The select statement is closed before ps is reused for the update; finally then
                // closes the update statement.
                ps.close();
                ps = con.prepareStatement(strQuery);

                ps.setString(1, newPassword);
                ps.setInt(2, forcePinFlag);
                ps.setInt(3, 30);
                ps.setLong(4, delNo);
                iSucess = ps.executeUpdate();
            }
           
            // val is true whenever executeUpdate returned zero or more.
            if (iSucess < 0)
            {
            
                m_logger.info("Distributor's password does not get changed");
                val = false;

            }
            else
            {
                m_logger.info("Distributor's password  gets changed");
                val = true;

            }


        }
        catch(SQLException e)
        {
            e.printStackTrace();
            m_logger.severe("Unable to get  details  from the database....> " + e);
            throw new ThemisException("Unable to update distributor password . Reason.....> " + e.getMessage());
        }
        finally
        {
            try
            {
                if (ps != null)
                {
                    ps.clearParameters();
                    ps.close();
                }
                if (pFailLogin != null)
                {
                    pFailLogin.clearParameters();
                    pFailLogin.close();
                }
                if (con != null)
                {
                    con.close();
                }
            }
            catch(SQLException e)
            {
                m_logger.warning("Unable to close resources " + e);
            }
        }
        return val;
    }
    public MerchantInfo getDistributerProfile(long delNo) throws ThemisException{
        m_logger.info("getting service provider details for serviceProviderId....>" + delNo);
            if (false == m_bIsAvailable) {
                    m_logger.severe("Can't Handle request. Not connected to Database.");
                    throw new ThemisException(
                                    "Can't Handle request. Not connected to Database.",
                                    Errors.DB_ERROR);
            }
            Connection con = null;
            PreparedStatement ps = null;
            ResultSet rs = null;
            MerchantInfo merchInfo = null;

            String strQuery = "select * from MERCHANT where DELNO =?";
            m_logger.info("Query executed for getting service provider details for serviceProviderId...->  "+strQuery);
            try {
                    con = m_dataSource.getConnection();
                    m_logger.finer("Get connected with database ....");
                    ps = con.prepareStatement(strQuery);
                    ps.setLong(1,delNo);
                    rs = ps.executeQuery();
                    // Only the first DEL match is used, and columns are copied one by one instead
                    // of through DMIHelper.loadMerchant, so fields not listed here, such as the
                    // internal merchant id, are not set.
                    if (rs.next())
                    {
                        merchInfo = new MerchantInfo();
                            merchInfo.setMerchantDelNo(rs.getLong("DELNO"));
                            merchInfo.setMerchantName(rs.getString("NAME"));
                            merchInfo.setShopName(rs.getString("SHOPNAME"));
                            merchInfo.setutsn(rs.getString("UTSN"));
                            merchInfo.setAddr1(rs.getString("ADD1"));
                            merchInfo.setAddr2(rs.getString("ADD2"));
                            merchInfo.setAddr3(rs.getString("ADD3"));
                            merchInfo.setCity(rs.getString("CITY"));
                            merchInfo.setState(rs.getString("STATE"));
                            merchInfo.setZone(rs.getString("ZONE"));
                            merchInfo.setPinCode(rs.getInt("PINCODE"));
                            merchInfo.setTelNo(rs.getLong("TELEPHONENO"));
                            merchInfo.setAlternateContactNo(rs.getLong("ALTERNATECONTACTNO"));
                            merchInfo.setFaxNo(rs.getLong("FAXNO"));
                            merchInfo.setMerchantType(rs.getString("MERCHANTTYPE"));
                            merchInfo.setcafNo(rs.getLong("CAFNO"));
                            merchInfo.setBankFormNo(rs.getLong("BANKFORMNO"));
                            merchInfo.setEmailId(rs.getString("EMAILID"));
                            merchInfo.setFormFilledDate(rs.getTimestamp("FORMFILLDATE"));
                            // REMARKS is copied into paymentInfo; editDistributorProfile writes it
                            // back to the same column.
                            merchInfo.setPaymentInfo(rs.getString("REMARKS"));

                    }
                    else
                    {
                            throw new ThemisException("No Distributor detail found");
                    }


            } catch (SQLException e) {
                    e.printStackTrace();
                    m_logger.severe("Unable to get distributer details  from the database....> " + e);
                    throw new ThemisException("Unable to get distributer details for  delno."+delNo+" Reason.....> "
                                    + e.getMessage());

            } finally {

                    try {
                        if (ps != null) {
                            ps.clearParameters();
                            ps.close();
                        }
                        if (con != null) {
                            con.close();
                        }
                    } catch (SQLException e) {
                            m_logger.warning("Unable to close resources " + e);
                    }
            }
        return merchInfo;
           
    }

    public long editDistributorProfile(MerchantInfo mInfo) throws ThemisException {
            m_logger.info("getting service provider details for serviceProviderId....>");
            if (false == m_bIsAvailable)
            {
                    m_logger.severe("Can't Handle request. Not connected to Database.");
                    throw new ThemisException("Can't Handle request. Not connected to Database.",Errors.DB_ERROR);
            }
            Connection con = null;
            PreparedStatement ps = null;
            int iSucess=0;

            // Writes the same columns getDistributerProfile reads, keyed by DEL number in
            // parameter 20; paymentInfo goes back to REMARKS and the pin code is bound with
            // setLong.
            String strQuery = "update themis.MERCHANT set NAME = ?, SHOPNAME=?, ADD1 = ?,ADD2 = ?,ADD3 = ?,CITY=?,STATE=?,ZONE=?,PINCODE=?,TELEPHONENO=?,ALTERNATECONTACTNO=?,FAXNO=?,MERCHANTTYPE=?,CAFNO=?,BANKFORMNO=?,EMAILID=?,REMARKS=?,FORMFILLDATE=?, UTSN =? where Delno = ?";
            m_logger.info("Query executed for getting service provider details for serviceProviderId...->  "+strQuery);
            try {
                    con = m_dataSource.getConnection();
                    m_logger.finer("Get connected with database ....");
                    ps = con.prepareStatement(strQuery);

                    ps.setString(1,mInfo.getMerchantName());
                    ps.setString(2, mInfo.getShopName());
                    ps.setString(3, mInfo.getAddr1());
                    ps.setString(4, mInfo.getAddr2());
                    ps.setString(5,mInfo.getAddr3());
                    ps.setString(6, mInfo.getCity());
                    ps.setString(7, mInfo.getState());
                    ps.setString(8, mInfo.getZone());
                    ps.setLong(9, mInfo.getPinCode());       
                    ps.setLong(10, mInfo.getTelNo());
                    ps.setLong(11, mInfo.getAlternateContactNo());
                    ps.setLong(12, mInfo.getFaxNo());
                    ps.setString(13, mInfo.getMerchantType());
                    ps.setLong(14, mInfo.getcafNo());
                    ps.setLong(15, mInfo.getBankFormNo());
                    ps.setString(16,mInfo.getEmailId());
                    ps.setString(17, mInfo.getPaymentInfo());
                    ps.setTimestamp(18, mInfo.getFormFilledDate());
                    ps.setString(19, mInfo.getutsn());
                    ps.setLong(20, mInfo.getMerchantDelNo());
                    m_logger.info("Del NO : "+mInfo.getMerchantDelNo());
                    if (ps == null)
                    {
                        throw new SQLException();
                    }
                    else
                    {                            
                            iSucess = ps.executeUpdate();
                            // Zero rows throws; otherwise the row count from executeUpdate is
                            // returned.
                            if (iSucess == 0)
                            {
                                    m_logger.info("Record not updated successully");
                                    throw new ThemisException("Not able to update");
                            }
                    }

            } catch (SQLException e) {
                    e.printStackTrace();
                    m_logger.severe("Unable to get distributer details  from the database....> " + e);
                    throw new ThemisException("Unable to get distributer details for  delno. Reason.....> "
                                    + e.getMessage());

            } finally {

                    try {
                        if (ps != null) {
                            ps.clearParameters();
                            ps.close();
                        }
                        if (con != null) {
                            con.close();
                        }
                    } catch (SQLException e) {
                            m_logger.warning("Unable to close resources " + e);
                    }
            }
        return iSucess;
           
    }

	public ArrayList<MerchantInfo> getMerchantListMappedWithDist(long merchantdel) throws ThemisException

    {
		m_logger.info("getting merchant list thru method getMerchantListMappedWithDist() agaist "+" dist delno"+merchantdel);
		
		if (!m_bIsAvailable)         {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR); }
		 Connection con = null;
		 PreparedStatement ps = null;
	     ArrayList<MerchantInfo> distmerchantilist = new ArrayList<MerchantInfo>();
	      
	      // Same nested query as checkMerchantDistributorMapping, ordered by name and returning
	      // only DEL number and name.
	      String ss= "select delno,name from themis.merchant where "+
	    		  			"ID IN "+
	    		  				"(select MID from themis.DISTMERCHANTMAPPING where DID IN"+
	    		  					"(select id from themis.merchant where delno=?)) "+
	    		  							" order by name";	
			m_logger.info("Query executed for getting operator details -  " + ss);
			try 
			{
				con = m_dataSource.getConnection();
				m_logger.finer("Get connected with database ....");
				
			     ps = con.prepareStatement(ss);
			     m_logger.info("statment is set");
			     ps.setLong(1,merchantdel);
			     ResultSet merchants = ps.executeQuery();
			     			      
			     while(merchants.next())
			     {
			    	 MerchantInfo merchantinfo = new MerchantInfo();
			    	 merchantinfo.setMerchantDelNo(merchants.getLong("DELNO"));
			    	 merchantinfo.setMerchantName(merchants.getString("NAME"));
			    	 distmerchantilist.add(merchantinfo);			    	 
			     }
			     // An empty result throws instead of returning an empty list.
			     if(distmerchantilist.isEmpty())
			     {
			    	 throw new ThemisException("Not getting merchant list from database.Merchant list is empty........");
			     }
	               return distmerchantilist; } 
			catch (SQLException e) 
			{   e.printStackTrace();
		        m_logger.severe("Unable to get merchant details from the database-- " + e);
				throw new ThemisException("Unable to get merchant details   . Reason----- "+e.getMessage()); }
			
			finally 
			{
                try { if (ps != null) { 
                	                                            
    					ps.clearParameters();
						ps.close(); }
                	if (con != null) {
                                con.close(); }
                    } catch (SQLException e) {
                    m_logger.warning("Unable to close resources " + e); } }
	
	
    }
	public BankInfo getBankInfo(long bankid)throws ThemisException
	{
		m_logger.info("Getting BankInfo of given bankid :"+bankid);
        if (!m_bIsAvailable) {	        	
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }
 

        PreparedStatement pstmt = null;
        Connection conn = null;
      
        String sqlQuery = "select * from themis.bank where id=?";
        BankInfo bankInfo = new BankInfo();        	
		m_logger.info("Query executed for getting operator details -  " + sqlQuery);
		try {
			conn = m_dataSource.getConnection();
			m_logger.finer("Get connected with database ....");
			
		    pstmt = conn.prepareStatement(sqlQuery);
		     m_logger.info("statment is set");
		     pstmt.setLong(1,bankid);
		     ResultSet banks = pstmt.executeQuery();		      
		     // Only the first row is used; ID, BankName, Description, Branch and LogId fill the
		     // BankInfo created before the query, and no row throws.
		     if(banks.next()){			      
		    	 bankInfo.setId(banks.getLong("ID"));
		    	 bankInfo.setBankName(banks.getString("BankName"));
		    	 bankInfo.setDescription(banks.getString("Description"));	
		    	 bankInfo.setBranchName(banks.getString("Branch"));
		    	 bankInfo.setLogId(banks.getLong("LogId"));
		    	 	
		     }else{
		    	 throw new ThemisException("Not Getting BankInfo of given bankid :"+bankid);
		     }
		      return bankInfo;


		} catch (SQLException e) {
			e.printStackTrace();
	        m_logger.severe("Unable to Getting BankInfo of given bankid  from the database." + e);
			throw new ThemisException("Unable to Getting BankInfo of given bankid  from the database."+"Reason----- "+e.getMessage());
		} finally {
            try {
                if (pstmt != null) {
                	pstmt.clearParameters();
					pstmt.close(); }
            	if (conn != null) {
                    conn.close(); }
                } catch (SQLException e) {
                m_logger.warning("Unable to close resources " + e); }
            }
	
	}


	public boolean updateMerchantIrctcRegStatus(long merchantDelNo)  throws ThemisException
	{
		
		m_logger.info("Updating Status for " + merchantDelNo);
		if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
               }
		 Connection con = null;
		 ResultSet rst = null;
		 PreparedStatement ps = null;
		
		
			String query_checkReg = "SELECT * FROM MERCHANT WHERE DELNO = ? AND IRCTCREGSTATUS = ?";
			String query_updateStatus = SqlQueryManager.UPDATE_MERCHANT_IRCTC_STATUS;
			
			boolean bSuccess = true;
			int status=0;
					
			try { con = m_dataSource.getConnection();
					m_logger.finest("Got Connection ....");
                           // The check and the update run on one connection without a transaction
                           // boundary; the check uses the literal Registered, the same value the
                           // update writes.
                           ps = con.prepareStatement(query_checkReg);        // Check whether the merchant is already registered for IRCTC
                           ps.setLong(1, merchantDelNo);                                                                                                                         
                           ps.setString(2, "Registered");
                           rst = ps.executeQuery();
                           // An already registered merchant throws; it is never reported as false.
                           if(rst.next())
                           throw new ThemisException("Merchant already registered for IRCTC.");
                       
                           // Update the IRCTC registration status
	                       ps.close();
	                       ps = con.prepareStatement(query_updateStatus);
	                       ps.setString(1, "Registered");
	                       ps.setLong(2, merchantDelNo);	                      
	                       status = ps.executeUpdate();
	                        m_logger.finest("SQL Query to Updated Merchant Status " + "updated "+status +" rows ....");
                        // false is returned when the update changes a number of rows other than
                        // one, for example 0 for an unknown DEL number.
                        if (status != 1){
                            bSuccess = false;	}

	              } catch (SQLException ex) {
                   m_logger.severe("Unable to Update Merchant Status for merchant DelNo= " + merchantDelNo + ". Reason - " + ex);
                   throw new ThemisException("Unable to Update Merchant Status for merchant DelNo = " + merchantDelNo, ex.getErrorCode());
	              } 
			finally { try {
	                               if (ps != null) {
	                                      ps.clearParameters();
	                                      ps.close();	}
	                               if (con != null) {
	                                      con.close(); 	 }
	                                } catch (SQLException ex) {
	                              m_logger.warning("Unable to close resources " + ex);  }
	              }
		
		return bSuccess;
	}
	
	public void addMobileOperator(String operatorName) throws ThemisException
    {
		m_logger.info("Adding Operator Name : "+ operatorName);
        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
               }
		
		 	Connection con = null;
		 	PreparedStatement ps = null; 
		    try {
		    	 con = m_dataSource.getConnection();
					m_logger.info("Got Connection ...");
				  
				  // The insert lists no columns: the first column receives NULL and the second the
				  // name, so the table's column order must match these two values.
				  String  insertQuery = "insert into themis.operatormaster values(NULL,?)";
                   ps = con.prepareStatement(insertQuery);
                   ps.setString(1, operatorName);
                   m_logger.info("Query : "+insertQuery);
                   ps.execute();
                   m_logger.info("SQL Query to Add Operator Executed Successfully.");
                    
		  }catch (SQLException ex) {
              m_logger.severe("Unable to Add Operator. Reason - " + ex);
              throw new ThemisException("Unable to Add Operator.", ex.getErrorCode());
           } 
	finally { try {
	                    if (ps != null) {
	                           ps.clearParameters();
	                           ps.close();	}
	                    if (con != null) {
	                           con.close(); 	 }
	                     } catch (SQLException ex) {
	                   m_logger.warning("Unable to close resources " + ex);  }
	   }
	}

    public List<List<Comparable>> getListMobileOperator() throws ThemisException
    {
    	m_logger.info("Gettig List of Operator : ");
		List<List<Comparable>> operatorList = new ArrayList<List<Comparable>>();
		
		if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
              }
		 Connection con = null;
		 PreparedStatement ps = null; 
		 ResultSet rst = null;
		    
		    try {
		    	 con = m_dataSource.getConnection();
						m_logger.info("Got Connection ...");
				  
				  String  getQuery = "select * from themis.operatormaster order by operatorid";
                         ps = con.prepareStatement(getQuery);
					      m_logger.info("Query : "+getQuery);
                         rst = ps.executeQuery();
					     m_logger.info("SQL Query to Get List of Operator Executed Successfully.");    
                      // Each operator is a two-element list, column 1 as Long and column 2 as
                      // String, in operatorid order; an empty table throws.
                      while(rst.next())
                      {
                    	  List<Comparable> operator = new ArrayList<Comparable>();
                    	  operator.add(rst.getLong(1));
                    	  operator.add(rst.getString(2));
                    	  operatorList.add(operator);
                      }
					  System.out.println("Operator list in DbManagerImpl ="+operatorList);
					 if(operatorList.isEmpty()){
					    	 throw new ThemisException("Not getting operator list from database.Merchant list is empty........");
					     }
					 return operatorList;
      } catch (SQLException ex) {
            m_logger.severe("Unable to Get Operator List. Reason - " + ex);
            throw new ThemisException("Unable to Get Operator List.", ex.getErrorCode());
        } 
        finally { try {
                              if (ps != null) {
                                    ps.clearParameters();
                                    ps.close();	}
                              if (con != null) {
                                    con.close(); 	 }
                               } catch (SQLException ex) {
                            m_logger.warning("Unable to close resources " + ex);  }
        }
    }
    public void updateMobileOperator(long operatorId,String operatorName) throws ThemisException
    {
    	m_logger.info("Updating the Operator : ");
        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);        
        
        }
    
     Connection con = null;
     PreparedStatement ps = null;
      
     try {
        con = m_dataSource.getConnection();
        m_logger.info("Got Connection ...");
           
            String  updateQuery = "update themis.operatormaster set operatorname= ? where operatorid=? ";
                   ps = con.prepareStatement(updateQuery);
                   ps.setString(1, operatorName);
                   ps.setLong(2, operatorId);
                   m_logger.info("Query : "+updateQuery);
                   int status = ps.executeUpdate();
                   m_logger.finest("SQL Query to Updated Merchant Status " + "updated "+status +" rows ....");
                   // Exactly one row must change; an unknown operator id throws.
                   if(status != 1){
                       throw new ThemisException("Unable to update the Operator........");
                   }
  }catch (SQLException ex) {
      m_logger.severe("Unable to Update Operator Status . Reason - " + ex);
      throw new ThemisException("Unable to Update Operator Status. ", ex.getErrorCode());
    } 
finally { try {
                    if (ps != null) {
                           ps.clearParameters();
                           ps.close();                        }
                    if (con != null) {
                           con.close();          }
                     } catch (SQLException ex) {
                   m_logger.warning("Unable to close resources " + ex); }
    }                
 }

   public boolean validateOperator(long operatorId) throws ThemisException
   {
		m_logger.info("Gettig List of Operator : ");
			
		if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
	 Connection con = null;
	 PreparedStatement ps = null; 
     ResultSet rst = null;
     
     try {
		    	 con = m_dataSource.getConnection();
						m_logger.info("Got Connection ...");
				  
				  // True when the operator has at least one circle row, false when it has none.
				  String  getQuery = "select * from themis.circlemaster where operatorid=? order by operatorid,circleid";
                   ps = con.prepareStatement(getQuery);
                   ps.setLong(1, operatorId);
					      m_logger.info("Query : "+getQuery);
				   rst = ps.executeQuery();
					     m_logger.info("SQL Query to Get List of Operator Executed Successfully.");    
                      if(rst.next()){
                    	  return true;
                      }
                      return false;
         } catch (SQLException ex) {
            m_logger.severe("Unable to Get Operator List. Reason - " + ex);
            throw new ThemisException("Unable to Get Operator List.", ex.getErrorCode());
           } 
	finally { try {
	                    if (ps != null) {
	                           ps.clearParameters();
	                           ps.close();	}
	                    if (con != null) {
	                           con.close(); 	 }
	                     } catch (SQLException ex) {
	                   m_logger.warning("Unable to close resources " + ex);  }
	   }
   }

   public void deleteOperator(long operatorId) throws ThemisException
   {
    	m_logger.info("Deleting the Operator : ");
        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);        
        }
    
     Connection con = null;
     PreparedStatement ps = null;
      
     try {
        con = m_dataSource.getConnection();
        m_logger.info("Got Connection ...");
           
            String  deleteQuery = "delete from themis.operatormaster where operatorid=? ";
                   ps = con.prepareStatement(deleteQuery);
                   ps.setLong(1, operatorId);                  
                   m_logger.info("Query : "+deleteQuery);
                   int status = ps.executeUpdate();
                   m_logger.finest("SQL Query to Delete Operator " + status +" rows ....");
                   // Exactly one row must be deleted; an unknown operator id throws.
                   if(status != 1){
                       throw new ThemisException("Unable to Delete the Operator........");
                   }
  }catch (SQLException ex) {
      m_logger.severe("Unable to Delete Operator Status . Reason - " + ex);
      throw new ThemisException("Unable to Delete Operator Status. ", ex.getErrorCode());
    } 
finally { try {
                    if (ps != null) {
                           ps.clearParameters();
                           ps.close();                        }
                    if (con != null) {
                           con.close();          }
                     } catch (SQLException ex) {
                   m_logger.warning("Unable to close resources " + ex); }
    }                
	   
   }

   
   public void deleteCircle(long circleId) throws ThemisException
   {
       m_logger.info("Deleting the cirle id :---- "+circleId);
       if (!m_bIsAvailable) {
           m_logger.severe("Can't Handle request. Not connected to Database.");
           throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);        
       }
   
    Connection con = null;
    PreparedStatement ps = null;
     
    try {
       con = m_dataSource.getConnection();
       m_logger.info("Got Connection ...");
          
           String  deleteQuery = "delete from themis.circlemaster where circleid=? ";
                  ps = con.prepareStatement(deleteQuery);
                  ps.setLong(1, circleId);                  
                  m_logger.info("Query : "+deleteQuery);
                  int status = ps.executeUpdate();
                  m_logger.finest("SQL Query to Delete Circle " + status +" rows ....");
                  // Exactly one row must be deleted; an unknown circle id throws.
                  if(status != 1){
                      throw new ThemisException("Unable to Delete Circle........");
                  }
 }catch (SQLException ex) {
     m_logger.severe("Unable to Delete Circle Status . Reason - " + ex);
     throw new ThemisException("Unable to Delete Circle Status. ", ex.getErrorCode());
   } 
finally { try {
                   if (ps != null) {
                          ps.clearParameters();
                          ps.close();                        }
                   if (con != null) {
                          con.close();          }
                    } catch (SQLException ex) {
                  m_logger.warning("Unable to close resources " + ex); }
   }                
	   
  }
   
   public List<List<Comparable>> getCircleInfoList(Long operatorId) throws ThemisException
   {
		m_logger.info("Gettig List of Circles related to a operator : ");
		
		if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
	 Connection con = null;
	 PreparedStatement ps = null; 
     ResultSet rst = null;
     List<List<Comparable>>	circleDetail = new ArrayList<List<Comparable>>();
     
     try {
		    	 con = m_dataSource.getConnection();
						m_logger.info("Got Connection ...");
				  
				  // An operator id of 0 selects the circles of all operators
				  String  getQuery;
				  if(operatorId != 0L)
                  getQuery = "select * from themis.circlemaster where operatorid=? order by operatorid,circleid";
				  else
			      getQuery = "select * from themis.circlemaster order by operatorid,circleid";
				  
				  ps = con.prepareStatement(getQuery);
				  // The parameter is bound only when the filtered query was chosen, keeping the
				  // bind count equal to the placeholders. A null operatorId throws
				  // NullPointerException when unboxed in the comparison above.
				  if(operatorId != 0L)
                  ps.setLong(1, operatorId);                  
					      m_logger.info("Query : "+getQuery);
				   rst = ps.executeQuery();
					     m_logger.info("SQL Query to Get List of Circles Executed Successfully.");    
	              while(rst.next())
	              {
	            	 List<Comparable> circle = new ArrayList<Comparable>();
	          		  // Each circle is a three-element list: circleid and operatorid as Integer
	          		  // and circlename as String.
	          		  circle.add(rst.getInt("circleid"));
	          		  circle.add(rst.getString("circlename"));
	          		  circle.add(rst.getInt("operatorid"));
	          		  circleDetail.add(circle);
	              }
	          return circleDetail;
         } catch (SQLException ex) {
            m_logger.severe("Unable to Get Operator List. Reason - " + ex);
            throw new ThemisException("Unable to Get Operator List.", ex.getErrorCode());
           } 
	finally { try {
	                    if (ps != null) {
	                           ps.clearParameters();
	                           ps.close();	}
	                    if (con != null) {
	                           con.close(); 	 }
	                     } catch (SQLException ex) {
	                   m_logger.warning("Unable to close resources " + ex);  }
	   }
  }

   
   public void updateMobileCircle(long circleId,String circleName,long operatorId) throws ThemisException
   {
        m_logger.info("Updating the Circle : ");
       if (!m_bIsAvailable) {
           m_logger.severe("Can't Handle request. Not connected to Database.");
           throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);        
       
       }
   
    Connection con = null;
    PreparedStatement ps = null;
     
    try {
       con = m_dataSource.getConnection();
       m_logger.info("Got Connection ...");
          
           // The circle name is upper-cased by the database, and the operator can change along
           // with the name; exactly one row must change.
           String  updateQuery = "update themis.circlemaster set circlename = upper(?),operatorid=? where circleid=? ";
                  ps = con.prepareStatement(updateQuery);
                  ps.setString(1, circleName);
                  ps.setLong(2, operatorId);
                  ps.setLong(3, circleId);                  
                  m_logger.info("Query : "+updateQuery);
                  int status = ps.executeUpdate();
                  m_logger.finest("SQL Query to Updated Circle detail " + "updated "+status +" rows ....");
                  if(status != 1){
                      throw new ThemisException("Unable to update the Circle detail........");
                  }
 }catch (SQLException ex) {
     m_logger.severe("Unable to Update Circle detail . Reason - " + ex);
     throw new ThemisException("Unable to Update Circle detail. ", ex.getErrorCode());
   } 
finally { try {
                   if (ps != null) {
                          ps.clearParameters();
                          ps.close();                        }
                   if (con != null) {
                          con.close();          }
                    } catch (SQLException ex) {
                  m_logger.warning("Unable to close resources " + ex); }
   }                
  }

   public void addMobileCircle(String circleName,long operatorId) throws ThemisException
   {
        m_logger.info("Adding Circle detail : "+ circleName);
       if (!m_bIsAvailable) {
           m_logger.severe("Can't Handle request. Not connected to Database.");
           throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
              }
       
              Connection con = null;
              PreparedStatement ps = null; 
               try {
                    con = m_dataSource.getConnection();
                       m_logger.info("Got Connection ...");
                     
                     // Columns by position: NULL, operatorId, upper-cased circle name.
                     String  insertQuery = "insert into themis.circlemaster values(NULL,?,upper(?))";
                             ps = con.prepareStatement(insertQuery);
                             ps.setLong(1, operatorId);
                             ps.setString(2, circleName);
                             m_logger.info("Query : "+insertQuery);
                             ps.execute();
                             m_logger.info("SQL Query to Add Circle detail Executed Successfully.");
                         }catch (SQLException ex) {
                         m_logger.severe("Unable to Add Circle detail. Reason - " + ex);
                         throw new ThemisException("Unable to Add Circle detail.", ex.getErrorCode());
                      } 
               finally { try {
                               if (ps != null) {
                                      ps.clearParameters();
                                      ps.close();	}
                               if (con != null) {
                                      con.close(); 	 }
                                } catch (SQLException ex) {
                              m_logger.warning("Unable to close resources " + ex);  }
              }
   }

 public void merchantDebitCreditAccount(String accType,long merchantID,String amount,String commitCashAmount)throws ThemisException
   {
		   m_logger.info("updating debit credit m2 merchant account : "+merchantID);
	       if (!m_bIsAvailable) {
	           m_logger.severe("Can't Handle request. Not connected to Database.");
	           throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
	              }
	      
	              Connection con = null;
	              PreparedStatement ps = null;
	              String  updateQuery = null;
	               try {
	                    con = m_dataSource.getConnection();
	                       m_logger.info("Got Connection ...");
	                       // accType must be exactly DEBIT or CREDIT, case-sensitive; any other
	                       // value leaves updateQuery null when it reaches prepareStatement.
	                       if(accType.equals("DEBIT"))
	                       {
	                    	    updateQuery = "update themis.INDEPAYBANKACCOUNTS set ACCOUNTBALANCE=ACCOUNTBALANCE - ? where "+
	                    						"MERCHANTID =(select ID from themis.MERCHANT where DELNO=?)";
	                    	    m_logger.severe("accounts to be debited...");
	                            
	                       }else if(accType.equals("CREDIT"))
	                       {
	                    	    updateQuery = "update themis.INDEPAYBANKACCOUNTS set ACCOUNTBALANCE=ACCOUNTBALANCE + ? where "+
	                    						"MERCHANTID =(select ID from themis.MERCHANT where DELNO=?)";
	                            m_logger.severe("accounts to be credited...");
	                     
	                       }
	                       ps = con.prepareStatement(updateQuery);
	                       // amount is parsed as a long, so only whole units are accepted: 150
	                       // works and 150.50 throws NumberFormatException. The account row is
	                       // found through the merchant whose DELNO equals merchantID.
	                       ps.setLong(1, Long.parseLong(amount));
	                       ps.setLong(2, merchantID);
	                       m_logger.info("Query : "+updateQuery);
	                       int n = ps.executeUpdate();
	                       // Exactly one account row must change, else DB_UPDATE_ERROR.
	                       if(n != 1)
	                    	    throw new ThemisException("Bank Account Updation Failed. " + n + " Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);
	                       m_logger.info("SQL Query to update m2 merchant accounts(debit/credit)Executed Successfully.");
	                         }catch (SQLException ex) {
	                         m_logger.severe("Unable to update merchant accounts. Reason - " + ex);
	                         throw new ThemisException("Unable to update merchant accounts.", ex.getErrorCode());
	                      } 
	               finally { try {
	                               if (ps != null) {
	                                      ps.clearParameters();
	                                      ps.close();	}
	                               if (con != null) {
	                                      con.close(); 	 }
	                                } catch (SQLException ex) {
	                              m_logger.warning("Unable to close resources " + ex);  }
	              }
	   }
}
