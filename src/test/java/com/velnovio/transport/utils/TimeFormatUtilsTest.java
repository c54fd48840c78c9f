/*
 * Checks TimeFormatUtils' date parsing and formatting in a fixed Asia/Shanghai zone, which is set
 * before and restored after each test. This keeps stamps and day boundaries independent of the
 * machine running the tests.
 */
package com.velnovio.transport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import unnamed.TimeFormatUtils;

/** Licence dates, arrival times and trip durations as the verification, goods and waybill screens show and send them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeFormatUtilsTest {

    private static final long DAY = 24L * 3600 * 1000;
    /**
     * Holds the JVM's default zone from before the test. It is put back afterwards because
     * TimeZone.setDefault changes it for every later test in the same JVM.
     */
    private TimeZone deviceZone;

    @Before
    public void inChina() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void licenceDatesParseToMidnightAndBack() {
        long stamp = TimeFormatUtils.getStamp("2038-01-01");
        // Local midnight in Shanghai, UTC+8, is 16:00 UTC the day before. 2038-01-01T00:00Z is
        // 2145916800000 ms, and subtracting 28800000 gives this value.
        assertEquals(2145888000000L, stamp);
        // A text that is not a date, such as this long-term marker, gives 0.
        assertEquals(0, TimeFormatUtils.getStamp("长期"));
        assertEquals("2038-01-01", TimeFormatUtils.getTime4(String.valueOf(stamp)));
        assertEquals("", TimeFormatUtils.getTime4(""));
        // getTime4 only takes a millisecond stamp as text; a date string gives an empty string.
        assertEquals("", TimeFormatUtils.getTime4("2038-01-01"));
        assertEquals("2024-02-29", TimeFormatUtils.getLastDayOfMonth("2024-02-01"));
    }

    @Test
    public void todayStartsAtMidnight() {
        long midnight = TimeFormatUtils.getDayTimeInMillis();
        long now = System.currentTimeMillis();
        assertTrue(midnight <= now && now - midnight < DAY);
        // Adding the eight hours of offset moves local midnight onto a UTC day boundary, which is
        // a multiple of DAY.
        assertEquals(0, (midnight + 8 * 3600 * 1000) % DAY);
        assertTrue(TimeFormatUtils.isSameDay(midnight));
        // One millisecond before midnight already counts as yesterday.
        assertFalse(TimeFormatUtils.isSameDay(midnight - 1));
    }

    /** An arrival due at the end of a day shows only its day; other times drop their seconds. */
    @Test
    public void arrivalTimes() {
        long midnight = TimeFormatUtils.getStamp("2026-03-05");
        // midnight + DAY - 1000 is 23:59:59, which shows the day alone; 08:30:15 shows as 08:30.
        assertEquals("03月05日", TimeFormatUtils.getTime5(Long.valueOf(midnight + DAY - 1000)));
        assertEquals("03月05日 08:30", TimeFormatUtils.getTime5(Long.valueOf(midnight + 8 * 3600 * 1000 + 30 * 60 * 1000 + 15000)));
        assertEquals("", TimeFormatUtils.getTime5((Long) null));
    }

    @Test
    public void promisedHoursKeepOneDecimal() {
        // 180/60.0 is 3.0 and prints without decimals; 94/60.0 is 1.5666…, which rounds to 1.6.
        assertEquals("3", TimeFormatUtils.formatDouble(180 / 60.0));
        assertEquals("1.6", TimeFormatUtils.formatDouble(94 / 60.0));
        assertEquals("0", TimeFormatUtils.formatDouble(0));
    }
}
