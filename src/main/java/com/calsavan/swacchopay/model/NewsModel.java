/*
 * Plain holder for one news item's string fields, set in the constructor. Title, details, link and
 * image have getters, while id and time are stored without one.
 */
package com.calsavan.swacchopay.model;

/**
 * One news row, filled in by SliderServer.
 */
public class NewsModel {
    String id, title, details, time, link, image;

    public NewsModel(String id, String title, String details, String time, String link, String image) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.time = time;
        this.link = link;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
