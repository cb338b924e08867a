package com.privivia.themis.db;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BankAccountInfo;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.DistributorProfile;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.themis.dmi.TaskInfo;
import com.privivia.themis.dmi.VASMenuInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface containing all the methods that will be exposed at the DB-Manager.
 */
public interface IDbManager {
	/**
	 * Starts the DB Manager
	 * @throws ThemisException In case of any errors
	 */
	public void startup() throws ThemisException;
	
	/**
	 * Shuts Down the DB Manager
	 * @throws ThemisException In case of any errors
	 */
	public  void shutDown() throws ThemisException;
	
	/**
	 * Finds and returns the Merchant Profile for a given DEL No
	 * @param delNo
	 * @return Merchant Profile
	 * @throws ThemisException In case of any Errors or cant find the Merchant Profile
	 * for given DEL No
	 */
	public MerchantProfile loadMerchantProfile(long delNo)
		throws ThemisException;
	
	/**
	 * gets the distributor profile details
	 * @return List<DistributorProfile>
	 * @throws ThemisException In case of any errors
	 */	
	public List<DistributorProfile> getDistributorProfile()
	throws ThemisException;
	/**
	 * Looks up a merchant by account number and bank type, which differs from the lookup by DEL No above.
	 */
	public MerchantProfile loadMerchantProfile(String accountNo,String bankType)
	throws ThemisException;	
	/**
	 * Finds and returns the Distributor Profile for a given account number
	 * @param accountNo
	 * @return Distributor Profile
	 * @throws ThemisException In case of any errors
	 */
	public DistributorProfile loadDistributorProfile(String accountNo)
		throws ThemisException;
	
	public 	void setMerchantPin(long delNo, String pin) 
		throws ThemisException;

	public void updateBankAccountInfo(BankAccountInfo info)
		throws ThemisException;
	
	public void updateMerchantStatus(long delNo, String status, String statusCode) 
		throws ThemisException;
	
	public float getTotalCommissionForOperator(String operatorName)
	throws ThemisException;
	public TransactionThemisResponse getHermesTransactionSplit(String operatorName, long delNo) 
	throws ThemisException;
	
	/**
	 * Returns an int rather than a boolean, so callers must interpret the value as the
	 * implementation defines it.
	 */
	public int isPinValid(long delNo, int pin) 
		throws ThemisException;
	
	public void changeMerchantPin(long delNo, String oldPin, String newPin)
	throws ThemisException;
	
	public void changeForceMerchantPin(long delNo, String oldPin, String newPin)
	throws ThemisException;
	
	/**
	 * Many parameters share the same types, for example several Strings and several longs in a
	 * row. Argument order must match exactly, because the compiler cannot catch a swapped name or
	 * address field.
	 */
	public int addMerchant(long delNo, String name, String shopName, String address1, String address2, 
			String address3, String city, String state, int pincode, long telephoneNo, String bankName,
			String branchName, String accountNo, String remark, int zonalDelNo, String merchantType,String isDistributor,
			long cafNo, long bankFormNo,long faxNo, long alternateContactNo, String emailId,
			String formFillDate, String utsnFormNo, String zone, String irctcFormNo) throws ThemisException;

	public String getMerchantDetails(long delNo) throws ThemisException;
	
	public List getOperators() throws ThemisException;
	
	public OperatorInfo getNumSeriesDetails(String numSeries) throws ThemisException;
	
	/**
	 * All filter arguments are Strings, even the ones that are ids.
	 */
	public List getNumSeriesDetails(String numberSeries, String aggregator, String op, String circle, String orderBy) throws ThemisException;
	
	public void editNumSeriesDetails(String numSeries, String aggregator) throws ThemisException;
	
	public void addNumberSeries(String series, long circleId, String aggregator) throws ThemisException;
	
	public List getAllNumSeries() throws ThemisException;	
	/**
	 * Each inner list is one row of mixed values. Callers cast each element according to its
	 * position.
	 */
	public List<List<Comparable>> getCircleInfoList(Long operatorId) 
	throws ThemisException;
	
	/**
	 * Returns the detail of the operator
	 * @param number
	 * @return
	 * @throws ThemisException
	 */
	public OperatorInfo getOperator(String number) throws ThemisException;
	
	public List getEnabledBlackListRules() throws ThemisException;
	
	/**
	 * @param operator
	 * @param circle
	 * @param series
	 * @return
	 * @throws ThemisException
	 */
	public List getAllEnabledBlackListRules(long operator, long circle, long series)
			throws ThemisException;
	
	/**
	 * Returns the Black List Rule for the given operator.
	 * @param oprId
	 * @return
	 * @throws ThemisException
	 */
	public BlackListRule getBlackListRuleForOperator(long oprId) throws ThemisException;

