package com.privivia.themis.dmi;

import java.io.Serializable;

/**
 * Bank record that also carries merchant, account, pin and count fields.
 */
public class BankInfo implements Serializable {

	private long Id;
	private String BankName;
	private String BranchName;
	private String Description;
	private long LogId;
	private long delno;
	private String pingenstatus;
	private String merchantName;
	private String acctno;
	private int count;
	private String pinno;

	/**
	 * @return Returns the bankName.
	 */
	public String getBankName() {
		return BankName;
	}
	/**
	 * @param bankName The bankName to set.
	 */
	public void setBankName(String bankName) {
		this.BankName = bankName;
	}
	/**
	 * @return Returns the branchName.
	 */
	public String getBranchName() {
		return BranchName;
	}
	/**
	 * @param branchName The branchName to set.
	 */
	public void setBranchName(String branchName) {
		this.BranchName = branchName;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return Description;
	}
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.Description = description;
	}
	/**
	 * @return Returns the id.
	 */
	public long getId() {
		return Id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(long id) {
		this.Id = id;
	}
	/**
	 * @return Returns the logId.
	 */
	public long getLogId() {
		return LogId;
	}
	/**
	 * @param logId The logId to set.
	 */
	public void setLogId(long logId) {
		this.LogId = logId;
	}
	

	/**
	 * Only id, bank name, branch, description and log id are printed; the delno, pin, account,
	 * merchant name and count fields never appear in this output.
	 */
	public String toString() {
		StringBuffer	buffer = new StringBuffer();
		buffer.append("[");
		// Concatenating with "" turns the long id into text, so the output is the bare number, for
		// example "[7, ...".
		buffer.append(""+Id);
		buffer.append(", "+BankName);
		buffer.append(", "+BranchName);
		buffer.append(", "+Description);
		buffer.append(", "+LogId);		
		buffer.append("]");
		return buffer.toString();
	}
	/**
	 * @return Returns the delno.
	 */
	public long getDelno() {
		return delno;
	}
	/**
	 * @param delno The delno to set.
	 */
	public void setDelno(long delno) {
		this.delno = delno;
	}
	/**
	 * @return Returns the pingenstatus.
	 */
	public String getPingenstatus() {
		return pingenstatus;
	}
	/**
	 * @param pingenstatus The pingenstatus to set.
	 */
	public void setPingenstatus(String pingenstatus) {
		this.pingenstatus = pingenstatus;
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
	 * @return Returns the acctno.
	 */
	public String getAcctno() {
		return acctno;
	}
	/**
	 * @param acctno The acctno to set.
	 */
	public void setAcctno(String acctno) {
		this.acctno = acctno;
	}
	/**
	 * @return Returns the count.
	 */
	public int getCount() {
		return count;
	}
	/**
	 * @param count The count to set.
	 */
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * @return Returns the pinno.
	 */
	public String getPinno() {
		return pinno;
	}
	/**
	 * @param pinno The pinno to set.
	 */
	public void setPinno(String pinno) {
		this.pinno = pinno;
	}
}
