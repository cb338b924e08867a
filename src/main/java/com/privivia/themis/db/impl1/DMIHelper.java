/*
 * Converts JDBC result set rows into the dmi value objects of the database layer: banks, bank
 * accounts, merchants, operators with their circles and number series, blacklist rules, VAS menus
 * and tasks. Most methods read only the row the cursor already sits on, so the caller must call
 * next first and must not move the cursor during the read. loadOperators and
 * loadEmptyBlackListRules instead walk the set themselves with next. Each method wraps a
 * SQLException in a ThemisException that keeps the cause, and every column is read by name, so
 * each query must select exactly these column labels.
 */
package com.privivia.themis.db.impl1;

import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.CircleInfo;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.NumSeriesInfo;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.themis.dmi.TaskInfo;
import com.privivia.themis.dmi.VASMenuInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Utility class for interpreting result sets.
 *
 */

public class DMIHelper {

  /**
    * Loads and returns instance of <code>BankInfo</code> from the current row of the given result set.
    *
    * @param rs result set to read data from.
    *
    * @return instance of <code>BankInfo</code> class.
    *
    * @throws ThemisException
    */
    
   public static BankInfo loadBank(ResultSet rs) throws ThemisException
      {
        // A new BankInfo is built on each call and nothing is kept between rows, so the caller
        // owns the returned object.
        BankInfo bankInfo = new BankInfo();
        try {
            // getLong returns 0 for a SQL NULL, so a missing Id or LogId arrives as 0 rather than
            // being rejected, while the string columns stay null.
            long bankID = rs.getLong("Id");
            String bankName = rs.getString("BankName");
            String bankBranch = rs.getString("Branch");
            String bankdescription = rs.getString("Description");
            long logId = rs.getLong("LogId");
            
            bankInfo.setId(bankID);
            bankInfo.setBankName(bankName);
            bankInfo.setBranchName(bankBranch);
            bankInfo.setDescription(bankdescription);
            bankInfo.setLogId(logId);

            return bankInfo;
        } catch ( SQLException e ) {
            throw new ThemisException("Unable to extract Bank information from result set", e);
        }
    }

  /**
    * Loads and returns instance of <code>BankAccountInfo</code> from the current row of the given result set.
    *
    * @param rs result set to read data from.
    *
    * @return instance of <code>BankAccountInfo</code> class.
    *
    * @throws ThemisException
    */
    
   public static BankAccountInfo loadBankAccount(ResultSet rs) throws ThemisException
      {
          BankAccountInfo bankAccountInfo = new BankAccountInfo();
          
          try {
            long merchantId = rs.getLong("MerchantId");
            long bankId = rs.getLong("BankId");
            String accountNo = rs.getString("AccountNo");
            // Balance and unreconciled amount are read as float, so they carry only single
            // precision, and a NULL amount becomes 0.0.
            float accountBalance = rs.getFloat("AccountBalance");
            String status = rs.getString("Status");
            float unreconAmt = rs.getFloat("UnReconAmt");
            // Ts may come back null when the column is NULL, and it is stored as it is.
            Timestamp ts = rs.getTimestamp("Ts");
            String remarks = rs.getString("Remark");
            
            bankAccountInfo.setMerchantID(merchantId);
            bankAccountInfo.setBankID(bankId);
            bankAccountInfo.setAccountNumber(accountNo);
            bankAccountInfo.setAccountBalance(accountBalance);
            bankAccountInfo.setStatus(status);
            bankAccountInfo.setUnReconAmount(unreconAmt);
            bankAccountInfo.setTimestamp(ts);
            bankAccountInfo.setRemarks(remarks);
            return bankAccountInfo;
        } catch ( SQLException e ) {
            throw new ThemisException("Unable to extract Bank information from result set", e);
        }
    }



  /**
    * Loads and returns instance of <code>MerchantInfo</code> from the current row of the given result set.
    *
    * @param rs result set to read data from.
    *
    * @return instance of <code>MerchantInfo</code> class.
    *
    * @throws ThemisException
    */
    
