package com.velrovan.screen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendStub;

import com.velrovan.screen.net.WBYBaseNet;
import com.velrovan.screen.tools.WBYAESUtil;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in with test keys, gives the app the same keys and points the lookup
 * addresses A and B at it; used by the tests and by the start (StartApp).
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
        WBYConstants.A = server.url("/url/a");
        WBYConstants.B = server.url("/url/b");
        WBYBaseNet.getInstance().destoryApi();
        return server;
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
