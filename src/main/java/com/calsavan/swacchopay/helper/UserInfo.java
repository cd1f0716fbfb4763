package com.calsavan.swacchopay.helper;

/**
 * The logged-in user's details, filled by UserDetailsHelper. Defaults are never null (numbers
 * "0") so screens can read them before the first answer.
 */
public class UserInfo {
    /**
     * These are process-wide and writable by any class. Only writers that keep to these defaults
     * keep them non-null. TestUtil blanks phone and bank to spot a fresh answer.
     */
    public static String userids = "0";
    public static String name = "";
    public static String phone = "";
    public static String image = "";
    public static String token = "";
    public static String label = "";
    public static String main = "0";
    public static String drive = "0";
    public static String bank = "0";
    public static String sms = "0";
    public static String account = "";
    public static String birthday = "";
    public static String gender = "";
    public static String type = "";
    public static String time = "0";
    public static String password = "";
    public static String loanstatus = "Lock";
    public static String dpsstatus = "Lock";
    public static String fdrstatus = "Lock";
}
