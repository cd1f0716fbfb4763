/*
 * Holds one offer row as eight strings filled by OfferServer, which defaults id to "0" and every
 * other field to "A/N". No value is converted, so day, amount, regular and cashback are kept
 * exactly as text.
 */
package com.calsavan.swacchopay.model;

public class OfferModel {
    String id, operator, title, day, amount, regular, text, cashback;

    public OfferModel(String id, String operator, String title, String day, String amount, String regular, String text, String cashback) {
        this.id = id;
        this.operator = operator;
        this.title = title;
        this.day = day;
        this.amount = amount;
        this.regular = regular;
        this.text = text;
        this.cashback = cashback;
    }

    public String getId() {
        return id;
    }

    public String getOperator() {
        return operator;
    }

    public String getTitle() {
        return title;
    }
    public String getDay() {
        return day;
    }

    public String getAmount() {
        return amount;
    }

    public String getRegular() {
        return regular;
    }

    public String getText() {
        return text;
    }

    public String getCashback() {
        return cashback;
    }
}