    public static MerchantInfo loadMerchant(ResultSet rs) throws ThemisException
      {
        MerchantInfo m= new MerchantInfo();
        try {
            long merchantId = rs.getLong("Id");
            String merchantPin = rs.getString("Pin");
            long merchantDelNo = rs.getLong("DelNo");
            String merchantName = rs.getString("Name");
            String shopName = rs.getString("ShopName");
            String addr1 = rs.getString("Add1");
            String addr2 = rs.getString("Add2");
            String addr3 = rs.getString("Add3");
            String city = rs.getString("City");
            String state = rs.getString("State");
            // PinCode is read as an int, so a NULL pin code becomes 0 and a stored code cannot
            // keep leading zeros.
            int pinCode = rs.getInt("PinCode");
            long telNo = rs.getLong("TelephoneNo");
            String status = rs.getString("Status");
            Timestamp ts = rs.getTimestamp("Ts");
            Timestamp createdAt= rs.getTimestamp("Created");
            String blockedMenus = rs.getString("BlockedMenus");
            String allowedMenus=rs.getString("AllowedMenus");
            // FORCE_PIN_CHANGE is passed on as the raw integer, unlike ISSHARED, which is turned
            // into a boolean below.
            int forceChangePin=rs.getInt("FORCE_PIN_CHANGE");
            int shared = rs.getInt("ISSHARED");
            String merchantType = rs.getString("MERCHANTTYPE");
            String distributor = rs.getString("Distributor");
            long spId = rs.getLong("serviceProviderId");
            String zone = rs.getString("Zone");
            long cafNo = rs.getLong("Cafno");
            long bankFormNo = rs.getLong("Bankformno");
            long faxNo = rs.getLong("Faxno");
            long altContactno = rs.getLong("Alternatecontactno");
            String emailId = rs.getString("Emailid");
            Timestamp formFilledDate = rs.getTimestamp("Formfilldate");
            String utsn = rs.getString("Utsn");
            // The Remarks column feeds the payment info field, not a remarks field.
            String paymentInfo = rs.getString("Remarks");
            String irctcRegStatus = rs.getString("irctcRegStatus");
            long faillogincount=rs.getLong("faillogincount");
            
            // Only the value 1 marks the merchant as shared. 0, a NULL read as 0, and any other
            // number all give false, so ISSHARED = 2 yields false.
            boolean shareValue = false;
            if(shared == 1)
            		shareValue=true;
            
            m.setMerchantId(merchantId);
            m.setMerchantDelNo(merchantDelNo);
            m.setMerchantPin(merchantPin);
            m.setMerchantName(merchantName);
            m.setShopName(shopName);
            m.setAddr1(addr1);
            m.setAddr2(addr2);
            m.setAddr3(addr3);
            m.setCity(city);
            m.setState(state);
            m.setPinCode(pinCode);
            m.setTelNo(telNo);
            m.setStatus(status);
            m.setTimestamp(ts);
            m.setCreatedAt(createdAt);
            m.setBlockedMenus(blockedMenus);
            m.setAllowedMenus(allowedMenus);
            m.setForcePinChange(forceChangePin);
            m.setShared(shareValue);
            m.setMerchantType(merchantType);
            m.setDistributor(distributor);
            m.setServiceProviderId(spId);
            m.setZone(zone);
            m.setcafNo(cafNo);
            m.setBankFormNo(bankFormNo);
            m.setFaxNo(faxNo);
            m.setAlternateContactNo(altContactno);
            m.setEmailId(emailId);
            m.setFormFilledDate(formFilledDate);
            m.setutsn(utsn);
            m.setPaymentInfo(paymentInfo);
            m.setIrctcRegStatus(irctcRegStatus);
            m.setFailLoginCount(faillogincount);
            
            return m;
        } catch ( SQLException e ) {
            throw new ThemisException("Unable to extract Merchant information from result set", e);
        }
    }
    
    
  /**
    * Loads and returns instances of <code>OperatorInfo </code> from the current results set.
    *
    * @param rs result set to read data from.
    *
    * @return list instance of <code>List</code> class.
    *
    * @throws ThemisException
    */    
    
