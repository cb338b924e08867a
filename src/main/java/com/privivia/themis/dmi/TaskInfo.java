/*
 * Holds one change-request task row: id, name, description, five AddInfo strings, status and
 * timestamp. The class declares setters only, so no method of the class reads the values back.
 */
package com.privivia.themis.dmi;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A change-request task; AddInfo1 to AddInfo5 carry the task's own values.
 */
public class TaskInfo implements Serializable {

	private long		id;
	private String		taskName;
	private String		taskDescription;
	/**
	 * Five separate plain-string slots rather than a list, so each value keeps its own fixed
	 * position from AddInfo1 to AddInfo5.
	 */
	private String		addInfo1;
	private String		addInfo2;
	private String		addInfo3;
	private String		addInfo4;
	private String		addInfo5;
	private String		status;
	private Timestamp	ts;

	public void setId(long id) {
		this.id = id;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}
	public void setAddInfo1(String addInfo1) {
		this.addInfo1 = addInfo1;
	}
	public void setAddInfo2(String addInfo2) {
		this.addInfo2 = addInfo2;
	}
	public void setAddInfo3(String addInfo3) {
		this.addInfo3 = addInfo3;
	}
	public void setAddInfo4(String addInfo4) {
		this.addInfo4 = addInfo4;
	}
	public void setAddInfo5(String addInfo5) {
		this.addInfo5 = addInfo5;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTs(Timestamp ts) {
		this.ts = ts;
	}
}