	public BlackListRule getBlackListRuleForCircle(long circleId) throws ThemisException;

	public BlackListRule getBlackListRuleForNoSeries(long noSeriesId) throws ThemisException;

	public long addBlackListRule(BlackListRule rule) throws ThemisException;

	public void disableBlackList(long ruleId) throws ThemisException;

	public void updateBlackListRule(BlackListRule rule) throws ThemisException;

	/**
	 * Retrieves all VAS Menues which are defined and enabled for the given application code	
	 * @param applCode
	 * @return
	 * @throws ThemisException
	 */
	public List<VASMenuInfo> getEnabledVASList(String applCode) throws ThemisException;

	/**
	 * @param planId
	 * @param servProLabel
	 * @param servProName
	 * @param servProValuePerc
	 * @param tranSplitObj
	 * @return
	 * @throws ThemisException
	 */
	public boolean insertEpinThemisDetails(int planId, String servProLabel, String servProName,
			float servProValuePerc, TransactionSplit tranSplitObj) throws ThemisException;

	public boolean insertTopUpThemisDetails(String operatorOrSeries, String servProLabel, String servProName, float servProValuePerc,
			TransactionSplit tranSplitObj) throws ThemisException;

	public List<VASMenuInfo> getVASMenuRecords(long delNo, String applCode)
			throws ThemisException;

	/**
	 * @param delNo
	 * @param blockedList
	 * @param allowedList
	 */
	public void updateMerchantVAS(long delNo, String blockedList,
			String allowedList)  throws ThemisException;

	public void updateVASMenu(String allowedList) throws ThemisException;

	public void addChangeDELNumberTask(String oldDelNo, String newDelNo) throws ThemisException;

	/**
	 * @param oldName
	 * @param newName
	 * @param delNo
	 * @throws ThemisException
	 */
	public void addChangeNameTask(String oldName,String newName, long delNo) throws ThemisException;

	public void addChangeAddressTask(String address1, String address2,
			String address3, String city, String state, String pin,
			String userid, long delNo) throws ThemisException;
	
	/**
	 * @param oldShopName
	 * @param newShopName
	 * @param merchantId
	 * @throws ThemisException
	 */
	public void addChangeShopNameTask(String oldShopName, String newShopName, long merchantId)
			throws ThemisException;
	public List<TaskInfo> getPendingTaskList() throws ThemisException;
	
	/**
	 * @param taskId
	 * @return
	 */
	public TaskInfo getTaskInfo(long taskId) throws ThemisException;
	
	public long updateThemisWithNewDel(long oldDelNo, long newDelNo)
			throws ThemisException;

	public void updateTask(long taskId, String status) throws ThemisException;

	public List<TaskInfo> getTaskHistory() throws ThemisException;

	public boolean isValidDelNo(long delNo) throws ThemisException;

	public boolean isValidDelNoForMapping(long merchantId) throws ThemisException;

	public boolean isValidAccountNo(String accNo) throws ThemisException;


	public boolean isValidBankFormNo(String formNo) throws ThemisException;

	public boolean isValidCafNo(String cafNo) throws ThemisException;

	public void addChangeAccountNumberTask(String oldAccountNo, String newAccountNo, String oldBranchId, String newBranchId,
			String requestorId) throws ThemisException;

	public void updateIndepayBankAccountInfo(BankAccountInfo info) throws ThemisException;
	
	/**
	 * @param accountNumber
	 * @return
	 * @throws ThemisException
	 */
	public boolean isDistributor(String accountNumber) throws ThemisException;
	
	/**
	 * @param distributorDel
	 * @param merDel
	 * @param debitAmt
	 * @param creditAmt
	 * @return
	 */
	public float moveFundDistributorToMerchant(long distributorDel,	long merDel, float debitAmt, float creditAmt) throws ThemisException;

	public void updateThemisWithNewAccount(String oldAccountNo, String newAccountNo, String merchantId)throws ThemisException;
	
	public ArrayList<BankInfo> getBranchList()throws ThemisException;
	public BankInfo getRegisterdMerchantStatus(long delNo, long cafNo, long bankFormNo)throws ThemisException;
	public ArrayList getStateList()throws ThemisException;
	public boolean isStateList(String stateName)throws ThemisException;
	/**
	 * @param delNo
	 * @return
	 * @throws ThemisException
	 */
	public ReceiptInfo getReceiptHeaderAndFooter(long delNo)throws ThemisException;
	public MerchantInfo loadMerchantWithPinInfoFromDel(long delNo)throws ThemisException;
	
