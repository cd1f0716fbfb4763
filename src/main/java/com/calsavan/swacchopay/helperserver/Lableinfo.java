/*
 * Holds one label's settings as static public fields shared by the whole process and overwritten
 * by LabledataHelper. Readers see these initial defaults until a response has been applied.
 */
package com.calsavan.swacchopay.helperserver;

public class Lableinfo {
    public static String id = "00";
    public static String label = "Unknown";
    public static String fee = "N/A";
    public static String status = "N/A";
    public static String sendmoney = "N/A";
    public static String rechage = "N/A";
    public static String paybill = "N/A";
    public static String bkash = "N/A";
    public static String nagad = "N/A";
    public static String rocket = "N/A";
    public static String upay = "N/A";
    public static String islamibank = "N/A";
    public static String mcash = "N/A";
    public static String cellfin = "N/A";
    public static String pubali = "N/A";
    public static String loan = "N/A";
    public static String dps = "N/A";
    public static String tallykhata = "N/A";
    /**
     * The last five fields are numeric, except paybillvat, which is a string defaulting to "0".
     */
    public static int rechageprofit = 0;
    public static double sendmoneyvat = 0.0;
    public static String paybillvat = "0";
    public static int mbankingvat = 0;
    public static int bbankingvat = 0;
}
