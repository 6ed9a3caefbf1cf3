/*
 * Converts durations and timestamps into display strings (clock-style, Chinese unit labels,
 * relative "ago" text, chat-day labels) and parses date strings back to epoch milliseconds. Every
 * method is static and keeps no shared mutable state; each formatting call builds its own
 * SimpleDateFormat in the default locale and time zone. The only chain runs getRegexDataReplace to
 * replaceRegexDataStr to getDataByFormat, which replaces "{millis.format.pattern}" tokens in text.
 * Inputs differ in unit: some methods take milliseconds, others seconds, and getChatTimeStr
 * guesses the unit from the digit count.
 */
package com.garneto.homekit.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataUtils {

    private static final String TAG = DataUtils.class.getSimpleName();

    //毫秒
    private static final long minute = 60 * 1000;//1分钟
    /**
     * Interval constants are in milliseconds; getTimeFormatText compares elapsed time against
     * minute, hour and day.
     */
    private static final long hour = 60 * minute;//1小时
    private static final long day = 24 * hour;//1天
    /**
     * A month is fixed at 31 days here, so year is 372 days rather than a calendar year.
     */
    private static final long month = 31 * day;//月
    private static final long year = 12 * month;//年

    public static String formatChinMillSecond(long duration) {
        // 含分秒的毫秒数转换成分秒
        int totalSecond = (int) (duration / 1000);
        // Any leftover fraction of a second rounds up, e.g. 61500 ms gives 61 s plus 1, so 62 s
        // becomes "1:02".
        if ((int) (duration % 1000) > 0) {
            totalSecond++;
        }
        int min = totalSecond / 60;
        int second = totalSecond - min * 60;
        // Seconds below 10 get a leading zero; minutes are never padded or capped.
        return min + ":" + (second / 10 > 0 ? second : ("0" + second));
    }

    /**
     * 秒转换成中文格式
     *
     * @param totalSecond 一共多少秒
     */
    public static String formatChinSecond(int totalSecond) {
        int min = totalSecond / 60;
        int second = totalSecond - min * 60;
        // No padding, so 125 gives "2分5秒".
        return min + "分" + second + "秒";
    }

    /**
     * 毫秒转换成分钟 最多支持30分钟，剩下的按30分钟显示
     */
    public static String formatForMin(long totalSeconds) {
        // The argument is in milliseconds: 2000000 ms becomes 2000 s, then 33 whole minutes, which
        // the cap turns into "30分钟".
        totalSeconds /= 1000;
        int totalSecond = (int) (totalSeconds / 60);
        if (totalSecond > 30) {
            totalSecond = 30;
        }
        return totalSecond + "分钟";
    }

    public static String formatHM(float duration) {
        long total = (long) duration;
        total /= 1000;
        // The cast binds before the division, so total is truncated to int first; 3725000 ms gives
        // 1 h, 2 min, 5 s, i.e. "01:02:05".
        int hour = (int) total / 3600;
        int min = (int) total / 60 - (hour * 60);
        int second = (int) total - (min * 60) - (hour * 60 * 60);
        String hourStr = "" + hour;
        String minStr = "" + min;
        String secondStr = "" + second;
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        if (min < 10) {
            minStr = "0" + minStr;
        }
        if (second < 10) {
            secondStr = "0" + secondStr;
        }
        // The hour field appears only when at least one hour has passed, so 125000 ms gives
        // "02:05".
        if (hour > 0) {
            return hourStr + ":" + minStr + ":" + secondStr;
        } else {
            return minStr + ":" + secondStr;
        }
    }

    public static String formatHMS(float duration) {
        long total = (long) duration;
        total /= 1000;
        int hour = (int) total / 3600;
        int min = (int) total / 60 - (hour * 60);
        int second = (int) total - (min * 60) - (hour * 60 * 60);
        String hourStr = "" + hour;
        String minStr = "" + min;
        String secondStr = "" + second;
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        if (min < 10) {
            minStr = "0" + minStr;
        }
        if (second < 10) {
            secondStr = "0" + secondStr;
        }
        if (hour > 0) {
            return hourStr + ":" + minStr + ":" + secondStr;
        } else {
            // Same arithmetic as formatHM; only the under-an-hour output differs, e.g. 125000 ms
            // gives "02分05秒".
            return minStr + "分" + secondStr + "秒";
        }
    }

    /**
     * 转换日期为Long
     */
    public static long formatLongTime(String date, String format) {

        try {
            // A null date and an unparseable date both return 0, so callers cannot tell failure
            // from the epoch itself.
            if (date == null) {
                return 0;
            }
            if (format == null) {
                format = "yyyy-MM-dd HH:mm:ss";
            }

            final SimpleDateFormat sdf = new SimpleDateFormat(format);

            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String formatSecond(float second) {
        // Takes seconds, not milliseconds; 125 gives "02:05" and 6000 gives "100:00" since minutes
        // have no hour rollover.
        long total = (long) second;

        long min = total / 60;
        long last = total - 60 * min;

        String minStr = "" + min;
        String lastStr = "" + last;

        if (min < 10) {
            minStr = "0" + minStr;
        }
        if (last < 10) {
            lastStr = "0" + lastStr;
        }

        return minStr + ":" + lastStr;

    }

    public static String getChatTimeStr(long ts) {

        if (ts == 0) {
            return "";
        }

        String timesamp = ts + "";

        Calendar c = Calendar.getInstance();
        // A 10-digit value is read as seconds and scaled to milliseconds; any other length is
        // taken as milliseconds already.
        c.setTimeInMillis(timesamp.length() == 10 ? ts * 1000 : ts);
        Date date = c.getTime();

        Calendar today = Calendar.getInstance();

        // A different year always gets the full date, which also covers the day before January 1.
        if (today.get(Calendar.YEAR) != c.get(Calendar.YEAR)) {
            // 跨年了
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");

            return sdf.format(date);
        } else {
            if (today.get(Calendar.MONTH) == c.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                return "今天";
            }

            // 昨天
            today.add(Calendar.DAY_OF_MONTH, -1);

            if (today.get(Calendar.MONTH) == c.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                return "昨天";
            }

            today.add(Calendar.DAY_OF_MONTH, 1);
            // 一年内
            SimpleDateFormat sdf = new SimpleDateFormat("M月d日");

            return sdf.format(date);
        }

    }

    /**
     * 获取制定格式的时间字符串
     */
    public static String getDataByFormat(long curTime, String df) {
        SimpleDateFormat format = new SimpleDateFormat(df);
        Date nowDate = new Date(curTime);
        String ds = format.format(nowDate);
        return ds;
    }

    public static String getRegexDataReplace(String str) {
        // Matches tokens such as "{1600000000000.format.yyyy}": digits, the literal ".format.",
        // then a pattern up to the first closing brace.
        Pattern p = Pattern.compile("\\{\\d+\\.format\\..+?\\}");
        Matcher m = p.matcher(str);
        // The matcher scans the original input, so replacing inside str does not shift later
        // matches; replace also swaps every repeat of the same token at once.
        while (m.find()) {
            String result = m.group();
            str = str.replace(result, replaceRegexDataStr(result));
        }
        return str;
    }

    public static String getStandardTime(long timestamp) {

        SimpleDateFormat ft = new SimpleDateFormat("yyyy年MM月dd日");
        // The argument is in seconds and is scaled to milliseconds before formatting.
        Date date = new Date(timestamp * 1000);
        ft.format(date);

        return ft.format(date);
    }

    /**
     * 根据时间戳返回距离当前最近的时间她的描述
     *
     * @param date
     * @return String
     */
    public static String getTimeFormatText(long date) {
        // Zero or negative input returns "" before any date work.
        if (0 >= date) {
            return "";
        }
        try {
            Date old = new Date(date);
            Date nowDate = new Date();
            long diff = nowDate.getTime() - old.getTime();
            String descTime = "";
            // Thresholds are strict, e.g. 3 days 5 hours of difference gives "3天前"; a future
            // timestamp makes diff negative and falls through to "刚刚".
            if (diff > day) { // 1天前
                long dayAgo = diff / day;
                // From 10 days on, the relative text gives way to an absolute "yyyy.M.d" date.
                if (dayAgo >= 10) {
                    return stampToDateForSample(date);
                }
                descTime = dayAgo + "天前";
            } else if (diff > hour) { // 1小时前
                descTime = diff / hour + "个小时前";
            } else if (diff > minute) { // 1分钟前
                descTime = diff / minute + "分钟前";
            } else { // 1分钟内
                descTime = "刚刚";
            }
            return descTime;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * 截取正则表达式中的时间戳并处理
     */
    public static String replaceRegexDataStr(String str) {
        int firstIndex = str.indexOf(".format.");
        // For "{123.format.HH:mm}", characters 1 up to ".format." give "123" and the 8-character
        // marker is skipped up to the closing brace, leaving "HH:mm"; a digit run too long for a
        // long makes parseLong throw NumberFormatException to the caller.
        return getDataByFormat(Long.parseLong(str.substring(1, firstIndex)),
                str.substring(firstIndex + 8, str.length() - 1));
    }

    public static String stampToDate(long pStamp) {

        return stampToDate("yyyy-MM-dd HH:mm", pStamp);
    }

    /**
     * 时间转换显示格式
     */
    public static String stampToDateForSample(long pStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M.d");
        Date date = new Date(pStamp);
        return sdf.format(date);
    }

    public static String stampToDateHM(long pStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date = new Date(pStamp);
        return sdf.format(date);
    }

    /**
     * @param pStamp  13位的毫秒时间
     */
    public static String stampToDate(String pFormat, long pStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(pFormat);
        Date date = new Date(pStamp);
        String res = sdf.format(date);
        return res;
    }
}
