/*
 * Holds merchant data with one attached bank account, built by copying an existing MerchantInfo.
 */
package com.privivia.themis.dmi;

import java.io.Serializable;

public class MerchantProfile	extends MerchantInfo implements Serializable {
	
	private BankAccountInfo		bankAccountInfo;
	
	public MerchantProfile(MerchantInfo merchant) {
		// After the copy, bankAccountInfo is still null until setBankAccountInfo is called.
		super(merchant);
		// The count is read from the source object.
		System.out.println("After supre Fail login attempt value in Merchant Profile ="+merchant.getFailLoginCount());

	}

	/**
	 * @return Returns the bankAccountInfo.
	 */
	public BankAccountInfo getBankAccountInfo() {
		return bankAccountInfo;
	}
	/**
	 * @param bankAccountInfo The bankAccountInfo to set.
	 */
	public void setBankAccountInfo(BankAccountInfo bankAccountInfo) {
		this.bankAccountInfo = bankAccountInfo;
	}

	public String toString() {
		StringBuffer	buffer = new StringBuffer();
		buffer.append("{");
		buffer.append("Merchant Information -> ");
		buffer.append(super.toString());
		// When no account is set, the account part is left out and the text closes right after the
		// merchant fields.
		if (bankAccountInfo != null) {
			buffer.append(", Account Information -> ");
			buffer.append(bankAccountInfo.toString());
		}
		buffer.append("}");
		return buffer.toString();
	}
}
