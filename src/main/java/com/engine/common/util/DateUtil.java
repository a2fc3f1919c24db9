/*
 * Parses date texts into LocalDateTime and reports today's date.
 */
package com.engine.common.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateUtil {

    /**
     * Reads "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss".
     */
    public static LocalDateTime getTime(String time) {
        // A bare date is read as midnight of that day.
        if (time.length() == 10) {
            return LocalDate.parse(time).atStartOfDay();
        }
        // Length 16 takes the minute pattern; any other length is tried with seconds and throws
        // DateTimeParseException if it does not fit.
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern(time.length() == 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return LocalDate.now().toString();
    }
}
