package com.caltabex.pharmatool.objects;

/**
 * One image of a slider, shown from its URL.
 */
public class SliderItem {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public SliderItem setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