     public static List loadOperators(ResultSet rs) throws ThemisException
       {
         // The list keeps operators in the order in which their id first appears in the rows. The
         // two tables only index objects already placed in this list or under an operator, so each
         // operator and each circle is created once.
         List operators = new ArrayList();
         OperatorInfo operatorInfo;
         CircleInfo cInfo;
         NumSeriesInfo nsInfo;

         Hashtable hOpeartors = new Hashtable();
         Hashtable hCircles = new Hashtable();

        try {
            // This consumes the result set from its current position to the end. A row the caller
            // has already moved onto is skipped, and the set is exhausted on return.
            while(rs.next()){
                long operatorId = rs.getLong("OperatorID");
                String operatorName = rs.getString("operatorName");
                long circleId = rs.getLong("CircleId");
                String circleName = rs.getString("CircleName");
                String noSeries = rs.getString("NoSeriesName");
                long seriesId = rs.getLong("NoSeriesId");

                // Each row stands for one number series, and a repeated operator id reuses the
                // existing OperatorInfo. Example: rows (1,A,10,X,s1,100), (1,A,10,X,s2,101) and
                // (2,B,20,Y,s3,102) give two operators. The first holds circle 10 with series 100
                // and 101, and the second holds circle 20 with series 102.
                operatorInfo =(OperatorInfo)hOpeartors.get(new Long(operatorId));
                if(operatorInfo == null)
                {
                   operatorInfo = new OperatorInfo();
                   operatorInfo.setOperatorId(operatorId);
                   operatorInfo.setOperatorName(operatorName);
                   hOpeartors.put(new Long(operatorId), operatorInfo);
                   operators.add(operatorInfo);
                }

                // Circles are looked up by circle id alone, not by operator and circle together. A
                // circle id that appears again under another operator therefore adds its series to
                // the circle first created, which stays attached to the first operator.
                cInfo = (CircleInfo)hCircles.get(new Long(circleId));
                if(cInfo == null)
                {
                   cInfo = new CircleInfo();
                   cInfo.setCircleName(circleName);
                   cInfo.setCirleId(circleId);
                   cInfo.setOperatorId(operatorId);
                   hCircles.put(new Long(circleId), cInfo);
                   operatorInfo.addCircle(cInfo);
                }

                // A new NumSeriesInfo is made for every row without checking for duplicates, so
                // two rows with the same series id put two entries in the circle.
                nsInfo = new NumSeriesInfo();
                nsInfo.setNoSeries(noSeries);
                nsInfo.setNoSeriesId(seriesId);
                cInfo.addNoSeries(nsInfo);
            }
       }catch ( SQLException e ) {
                throw new ThemisException("Unable to extract Merchant information from result set", e);
      }
	  // An empty result set gives an empty list, not null.
	  return operators;
   }
     
   /**
    * Builds a tree for one operator from the current row only: one CircleInfo holding one
    * NumSeriesInfo, with no cursor movement. Unlike loadOperators it also reads the AGGREGATOR
    * column and stores it on the series, so the query must select that column too. Calling it once
    * per row gives a separate operator object for each row, and repeated ids are not merged.
    */
   public static OperatorInfo loadOperator(ResultSet rs) throws ThemisException
   {
	
	   try {
		   long operatorId = rs.getLong("OperatorID");
		   String operatorName = rs.getString("operatorName");
		   long circleId = rs.getLong("CircleId");
		   String circleName = rs.getString("CircleName");
		   String noSeries = rs.getString("NoSeriesName");
		   long seriesId = rs.getLong("NoSeriesId");
		   String aggregator = rs.getString("AGGREGATOR");

		   OperatorInfo operatorInfo = new OperatorInfo();
		   operatorInfo.setOperatorId(operatorId);
		   operatorInfo.setOperatorName(operatorName);
		   CircleInfo cInfo = new CircleInfo();
		   cInfo.setCircleName(circleName);
		   cInfo.setCirleId(circleId);
		   cInfo.setOperatorId(operatorId);
		   NumSeriesInfo nsInfo = new NumSeriesInfo();
		   nsInfo.setNoSeries(noSeries);
		   nsInfo.setNoSeriesId(seriesId);
		   nsInfo.setAggregator(aggregator);
		   cInfo.addNoSeries(nsInfo);
		   operatorInfo.addCircle(cInfo);

		   return operatorInfo;
	   }catch ( SQLException e ) {
		   throw new ThemisException("Unable to Load Operator information from result set", e);
	   }
   }
    
    /**
    * Loads and returns instances of <code>BlackListRule</code> from the current results set.
    *
    * @param rs result set to read data from.
    *
    * @return list instance of <code>List</code> class.
    *
    * @throws ThemisException
    */
   public static List loadEmptyBlackListRules(ResultSet rs) throws ThemisException
      {
        List rules = new ArrayList();
        try {
            // Each row is handed to loadEmptyBlackListRule while the cursor sits on it. A
            // SQLException from next is wrapped here, and a ThemisException from a single row
            // passes through unchanged.
            while(rs.next())
            {
              rules.add(loadEmptyBlackListRule(rs));
            }
       }catch ( SQLException e ) {
                throw new ThemisException("Unable to extract Merchant information from result set", e);
      }
	  // No rows give an empty list.
	  return rules;
      }

  /**
    * Loads and returns instance of <code>BlackListRule</code> from the current row of the given result set.
    *
    * @param rs result set to read data from.
    *
    * @return instance of <code>BlackListRule</code> class.
    *
    * @throws ThemisException
    */

