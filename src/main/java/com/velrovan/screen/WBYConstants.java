package com.velrovan.screen;

/**
 * @description: 用于页面显示的常量参数
 **/
public class WBYConstants {
    /**
     * The first address the API address is looked up from.
     */
    public static String CHECK_URL_1 = "https://assets-one.example/icon/1585879674126-100-151-1.png";
    /**
     * The second lookup address. Both fields are public and not final, so callers can reassign
     * them.
     */
    public static String CHECK_URL_2 = "https://assets-two.example/icon/1585879674202-100-151-1.png";
}
