/*
 * TextView that can serve as either the header or the footer of PowerRefreshLayout. It replaces
 * its text on each state callback and ignores the offset and percent values. Ready and after show
 * the same text, as do before and cancel, so the view does not mark a pull past twice the height.
 */
package com.velrovan.screen.powerrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain header or footer of PowerRefreshLayout: it says the state in words.
 */
public class RefreshStateView extends TextView implements HeaderListener, FooterListener {

    public RefreshStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRefreshBefore(int translationY, int percent) {
        setText("下拉刷新");
    }

    @Override
    public void onRefreshReady(int translationY, int percent) {
        setText("释放立即刷新");
    }

    @Override
    public void onRefreshAfter(int translationY, int percent) {
        setText("释放立即刷新");
    }

    @Override
    public void onRefreshCancel(int translationY, int percent) {
        setText("下拉刷新");
    }

    @Override
    public void onRefreshing(int translationY, int percent) {
        setText("正在刷新…");
    }

    @Override
    public void onRefreshComplete(int translationY, int percent, boolean mIsRefreshSuccess) {
        setText(mIsRefreshSuccess ? "刷新完成" : "刷新失败");
    }

    @Override
    public int getRefreshHeight() {
        // Returning the measured height makes the pull needed to reach REFRESH_READY equal to this
        // view's own height.
        return getMeasuredHeight();
    }

    @Override
    public void onLoadBefore(int translationY) {
        setText("上拉加载更多");
    }

    @Override
    public void onLoadReady(int translationY) {
        setText("释放加载更多");
    }

    @Override
    public void onLoadAfter(int translationY) {
        setText("释放加载更多");
    }

    @Override
    public void onLoadCancel(int translationY) {
        setText("上拉加载更多");
    }

    @Override
    public void onLoading(int translationY) {
        setText("正在加载…");
    }

    @Override
    public void onLoadComplete(int translationY, boolean mIsFinishing) {
        // isFinishing picks one of two texts, as the success flag does for a finished refresh.
        setText(mIsFinishing ? "没有更多了" : "加载完成");
    }
}
