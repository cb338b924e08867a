package com.privivia.themis.dmi;

import java.io.Serializable;

/**
 * A number series with its id and aggregator; the id is -1 until it is set.
 */
public class NumSeriesInfo implements Serializable {

	private String	noSeries = null;
	private long	noSeriesId = -1;
	private String 	aggregator = null;
	
	/**
	 * @return Returns the noSeries.
	 */
	public String getNoSeries() {
		return noSeries;
	}
	/**
	 * @param noSeries The noSeries to set.
	 */
	public void setNoSeries(String noSeries) {
		this.noSeries = noSeries;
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
	 * Prints the series and id, for example "98xx (-1)" when no id is set; the aggregator is not
	 * included.
	 */
	public String toString() {
		return noSeries + " (" + noSeriesId + ")";
	}
	public String getAggregator() {
		return aggregator;
	}
	public void setAggregator(String aggregator) {
		this.aggregator = aggregator;
	}
}
