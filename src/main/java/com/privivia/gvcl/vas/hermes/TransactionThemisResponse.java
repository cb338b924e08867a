package com.privivia.gvcl.vas.hermes;

import com.privivia.gvcl.common.TransactionSplit;

/**
 * The split of a Hermes transaction with its operator name and the merchant's balance after the
 * debit.
 */
public class TransactionThemisResponse extends TransactionSplit {

	private String	operatorName;
	private float	merchantBalance;

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	public void setMerchantBalance(float merchantBalance) {
		this.merchantBalance = merchantBalance;
	}

	public String toString() {
		// An unset operator name prints as "null", and the balance prints 0.0 until set.
		return operatorName + " " + super.toString() + " balance = " + merchantBalance;
	}
}
