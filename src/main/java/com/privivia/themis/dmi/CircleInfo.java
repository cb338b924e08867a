package com.privivia.themis.dmi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A circle of an operator with its number series (NumSeriesInfo entries).
 */
public class CircleInfo implements Serializable {

	private long	circleId;
	private String	circleName;
	private long	operatorId;
	/**
	 * Starts empty, so addNoSeries works on a new circle.
	 */
	private List	noSeries = new ArrayList();

	public long getCirleId() {
		return circleId;
	}
	public void setCirleId(long circleId) {
		this.circleId = circleId;
	}
	public void setCircleName(String circleName) {
		this.circleName = circleName;
	}
	public void setOperatorId(long operatorId) {
		this.operatorId = operatorId;
	}
	/**
	 * Returns the list itself, so a caller adding to it changes this circle.
	 */
	public List getNoSeries() {
		return noSeries;
	}
	public void addNoSeries(NumSeriesInfo info) {
		noSeries.add(info);
	}

	public String toString() {
		// Each NumSeriesInfo prints through the list's own toString.
		return circleName + " (" + circleId + ") " + noSeries;
	}
}