	/**
	 * Overloaded by plan id as an int or by number series/operator id as a String. The two versions are separate
	 * methods and must be kept in step.
	 */
	public TransactionSplit getCommissionDetails(int planId)throws ThemisException;
	public TransactionSplit getCommissionDetails(String noSeriesId)throws ThemisException;
	
	/**
	 * Paired with the getter above, with one version keyed by id and one by code.
	 */
	public void editComissionDetails(int spId, TransactionSplit split) 
	throws ThemisException ;
	public void editComissionDetails(String operatorId, TransactionSplit split) 
	throws ThemisException ;
	public long addServiceProviderDetail(ReceiptInfo serviceProvider)throws ThemisException;
	public ArrayList<ReceiptInfo> getServiceProviderList()throws ThemisException;
	/**
	 * @param serviceProviderId
	 * @return
	 */
	public ReceiptInfo getServiceProviderDetail(long serviceProviderId)throws ThemisException;
	public void editServiceProviderDetail (ReceiptInfo serviceProvider)throws ThemisException;
	public void updateMerchantServiceProvider(long merchantId, String bankAccount, String vpa, long serviceProviderId)throws ThemisException;

	/**
	 * @param empId
	 * @param password
	 * @return
	 * @throws ThemisException
	 */
	public Boolean employeeAuthenticationForStartStop(String empId,String password)	throws ThemisException;
	/**
	 * @param distributorid
	 * @throws ThemisException
	 */
	public List<MerchantProfile> getMerchantList(long distributorid)	throws ThemisException;
	public void mapMerchantToDistributor(long merchantid, long distributorid)	throws ThemisException;
	/**
	 * @return
	 * @throws ThemisException
	 */
	public List<MerchantInfo> getAllDistributorProfile()	throws ThemisException;
	/**
	 * @param merchDelNo
	 * @param fromDistDelNo
	 * @param toDistDelNo
	 * @throws ThemisException
	 */
	public void switchMerchToAnotherDist(long merchDelNo, long fromDistDelNo, long toDistDelNo) throws ThemisException;
	/**
	 * @param delNo
	 * @return
	 * @throws ThemisException
	 */
	public MerchantInfo getDistributerProfile(long delNo)	throws ThemisException;

	/**
	 * @param info
	 * @return
	 * @throws ThemisException
	 */
	public long editDistributorProfile(MerchantInfo info) throws ThemisException;
	/**
	 * @param merchDelNo
	 * @param distributorDelNo
	 * @return
	 * @throws ThemisException
	 */
     public boolean checkMerchantDistributorMapping(long merchDelNo,long distributorDelNo)throws ThemisException;
	 public boolean distributorPasswordChange(String oldPassword,String newPassword, long delNo)throws ThemisException;
	/**
	 * @param delNo
	 * @param pin
	 * @return
	 * @throws ThemisException
	 */
	
	public int  isUserAutherised(long delNo,String pin)throws ThemisException;
	public ArrayList<MerchantInfo> getMerchantListMappedWithDist(long distributorId)throws ThemisException;
	
    public BankInfo getBankInfo(long bankId)throws ThemisException;
	
	/**
	 * Takes the DEL number, not the merchant id.
	 */
	public boolean updateMerchantIrctcRegStatus(long DelNo)throws ThemisException;
	 /**
	 * @param operatorName
	 * @throws ThemisException
	 */
	public void addMobileOperator(String operatorName) throws ThemisException;

	 /**
	 * @return
	 * @throws ThemisException
	 */
	public List<List<Comparable>> getListMobileOperator() throws ThemisException;
	 /**
	 * @param operatorId
	 * @param operatorName
	 * @throws ThemisException
	 */
	public void updateMobileOperator(long operatorId, String operatorName)throws ThemisException;
	
	public boolean validateOperator (long operatorId)throws ThemisException;
	
	 /**
	 * @param operatorId
	 * @throws ThemisException
	 */
	public void deleteOperator(long operatorId)throws ThemisException;

	 /**
	 * @param circleId
	 * @throws ThemisException
	 */
	public void deleteCircle(long circleId)throws ThemisException;

	 /**
	 * @param circleId
	 * @param circleName
	 * @param opr_Id
	 * @throws ThemisException
	 */
	public void updateMobileCircle(long circleId, String circleName,long opr_Id)throws ThemisException;

	 
	 /**
	 * @param circleName
	 * @param opr_Id
	 * @throws ThemisException
	 */
	public void addMobileCircle(String circleName ,long opr_Id)throws ThemisException;

	/**
	 * @param accType
	 * @param merchantID
	 * @param amount
	 * @param commitCashAmount
	 * @throws ThemisException
	 */
	public void merchantDebitCreditAccount(String accType, long merchantID,
			String amount, String commitCashAmount) throws ThemisException;
}