   public static BlackListRule loadEmptyBlackListRule(ResultSet rs) throws ThemisException
      {
     try {
            long ruleID = rs.getLong("RuleId");
            long operatorId = rs.getLong("OperatorId");
            long circleId = rs.getLong("CircleId");
            long noSeriesId = rs.getLong("NoSeriesId");
            String global = rs.getString("global");
            String enabled = rs.getString("enabled");
            // startTime and endTime may be null when the columns are NULL, and they are stored
            // unchanged, so the rule object carries no guarantee of a time window.
            Timestamp startTime = rs.getTimestamp("startTime");
            Timestamp endTime = rs.getTimestamp("endTime");
            String reason = rs.getString("reason");

            BlackListRule rule = new BlackListRule();
            rule.setRuleId(ruleID);
			rule.setOperatorId(operatorId);
			rule.setCircleId(circleId);
			rule.setNoSeriesId(noSeriesId);
			// The flags compare the column text, so global and enabled must be non-NULL in the
			// query result. Only Y, in either case, turns a flag on and any other text gives
			// false: 'y' yields true, while 'YES' and 'N' yield false.
			rule.setGlobal(global.equalsIgnoreCase("Y")?true:false);
			rule.setEnabled(enabled.equalsIgnoreCase("Y")?true:false);
			rule.setStartTime(startTime);
			rule.setEndTime(endTime);
			rule.setReason(reason);

           return rule;
      } catch ( SQLException e ) {
            throw new ThemisException("Unable to extract Black List Rule information from result set", e);
        }
      }


/**
 * Maps the current VAS menu row into a VASMenuInfo without moving the cursor. ID is read as an
 * int, so a NULL id becomes 0, and the timestamp columns may give null.
 */
public static VASMenuInfo loadVASMenu(ResultSet rs) throws ThemisException
      {
     try {
            int id = rs.getInt("ID");
            String vasName = rs.getString("VASName");
            String vasURL = rs.getString("VASURL");
            String parameters = rs.getString("Parameters");
            String status = rs.getString("Status");
            Timestamp createdOn = rs.getTimestamp("CreatedOn");
            String createdBy = rs.getString("CreatedBy");
            Timestamp modifiedOn = rs.getTimestamp("ModifiedOn");
            String modifiedBy = rs.getString("ModifiedBy");
            String accessfrom = rs.getString("AccessFrom");
            String defaultValue = rs.getString("DefaultValue");
            String defValDistributor=rs.getString("DefaultValueDistributor");
            VASMenuInfo vasMenuInfo = new VASMenuInfo();
            vasMenuInfo.setId(id);
            vasMenuInfo.setVasName(vasName);
            vasMenuInfo.setVasURL(vasURL);
            // The Parameters and Status columns are stored as raw strings under the vas-prefixed
            // setters, with no parsing or checks on their values.
            vasMenuInfo.setVasParamaters(parameters);
            vasMenuInfo.setVasStatus(status);
            vasMenuInfo.setCreatedOn(createdOn);
            vasMenuInfo.setCreatedBy(createdBy);
            vasMenuInfo.setModifiedOn(modifiedOn);
            vasMenuInfo.setModifiedBy(modifiedBy);
            vasMenuInfo.setAccessFrom(accessfrom);
            vasMenuInfo.setDefaultValue(defaultValue);
            // DefaultValueDistributor is kept apart from DefaultValue, so callers can tell the two
            // defaults apart; both are plain strings.
            vasMenuInfo.setDefaultValueDistributor(defValDistributor);

           return vasMenuInfo;
      } catch ( SQLException e ) {
            throw new ThemisException("Unable to extract VAS menu information from result set", e);
        }
      }
      
      /**
       * Maps the current task row into a TaskInfo without moving the cursor. A NULL Id reads as 0,
       * the TS column may give a null timestamp, and the five AddInfo columns are copied as plain
       * strings in the order shown.
       */
      public static TaskInfo loadTask(ResultSet rs) throws ThemisException{
      	try {
			long id = rs.getLong("Id");
            String taskName = rs.getString("TaskName");
            String description = rs.getString("TaskDescription");
            String additionalInfo1 = rs.getString("AddInfo1");
            String additionalInfo2 = rs.getString("AddInfo2");
            String status = rs.getString("Status");
            Timestamp timestamp = rs.getTimestamp("TS");
            String addInfo3 = rs.getString("AddInfo3");
            String addInfo4 = rs.getString("AddInfo4");
            String addInfo5 = rs.getString("AddInfo5");
            
            TaskInfo taskInfo = new TaskInfo();
            taskInfo.setId(id);
            taskInfo.setTaskName(taskName);
            taskInfo.setTaskDescription(description);
            taskInfo.setAddInfo1(additionalInfo1);
            taskInfo.setAddInfo2(additionalInfo2);
            taskInfo.setStatus(status);
            taskInfo.setTs(timestamp);
            taskInfo.setAddInfo3(addInfo3);
            taskInfo.setAddInfo4(addInfo4);
            taskInfo.setAddInfo5(addInfo5);
            
            
            return taskInfo;
      }catch (SQLException e) {
      		// The stack trace is printed to standard error before the exception is wrapped, so
      		// this failure is both shown on the console and rethrown with its cause. It is the
      		// only method here that does so.
      		e.printStackTrace();
            throw new ThemisException("Unable to extract Task information from result set", e);
        }
}
}
