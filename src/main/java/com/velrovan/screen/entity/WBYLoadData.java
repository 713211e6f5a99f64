package com.velrovan.screen.entity;

/**
 * Config loaded at launch.
 */
public class WBYLoadData {
    private long uniqueId;

    public long getUniqueId() {
        return uniqueId;
    }
}
