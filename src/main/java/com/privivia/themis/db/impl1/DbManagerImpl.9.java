package com.privivia.themis.db.impl1;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.MerchantInfo;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;
import javax.sql.DataSource;

public class DbManagerImpl implements IDbManager {

	private Logger m_logger = null;
	private DataSource m_dataSource = null;
	private boolean m_bIsAvailable=false;

	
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


	public void switchMerchToAnotherDist(long merchDelNo,long toDistDelNo,long fromDistDelNo)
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
			con.setAutoCommit(false);
			m_logger.finest("Got Connection ....");
			
			m_logger.info("Check given merchant is map with distFromDelNo.");
			long merchID=loadMerchantProfile(merchDelNo).getMerchantId();
			long form=loadMerchantProfile(fromDistDelNo).getMerchantId();
			
			m_logger.info("Check Merchant Map with given Distributor or not.");
			ps = con.prepareStatement(checkQuery);
			ps.setLong(1, merchID);
			ps.setLong(2, form);
			rs=ps.executeQuery();
			
			if(true==rs.next())
			{
				m_logger.info("Delete existig record.");
				psDel=con.prepareStatement(deleteQuery);
				psDel.setLong(1, merchID);
				psDel.setLong(2, form);
				
				if(0==psDel.executeUpdate())
				{
					throw new ThemisException(
							"Unable to delete Record from Distributor and Merchant Mapping.");
				}
				
				m_logger.info("Insert new record.");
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
				con.rollback();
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

    public boolean checkMerchantDistributorMapping(long distributorDelNo, long merchDelNo) throws ThemisException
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
            String strQuery = "select themis.decrypt(pin),FORCE_PIN_CHANGE,merchantType,pinresetdate,status from themis.merchant where delno=?";
            ps = con.prepareStatement(strQuery);
            ps.setLong(1, delNo);
            m_logger.info(" Query :: "+ strQuery);
            rs = ps.executeQuery();
            pFailLogin = con.prepareStatement(strQueryFailLogin);
            pFailLogin.setLong(1, delNo);
            rsFailLogin = pFailLogin.executeQuery();
            rsFailLogin.next();
            m_logger.info("Fail Login Count = " + rsFailLogin.getInt("faillogincount"));
            if(rsFailLogin.getInt("faillogincount")>=3)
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
                    if(merchantType.equalsIgnoreCase("D") || merchantType.equalsIgnoreCase("D2"))
                    {
                            if (pin.equals(oldPassword))
                            {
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
            rsFailLogin.next();
            if(rsFailLogin.getInt("faillogincount")>=3)
            {
                m_logger.info("Account Disabled due to max wrong Login attempt. Contact to Custmor care.");
                throw new ThemisException("Account Disabled due to max wrong Login attempt. Contact to Custmor care.");
            }
            if (rs.next())
            {
                String retrievedOldPassword = rs.getString(1);
                m_logger.info("Checking old password from DB corresponding to delno" +
                                delNo);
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
                ps = con.prepareStatement(strQuery);

                ps.setString(1, newPassword);
                ps.setInt(2, forcePinFlag);
                ps.setInt(3, 30);
                ps.setLong(4, delNo);
                iSucess = ps.executeUpdate();
            }
           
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
                    if (rs.next())
                    {
                        merchInfo = new MerchantInfo();
                            merchInfo.setMerchantName(rs.getString("NAME"));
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
   
}
