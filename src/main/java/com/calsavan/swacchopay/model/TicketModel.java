/*
 * Holds one ticket row as nine strings, with no setters and no conversion of price or time. Fields
 * are package-private, so they are read only through the getters outside this package.
 */
package com.calsavan.swacchopay.model;

public class TicketModel {
    String id, userid, name, phone, price, ticket, time, status, image;

    /**
     * All nine parameters are Strings in this fixed order, so swapped arguments compile without
     * error and only show up as wrong values.
     */
    public TicketModel(String id, String userid, String name, String phone, String price, String ticket, String time, String status, String image) {
        this.id = id;
        this.userid = userid;
        this.name = name;
        this.phone = phone;
        this.price = price;
        this.ticket = ticket;
        this.time = time;
        this.status = status;
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTime() {
        return time;
    }

    public String getUserid() {
        return userid;
    }
}
