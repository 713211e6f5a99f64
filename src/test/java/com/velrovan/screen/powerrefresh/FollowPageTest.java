/*
 * Exercises the main screen's danmaku and gift dialogs and the pull-to-refresh layout by sending
 * clicks and synthetic touch events under Robolectric. For refresh tests, the drag helper installs
 * a listener that counts refreshes and finishes each one at once. It then sends a down and a move
 * event, leaving each test to send the up event and to check the layout's status, scroll offset
 * and header text. Delayed resets are run by advancing the main looper's clock.
 */
package com.velrovan.screen.powerrefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.opendanmaku.DanmakuView;
import com.velrovan.screen.R;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.dlg.WBYDanMuDlg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FollowPageTest {
    /**
     * Rebuilt for every test, so each test gets a fresh layout and listener.
     */
    private WBYMain main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(WBYMain.class).setup().get();
        // Runs work posted during activity setup before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sentDanmakuShowsOnThePageAndEmptyOneIsRefused() {
        main.findViewById(R.id.sendDanmu).performClick();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg instanceof WBYDanMuDlg);
        // Confirming with no text must show the prompt toast and keep the dialog open.
        dlg.findViewById(R.id.confirm).performClick();
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dlg.isShowing());
        ((EditText) dlg.findViewById(R.id.edit)).setText("hello");
        dlg.findViewById(R.id.confirm).performClick();
        // Once text is entered, confirming has to put it into the danmaku view's items and close
        // the dialog.
        assertEquals(Arrays.asList("hello"), ((DanmakuView) main.findViewById(R.id.danmakuView)).getItems());
        assertTrue(!dlg.isShowing());
    }

    @Test
    public void giftOpensTheGiftDialog() {
        main.findViewById(R.id.gift).performClick();
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift.isShowing());
        assertNotNull(gift.findViewById(R.id.photo));
    }

    /**
     * Replaces any earlier listener. onRefresh calls finishRefresh(true) at once, so refresh
     * completion happens inside the up event. The move goes straight down by dy pixels from y =
     * 100 and no up event is sent, so the caller decides how the gesture ends.
     */
    private PowerRefreshLayout drag(float dy, AtomicInteger refreshes) {
        final PowerRefreshLayout layout = main.findViewById(R.id.refreshLayout);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes.incrementAndGet();
                layout.finishRefresh(true);
            }

            @Override
            public void onLoadMore() {
            }
        });
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        return layout;
    }

    @Test
    public void dragPastReadyRefreshesOnceAndFinishesBackToDefault() {
        AtomicInteger refreshes = new AtomicInteger();
        PowerRefreshLayout layout = drag(500, refreshes);
        // A 500-pixel pull reaches the ready state, and the negative scroll shows the content
        // pulled down below the header.
        assertEquals(RefreshStatus.REFRESH_AFTER, layout.status);
        assertTrue(layout.getScrollY() < 0);
        long t = SystemClock.uptimeMillis();
        // Releasing at y = 600 must trigger exactly one refresh during the event and show the
        // completion text in the header, the layout's first child.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
        assertEquals(1, refreshes.get());
        assertEquals(RefreshStatus.REFRESH_COMPLETE, layout.status);
        assertEquals("刷新完成", ((TextView) layout.getChildAt(0)).getText().toString());
        // The return to DEFAULT with zero scroll is posted with a delay; one second of looper time
        // must cover it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshStatus.DEFAULT, layout.status);
        assertEquals(0, layout.getScrollY());
    }

    @Test
    public void shortDragIsCancelledWithoutRefresh() {
        AtomicInteger refreshes = new AtomicInteger();
        PowerRefreshLayout layout = drag(30, refreshes);
        // A 30-pixel pull stays below the ready threshold.
        assertEquals(RefreshStatus.REFRESH_BEFORE, layout.status);
        long t = SystemClock.uptimeMillis();
        // Releasing there cancels without calling onRefresh and resets at once, with no looper
        // idle, restoring the pull prompt in the header.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 130, 0));
        assertEquals(0, refreshes.get());
        assertEquals(RefreshStatus.DEFAULT, layout.status);
        assertEquals("下拉刷新", ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
