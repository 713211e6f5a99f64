package com.velrovan.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import backend.BackendStub;

import com.velrovan.screen.net.WBYBaseNet;
import com.velrovan.screen.tools.WBYAESUtil;

import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in with test keys, gives the app the same keys and points the lookup
 * addresses CHECK_URL_1 and CHECK_URL_2 at it; answers the permission request as a user would.
 * Used by the tests and by the start (StartApp).
 */
public final class TestBackend {
    public static final String REQUEST_KEY = "0123456789abcdef";
    public static final String REQUEST_IV = "fedcba9876543210";
    public static final String RESPONSE_KEY = "abcdef0123456789";
    public static final String RESPONSE_IV = "9876543210fedcba";

    public static BackendStub start() throws IOException {
        WBYAESUtil.REQUEST_KEY = REQUEST_KEY;
        WBYAESUtil.REQUEST_IV = REQUEST_IV;
        WBYAESUtil.RESPONSE_KEY = RESPONSE_KEY;
        WBYAESUtil.RESPONSE_IV = RESPONSE_IV;
        BackendStub server = new BackendStub(REQUEST_KEY, REQUEST_IV, RESPONSE_KEY, RESPONSE_IV);
        WBYConstants.CHECK_URL_1 = server.url("/url/a");
        WBYConstants.CHECK_URL_2 = server.url("/url/b");
        WBYBaseNet.getInstance().destroyApi();
        return server;
    }

    /** Answers the activity's pending permission request: all allowed, or all denied. */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
