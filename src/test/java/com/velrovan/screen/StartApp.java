/*
 * Runs the app's start flow as one Robolectric test, printing each screen it reaches. It grants
 * the start screen's permission request and waits for the next activity to be started. It then
 * builds that activity from the intent's class name and prints the unique id and API URL that the
 * app ends up with.
 */
package com.velrovan.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.BackendStub;

import com.velrovan.screen.ac.WBYStart;
import com.velrovan.screen.url.WBYUrlValueUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start (see README): runs the app in Robolectric against the backend stand-in and prints each
 * screen that opens. The test run leaves it out; `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub server = TestBackend.start();
        System.out.println("backend stand-in at " + server.url("/"));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(WBYStart.class).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // Printed before the answer is given; the message only echoes the choice passed to
        // answerPermissions on the next line.
        System.out.println("storage permissions asked for: allowed");
        TestBackend.answerPermissions(screen, true);
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        // The class is found by name and checked with asSubclass, which throws ClassCastException
        // if the started component is not an Activity; the original intent is passed so the screen
        // sees its extras.
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("uniqueId: " + WBYApplication.getUniqueId());
        System.out.println("API URL: " + WBYUrlValueUtils.getApiUrl());
        server.stop();
    }
}
