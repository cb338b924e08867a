/*
 * Declares the in-process view of the Themis bean, and every method in it appears in Themis with
 * the same parameter list. Callers obtain it from ThemisLocalHome.create(), and the calls stay in
 * the same JVM. As a result, no method declares RemoteException, and arguments and results are
 * passed by reference, so a list or profile changed by one side is changed for the other. Three
 * methods, authenticate, checkMerchantTxnAmount and getLocation, declare no exception at all.
 */
package com.privivia.themis.ejb;

import com.privivia.gvcl.dmi.ReceiptInfo;
import com.privivia.gvcl.vas.hermes.TransactionThemisResponse;
import com.privivia.themis.common.ThemisException;
import com.privivia.themis.dmi.BankInfo;
import com.privivia.themis.dmi.DistributorProfile;
import com.privivia.themis.dmi.MerchantInfo;
import com.privivia.themis.dmi.MerchantProfile;
import com.privivia.themis.dmi.TaskInfo;
import com.privivia.themis.dmi.VASMenuInfo;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * As an EJBLocalObject, a reference also carries getEJBLocalHome, getPrimaryKey, isIdentical and
 * remove.
 */
public interface ThemisLocal extends EJBLocalObject {

	/**
	 * Declares no exception at all, so nothing here obliges the caller to catch one.
	 */
	public int authenticate(long merchantId, float amount, String operatorId);

	public int checkMerchantTxnAmount(long merchantId, float amount);

	public TransactionThemisResponse debitHermesTrx(long merchantId, float amount, String operatorId,
			String partnerName)
		throws ThemisException;

	public void debitMerchantBalance(long merchantId, float amount)
		throws ThemisException;

	public void creditMerchantBalance(long merchantId, float amount)
		throws ThemisException;

	public int isPinValid(long merchantId, int pin)
		throws ThemisException;

	public float getBalance(long merchantId)
		throws ThemisException;

	public List<VASMenuInfo> getVASMenu(long merchantId, String flag)
		throws ThemisException;

	/**
	 * Raw List: elements come back as Object and need a cast.
	 */
	public List getOperators() throws ThemisException;

	public List getBlackListRules() throws ThemisException;

	public void changeMerchantPin(long merchantId, String pin, String newPin)
		throws ThemisException;

	public void changeForceMerchantPin(long merchantId, String pin, String newPin)
		throws ThemisException;

	/**
	 * The MerchantProfile comes back by reference, so a caller that edits it changes the very
	 * object the bean returned.
	 */
	public MerchantProfile getMerchantProfile(long merchantId)
		throws ThemisException;

	public List<DistributorProfile> getDistributorProfile()
		throws ThemisException;

	public void updateMerchantStatus(long merchantId, String status, String statusCode)
		throws ThemisException;

	public List<VASMenuInfo> getEnabledVASList(String flag)
		throws ThemisException;

	public void updateMerchantVAS(long merchantId, String vasCode, String enabled)
		throws ThemisException;

	public void updateVASMenu(String menuXML)
		throws ThemisException;

	/**
	 * Old and new DEL numbers are both Strings, so a swapped pair compiles.
	 */
	public void addChangeDELNumberTask(String oldDELNo, String newDELNo)
		throws ThemisException;

	public List<TaskInfo> getPendingTaskList()
		throws ThemisException;

	public TaskInfo getTaskInfo(long taskId)
		throws ThemisException;

	public long updateThemisWithNewDel(long oldDel, long newDel)
		throws ThemisException;

	public void updateTask(long taskId, String remarks)
		throws ThemisException;

	public List<TaskInfo> getTaskHistory()
		throws ThemisException;

	/**
	 * Five adjacent Strings mean a swapped old/new account or branch id compiles.
	 */
	public void addChangeAccountNumberTask( String oldAccountNo, String newAccountNo,
			 String oldBranchId, String newBranchId, String requestorId)throws ThemisException;

	public float moveFundDistributorToMerchant(long distributorDel, long merchantDel, float amtTransferred,
			float creditAmount) throws ThemisException;

	void updateThemisWithNewAccount(String oldAccNo, String newAccNo, String merchantId)
			throws ThemisException;

	public ArrayList<BankInfo> getBranchList() throws ThemisException;

	public ArrayList getStateList() throws ThemisException;

	public ReceiptInfo getReceiptHeaderAndFooter(long merchantId) throws ThemisException;

	public  int  addMerchant( long delNo, String name,String shopName,String address1,String address2,
			String address3, String city,String state,int pincode,long telephoneNo ,String bankName,
			String branchName, String accountNo, String remark, int zonalDelNo,String merchantType,String isDistributor,
			long cafNo, long bankFormNo,long faxNo, long alternateContactNo, String emailId,String formFillDate,
			String utsnFormNo,String zone,String irctcFormNo) throws ThemisException;

	public  MerchantProfile  loadMerchantProfile(long delNumber) throws ThemisException;

	public void setMerchantPin(long delNumber,String pin)  throws ThemisException;

	public MerchantInfo loadMerchantWithPinInfoFromDel(long delNumber) throws ThemisException;

	/**
	 * Checks whether the given DEL number is valid.
	 * @param delNo
	 * @return true if valid
	 * @throws ThemisException
	 */
	public boolean isValidDelNo( long delNo) throws ThemisException;

	public boolean isValidAccountNo(String accountNo) throws ThemisException;

	public boolean isValidBankFormNo(String accountNo) throws ThemisException;

	public boolean isValidCafNo(String accountNo) throws ThemisException;

	/**
	 * Declares no exception here, while the remote getLocation declares ThemisException, so a
	 * failure in the local call cannot arrive as a declared ThemisException.
	 */
	public  int  getLocation(long mobileno);

	/**
	 * Boxed Boolean: the type admits null, and unboxing one throws NullPointerException.
	 */
	public Boolean employeeAuthenticationForStartStop(String username, String password)
		throws ThemisException;

	public void creditMerchantBalanceIRCTCCancel(long merchantId, float amount)
		throws ThemisException;
}
