package com.calsavan.swacchopay.model;

/**
 * One tally khata customer, filled in by RegulapackServer; debo and pabo are what the user will give the customer and will get from them.
 */
public class CustomerModel {
    /**
     * Everything is kept as text. debo and pabo are not parsed here, and userid and time have no
     * getters.
     */
    String id, userid, name, phone, debo, pabo, time;

    public CustomerModel(String id, String userid, String name, String phone, String debo, String pabo, String time) {
        this.id = id;
        this.userid = userid;
        this.name = name;
        this.phone = phone;
        this.debo = debo;
        this.pabo = pabo;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDebo() {
        return debo;
    }

    public String getPabo() {
        return pabo;
    }
}
