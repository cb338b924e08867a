package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionCut;
import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.gvcl.vas.hermes.IHermesPartners;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.common.Errors;
import com.privivia.themis.common.Loggers;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.common.Utils;
import com.privivia.themis.db.IDbManager;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.CircleInfo;
import com.privivia.themis.dmi.DistributorProfile;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.NumSeriesInfo;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.themis.dmi.TaskInfo;
import com.privivia.themis.dmi.VASMenuInfo;
import com.privivia.themis.main.ThemisMain;
import com.privivia.themis.scripts.AddMerchantScript;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ThemisBean implements SessionBean
{
    private Logger m_logger = null;
    private IDbManager m_dbManager = null;
    
    public ThemisBean()
    {
    }
    
    /**
     * Checks if the merchant has sufficient account balance and other permissions.
     * This method is to be called when a new Hermes Transaction request comes in.
     * @param merchantDel DEL No. of the merchant requesting the transaction.
     * @param amount The amount of transaction in Rs.
     * @param operatorId The Id of the operator for whom this transaction has been requested.
     * @return Status code - 1 not enabled, 2 insufficient funds, 4 blocked, 5 operator not supported,
     * 6 Euronet aggregator, 8 Zipcash aggregator, 3 otherwise.
     */
    public int authenticate( long merchantDel, float amount, String operatorId )
    {
        // Status codes: 3 allows the transaction through the default route, 6 and 8 select an
        // aggregator, and every other value is a refusal.
        m_logger.info("Received auth request for Rs " + amount + " for DEL No " + 
                merchantDel );
        MerchantProfile profile = null;
        NumSeriesInfo numSeriesInfo = null;
        try
        {
            // Load the merchant profile
            profile = m_dbManager.loadMerchantProfile( merchantDel );
            m_logger.fine("Loaded Profile for " + merchantDel + " -> " + profile);
            // check if merchant is enabled
            if ( !profile.getStatus().equals("ENABLED") )
            {
                m_logger.fine("Merchant " + merchantDel + " not Enabled.");
                return Themis.MERCHANT_DISABLED;
            }            
            // This stays empty if the operator lookup fails, and an empty name leads to code 3.
            String aggName = "";
            try {
	            // Get Operator Name
	            OperatorInfo opInfo = m_dbManager.getOperator(operatorId);
	            m_logger.info("Found Operator for " + operatorId + " as " + opInfo);

	            // Only the first circle and the first number series are used.
	            CircleInfo circleInfo = (CircleInfo) opInfo.getCircles().get(0);
	            numSeriesInfo = (NumSeriesInfo) circleInfo.getNoSeries().get(0);

	            aggName = numSeriesInfo.getAggregator();
	            
	            // Check if Blocked
	            if ( isBlocked( merchantDel, operatorId, opInfo ) )
	            {
	                m_logger.fine("Merchant " + merchantDel + " blocked");
	                return Themis.MERCHANT_BLOCKED;
	            }
            } catch (ThemisException e) {
            	// Only UNSUPPORTED_MOB_NO maps to 5. Any other error is rethrown to the outer
            	// handler, which turns it into 1.
            	if (e.getErrorCode() == Errors.UNSUPPORTED_MOB_NO )
            	{
	    			m_logger.warning("Operator Not found in Database for - " + operatorId);
            		return Themis.UNSUPPORTED_NUMBER;
            	} else {
                    throw e;
            	}
            }
            
            // check if merchant has sufficient balance
	        if (!(profile.getBankAccountInfo().getAccountBalance() >= amount)) 
	        {
	        	m_logger.fine("Merchant " + merchantDel + " have insufficient funds.");
	            return Themis.INSUFFICIENT_FUNDS;
	        }
	        //If Operator belong to Aggregator ,EURONET
	        if (aggName.equalsIgnoreCase("EURONET"))
			{
				return Themis.AUTH_SUCCESS_EURONET;
			}
	        //If Operator belong to Aggregator ,ZIPCASH
	        else if (aggName.equalsIgnoreCase("ZIPCASH"))
			{
				return Themis.AUTH_SUCCESS_ZIPCASH;
			}
			else
			{
				return 3;
			}
        }
        catch (ThemisException e)
        {
            // If Exception occurs return failed.
	        m_logger.warning("Exception occured while getting merchant profile for DEL - " + 
	                merchantDel + ". Exception - " + e);
	        // A load or lookup failure reports the same code as a disabled merchant.
	        return Themis.MERCHANT_DISABLED;
        }
    }
    
    
    
    /**
     * Checks if the merchant is enabled and has sufficient account balance.
     * @param merchantDel DEL No. of the merchant requesting the transaction.
     * @param amount The amount of transaction in Rs.
     * @return Status code - 0 if permission granted, 1 not enabled, 2 insufficient funds, 3 on failure.
     */
    public int checkMerchantTxnAmount( long merchantDel, float amount )
    {
        m_logger.info("Received auth request for Rs " + amount + " for DEL No " + 
                merchantDel );
        int returnCode = Themis.AUTH_SUCCESS;
        MerchantProfile profile = null;

        try
        {
            // Load the merchant profile
            profile = m_dbManager.loadMerchantProfile( merchantDel );
            m_logger.fine("Loaded Profile for " + merchantDel + " -> " + profile);
            // check if merchant is enabled
            if ( !profile.getStatus().equals("ENABLED") )
            {
                m_logger.fine("Merchant " + merchantDel + " not Enabled.");
                returnCode = Themis.MERCHANT_DISABLED;
            }            
            // check if merchant has sufficient balance
            else {
	            // Only enabled merchants reach the balance check. A balance equal to the amount is
	            // enough.
	            if (!(profile.getBankAccountInfo().getAccountBalance() >= amount)) 
	            {
	            	m_logger.fine("Merchant " + merchantDel + " have insufficient funds.");
	                returnCode = Themis.INSUFFICIENT_FUNDS;
	            }
            }
        }
        catch (ThemisException e)
        {
            // If Exception occurs return failed.
	        m_logger.warning("Exception occured while getting merchant profile for DEL - " + 
	                merchantDel + ". Exception - " + e);
	        returnCode = Themis.AUTH_ERROR;
        }
        
        return returnCode;
    }
    
    /**
     * API for debiting the merchant executing the Hermes Transaction and splitting the transaction cuts
     * among all recipients.
     * @param merchantDel DEL No. of the merchant who is executing the Hermes Transaction
     * @param amount Amount of transaction in Rs.
     * @param operatorId Id of the operator for whom the transaction is being executed.
     * @param partnerName Partner name which receives the net amount in addition to its cut.
     * @return Hermes transaction splits 
     * @throws ThemisException If any Exception occurs.
     */
    public TransactionThemisResponse debitHermesTrx( long merchantDel, float amount, String operatorId, String partnerName )
        throws ThemisException
    {
        m_logger.info("Received debit request for a Hermes Transaction worth Rs " + amount +
                      " for DEL No " + merchantDel + " with Operator Id = " + operatorId);
        
        float totalCut = m_dbManager.getTotalCommissionForOperator( operatorId );
        
        // Operator commission is a percentage of the amount. For example, Rs 100 at 2% gives a cut
        // of 2.00 and a net of 98.00. The cut is truncated, so any fraction below the last kept
        // digit goes to the net amount.
        float totalCutAmt = Utils.trunc(amount * totalCut / 100.0F);
        float remAmt = amount - totalCutAmt;
        
        m_logger.fine("Total Operator Cut = " + totalCut + "% => Total Cut = " + totalCutAmt);
        
        // The split comes back with partner percentages only. The call below fills in every
        // partner's rupee amount before the merchant is debited.
        TransactionThemisResponse trsplit = m_dbManager.getHermesTransactionSplit( operatorId, merchantDel);
        
        // Modify the commission values in the split
        _adjustHermesTrxSplitAmounts( trsplit, totalCutAmt, remAmt, amount, 
                                      partnerName , m_dbManager.loadMerchantWithPinInfoFromDel( merchantDel ).getMerchantType());
        
        m_logger.fine("Transaction Splits = " + trsplit);
        
        // Debit Merchant's balance
        _debit( merchantDel, trsplit.getCutForPartner( 5L ).getAmount() );

        // The balance is read back after the debit, so the response shows the post-debit figure.
        trsplit.setMerchantBalance(getBalance(merchantDel));
        m_logger.fine("Transaction Splits :: " + trsplit);

        return trsplit;
    }
    
    /**
     * API for debiting the merchant's account balance. This API should not be used for Deposit Transactions.
     * Use <code>debitHermesTrx</code> for that purpose. 
     * @param delNo Merchant's DEL No.
     * @param amountToDebit The amount to be debited from Merchant's account.
     * @throws ThemisException If any exception occurs. 
     */
    public void debitMerchantBalance( long delNo, float amountToDebit ) 
            throws ThemisException
    {
            m_logger.info("Received DEBIT merchant balance request of amount " + amountToDebit +" for delno "+delNo);
            MerchantProfile merchant = m_dbManager.loadMerchantProfile(delNo);
            BankAccountInfo accInfo = merchant.getBankAccountInfo();
            // A debit moves the amount from the available balance into the unreconciled amount.
            // Nothing here stops the balance from going negative.
            float newBalance = accInfo.getAccountBalance() - amountToDebit;
            float newUnReconAmt = accInfo.getUnReconAmount() + amountToDebit;
            m_logger.info("newBalance"+newBalance+"newUnReconAmt"+newUnReconAmt+"acc balance "+ accInfo.getAccountBalance());
            accInfo.setAccountBalance(newBalance);
            accInfo.setUnReconAmount(newUnReconAmt);
            m_dbManager.updateBankAccountInfo(accInfo);
            m_logger.info("Updated Merchant Bank Account Info with Balance=" + newBalance + 
                            " and UnReconAmt=" + newUnReconAmt);
    }

    /**
     * API for crediting the merchant's account balance. This API should not be used to credit the 
     * previous unrecon amount and adjusting the balance.
     * @param delNo Merchant's DEL No.
     * @param amountToCredit The amount to be credited to Merchant's account.
     * @throws ThemisException If any exception occurs. 
     */
    public void creditMerchantBalance( long delNo, float amountToCredit ) 
            throws ThemisException
    {
        m_logger.info("Received CREDIT merchant balance request of amount " + amountToCredit +" for delno "+delNo);
        MerchantProfile merchant = m_dbManager.loadMerchantProfile(delNo);
        BankAccountInfo accInfo = merchant.getBankAccountInfo();
        // A credit reverses a debit: the balance rises and the unreconciled amount falls by the
        // same value.
        float newBalance = accInfo.getAccountBalance() + amountToCredit;
        float newUnReconAmt = accInfo.getUnReconAmount() - amountToCredit;
        accInfo.setAccountBalance(newBalance);
        accInfo.setUnReconAmount(newUnReconAmt);
        m_dbManager.updateBankAccountInfo(accInfo);
        m_logger.fine("Updated Merchant Bank Account Info with Balance=" + newBalance + 
                " and UnReconAmt=" + newUnReconAmt);
    }
    
    /**
     * API for crediting the merchant's account balance for IRCTC Cancel Trx. The unrecon amount
     * is left unchanged.
     * @param delNo Merchant's DEL No.
     * @param amountToCredit The amount to be credited to Merchant's account.
     * @throws ThemisException If any exception occurs. 
     */
    public void creditMerchantBalanceIRCTCCancel( long delNo, float amountToCredit ) 
            throws ThemisException
    {
        m_logger.info("Received CREDIT merchant balance request of amount " + amountToCredit +" for delno "+delNo);
        MerchantProfile merchant = m_dbManager.loadMerchantProfile(delNo);
        BankAccountInfo accInfo = merchant.getBankAccountInfo();
        float newBalance = accInfo.getAccountBalance() + amountToCredit;
        // The unreconciled amount is written back unchanged, so only the balance moves.
        float newUnReconAmt = accInfo.getUnReconAmount();
        accInfo.setAccountBalance(newBalance);
        accInfo.setUnReconAmount(newUnReconAmt);
        m_dbManager.updateBankAccountInfo(accInfo);
        m_logger.fine("Updated Merchant Bank Account Info with Balance=" + newBalance + 
                " and UnReconAmt=" + newUnReconAmt);
    }
    /**
     * API for validating the merchant's pin
     * @param delNo Merchant's DEL No.
     * @param pin
     * @return Validation result code from the database manager.
     * @throws ThemisException If any exception occurs. 
     */
    public int isPinValid( long delNo, int pin )
    	throws ThemisException
    {
		m_logger.info("Received pin validation request for merchant "+delNo);
		
		return m_dbManager.isPinValid( delNo, pin );
    }
    
    /**
     * API for changing a merchant's pin
     * @param delNo DEL Number of the merchant
     * @param oldPin Merchant's current PIN.
     * @param newPin New PIN to be set for that merchant.
     * @throws ThemisException If some exception occurs. 
     */
    public void changeMerchantPin( long delNo, String oldPin, String newPin )
    	throws ThemisException
    {
		m_logger.info("Received Change merchant Pin request for merchant "+delNo);

	    // Both the converted DEL number and the new PIN are parsed in one try block. A DEL number
	    // that fails to parse after conversion is therefore also reported as INVALID_PIN_SEQ.
	    long merDel = 0;
		try {
			merDel = Long.parseLong(Utils.convertToInternationalFormat("" + delNo ));
			Integer.parseInt(newPin);
			// parseInt takes a leading sign, which is no PIN digit.
			if (!Character.isDigit(newPin.charAt(0))) throw new NumberFormatException(newPin);
		} catch (NumberFormatException e) {
			throw new ThemisException("PIN should have digits", Errors.INVALID_PIN_SEQ);
		}
		// The length is checked on the raw string after the digit check, so it must be exactly 4
		// characters.
		if (newPin.length() !=  4) {
			throw new ThemisException("PIN length should be four", Errors.INVALID_PIN_LENGTH);
		}
		m_dbManager.changeMerchantPin( merDel, oldPin, newPin );
    }
    
    /**
     * To set the Merchant Pin, also when the merchant is due a forced PIN change.
     * @param delNo 
     * @param oldPin Merchant's current PIN.
     * @param newPin PIN to be set on merchant's device
     * @throws ThemisException If some exception occurs
     */
    public void changeForceMerchantPin( long delNo, String oldPin, String newPin )
	    throws ThemisException
	{
		m_logger.info("Received Change merchant Pin request for merchant "+delNo);
		
		// Same checks as changeMerchantPin.
		long merDel = 0;
		try {
			merDel = Long.parseLong(Utils.convertToInternationalFormat("" + delNo ));
			Integer.parseInt(newPin);
			// parseInt takes a leading sign, which is no PIN digit.
			if (!Character.isDigit(newPin.charAt(0))) throw new NumberFormatException(newPin);
		} catch (NumberFormatException e) {
			throw new ThemisException("PIN should have digits", Errors.INVALID_PIN_SEQ);
		}
		if (newPin.length() !=  4) {
			throw new ThemisException("PIN length should be four", Errors.INVALID_PIN_LENGTH);
		}
		m_dbManager.changeForceMerchantPin( merDel, oldPin, newPin );
	}
    
    /**
     * Returns the stored available balance only; the unreconciled amount is not included.
     */
    public float getBalance(long merchantDel)
	throws ThemisException
{

	m_logger.info("Received get balance request for merchant "+merchantDel);

	MerchantProfile merchant = m_dbManager.loadMerchantProfile(merchantDel);
	BankAccountInfo accInfo = merchant.getBankAccountInfo();		
	
	return accInfo.getAccountBalance();
}
    
    /**
     * API to get all the operators.
     * @return List of all Operators.
     * @throws ThemisException if some exception occurs.
     */
    public List getOperators() throws ThemisException
    {
        m_logger.info("Received a call to get All Operators ");
        return m_dbManager.getOperators();
    }
    
    public OperatorInfo getNumSeriesDetails(String operatorId) 
    	throws ThemisException
    {
    	m_logger.info("Received a call to get details of a number-series");
    	return m_dbManager.getNumSeriesDetails(operatorId);
    } 
    
    public List getNumSeriesDetails(String ulId,String circleName,String aggName,String noSeriesLbl,String noSeries) 
	throws ThemisException
	{
		m_logger.info("Received a call to get details of a number-series based on operator,circle and aggregator.");
		return m_dbManager.getNumSeriesDetails(ulId,circleName,aggName,noSeriesLbl,noSeries);
	}       
    
    public void editNumSeriesDetails(String nsId,String details)
		throws ThemisException
	{
		m_logger.info("Received a call to edit details of a number-series");
		m_dbManager.editNumSeriesDetails(nsId,details);
	}
    public void addNumberSeries(String nsId,long ulId,String details)
		throws ThemisException
	{
		m_logger.info("Received a call to add details of a number-series");
		m_dbManager.addNumberSeries(nsId,ulId,details);		
	}
    
    public List getAllNumSeries()
		throws ThemisException
	{
		m_logger.info("Received a call to get all number-series");
		return m_dbManager.getAllNumSeries();
	}
	public List<List<Comparable>> getCircleInfoList(Long ulId)
		throws ThemisException
	{
		m_logger.info("Received a call to get list of circles");
		return m_dbManager.getCircleInfoList(ulId);
	} 
     
    /**
     * Return all Currently Enabled Black List Rules
     * @return List of all Enabled Black List Rules
     */
    public List getBlackListRules() throws ThemisException
    {
        m_logger.info("Received a call to get All Enabled Black List Rules");
        return m_dbManager.getEnabledBlackListRules();
    }

    /**
     * Get the Black List rule for the associated object. Object can be
     * one of the following - an ID of Operator or a Circle or Number Series.
     * @param operatorId
     * @param circleId
     * @param noSeriesId
     * @return Black List Rule
     * @throws ThemisException If some error occurs.
     */
    public BlackListRule getBlackListRule( long operatorId, long circleId, long noSeriesId ) throws ThemisException
    {
        if (operatorId > 0) 
        {
            m_logger.info("Getting Black List Rule for Operator = " + operatorId);
            return m_dbManager.getBlackListRuleForOperator( operatorId );
        }
        else if (circleId > 0) 
        {
            m_logger.info("Getting Black List Rule for Circle -> " + circleId);
            return m_dbManager.getBlackListRuleForCircle(circleId);
        }
        else if ( noSeriesId > 0)
        {
            m_logger.info("Getting Black List Rule for Number Series -> " + noSeriesId );
            return m_dbManager.getBlackListRuleForNoSeries( noSeriesId ); 
        }
        else
        {
            throw new ThemisException("Can't get Black List Rule. Invalid Input Data - All " + 
                                      "supplied parameters are negative" + operatorId + "," + circleId + "," + noSeriesId);
        }
    }
    
    /**
     * Save the supplied Black list rule in the database.
     * @param rule
     * @return Id of the inserted rule
     * @throws ThemisException
     */
    public long addBlackListRule(BlackListRule rule) throws ThemisException
    {
        m_logger.info("Adding Black List Rule -> " + rule);
        return m_dbManager.addBlackListRule( rule );
    }
    
    /**
     * The rule is disabled rather than deleted.
     */
    public void removeBlackListRule( long ruleId ) throws ThemisException
    {
        m_logger.info("Removing Black List Rule - " + ruleId);
        m_dbManager.disableBlackList(ruleId);
    }
    
    public void updateBlackListRule( BlackListRule rule ) throws ThemisException
    {
        m_logger.info("Updating Black List Rule - " + rule);
        m_dbManager.updateBlackListRule(rule);
    }
    public boolean insertEpinThemisDetails(int planId, String type, String aggName,float commission , TransactionSplit split) throws ThemisException
    {
    	boolean inserted = false;
        m_logger.info("Inserting Epin Plan Details for plan Id - " + planId + ", comments = " +
                type +", operator Name = "+ aggName +", commission = "+ commission + " & splits = "+
                split );
    	inserted=m_dbManager.insertEpinThemisDetails(planId, type, aggName, commission, split);
        m_logger.info("Inserted details into themis database. Returned Boolean Value is "+inserted);
        return inserted;
    }
    
    public boolean insertTopUpThemisDetails(String nsId, String type, String aggName,float commission , TransactionSplit split) throws ThemisException
	{
    	boolean inserted = false;
		m_logger.info("Inserting TopUp Details for Number-Series - " + nsId + ", comments = " +
		                type +", operator Name = "+ aggName +", commission = "+ commission + " & splits = "+
		                split );
		inserted=m_dbManager.insertTopUpThemisDetails(nsId, type, aggName, commission, split);
		m_logger.info("Inserted details into themis database. Returned Boolean Value is "+inserted);
		return inserted;
	}

     

	/**
	 * The DEL number is converted to international format before the lookup, unlike
	 * loadMerchantProfile, which uses the number as given.
	 */
	public MerchantProfile getMerchantProfile(long delno) throws ThemisException
	{
		
			return m_dbManager.loadMerchantProfile(Long.parseLong(Utils.convertToInternationalFormat(Long.toString(delno))));
	}
    public List<DistributorProfile> getDistributorProfile()throws ThemisException
    {
        	return m_dbManager.getDistributorProfile();
    }

    public List<VASMenuInfo> getVASMenu( long delno, String vas )throws ThemisException
    {
        	return m_dbManager.getVASMenuRecords(delno,vas);
    }

    public void updateMerchantStatus( long delno, String status , String statusCode )
    	throws ThemisException
    {
    	m_dbManager.updateMerchantStatus( delno, status, statusCode );
    }

    public void updateMerchantServiceProvider( long delno, String serviceProvider , String modifiedBy ,long id)
		throws ThemisException
	{
    	m_dbManager.updateMerchantServiceProvider( delno, serviceProvider, modifiedBy, id );
	}

    /**
     * Return the list og enabled Menu URL's
     */
    public List<VASMenuInfo> getEnabledVASList(String vasId) throws ThemisException
    {
    	return m_dbManager.getEnabledVASList(vasId);    	
    }

    public void updateMerchantVAS( long delno, String statusMap, String modifiedBy )
    	throws ThemisException
    {
    	m_dbManager.updateMerchantVAS( delno, statusMap, modifiedBy );
    }
    
    /**
     * To update the VAS Menu Info
     * @param vasmap
     */
    public void updateVASMenu( String vasmap ) throws ThemisException
    {
    	m_dbManager.updateVASMenu( vasmap );
    }



    public void addChangeDELNumberTask( String oldDelNo, String newDelNo ) throws ThemisException
    {
    	m_dbManager.addChangeDELNumberTask(oldDelNo, newDelNo);
    }

    public void addChangeNameTask( String oldName, String newName, long delNo )throws ThemisException
	{
    	m_dbManager.addChangeNameTask(oldName, newName, delNo);
	}

    public void addChangeAddressTask( String address1, String address2, String address3, String city, String state, String pin, String userid, long delno )throws ThemisException
	{
    	m_dbManager.addChangeAddressTask( address1, address2, address3, city, state, pin, userid,delno);
	}

    public void addChangeShopNameTask( String oldShopName, String newShopName, long delno )throws ThemisException
	{
    	m_dbManager.addChangeShopNameTask(oldShopName, newShopName, delno);
	}

    public List<TaskInfo> getPendingTaskList() throws ThemisException
	{
    	return m_dbManager.getPendingTaskList();
	}

    public TaskInfo getTaskInfo( long taskId ) throws ThemisException
	{
    	return m_dbManager.getTaskInfo( taskId );
	}

    public long updateThemisWithNewDel( long oldDel, long newDel ) throws ThemisException
	{
    	return m_dbManager.updateThemisWithNewDel(oldDel, newDel);
	}

    public void updateTask( long taskId, String remarks ) throws ThemisException
	{
    	m_dbManager.updateTask( taskId, remarks );
	}

    public List<TaskInfo> getTaskHistory() throws ThemisException 
    {
    	return m_dbManager.getTaskHistory();
    }

    public void addChangeAccountNumberTask( String oldAccountNo, String newAccountNo, String oldBranchId, String newBranchId, String requestorId ) throws ThemisException
	{
    	m_dbManager.addChangeAccountNumberTask(oldAccountNo, newAccountNo, oldBranchId, newBranchId, requestorId);
	}

    public float moveFundDistributorToMerchant( long distributorDel, long delNo, float amount,float creditAmount ) throws ThemisException
	{
    	m_logger.info("Received reload request for merchant "+delNo);

    	return m_dbManager.moveFundDistributorToMerchant(distributorDel,delNo,amount,creditAmount);

	}
    
    /**
     * An adjustment changes only the balance and leaves the unreconciled amount untouched.
     */
    public void doCreditAdjustment( long delNo, float adjAmount )
	    throws ThemisException
	{
		m_logger.info("Received CREDIT merchant balance request of amount " + adjAmount +" for delno "+delNo);
		MerchantProfile merchant = m_dbManager.loadMerchantProfile(delNo);
		BankAccountInfo accInfo = merchant.getBankAccountInfo();
		float newBalance = accInfo.getAccountBalance() + adjAmount;
		accInfo.setAccountBalance(newBalance);
		m_dbManager.updateBankAccountInfo(accInfo);
		m_logger.fine("Updated Merchant Bank Account Info with Balance=" + newBalance);
	}

	/**
	 * As with doCreditAdjustment, only the balance changes, and no lower limit is checked.
	 */
	public void doDebitAdjustment( long delNo, float adjAmount )
	    throws ThemisException
	{
		m_logger.info("Received DEBIT merchant balance request of amount " + adjAmount +" for delno "+delNo);
		MerchantProfile merchant = m_dbManager.loadMerchantProfile(delNo);
		BankAccountInfo accInfo = merchant.getBankAccountInfo();
		float newBalance = accInfo.getAccountBalance() - adjAmount;
		accInfo.setAccountBalance(newBalance);
		m_dbManager.updateBankAccountInfo(accInfo);
		m_logger.fine("Updated Merchant Bank Account Info with Balance=" + newBalance);
	}

	public void updateThemisWithNewAccount( String oldAccNo, String newAccNo,String merchantId ) throws ThemisException
	{
		m_dbManager.updateThemisWithNewAccount(oldAccNo, newAccNo, merchantId);
	}

	public int addMerchant( long del, String regBy, String fName, String mName, 
			String sName, String emailAddFax, String tehsil, String city, 
			int distId, long acctNo, String chequeNo, String bankFormNo, 
			String bankBranch, String cafNo, int state, String inInstituteName, 
			String dob, long empInseNo, long woProId, long houseNo, long simSerialNo, 
			String confAddr, String secAlter, String empPan, String accntName, 
			String passport) throws ThemisException
	{
		return m_dbManager.addMerchant( del,regBy,fName,mName,sName,emailAddFax,tehsil,
				city,distId,acctNo,chequeNo,bankFormNo,bankBranch,cafNo,state,
				inInstituteName,dob,empInseNo,woProId,houseNo,simSerialNo,confAddr,
				secAlter,empPan,accntName,passport);
	}

    public MerchantProfile loadMerchantProfile( long newDel ) throws ThemisException
	{
    	return  m_dbManager.loadMerchantProfile(newDel);
	}

    public void setMerchantPin( long newDel, String pin ) throws ThemisException
	{
    	m_dbManager.setMerchantPin(newDel,pin);
	}

    public MerchantInfo loadMerchantWithPinInfoFromDel( long delno ) throws ThemisException
	{
    	return m_dbManager.loadMerchantWithPinInfoFromDel(delno);
	}

    public boolean isValidDelNo( long del ) throws ThemisException
	{
    	return m_dbManager.isValidDelNo(del);
	}

    public boolean isValidDelNoForMapping( long del ) throws ThemisException
	{
    	return m_dbManager.isValidDelNoForMapping(del);
	}

    public boolean isValidAccountNo( String accNo ) throws ThemisException
	{
    	return m_dbManager.isValidAccountNo(accNo);
	}

    public boolean isValidBankFormNo( String fomrNoBankForm ) throws ThemisException
	{
    	return m_dbManager.isValidBankFormNo(fomrNoBankForm);
	}

    public boolean isValidCafNo( String cafNo ) throws ThemisException
	{
    	return m_dbManager.isValidCafNo(cafNo);
	}

    public ArrayList<BankInfo> getBranchList() throws ThemisException
	{
    	return m_dbManager.getBranchList();
	}

    public BankInfo getRegisterdMerchantStatus(long delNo, long cafNo, long bankFormNo) throws ThemisException
	{
    	return m_dbManager.getRegisterdMerchantStatus(delNo,cafNo,bankFormNo);
	}

	public ArrayList getStateList() throws ThemisException
	{
		return m_dbManager.getStateList();
	}	

	public ReceiptInfo getReceiptHeaderAndFooter(long idprof) throws ThemisException
	{
		return m_dbManager.getReceiptHeaderAndFooter(idprof);
	}

	/**
     * Called by <code>debitHermesTrx</code> to actually modify the splits and adjust their amounts.
     * Take care that the split modification should work properly in case of both M1 and M2. 
     * @param split
     * @param totalCut
     * @param netAmount
     * @param amount
     * @param opName
     * @param merType
     * @throws ThemisException
     */
    private void _adjustHermesTrxSplitAmounts(TransactionSplit split, 
                                              float totalCut, 
                                              float netAmount, 
                                              float amount,
                                              String opName, String merType )
        throws ThemisException
    {
        // Amounts are handled in paise
        int opCut = (int)(totalCut * 100.0F);
        int opNetAmt = (int) (netAmount * 100.0F);
        int caCut = (int) (amount * 100.0F);
        
        Enumeration partners = split.getAllCuts();
        
        // Remainder which is finally assigned to partner 3
        int indepayCut = 0;
        
        while( partners.hasMoreElements() )
        {
            TransactionCut partnerCut = (TransactionCut) partners.nextElement();
            
            // Partner 3 is skipped in the loop and gets the remainder after it.
            if ( partnerCut.getPartnerId() == 3L ) continue;
            
            // The percentage is first scaled to hundredths and truncated, then applied to the
            // total cut in paise. A 50% share of a 200-paise cut is 5000 * 200 / 10000 = 100
            // paise, or Rs 1.00.
            int shareAmt = (int) (partnerCut.getPercentage() * 100.0F) * opCut / 10000;
            int partnerAmt = 0;

            // Partners 2, 6, 9 and 7 follow the same rule. The one whose name matches opName,
            // ignoring case, also receives the whole net amount on top of its commission share.
            if ( partnerCut.getPartnerId() == 2L )
            {
                partnerAmt = IHermesPartners.PartnerNames[2].equalsIgnoreCase( opName ) ? 
								    shareAmt + opNetAmt : shareAmt;
                partnerCut.setAmount(partnerAmt / 100.0F );
                indepayCut -= partnerAmt;
            }
            else if ( partnerCut.getPartnerId() == 6L )
            {
                partnerAmt = IHermesPartners.PartnerNames[6].equalsIgnoreCase( opName ) ? 
                        					shareAmt + opNetAmt : shareAmt;
                partnerCut.setAmount(partnerAmt/100.0F );
                indepayCut -= partnerAmt;
            }
            else if ( partnerCut.getPartnerId() == 9L )
            {
                partnerAmt = IHermesPartners.PartnerNames[9].equalsIgnoreCase( opName ) ? 
                        					shareAmt + opNetAmt : shareAmt;
                partnerCut.setAmount(partnerAmt/100.0F );
                indepayCut -= partnerAmt;
            }
            else if ( partnerCut.getPartnerId() == 7L )
            {
                partnerAmt = IHermesPartners.PartnerNames[7].equalsIgnoreCase( opName ) ? 
        									shareAmt + opNetAmt : shareAmt;
                partnerCut.setAmount(partnerAmt/100.0F );
                indepayCut -= partnerAmt;
            }
            else if ( partnerCut.getPartnerId() == 5L )
            {
                partnerAmt = caCut - shareAmt;
                partnerCut.setAmount(partnerAmt / 100.0F);
                indepayCut += partnerAmt;
            }
            else if ((partnerCut.getPartnerId() == 1) && (merType.equalsIgnoreCase("M2")))
            {
            	partnerAmt = 0;
            	partnerCut.setAmount(0);
            }
            else {
                // For all other partners 
                partnerAmt = shareAmt;
                partnerCut.setAmount(shareAmt/100.0F );
                indepayCut -= shareAmt;
            }
        }
        
        // Assign the remainder to partner 3
        TransactionCut cut = split.getCutForPartner( 3L );
        cut.setAmount( indepayCut / 100.0F );
    }
    
    /**
     * Same bookkeeping as debitMerchantBalance, used by debitHermesTrx after the split has been
     * computed.
     */
    private void _debit( long merchantDel, float amountToDebit ) throws ThemisException
    {
        MerchantProfile merchant = m_dbManager.loadMerchantProfile(merchantDel);
        BankAccountInfo accInfo = merchant.getBankAccountInfo();
        float newBalance = accInfo.getAccountBalance() - amountToDebit;
        float newUnReconAmt = accInfo.getUnReconAmount() + amountToDebit;
        accInfo.setAccountBalance(newBalance);
        accInfo.setUnReconAmount(newUnReconAmt);
        m_dbManager.updateBankAccountInfo(accInfo);
        m_logger.fine("Updated Merchant Bank Account Info with New Balance as " + newBalance + 
                        " and UnRecon Amount = " + newUnReconAmt);
    }
    
    /**
     * Uses the same first circle and first number series as authenticate, so both agree on which
     * rules apply.
     */
    private boolean isBlocked( long merchantDel, String operatorId, OperatorInfo opInfo ) throws ThemisException
    {
        boolean blocked = false;
        
        // Check if Blocked
        CircleInfo circleInfo = (CircleInfo) opInfo.getCircles().get(0);
        NumSeriesInfo numSeriesInfo = (NumSeriesInfo) circleInfo.getNoSeries().get(0);
        
        // Get list of enabled black list rules for the ULC and &
        // validate the rules - for all items.
        List rules = 
            m_dbManager.getAllEnabledBlackListRules( opInfo.getOperatorId(),
                    circleInfo.getCirleId(),
                    numSeriesInfo.getNoSeriesId() );
        m_logger.info("Found " + rules.size() + " Black List rules ");
        // The first matching rule ends the loop. An empty rule list leaves the merchant unblocked.
        for ( int iter = 0; iter < rules.size(); iter++ )
        {
            BlackListRule rule = (BlackListRule) rules.get(iter);
            
            // A global rule blocks every merchant regardless of its DEL list.
            if ( rule.isGlobal() == true )
            {
                m_logger.info(merchantDel + " is blocked due to Rule " + rule.getRuleId() + 
                                " as it is applicable for all Merchants");
                return true;
            }
            else if ( rule.getDelNos().contains( merchantDel + "" ) )
            {
                m_logger.info(merchantDel + " is blocked due to Rule "+ rule.getRuleId() );
                return true;
            }
            else
            {
                m_logger.fine("Rule " + rule.getRuleId() + " is not applicable for " + merchantDel );
            }
        }
            
        return blocked;
    }
    
    /**
     * API for debiting the merchant's account balance and returning the new available balance.
     * @param delNo Merchant's DEL No.
     * @param amountToDebit The amount to be debited from Merchant's account.
     * @return New Merchant Available Balance
     * @throws ThemisException If any exception occurs. 
     */
    public float debitAndReturnMerchantBalance( long delNo, float amountToDebit ) 
            throws ThemisException
    {
            m_logger.info("Received DEBIT merchant balance request of amount " + amountToDebit +" for delno "+delNo);
            MerchantProfile merchant = m_dbManager.loadMerchantProfile(delNo);
            BankAccountInfo accInfo = merchant.getBankAccountInfo();
            // Same bookkeeping as debitMerchantBalance, but the new balance is returned.
            float newBalance = accInfo.getAccountBalance() - amountToDebit;
            float newUnReconAmt = accInfo.getUnReconAmount() + amountToDebit;
            accInfo.setAccountBalance(newBalance);
            accInfo.setUnReconAmount(newUnReconAmt);
            m_dbManager.updateBankAccountInfo(accInfo);
            m_logger.fine("Updated Merchant Bank Account Info with Balance=" + newBalance + 
                            " and UnReconAmt=" + newUnReconAmt);
            
            return newBalance;
    }

    /**
     * API for crediting the merchant's account balance and returning the new credited balance.
     * @param delNo Merchant's DEL No.
     * @param amountToCredit The amount to be credited to Merchant's account.
     * @return New Merchant Available Balance
     * @throws ThemisException If any exception occurs. 
     */
    public float creditAndReturnMerchantBalance( long delNo, float amountToCredit ) 
            throws ThemisException
    {
        m_logger.info("Received CREDIT merchant balance request of amount " + amountToCredit +" for delno "+delNo);
        MerchantProfile merchant = m_dbManager.loadMerchantProfile(delNo);
        BankAccountInfo accInfo = merchant.getBankAccountInfo();
        // Same bookkeeping as creditMerchantBalance, but the new balance is returned.
        float newBalance = accInfo.getAccountBalance() + amountToCredit;
        float newUnReconAmt = accInfo.getUnReconAmount() - amountToCredit;
        accInfo.setAccountBalance(newBalance);
        accInfo.setUnReconAmount(newUnReconAmt);
        m_dbManager.updateBankAccountInfo(accInfo);
        m_logger.fine("Updated Merchant Bank Account Info with Balance=" + newBalance + " and UnReconAmt=" + newUnReconAmt);
        return newBalance;
    }
    
    public TransactionSplit getCommissionInfo( int stateId ) throws ThemisException
    {
    	return m_dbManager.getCommissionDetails(stateId);
    }
    
    public TransactionSplit getCommissionInfo( String operatorName ) throws ThemisException, RemoteException
    {
    	return m_dbManager.getCommissionDetails(operatorName);
    }
    
    public void editCommissionValues( int stateID, TransactionSplit split ) throws ThemisException
    {
    	m_dbManager.editComissionDetails(stateID, split);
    }
    
    public void editCommissionValues( String operatorName, TransactionSplit split ) throws ThemisException
    {
    	m_dbManager.editComissionDetails(operatorName, split);
    }


    public long addServiceProviderDetail(ReceiptInfo rInfo) throws ThemisException
    {
    	return m_dbManager.addServiceProviderDetail(rInfo);
    }

    public ArrayList<ReceiptInfo> getServiceProviderList() throws ThemisException
	{
    	return m_dbManager.getServiceProviderList();
	}

    public ReceiptInfo getServiceProviderDetail(int stateId) throws ThemisException
	{
    	return m_dbManager.getServiceProviderDetail(stateId);
	}

    public void editServiceProviderDetail(ReceiptInfo rif) throws ThemisException
	{
    	m_dbManager.editServiceProviderDetail(rif);
	}

    /**
     * To authenticate the Employee using his PF No.
     * @param pfNo
     * @param pin
     * @return True if authentication successful, false otherwise
     * @throws ThemisException If some error occurs.
     */
    public Boolean employeeAuthenticationForStartStop( String pfNo, String pin ) throws ThemisException
    {
        Boolean result = Boolean.valueOf(false);
        
        m_logger.info("Calling DBManager employeeAuthenticationForStartStop. Employee " + pfNo );
        
        result = m_dbManager.employeeAuthenticationForStartStop( pfNo, pin );
        m_logger.info(" Boolean Value is "+ result.toString());
        
        return result;
    }	

	public List<MerchantProfile> getMerchantList(long mgrId) throws ThemisException
	{
		return m_dbManager.getMerchantList(mgrId);
	}
	
	public List<MerchantInfo> getAllDistributorProfile() throws ThemisException
	{
		return m_dbManager.getAllDistributorProfile();
	}

	/**	
	 * Switches merchant to another distributor.
	 * @param delNo
	 * @param oldOfficeProfNo
	 * @param distId
	 */
	public void switchMerchToAnotherDist(long delNo, long oldOfficeProfNo,
			long distId) throws ThemisException {
		m_dbManager.switchMerchToAnotherDist(delNo, oldOfficeProfNo, distId);
	}

	public void mapMerchantToDistributor(long delNo, long doProfNo)
			throws ThemisException {
		m_dbManager.mapMerchantToDistributor( delNo, doProfNo );
	}

	/**
	 * Returns 1 for every DEL number; the argument is not used.
	 */
	public int getLocation(long delno) {
		return 1;
	}

	/**
	 * Checks if the menu is allowed for particular VAS
	 */
	public boolean isMenuAllowed(long delNo, String vas, String vasType)
			throws ThemisException {
		// A null record list, or one with no matching URL, returns false.
		List<VASMenuInfo> vasList = new ArrayList<VASMenuInfo>();
		m_logger.info("Checking for allowed menu in isMenuAllowed method...");
		vasList = m_dbManager.getVASMenuRecords(delNo, vas);
		if (vasList != null) {
			m_logger.info("Checking for allowed menu...");
			Iterator iter = vasList.iterator();
			while (iter.hasNext()) {
				VASMenuInfo vasInfo = (VASMenuInfo) iter.next();
				m_logger.info("Allowed Menu URL's " + vasInfo.getVasURL()
						+ "Vas : " + vasType);

				// vasType and the URLs must match exactly and are case-sensitive. Any single
				// matching record is enough.
				if (vasType.equals("Mobile")
						&& (vasInfo.getVasURL().equals(
								"/hermes/wap/TopUpInput") || vasInfo
								.getVasURL().equals(
										"/hermes/device/TopUpInput"))) {
					return true;
				} else if (vasType.equals("Epin")
						&& (vasInfo.getVasURL().equals(
								"/hermes/device/EpinOptions") || vasInfo
								.getVasURL()
								.equals("/hermes/wap/EpinOptions"))) {
					return true;
				} else if (vasType.equals("Iris")
						&& (vasInfo.getVasURL()
								.equals("/iris/admin/IrisLogin"))) {
					return true;
				} else if (vasType.equals("Icarus")
						&& (vasInfo.getVasURL().equals(
								"/icarus/admin/IcarusLogin"))) {
					return true;
				} 
				else if (vasType.equals("GetBal")
						&& (vasInfo.getVasURL().equals("/themis/device/GetBal") || vasInfo
								.getVasURL().equals("#MERCHANT_PHONE"))) {
					return true;
				} else if (vasType.equals("ibps")
						&& (vasInfo.getVasURL().equals("/ibps/device/GetIbpsMenu"))) {
					return true;
				} else if (vasType.equals("Pin_Change")
						&& (vasInfo.getVasURL().equals("/themis/wap/MerPinHotKey")
						|| vasInfo.getVasURL().equals("/themis/device/MerPinHotKey"))) {
					return true;
				}
			}
		}
		return false;
	}
 
	public MerchantInfo getDistributerProfile( long distId ) throws ThemisException
	{
		return m_dbManager.getDistributerProfile(distId);
	}

	public long editDistributorProfile( MerchantInfo mInfo ) throws ThemisException
	{
		return m_dbManager.editDistributorProfile(mInfo);
	}

	public boolean checkMerchantDistributorMapping(long delno, long do_profile ) throws ThemisException
	{
		return m_dbManager.checkMerchantDistributorMapping(delno,do_profile);
	}

	public boolean distributorPasswordChange(String oldPin,String  newPin, long officeProfileNo ) throws ThemisException
	{
		return m_dbManager.distributorPasswordChange(oldPin,newPin,officeProfileNo);
	}

	public BankInfo getBankInfo(long branchCode) throws ThemisException
	{
		return m_dbManager.getBankInfo( branchCode );
	}

	public void executeAddMerchantScript() throws ThemisException 
	{
		// The script runs with no arguments. Its steps run in order, and an exception in any step
		// stops the ones after it.
		String[] scriptArgs = new String[]{};
		
        AddMerchantScript addMerchantScript = new AddMerchantScript();
        addMerchantScript.parseArgs(scriptArgs);
        m_logger.info("parseArgs........... ");
        addMerchantScript.initialize();
        m_logger.info("initialize.......... ");
        addMerchantScript.execute();
        m_logger.info("execute........... ");
        addMerchantScript.sendOutputEmail();
        m_logger.info("sendOutputEmail........... ");
        addMerchantScript.sendErrorEmail();
        m_logger.info("sendErrorEmail........... ");
		
	}

	public int isUserAutherised(long delNo, String pin)throws ThemisException
	{
		return m_dbManager.isUserAutherised(delNo,pin);
	}

	
	public ArrayList<MerchantInfo> getMerchantListMappedWithDist(long profileNo) throws ThemisException
	{
		return m_dbManager.getMerchantListMappedWithDist(profileNo);
	}

	/**
	 * update Merchant Irctc Registration status
	 * @return true If irctc menu map successfully else false.
	**/ 
	public boolean updateMerchantIrctcRegStatus(long del) throws ThemisException
	{
		boolean response = m_dbManager.updateMerchantIrctcRegStatus(del);
		m_logger.info("Menu allowed at Iris Bean:"+ response);
		return response;
	}

	/**
	 * Add mobile Operator
	 */
	public void addMobileOperator(String operatorName) throws ThemisException {
		
		m_dbManager.addMobileOperator(operatorName);

	}

	public List<List<Comparable>> getListMobileOperator() throws ThemisException {
		return m_dbManager.getListMobileOperator();
	}

	public void updateMobileOperator(long operatorId, String operatorName) throws ThemisException {
		m_dbManager.updateMobileOperator(operatorId,operatorName);		
	}

	public boolean validateOperator(long operatorId) throws ThemisException {
		return m_dbManager.validateOperator(operatorId);
	}

	public void deleteOperator(long operatorId) throws ThemisException {
		m_dbManager.deleteOperator(operatorId);		
	}

	public void deleteCircle(long circleId) throws ThemisException {
		m_dbManager.deleteCircle(circleId);
	}

	public void updateMobileCircle(long ulCircleId,String circleName, long circleCut)
			throws ThemisException {
		m_dbManager.updateMobileCircle(ulCircleId,circleName,circleCut);		
	}

	public void addMobileCircle(String circleName, long circleCut)
			throws ThemisException {
		m_dbManager.addMobileCircle(circleName,circleCut);		
	}

	public void merchantDebitCreditAccount(String creditType,long delNo,String amt,String remarks) throws ThemisException	{
		m_dbManager.merchantDebitCreditAccount(creditType,delNo,amt,remarks);
	}

	/**
	 * The container calls this before any business method. Every other method depends on the
	 * logger and database manager set here.
	 */
	public void setSessionContext( SessionContext context )
    {
        m_logger = Logger.getLogger(Loggers.THEMIS_EJB_LOGGER);
        m_dbManager = ThemisMain.getLauncher().getDbManager();
        m_logger.fine("Themis EJB Deployed .....");
    }
    public void ejbCreate() {}
    /**
     * ejbRemove logs through m_logger, which is only set by setSessionContext.
     */
    public void ejbRemove() { m_logger.fine("Themis EJB Removed ....."); }
    public void ejbActivate() {}
    public void ejbPassivate() {}

}
