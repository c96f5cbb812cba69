/*
 * Checks calculateTime, formatFloat and jsonp2Json with fixed examples.
 */
package com.ys.androidutils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class UtilsTest {

    static String ago(double seconds) {
        // Turns seconds before now into a timestamp. The fractions leave slack for the time the
        // call itself takes, so 5.5 minutes must still read as 5 minutes.
        return DateTimeUtils.calculateTime(System.currentTimeMillis() - (long) (seconds * 1000));
    }

    @Test
    public void calculateTimeBranches() {
        assertEquals("刚刚", ago(0));
        assertEquals("30秒前", ago(30.5));
        assertEquals("1分钟前", ago(59.5));
        assertEquals("5分钟前", ago(5.5 * 60));
        assertEquals("3小时前", ago(3.5 * 3600));
        assertEquals("1天前", ago(1.5 * 86400));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Text times in the current year drop the year, while other years keep it and show only
        // the date when the time is midnight. Unparsable text gives the same result as timestamp
        // 0.
        assertEquals("01-01 10:30", DateTimeUtils.calculateTime(year + "-01-01 10:30:00"));
        assertEquals("2020-05-06", DateTimeUtils.calculateTime("2020-05-06 00:00:00"));
        assertEquals("2020-05-06 07:08", DateTimeUtils.calculateTime("2020-05-06 07:08:09"));
        assertEquals(DateTimeUtils.calculateTime(0), DateTimeUtils.calculateTime("not a date"));
    }

    @Test
    public void formatFloatKeepsTwoDecimalsAndLeadingZero() {
        assertEquals("0.50", FormatUtils.formatFloat(0.5f));
        assertEquals("699.00", FormatUtils.formatFloat(699f));
    }

    @Test
    public void jsonp2JsonTakesWhatTheCallbackWraps() {
        assertEquals("{\"msg\":\"(ok)\"}", CommonUtils.jsonp2Json("jsonp({\"msg\":\"(ok)\"})"));
    }
}
