package com.privivia.themis.timer;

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
							      7200000, //repeat every 2 hours
								  7200000);
	}

	/**
	 * Stops all future runs; this Timer cannot be scheduled again afterwards.
	 */
	public void cancel() {

		timer.cancel();

	}

}
