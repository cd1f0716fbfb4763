/*
 * Holds one loan or DPS history row as five strings. For DPS rows HistoryServer puts the DPS value
 * in installment, the amount in loanamount and the time in date.
 */
package com.calsavan.swacchopay.model;

public class LoanhistoryModel {
    String id, userid, installment, loanamount, date;

    public LoanhistoryModel(String id, String userid, String installment, String loanamount, String date) {
        this.id = id;
        this.userid = userid;
        this.installment = installment;
        this.loanamount = loanamount;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getInstallment() {
        return installment;
    }

    public String getLoanamount() {
        return loanamount;
    }

    public String getDate() {
        return date;
    }
}
