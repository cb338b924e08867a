package com.privivia.themis.dmi;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * A blacklist rule scoped by operator, circle or number series, with an enabled flag, a global
 * flag, a time window and a list of del numbers.
 */
public class BlackListRule	implements Serializable {

	private long		ruleId;
	/**
	 * -1 marks an unset scope id; toString relies on this to leave the field out.
	 */
	private long		operatorId = -1;
	private long		circleId = -1;
	private long		noSeriesId = -1;
	private boolean		enabled;
	private boolean		global;
	private Timestamp	startTime;
	private Timestamp	endTime;
	private String		reason;
	/**
	 * Starts empty rather than null, so addDelNo and getDelNos work on a new rule.
	 */
	private List		delNos = new ArrayList();
	
	/**
	 * @return Returns the circleId.
	 */
	public long getCircleId() {
		return circleId;
	}
	/**
	 * @param circleId The circleId to set.
	 */
	public void setCircleId(long circleId) {
		this.circleId = circleId;
	}
	/**
	 * @return Returns the enabled.
	 */
	public boolean isEnabled() {
		return enabled;
	}
	/**
	 * @param enabled The enabled to set.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * @return Returns the endTime.
	 */
	public Timestamp getEndTime() {
		return endTime;
	}
	/**
	 * @param endTime The endTime to set.
	 */
	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}
	/**
	 * @return Returns the global.
	 */
	public boolean isGlobal() {
		return global;
	}
	/**
	 * @param global The global to set.
	 */
	public void setGlobal(boolean global) {
		this.global = global;
	}
	/**
	 * @return Returns the noSeriesId.
	 */
	public long getNoSeriesId() {
		return noSeriesId;
	}
	/**
	 * @param noSeriesId The noSeriesId to set.
	 */
	public void setNoSeriesId(long noSeriesId) {
		this.noSeriesId = noSeriesId;
	}
	/**
	 * @return Returns the operatorId.
	 */
	public long getOperatorId() {
		return operatorId;
	}
	/**
	 * @param operatorId The operatorId to set.
	 */
	public void setOperatorId(long operatorId) {
		this.operatorId = operatorId;
	}
	/**
	 * @return Returns the reason.
	 */
	public String getReason() {
		return reason;
	}
	/**
	 * @param reason The reason to set.
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}
	/**
	 * @return Returns the ruleId.
	 */
	public long getRuleId() {
		return ruleId;
	}
	/**
	 * @param ruleId The ruleId to set.
	 */
	public void setRuleId(long ruleId) {
		this.ruleId = ruleId;
	}
	/**
	 * @return Returns the startTime.
	 */
	public Timestamp getStartTime() {
		return startTime;
	}
	/**
	 * @param startTime The startTime to set.
	 */
	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}
	/**
	 * @return Returns the delNos.
	 */
	public List getDelNos() {
		return delNos;
	}
	
	/**
	 * Duplicates are not checked, so adding the same number twice keeps both entries.
	 */
	public void addDelNo(String delNo) {
		delNos.add(delNo);
	}

	public String toString() {
		StringBuffer	buffer = new StringBuffer();
		buffer.append("[");
		buffer.append("Id = "+ruleId);
		// Each scope id is printed only when it differs from -1, so an unset operator, circle or
		// series is left out.
		if (operatorId != -1)
			buffer.append(", OperatorID = "+operatorId);
		if (circleId != -1)
			buffer.append(", CircleID = "+circleId);
		if (noSeriesId != -1)
			buffer.append(", NoSeriesID = "+noSeriesId);
		buffer.append(", Enabled = "+enabled);
		buffer.append(", Global  = "+global);
		buffer.append(", Start = "+startTime);
		buffer.append(", End = "+endTime);
		buffer.append(", Reason = "+reason);
		buffer.append(", List -> "+delNos);
		buffer.append("]");
		return buffer.toString();
	}

}
