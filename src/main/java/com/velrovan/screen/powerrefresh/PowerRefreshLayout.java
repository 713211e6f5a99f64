/*
 * Turns vertical drags into pull-to-refresh and pull-up-to-load by scrolling this layout's own
 * content, so that the header laid out above the top, or the footer laid out below the bottom,
 * slides into view. The touch methods use canPull to decide whether a drag is a pull. move then
 * sets offset and status from the drag distance and tells the header or footer listener. On lift,
 * release either starts the action through OnRefreshListener or cancels and resets. While a
 * refresh or load runs or has just completed, busy() blocks new pulls until finishRefresh or
 * finishLoadMore posts the reset runnable.
 */
package com.velrovan.screen.powerrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh and load-more layout. Its children are the header, the content and, optionally,
 * the footer, in that order; a header implementing HeaderListener or a footer implementing
 * FooterListener is told of each state. The maximum pull is twice the refresh (or footer) height.
 */
public class PowerRefreshLayout extends ViewGroup {
    /**
     * Milliseconds that the COMPLETE state stays on screen before reset runs.
     */
    private static final long COMPLETE_DELAY = 300;

    private View header, content, footer;
    private HeaderListener headerListener;
    private FooterListener footerListener;
    private OnRefreshListener onRefreshListener;
    RefreshStatus status = RefreshStatus.DEFAULT;
    private final int touchSlop;
    private float downY;
    // Positive while the header is pulled down, negative while the footer is pulled up.
    private int offset;

    /**
     * Shared end of every gesture: clears offset, scrolls back to rest and returns to DEFAULT,
     * which lifts the busy() block.
     */
    private final Runnable reset = new Runnable() {
        @Override
        public void run() {
            offset = 0;
            scrollTo(0, 0);
            status = RefreshStatus.DEFAULT;
        }
    };

