package com.privivia.themis.dmi;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Base merchant record shared by MerchantProfile and DistributorProfile.
 */
public class MerchantInfo	implements Serializable {
	
	private long		merchantId;
	private String		merchantPin;
	private long		merchantDelNo;
	private String		merchantName;
	private String		addr1;
	private String		addr2;
	private String		addr3;
	private String		city;
	private String		state;
	private String		zone;
	private int			pinCode;
	private String		status;
	private Timestamp	timestamp;
	private Timestamp	createdAt;
	private long		telNo;
	private String		blockedMenus;
	private String		shopName;
	private String		allowedMenus;
	private int			forcePinChange;
	/**
	 * Two separate flags exist: the int shared and the boolean isShared. setShared(int) and
	 * setShared(boolean) update different fields, getShared returns the int, isShared returns the
	 * boolean.
	 */
	private int 		shared;
	private boolean 	isShared = false;
	private String 		merchantType;
	private String 		distributor;
	private long 		serviceProviderId;
	private long 		alternateContactNo;
	private long 		faxNo;
	private long 		cafNo;
	private long 		bankFormNo;
	private long 		bankAccountNo;
	private String 		bankName;
	private long 		distCode;
	private String 		emailId;
	private String  	paymentInfo;
	private Timestamp 	formFilledDate;
	private String 		utsn;
	private String 		irctcRegStatus;
	private long 		failLoginCount;
	
	public String getIrctcRegStatus(){
		return irctcRegStatus;
	}
	
	public void setIrctcRegStatus(String irctcStatus){
		this.irctcRegStatus= irctcStatus;
	}
	public long getFailLoginCount(){
		return failLoginCount;
	}
	
	public void setFailLoginCount(long failLoginCount){
		this.failLoginCount= failLoginCount;
	}
	
	
	public String getutsn() {
		return utsn;
	}

	public void setutsn(String utsn) {
		this.utsn = utsn;
	}
	public String getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(String merchantType) {
		this.merchantType = merchantType;
	}
	public String getDistributor() {
		return distributor;
	}

	public void setDistributor(String distributor) {
		this.distributor = distributor;
	}
	public boolean isShared() {
		return isShared;
	}
	public void setShared(boolean isShared) {
		this.isShared = isShared;
	}
	
	public int getShared (){
		return shared;
	}
	
	public void setShared (int shared){
		this.shared = shared;
	}
	
	
	/**
	 * @return the Blocked Menus
	 */
	
	public String getBlockedMenus() {
		return blockedMenus;
	}
	
	/**
	 * @param blockedMenus to set.
	 */
	
	public void setBlockedMenus(String blockedMenus) {
		this.blockedMenus = blockedMenus;
	}
	
	/**
	 * Default Constructor
	 */

	public MerchantInfo() {
	}

	/**
	 * Copy Constructor
	 */
	
	public MerchantInfo(MerchantInfo merchant) {
		// A field added to the class must also be added here, or copies drop it.
		this.merchantId = merchant.merchantId;
		this.merchantPin = merchant.merchantPin;
		this.merchantDelNo = merchant.merchantDelNo;
		this.merchantName = merchant.merchantName;
		this.shopName = merchant.shopName;
		this.addr1 = merchant.addr1;
		this.addr2 = merchant.addr2;
		this.addr3 = merchant.addr3;
		this.city = merchant.city;
		this.state = merchant.state;
		this.pinCode = merchant.pinCode;
		this.telNo = merchant.telNo;
		this.status = merchant.status;
		this.timestamp = merchant.timestamp;
		this.createdAt = merchant.createdAt;
		this.blockedMenus = merchant.blockedMenus;
		this.allowedMenus = merchant.allowedMenus;
		this.forcePinChange = merchant.forcePinChange;
		this.shared = merchant.shared;
		this.isShared = merchant.isShared;
		this.merchantType = merchant.merchantType;
		this.distributor= merchant.distributor;
		this.serviceProviderId = merchant.serviceProviderId;	
		this.irctcRegStatus= merchant.irctcRegStatus;
		this.alternateContactNo = merchant.alternateContactNo; 
		this.bankAccountNo = merchant.bankAccountNo ;
		this.bankFormNo = merchant.bankFormNo;
		this.bankName = merchant.bankName;
		this.cafNo = merchant.cafNo;
		this.distCode = merchant.distCode;
		this.emailId = merchant.emailId;
		this.faxNo = merchant.faxNo;
		this.paymentInfo = merchant.paymentInfo;
		this.zone = merchant.zone;
		this.formFilledDate = merchant.formFilledDate;
		this.utsn = merchant.utsn;
		this.failLoginCount = merchant.failLoginCount;

	}

