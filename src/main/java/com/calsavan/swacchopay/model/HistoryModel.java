/*
 * Holds one transaction-history row as twelve strings, with no setters and no parsing.
 * HistoryServer builds each one from a JSON object, defaulting id to "0" and every other field to
 * "A/N". Amounts, charges and times stay strings, so any numeric or date handling happens in the
 * code that reads them.
 */
package com.calsavan.swacchopay.model;

public class HistoryModel {
    String id, userid, amount, title, time, type, status, number, transid, accounttype, charge, contact;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch two swapped arguments, and
     * the order here must match the callers.
     */
    public HistoryModel(String id, String userid, String amount, String title, String time, String type, String status, String number, String transid, String accounttype, String charge, String contact) {
        this.id = id;
        this.userid = userid;
        this.amount = amount;
        this.title = title;
        this.time = time;
        this.type = type;
        this.status = status;
        this.number = number;
        this.transid = transid;
        this.accounttype = accounttype;
        this.charge = charge;
        this.contact = contact;
    }

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }

    public String getTransid() {
        return transid;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public String getCharge() {
        return charge;
    }

    public String getContact() {
        return contact;
    }
}
