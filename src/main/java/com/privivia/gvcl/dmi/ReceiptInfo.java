/*
 * Carries one service-provider row: an id, a name, three receipt header lines, three footer lines,
 * a timestamp and a status. DMIHelper.loadReceiptInfo fills every field from the current row of a
 * ServiceProviderMaster query, and every field except ts has a getter for reading it back.
 */
package com.privivia.gvcl.dmi;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A service provider with the three header and three footer lines printed on its receipts.
 */
public class ReceiptInfo implements Serializable {

	/**
	 * Filled with ResultSet.getLong, so a SQL NULL Id arrives here as 0.
	 */
	private long		id;
	private String		name;
	/**
	 * The header and footer lines come from getString, so a NULL column stays null here rather
	 * than becoming an empty string.
	 */
	private String		receiptHeader1;
	private String		receiptHeader2;
	private String		receiptHeader3;
	private String		receiptFooter1;
	private String		receiptFooter2;
	private String		receiptFooter3;
	/**
	 * Set from the Ts column; the class declares no getter for it.
	 */
	private Timestamp	ts;
	private String		status;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getReceiptHeader1() {
		return receiptHeader1;
	}
	public void setReceiptHeader1(String receiptHeader1) {
		this.receiptHeader1 = receiptHeader1;
	}
	public String getReceiptHeader2() {
		return receiptHeader2;
	}
	public void setReceiptHeader2(String receiptHeader2) {
		this.receiptHeader2 = receiptHeader2;
	}
	public String getReceiptHeader3() {
		return receiptHeader3;
	}
	public void setReceiptHeader3(String receiptHeader3) {
		this.receiptHeader3 = receiptHeader3;
	}
	public String getReceiptFooter1() {
		return receiptFooter1;
	}
	public void setReceiptFooter1(String receiptFooter1) {
		this.receiptFooter1 = receiptFooter1;
	}
	public String getReceiptFooter2() {
		return receiptFooter2;
	}
	public void setReceiptFooter2(String receiptFooter2) {
		this.receiptFooter2 = receiptFooter2;
	}
	public String getReceiptFooter3() {
		return receiptFooter3;
	}
	public void setReceiptFooter3(String receiptFooter3) {
		this.receiptFooter3 = receiptFooter3;
	}
	public void setTs(Timestamp ts) {
		this.ts = ts;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
