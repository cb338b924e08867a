/*
 * Declares the remote business methods of the Themis bean, covering merchant balance debits and
 * credits, PIN checks, number series and blacklist rules, VAS menus, change tasks, commission
 * splits, service providers, operators, circles and distributor mapping. A client obtains an
 * implementation from ThemisHome.create(), and each call crosses RMI. For that reason every method
 * declares RemoteException, and arguments and results travel by value, so editing a returned list
 * or profile on the client leaves the server untouched. The status constants and the
 * AUTH_RSP_CODES messages are shared by implementers and callers alike. ThemisLocal repeats a
 * subset of these methods for in-process callers.
 */
package com.privivia.themis.ejb;

import com.privivia.gvcl.common.TransactionSplit;
import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.BlackListRule;
import com.privivia.themis.dmi.DistributorProfile;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.OperatorInfo;
import com.privivia.themis.dmi.TaskInfo;
import com.privivia.themis.dmi.VASMenuInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * As an EJBObject, a reference also carries the standard getEJBHome, getHandle, getPrimaryKey,
 * isIdentical and remove methods alongside those declared here.
 */
public interface Themis extends EJBObject {

	/**
	 * Interface fields are implicitly public static final, and these int constants are inlined
	 * into callers at compile time, so a changed value reaches only callers that are recompiled.
	 */
	public static final int AUTH_SUCCESS = 0;
	public static final int MERCHANT_DISABLED = 1;
	public static final int INSUFFICIENT_FUNDS = 2;
	public static final int AUTH_ERROR = 3;
	public static final int MERCHANT_BLOCKED = 4;
	public static final int UNSUPPORTED_NUMBER  = 5;
	public static final int AUTH_SUCCESS_EURONET = 6;
	public static final int AUTH_SUCCESS_UTIBA = 7;
	public static final int AUTH_SUCCESS_ZIPCASH = 8;

	/**
	 * Messages are positional: AUTH_RSP_CODES[MERCHANT_BLOCKED] is AUTH_RSP_CODES[4], "Transaction
	 * Blocked", so inserting or reordering an entry shifts the text of every later code. Index 5
	 * holds an HTML line break, so it reads as two lines only where rendered as HTML.
	 */
	public static final String[] AUTH_RSP_CODES =
	{
		"Authorization Successful",
		"Merchant is Disabled",
		"Insufficient Funds",
		"Unexpected Error",
		"Transaction Blocked",
		"Top up not allowed <br/> on this number",
		"Authorization Unsuccessful for Euronet",
		"Authorization Unsuccessful for Utiba"
	};

	/**
	 * Declares only RemoteException, where most methods here also declare ThemisException, so
	 * callers of this method and of checkMerchantTxnAmount have no ThemisException clause to
	 * handle.
	 */
	public int authenticate(long merchantId, float amount, String operatorId) throws RemoteException;

	public int checkMerchantTxnAmount(long merchantId, float amount) throws RemoteException;

	/**
	 * Returns a raw ArrayList, so elements arrive as Object and each caller must cast them to
	 * whatever type the implementation puts in.
	 */
	public ArrayList getStateList() throws ThemisException, RemoteException;

	/**
	 * Debit tied to an operator id and partner name, with the outcome returned as a response
	 * object instead of a bare code.
	 */
	public TransactionThemisResponse debitHermesTrx(long merchantId, float amount, String operatorId,
			 String partnerName)
		throws ThemisException, RemoteException;

	/**
	 * Returns nothing; debitAndReturnMerchantBalance takes the same arguments and also returns a
	 * float, which saves a second remote call to getBalance when the caller also needs the
	 * balance.
	 */
	public void debitMerchantBalance(long merchantId, float amount)
		throws ThemisException, RemoteException;

	/**
	 * Amounts throughout are float, which holds about seven significant digits, so above 131072
	 * adjacent cent values can merge: 131072.01f and 131072.02f both round to 131072.015625.
	 */
	public void creditMerchantBalance(long merchantId, float amount)
		throws ThemisException, RemoteException;

	/**
	 * The PIN is taken as an int here but as a String in changeMerchantPin. An
	 * int cannot hold leading zeros, so callers converting between the two forms must keep that in
	 * mind.
	 */
	public int isPinValid(long merchantId, int pin)
		throws ThemisException, RemoteException;

	public void changeMerchantPin(long merchantId, String pin, String newPin)
		throws ThemisException, RemoteException;

	/**
	 * Has the same signature as changeMerchantPin, so only the method name separates the two, and
	 * calling the wrong one still compiles.
	 */
	public void changeForceMerchantPin(long merchantId, String pin, String newPin)
		throws ThemisException, RemoteException;

