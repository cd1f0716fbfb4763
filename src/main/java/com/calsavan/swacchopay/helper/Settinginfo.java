/*
 * Static slots, shared by the whole process, for settings from the backend: a number and a type
 * for each payment service, the referral amount, the policy, the ticket options and social links.
 * Amounts start as "0" and text as "", so reads made before the settings arrive get these values
 * rather than null.
 */
package com.calsavan.swacchopay.helper;

/**
 * App-wide settings from the backend, written by SettingServer.
 */
public class Settinginfo {
    public static String BkashNumber = "";
    public static String NagadNumber = "";
    public static String RocketNumber = "";
    public static String UpayNumber = "";
    public static String BkashType = "";
    public static String NagadType = "";
    public static String RocketType = "";
    public static String UpayType = "";
    public static String referamount = "0";
    public static String Policy = "";
    public static String ticketbuy = "";
    public static String ticketprice = "0";
    public static String whatsapp = "";
    public static String facebook = "";
    public static String telegram = "";
    public static String youtube = "";
}
