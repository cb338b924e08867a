package com.privivia.themis.db.impl1;

import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.TaskInfo;
import com.privivia.themis.dmi.VASMenuInfo;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import javax.sql.DataSource;

/**
 * Database access for VAS menus, merchant details and the task queue. Each method takes its own
 * connection from m_dataSource and closes it in its finally block, so no connection is held
 * between calls. Every method first logs through m_logger, so m_logger must be set before any
 * method is called.
 */
public class DbManagerImpl implements IDbManager {

	private Logger m_logger = null;
	private DataSource m_dataSource = null;
	/**
	 * Every public method checks this flag before taking a connection and throws a ThemisException
	 * with Errors.DB_ERROR while it is false.
	 */
	private boolean m_bIsAvailable = false;

	/**
	 * Returns one VASMenuInfo per row that GET_ENABLED_VAS yields for delNo, in result order. No
	 * rows gives an empty list, not an exception.
	 */
	public List<VASMenuInfo> getEnabledVASList(String delNo)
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

			// delNo is bound as a string here, while other methods bind DEL numbers with setLong.
			preparedStatement.setString(1, delNo);

			m_logger.info("Query : " + query);

			resultSet = preparedStatement.executeQuery();

			m_logger.info("SQL Query to get Enabled VAS List Executed Successfully.");

			if (resultSet == null) {
				throw new ThemisException("No Enabled VAS available.");
			}

			while (resultSet.next()) {

				// DMIHelper.loadVASMenu reads the current row, so it must be called only after
				// next() has returned true.
				enabledVASList.add(DMIHelper.loadVASMenu(resultSet));

			}

			m_logger.info("SQL Query LIst----------->." + resultSet.getRow()
					+ enabledVASList);
			return enabledVASList;

		} catch (SQLException ex) {
			m_logger.severe("Unable to Get VAS Menu. Reason - " + ex);
			// The SQL vendor error code is carried over as the ThemisException code, so callers
			// see the driver's code rather than Errors.DB_ERROR.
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
	
	/**
	 * Writes both lists for one DEL number in one statement. The bind order is blocked list, then
	 * allowed list, then delNo, and it must match UPDATE_VAS_MENU_MERCHANT.
	 */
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

			preparedStatement.setString(1, blockedList);
			preparedStatement.setString(2, allowedList);
			preparedStatement.setLong(3, delNo);

			m_logger.info("Query : " + query);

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

	/**
	 * Marks the ids in allowedList as allowed and every other id as disallowed. It does this with
	 * two statements that share one placeholder list.
	 */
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
			StringBuilder placeholders = new StringBuilder();
			// For "3,7,9" the split gives three ids and the loop builds "?,?,?". String.split
			// drops trailing empty entries, so "3,7," also gives two placeholders.
			for (int i = 0; i < allowedIds.length; i++) {
				placeholders.append(i == 0 ? "?" : ",?");
			}

			queryAllowed = queryAllowed + " where id in(" + placeholders + ")";

			// Both queries use the same placeholder string, so bind index i + 1 refers to the same
			// id in each.
			queryDisallowed = queryDisallowed + " where id not in("
					+ placeholders + ")";

			preparedStatementAllowed = connection
					.prepareStatement(queryAllowed);

			preparedStatementDisallowed = connection
					.prepareStatement(queryDisallowed);

			// Each id is trimmed, so "3, 7" binds "3" and "7". A null allowedList binds a single
			// SQL NULL. Under SQL comparison rules, "in (NULL)" and "not in (NULL)" then match no
			// rows.
			for (int i = 0; i < allowedIds.length; i++) {
				String id = allowedIds[i] == null ? null : allowedIds[i].trim();
				preparedStatementAllowed.setString(i + 1, id);
				preparedStatementDisallowed.setString(i + 1, id);
			}

			m_logger.info("Allowed Query : " + queryAllowed);

			m_logger.info("Disllowed Query : " + queryDisallowed);

			// The allowed update runs before the disallowed one. They are two separate executions
			// on the same connection.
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

	/**
	 * Queues a DEL number change as a task row. The old and new numbers are bound as given, with
	 * no check here that either exists.
	 */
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

			preparedStatement.setString(1, "Change DEL Number");

			// With oldDelNo "100" and newDelNo "200", the description stored is "Change DEL Number
			// from 100 to 200".
			preparedStatement.setString(2, "Change DEL Number from "
					+ oldDelNo + " to " + newDelNo);

			preparedStatement.setString(3, oldDelNo);

			preparedStatement.setString(4, newDelNo);

			// Parameters 5 to 7 of ADD_NEW_TASK_IN_THEMIS_QUEUE are always bound to typed VARCHAR
			// nulls for this kind of task. The statement cannot run with unbound parameters.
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

	/**
	 * Writes newName straight to the merchant row for delNo through UPDATE_MERCHANT_NAME.
	 */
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

			// Bind positions 1 to 6 follow the column order of UPDATE_MERCHANT_ADDRESS, and delNo
			// comes last as the key.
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

	/**
	 * The shop name row is keyed by merchantId, not by a DEL number.
	 */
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

	/**
	 * Returns every row of GET_PENDING_TASK as a TaskInfo. No pending tasks gives an empty list.
	 */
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

	/**
	 * Returns exactly the first matching task.
	 */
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

			// A missing task raises ThemisException directly. It is not an SQLException, so it
			// skips the catch block, keeps its own message and has no SQL error code. The finally
			// block still closes the resources.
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

	/**
	 * Moves all references from oldDelNo to newDelNo in three tables and returns the total number
	 * of rows changed. A return of 0 means no table held oldDelNo.
	 */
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

			preparedStatementMerchant = connection
					.prepareStatement(queryMerchant);
			// Each of the three update queries takes the new number at index 1 and the old number
			// at index 2.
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

			// The updates run in the order merchant, commission, blocked merchants. An
			// SQLException in a later update leaves the earlier executeUpdate calls already
			// issued.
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

			// With 1 merchant row, 3 commission rows and 0 blocked rows, the method returns 4.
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

	/**
	 * Sets status on the task with taskId. A taskId that matches no row raises no error here.
	 */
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

	/**
	 * Same shape as getPendingTaskList but reads GET_HISTORY_TASK. No rows gives an empty list.
	 */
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

	/**
	 * True when LOAD_MERCHANT_FROM_DEL returns at least one row for delNo. Only the existence of a
	 * row is checked.
	 */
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

	/**
	 * The answer is the reverse of isValidDelNo: an existing row means "not valid".
	 */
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

			// Unlike the other methods, this query is written inline rather than taken from
			// SqlQueryManager.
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
}
