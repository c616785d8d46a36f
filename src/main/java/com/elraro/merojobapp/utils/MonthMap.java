package com.elraro.merojobapp.utils;

import com.elraro.merojobapp.Constants;

/**
 * Maps a month name from Constants.MONTH_EDU to its zero-based number, as Calendar.MONTH counts:
 * "January" gives 0 and "December" 11. The forms compare the result with Calendar.MONTH and add
 * 1 where the server stores months from 1.
 */
public class MonthMap {

    /**
     * Returns -1 for the "Month" placeholder or any text that is not a month name.
     */
    public static int MonthToint(String month) {
        // MONTH_EDU holds the placeholder at index 0, so January sits at index 1.
        for (int i = 1; i < Constants.MONTH_EDU.length; i++) {
            if (Constants.MONTH_EDU[i].equalsIgnoreCase(month)) {
                return i - 1;
            }
        }
        return -1;
    }
}