	public float getBalance(long merchantId)
		throws ThemisException, RemoteException;

	public List getOperators() throws ThemisException, RemoteException;

	/**
	 * Overloaded by arity: a single String selects this form, which returns one OperatorInfo,
	 * while the five-String form below returns a raw List.
	 */
	public OperatorInfo getNumSeriesDetails(String numSeries)
		throws ThemisException, RemoteException;

	/**
	 * All five parameters are Strings, so swapped codes or a reversed numFrom/numTo pair compile
	 * without complaint.
	 */
	public List getNumSeriesDetails(String cenCode, String opCode, String circCode,
				String  numFrom, String numTo) throws ThemisException, RemoteException;

	public void editNumSeriesDetails(String numFrom,String circle)
		throws ThemisException, RemoteException;

	/**
	 * The operator is passed as a long id but the circle as a String, matching
	 * editNumSeriesDetails, which also takes the circle as a String.
	 */
	public void addNumberSeries(String numSeries,long operatorId,String circle)
		throws ThemisException, RemoteException;

	public List getAllNumSeries() throws ThemisException, RemoteException;

	/**
	 * Returns a list with circle id and circle name.
	 * @param operatorId
	 * @return A list of circle id and circle name
	 * @throws ThemisException
	 * @throws RemoteException
	 */
	public List<List<Comparable>> getCircleInfoList(Long operatorId) throws ThemisException, RemoteException;

	public List getBlackListRules() throws ThemisException, RemoteException;

	/**
	 * A rule is selected by operator, circle or number series id, whichever is first positive.
	 */
	public BlackListRule getBlackListRule(long operatorId, long circleId, long noSeriesId)
		throws ThemisException, RemoteException;

	/**
	 * Returns a long, whereas updateBlackListRule and removeBlackListRule return nothing, and
	 * removal takes just a long id.
	 */
	public long addBlackListRule(BlackListRule ruleInfo)
		throws ThemisException, RemoteException;

	public void removeBlackListRule(long id)
		throws ThemisException, RemoteException;

	public void updateBlackListRule(BlackListRule ruleInfo)
		throws ThemisException, RemoteException;

	public List<VASMenuInfo> getVASMenu(long merchantId, String flag)
		throws ThemisException, RemoteException;

	public MerchantProfile getMerchantProfile(long merchantId)
		throws ThemisException, RemoteException;

	/**
	 * The element type is DistributorProfile; getAllDistributorProfile returns MerchantInfo
	 * elements instead, so the two results are not interchangeable.
	 */
	public List<DistributorProfile> getDistributorProfile()
		throws ThemisException, RemoteException;

	public void updateMerchantStatus(long merchantId, String status, String statusCode)
		throws ThemisException, RemoteException;

	public List<VASMenuInfo> getEnabledVASList(String flag)
		throws ThemisException, RemoteException;

	public void updateMerchantVAS(long merchantId, String vasCode, String enabled)
		throws ThemisException, RemoteException;

	public void updateVASMenu(String menuXML)
		throws ThemisException, RemoteException;

	/**
	 * DEL numbers are Strings here but longs in updateThemisWithNewDel and addChangeNameTask, so a
	 * caller moving between them must parse, and a non-numeric String has no long form.
	 */
	public void addChangeDELNumberTask(String oldDELNo, String newDELNo)
		throws ThemisException, RemoteException;

	public void addChangeNameTask(String oldName, String newName,long delNo)
		throws ThemisException, RemoteException;

	/**
	 * Seven adjacent String parameters come before the trailing long, so a misordered city, state
	 * or pin compiles. Here pin is a String, while addMerchant takes its pincode as an int.
	 */
	public void addChangeAddressTask(String address1, String address2, String address3,
			String city, String state, String pin, String userid, long delNo) throws ThemisException, RemoteException;

	public void addChangeShopNameTask(String oldShopName, String newShopName,long delNo) throws ThemisException, RemoteException;

	public List<TaskInfo> getPendingTaskList()
		throws ThemisException, RemoteException;

	public TaskInfo getTaskInfo(long taskId)
		throws ThemisException, RemoteException;

	public long updateThemisWithNewDel(long oldDel, long newDel)
		throws ThemisException, RemoteException;

	public void updateTask(long taskId, String remarks)
		throws ThemisException, RemoteException;

	public List<TaskInfo> getTaskHistory()
		throws ThemisException, RemoteException;

	public void addChangeAccountNumberTask( String oldAccountNo, String newAccountNo,
			String oldBranchId, String newBranchId, String requestorId)throws ThemisException, RemoteException;

