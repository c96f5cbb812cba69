/*
 * Formats millisecond times and parses date strings with SimpleDateFormat, building a new
 * formatter per call in the default locale and time zone. Parse failures are swallowed: the Date
 * and String parsers return null, the millisecond parser returns 0. calculateTime turns a
 * timestamp into short Chinese relative text, or a date for older or other-year times.
 */
package com.ys.androidutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

    public static final String YYYYMMDD_HHMM = "yyyy-MM-dd HH:mm";
    public static final String YYYYMMDD_HHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYYMMDD_HHMMSS2 = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    public static String formatTimeHM(long dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date(dateTime);
        return sdf.format(date);
    }

    /**
     * DateFormat.format accepts the long as a Number of epoch milliseconds.
     */
    public static String getTimeByMill(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(time);
    }

    public static Date getDateTimeByStr(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * Parses with the given pattern, then reformats into YYYYMMDD_HHMMSS, e.g. YYYYMMDD_HHMMSS2
     * input loses the T and the milliseconds.
     */
    public static String getDateTimeByStr2(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date;
        String result = null;
        try {
            date = sdf.parse(dateStr);
            SimpleDateFormat sdf1 = new SimpleDateFormat(YYYYMMDD_HHMMSS);
            result = sdf1.format(date);
        } catch (ParseException e) {
        }
        return result;
    }

    public static long getDateTimeMillByStr(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(YYYYMMDD_HHMMSS);
        long time = 0;
        try {
            time = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
        }
        return time;
    }

    /**
     * *********************************************
     * 根据时间戳计算
     * ***********************************************
     */
    public static String calculateTime(String time) {
        return calculateTime(getDateTimeMillByStr(time));
    }

    public static String calculateTime(long ms) {
        StringBuffer sb = new StringBuffer();
        // Each count is rounded up, so the checks below subtract 1. Long division by 60 happens
        // before the float division: 90,000 ms gives second 90, minute ceil(1.5) = 2, hour 1, day
        // 1, and ends as 1分钟前.
        long elapsedMill = System.currentTimeMillis() - ms;
        long second = (long) Math.ceil(elapsedMill / 1000.0f);//秒前
        long minute = (long) Math.ceil(elapsedMill / 60 / 1000.0f);// 分钟前
        long hour = (long) Math.ceil(elapsedMill / 60 / 60 / 1000.0f);// 小时
        long day = (long) Math.ceil(elapsedMill / 24 / 60 / 60 / 1000.0f);// 天前
        int year;
        boolean isDateTime = false;
        // Only same-year timestamps get relative text; any other year, including a future one,
        // gets the full date form below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (year == calendar.get(Calendar.YEAR)) {
            // day - 1 > 2 means more than three days, e.g. 3.2 days rounds to 4; a midnight time
            // is cut to just MM-dd.
            if (day - 1 > 2) {
                String formateTime = getTimeByMill(ms, "MM-dd HH:mm");
                String formateTime2 = formateTime.substring(formateTime.indexOf(" ") + 1);
                if (formateTime2.equals("00:00")) {
                    sb.append(formateTime.substring(0, formateTime.indexOf(" ")));
                } else {
                    sb.append(formateTime);
                }
                isDateTime = true;
            } else if (day - 1 == 2) {
                sb.append("2天");
            } else if (day - 1 == 1) {
                sb.append("1天");
            } else if (hour - 1 > 0) {
                // Up to one day old, hour can still reach 24 (23.5 hours rounds up), which reads
                // as 1天 rather than 24小时.
                if (hour >= 24) {
                    sb.append("1天");
                } else {
                    sb.append((hour - 1) + "小时");
                }
            } else if (minute - 1 > 0) {

                // Same rounding edge: 59.5 minutes gives minute 60, shown as 1小时.
                if (minute == 60) {
                    sb.append("1小时");
                } else {
                    sb.append(((minute - 1) + "分钟"));
                }
            } else if (second - 1 > 0) {
                if (second == 60) {
                    sb.append("1分钟");
                } else {
                    sb.append((second - 1) + "秒");
                }
            } else {
                // Under one second, or a later time this year, lands here: elapsed -5,000 ms
                // rounds every count to 0 or below.
                sb.append("刚刚");
            }
            // 前 (ago) goes only on relative counts, not on 刚刚 or the date forms.
            if (!sb.toString().equals("刚刚")) {
                if (!isDateTime) {
                    sb.append("前");
                }
            }
            return sb.toString();
        } else {
            // Other years use the full year form, again dropping a 00:00 time.
            String formateTime = getTimeByMill(ms, YYYYMMDD_HHMM);
            String formateTime2 = formateTime.substring(formateTime.indexOf(" ") + 1);
            if (formateTime2.equals("00:00")) {
                sb.append(formateTime.substring(0, formateTime.indexOf(" ")));
            } else {
                sb.append(formateTime);
            }
            return sb.toString();
        }
    }
}
