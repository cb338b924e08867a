/*
 * Starts the application from a fixed configuration path, takes its database manager as a
 * DbManagerImpl, and runs hand-written checks against it with hard-coded ids, numbers and bank
 * names, logging each result. The constructor must finish before any check runs, because it is the
 * only place m_dbManager is set. Each check makes one to three manager calls and logs what comes
 * back. main builds an instance and runs only the merchant-profile load.
 */
package com.privivia.themis.db.impl1.test;

import com.privivia.themis.common.Errors;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.db.impl1.DbManagerImpl;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.main.ThemisMain;

import java.util.logging.Logger;

public class DbTests {
	
	private DbManagerImpl	m_dbManager = null;
	private Logger			m_logger = null;
	
	public DbTests() throws ThemisException {
		m_logger = Logger.getLogger("com.privivia.themis.db.test");
		ThemisMain themis = ThemisMain.getLauncher();
		// launch has to complete before getDbManager is asked for the manager. The configuration
		// path is absolute, so the program only starts on a machine that has that file.
		themis.launch("d:\\vas\\themis\\scripts\\themis.config");
		// The cast throws ClassCastException if the launcher returns a different DbManager
		// implementation.
		m_dbManager = (DbManagerImpl)themis.getDbManager();
	}

	private void loadMerchantProfile() throws ThemisException {
		
		MerchantProfile	profile = m_dbManager.loadMerchantProfile(911250000040l);
		m_logger.info("Loaded Merchant Profile -> " + profile);
	}
	
	private void updateMerchantBankAccount() throws ThemisException {
		// Changes the BankAccountInfo attached to the loaded profile in place and then writes that
		// same object back. If the profile has no account, getBankAccountInfo returns null and the
		// setters below fail.
		BankAccountInfo	accountInfo = m_dbManager.loadMerchantProfile("4444333001","IDBI").getBankAccountInfo();
		accountInfo.setAccountBalance(248.0f);
		accountInfo.setUnReconAmount(124.0f);
		accountInfo.setRemarks("Good to see this comment!!!!!!");
		
		m_dbManager.updateBankAccountInfo(accountInfo);
		m_logger.info("=-=-=-=-=-=-=- Account Information Updated -=-=-=-=-=-=-=-=");
	}
	
	private void updateMerchantStatus() throws ThemisException {
		MerchantProfile	profile = m_dbManager.loadMerchantProfile("4444333001","IDBI");
		// The status update is keyed by the merchant id from the loaded profile, not by the
		// account number and bank used to find it.
		m_dbManager.updateMerchantStatus(profile.getMerchantId(), "DISABLED","1");
		m_logger.info("=-=-=-=-=-=-=- Merchant Status Updated -=-=-=-=-=-=-=-=");
	}
	
	private void loadOperatorPercentage() throws ThemisException {
		m_logger.info("Operator % for 'Test1' = " + m_dbManager.getTotalCommissionForOperator("TEST1"));
		m_logger.info("Operator % for 'Test2' = " + m_dbManager.getTotalCommissionForOperator("TEST2"));
	}

	private void loadTransactionSplits() throws ThemisException {
		m_logger.info("Operator = TEST1 & DEL NO = 1234 Splits = " + m_dbManager.getHermesTransactionSplit("TEST1",1234l));
		m_logger.info("Operator = TEST2 & DEL NO = 911244201287 Splits = " + m_dbManager.getHermesTransactionSplit("TEST2",911244201287l));
	}

	private void updatePin() throws ThemisException {
		m_dbManager.setMerchantPin(1l,"abcd");
		m_logger.info("Merchant Pin modified....");
	}

	/**
	 * Exceptions from the first two lookups reach the caller. Only the third lookup is guarded.
	 */
	private void validatePin() throws ThemisException {
		m_logger.info("Is PIN = '8888' for Del No = 911244201287 Valid :: " + 
				m_dbManager.isPinValid(911244201287l,8888));
		m_logger.info("Is PIN = '1234' for Del No = 911244201287 Valid :: " + 
				m_dbManager.isPinValid(911244201287l,1234));
		// The number here is expected to be unregistered. A DEL_NO_NOT_FOUND error code is logged
		// as expected and any other code as unexpected. Either way the exception is swallowed and
		// the method returns normally.
		try {
			m_logger.info("Is PIN = '1234' for Del No = 911111111111 Valid :: " + 
					m_dbManager.isPinValid(911111111111l,1234));
		} catch (ThemisException themisEx) {
			if (themisEx.getErrorCode() == Errors.DEL_NO_NOT_FOUND) {
				m_logger.info("Expected Exception occured while searching an un-registered phone number");
			} else {
				m_logger.info("Un-Expected Exception occured while searching an un-registered phone number");
			}
		}
	}
	
	private void validateAddMerchant() throws ThemisException{
		// The arguments are matched by position only. If addMerchant's parameter order changes,
		// values of the same type, such as the many Strings, would shift without a compile error.
		m_dbManager.addMerchant(911244201283l, "Pind Baluchi", "Domino Pizza", "SCO 14", "HUDA Mkt", "", "Gurgaon"
				, "Haryana", 122001 , 919811612345l , "IDBI", "Gurgaon", "4444333007", "Test Bank account requested by Tester", 1, "M1","TRUE",919811612345l,
				1111111l,2222222l,3333333l,"abcdef","333333333333","svfdhg","fsfsfs", "Yes");
				
		m_logger.info("Merchant added.");
	}

	private void validateM2Profile() throws ThemisException {
		String  m2Profile = m_dbManager.getMerchantDetails(911250000021l);

		// The result goes to standard output, not to m_logger.
		System.out.println("result----->" +m2Profile);
	}
	
	public static void main(String s[]) {
		try {
			new DbTests().loadMerchantProfile();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
