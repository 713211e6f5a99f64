package com.velrovan.screen.powerrefresh;

enum RefreshStatus {

    // -----------------------------刷新操作----------------------------------------
    // 默认
    DEFAULT,
    // 将要刷新
    REFRESH_BEFORE,
    // 过去了最大距离
    REFRESH_AFTER,
    // 准备刷新
    REFRESH_READY,
    // 刷新中
    REFRESH_DOING,
    // 已完成-计算完成状况
    REFRESH_COMPLETE,
    // 取消-通知界面取消了
    REFRESH_CANCEL,
    // -----------------------------加载操作----------------------------------------
    // 将要加载更多
    LOAD_BEFORE,
    // 已过最大距离
    LOAD_AFTER,
    // 准备上拉加载更多
    LOAD_READY,
    // 正在加载
    LOAD_DOING,
    // 已完成加载
    LOAD_COMPLETE,
    // 取消加载更多
    LOAD_CANCEL
}
