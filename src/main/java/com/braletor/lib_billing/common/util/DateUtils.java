/*
 * Formats dates as yyyyMMdd in the default time zone, both to build a rough birthday from an age
 * and to test whether two millisecond instants fall on the same calendar day.
 */
package com.braletor.lib_billing.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 获取生日字符串
     *
     * @param age
     *            周岁
     * @return 生日字符串（yyyyMMdd）
     */
    public static String getBirthday(int age) {
        String BIRTHDAY_PATTERN = "yyyyMMdd";
        Calendar cal = Calendar.getInstance();
        if (age > 0) {
            // 先把年分减去周岁，再把 月，日对准到一年当中的第一天
            int yearNow = cal.get(Calendar.YEAR);
            cal.set(yearNow - age, Calendar.JANUARY, 1);
        } else {
            // Zero or negative ages fall back to the epoch instant, which prints as 19700101 in
            // zones at or east of UTC and 19691231 west of it.
            cal.setTimeInMillis(0L);
        }

        SimpleDateFormat sdf = new SimpleDateFormat(BIRTHDAY_PATTERN);
        return sdf.format(cal.getTime());
    }

    /**
     * 判断两个毫秒值是否为同一天
     *
     * @param day1
     *            毫秒值
     * @param day2
     *            毫秒值
     * @return 是否为同一天
     */
    public static boolean isSameDay(long day1, long day2) {
        String PATTERN = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN);
        return sdf.format(new Date(day1)).equals(sdf.format(new Date(day2)));
    }
}
