/*
 * Plain holder for one slide's id, link and image strings; only link and image have getters, which
 * SlideImageAdapter uses.
 */
package com.calsavan.swacchopay.model;

/**
 * One home slide, filled in by SliderServer.
 */
public class SliderModel {
    String id, link, image;

    public SliderModel(String id, String link, String image) {
        this.id = id;
        this.link = link;
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
