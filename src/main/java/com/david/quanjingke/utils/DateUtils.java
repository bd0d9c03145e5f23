/*
 * Parses, formats and shifts dates as strings in "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" and related
 * patterns, and builds countdown text. Parse failures are mostly caught: date-returning methods
 * give null, string converters give an empty string, and the countdown and one-hour checks fall
 * back to a zero difference. Day and month arithmetic goes through Calendar so month lengths and
 * year changes are handled. The three static formats are shared by every caller; other methods
 * make their own format per call.
 */
package com.david.quanjingke.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat MS_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");

    /**
     * Returns null when the text does not start with a "yyyy-MM-dd" date.
     */
    public static Date str2Date(String strDate) {
        Date date = null;
        try {
            date = DATE_FORMAT_DATE.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formatting to "yyyy-MM-dd" and parsing back drops the time of day, giving today at midnight
     * in the default time zone.
     */
    public static Date getTodayDate() {
        Date nowDate = new Date();
        Date date=null;
        try {
            String tmp = DATE_FORMAT_DATE.format(nowDate);
            date = DATE_FORMAT_DATE.parse(tmp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getTodayStr() {
        Date nowDate = new Date();
        return DATE_FORMAT_DATE.format(nowDate);
    }

    /**
     * Parse failures, including null input, return null instead of throwing, since the catch takes
     * any Exception.
     */
    public static Date getAddDay(String strDate, int addDayNum) {
        Calendar cl = Calendar.getInstance();
        Date date = null;
        try {
            date = DATE_FORMAT_DATE.parse(strDate);
        } catch (Exception e) {
            return null;
        }
        cl.setTime(date);
        // A negative addDayNum moves backwards; Calendar rolls across month and year ends.
        cl.add(Calendar.DATE, addDayNum);
        return cl.getTime();
    }

    /**
     * Same shift as getAddDay, returned as "yyyy-MM-dd" text.
     */
    public static String getAddDay2Str(String strDate, int addDayNum) {
        Calendar cl = Calendar.getInstance();
        Date date = null;
        try {
            date = DATE_FORMAT_DATE.parse(strDate);
        } catch (Exception e) {
            return null;
        }
        cl.setTime(date);
        cl.add(Calendar.DATE, addDayNum);
        return DATE_FORMAT_DATE.format(cl.getTime());
    }

    public static Date getAddMonth(String strDate, int addMonthNum) {
        Calendar cl = Calendar.getInstance();
        Date date = null;
        try {
            date = DATE_FORMAT_DATE.parse(strDate);
        } catch (Exception e) {
            return null;
        }
        cl.setTime(date);
        // Calendar clamps the day to the target month's length, so the 31st plus one month lands
        // on that month's last day.
        cl.add(Calendar.MONTH, addMonthNum);
        return cl.getTime();
    }

    /**
     * 获取两个日期相差几天
     *
     * @return
     */
    public static int getDiffDays(Date startDate, Date endDate) {
        // A null argument gives -1.
        if (startDate == null || endDate == null) {
            return -1;
        }
        long st = startDate.getTime();
        long et = endDate.getTime();
        // Integer division truncates toward zero: 36 hours apart gives 1, and an end 36 hours
        // before the start gives -1.
        return (int) ((et - st) / (24 * 60 * 60 * 1000));
    }

    /**
     * 获取某月的开始日期
     *
     * @return
     */
    public static Date getStartMonthDate(int year, int month) {
        Calendar cl = Calendar.getInstance();
        // Month is 1-based here and Calendar's is 0-based, hence month - 1; hours, minutes and
        // seconds stay those of the moment of the call.
        cl.set(year, month - 1, 1);
        return cl.getTime();

    }

    /**
     * 获取某月的结束日期
     *
     * @return
     */
    public static Date getEndMonthDate(int year, int month) {
        Calendar cl = Calendar.getInstance();
        cl.set(year, month - 1, 1);
        // The month must be set first so getActualMaximum knows its length: month 2 in a leap year
        // gives 29.
        int endDayOfMonth = cl.getActualMaximum(Calendar.DAY_OF_MONTH);
        cl.set(year, month - 1, endDayOfMonth);
        return cl.getTime();

    }


    /**
     * 显示投资倒计时
     * @param startTime
     * @param endTime
     * @return
     */
    public static  String showTime(String startTime,String endTime){
        // Both arguments must match "yyyy-MM-dd HH:mm:ss"; unparseable input returns the refresh
        // text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long diff = 0;
        try {
            Date startDate = dateFormat.parse(startTime); // 开始时间
            Date endDate = dateFormat.parse(endTime); // 结束时间
            diff = endDate.getTime() - startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return "请刷新页面";
        }

        long day = diff / (24 * 60 * 60 * 1000);
        // Hours are not wrapped at 24 and the day count is not shown, so 26 hours prints as 26时; a
        // diff of 3,723,000 ms gives 1时2分3秒.
        long hour = diff / (60 * 60 * 1000);
        long min = ((diff / (60 * 1000)) % 60);
        long sec = diff / 1000 % 60;

        // Any end before the start asks for a refresh, whole minutes and under a second included.
        if(diff<0){
            return "请刷新页面";
        }else{
            return hour+"时"+min+"分"+sec+"秒";
        }

    }

    /**
     * 显示投资倒计时
     * @param startTime
     * @param endTime
     * @return
     */
    public static  String investShowTime(String startTime,String endTime){
        SimpleDateFormat dateFormat = DEFAULT_DATE_FORMAT;

        long diff = 0;
        try {
            Date startDate = dateFormat.parse(startTime); // 开始时间
            Date endDate = dateFormat.parse(endTime); // 结束时间
            diff = endDate.getTime() - startDate.getTime();
        } catch (ParseException e) {
            // After a parse failure diff stays 0, so the result is 0时0分0秒 rather than an error
            // text.
            e.printStackTrace();
        }

        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000);
        long min = ((diff / (60 * 1000)) % 60);
        long sec = diff / 1000 % 60;

        // A negative difference means the end has passed and yields the "已投满" text instead of a
        // countdown.
        if(diff<0){
            return "已投满";
        }else{
            return hour+"时"+min+"分"+sec+"秒";
        }

    }

    /**
     * The format decides both pattern and time zone of the output.
     */
    public static String getTime(long timeStamp, SimpleDateFormat mFormat) {
        Date d = new Date(timeStamp);
        return mFormat.format(d);
    }

    public static String getTime(long timeStamp) {
        return getTime(timeStamp, DEFAULT_DATE_FORMAT);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat mFormat) {
        return getTime(getCurrentTimeInLong(), mFormat);
    }

    /**
     * 获取系统时间
     * @return
     */
    public static  String getCurrentTime(){
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return dateFormat.format(date);
    }

    public static  String getCurrentMonth(){
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("MM");
        Date date = new Date(System.currentTimeMillis());
        String currentMonth = dateFormat.format(date);
        // Strips one leading zero so "07" becomes "7"; "10" through "12" pass unchanged.
        if (currentMonth.startsWith("0")){
            currentMonth = currentMonth.substring(1,currentMonth.length());
        }
        return currentMonth;
    }

    //判断时间相差是否一小时在
    public static  boolean calTime(String startTime,String endTime){
        // True only when the end is at or after the start and less than one whole hour later; a
        // parse failure leaves diff at 0 and so returns true.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            Date startDate = dateFormat.parse(startTime); // 开始时间
            Date endDate = dateFormat.parse(endTime); // 结束时间
            diff = endDate.getTime() - startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff / (60 * 60 * 1000);
        if(hour<0 || hour>=1){
            return false;
        }else{
            return true;
        }
    }

    //某月某日
    public static String getMonthAndDate(String  dateString){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("MM月dd日");
        String dateStr = "";
        try {
            // Input must carry a time part; a plain "yyyy-MM-dd" string fails to parse and returns
            // an empty string.
            dateStr =  dateFormat3.format(dateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  dateStr;
    }


    //格式转换
    public static String TransferFormat(String dateString){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy.MM.dd");
        String dateStr = "";
        try {
            // Swaps dashes for dots, "yyyy-MM-dd" to "yyyy.MM.dd", keeping zero padding.
            dateStr = dateFormat2.format(dateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

//    日
    public static String TransferDay(String dateString){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd日");
        String dateStr = "";
        try {
            // Keeps only the zero-padded day of month followed by 日.
            dateStr = dateFormat2.format(dateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //显示时间
    public static  String getTime(String dateString){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Keeps only the clock time of a full "yyyy-MM-dd HH:mm:ss" string.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");
        String dateStr = "";
        try {
            dateStr =  dateFormat2.format(dateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  dateStr;
    }

    //获取月份
    public static String getMonth(String  dateString){
        // Parsing "yyyy-MM" also accepts longer strings such as full dates, since parse reads only
        // the leading text it needs.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("MM月");
        String dateStr = "";
        try {
            dateStr =  dateFormat3.format(dateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  dateStr;
    }

}
