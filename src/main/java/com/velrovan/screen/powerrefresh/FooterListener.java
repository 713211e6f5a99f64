/*
 * Callbacks for a pull-up load-more footer, each given the current vertical offset; the completion
 * callback also receives a boolean flag.
 */
package com.velrovan.screen.powerrefresh;

public interface FooterListener {

    // 将要加载-这时候下拉，开始计算百分比
    void onLoadBefore(int translationY);

    // 可以加载了
    void onLoadReady(int translationY);

    // 已过最大距离
    void onLoadAfter(int translationY);

    // 取消加载
    void onLoadCancel(int translationY);

    // 加载中
    void onLoading(int translationY);

    // 加载完成
    void onLoadComplete(int translationY, boolean mIsFinishing);
}
