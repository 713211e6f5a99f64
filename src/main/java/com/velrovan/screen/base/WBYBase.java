/*
 * Base activity that fixes the screen to portrait, registers itself with the application's
 * activity collection, and lays the content out behind a transparent status bar. The application
 * object is fetched once in onCreate, before addActivity runs, because addActivity and the remove
 * methods all call it. checkUrl hands two candidate addresses to WBYGetUrlUtils. The shared
 * urlListener stores the winning address through WBYUrlValueUtils and then reports to whichever
 * RequestListener the latest checkUrl call saved. Attempts are counted in checkUrlTimes, which
 * limits how many checks can run and alternates which address goes first.
 */
package com.velrovan.screen.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velrovan.screen.WBYApplication;
import com.velrovan.screen.url.WBYGetUrlUtils;
import com.velrovan.screen.url.WBYUrlValueUtils;

public class WBYBase extends AppCompatActivity {
    private Activity mActivity;
    private WBYBase mWBYBase;
    public RequestListener requestListener;
    /**
     * Starts at 1 and is incremented before each check, so the first call runs with 2; counts 2 to
     * 6 go through (five attempts), and every later call still increments but returns at once.
     */
    public int checkUrlTimes = 1;
    private WBYApplication mApplication;
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must be assigned before addActivity below, which dereferences it.
        if (mApplication == null) {
            mApplication = (WBYApplication) this.getApplication();
        }
        mActivity = this;
        // Walks up the parent chain so getActivity returns the outermost activity, not an embedded
        // child.
        while (mActivity.getParent() != null) {
            mActivity = mActivity.getParent();
        }
        mWBYBase = this;
        addActivity();
        fullScreen(mWBYBase, true);
    }

    /**
     * On Lollipop and later, lays content under the status bar and makes the bar transparent; on
     * Marshmallow and later, enable also adds the light-status-bar flag. Below Lollipop it only
     * sets the translucent-status flag, and enable has no effect there.
     */
    public void fullScreen ( Activity activity, boolean enable ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(params);
        }
    }

    public void showToast ( String text ) {
        Toast.makeText(mWBYBase, text, Toast.LENGTH_SHORT).show();
    }

    //给子类返回Activity对象
    public Activity getActivity () {
        return mActivity;
    }

    //添加当前Activity到管理集合中.
    public void addActivity () {
        mApplication.addActivity(mWBYBase);
    }

    //移除当前Activity从管理集合中.
    public void removeActivity () {
        mApplication.removeActivity(mWBYBase);
    }

    //移除所有Activity从管理集合中.
    public void removeALLActivity () {
        mApplication.removeALLActivity();
    }


    public void checkUrl ( String checkUrl1, String checkUrl2, RequestListener listener ) {
        checkUrlTimes++;
        if (checkUrlTimes > 6) {
            return;
        }
        // Overwritten on every call; urlListener reads it when the callback fires, so overlapping
        // checks all report to the most recent listener.
        this.requestListener = listener;
        // Even counts pass checkUrl1 first and odd counts pass checkUrl2 first, so successive
        // attempts alternate the order of the two addresses.
        WBYGetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? checkUrl1 : checkUrl2, checkUrlTimes % 2 == 0 ? checkUrl2 : checkUrl1, urlListener);
    }

    /**
     * Shared by every checkUrl call; on success the address is saved as the API address before the
     * listener is told, so the listener can already read it.
     */
    public WBYGetUrlUtils.GetUrlListener urlListener = new WBYGetUrlUtils.GetUrlListener() {
        @Override
        public void success ( String url ) {
            WBYUrlValueUtils.setApiUrl(url);
            requestListener.success();
        }

        @Override
        public void fail () {
            requestListener.fail();
        }
    };

    public interface RequestListener {
        void success ();

        void fail ();
    }
}
