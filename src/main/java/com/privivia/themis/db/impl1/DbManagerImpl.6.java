package com.privivia.themis.db.impl1;

import com.privivia.gvcl.common.TransactionCut;
import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.config.ConfigParams;
import com.privivia.themis.config.ConfigurationManager;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DbManagerImpl implements IDbManager {
	private Logger 	m_logger 		= null;
	private ConfigurationManager 	m_configManager 	= null;
	private DataSource 				m_dataSource 		= null;

	private boolean					m_bIsAvailable 		= false;

	/**
	 * Runs on the caller's connection and never closes it, so the insert and the id read-back
	 * share whatever transaction the caller holds. Returns the id found after the insert, or 0.
	 */
	private long _inserthermesCommissionSplitFormulas(Connection con, TransactionSplit cutSplit) throws ThemisException{
   		m_logger.info(" Called inserthermesCommissionSplitFormulas");
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		long id = 0L;
		TransactionCut mer = null;
		TransactionCut ttsl = null;
		TransactionCut und = null;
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

			// A partner with no cut in the split is stored as 0.0 rather than skipped, so every
			// row always carries all eight percentages.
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
			und = cutSplit.getCutForPartner(4L);

			if(null != und ) {
				bankCutPctge = und.getPercentage();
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

			// Bind order is merchant, TTSL, Euronet, Indepay, bank, Payworld, ZipCash, Paytronic,
			// which differs from the lookup order above; the positions must match the column order
			// of INSERT_COMM_SPLIT_DETAILS, so reordering these calls silently stores a percentage
			// under the wrong partner.
			pstmt.setFloat(1,  merchantCutPctage);
			pstmt.setFloat(2,  ttslCutPctge);
			pstmt.setFloat(3,  euronetCutPctage);
			pstmt.setFloat(4,  indepayCutPctge);
			pstmt.setFloat(5,  bankCutPctge);
			pstmt.setFloat(6,  payworldCutPctge);
			pstmt.setFloat(7,  zipCashCutPctage);
			pstmt.setFloat(8,  paytronicCutPctage);

			int result 	= pstmt.executeUpdate();


			// The new formula id is read back with a separate query for the latest id rather than
			// from the insert itself; it stays 0 when nothing was inserted or no row comes back,
			// and callers receive that 0 as the id.
			if(result > 0) {
				m_logger.info("Added Commission Split Formulas Details Successfully.");
				//get latest formula id
				query = SqlQueryManager.GET_FORMULA_ID;

				m_logger.info("Query for Getting latest Formula Id " +query);
				Statement newStmt = null;
				newStmt = con.createStatement();
				rs = newStmt.executeQuery(query);

				if (rs.next ()) {
					id 	= rs.getLong("ID");
					m_logger.info("Got Formula ID = "+id);
				}

			}
		}catch (SQLException e) {
			throw new ThemisException(e.getMessage());
		}
		return id;
	}
	/**
	 * Links a service provider and DEL number to a formula id on the caller's connection. Throws
	 * when no row is inserted, so a zero-row result never reaches the caller; the returned count
	 * is therefore always above zero.
	 */
	private int _insertServiceProviderFormulaMapping(Connection con, long delNo, long spId, long formulaId) throws ThemisException{
		PreparedStatement pstmt = null;

		int result 	= 0;
		String query = SqlQueryManager.INSERT_SERVICEPROVIDER_FORMULA_MAPPING;
		m_logger.fine("QUERY IS ::" +query);
		try {
			pstmt = con.prepareStatement(query);
			m_logger.info(" SPID = "+spId +" DELNO = "+delNo + " FORMULA ID = "+formulaId);
			// Parameter order is spId, delNo, formulaId, which differs from this method's argument
			// order of delNo, spId, formulaId.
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
		}
		return result;
	}
	private BankInfo _loadBankInfo(long id) throws ThemisException {
		m_logger.info("Loading Bank "+id);
		BankInfo bank = null;

		// Every loader refuses work until the manager is marked available, failing with DB_ERROR
		// before any connection is taken.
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
	 * Looks up the bank account by merchant id and type. A missing row is reported as
	 * DB_SEARCH_ERROR rather than returning null.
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

				// Only M1 gets the IDBI bank type; every other value, null included, gets INDEPAY,
				// whichever query was used.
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
	 * Looks up the account by account number and stamps the given type onto it unchanged.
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
	 * Both loads throw when their row is missing, so the profile is never built with a null
	 * merchant or account.
	 */
	private MerchantProfile _loadMerchantProfileFromId(long id) throws ThemisException {
		MerchantInfo merchantInfo = this._loadMerchantInfoFromId(id);
		// Passing a null type selects the second account query and labels the account INDEPAY.
		BankAccountInfo bankInfo = this._loadBankAccountInfo(id,null);

		MerchantProfile merchant = new MerchantProfile( merchantInfo );
		merchant.setBankAccountInfo(bankInfo);
		return merchant;
	}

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

			// Only the first matching row is used; any further rows for the same DEL number are
			// ignored.
			if( rs.next() ) {
				// fail login count
				m_logger.info("value of fail login attempt = "+rs.getLong("faillogincount"));
				merchantInfo = DMIHelper.loadMerchant(rs);
				m_logger.info("Loaded Merchant fail login attempt Info ="+merchantInfo.getFailLoginCount());
			}else {
				// A missing DEL number is reported with DEL_NO_NOT_FOUND, not with the
				// DB_SEARCH_ERROR the id-based lookup uses.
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
			// their own. Each non-global rule gets a freshly prepared statement on one shared
			// connection.
			for( int i = 0; i < rules.size(); i++ ) {
				rule = (BlackListRule)rules.get(i);

				// The DEL numbers are added to the rule objects passed in, so the caller's list is
				// changed in place.
				if( rule.isGlobal() == false ) {
					pstmt = con.prepareStatement(query);
					pstmt.setLong(1, rule.getRuleId());
					rs = pstmt.executeQuery();
					m_logger.finest("SQL Query to Load Black Listed Merchants Executed Successfully .....");

					while( rs.next() ) {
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

			// A global rule is left without DEL numbers and only logged; the connection is still
			// opened and closed.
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
	 * Runs on the caller's connection, one insert per DEL number. A failure midway leaves the
	 * earlier inserts in place unless the caller rolls back. An empty list inserts nothing.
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

			while( iter.hasNext() ) {
				del = (String)iter.next();

				pstmt = con.prepareStatement(query);
				pstmt.setLong(1, ruleId);
				pstmt.setString(2, del);
				pstmt.executeUpdate();
				m_logger.finer("Added Del No "+del+" against Black List Rule "+ruleId);

				pstmt.clearParameters();
			}
		}catch(SQLException sqle) {
			m_logger.severe("Unable to Add Blocked DEL Nos. Reason - "+sqle);
			// This error is thrown with DB_INSERT_INVALID_DEL_NO whatever the SQL cause, unlike
			// the other methods that pass on the SQL error code.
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
	 * Deletes every DEL number linked to the rule on the caller's connection; when nothing
	 * matches, the count is 0 and no error is raised.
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
	 * Reads the first column of the first row of the latest-rule query. An empty result throws
	 * instead of returning the initial -1, so -1 is never returned.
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
	 * Builds the JNDI environment from the configured factory and provider URL on each call; a
	 * lookup that finds something other than a DataSource fails with JNDI_ERROR.
	 */
	private DataSource _lookupDataSource(String jndiName) throws ThemisException {
		String JNDI_FACTORY_NAME = m_configManager.getPropertyAsString(ConfigParams.JNDI_FACTORY_NAME);
		String JNDI_URL      = m_configManager.getPropertyAsString(ConfigParams.JNDI_URL);

		m_logger.info("Lokup method with jndiFactoryName and  jndiURL ???? "+JNDI_FACTORY_NAME+"  "+" "+JNDI_URL);
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY_NAME);
		env.put(Context.PROVIDER_URL,            JNDI_URL);

		try {
			Context initial = new InitialContext(env);
			Object objref = initial.lookup(jndiName);

			if( objref instanceof DataSource) {
				DataSource dataSource = (DataSource) objref;
				return dataSource;
			}else {
				throw new ThemisException("Invalid Lookup. The Specified jndi Name is not bound to a Data Source",Errors.JNDI_ERROR);
			}
		}catch (NamingException e) {
			throw new ThemisException("Unable to lookup Data Source", e);
		}
	}
}