	/**
	 * Lacks the public modifier, but interface methods are implicitly public, so it is as visible
	 * as the rest.
	 */
	void updateThemisWithNewAccount(String oldAccNo, String newAccNo, String merchantId)
			throws ThemisException, RemoteException;

	public ArrayList<BankInfo> getBranchList() throws ThemisException, RemoteException;

	/**
	 * Three long parameters sit in a row, so swapped DEL, CAF and bank form numbers compile.
	 */
	public BankInfo getRegisterdMerchantStatus(long delNo, long cafNo, long bankFormNo)
		throws ThemisException, RemoteException;

	public ReceiptInfo getReceiptHeaderAndFooter(long merchantId) throws ThemisException, RemoteException;

	/**
	 * merchantId is an int here, unlike the long ids elsewhere. Passing a long needs an explicit
	 * cast, which keeps only the low 32 bits; for example, 3000000000L becomes -1294967296.
	 */
	public boolean insertEpinThemisDetails(int merchantId, String CAFNumber, String pin,
			float amount, TransactionSplit ep) throws ThemisException, RemoteException;

	public float debitAndReturnMerchantBalance(long merchantId, float amount)
		throws ThemisException, RemoteException;

	public float creditAndReturnMerchantBalance(long merchantId, float amount)
		throws ThemisException, RemoteException;

	/**
	 * Takes no merchant id, unlike insertEpinThemisDetails; cafNumber is the only identifying
	 * String passed.
	 */
	public boolean insertTopUpThemisDetails(String cafNumber, String operator, String circle, float amount,
			TransactionSplit split) throws ThemisException, RemoteException;

	/**
	 * creditAmount is passed in by the caller together with the amount moved, and the method
	 * returns a float balance.
	 */
	public float moveFundDistributorToMerchant(long distributorDel, long merchantDel,
			float amtTransferred, float creditAmount) throws ThemisException, RemoteException;

	public void doCreditAdjustment(long mobileno, float amount) throws RemoteException, ThemisException ;

	public void doDebitAdjustment(long mobileno, float amount) throws RemoteException, ThemisException ;

	/**
	 * Long positional parameter list: several neighbouring arguments share a type (String, long),
	 * so a swapped argument still compiles.
	 */
	public  int  addMerchant( long delNo, String name,String shopName,String address1,String address2,
			String address3, String city,String state,int pincode,long telephoneNo ,String bankName,
			String branchName, String accountNo, String remark, int zonalDelNo,String merchantType,String isDistributor,
			long cafNo, long bankFormNo,long faxNo, long alternateContactNo, String emailId,String formFillDate,
			String utsnFormNo,String zone,String irctcFormNo) throws ThemisException, RemoteException;

	public  MerchantProfile  loadMerchantProfile(long delNumber) throws ThemisException, RemoteException;

	public void setMerchantPin(long delNumber,String pin)  throws ThemisException, RemoteException;

	public MerchantInfo loadMerchantWithPinInfoFromDel(long delNumber) throws ThemisException, RemoteException;

	/**
	 * Checks whether the given DEL number is valid.
	 * @param delNo
	 * @return true if valid
	 * @throws RemoteException
	 */
	public boolean isValidDelNo( long delNo) throws ThemisException, RemoteException;

	public boolean isValidDelNoForMapping( long mobileno) throws ThemisException, RemoteException ;

	public boolean isValidAccountNo(String accountNo) throws ThemisException, RemoteException;

	public boolean isValidBankFormNo(String accountNo) throws ThemisException, RemoteException;

	public boolean isValidCafNo(String accountNo) throws ThemisException, RemoteException;

	/**
	 * Returns an int, which widens implicitly to the long locationCode that getBankInfo takes.
	 */
	public int  getLocation(long mobileno)   throws ThemisException, RemoteException;

	/**
	 * Overloaded by key type: an int service code id resolves here and a String product code to
	 * the next method, and a short or char argument also widens to int and lands here. Resolution
	 * happens at compile time from the static argument type.
	 */
	public void editCommissionValues(int serviceCodeId, TransactionSplit values)
		throws ThemisException, RemoteException;

	public void editCommissionValues(String productCode, TransactionSplit values)
		throws ThemisException, RemoteException;

	/**
	 * Read counterpart of editCommissionValues, overloaded the same way on an int id versus a
	 * String code.
	 */
	public TransactionSplit getCommissionInfo(int serviceId)
		throws ThemisException, RemoteException;

	public TransactionSplit getCommissionInfo(String code)
		throws ThemisException, RemoteException;

	public  long  addServiceProviderDetail(ReceiptInfo receiptInfo) throws ThemisException, RemoteException;

	public ArrayList<ReceiptInfo> getServiceProviderList() throws ThemisException, RemoteException;

