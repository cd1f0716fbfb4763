/*
 * Holds one row of an id, an sms text and an amount, all kept as strings.
 */
package com.calsavan.swacchopay.model;

public class TallysmsModel {
    String id,sms,amount;

    public TallysmsModel(String id, String sms, String amount) {
        this.id = id;
        this.sms = sms;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getSms() {
        return sms;
    }

    public String getAmount() {
        return amount;
    }
}
