/*
 * Robolectric tests of the start-up flow against a local BackendStub: which screen opens, which
 * requests are made and in what order, what is stored afterwards, and which message is shown when
 * a step fails. They also cover WBYBase.checkUrl alternating between two addresses, WBYGetUrlUtils
 * falling back to its second address, and a package broadcast deleting the cache folder.
 */
package com.velrovan.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import backend.BackendStub;

import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYStart;
import com.velrovan.screen.base.WBYBase;
import com.velrovan.screen.url.WBYGetUrlUtils;
import com.velrovan.screen.url.WBYUrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the app, answers its permission request, and returns the screen it opens next. */
    private String launch(boolean allow) throws Exception {
        // Waiting on peekNextStartedActivity leaves the intent queued, and getNextStartedActivity
        // then takes it.
        TestBackend.answerPermissions(Robolectric.buildActivity(WBYStart.class).setup().get(), allow);
        ShadowApplication shadowApp = shadowOf(app);
        TestBackend.await(() -> shadowApp.peekNextStartedActivity() != null);
        return shadowApp.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchLooksUpUrlLoadsConfigAndOpensLogin() throws Exception {
        assertEquals(WBYLogin.class.getName(), launch(true));
        assertEquals(server.url("/api/"), WBYUrlValueUtils.getApiUrl());
        assertTrue(WBYApplication.getUniqueId() > 0);
        // The expected order is the URL lookup, then the check, then the config load.
        assertEquals(Arrays.asList("/url/a", "/api/check", "/api/getLoadData"), server.requests);
    }

    @Test
    public void deniedPermissionsOnlyWarnAndLoggedInLaunchKeepsUniqueIdAndOpensMain() throws Exception {
        // A stored id and a logged-in state make the start open Main instead of Login, and the id
        // must come through both checks unchanged.
        WBYApplication.saveUniqueId(77);
        WBYApplication.saveLoginState(true);
        assertEquals(WBYMain.class.getName(), launch(false));
        assertEquals("有未授权权限，部分功能可能无法正常使用", ShadowToast.getTextOfLatestToast());
        assertEquals(77L, (long) WBYApplication.getUniqueId());
        assertEquals(77L, WBYApplication.getWBYLoadData().getUniqueId());
    }

    @Test
    public void failedCheckDropsStoredUrlAndLooksItUpAgain() throws Exception {
        // gone is started and stopped only to get an address with nothing behind it, which is then
        // stored as the API URL before launching.
        BackendStub gone = TestBackend.start();
        gone.stop();
        server.stop();
        server = TestBackend.start();
        WBYUrlValueUtils.setApiUrl(gone.url("/api/"));
        assertEquals(WBYLogin.class.getName(), launch(true));
        assertEquals(server.url("/api/"), WBYUrlValueUtils.getApiUrl());
        // Launch must still reach Login, with the stored address replaced by the stub's and the
        // URL lookup made first.
        assertEquals("/url/a", server.requests.get(0));
    }

    @Test
    public void failedConfigOrUrlLookupShowsMessageAndStaysOnLaunchScreen() throws Exception {
        String message = "网络连接失败，请检查网络后重新打开应用";
        // The config load is made to fail, so all three requests happen but the message is shown
        // instead of a new screen.
        server.failing = "/api/getLoadData";
        TestBackend.answerPermissions(Robolectric.buildActivity(WBYStart.class).setup().get(), true);
        TestBackend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("/url/a", "/api/check", "/api/getLoadData"), server.requests);

        ShadowToast.reset();
        BackendStub gone = TestBackend.start();
        gone.stop();
        WBYUrlValueUtils.setApiUrl("");
        Robolectric.buildActivity(WBYStart.class).setup(); // the permissions are granted by now
        TestBackend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // Nothing took started intents in this test, so null shows that neither start opened a
        // screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void checkUrlAlternatesAddressesAndStopsAfterFiveLookups() throws Exception {
        WBYBase activity = Robolectric.buildActivity(WBYBase.class).setup().get();
        AtomicInteger found = new AtomicInteger();
        WBYBase.RequestListener listener = new WBYBase.RequestListener() {
            @Override
            public void success() {
                found.incrementAndGet();
            }

            @Override
            public void fail() {
            }
        };
        // After call i, the success count must reach min(i, 5); the sixth call adds no success.
        for (int i = 1; i <= 6; i++) {
            activity.checkUrl(WBYConstants.CHECK_URL_1, WBYConstants.CHECK_URL_2, listener);
            int expected = Math.min(i, 5);
            TestBackend.await(() -> found.get() == expected);
        }
        // The pause gives a late sixth request time to arrive, so the list proves it was never
        // made; the lookups alternate, starting with the first address.
        Thread.sleep(200);
        assertEquals(Arrays.asList("/url/a", "/url/b", "/url/a", "/url/b", "/url/a"), server.requests);
    }

    @Test
    public void urlLookupTriesOtherAddressWhenBodyDoesNotDecode() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        WBYGetUrlUtils.checkUrl(server.url("/missing"), server.url("/url"), new WBYGetUrlUtils.GetUrlListener() {
            @Override
            public void success(String u) {
                url.set(u);
            }

            @Override
            public void fail() {
            }
        });
        TestBackend.await(() -> url.get() != null);
        assertEquals(server.url("/api/"), url.get());
        // The first address gives no usable result, so the lookup moves to the second and reports
        // the API URL from it.
        assertEquals(Arrays.asList("/missing", "/url"), server.requests);
    }

    @Test
    public void packageBroadcastDeletesMyCache() throws Exception {
        File nested = new File(app.getCacheDir(), "myCache/sub");
        assertTrue(nested.mkdirs() && new File(nested, "f").createNewFile());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:other.app")));
        // Idling the main looper runs the broadcast receiver before the check; the whole myCache
        // folder must be gone, nested files included.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(app.getCacheDir(), "myCache").exists());
    }
}