	public ReceiptInfo getServiceProviderDetail(int merchantNumber) throws ThemisException, RemoteException;

	public void editServiceProviderDetail(ReceiptInfo receiptInfo) throws ThemisException, RemoteException;

	/**
	 * Two adjacent Strings, serviceProvider then serviceProviderId, are followed by a separate
	 * long providerId, so swapping the Strings compiles.
	 */
	public void updateMerchantServiceProvider(long mobileNo, String serviceProvider,
			String serviceProviderId, long providerId) throws ThemisException, RemoteException;

	public boolean isMenuAllowed(long mobileNo, String menuCode ,String type) throws ThemisException, RemoteException;

	/**
	 * Returns a boxed Boolean, so the type allows null, and unboxing a null into a boolean throws
	 * NullPointerException.
	 */
	public Boolean employeeAuthenticationForStartStop(String username, String password)
		throws ThemisException, RemoteException;

	/**
	 * Takes the same parameters as creditMerchantBalance; the two are told apart only by name.
	 */
	public void creditMerchantBalanceIRCTCCancel(long merchantId, float amount)
		throws ThemisException, RemoteException;

	public List<MerchantProfile> getMerchantList(long distributorNumber) throws ThemisException, RemoteException;

	public void mapMerchantToDistributor(long mercNumber ,long distributorNumber)
		throws ThemisException, RemoteException;

	public List<MerchantInfo> getAllDistributorProfile()
		throws ThemisException, RemoteException;

	/**
	 * Three adjacent longs must stay in order: the merchant, the current distributor, then
	 * recentDistributorNumber.
	 */
	public void switchMerchToAnotherDist(long mercNumber ,long currentDistributorNumber,
			long recentDistributorNumber) throws ThemisException, RemoteException;

	public MerchantInfo getDistributerProfile(long delNo) throws ThemisException, RemoteException;

	public long editDistributorProfile(MerchantInfo merchant) throws ThemisException, RemoteException;

	public boolean checkMerchantDistributorMapping(long mercNumber ,long currentDistributorNumber)
		throws ThemisException, RemoteException;

	/**
	 * The old and new values are both Strings, so passing them in reverse order compiles.
	 */
	public boolean distributorPasswordChange(String oldMpinValue, String newMpinValue, long merchantId)
		throws ThemisException, RemoteException;

	public int isUserAutherised(long delNo,String pin) throws ThemisException, RemoteException;

	public ArrayList<MerchantInfo> getMerchantListMappedWithDist(long disDelNo)
		throws ThemisException, RemoteException;

	public void executeAddMerchantScript()
		throws ThemisException,RemoteException;

	public BankInfo getBankInfo(long locationCode)throws ThemisException,RemoteException;

	/**
	 * Change irctc registration status
	 * @param tanNo
	 * @throws ThemisException
	 * @throws RemoteException
	 */
	public boolean updateMerchantIrctcRegStatus(long tanNo) throws ThemisException,RemoteException;

	/**
	 * Add Mobile Operator
	 * @param OperatorName
	 * @throws ThemisException
	 * @throws RemoteException
	 */
	public void addMobileOperator(String OperatorName) throws ThemisException,RemoteException;

	/**
	 * This method is used to get list of operator from Operator
	 * @throws ThemisException
	 * @throws RemoteException
	 */


	public List<List<Comparable>> getListMobileOperator()throws ThemisException,RemoteException;


	public void updateMobileOperator(long OperatorId ,String OperatorName)throws ThemisException,RemoteException;


	/**
	 * This method is used to check the operator which is to be deleted exists
	 * or not in operator number series and operator operator circle class
	 * @param OperatorId
	 * @return boolean
	 * @throws ThemisException
	 * @throws RemoteException
	 */



	public boolean validateOperator(long OperatorId) throws ThemisException,RemoteException;


	/**
	 * This method is used to delete an operator from operator table
	 * @param OperatorId
	 * @throws ThemisException
	 * @throws RemoteException
	 */


	public void deleteOperator(long OperatorId)throws ThemisException,RemoteException;


	/**
	 * This method is used to delete the selected circle
	 * @param circleId
	 * @throws ThemisException
	 * @throws RemoteException
	 */


	public void deleteCircle(long circleId)throws ThemisException,RemoteException;


	public void updateMobileCircle(long circleId ,String circleName,long OperatorId)throws ThemisException,RemoteException;


	public void addMobileCircle(String circleName,long OperatorId)throws ThemisException,RemoteException;

	/**
	 * The amount arrives as a String, so its parsing happens inside the bean.
	 */
	public void merchantDebitCreditAccount(String creditType,long mercNumber,String amount,String remarks) throws ThemisException, RemoteException;
}
