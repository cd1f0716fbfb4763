/*
 * Holds one regular-pack row as seven strings filled by RegulapackServer, which defaults id to "0"
 * and the other fields to "A/N". Values are not parsed, so amount and day stay text.
 */
package com.calsavan.swacchopay.model;

public class RegularpackModel {
    String id, title, amount, day, operator,type,text;

    public RegularpackModel(String id, String title, String amount, String day, String operator, String type,String text) {
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.day = day;
        this.operator = operator;
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }


    public String getDay() {
        return day;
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

    public String getType() {
        return type;
    }
}
