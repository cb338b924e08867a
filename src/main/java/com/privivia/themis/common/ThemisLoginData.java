/*
 * Mutable holder for one DEL number's login state: a time value, a tries count and a mailed flag.
 * All start at zero or false, and the setters store values without checks.
 */
package com.privivia.themis.common;

public class ThemisLoginData 
{
	private long delNo = 0;

	private long time = 0;
	private int triesCount = 0;
	private boolean mailed = false;
	
	public void setDelNo(long i) { delNo = i; }
	public long getDelNo() { return delNo; }
	
	public void setTime(long i) { time = i; }
	public long getTime() { return time; }
	
	public void setTriesCount(int i) { triesCount = i; }
	public int getTriesCount() { return triesCount; }

	public void setMailed(boolean flag) { mailed = flag; }
	public boolean getMailed() { return mailed; }
}
