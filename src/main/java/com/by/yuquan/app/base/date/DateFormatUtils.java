package com.by.yuquan.app.base.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Converts between millis and "yyyy-MM-dd HH:mm" (isLong) or "yyyy-MM-dd" strings. */
public class DateFormatUtils {
    private static final String LONG_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String SHORT_PATTERN = "yyyy-MM-dd";

    /** Returns 0 when the string does not match the pattern. */
    public static long str2Long(String dateStr, boolean isLong) {
        if (dateStr == null) return 0;
        try {
            return new SimpleDateFormat(isLong ? LONG_PATTERN : SHORT_PATTERN, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String long2Str(long millis, boolean isLong) {
        return new SimpleDateFormat(isLong ? LONG_PATTERN : SHORT_PATTERN, Locale.CHINA).format(new Date(millis));
    }
}
