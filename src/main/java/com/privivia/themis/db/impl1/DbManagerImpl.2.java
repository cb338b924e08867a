package com.privivia.themis.db.impl1;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.OperatorInfo;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import javax.sql.DataSource;

/**
 * A class implementing a simple DB Manager.
 * Gets a connection from a DataSource for each database operation.
 */
public class DbManagerImpl implements IDbManager
{
    private Logger m_logger = null;
    private DataSource m_dataSource = null;
    private boolean m_bIsAvailable = false; 

    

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

            ps = con.prepareStatement (sQuery, ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_UPDATABLE);
            ps.setLong (1, llDEL);
            ps.setInt(2,iPin);
            rs = ps.executeQuery();
            m_logger.finest ("SQL Query to Load Merchant Executed Successfully .....");

            ps1 = con.prepareStatement (sQuery1);
            ps1.setLong(1,llDEL);
            rs1 = ps1.executeQuery();
            rs1.next();

            if (!rs.next()){ // if merchant pin found Invalid
            	m_logger.info("Fail Login Count = "+rs1.getInt("faillogincount"));
            	if(rs1.getInt("faillogincount") < 3){
            		m_logger.info("Start to update login fail attempt...");
            		_wrongLoginAttempt(llDEL, rs1.getInt("faillogincount") + 1);
            		m_logger.info("fail login attempt updated. for ="
            				+ (rs1.getInt("faillogincount") + 1));
            		return 2;
            	}else{
            		m_logger.info("Account Disabled due to max wrong Login attempt. Contact to Custmor care.");
            		return 4;
            	}
            }else{
            	rs.beforeFirst();
            	while(rs.next()){
                	if(rs.getString("STATUS").equalsIgnoreCase("Disabled")){
                		m_logger.info("Merchant is disabled...");
                		return 1;
                	} else if (1 == rs.getInt("force_pin_change")){
                		m_logger.info("Merchant is valid and forced to pin change...");
                		return 3;
                	}
                }
            	m_logger.info("Merchant Pin matched...");
            	_wrongLoginAttempt(llDEL,0);
                return 0;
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

        if (failLoginCount < 3){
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
            
            if (failLoginCount < 3){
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

        m_logger.info ("Validating The Merchant pin");
        //Do pin validate
        if (0 != isPinValid (llDEL, Integer.parseInt(sOldPinToVerify)))
            throw new ThemisException ("Incorrect Merchant or Pin",
                                       Errors.INVALID_MERCHANT_OR_PIN);

        m_logger.info ("Old Pin supplied found to be correct. Now Changing " +
            "the PIN for Merchant with DEL # = " + llDEL);

        Connection          con = null;
        PreparedStatement   ps = null;
        ResultSet           rs = null;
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

        m_logger.info ("Validating The Merchant pin");
        //Do pin validate
        int iPinStatus = isPinValid (llDEL,
            Integer.parseInt(sOldPinToVerify));
        if (2==iPinStatus || 1==iPinStatus)
            throw new ThemisException ("Incorrect Merchant or Pin",
            Errors.INVALID_MERCHANT_OR_PIN);
        
        else if (4==iPinStatus)
            throw new ThemisException ("Incorrect Merchant or Pin",
            Errors.WRONG_LOGIN_MERCHANT_ATTAMPT);

        m_logger.info ("Old Pin supplied found to be correct. Now Changing " +
            "the PIN for Merchant with DEL # = " + llDEL);

        Connection          con = null;
        PreparedStatement   ps = null;
        ResultSet           rs = null;
        String              sQuery = SqlQueryManager.CHANGE_FORCE_MERCHANT_PIN;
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
            con.setAutoCommit(false);
            m_logger.finest ("Got Connection ....");

            
            ps = con.prepareStatement (sQuery);
            ps.setString(1, aggregator);
            ps.setString(2, numberSeries);
           
            int iUpdated = ps.executeUpdate ();
            m_logger.finest ("SQL Query to Edit a Number-Series executed. It Updated " +
                iUpdated + " rows ....");

            if (iUpdated != 1)
            {
                throw new ThemisException ("Number-Series editing failed. " +
                    iUpdated + " Rows were effected.");
            } // if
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
            ps.setLong(1, circleId);
            ps.setString(2, numberSeries);
            ps.setString(3, aggregator);
            m_logger.info("Query : " + sQuery);
            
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
}
