package com.privivia.themis.db.impl1;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.config.ConfigParams;
import com.privivia.themis.config.ConfigurationManager;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.VASMenuInfo;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;
import javax.sql.DataSource;

public class DbManagerImpl implements IDbManager {
    private Logger m_logger = null;
    private ConfigurationManager m_configManager = null;
    private DataSource m_dataSource = null;
    private boolean m_bIsAvailable = false;

    public List getEnabledBlackListRules() throws ThemisException {
        m_logger.info("Loading all Active Black List Rules ");

        // Every public method fails fast with DB_ERROR while the database is marked unavailable,
        // before asking the data source for a connection.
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

            // The rules are first built without their DEL number lists, and the helper below fills
            // those lists in afterwards.
            List rules = DMIHelper.loadEmptyBlackListRules(resultSet);

            m_logger.fine("Found " + rules.size() + " rules -> " + rules);

            // This loads the blocked DEL numbers into each rule in the list, in place, before the
            // list is returned.
            _updateRulesWithBlockedDelNos(rules);

            return rules;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to load Operators. Reason - " + sqle);
            throw new ThemisException("Unable to load Operators.", sqle.getErrorCode());
        } finally {
            // Resources are closed in reverse order of opening. A failure while closing is logged
            // and swallowed, so it never replaces the method's own result or exception.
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
            // The three ids are bound in the query's parameter order: operator, circle, then
            // number series.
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

        // Ids of zero or below are rejected before any connection is taken.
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

            // Only the first row of the result is used. An operator with no active rule gets null
            // rather than an exception.
            if (!resultSet.next()) {
                m_logger.info("Black List Rule not Found for Operator ID = " + operatorId);

                return null;
            }

            BlackListRule rule = DMIHelper.loadEmptyBlackListRule(resultSet);

            m_logger.fine("Found Black List rule -> " + rule);

            // Global rules carry no DEL number list, so the list is loaded only for non-global
            // rules.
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

            // Only the first row is used. A circle with no active rule gets null.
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

            // Only the first row is used. A number series with no active rule gets null.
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

    /**
     * Validates the rule, inserts it, and writes the generated id back into the passed rule object
     * before returning that id.
     */
    public long addBlackListRule(BlackListRule rule) throws ThemisException {
        m_logger.info("Adding Black List Rule " + rule);

        if (!m_bIsAvailable) {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR);
        }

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

            // An id of zero or below is stored as SQL NULL. This leaves the rule unrestricted on
            // that dimension rather than tied to id 0.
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

            psstmt.setString(4, rule.isGlobal() ? "Y" : "N");
            psstmt.setString(5, rule.isEnabled() ? "Y" : "N");
            psstmt.setTimestamp(6, rule.getStartTime());
            psstmt.setTimestamp(7, rule.getEndTime());
            psstmt.setString(8, rule.getReason());

            // calling SQL Insert Query ....
            int rows = psstmt.executeUpdate();

            m_logger.finest("SQL Query to Add a new Black List Rule executed. It Updated " + rows + " rows ....");

            // Exactly one row must be inserted. Any other count is reported as a failure before a
            // rule id is read.
            if (rows != 1) {
                // anything wrong throw exception ....
                throw new ThemisException("Black List Rule creation failed. " + rows + " Rows were effected.");
            }

            // The new id is read on the same connection that ran the insert. Reading it on any
            // other connection could return another session's row.
            long ruleId = _getLatestRuleId(connection);
            rule.setRuleId(ruleId);

            // Blocked DEL numbers are written only for non-global rules, and they go through the
            // same uncommitted connection as the rule row.
            if (!rule.isGlobal()) {
                // populate blocked DEL Nos for the rule
                _addBlockedDelNoListForRule(connection, rule.getRuleId(), rule.getDelNos());
            }

            return ruleId;
        } catch (SQLException sqle) {
            m_logger.severe("Unable to Insert New Black List Rule - " + rule + ". Reason - " + sqle);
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

    /**
     * Disables one rule by id and clears the blocked DEL numbers that belong to it.
     */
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

            // Disabling must touch exactly one rule row. When it does, the rule's blocked DEL
            // numbers are removed on the same connection.
            if (rows != 1) {
                // anything wrong throw exception ....
                throw new ThemisException("Black List Rule disabling failed. " + rows + " Rows were effected.");
            }

            _removeBlockedDelNoListForRule(connection, ruleId);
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

            // Only the global flag, the times and the reason are changed by this statement. The
            // operator, circle, number series and enabled values read above are not bound here.
            psstmt.setString(1, isGlobal ? "Y" : "N");
            psstmt.setTimestamp(2, startTime);
            psstmt.setTimestamp(3, endTime);
            psstmt.setString(4, reason);
            psstmt.setLong(5, ruleId);

            // calling SQL Update Query ....
            int rows = psstmt.executeUpdate();

            m_logger.finest("SQL Query to Update Black List Rule affected " + rows + " rows ....");

            // Exactly one row must match ruleId. Otherwise the method stops before the rule's DEL
            // number list is touched.
            if (rows != 1) {
                // anything wrong throw exception ....
                throw new ThemisException("Bank Account Updation Failed. " + rows + " Rows were effected by SQL Query",
                        Errors.DB_UPDATE_ERROR);
            }

            // The old DEL numbers are always removed first, so the stored list ends up replacing
            // the previous one rather than merging with it. A rule that has become global is left
            // with no DEL numbers.
            _removeBlockedDelNoListForRule(connection, ruleId);

            if (!isGlobal) { // local rule, populate blocked DEL Nos
                _addBlockedDelNoListForRule(connection, ruleId, delNos);
            }
        } catch (SQLException sqle) {
            m_logger.severe("Unable to Update Black List Rule -> " + rule + ". Reason - " + sqle);
            throw new ThemisException("Unable to lUpdate Black List Rule -> " + rule + ". Reason - " + sqle,
                    sqle, Errors.DB_INSERT_INVALID_DEL_NO);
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
    
    /**
     * Inserts a service provider row, a commission split formula and the mapping between them for
     * an EPIN plan. It returns false without throwing if the provider or mapping insert yields no
     * positive id.
     */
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
            servicePro_PID = _insertHermesServiceProviderDetails(connection,planId,servProLabel,servProName,servProValuePerc);

            // The later inserts run only when the service provider row got a positive id. The
            // mapping insert runs even when the split formula id is not positive.
            if (servicePro_PID > 0)
            {
                m_logger.info("Record Added Successfully in Service Provider Table. ServicePro Id = "+servicePro_PID+"");
                m_logger.info("Calling Insert Hermes CommissionSplitFormulas.");
                trxSplit_PID = _inserthermesCommissionSplitFormulas(connection,tranSplitObj);
                if (trxSplit_PID > 0)
                {
                	m_logger.info("Record Added Successfully in Commission Split Formula Table. Formula Id = "+trxSplit_PID+"");
                }
                // The mapping row ties the new provider id to the new formula id, with -1 passed
                // as the first id. The method returns true only if this mapping insert gives a
                // positive id.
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
        	throw new ThemisException("ERROR :: "+pe.getMessage()+"");
        }
        catch (SQLException e)
        {
        	m_logger.warning("SQL ERROR :: "+e.getMessage()+"");
            throw new ThemisException("SQL ERROR :: "+e.getMessage()+"");
        }
    }
    
