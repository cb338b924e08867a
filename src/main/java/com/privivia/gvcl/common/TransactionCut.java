package com.privivia.gvcl.common;

import java.io.Serializable;

/**
 * One partner's share of a transaction: its percentage of the commission and, once worked out,
 * its amount in rupees.
 */
public class TransactionCut implements Serializable {

	private int		partnerId;
	private String	name;
	private float	percentage;
	/**
	 * Zero until setAmount is called; kept as a float, so rupee amounts carry float rounding.
	 */
	private float	amount;

	public int getPartnerId() {
		return partnerId;
	}
	public void setPartnerId(int partnerId) {
		this.partnerId = partnerId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public float getPercentage() {
		return percentage;
	}
	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}
	public float getAmount() {
		return amount;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}

	public String toString() {
		// For example name "A", id 2, 12.5% and 25.0 give "A (2) 12.5% = 25.0"; an unset name
		// prints "null".
		return name + " (" + partnerId + ") " + percentage + "% = " + amount;
	}
}
