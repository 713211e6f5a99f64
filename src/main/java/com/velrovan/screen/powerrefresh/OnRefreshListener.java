package com.velrovan.screen.powerrefresh;

/**
 * 接口回调监听器
 */
public interface OnRefreshListener {

    /**
     * 刷新数据
     */
    void onRefresh();

    /**
     * 上拉加载更多
     */
    void onLoadMore();

}
