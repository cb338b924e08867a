/*
 * Runs ClearHashMapTask against a proxied ServletContext whose getInitParameter returns the given
 * string. The tests fill a shared login map with ThemisLoginData stamped minutes in the past and
 * check which keys survive a run. The last test checks that removal waits for the map's monitor.
 */
package com.privivia.themis.timer;

import static org.junit.Assert.assertEquals;

import com.privivia.themis.common.ThemisLoginData;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.servlet.ServletContext;

import org.junit.Test;

public class ClearHashMapTaskTest {

    private final HashMap<String, ThemisLoginData> logins = new HashMap<String, ThemisLoginData>();

    /** The web tier's servlet context: the TIME_PERIOD init parameter and the loginData attribute. */
    private ServletContext context(String timePeriod) {
        // Every call other than getInitParameter returns the logins map, whatever its name or
        // argument, so the task works on the map the assertions read.
        return (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { ServletContext.class },
                (proxy, method, args) -> "getInitParameter".equals(method.getName()) ? timePeriod : logins);
    }

    private void login(String key, long minutesAgo) {
        ThemisLoginData data = new ThemisLoginData();
        // The stamp is minutes converted to milliseconds: 180 minutes puts it 10,800,000 ms back,
        // which is past a 120-minute period.
        data.setTime(System.currentTimeMillis() - minutesAgo * 60 * 1000);
        logins.put(key, data);
    }

    @Test
    public void removesOnlyLoginsOlderThanTimePeriod() {
        login("fresh", 5);
        login("stale", 180);
        new ClearHashMapTask(context("120")).run();
        assertEquals(java.util.Collections.singleton("fresh"), logins.keySet());
    }

    @Test
    public void missingOrNonNumericTimePeriodKeepsLoginsOfTheLastTwoHours() {
        for (String period : new String[] { null, "two hours" }) {
            login("recent", 1);
            login("stale", 180);
            new ClearHashMapTask(context(period)).run();
            assertEquals(java.util.Collections.singleton("recent"), logins.keySet());
        }
    }

    @Test
    public void timePeriodOfAMonthKeepsRecentLogins() {
        login("recent", 1);
        new ClearHashMapTask(context("43200")).run();
        assertEquals(1, logins.size());
    }

    @Test
    public void cleanupWaitsWhileARequestThreadHoldsTheMap() throws Exception {
        login("stale", 180);
        Thread timer = new Thread(new ClearHashMapTask(context("120")));
        synchronized (logins) {
            timer.start();
            // Spins until the task thread blocks on the monitor held here or ends. If it ended
            // without locking, the stale entry is already gone and the next assertion fails.
            while (timer.isAlive() && timer.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            assertEquals(1, logins.size());
        }
        timer.join();
        assertEquals(0, logins.size());
    }
}
