/*
 * Plain holder for one notice, with every field a string set by the constructor. NoticeCount and
 * NoticeDiffCallback compare type with "0", and OpenNotice parses time as a long and treats image
 * "0" as no picture.
 */
package com.calsavan.swacchopay.model;

/**
 * One notice of the user, filled in by ReportServer; type "0" is unread.
 */
public class NoticeModel {
    String id, userid, type, title, image, time;

    public NoticeModel(String id, String userid, String type, String title, String image, String time) {
        this.id = id;
        this.userid = userid;
        this.type = type;
        this.title = title;
        this.image = image;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }
}
