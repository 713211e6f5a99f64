package com.velrovan.screen.net;

import com.velrovan.screen.tools.WBYAESUtil;

/**
 * Encodes request parameters and decodes response bodies with the app's AES keys.
 */
public class WBYNetStringUtil {

    public static String requestString(String s) {
        return WBYAESUtil.encrypt(s, WBYAESUtil.REQUEST_KEY, WBYAESUtil.REQUEST_IV);
    }

    /**
     * Returns null for a body that does not decode.
     */
    public static String responseString(String s) {
        return WBYAESUtil.decrypt(s, WBYAESUtil.RESPONSE_KEY, WBYAESUtil.RESPONSE_IV);
    }
}
