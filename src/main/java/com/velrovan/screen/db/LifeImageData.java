/*
 * Holder of three strings, a type label, a photo and a context text, set once in the constructor
 * and read only through getters.
 */
package com.velrovan.screen.db;

/**
 * One life-image entry; photo and context are "" when unset.
 */
public class LifeImageData {
    private String lifeTypeStr;
    private String photo;
    private String context;

    /**
     * Nothing here turns null into "", so that convention rests on whoever builds the object.
     */
    public LifeImageData(String lifeTypeStr, String photo, String context) {
        this.lifeTypeStr = lifeTypeStr;
        this.photo = photo;
        this.context = context;
    }

    public String getLifeTypeStr() {
        return lifeTypeStr;
    }

    public String getPhoto() {
        return photo;
    }

    public String getContext() {
        return context;
    }
}
