package com.velrovan.screen;

/**
 * @description: 用于页面显示的常量参数
 **/
public class WBYConstants {
    /**
     * 默认头像
     */
    public static String A = "https://assets-one.example/icon/1585879674126-100-151-1.png";
    /**
     * The second default avatar address. Both fields are public and not final, so callers can
     * reassign them.
     */
    public static String B = "https://assets-two.example/icon/1585879674202-100-151-1.png";
}
