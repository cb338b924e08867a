package com.privivia.themis.db.impl1;

import com.privivia.gvcl.common.TransactionCut;
import com.privivia.gvcl.vas.hermes.IHermesPartners;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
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
		// The data source is set before the connection test, so a failed test leaves m_dataSource
		// set but m_bIsAvailable still false.
		m_dataSource = _lookupDataSource(sDataSource);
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
		BankAccountInfo bankAcctInfo = null;
		MerchantProfile profile = null;
		
		// 1. Load Merchant Information
		merchantInfo = _loadMerchantInfoFromDel(delNo);

		// 2. Load Merchant Bank Account Information
		long iMerchantId = merchantInfo.getMerchantId();
		// The merchant type decides which bank account query _loadBankAccountInfo runs for this
		// merchant.
		String strMerchantType=merchantInfo.getMerchantType();
		m_logger.info("fail login attempt value before bank info.." 
		+merchantInfo.getFailLoginCount());
		bankAcctInfo = _loadBankAccountInfo(iMerchantId,strMerchantType);

		//3. Return Merchant Profile
		profile = new MerchantProfile(merchantInfo);
		profile.setBankAccountInfo(bankAcctInfo);
		// The fail-login count is copied onto the profile explicitly, apart from the MerchantInfo
		// passed to the constructor.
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
						// DELNO is read as text and parsed. A null or non-numeric value throws
						// NumberFormatException, which is not a SQLException and so is not caught
						// here.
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
		// When no rows are found, an empty list is returned rather than null.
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
		
		BankAccountInfo bankIDBIacctInfo = null;
		BankAccountInfo bankIndepayacctInfo = null;
		DistributorProfile profile = null;
		m_logger.info("In loadDistributorProfile Loading Bank Account Information for Account " + accountNo);
		// 1. Load Bank Account Information
		bankIDBIacctInfo = _loadBankAccountInfo(accountNo,"IDBI");

		// 2. Load Merchant and Indepay Bank Information
		long iMerchantId = bankIDBIacctInfo.getMerchantID();
		// The bank types are set after loading. updateBankAccountInfo relies on this value to
		// choose between the IDBI and Indepay update statements.
		bankIDBIacctInfo.setBankType("IDBI");
		MerchantInfo merchantInfo = _loadMerchantInfoFromId(iMerchantId);
		m_logger.info("Merchant Info :" + merchantInfo);
		bankIndepayacctInfo = 
			_loadBankAccountInfo(iMerchantId,merchantInfo.getMerchantType());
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
		m_logger.info("Setting/Updating PIN for "+delNo);

		// 1. Can't Handle Request if Not connected to Database
		if(!m_bIsAvailable) {
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
		}
		
		// 2. Initialise Attributes
		Connection connection 			  = null; 
		PreparedStatement pstmt           = null;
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
				throw new ThemisException("Merchant Pin Updation Failed. "+nRowsUpdated+" Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);
			}
		}
		catch(SQLException e) {
			m_logger.severe("Unable to Update Merchant's Pin for merchant = "+delNo+". Reason - "+e);
			// This exception carries only a message and no error code from the driver.
			throw new ThemisException("Unable to set Merchant Pin in the database.");
		}
		finally {
			try  // Closing JDBC Resources
			{
				// Closing statement
				if (pstmt!=null) {
					// Parameters are cleared before close so that a pooled statement does not keep
					// this PIN bound.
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
		// IDBI, in any letter case, selects the SET_BANK_ACCOUNT statement. Every other bank type
		// uses the Indepay statement. A null bank type throws NullPointerException here, before
		// any connection is opened.
		if(acctInfo.getBankType().equalsIgnoreCase("IDBI"))
			sSqlQuery=SqlQueryManager.SET_BANK_ACCOUNT;
		else 
			sSqlQuery=SqlQueryManager.SET_INDEPAY_BANK_ACCOUNT;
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
            pstmt.setLong(4,iBankId);
            pstmt.setString(5,strAccountNumber);
	
			// Step 5 - Execute the Query
			nRowsUpdated = pstmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Bank Modified "+nRowsUpdated+" rows ....");
	
			// Step 6 - Verify the number of rows updated
			if (nRowsUpdated != 1) {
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
			// The status code must be a decimal integer string. A null or non-numeric value throws
			// an unchecked NumberFormatException, which the SQLException handler does not catch.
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
			// Every new merchant is written with the fixed values "NEW" here and "ACTIVE" at
			// position 14. Callers cannot choose these values.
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
			// The procedure's own error codes 20001 and 20002 are turned into readable messages.
			// Any other code keeps the driver's message text.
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
		catch (Exception e) {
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
		// nId keeps its starting value of -1, so this method always returns -1.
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
		ResultSet rs = null;
		ResultSet rs1 = null;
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
				// The result is tab-separated as ID, DELNO, DISTRIBUTOR, MERCHANTTYPE, followed by
				// the account number.
				result=rs.getInt("ID")+"\t"+rs.getLong("DELNO")
						+"\t"+rs.getString("DISTRIBUTOR")+"\t"+rs.getString("MERCHANTTYPE");
				// Type M1 reads its account number from GET_MERCHANT_ACCOUNT_NO, and every other
				// type uses the Indepay account query. A null MERCHANTTYPE throws
				// NullPointerException here.
				if(rs.getString("MERCHANTTYPE").equalsIgnoreCase
						("M1")){
				// This reassigns pstmt, so the finally block closes only this second statement.
				pstmt = connection.prepareStatement(SqlQueryManager.GET_MERCHANT_ACCOUNT_NO);
				
				}else{
					pstmt = connection.prepareStatement(SqlQueryManager.GET_MERCHANT_Indepay_ACCOUNT_NO);
				}
				pstmt.setInt(1,rs.getInt("ID"));
				rs1 = pstmt.executeQuery();
				m_logger.finest("SQL Query to fetch Merchant Account No.");
				if(rs1.next())
				{
					result+="\t"+rs1.getString("accountno");
				}
				else{
					// If the account is missing, the partial merchant fields built so far are
					// thrown away and replaced with the same not-found text used for a missing
					// merchant.
					result = "Database:Record not Found";
				}
			}
			else{
				result = "Database:Record not Found";
			}
		}
		catch(SQLException e)
		{
			// The exception is logged but not rethrown, so the caller gets null, or whatever
			// partial result was built, when a database error occurs.
			m_logger.severe("Unable to fetch an information for the script.");
		}
		finally
		{
			try 
			{
				// Closing statement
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
			pstmt.setString(nParamCtr++, operatorName);

			// Step 4 - Execute Query
			resultSet = pstmt.executeQuery();
			m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");

			// Only the first row is read. No row means the operator is unknown, and
			// DB_SEARCH_ERROR is thrown.
			if(!resultSet.next()) 
			{
				throw new ThemisException
					("Operator not Found = "+operatorName, Errors.DB_SEARCH_ERROR);
			}
			// The value is returned inside try, and the finally block still closes the result set,
			// statement and connection.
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

			// An empty result raises DB_SEARCH_ERROR here, so the do-while below always starts on
			// a valid row.
			if(!resultSet.next()) {
				throw new ThemisException
					("Transaction Split not Found for Operator = "+operatorName+" and Del No = "+delno, Errors.DB_SEARCH_ERROR);
			}
			// Each row overwrites the response, because clear() runs at the top of every pass. The
			// loop stops right after the row whose DelNo equals the requested one. If no row
			// matches, the last row read is returned and is logged as the default split. Rows that
			// come after a match are never read, so the query's row order decides which split
			// wins.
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
				response.setOperatorName(sName);

				// The splits are added in the fixed order 4, 1, 2, 3, 5, 6, 7, 9, and each partner
				// name is taken from PartnerNames at the same index as the partner id. Keep the id
				// and the index equal when adding a partner.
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

}
