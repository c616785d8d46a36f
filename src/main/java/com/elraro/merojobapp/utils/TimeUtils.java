/*
 * Static helpers that parse, format and compare date strings with SimpleDateFormat in the device's
 * default time zone. Several parsers add the zone's offset to the parsed time through
 * Date.setSeconds. Several others pass a date through a pattern and back so that finer fields are
 * dropped. A failed parse is printed and turned into a fallback value instead of being thrown.
 */
package com.elraro.merojobapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Parses datetime with dateFormat, shifts it by the zone offset and renders it as the month
     * name, day, year and 12-hour time; the result is "N/A" when parsing fails.
     */
    public static String getDetailsDate(String dateFormat, String datetime) {
        String result = "N/A";
        SimpleDateFormat parser = new SimpleDateFormat(dateFormat);
        TimeZone timeZone = TimeZone.getDefault();
        parser.setTimeZone(timeZone);

        Date parsed = null;

        try {
            parsed = parser.parse(datetime);
            // setSeconds replaces the seconds field with the offset in seconds, and Date rolls the
            // excess into minutes and hours: with a +5:45 offset, 10:30:15 becomes 10:30:00 plus
            // 20700 s, which is 16:15:00.
            parsed.setSeconds(timeZone.getOffset(parsed.getTime()) / 1000);
            SimpleDateFormat outFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault());
            parser.setTimeZone(timeZone);
            result = outFormat.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns true as soon as one element is an instance of clazz or of a subclass; an empty list
     * gives false.
     */
    public static <Token> boolean containsInstance(List<Token> list, Class<? extends Token> clazz) {
        for (Token e : list) {
            if (clazz.isInstance(e)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Takes now minus 16 years and formats it as yyyy-MM-dd, so that after reparsing both sides
     * compare at midnight. A birth date exactly 16 years back is not after that day and gives
     * false, and an unparseable string gives true.
     */
    public static Boolean isUnderSixteen(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date();
        currentDate.setYear(currentDate.getYear() - 16);
        String date2 = dateFormat.format(currentDate);
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            Date postedDate = simpleDateFormat.parse(date);
            Date currentDate1 = simpleDateFormat.parse(date2);
            if (postedDate.after(currentDate1)) {
                return true;
            }
        } catch (ParseException e) {

            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * True only for dates strictly after today: today gives false and tomorrow gives true. An
     * unparseable string also gives true.
     */
    public static Boolean compareToday(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date2 = dateFormat.format(new Date());
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            Date postedDate = simpleDateFormat.parse(date);
            Date currentDate = simpleDateFormat.parse(date2);
            if (postedDate.after(currentDate)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public static String formatDate(String dateFormat, Date date)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat,Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    /**
     * Parses and shifts the time as getDetailsDate does, then formats it and parses it back with
     * the same pattern, so only the fields in the pattern are kept. Returns null when parsing
     * fails.
     */
    public static Date getModelDate(String dateFormat, String datetime) {
        SimpleDateFormat parser = new SimpleDateFormat(dateFormat);
        TimeZone timeZone = TimeZone.getDefault();
        parser.setTimeZone(timeZone);

        Date parsed = null;

        try {
            parsed = parser.parse(datetime);
            parsed.setSeconds(timeZone.getOffset(parsed.getTime()) / 1000);
            SimpleDateFormat outFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
            parser.setTimeZone(TimeZone.getDefault());
            return outFormat.parse(parser.format(parsed));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the current time with the pattern and parses it back, which cuts it down to the
     * pattern's precision: with "yyyy-MM-dd" the result is today at midnight.
     */
    public static Date getCurrentDate(String dateFormat) {
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        String dateString = df.format(Long.parseLong(String.valueOf(System.currentTimeMillis())));
        try {
            return df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts a time string from one pattern to another, with the same offset shift as
     * getDetailsDate; returns "" when parsing fails.
     */
    public static String formatTime(String inputFormat, String outputFormat, String time) {

        SimpleDateFormat parser = new SimpleDateFormat(inputFormat, Locale.getDefault());
        TimeZone timeZone = TimeZone.getDefault();
        parser.setTimeZone(timeZone);

        Date parsed = null;

        try {
            parsed = parser.parse(time);
            parsed.setSeconds(timeZone.getOffset(parsed.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String result = "";
        if (parsed != null) {
            SimpleDateFormat outFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
            outFormat.setTimeZone(timeZone);
            result = outFormat.format(parsed);
        }

        return result;
    }

    /**
     * Makes the same parse and offset shift as formatTime but returns the Date itself, or null
     * when parsing fails.
     */
    public static Date getDate(String inputFormat, String time) {

        SimpleDateFormat parser = new SimpleDateFormat(inputFormat, Locale.getDefault());
        TimeZone timeZone = TimeZone.getDefault();
        parser.setTimeZone(timeZone);

        Date parsed = null;

        try {
            parsed = parser.parse(time);
            parsed.setSeconds(timeZone.getOffset(parsed.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsed;
    }

    /**
     * Works like formatDate but uses Locale.US, so month and day names stay in English whatever
     * the device language is.
     */
    public static String getFormattedDate(String dateFormat, Date date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat, Locale.US);
        sdf1.setTimeZone(TimeZone.getDefault());
        return sdf1.format(date);
    }
}