    /**
     * Does the same three inserts as the EPIN variant, keyed by an operator id or number series
     * string instead of a plan id.
     */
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
        	throw new ThemisException("ERROR :: "+pe.getMessage()+"",pe.getErrorCode());
        }
        catch (SQLException e)
        {
        	m_logger.warning("SQL ERROR :: "+e.getMessage()+"");
            throw new ThemisException("SQL ERROR :: "+e.getMessage()+"",e.getErrorCode());
        }
    }
 
    /**
     * Returns the enabled VAS menus for applCode that this DEL number may see, in the order of the
     * enabled list. A menu is returned only if it survives both the shared-account filter and the
     * default/override check below.
     */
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
    	
        // The merchant record is read before any menu filtering. Its blocked, allowed, distributor
        // and shared fields decide which of the enabled menus are returned.
        MerchantInfo merchantInfoObj = _loadMerchantInfoFromDel(delNo);
        String distributor = merchantInfoObj.getDistributor();

    	if("TRUE".equalsIgnoreCase(distributor))
    	{
            isDistributor = true;
    	}
        // A null blocked or allowed list is replaced by an empty string, so the indexOf calls
        // below never run on null.
        if (merchantInfoObj.getBlockedMenus() != null)
        {
            blockedMenus = merchantInfoObj.getBlockedMenus();
        }
        if (merchantInfoObj.getAllowedMenus() != null)
        {
            allowedMenus = merchantInfoObj.getAllowedMenus();
        }
        shared = merchantInfoObj.getShared();
    	
        m_logger.info("Allowed VAS IDs : "+allowedMenus+" Blocked VAS IDs : "+blockedMenus);
        
        enabledVASList = getEnabledVASList(applCode);
        
        m_logger.info("Got Enabled VAS List for "+applCode);
        
    	// When shared is 1, the menus listed in BLOCKED_MENUS_FOR_SHARED are removed before the
    	// per-merchant rules run. The merchant's own allowed list cannot bring them back.
    	if (shared == 1)  
    	{
    		String blockedVASForShared = m_configManager.getPropertyAsString(ConfigParams.BLOCKED_MENUS_FOR_SHARED);
    		m_logger.info("Got Blocked Menu VAS List for Merchants having Shared Bank Account : "+blockedVASForShared);
    		List tempVASList = new ArrayList();
    		for (Iterator iter = enabledVASList.iterator(); iter.hasNext();)
            {
    			VASMenuInfo vasObj = (VASMenuInfo) iter.next();
    			// Each enabled entry's id is wrapped in "$" before the search, so id 1 does not
    			// match inside "$12$". The configured list must therefore hold ids in that "$id$"
    			// form. A property that is missing would fail here, because indexOf is called on
    			// the value as returned.
    			if (blockedVASForShared.indexOf("$"+vasObj.getId()+"$") == -1)
    			{
    				tempVASList.add(vasObj);
    			}
            }
    		enabledVASList = tempVASList;
    	}
        
        
    	// Every menu starts out blocked. A menu whose default value is neither "ALLOWED" nor
    	// "DISALLOWED" (case ignored) stays blocked and is never returned.
    	for (Iterator iter = enabledVASList.iterator(); iter.hasNext();)
        {
			VASMenuInfo vasObj = (VASMenuInfo) iter.next();
        	blocked = true;
    		String vasMenuIndex = null;
    		// menu ids are listed as "$id$" tokens
    		vasMenuIndex = "$"+vasObj.getId()+"$";
    		
    		// Distributors are judged by getDefaultValueDistributor and all other merchants by
    		// getDefaultValue. The distributor flag is set only when the merchant's distributor
    		// field equals "TRUE", case ignored.
    		if (isDistributor)
			{
    			// With an ALLOWED default, the menu is dropped only if the merchant's blocked list
    			// holds its "$id$" token. For example, with blockedMenus "$3$$7$", menu 7 is
    			// dropped and menu 5 is kept.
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
            		// With a DISALLOWED default, the menu is kept only if the merchant's allowed
            		// list names it. An empty allowed list therefore hides every DISALLOWED menu.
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
    		
    		if (!blocked)
    		{
                returnList.add(vasObj);
    		}
        }
        
        return returnList;      
    }
}
