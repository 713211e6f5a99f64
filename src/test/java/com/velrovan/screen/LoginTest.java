/*
 * Robolectric tests of the login screen and the terms screen, with the API URL pointed at a local
 * stub and a unique id of 5 stored beforehand. They check that a login stores the state and user
 * id and opens Main, and that a refused login leaves everything as it was. They also check how the
 * terms dialog and the terms text react to links, buttons and titles.
 */
package com.velrovan.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import backend.BackendStub;

import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYTermsText;
import com.velrovan.screen.tools.WBYAESUtil;
import com.velrovan.screen.url.WBYUrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Comparator;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendStub server;
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        WBYUrlValueUtils.setApiUrl(server.url("/api/"));
        WBYApplication.saveUniqueId(5);
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginSavesUserAndStateAndOpensMain() throws Exception {
        WBYLogin login = Robolectric.buildActivity(WBYLogin.class).setup().get();
        login.findViewById(R.id.login).performClick();
        // The activity finishing marks the end of the login request, after which the stored state
        // and the started screen are read.
        TestBackend.await(login::isFinishing);
        assertTrue(WBYApplication.getLoginState());
        assertTrue(WBYApplication.getSavedUserId() > 0);
        assertEquals(WBYMain.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedLoginStays() throws Exception {
        // The shared request key is overwritten before the activity starts, and the test then
        // expects the login to be refused.
        WBYAESUtil.REQUEST_KEY = "ffffffffffffffff";
        WBYLogin login = Robolectric.buildActivity(WBYLogin.class).setup().get();
        login.findViewById(R.id.login).performClick();
        // The test waits for any toast before checking that nothing changed.
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(login.isFinishing());
        assertFalse(WBYApplication.getLoginState());
        assertEquals(0L, (long) WBYApplication.getSavedUserId());
    }

    @Test
    public void termsDialogLinksOpenTermsAndButtonsReportChoice() {
        WBYLogin login = Robolectric.buildActivity(WBYLogin.class).setup().get();
        // The terms dialog is shown as soon as the login activity starts, so it is the latest
        // dialog.
        Dialog terms = ShadowDialog.getLatestDialog();
        TextView context = terms.findViewById(R.id.context);
        Spanned text = (Spanned) context.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Sorting the clickable spans by their start puts them in text order, so link 0 must open
        // the first title and link 1 the second.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        for (int i = 0; i < 2; i++) {
            links[i].onClick(context);
            Intent intent = app.getNextStartedActivity();
            assertEquals(WBYTermsText.class.getName(), intent.getComponent().getClassName());
            assertEquals(i == 0 ? "用户协议" : "隐私政策", intent.getStringExtra("title"));
        }
        // Agreeing only closes the dialog; declining finishes the login activity.
        terms.findViewById(R.id.agreement).performClick();
        assertFalse(terms.isShowing());
        assertFalse(login.isFinishing());
        terms.findViewById(R.id.notUse).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void termsTextShowsOnlyTheTextItsTitleNames() {
        String[] titles = {"用户协议", "隐私政策", "其他"};
        // Each title is shown as passed; the first shows only the agreement view, the second only
        // the privacy view, and any other title neither.
        for (int i = 0; i < titles.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WBYTermsText.class).putExtra("title", titles[i]);
            WBYTermsText terms = Robolectric.buildActivity(WBYTermsText.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) terms.findViewById(R.id.title)).getText().toString());
            assertEquals(i == 0, terms.findViewById(R.id.agreement).getVisibility() == View.VISIBLE);
            assertEquals(i == 1, terms.findViewById(R.id.privacy).getVisibility() == View.VISIBLE);
        }
    }
}
