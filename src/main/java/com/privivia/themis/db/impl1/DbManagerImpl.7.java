package com.privivia.themis.db.impl1;

import com.privivia.gvcl.common.TransactionCut;
import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.MerchantInfo;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.logging.Logger;
import javax.sql.DataSource;

public class DbManagerImpl implements IDbManager
{
	/** Reference to Common Logger .... */
	private Logger m_logger	=	null;
	/** Connection Pool .... */
	private DataSource m_dataSource	=	null;
	/** Will be true if we have established connection with DB .... */
	private boolean m_bIsAvailable	=	false;

	/**
	 * This method will test the database connection taken from the pool
	 * by executing the test query on it.
	 * @throws ThemisException On any error
	 */
	private void _testDatabaseConnection()
	throws ThemisException	{
		// Before we can execute any query, we must have a valid SQL Connection
		Connection conAttach 	= null;
		Statement stmt 			= null;
		ResultSet rs 			= null;
		DatabaseMetaData dbmdt 	= null;
		
		// A failure to obtain the connection or its metadata is wrapped as "Database Not
		// Available". A failure in the test query is wrapped separately.
		try {
			// Retrieve the connection from Pool and test it
			conAttach	= m_dataSource.getConnection();
			dbmdt 		= conAttach.getMetaData();
			m_logger.fine("Test Connection Established with Database " + _getDbDescription(dbmdt));
		} catch (Throwable p)	{			
			p.printStackTrace();
			throw new ThemisException("Database Not Available", p);
		}

		// Connection Established, Test the connection by executing sql query
		try {
			String strQuery		= SqlQueryManager.TEST_QUERY;
			stmt				= conAttach.createStatement();
			// execute() returns false when the test query is an update statement, and then only
			// the update count is logged.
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
			// Close order is result set, then statement, then connection. An exception on one
			// close skips the remaining ones.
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
		StringBuffer strDesc	=	new StringBuffer();
		
		// Metadata errors are swallowed, so this method never throws and always yields text for
		// the log line.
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
			// The unused ids are overwritten with -1 on the caller's object, so the rule that gets
			// stored carries only its one key.
			rule.setCircleId(-1);
			rule.setNoSeriesId(-1);
			m_logger.info("Checking if Black List Rule already exists for Operator = " + opId);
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
		// The duplicate check compares only against rules of the same kind, so an operator rule
		// and a circle rule may coexist.
		if(recordFound != null)
			throw new ThemisException("Rule already defined in the system. " + recordFound);				
		long currTime			=	System.currentTimeMillis();			
		Timestamp startTs		=	rule.getStartTime();	
		Timestamp endTs			=	rule.getEndTime();
		// The start time may be up to five minutes in the past to allow for clock skew and request
		// delay. For example, with the current time at 1,000,000 ms the earliest accepted start is
		// 1,000,000 - 300,000 = 700,000 ms. The end time gets no such allowance.
		if(
			(startTs != null && startTs.getTime() < (currTime - 5 * 60 * 1000))
			|| (endTs != null && endTs.getTime() < currTime)
			)
			throw new ThemisException("Start Time or End Time can't be less than current Time");
		// A null start or end time skips this ordering check, so open-ended rules pass.
		if(endTs != null && startTs != null && endTs.getTime() < startTs.getTime())
			throw new ThemisException("End Time can't be less than curren time");
		// This is checked last, so a disabled rule is rejected only after the type, duplicate and
		// time checks have all passed.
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
		// Every public call refuses to run until the database has been marked available.
		if(!m_bIsAvailable){
			m_logger.severe("Can't Handle request. Not connected to Database.");
			throw new ThemisException("Can't Handle request. Not connected to Database.",
										Errors.DB_ERROR);
		}
		Connection con 			=	null;	// Connection from Pool to database
		PreparedStatement ps	=	null;	// Precompiled statement to be run on database
		ResultSet rs 	 		= 	null;	// Resultset for all column of table which has asked for account number 
		String strQuery			=	SqlQueryManager.CHECK_ACC_NO; // Query stored in SQL Xml file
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
			// An unknown account number throws instead of returning false, so callers can tell
			// "not found" apart from "merchant".
			if(!rs.next())
				throw new ThemisException("Merchant not Found for Account no = " + accountNumber, Errors.DB_SEARCH_ERROR);
			m_logger.finest("SQL Query to check account no.....");
			// The comparison is case-insensitive against "true". A null or any other column value
			// makes the account a merchant.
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
		// The balance and unreconciled amount are bound as floats, so any greater precision in the
		// column is lost on this path.
		float accBalance				=  bankAccountInf.getAccountBalance();
		float unReconAmt				=	bankAccountInf.getUnReconAmount();
		String remarks					=	bankAccountInf.getRemarks();
		long bankID						=	bankAccountInf.getBankID();
		String accountNo				=	bankAccountInf.getAccountNumber();
		try{
			dBConnection	=	m_dataSource.getConnection();
			m_logger.finest("Got Connection for updateIndepayBankAccountInfo()....");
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
			// Exactly one row must change. Zero rows means the bank id and account number pair did
			// not match, and this is reported as an error.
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
			// Auto-commit is switched off so the mapping check, the debit and the credit share one
			// transaction on this connection. The helpers must receive this same connection and
			// must never commit or close it themselves.
			conn.setAutoCommit(false);
			m_logger.info("Got Connection ....");
			String checkQuery =SqlQueryManager.FIND_MERCHANT_WITH_DISTRIBUTER; // Query stored in SQL Xml file
			checkStmt		= conn.prepareStatement(checkQuery);
			checkStmt.setLong(1,distributorDel);
			checkStmt.setLong(2, merDel);
			// Execute the query
			ResultSet rsCheck=	checkStmt.executeQuery();
			m_logger.info("To check  Merchant mapping with Distributor Executed Successfully .....");
			// No row means the merchant is not mapped to this distributor, and nothing has been
			// updated yet at this point.
			if(!rsCheck.next())
				throw new ThemisException("Merchant Not Found For Distributor", Errors.MERCHANT_DISTRIBUTOR_MAP);
			// Debiting Indepay Bank account of distributor
			_debitDistributorAmount(conn,distributorDel,debitAmt);
			
			// Crediting Indepay Bank acccount of merchant
			_creditMerchantAmount(conn,merDel,creditAmt);
			
			// Commit happens only after both the debit and the credit have each updated exactly
			// one row. Any exception before this point leaves both updates uncommitted, and the
			// catch blocks roll them back.
			try {
				if(conn != null){
					conn.commit();
					conn.close();
				}
			} catch (SQLException e) { m_logger.warning("Unable to close resources " + e);}
			// Runs after the transfer's connection has been committed and closed, so the balance
			// is read on a fresh pooled connection. A failure here still reaches the catch blocks,
			// but the rollback there no longer undoes the committed debit and credit.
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
		// Zero is rejected as well as negative amounts. This check runs before any statement is
		// prepared, so nothing is written.
		if(debitAmt <= 0)
			throw new ThemisException("Invalid Amount - Can't Transfer Negative Balance");
		try	{
			String debitQuery	=	SqlQueryManager.UPDATE_DIST_ACCBAL_UNRECON_AMT;
			debitStmt			=	conn.prepareStatement(debitQuery);
			// Provide parameter
			debitStmt.setFloat(1,debitAmt);
			debitStmt.setLong(2, distributorDel);
			// Execute the query
			int m		=	debitStmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Bank account for Distributor " + m + " rows ....");
			if(m != 1)
				throw new ThemisException("Bank Account Updation Failed for Distributor. "
						+ m + " Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);			
		}catch (SQLException s)	{
			m_logger.severe("Unable to Update Bank Account for Distributor with Del No = "+distributorDel+". Reason - " + s);
			throw new ThemisException("Unable to load Bank for Distributor with Del No = " + distributorDel , s.getErrorCode());
		} finally	{
			// Only the statement is closed here. The connection belongs to the calling method,
			// which commits or rolls it back.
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
			// As with the debit, a zero amount is rejected too. Throwing here, before the update,
			// lets the caller roll back the debit it has already applied.
			if(creditAmt <= 0)
				throw new ThemisException("Invalid Amount - Can't Transfer Negative Balance");
			String creditQuery	=	SqlQueryManager.UPDATE_MER_ACCBAL_UNRECON_AMT;			
			creditStmt			=	conn.prepareStatement(creditQuery);
			// Provide parameter
			creditStmt.setFloat(1,creditAmt);
			creditStmt.setLong(2, merDel);
			// Execute the query
			int p		=	creditStmt.executeUpdate();
			m_logger.finest("SQL Query to Updated Bank Account for Merchant " + p + " rows ....");
			if(p != 1)
				throw new ThemisException("Bank Account Updation Failed for Merchant. "
						+ p + " Rows were effected by SQL Query", Errors.DB_UPDATE_ERROR);			
		} catch (SQLException s)	{
			m_logger.severe("Unable to Update Bank Account for Merchant with Del No = "+merDel+". Reason - " + s);
			throw new ThemisException("Unable to load Bank for Merchant with Del No = " + merDel , s.getErrorCode());
		} finally	{
			// The connection is left open because it belongs to the caller's transaction.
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
			ps	=	con.prepareStatement(strQuery);
			// Provide parameter
			ps.setLong(1, del);
			// Execute the query
			rs	=	ps.executeQuery();
			m_logger.finest("SQL Query to Load Merchant Executed Successfully .....");
			// A missing DEL throws DEL_NO_NOT_FOUND, so the result is never null on return.
			if(!rs.next())
				throw new ThemisException("Merchant not Found for merchant DEL = " + del, Errors.DEL_NO_NOT_FOUND);
			// Mapping is done while the result set is still open, before the finally block closes
			// it.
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
	/**
	 * Builds a five-way split for a plan. Percentages are read from columns 1 to 5 of the first
	 * row only, and their order must match the partner ids set above. Extra rows are ignored.
	 */
	public TransactionSplit getCommissionDetails(int iPlanId)throws ThemisException	{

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
			
			ps	=	con.prepareStatement(strQuery);
			// Provide parameter
            ps.setString(1, String.valueOf(iPlanId));

			rs	=	ps.executeQuery();
			if(!rs.next())
				throw new ThemisException("Looks like the database is empty. No rule found in it");
	        
			cut_this.setPercentage(rs.getFloat(1));
			cut_aban.setPercentage(rs.getFloat(2));
			cut_biz.setPercentage(rs.getFloat(3));
			cut_sai.setPercentage(rs.getFloat(4));
			cut_shi.setPercentage(rs.getFloat(5));
			// Splits are added in the same order as the result columns.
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
	
	/**
	 * The six-way variant is keyed by a number series/operator string. Column 1 maps to partner 1,
	 * column 2 to partner 5, and then 3, 2, 7 and 8. Any change to the query's column order must
	 * be reflected in these setters.
	 */
	public TransactionSplit getCommissionDetails(String sNoSeriesId)throws ThemisException	{

		m_logger.info("Request for getCommissionDetails to NumSeries-Cum-OperatorId :----"+sNoSeriesId);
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
			// An empty result throws with DB_SEARCH_ERROR rather than returning an empty split.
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
}
