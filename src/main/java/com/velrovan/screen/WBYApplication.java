/*
 * Keeps process-wide state: the application context and a WBYLoadData object in static fields,
 * plus a list of open activities. onCreate stores the context, creates the activity list,
 * registers a receiver that deletes the myCache folder under the cache directory on package added
 * and removed broadcasts, and starts TCAgent. Static helpers read and write a user id, a login
 * flag and a unique id in private SharedPreferences files. setParams turns a map into a request
 * string. The preference helpers go through mContext, so onCreate has to run before any of them is
 * called.
 */
package com.velrovan.screen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.velrovan.screen.entity.WBYLoadData;
import com.velrovan.screen.net.WBYNetStringUtil;
import com.velrovan.screen.tools.DeleteDir;
import com.velrovan.screen.tools.WBYGsonUtil;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 整个项目的全局变量
 **/
public class WBYApplication extends MultiDexApplication {


    /**
     * Set in onCreate and read by every static preference helper. It is null before onCreate runs.
     */
    private static Context mContext;

    //使用一个list来管理Activity 添加、删除、退出
    private List<Activity> allActivity;
    //监听应用安装卸载，删除缓存目录
    private BroadcastReceiver upReceiver = new BroadcastReceiver() {
        // Runs for each package added or removed broadcast that matches the filter in
        // initUpReceiver. Any exception from the delete is caught and printed, so onReceive itself
        // does not throw.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                DeleteDir deleteDir = new DeleteDir();
                // The path is built by string concatenation: the cache directory's path followed
                // by "/myCache".
                deleteDir.deleteDirectory(context.getCacheDir()+"/myCache");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // Assigned before initUpReceiver, which registers the receiver through mContext.
        mContext = this;
        allActivity = new ArrayList<>();

        //注册更新监听
        initUpReceiver();

        //Talking Data
        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
    }



    /**
     * 把activity添加到list
     */
    public void addActivity(Activity activity) {
        // The contains check keeps an activity from being listed twice, so finishing the list
        // calls finish once per activity.
        if (!allActivity.contains(activity)) {
            allActivity.add(activity);
        }
    }

    /**
     * 从list中移除activity
     */
    public void removeActivity(Activity activity) {
        if (allActivity.contains(activity)) {
            allActivity.remove(activity);
        }
    }

    /**
     * 整体退出（finish）
     */
    public void removeALLActivity() {
        // Finishes each listed activity but leaves the list itself unchanged. Entries are removed
        // only through removeActivity.
        for (Activity activity : allActivity) {
            activity.finish();
        }
    }


    public static Context getmContext() {
        return mContext;
    }

    /**
     * Writes the id under the key "id" in the "userId" file using apply, which does not wait for
     * the disk write. getSavedUserId reads it back and returns 0 if nothing was saved.
     */
    public static void saveUserId(Long id) {
        SharedPreferences preferences = getmContext().getSharedPreferences("userId", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("id", id);
        edit.apply();
    }

    public static Long getSavedUserId() {
        SharedPreferences preferences = mContext.getSharedPreferences("userId", Context.MODE_PRIVATE);
        return preferences.getLong("id", 0);
    }

    public static void saveLoginState(boolean b) {
        SharedPreferences preferences = getmContext().getSharedPreferences("State", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("isLogin", b);
        edit.apply();
    }

    /**
     * Defaults to false when saveLoginState has never been called.
     */
    public static boolean getLoginState() {
        SharedPreferences preferences = mContext.getSharedPreferences("State", Context.MODE_PRIVATE);
        return preferences.getBoolean("isLogin", false);
    }


    //保存uuid
    public static void saveUniqueId(long uuid) {
        SharedPreferences preferences = getmContext().getSharedPreferences("uniqueId", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("uuid", uuid);
        edit.apply();
    }

    /**
     * Returns 0 when no uuid has been saved.
     */
    public static Long getUniqueId() {
        SharedPreferences sp = getmContext().getSharedPreferences("uniqueId", Context.MODE_PRIVATE);
        return sp.getLong("uuid",0);
    }

    private static WBYLoadData loadData;

    public static WBYLoadData getWBYLoadData() {
        return loadData;
    }

    public static void setWBYLoadData(WBYLoadData loadData) {
        WBYApplication.loadData = loadData;
    }

    /**
     * @describe: 拼接请求参数
     */
    public static String setParams(Map<String, String> map) {
        // Serializes the map with WBYGsonUtil.GsonToString, then passes that string through
        // WBYNetStringUtil.requestString to form the request parameters.
        String s = WBYGsonUtil.GsonToString(map);
        return WBYNetStringUtil.requestString(s);
    }
    /**
     * @describe: 监听更新操作
     */
    private void initUpReceiver() {
        IntentFilter filter = new IntentFilter();
        // A package data scheme is needed because package broadcasts carry a package: URI, and a
        // filter with no data scheme would not match intents that have data.
        filter.addDataScheme("package");
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        mContext.registerReceiver(upReceiver, filter);
    }

}
