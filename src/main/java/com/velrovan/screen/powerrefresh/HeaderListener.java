/*
 * Callbacks for a pull-down refresh header, one for each stage from before-refresh to complete.
 * Every stage receives the vertical offset and a percent, and the header can also report its own
 * refresh height.
 */
package com.velrovan.screen.powerrefresh;

public interface HeaderListener {

    /**
     * 将要刷新
     */
    void onRefreshBefore(int translationY,int percent);

    /**
     * 可以刷新了
     */
    void onRefreshReady(int translationY,int percent);

    /**
     * 超过最大距离
     */
    void onRefreshAfter(int translationY,int percent);

    /**
     * 取消刷新
     */
    void onRefreshCancel(int translationY,int percent);

    /**
     * 正在刷新
     */
    void onRefreshing(int translationY,int percent);

    /**
     * 刷新完成
     */
    void onRefreshComplete(int translationY, int percent, boolean mIsRefreshSuccess);

    /**
     * 如果你需要重新计算百分比，并且你的刷新高度不是固定的
     */
    int getRefreshHeight();
}
