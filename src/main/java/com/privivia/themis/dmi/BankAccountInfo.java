/*
 * Carries one merchant account row: merchant and bank ids, account number, balance, unreconciled
 * amount, status, timestamp, remarks and bank type. Most fields have a getter and a setter. Status
 * and timestamp have only setters, so inside the class toString is the one place that reads them.
 */
package com.privivia.themis.dmi;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A merchant's bank account: balance, unreconciled amount and remarks. The bank type (IDBI or
 * INDEPAY) is not a column; the loader sets it and updateBankAccountInfo picks its statement by it.
 */
public class BankAccountInfo implements Serializable {

	private long		merchantID;
	private long		bankID;
	private String		accountNumber;
	/**
	 * A float, so above 2^24 (16777216) not every whole amount can be held exactly, and fractions
	 * lose precision well before that.
	 */
	private float		accountBalance;
	private String		status;
	private float		unReconAmount;
	private Timestamp	timestamp;
	private String		remarks;
	private String		bankType;

	public long getMerchantID() {
		return merchantID;
	}
	public void setMerchantID(long merchantID) {
		this.merchantID = merchantID;
	}
	public long getBankID() {
		return bankID;
	}
	public void setBankID(long bankID) {
		this.bankID = bankID;
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public float getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(float accountBalance) {
		this.accountBalance = accountBalance;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public float getUnReconAmount() {
		return unReconAmount;
	}
	public void setUnReconAmount(float unReconAmount) {
		this.unReconAmount = unReconAmount;
	}
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getBankType() {
		return bankType;
	}
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	/**
	 * Prints all nine fields in brackets. The order differs from the declarations: unReconAmount
	 * comes before status, and bankType before timestamp.
	 */
	public String toString() {
		return "[" + merchantID + ", " + bankID + ", " + accountNumber + ", " + accountBalance + ", "
			+ unReconAmount + ", " + status + ", " + bankType + ", " + timestamp + ", " + remarks + "]";
	}
}
