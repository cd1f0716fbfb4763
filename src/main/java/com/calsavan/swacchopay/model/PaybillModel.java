/*
 * Holds one bill-pay entry as five strings. OfferServer fills it from the "pallibidyut" array,
 * defaulting id to "0" and the rest to "A/N".
 */
package com.calsavan.swacchopay.model;

public class PaybillModel {
    String id, name, image, account, contact;

    public PaybillModel(String id, String name, String image, String account, String contact) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.account = account;
        this.contact = contact;
    }

    public String getName() {
        return name;
    }


    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public String getAccount() {
        return account;
    }
}
