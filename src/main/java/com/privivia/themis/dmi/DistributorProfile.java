/*
 * Holds merchant data together with two bank accounts, one field per bank, and takes the merchant
 * fields from the MerchantInfo copy constructor. toString wraps the merchant text in braces and
 * adds each account only when it has been set.
 */
package com.privivia.themis.dmi;

import java.io.Serializable;

public class DistributorProfile	extends MerchantInfo implements Serializable {

	private static final long serialVersionUID = 1;

	private BankAccountInfo bankAccountInfoIDBI;
	private BankAccountInfo bankAccountInfoIndepay;


	/**
	 * Both account fields start as null and stay null until their setters are called.
	 */
	public DistributorProfile(MerchantInfo merchant) {
		
		super(merchant);
		
	}

	public DistributorProfile(){
	}
	
	public BankAccountInfo getBankAccountInfoIDBI() {
		return bankAccountInfoIDBI;
	}
	
	public void setBankAccountInfoIDBI(BankAccountInfo bankAccountInfo) {
		this.bankAccountInfoIDBI = bankAccountInfo;
	}

	public BankAccountInfo getBankAccountInfoIndepay() {
		return bankAccountInfoIndepay;
	}
	
	public void setBankAccountInfoIndepay(BankAccountInfo bankAccountInfo) {
		this.bankAccountInfoIndepay = bankAccountInfo;
	}
	
	public String toString() {
		StringBuffer	buffer = new StringBuffer();
		buffer.append("{");
		buffer.append("Merchant Information -> ");
		buffer.append(super.toString());
		if (bankAccountInfoIDBI != null) {
			buffer.append(", Account Information -> ");
			buffer.append(bankAccountInfoIDBI.toString());
		}
		// Both accounts use the same label, so in the output they can only be told apart by order:
		// IDBI first, then Indepay.
		if (bankAccountInfoIndepay != null) {
			buffer.append(", Account Information -> ");
			buffer.append(bankAccountInfoIndepay.toString());
		}
		buffer.append("}");
		return buffer.toString();
	}
	
}
