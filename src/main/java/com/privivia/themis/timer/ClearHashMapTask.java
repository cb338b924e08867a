package com.privivia.themis.timer;

import com.privivia.themis.common.Constants;
import com.privivia.themis.common.ThemisLoginData;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;

import javax.servlet.ServletContext;

class ClearHashMapTask extends TimerTask {

	/**
	 * This class extends TimerTask, which provides the run(), scheduledExecutionTime(), and cancel() methods.
	 * It removes login entries older than TIME_PERIOD minutes from the "loginData" context attribute.
	 */

	ServletContext sc = null;
	long timePeriod = 0;

	public ClearHashMapTask (ServletContext sc) {

		this.sc = sc;
		int timerPeriod = (int) (Constants.TIMER_INTERVAL / (60 * 1000));

		try {

			// A missing or non-numeric TIME_PERIOD leaves timerPeriod at the timer's own period,
			// Constants.TIMER_INTERVAL (120 minutes).
			timerPeriod = Integer.parseInt (sc.getInitParameter ("TIME_PERIOD"));

		} catch (Exception e) {

			System.out.println("NumberFormat Exception:  TIME_PERIOD must be an Integer");

		}

		// Computed in long, e.g. 120 minutes gives 7,200,000 ms.
		this.timePeriod = timerPeriod * 60L * 1000; // convert the TIME_PERIOD from minutes to milliseconds

	}

	public void run() {

		long loginTime = 0;
		long currentTime = 0;
		ThemisLoginData tLogData = null;
		HashMap<String, ThemisLoginData> loginMap = null;

		currentTime = new Date().getTime();  //Current time in milliseconds

		loginMap = (HashMap <String, ThemisLoginData>)sc.getAttribute("loginData");

		// Removal goes through the iterator, and the loop holds the map's lock, which request threads
		// also take when they change the map, so no other thread changes it during the loop.
		synchronized (loginMap) {
			for (Iterator<Map.Entry<String, ThemisLoginData>> it = loginMap.entrySet().iterator(); it.hasNext(); ) {

				Map.Entry<String, ThemisLoginData> entry = it.next();
				tLogData = entry.getValue();
				loginTime = tLogData.getTime();

				// Strictly greater, so an entry exactly timePeriod old survives until the next run.
				if ( ((currentTime - loginTime) ) > timePeriod) {
				   it.remove();
				}

			}
		}

	}

}
