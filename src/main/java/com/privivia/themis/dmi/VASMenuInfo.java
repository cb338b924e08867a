/*
 * Holds one VAS menu row: id, name, URL, parameters, status, who created and last modified it and
 * when, an access source and two default values. Only id, vasURL and the two default values have
 * getters; the other fields are set and never read back within this class.
 */
package com.privivia.themis.dmi;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A VAS menu entry. The default values are "ALLOWED" or "DISALLOWED", one for merchants and one
 * for distributors.
 */
public class VASMenuInfo implements Serializable {

	/**
	 * An int, unlike the long ids of the other row classes.
	 */
	private int			id;
	private String		vasName;
	private String		vasURL;
	private String		vasParamaters;
	private String		vasStatus;
	/**
	 * Creation and modification each come as a Timestamp paired with a String naming who made it.
	 */
	private Timestamp	createdOn;
	private String		createdBy;
	private Timestamp	modifiedOn;
	private String		modifiedBy;
	private String		accessFrom;
	/**
	 * Kept as plain strings, so any text other than the two expected values passes through
	 * unchanged.
	 */
	private String		defaultValue;
	private String		defaultValueDistributor;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setVasName(String vasName) {
		this.vasName = vasName;
	}
	public String getVasURL() {
		return vasURL;
	}
	public void setVasURL(String vasURL) {
		this.vasURL = vasURL;
	}
	public void setVasParamaters(String vasParamaters) {
		this.vasParamaters = vasParamaters;
	}
	public void setVasStatus(String vasStatus) {
		this.vasStatus = vasStatus;
	}
	public void setCreatedOn(Timestamp createdOn) {
		this.createdOn = createdOn;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public void setModifiedOn(Timestamp modifiedOn) {
		this.modifiedOn = modifiedOn;
	}
	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}
	public void setAccessFrom(String accessFrom) {
		this.accessFrom = accessFrom;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public String getDefaultValueDistributor() {
		return defaultValueDistributor;
	}
	public void setDefaultValueDistributor(String defaultValueDistributor) {
		this.defaultValueDistributor = defaultValueDistributor;
	}
}
