package com.elraro.merojobapp.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Each method returns a two-element array of start and end, computed in the device's default time
 * zone.
 */
public class TimeIntervalUtil {

    public static Date[] getTodayInterval() {
        Date[] todays = new Date[2];

        Calendar currentDate = Calendar.getInstance();// get todays date
        currentDate.setTimeZone(TimeZone.getDefault());
        currentDate.set(Calendar.HOUR_OF_DAY, 0); // Reset hour to 0
        currentDate.clear(Calendar.HOUR);
        currentDate.clear(Calendar.MINUTE);
        currentDate.clear(Calendar.SECOND);
        currentDate.clear(Calendar.MILLISECOND);

        Calendar cal2 = Calendar.getInstance();// Get todays date
        cal2.setTimeZone(TimeZone.getDefault());

        // A lenient Calendar rolls hour 24 into 00 of the next day. A time of 15:42 on the 10th
        // becomes 00:00:00.000 on the 11th once minutes, seconds and milliseconds are cleared.
        cal2.set(Calendar.HOUR_OF_DAY, 24); // Move to next day
        cal2.clear(Calendar.MINUTE);
        cal2.clear(Calendar.SECOND);
        cal2.clear(Calendar.MILLISECOND);

        todays[0] = currentDate.getTime();
        todays[1] = cal2.getTime();

        return todays;

    }

    public static Date[] getYesterdayInterval() {
        Date[] yesterday = new Date[2];

        Calendar cal = Calendar.getInstance();// get todays date
        cal.setTimeZone(TimeZone.getDefault());
        cal.add(Calendar.DAY_OF_MONTH, -1); // yesterday
        cal.set(Calendar.HOUR_OF_DAY, 0); // Reset hour to 0
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);

        Calendar cal2 = Calendar.getInstance();// Get todays date
        cal2.setTimeZone(TimeZone.getDefault());
        cal2.add(Calendar.DAY_OF_MONTH, -1); // yesterday
        // One day back and then hour 24 lands on 00:00 of today. From the 10th: the 9th, plus
        // 24 h, gives the 10th. This is the same as the start of getTodayInterval.
        cal2.set(Calendar.HOUR_OF_DAY, 24); // Move to next day
        cal2.clear(Calendar.MINUTE);
        cal2.clear(Calendar.SECOND);
        cal2.clear(Calendar.MILLISECOND);

        yesterday[0] = cal.getTime();
        yesterday[1] = cal2.getTime();

        return yesterday;

    }

    public static Date[] getWeekInterval() {
        Date[] week = new Date[2];

        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        // The start is seven calendar days back. The end is the start of tomorrow.
        cal.add(Calendar.DAY_OF_MONTH, -7); // 7 for one week, 14 for 2 week
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeZone(TimeZone.getDefault());
        cal2.set(Calendar.HOUR_OF_DAY, 24); // Move to next day
        cal2.clear(Calendar.MINUTE);
        cal2.clear(Calendar.SECOND);
        cal2.clear(Calendar.MILLISECOND);

        week[0] = cal.getTime();
        week[1] = cal2.getTime();
        return week;
    }

    public static Date[] getMonthInterval() {
        Date[] month = new Date[2];

        Calendar cal = Calendar.getInstance();
        // The start is 30 days back, not a calendar month, so the span differs from
        // getLastMonthInterval.
        cal.add(Calendar.DAY_OF_MONTH, -30);
        cal.setTimeZone(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);

        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.HOUR_OF_DAY, 24); // Move to next day
        cal2.setTimeZone(TimeZone.getDefault());
        cal2.clear(Calendar.MINUTE);
        cal2.clear(Calendar.SECOND);
        cal2.clear(Calendar.MILLISECOND);

        month[0] = cal.getTime();
        month[1] = cal2.getTime();

        return month;
    }

    public static Date[] getThisMonthInterval() {
        Date[] month = new Date[2];

        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        // The start is the first day of the current month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);

        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.HOUR_OF_DAY, 24); // Move to next day
        cal2.setTimeZone(TimeZone.getDefault());
        cal2.clear(Calendar.MINUTE);
        cal2.clear(Calendar.SECOND);
        cal2.clear(Calendar.MILLISECOND);

        month[0] = cal.getTime();
        month[1] = cal2.getTime();

        return month;
    }

    public static Date[] getLastMonthInterval() {
        Date[] month = new Date[2];

        Calendar cal = Calendar.getInstance();
        // The month is subtracted before the day is set to 1. From 31 Mar, the month step clamps
        // to the end of February, and day 1 then gives 1 Feb.
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.setTimeZone(TimeZone.getDefault());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);

        Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.DAY_OF_MONTH, 1);
        cal2.setTimeZone(TimeZone.getDefault());
        // Day 1 of this month minus one day gives the last day of the previous month, for example
        // 1 Mar gives 28 or 29 Feb. Hour 24 of that day then lands on 00:00 of the 1st of this
        // month, so the whole last day is inside the interval.
        cal2.add(Calendar.DAY_OF_MONTH, -1); // Move to last day of previous month
        cal2.set(Calendar.HOUR_OF_DAY, 24); // Move to next day
        cal2.clear(Calendar.HOUR);
        cal2.clear(Calendar.MINUTE);
        cal2.clear(Calendar.SECOND);
        cal2.clear(Calendar.MILLISECOND);

        month[0] = cal.getTime();
        month[1] = cal2.getTime();

        return month;
    }

}
