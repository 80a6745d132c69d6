/*
 * Formats millisecond time stamps as dates through a shared instance; each call builds its own
 * SimpleDateFormat, which uses the device's default time zone.
 */
package com.solrolix.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final TimeUtils INSTANCE = new TimeUtils();

    public static TimeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Millisecond time stamp to a "yyyy-MM-dd" date.
     */
    public String stampToDateStr(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(stamp));
    }
}
