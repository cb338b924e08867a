package com.privivia.themis.db.impl1;

import com.privivia.gvcl.common.TransactionCut;
import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import javax.sql.DataSource;

/**
 * Data-access implementation of IDbManager over a pooled DataSource. Most methods refuse to run
 * while m_bIsAvailable is false, but the two editComissionDetails overloads skip that check and go
 * straight to the DataSource.
 */
public class DbManagerImpl implements IDbManager
{
	private Logger					m_logger			= null;
	private DataSource				m_dataSource		= null;
	
	/**
	 * Gate for the request methods that check it. While false, they throw ThemisException with
	 * Errors.DB_ERROR before any connection is taken.
	 */
	private boolean m_bIsAvailable = false;

	/**
	 * Writes five partner percentages for one row, keyed by spId, bound as text. Partner ids map
	 * to parameters as 5, 3, 1, 6, 9. A partner with no cut in the split is written as 0. Zero
	 * rows updated is only not logged as success; the caller gets no error.
	 */
	@Override
	public void editComissionDetails(int spId, TransactionSplit split) throws ThemisException
	{
		m_logger.info(" Calling "); 

		PreparedStatement pstmt = null;

		Connection _conn = null;
		int _dbResult = 0;
		long _id = 0;
		ResultSet _rs = null;

		// Every cut starts at 0 so a partner missing from the split stores 0 rather than a stale
		// value.
		float ttslCut = 0, bpaCut = 0, merchantCut = 0,payworldCut=0,paytronicCut =0;
		
		String _query = SqlQueryManager.EDIT_COMM_SPLIT_DETAILS;

		m_logger.fine("QUERY IS ::" + _query);

		try
		{

			m_logger.info("getting cut for different sharers");
			// Partner ids are fixed literals here: 1, 5, 3, 6 and 9. Changing one must match the
			// parameter order of EDIT_COMM_SPLIT_DETAILS.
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

			// Parameter order must follow EDIT_COMM_SPLIT_DETAILS. For example, 2.5 goes to slot 1
			// when partner 5 has 2.5 percent.
			pstmt = _conn.prepareStatement(_query);
			pstmt.setFloat(1, merchantCut);
			pstmt.setFloat(2, bpaCut);
			pstmt.setFloat(3, ttslCut);
			pstmt.setFloat(4, payworldCut);
			pstmt.setFloat(5, paytronicCut);
			pstmt.setString(6, String.valueOf(spId));
			_dbResult = pstmt.executeUpdate();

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
			m_logger.info("null pointer exception   " + e.getMessage());
		}
		finally
		{
			try
			{
				if (_rs != null)
					_rs.close();

				if (pstmt != null)
					pstmt.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}

	}

	/**
	 * Two updates keyed by operatorId. First the split for partners 5, 3, 1, 2 and 7; then the
	 * partner 8 cut alone, in EDIT_OPERATOR_COMM. The second runs only if the first changed at
	 * least one row. Either one changing zero rows throws ThemisException.
	 */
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
		// Partner 8's cut is kept apart because it goes to the second query, not the split query.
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

			// Slot order follows EDIT_COMM_SPLIT_INFO: merchant (5), indepay (3), ttsl (1),
			// euronet (2), zipcash (7), then the key.
			pstmt = conn.prepareStatement(_query);
			pstmt.setFloat(1, mPosCut);
			pstmt.setFloat(2, indepayCut);
			pstmt.setFloat(3, ttslCut);
			pstmt.setFloat(4, euronetCut);
			pstmt.setFloat(5, zipcashCut);
			pstmt.setString(6, operatorId);

			m_logger.info(" database hit for spId :----" + operatorId);
			dbResult = pstmt.executeUpdate();

			m_logger.info(" record updated :----" + dbResult);

			if (dbResult > 0)
			{
				m_logger.info("Edited Commission Split  Details Successfully.");

			}
			else
			{
				// Thrown inside the try, so it bypasses the SQLException handler and reaches the
				// caller unchanged.
				throw new ThemisException("Edit Commission Split  Details Fail !");
			}

			// Reset so the second update's count is judged on its own.
			dbResult = 0;

			// pstmt is reassigned here, so the finally block closes only this second statement.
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
		}
		finally
		{
			try
			{
				if (rs != null)
					rs.close();

				if (pstmt != null)
					pstmt.close();
			}
			catch (SQLException e)
			{
				m_logger.warning("Unable to close resources " + e);

			}

		}

	}

	/**
	 * Inserts a service provider with status ENABLED. It then reads an id with
	 * GET_SERVICEPROVIDER_ID, which takes no parameters. That id is stored into receiptInfo and
	 * returned. If that query yields no row, 0 is returned and receiptInfo keeps its old id.
	 */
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

			pstmt = conn.prepareStatement(_query);
			pstmt.setString(1, receiptInfo.getName());
			pstmt.setString(2, receiptInfo.getReceiptHeader1());			
			pstmt.setString(3, receiptInfo.getReceiptHeader2());
			pstmt.setString(4, receiptInfo.getReceiptHeader3());
			pstmt.setString(5, receiptInfo.getReceiptFooter1());
			pstmt.setString(6, receiptInfo.getReceiptFooter2());
			pstmt.setString(7,receiptInfo.getReceiptFooter3());
			// New providers always start as ENABLED; editServiceProviderDetail is where the status
			// can change.
			pstmt.setString(8,"ENABLED".toUpperCase());
			

			dbResult = pstmt.executeUpdate();
			m_logger.fine("Executed Query to insert ServiceProviderInfo in the database. No of rows affected - " + dbResult);

			if (dbResult > 0)
			{
				// The id is taken from a separate query on the same connection after the insert.
				// It relies on GET_SERVICEPROVIDER_ID selecting the row just added.
				stmt=conn.createStatement();
				
				rs=stmt.executeQuery(_getsvsRecord);
				m_logger.fine("Query for  ID....:" + _getsvsRecord);
				if (rs.next())
				{
					svpId = rs.getLong("id");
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

	/**
	 * Returns every row of GET_SERVICEPROVIDER_LIST in result-set order. It returns an empty list,
	 * never null, when there are none.
	 */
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

	/**
	 * Returns null when no row has the given id. If several rows match, the last one read wins.
	 */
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

			while (rs.next())
			{
				receiptInfo = new ReceiptInfo();				
				// The id is read with getInt, so values beyond int range would not round-trip,
				// unlike getServiceProviderDetail's long parameter.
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



	/**
	 * Overwrites every editable column, including STATUS, for the row with receiptInfo's id. Null
	 * fields are written as nulls.
	 */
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
			
			// executeUpdate does not return a negative count, so zero rows, meaning no such ID, is
			// logged as success. Only an SQLException reaches the caller as failure.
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


	/**
	 * Sets bank account, vpa and service provider for one merchant. Exactly one row must change,
	 * or ThemisException with DB_UPDATE_ERROR is thrown.
	 */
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

			pstmt = conn.prepareStatement(query);
			pstmt.setString(1, _bankAccount);
			// _vpa must be a decimal integer string. A null or non-numeric value throws
			// NumberFormatException, which is not caught here and escapes unwrapped.
			pstmt.setInt(2, Integer.parseInt(_vpa));
			pstmt.setLong(3, serviceProviderId);
			pstmt.setLong(4, _merchantId);
			
			int rowCount = pstmt.executeUpdate();

			m_logger.finest("SQL Query to Updated Merchant Status updated " + rowCount + " rows ....");
			
			// Zero rows means the merchant id was not found; more than one means the key matched
			// several rows. Both are failures.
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
	
	/**
	 * Returns true or throws; it never returns false. Bad credentials raise Errors.INVALID_LOGIN.
	 * Database errors raise a plain ThemisException without the SQL detail.
	 */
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
			

			// The password is compared by the database's encrypt() function, so the plain value is
			// sent as a bound parameter.
			pstmt = conn
					.prepareStatement("select EMPID, decrypt(PASSWORD) from themis.EMPLOYEE where EMPID = ? and PASSWORD = encrypt(?)");
			pstmt.setString(1, empId);
			pstmt.setString(2, password);
			
			m_logger.info(" Query :: " + "select EMPID, decrypt(PASSWORD) from themis.EMPLOYEE where EMPID = ? and PASSWORD = encrypt(?)");

			rs = pstmt.executeQuery();
			if (rs.next())
			{
				ret = true;
			}
			else
			{
				// Not an SQLException, so it passes through the catch below and keeps the
				// INVALID_LOGIN code.
				throw new ThemisException("Invalid UserId or Password.",Errors.INVALID_LOGIN);
			}

		}
		catch (SQLException ex)
		{
			m_logger.info("Unable to get user autentication, SqlException Occured.");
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
	
	/**
	 * Builds one profile per merchant mapped to the distributor, in result-set order. It returns
	 * an empty list when none are mapped.
	 */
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
			while (rs.next())
			{

				long merchId = rs.getLong("MID");

				// Two further loads per merchant run while this result set is still open. The bank
				// account lookup needs the merchant type from the first load, so the order
				// matters.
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

	

}
