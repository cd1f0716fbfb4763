/*
 * Holds the backend base address, the key sent with requests, and one endpoint address per backend
 * action. Each endpoint is formed by appending a path segment to the base. The base and the key
 * can be overridden by system properties, which are read once when the class is first loaded.
 */
package com.calsavan.swacchopay.helper;

/**
 * Addresses of the backend, one per endpoint, all built from one base address. The base comes
 * from the system property "swacchopay.server" (default: the stand-in backend on loopback).
 */
public class ServerurlLink {
    public static String Base = System.getProperty("swacchopay.server", "http://127.0.0.1:8765/api/");
    /**
     * Sent as the "key" field by the request helpers, for example NoticeCountupdate and
     * UserDetailsHelper.
     */
    public static String Key = System.getProperty("swacchopay.key", "swacchopay-app-key");

    /**
     * These values are computed from Base once, during class initialisation. Assigning Base later
     * does not change them, so a different base must be set as the system property before the
     * class is first used.
     */
    public static String Addmoney = Base + "addmoney";
    public static String Addcustomerlink = Base + "addcustomer";
    public static String ForgotPassword = Base + "forgotpassword";
    public static String Submitotp = Base + "submitotp";
    public static String Updatepin = Base + "updatepin";
    public static String Signuplink = Base + "signup";
    public static String AddSMShere = Base + "addsms";
    public static String CreatSMSProfile = Base + "creatsmsprofile";
    public static String ViewSMS = Base + "viewsms";
    public static String Viewloaninfo = Base + "viewloaninfo";
    public static String Offerbuy = Base + "offerbuy";
    public static String Paybill = Base + "paybill";
    public static String Rechagehere = Base + "rechage";
    public static String SendMoneylink = Base + "sendmoney";
    public static String Bkashlink = Base + "withdraw";
    public static String Historylink = Base + "history";
    public static String ViewOffers = Base + "viewoffers";
    public static String Regularpack = Base + "regularpack";
    public static String Reportview = Base + "reportview";
    public static String Sliderlink = Base + "slider";
    public static String ViewTicket = Base + "viewticket";
    public static String SettingServer = Base + "setting";
    public static String LableViewdata = Base + "labelview";
    public static String DeleteAllusernotice = Base + "deleteusernotice";

    public static String Loginlink = Base + "login";
    public static String Labellist = Base + "labellist";
    public static String UserDetails = Base + "userdetails";
    public static String Tokenupdate = Base + "tokenupdate";
    public static String Noticeupdate = Base + "noticeupdate";
    public static String DeviceNotice = Base + "devicenotice";
    public static String AdminNotice = Base + "adminnotice";
    public static String Updateinfo = Base + "updateinfo";
    public static String Loanapply = Base + "loanapply";
    public static String Loanpay = Base + "loanpay";
    public static String Dpsopen = Base + "dpsopen";
    public static String Dpsview = Base + "dpsview";
    public static String Fdropen = Base + "fdropen";
    public static String Fdrview = Base + "fdrview";
    public static String Addentry = Base + "addentry";
    public static String Editcustomer = Base + "editcustomer";
    public static String Deletecustomer = Base + "deletecustomer";
    public static String Remindersms = Base + "remindersms";
    public static String Buysms = Base + "buysms";
    public static String Buyticket = Base + "buyticket";
}
