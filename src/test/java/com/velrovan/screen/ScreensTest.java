/*
 * Drives the profile-edit, feedback, label-picking and social-will screens under Robolectric by
 * clicking their views and checking the resulting text, dialogs, activity results and finishing
 * state. Before each test a fresh backend server is started through TestBackend and the app's API
 * base is pointed at it. After each test that server is stopped, so no test sees another's
 * recorded requests. The helpers find and enter let a test fill the text dialog that a row opens.
 */
package com.velrovan.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import com.velrovan.screen.ac.WBYEdit;
import com.velrovan.screen.ac.WBYFeedBack;
import com.velrovan.screen.ac.WBYLabel;
import com.velrovan.screen.dlg.WBYSocialWillDlg;
import com.velrovan.screen.url.WBYUrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Recreated for every test; the feedback tests read the server's recorded feedbacks and
     * requests to see what the screens sent.
     */
    private BackendStub server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // Must follow start, because the URL is taken from the server just created; the "/api/"
        // path is the base the screens' requests are expected to use.
        WBYUrlValueUtils.setApiUrl(server.url("/api/"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first, pre-order search that checks the view itself before its children, so it returns
     * the first match in layout order, or null when the tree has none; leaf views skip the loop
     * because the condition tests instanceof ViewGroup.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Requires that clicking the row shows an AlertDialog holding an EditText; otherwise the cast
     * fails or find gives null and setText throws. Idling the main looper afterwards runs anything
     * the positive button posted before the caller asserts.
     */
    private static void enter(Activity activity, int row, String text) {
        activity.findViewById(row).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        find(input.getWindow().getDecorView(), EditText.class).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editRowTakesNonEmptyEntryOnly() {
        WBYEdit edit = Robolectric.buildActivity(WBYEdit.class).setup().get();
        TextView nick = edit.findViewById(R.id.nick);
        enter(edit, R.id.nickRl, "Alice");
        assertEquals("Alice", nick.getText().toString());
        // A whitespace-only entry counts as empty: the earlier "Alice" must survive it.
        enter(edit, R.id.nickRl, "  ");
        assertEquals("Alice", nick.getText().toString());
        edit.findViewById(R.id.back).performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void feedbackIsSentAndClosesTheScreen() throws Exception {
        WBYFeedBack feedBack = Robolectric.buildActivity(WBYFeedBack.class).setup().get();
        ((EditText) feedBack.findViewById(R.id.content)).setText("More filters please");
        feedBack.findViewById(R.id.ok).performClick();
        // Sending goes through the network and finishes the screen only later, so this polls,
        // idling the main looper, for at most ten seconds.
        TestBackend.await(feedBack::isFinishing);
        assertEquals(Arrays.asList("More filters please"), server.feedbacks);
    }

    @Test
    public void emptyFeedbackShowsToastAndSendsNothing() {
        WBYFeedBack feedBack = Robolectric.buildActivity(WBYFeedBack.class).setup().get();
        feedBack.findViewById(R.id.ok).performClick();
        // The exact prompt text is compared, so changing that string resource breaks this test.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedBack.isFinishing());
        // Checks every request the server recorded, not just feedback, so an empty entry must make
        // no HTTP call at all.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void labelScreenReturnsTheConfirmedSelection() {
        // The intent preselects "Music", and the screen must report back under the same LABELS
        // key.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WBYLabel.class)
                .putStringArrayListExtra(WBYLabel.LABELS, new ArrayList<>(Arrays.asList("Music")));
        WBYLabel label = Robolectric.buildActivity(WBYLabel.class, start).setup().get();
        RecyclerView labels = label.findViewById(R.id.labelRcv);
        // RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        labels.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        labels.layout(0, 0, 480, 800);
        for (int position : new int[] {1, 0, 2}) {
            labels.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        label.findViewById(R.id.confirm).performClick();
        assertTrue(label.isFinishing());
        // Expects the preselected "Music" to end up unselected after the three clicks, while the
        // two newly picked labels remain in this order.
        assertEquals(Arrays.asList("Movies", "Travel"), shadowOf(label).getResultIntent().getStringArrayListExtra(WBYLabel.LABELS));
    }

    @Test
    public void socialWillDialogHighlightsCurrentValueAndReportsChoice() {
        WBYEdit edit = Robolectric.buildActivity(WBYEdit.class).setup().get();
        TextView socialWill = edit.findViewById(R.id.socialWill);
        socialWill.setText("认识朋友");
        edit.findViewById(R.id.socialWillRl).performClick();
        WBYSocialWillDlg dlg = (WBYSocialWillDlg) ShadowDialog.getLatestDialog();
        // Also assumes each option's background is a GradientDrawable, because of the cast below.
        int selected = edit.getResources().getColor(R.color.selected);
        int[] options = {R.id.one, R.id.two, R.id.three};
        for (int i = 0; i < options.length; i++) {
            GradientDrawable background = (GradientDrawable) dlg.findViewById(options[i]).getBackground();
            // With the preset text, only the second option (index 1, R.id.two) may carry the
            // selected color; the other two must not.
            assertEquals(i == 1, background.getColor().getDefaultColor() == selected);
        }
        // Picking an option has to update the row's text and dismiss the dialog in the same click,
        // without idling the looper.
        dlg.findViewById(R.id.three).performClick();
        assertEquals("找人聊天", socialWill.getText().toString());
        assertFalse(dlg.isShowing());
    }
}