    public PowerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = getChildAt(0);
        content = getChildAt(1);
        // Without a third child, footer stays null, and canPull and move then never enter the
        // load-more path.
        footer = getChildCount() > 2 ? getChildAt(2) : null;
        headerListener = header instanceof HeaderListener ? (HeaderListener) header : null;
        footerListener = footer instanceof FooterListener ? (FooterListener) footer : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Header and footer are measured with an unspecified height so they keep their natural
        // height; only the content gets the parent's height spec.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, getChildAt(i) == content ? heightMeasureSpec : unspecified);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        content.layout(0, 0, width, height);
        if (footer != null) {
            footer.layout(0, height, width, height + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Only a MOVE that passes canPull is taken from the child; downY comes from the DOWN seen
        // here, so the distance is measured from where the finger first landed.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a pull has started and offset is nonzero, it keeps following the finger
                // without rechecking canPull.
                if (offset != 0 || canPull(ev.getY() - downY)) {
                    move((int) (ev.getY() - downY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    private boolean busy() {
        return status == RefreshStatus.REFRESH_DOING || status == RefreshStatus.REFRESH_COMPLETE
                || status == RefreshStatus.LOAD_DOING || status == RefreshStatus.LOAD_COMPLETE;
    }

    private boolean canPull(float dy) {
        // touchSlop filters small jitters; canScrollVertically(-1) being false means the content
        // is at its top, and (1) being false means it is at its bottom.
        return !busy() && (dy > touchSlop && !content.canScrollVertically(-1)
                || dy < -touchSlop && footer != null && !content.canScrollVertically(1));
    }

    private int refreshHeight() {
        // Clamped to at least 1 so the percent division in move and release never divides by zero.
        return Math.max(1, headerListener != null ? headerListener.getRefreshHeight() : header.getMeasuredHeight());
    }

    private int loadHeight() {
        return Math.max(1, footer.getMeasuredHeight());
    }

    private void move(int dy) {
        if (busy()) {
            return;
        }
        // Without a footer, any upward drag takes the header path and clamps to offset 0.
        if (dy >= 0 || footer == null) {
            int ready = refreshHeight();
            // Example with ready 100: dy 50 gives offset 50, percent 50 and REFRESH_BEFORE; dy 150
            // gives 150, 150 and REFRESH_READY; dy 250 clamps to 200, percent 200 and
            // REFRESH_AFTER. At exactly dy 200 it is still READY, since AFTER needs dy strictly
            // above 2 * ready.
            offset = Math.max(0, Math.min(dy, 2 * ready));
            int percent = offset * 100 / ready;
            if (dy > 2 * ready) {
                status = RefreshStatus.REFRESH_AFTER;
                if (headerListener != null) headerListener.onRefreshAfter(offset, percent);
            } else if (offset >= ready) {
                status = RefreshStatus.REFRESH_READY;
                if (headerListener != null) headerListener.onRefreshReady(offset, percent);
            } else {
                status = RefreshStatus.REFRESH_BEFORE;
                if (headerListener != null) headerListener.onRefreshBefore(offset, percent);
            }
        } else {
            int ready = loadHeight();
            // offset is negative here; with ready 80, dy -100 gives offset -100 and LOAD_READY,
            // and dy -200 clamps to -160 and gives LOAD_AFTER.
            offset = Math.max(dy, -2 * ready);
            if (-dy > 2 * ready) {
                status = RefreshStatus.LOAD_AFTER;
                if (footerListener != null) footerListener.onLoadAfter(offset);
            } else if (-offset >= ready) {
                status = RefreshStatus.LOAD_READY;
                if (footerListener != null) footerListener.onLoadReady(offset);
            } else {
                status = RefreshStatus.LOAD_BEFORE;
                if (footerListener != null) footerListener.onLoadBefore(offset);
            }
        }
        scrollTo(0, -offset);
    }

    private void release() {
        // DEFAULT and the busy states match no case, so a lift during a running refresh or load,
        // or after a tap, changes nothing.
        switch (status) {
            case REFRESH_READY:
            case REFRESH_AFTER:
                status = RefreshStatus.REFRESH_DOING;
                // The pull snaps back to exactly the refresh height, so however far it was
                // dragged, the header rests fully shown while refreshing.
                offset = refreshHeight();
                scrollTo(0, -offset);
                if (headerListener != null) headerListener.onRefreshing(offset, 100);
                if (onRefreshListener != null) onRefreshListener.onRefresh();
                break;
            case REFRESH_BEFORE:
                status = RefreshStatus.REFRESH_CANCEL;
                if (headerListener != null) headerListener.onRefreshCancel(offset, offset * 100 / refreshHeight());
                reset.run();
                break;
            case LOAD_READY:
            case LOAD_AFTER:
                status = RefreshStatus.LOAD_DOING;
                offset = -loadHeight();
                scrollTo(0, -offset);
                if (footerListener != null) footerListener.onLoading(offset);
                if (onRefreshListener != null) onRefreshListener.onLoadMore();
                break;
            case LOAD_BEFORE:
                status = RefreshStatus.LOAD_CANCEL;
                if (footerListener != null) footerListener.onLoadCancel(offset);
                reset.run();
                break;
        }
    }

    /**
     * Ends a refresh: REFRESH_COMPLETE, then back to DEFAULT shortly after.
     */
    public void finishRefresh(boolean isSuccess) {
        // Calls in any other state are ignored, so a late or repeated finish does not post a
        // second reset.
        if (status == RefreshStatus.REFRESH_DOING) {
            status = RefreshStatus.REFRESH_COMPLETE;
            if (headerListener != null) headerListener.onRefreshComplete(offset, 100, isSuccess);
            postDelayed(reset, COMPLETE_DELAY);
        }
    }

    /**
     * Ends a load: LOAD_COMPLETE, then back to DEFAULT shortly after. isFinishing says nothing
     * more is left to load.
     */
    public void finishLoadMore(boolean isFinishing) {
        if (status == RefreshStatus.LOAD_DOING) {
            status = RefreshStatus.LOAD_COMPLETE;
            if (footerListener != null) footerListener.onLoadComplete(offset, isFinishing);
            postDelayed(reset, COMPLETE_DELAY);
        }
    }
}
