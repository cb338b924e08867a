/*
 * Declares every operation the WebLogic container can invoke on the Themis session bean. The
 * business methods cover merchant and distributor records, DEL numbers, PINs, balances and fund
 * moves, commissions, blacklist rules, mobile operators, circles and number series, VAS menus,
 * service-provider receipts and change tasks. Alongside them sit the EJB lifecycle callbacks.
 * Under the EJB 2.x session-bean contract, the container calls setSessionContext and then
 * ejbCreate before any business call, and calls ejbRemove last. Most business methods declare the
 * checked ThemisException, so every caller must handle it. Monetary amounts travel as float almost
 * everywhere.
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

import javax.ejb.SessionContext;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

/**
 * Container-facing interface of the Themis session bean, listing the bean's business
 * and lifecycle methods.
 */
public interface Themis_aqqc4k_Intf
        extends  WLEnterpriseBean  {

        /**
         * All five values are plain Strings, so swapping old and new arguments still compiles.
         * With a void result, a failure can reach the caller only as ThemisException.
         */
        void addChangeAccountNumberTask(String oldAccountNo,
                                        String newAccountNo,
                                        String oldBranchId,
                                        String newBranchId,
                                        String requestorId)
                                        throws ThemisException;
        /**
         * Returns a long, as addServiceProviderDetail does. The other add methods return void,
         * except addMerchant, which returns int.
         */
        long addBlackListRule(BlackListRule blackListRule) throws ThemisException;
        /**
         * The PIN code is a String here, while addMerchant takes its pincode as int. The DEL
         * number comes last, as a long.
         */
        void addChangeAddressTask(String address1,
                                  String address2,
                                  String address3,
                                  String city,
                                  String state,
                                  String pin,
                                  String userid,
                                  long delNo) throws ThemisException;
        void addMobileCircle(String circleName, long operatorId) throws ThemisException;
        /**
         * Both DEL numbers are Strings here, unlike the long DEL numbers used by nearly every
         * other method.
         */
        void addChangeDELNumberTask(String oldDelNo, String newDelNo) throws ThemisException;
        void addChangeNameTask(String oldName, String newName, long delNo ) throws ThemisException;
        void addChangeShopNameTask(String oldShopName, String newShopName, long delNo) throws ThemisException;
        /**
         * Takes 26 positional parameters, with long runs of adjacent Strings and longs. Arguments
         * in the wrong order compile without error, so callers must follow this exact sequence.
         * isDistributor is a String, not a boolean, and formFillDate is a String, not a date type.
         */
        int addMerchant(long delNo,
                        String name,
                        String shopName,
                        String address1,
                        String address2,
                        String address3,
                        String city,
                        String state,
                        int pincode,
                        long telephoneNo,
                        String bankName,
                        String branchName,
                        String accountNo,
                        String remark,
                        int zonalDelNo,
                        String merchantType,
                        String isDistributor,
                        long cafNo,
                        long bankFormNo,
                        long faxNo,
                        long alternateContactNo,
                        String emailId,
                        String formFillDate,
                        String utsnFormNo,
                        String zone,
                        String irctcFormNo                         
                        ) throws ThemisException;

       void addMobileOperator(String operatorName) throws ThemisException;
       void addNumberSeries(String circle, long operatorId, String numberSeries) throws ThemisException;
       long addServiceProviderDetail(final ReceiptInfo receiptInfo) throws ThemisException;

        /**
         * Declares no checked exception, so an implementation can report a refusal only through
         * the int result or an unchecked exception.
         */
        int authenticate(long merchantDel, float amount, String operatorId);
        boolean checkMerchantDistributorMapping(long merchantDelNumber, long distributorDelNumber) throws ThemisException;
        /**
         * Like authenticate, this returns an int code and declares no checked exception.
         */
        int checkMerchantTxnAmount(long merchantDel, float amount);
        void changeForceMerchantPin(long delNo, String oldPin, String newPin) throws ThemisException;
        void changeMerchantPin(long merchantId, String oldPin, String newPin) throws ThemisException;
        /**
         * Takes the same arguments as creditMerchantBalance but also returns a float. The same
         * pairing exists between debitAndReturnMerchantBalance and debitMerchantBalance.
         */
        float creditAndReturnMerchantBalance(long theId, float amount) throws ThemisException;
        void creditMerchantBalance(long theId, float amount) throws ThemisException;
        void creditMerchantBalanceIRCTCCancel(long theId, float amount) throws ThemisException;
        /**
         * Takes the operator id and partner name together with the amount; the debit does not
         * repeat the checks of authenticate.
         */
        TransactionThemisResponse debitHermesTrx(long merchantDel, float amount, String operatorId, String partnerName) throws ThemisException;
        boolean distributorPasswordChange(String oldPin, String newPin, long officeProfileNo) throws ThemisException;
        float debitAndReturnMerchantBalance(long theId, float amount) throws ThemisException;
        void debitMerchantBalance(long theId, float amount) throws ThemisException;
        void deleteCircle(long circleId) throws ThemisException;
        void deleteOperator(long operatorId) throws ThemisException;
        /**
         * The adjustment amount is a float, like every balance amount in this interface except
         * merchantDebitCreditAccount.
         */
        void doCreditAdjustment(long theID, float adjAmount) throws ThemisException;
        void doDebitAdjustment(long theID, float adjAmount) throws ThemisException;
        /**
         * editCommissionValues is overloaded: one version is keyed by a String return type, the
         * other by an int transaction id. A call with an int literal picks the second version.
         */
        void editCommissionValues(String returnType, TransactionSplit commissionValues) throws ThemisException;
        void editCommissionValues(int transactionId, TransactionSplit aSplit ) throws ThemisException;
        long editDistributorProfile(MerchantInfo merchantInfo) throws ThemisException;
        void editServiceProviderDetail(final ReceiptInfo receiptInfo) throws ThemisException;
        /**
         * The container drives these four lifecycle callbacks; they declare no checked exception.
         */
        void ejbActivate();
        void ejbCreate();
        void ejbPassivate();
        void ejbRemove();
        void executeAddMerchantScript() throws ThemisException;
        void editNumSeriesDetails(String code, String Name) throws ThemisException;
        float getBalance(long theID) throws ThemisException;
        BankInfo getBankInfo(long bankId) throws ThemisException;
        BlackListRule getBlackListRule(long ruleId, long operatorId, long distributorDelNumber) throws ThemisException;
        List getBlackListRules() throws ThemisException;
        ArrayList<BankInfo> getBranchList() throws ThemisException;
        /**
         * Each row is a List of Comparable values, so callers must cast each element to its
         * concrete type. The boxed Long parameter admits null.
         */
        List<List<Comparable>> getCircleInfoList(Long returnType) throws ThemisException;
        TransactionSplit getCommissionInfo(int transactionId) throws ThemisException;
        /**
         * This is the only method here that also declares RemoteException, so its callers must
         * handle both checked exceptions.
         */
        TransactionSplit getCommissionInfo(String returnType) throws ThemisException, RemoteException;
        int getLocation(long merchantId);
        MerchantProfile getMerchantProfile(long merchantId) throws ThemisException;
        /**
         * Overloaded with the five-String getNumSeriesDetails further down. This one-argument
         * version returns an OperatorInfo instead of a List.
         */
        OperatorInfo getNumSeriesDetails(String tapin_id) throws ThemisException;
        ArrayList<ReceiptInfo> getServiceProviderList() throws ThemisException;
        ReceiptInfo getServiceProviderDetail(final int serviceProviderId) throws ThemisException;
        ReceiptInfo getReceiptHeaderAndFooter(long serviceProviderId) throws ThemisException;
        MerchantProfile loadMerchantProfile(long merchantId) throws ThemisException;
        MerchantInfo loadMerchantWithPinInfoFromDel(long delNumber) throws ThemisException;
        /**
         * Returns the concrete ArrayList type, while getMerchantList and getAllDistributorProfile
         * return List.
         */
        ArrayList<MerchantInfo> getMerchantListMappedWithDist(long distDelNumber) throws ThemisException;
        MerchantInfo getDistributerProfile(long distId) throws ThemisException;
        void mapMerchantToDistributor(long merchantDelNumber, long distributorDelNumber)
                        throws ThemisException;
        List<MerchantProfile> getMerchantList(long distId)  throws ThemisException;
        List<List<Comparable>> getListMobileOperator() throws ThemisException;
        BankInfo getRegisterdMerchantStatus(long delNo,long cafNo, long bankFormNo) throws ThemisException;
        /**
         * The amount arrives as a String, and the direction is chosen by the creditType String.
         * Every other balance method takes a float amount.
         */
        void merchantDebitCreditAccount(String creditType, long delNo, String amt, String remarks) throws ThemisException;
        /**
         * Takes the amount credited to the merchant alongside the amount debited from the
         * distributor and returns a float, presumably a resulting balance; both values pass
         * through float precision.
         */
        float moveFundDistributorToMerchant(long distributorDel, long delNo, float amount, float creditAmount) throws ThemisException;
        List<MerchantInfo> getAllDistributorProfile() throws ThemisException;
        void removeBlackListRule(long ruleId) throws ThemisException;        
        /**
         * Returns a boxed Boolean, so the type permits null; unboxing it directly would throw
         * NullPointerException.
         */
        Boolean employeeAuthenticationForStartStop(String employeeId, String password) throws ThemisException;
        /**
         * Receives the SessionContext from the container as part of the lifecycle contract.
         */
        void  setSessionContext(SessionContext ctx);
        void setMerchantPin(long newDel, String pin) throws ThemisException;
        boolean insertTopUpThemisDetails(String tapinName, String tapinAddress1,String city, float amount, TransactionSplit finalSplit) throws ThemisException;
        boolean insertEpinThemisDetails(int emailId, String tapinAddress1,String city, float amount, TransactionSplit finalSplit) throws ThemisException;
        
 	    /**
 	     * The PIN is an int here, while changeMerchantPin, changeForceMerchantPin and
 	     * isUserAutherised take PINs as Strings.
 	     */
 	    int isPinValid(long merchantId, int oldPin) throws ThemisException;
        int isUserAutherised(long delNo, String pin)
                                        throws ThemisException;
        boolean isValidAccountNo(String accNo) throws ThemisException;
        boolean isValidBankFormNo(String bankFormNo) throws ThemisException;
        boolean isValidCafNo(String cafNo) throws ThemisException;
        boolean isValidDelNo(long delNumber)    throws ThemisException;
        boolean isValidDelNoForMapping(long delNumber)    throws ThemisException;
        /**
         * Takes three longs in a fixed order: merchant, old distributor, new distributor. Swapping
         * them still compiles.
         */
        void switchMerchToAnotherDist(long merchId, long oldDistId,
                                        long newDistId) throws ThemisException;
        void updateBlackListRule(BlackListRule blackListRule) throws ThemisException;
        void updateMerchantStatus(long delno, String status, String statusCode) throws ThemisException;
		void updateMobileCircle(long circleId, String circleName, long operatorId) throws ThemisException;
        void updateMobileOperator(long operatorId, String operatorName) throws ThemisException;
        void updateTask(long taskId, String status) throws ThemisException;
        
        /**
         * Unlike updateThemisWithNewAccount, this returns a long to the caller.
         */
        long updateThemisWithNewDel(long oldDel, long newDel) throws ThemisException;
        void updateThemisWithNewAccount(String oldAccNo, String newAccNo, String merchantId) throws ThemisException;
        boolean updateMerchantIrctcRegStatus(long del) throws ThemisException;
        void updateMerchantVAS(long talapinId, String newPin, String values) throws ThemisException;
        void updateMerchantServiceProvider(long talapinId, String OldPin, String serviceName,long serviceProviderId) throws ThemisException;
        boolean validateOperator(long operatorId) throws ThemisException;
        List<VASMenuInfo> getEnabledVASList(String circle) throws ThemisException; 
        /**
         * This and the other raw List and ArrayList results hand back elements typed as Object, so
         * callers must cast them.
         */
        List getOperators() throws ThemisException;
        List<DistributorProfile> getDistributorProfile() throws ThemisException;      
        ArrayList getStateList() throws ThemisException;        
       	List getAllNumSeries()throws ThemisException;        
       	/**
       	 * Every filter, including balance and txndate, is passed as a String.
       	 */
       	List getNumSeriesDetails(String numSeriesCode, String status, String tapInId, String balance, String txndate)throws ThemisException;
        void updateVASMenu(String menu_code) throws ThemisException;
	    List<TaskInfo> getPendingTaskList() throws ThemisException;
	    TaskInfo getTaskInfo(long taskId) throws ThemisException;
	    List<TaskInfo> getTaskHistory() throws ThemisException;
	    
        /**
         * The VAS and its type are matched as Strings against the merchant identified by the long
         * DEL number.
         */
        boolean isMenuAllowed(long delNo, String vas, String vasType) throws ThemisException;
        /**
         * Takes the operator type as a long and the circle as a String; getEnabledVASList takes
         * the circle alone.
         */
        List<VASMenuInfo> getVASMenu(long operatorType, String circle) throws ThemisException;
        

}
