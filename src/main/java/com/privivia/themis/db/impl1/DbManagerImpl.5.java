package com.privivia.themis.db.impl1;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.MerchantInfo;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Logger;
import javax.sql.DataSource;

/**
 * JDBC-backed IDbManager. Each call opens its own connection from m_dataSource and closes it in
 * finally, and SQLExceptions are wrapped in ThemisException.
 */
public class DbManagerImpl implements IDbManager {

	private Logger m_logger = null;

	private DataSource m_dataSource = null;

	private boolean m_bIsAvailable = false;

	@Override
	public boolean isValidAccountNo(String accountNo) throws ThemisException {
		m_logger.info("Got request to check valid account no : " + accountNo);

		// Every public method fails fast with DB_ERROR while m_bIsAvailable is false, before it
		// touches the data source.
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
			query = SqlQueryManager.LOAD_BANK_ACCOUNT_FROM_ACCT_NUM;
			pStatement = p_dbConn.prepareStatement(query);

			pStatement.setString(1, accountNo);
			m_logger.info("Query : " + query);
			rs = pStatement.executeQuery();

			m_logger.info("SQL Query to check valid account no : " + accountNo + " Executed Successfully.");

			// Valid means at least one row matches. The row's content is not read, and duplicate
			// matches make no difference.
			if (rs.next()) {
				// Account No. is valid.
				isValid = true;
			}

		} catch (SQLException sqlEx) {
			m_logger.severe("Unable to check valid account no. Reason - " + sqlEx);
			throw new ThemisException("Unable to check valid account no.", sqlEx.getErrorCode());
		} finally {
			// Cleanup runs on both success and failure. A close failure is only logged, so it
			// never hides the result or the original exception. The result set is not closed
			// explicitly and relies on the statement close.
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

			// Parameter order must match ADD_NEW_TASK_IN_THEMIS_QUEUE. That order is task name,
			// description, old and new account number, requestor, then old and new branch id.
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
			// merchantId must parse as a long. A NumberFormatException is not caught here and
			// escapes without being wrapped.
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

			// A JDBC executeQuery never returns null, so an empty branch table yields an empty
			// list rather than this exception.
			if (rs == null) {
				throw new ThemisException("No Bank Branches available.");
			}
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

	/**
	 * Looks up a registered merchant using any combination of DEL, CAF and bank form numbers,
	 * where -1 means "not supplied".
	 */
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

			// The SQL is built by concatenating the key values rather than binding parameters. The
			// PIN column holds themis.decrypt(PIN), or '--' when no pin is stored, and
			// PIN_GEN_STATUS holds 'YES' or 'NO' from the same null test.
			StringBuffer columns = new StringBuffer(
					"select NAME,ACCOUNTNO,DELNO,( case when pin is null then '--' else themis.decrypt(PIN) end) as PIN,( case when pin is null then 'NO' else 'YES' end) as PIN_GEN_STATUS  from themis.MERCHANT m,themis.INDEPAYBANKACCOUNTS iba where m.ID=iba.MERCHANTID and ");
			StringBuffer buffer2 = null;

			// Exactly one of the seven branches runs, chosen by which of delNo, cafNo and
			// bankFormNo differ from -1. Each given value becomes an equality filter applied to
			// both halves of the union, so the same filters are checked against
			// INDEPAYBANKACCOUNTS and BANKACCOUNTS. For example, delNo=5 with the other two at -1
			// adds delno='5' to both halves.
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
			// A BankInfo is always returned, even when nothing matches. In that case count is 0
			// and the other fields stay at their defaults, so callers must test the count rather
			// than null.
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
			// count can only be 0 or 1, because at most one row is read.
			bankInfo.setCount(count);
			return bankInfo;
		} catch (SQLException sqlEx) {
			// Every SQLException here is reported as "No record found" and carries no SQL error
			// code, unlike the other methods, which pass getErrorCode().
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

			// As with branches, a missing table content gives an empty list, not this exception.
			if (rs == null) {
				throw new ThemisException("No States available.");
			}
			m_logger.info("result set size" + rs);
			while (rs.next()) {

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
			// The merchant is loaded before this method takes its own connection, so the two
			// lookups use separate connections. Its service provider id selects the receipt row.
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
	 * billType as an int in parameter 1. Neither the statement nor the result set is closed here.
	 */
	private long _insertHermesServiceProviderDetails(Connection conn, int billType, String str3, String str4,
			float conveneinceFee) throws ThemisException {

		PreparedStatement pStatement = null;
		String query;
		ResultSet rs = null;
		int i = 0;
		long result = 0;

		query = SqlQueryManager.INSERT_SERVICE_PROVIDER_DETAILS;
		m_logger.fine("QUERY IS ::" + query);
		try {

			pStatement = conn.prepareStatement(query);
			pStatement.setInt(1, billType);
			pStatement.setString(2, str4);
			pStatement.setString(3, str3);
			pStatement.setFloat(4, conveneinceFee);

			i = pStatement.executeUpdate();
			if (i > 0) {
				m_logger.info("ADDED SERVICE PROVIDER Details Successfully.");
				query = SqlQueryManager.GET_SERVICE_PROVIDER_ID;
				m_logger.info("Query for Getting latest Service Provider Id " + query);
				// This statement is created inline and never closed.
				rs = conn.createStatement().executeQuery(query);
				if (rs.next()) {
					result = rs.getLong("ID");
					m_logger.info("Got Service Provider ID = " + result);
				}
			}
			return result;

		} catch (SQLException sqlEx) {
			throw new ThemisException(sqlEx.getMessage());
		}
	}

	/**
	 * Same flow as the int overload, but binds parameter 1 as a String. The thrown exception here
	 * also keeps the SQL error code.
	 */
	private long _insertHermesServiceProviderDetails(Connection conn, String str2, String add, String str4,
			float conveneinceFee) throws ThemisException {

		PreparedStatement pStatement = null;
		String query;
		ResultSet rs = null;
		int i = 0;
		long result = 0;

		query = SqlQueryManager.INSERT_SERVICE_PROVIDER_DETAILS;
		m_logger.fine("QUERY IS ::" + query);
		try {

			pStatement = conn.prepareStatement(query);
			pStatement.setString(1, str2);
			pStatement.setString(2, str4);
			pStatement.setString(3, add);
			pStatement.setFloat(4, conveneinceFee);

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
		}
	}
}
