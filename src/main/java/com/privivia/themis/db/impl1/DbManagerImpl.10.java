package com.privivia.themis.db.impl1;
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
import java.util.List;
import java.util.logging.Logger;
import javax.sql.DataSource;

/**
 * This implements IDbManager over a DataSource. Each call takes its own connection and returns it
 * in finally, so no connection is held between calls.
 */
public class DbManagerImpl implements IDbManager {

	private Logger m_logger = null;
	private DataSource m_dataSource = null;
	private boolean m_bIsAvailable = false;

	
	public ArrayList<MerchantInfo> getMerchantListMappedWithDist(long merchantdel) throws ThemisException

    {
		m_logger.info("getting merchant list thru method getMerchantListMappedWithDist() agaist "+" dist delno"+merchantdel);
		
		// Every method checks the availability flag first, so no connection is requested from the
		// DataSource while the database is marked unavailable.
		if (!m_bIsAvailable)         {
            m_logger.severe("Can't Handle request. Not connected to Database.");
            throw new ThemisException("Can't Handle request. Not connected to Database.", Errors.DB_ERROR); }
		 Connection con = null;
		 PreparedStatement ps = null;
	     ArrayList<MerchantInfo> distmerchantilist = new ArrayList<MerchantInfo>();
	      
	      // The query walks from the distributor's DELNO to its merchant ID, then through
	      // DISTMERCHANTMAPPING to the mapped merchant IDs. It then returns those merchants' DELNO
	      // and name, ordered by name.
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
			     // An empty mapping is treated as an error, so callers never receive an empty list
			     // from this method.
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
                // The statement is closed before its connection. A failure while closing is only
                // logged, so it never hides the result or exception of the try block.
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
		     // Only the first matching row is read. No matching row raises a ThemisException
		     // instead of returning an empty BankInfo.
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
		
		
			// The lookup runs before the update, so a merchant already marked "Registered" is
			// rejected with a ThemisException. That exception is not caught by the SQLException
			// handler, so the caller receives it as thrown.
			String query_checkReg = "SELECT * FROM MERCHANT WHERE DELNO = ? AND IRCTCREGSTATUS = ?";
			String query_updateStatus = SqlQueryManager.UPDATE_MERCHANT_IRCTC_STATUS;
			
			boolean bSuccess = true;
			int status=0;
					
			try { con = m_dataSource.getConnection();
					m_logger.finest("Got Connection ....");
                           ps = con.prepareStatement(query_checkReg);        // Check whether the merchant is already registered for IRCTC
                           ps.setLong(1, merchantDelNo);                                                                                                                         
                           ps.setString(2, "Registered");
                           rst = ps.executeQuery();
                           if(rst.next())
                           throw new ThemisException("Merchant already registered for IRCTC.");
                       
                           // Update the IRCTC registration status
	                       ps = con.prepareStatement(query_updateStatus);
	                       ps.setString(1, "Registered");
	                       ps.setLong(2, merchantDelNo);	                      
	                       status = ps.executeUpdate();
	                        m_logger.finest("SQL Query to Updated Merchant Status " + "updated "+status +" rows ....");
                        // The method reports false rather than throwing when the update touches
                        // anything other than one row. For example, 0 rows means no merchant has
                        // that DELNO.
                        if (status != 1){
                            bSuccess = false;	}

	              } catch (SQLException ex) {
                   m_logger.severe("Unable to Update Merchant Status for merchant DelNo= " + merchantDelNo + ". Reason - " + ex);
                   // The database vendor's error code from the SQLException is carried into the
                   // ThemisException for the caller.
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
				  
				  // The insert lists no columns, so it depends on operatormaster having exactly
				  // the id column followed by the name. The NULL in the id slot leaves the id to
				  // the database.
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

    /**
     * Each inner list is [operator id as Long, operator name as String], read by column position 1
     * and 2. The column order of operatormaster therefore fixes what callers get.
     */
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
                      while(rst.next())
                      {
                    	  List<Comparable> x1 = new ArrayList<Comparable>();
                    	  x1.add(rst.getLong(1));
                    	  x1.add(rst.getString(2));
                    	  operatorList.add(x1);
                      }
					  System.out.println("Operator list in DbManagerImpl ="+operatorList);
					 // An empty operator table is reported as an exception rather than an empty
					 // list.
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
           
            String  insertQuery = "update themis.operatormaster set operatorname= ? where operatorid=? ";
                   ps = con.prepareStatement(insertQuery);
                   ps.setString(1, operatorName);
                   ps.setLong(2, operatorId);
                   m_logger.info("Query : "+insertQuery);
                   int status = ps.executeUpdate();
                   m_logger.finest("SQL Query to Updated Merchant Status " + "updated "+status +" rows ....");
                   // Exactly one row must change. A count of 0 means no operator has that id, and
                   // the caller gets a ThemisException.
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

   /**
    * This returns true when the operator has at least one row in circlemaster. It reads only the
    * first row, so an operator with no circles yields false even if it exists in operatormaster.
    */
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
           
            String  insertQuery = "delete from themis.operatormaster where operatorid=? ";
                   ps = con.prepareStatement(insertQuery);
                   ps.setLong(1, operatorId);                  
                   m_logger.info("Query : "+insertQuery);
                   int status = ps.executeUpdate();
                   m_logger.finest("SQL Query to Delete Operator " + status +" rows ....");
                   // A delete that removes no row, because the id is not present, is reported as a
                   // failure rather than ignored.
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
          
           String  insertQuery = "delete from themis.circlemaster where circleid=? ";
                  ps = con.prepareStatement(insertQuery);
                  ps.setLong(1, circleId);                  
                  m_logger.info("Query : "+insertQuery);
                  int status = ps.executeUpdate();
                  m_logger.finest("SQL Query to Delete Circle " + status +" rows ....");
                  // As with operators, exactly one circle row must be removed, or the call fails.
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
				  // The operatorId is unboxed here, so a null Long throws NullPointerException. A
				  // value of 0 drops the WHERE clause.
				  if(operatorId != 0L)
                  getQuery = "select * from themis.circlemaster where operatorid=? order by operatorid,circleid";
				  else
			      getQuery = "select * from themis.circlemaster order by operatorid,circleid";
				  
				  ps = con.prepareStatement(getQuery);
				  // The parameter is bound only for the filtered query, because the unfiltered one
				  // has no placeholder to set.
				  if(operatorId != 0L)
                  ps.setLong(1, operatorId);                  
					      m_logger.info("Query : "+getQuery);
				   rst = ps.executeQuery();
					     m_logger.info("SQL Query to Get List of Circles Executed Successfully.");    
	              while(rst.next())
	              {
	            	 List<Comparable> x1 = new ArrayList<Comparable>();
	          		  // Each entry is [circleid, circlename, operatorid], with the ids read as
	          		  // int. Callers depend on this position order.
	          		  x1.add(rst.getInt("circleid"));
	          		  x1.add(rst.getString("circlename"));
	          		  x1.add(rst.getInt("operatorid"));
	          		  circleDetail.add(x1);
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
          
           // The circle name is upper-cased in SQL here as well, so added and edited names stay in
           // the same case.
           String  insertQuery = "update themis.circlemaster set circlename = upper(?),operatorid=? where circleid=? ";
                  ps = con.prepareStatement(insertQuery);
                  ps.setString(1, circleName);
                  ps.setLong(2, operatorId);
                  ps.setLong(3, circleId);                  
                  m_logger.info("Query : "+insertQuery);
                  int status = ps.executeUpdate();
                  m_logger.finest("SQL Query to Updated Circle detail " + "updated "+status +" rows ....");
                  // The update must hit exactly one circle. An unknown circleId gives 0 rows and
                  // raises a ThemisException.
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
                     
                     // The insert relies on circlemaster's column order being id, operatorid, then
                     // circlename. The name is stored upper-cased, which matches the update in
                     // updateMobileCircle.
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

 /**
  * The account type must be exactly "DEBIT" or "CREDIT", matched case-sensitively. The amount
  * arrives as text and is parsed to a whole number before it is bound. A null account type throws
  * NullPointerException before any statement is prepared.
  */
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
	                       if(accType.equals("DEBIT"))
	                       {
	                    	    // The subtraction happens inside the database in one statement, so
	                    	    // the balance is never read into Java and written back. The
	                    	    // subquery maps the merchant's DELNO to its ID. It must yield at
	                    	    // most one row, or the update fails with an SQLException.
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
	                       // Long.parseLong accepts only whole numbers, so "250" binds as 250,
	                       // while "250.50" or an empty string throws NumberFormatException. That
	                       // exception is not an SQLException, so it passes the catch below and
	                       // reaches the caller unwrapped.
	                       ps.setLong(1, Long.parseLong(amount));
	                       ps.setLong(2, merchantID);
	                       m_logger.info("Query : "+updateQuery);
	                       ps.execute();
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