	/**
	 * @return Returns the addr1.
	 */
	public String getAddr1() {
		return addr1;
	}
	/**
	 * @param addr1 The addr1 to set.
	 */
	public void setAddr1(String addr1) {
		this.addr1= addr1;
	}
	/**
	 * @return Returns the addr2.
	 */
	public String getAddr2() {
		return addr2;
	}
	/**
	 * @param addr2 The addr2 to set.
	 */
	public void setAddr2(String addr2) {
		this.addr2 = addr2;
	}
	/**
	 * @return Returns the addr3.
	 */
	public String getAddr3() {
		return addr3;
	}
	/**
	 * @param addr3 The addr3 to set.
	 */
	public void setAddr3(String addr3) {
		this.addr3 = addr3;
	}
	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @param city The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return Returns the createdAt.
	 */
	public Timestamp getCreatedAt() {
		return createdAt;
	}
	/**
	 * @param createdAt The createdAt to set.
	 */
	public void setCreatedAt(Timestamp createdAt) {
		this.createdAt = createdAt;
	}
	/**
	 * @return Returns the merchantId.
	 */
	public long getMerchantId() {
		return merchantId;
	}
	/**
	 * @param merchantId The merchantId to set.
	 */
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * @return Returns the merchantName.
	 */
	public String getMerchantName() {
		return merchantName;
	}
	/**
	 * @param merchantName The merchantName to set.
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	/**
	 * @return Returns the merchantPin.
	 */
	public String getMerchantPin() {
		return merchantPin;
	}
	/**
	 * @param merchantPin The merchantPin to set.
	 */
	public void setMerchantPin(String merchantPin) {
		this.merchantPin = merchantPin;
	}
	/**
	 * @return Returns the pinCode.
	 */
	public int getPinCode() {
		return pinCode;
	}
	/**
	 * @param pinCode The pinCode to set.
	 */
	public void setPinCode(int pinCode) {
		this.pinCode = pinCode;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return Returns the timestamp.
	 */
	public Timestamp getTimestamp() {
		return timestamp;
	}
	/**
	 * @param timestamp The timestamp to set.
	 */
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * @return Returns the merchantDelNo.
	 */
	public long getMerchantDelNo() {
		return merchantDelNo;
	}
	/**
	 * @param del_no The merchantDelNo to set.
	 */
	public void setMerchantDelNo(long del_no) {
		this.merchantDelNo = del_no;
	}
	/**
	 * @return Returns the state.
	 */
	public String getState() {
		return state;
	}
	/**
	 * @param state The state to set.
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @return Returns the telNo.
	 */
	public long getTelNo() {
		return telNo;
	}
	/**
	 * @param telNo The telNo to set.
	 */
	public void setTelNo(long telNo) {
		this.telNo = telNo;
	}

	/**
	 * @return Returns the shopName.
	 */
	public String getShopName() {
		return shopName;
	}

	public void setForcePinChange(int forcePinChange) {
		this.forcePinChange = forcePinChange;
	}
	public int getForcePinChange() {
		return forcePinChange;
	}	
	/**
	 * @param shopName The shopName to set.
	 */
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	
	/**
	 * @return Returns the AllowedMenus.
	 */
	public String getAllowedMenus() {
		return allowedMenus;
	}
	/**
	 * @param allowedMenus The allowedMenus to set.
	 */
	public void setAllowedMenus(String allowedMenus) {
		this.allowedMenus = allowedMenus;
	}
	
	
	public long getServiceProviderId() {
		return serviceProviderId;
	}
	
	public void setServiceProviderId(long serviceProviderId) {
		this.serviceProviderId = serviceProviderId;
	}

	public long getAlternateContactNo() {
		return alternateContactNo;
	}

	public void setAlternateContactNo(long alternateContactNo) {
		this.alternateContactNo = alternateContactNo;
	}

	public long getBankAccountNo() {
		return bankAccountNo;
	}

	public void setBankAccountNo(long bankAccountNo) {
		this.bankAccountNo = bankAccountNo;
	}

	public long getBankFormNo() {
		return bankFormNo;
	}

	public void setBankFormNo(long bankFormNo) {
		this.bankFormNo = bankFormNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public long getcafNo() {
		return cafNo;
	}

	public void setcafNo(long cafNo) {
		this.cafNo = cafNo;
	}

	public long getDistCode() {
		return distCode;
	}

	public void setDistCode(long distCode) {
		this.distCode = distCode;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public long getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(long faxNo) {
		this.faxNo = faxNo;
	}

	public String getPaymentInfo() {
		return paymentInfo;
	}

	public void setPaymentInfo(String paymentInfo) {
		this.paymentInfo = paymentInfo;
	}

	
	/**
	 * @return Returns the Zone.
	 */
	public String getZone() {
		return zone;
	}
	/**
	 * @param zone The zone to set.
	 */
	public void setZone(String zone) {
		this.zone= zone;
	}
	
	/**
	 * Output is positional and comma separated. It leaves out the pin, blocked menus, allowed
	 * menus, forcePinChange, the int shared and failLoginCount, and prints isShared rather than
	 * the int.
	 */
	public String toString() {
		StringBuffer	buffer = new StringBuffer();
		buffer.append("[");
		buffer.append(""+merchantId);
		buffer.append(" ," + merchantDelNo);
		buffer.append(" ," + merchantName);
		buffer.append(" ," + shopName);
		buffer.append(" ," + addr1);
		buffer.append(" ," + addr2);
		buffer.append(" ," + addr3);
		buffer.append(" ," + city);
		buffer.append(" ," + state);
		buffer.append(" ," + pinCode);
		buffer.append(" ," + telNo);
		buffer.append(" ," + status);
		buffer.append(" ," + timestamp);
		buffer.append(" ," + createdAt);
		// This is the boolean flag; the int shared field does not appear in this output.
		buffer.append(" ," + isShared);
		buffer.append(" ," + merchantType);
		buffer.append(" ," + distributor);	
		buffer.append(" ," + serviceProviderId);	
		buffer.append(" ," + irctcRegStatus);
		buffer.append(" ," + alternateContactNo); 
		buffer.append(" ," + zone);
		buffer.append(" ," + bankName);
		buffer.append(" ," + bankAccountNo);
		buffer.append(" ," + bankFormNo);
		buffer.append(" ," + emailId);
		buffer.append(" ," + distCode);
		buffer.append(" ," + faxNo);
		buffer.append(" ," + cafNo);
		buffer.append(" ," + utsn);
		buffer.append(" ," + formFilledDate);
		buffer.append(" ," + paymentInfo);
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * @return the formFilledDate
	 */
	public Timestamp getFormFilledDate() {
		return formFilledDate;
	}

	/**
	 * @param formFilledDate to set
	 */
	public void setFormFilledDate(Timestamp formFilledDate) {
		this.formFilledDate = formFilledDate;
	}
}
