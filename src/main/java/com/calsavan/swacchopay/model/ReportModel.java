/*
 * Holds one report row as seven strings, with no setters and no conversion. pado and debo are kept
 * exactly as passed in, so any arithmetic on them belongs to the callers.
 */
package com.calsavan.swacchopay.model;

public class ReportModel {
    String id, customerid, title, pado, debo, time, ditails;

    public ReportModel(String id, String customerid, String title, String pado, String debo, String time, String ditails) {
        this.id = id;
        this.customerid = customerid;
        this.title = title;
        this.pado = pado;
        this.debo = debo;
        this.time = time;
        this.ditails = ditails;
    }

    public String getId() {
        return id;
    }

    public String getCustomerid() {
        return customerid;
    }

    public String getTitle() {
        return title;
    }

    public String getPado() {
        return pado;
    }

    public String getDebo() {
        return debo;
    }

    public String getTime() {
        return time;
    }

    public String getDitails() {
        return ditails;
    }
}
