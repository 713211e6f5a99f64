package com.velrovan.screen.entity;

/**
 * Backend answer: code 1000 is success, and data is JSON text for WBYGsonUtil.GsonToBean.
 */
public class WBYBase {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
