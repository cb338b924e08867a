package com.privivia.themis.timer;

import com.privivia.themis.common.Constants;

import java.util.Timer;

import javax.servlet.ServletContext;

public class ClearHashMapTimer {
/**
 * This class creates a ClearHashMapTimer Object, which uses the Timer class to schedule
 * the ClearHashMapTask object to run every two hours.
 */

	Timer timer = new Timer();

	public ClearHashMapTimer(ServletContext context) {

		// The first run comes after the 2-hour delay, so nothing is cleared right after startup.
		timer.schedule(new ClearHashMapTask(context),
							      Constants.TIMER_INTERVAL, //repeat every 2 hours
								  Constants.TIMER_INTERVAL);
	}

	/**
	 * Stops all future runs; this Timer cannot be scheduled again afterwards.
	 */
	public void cancel() {

		timer.cancel();

	}

}
