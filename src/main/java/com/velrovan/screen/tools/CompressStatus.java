/*
 * Message codes sent to an Android Handler during unzip, plus the Bundle keys under which
 * CompressUtil stores the percent and the error text.
 */
package com.velrovan.screen.tools;

public class CompressStatus {
    public static final int START = 10000;
    /**
     * 正在解压缩中
     */
    public static final int HANDLING = 10001;
    /**
     * 解压缩完成
     */
    public static final int COMPLETED = 10002;
    /**
     * 解压缩出错
     */
    public static final int ERROR = 10003;

    public static final String PERCENT = "PERCENT";
    public static final String ERROR_COM = "ERROR";
}
