package com.privivia.themis.dmi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An operator with its circles (CircleInfo entries).
 */
public class OperatorInfo implements Serializable {

	private long	operatorId;
	private String	operatorName;
	/**
	 * Starts empty, so addCircle works on a new operator.
	 */
	private List	circles = new ArrayList();

	public long getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(long operatorId) {
		this.operatorId = operatorId;
	}
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	/**
	 * Returns the list itself, so changes by the caller change this operator.
	 */
	public List getCircles() {
		return circles;
	}
	public void addCircle(CircleInfo circle) {
		circles.add(circle);
	}

	public String toString() {
		// Circles are left out of the text, unlike CircleInfo, which prints its series.
		return operatorName + " (" + operatorId + ")";
	}
}
