/*
 * Robolectric tests of the generated data binding code: DataBinderMapperImpl lookups, the fields
 * that the follow fragment's binding exposes, and how clicks and text changes of the feedback
 * binding reach the handler set last.
 */
package com.velrovan.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.velrovan.screen.ac.WBYFeedBack;
import com.velrovan.screen.databinding.ActivityEditBindingImpl;
import com.velrovan.screen.databinding.ActivityFeedbackBinding;
import com.velrovan.screen.databinding.FragmentFollowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void mapperLooksUpLayoutsTagsAndVariables() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View edit = inflater.inflate(R.layout.activity_edit, null);
        // A layout with a binding yields its Impl class; a layout the mapper has no binding for
        // yields null.
        assertTrue(mapper.getDataBinder(null, edit, R.layout.activity_edit) instanceof ActivityEditBindingImpl);
        assertNull(mapper.getDataBinder(null, edit, R.layout.item_label));
        // Tags have the form layout/<name>_0; an unknown tag or null maps to 0, and an unmapped
        // variable id maps to null.
        assertEquals(R.layout.fragment_follow, mapper.getLayoutId("layout/fragment_follow_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_label_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("loginHandler", mapper.convertBrIdToString(BR.loginHandler));
        assertNull(mapper.convertBrIdToString(13));
        try {
            // The view comes from activity_feedback but the activity_edit id is asked for, so the
            // mapper throws; the empty catch is the passing path.
            mapper.getDataBinder(null, inflater.inflate(R.layout.activity_feedback, null), R.layout.activity_edit);
            fail("a view from another layout was bound");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void includedLayoutsAndViewsAreBound() {
        FragmentFollowBinding follow = FragmentFollowBinding.inflate(inflater);
        // Included layouts and plain views with ids both appear as non-null fields of the
        // generated binding.
        assertNotNull(follow.userInfo);
        assertNotNull(follow.interestTags);
        assertNotNull(follow.lifeImage);
        assertEquals(R.id.danmakuView, follow.danmakuView.getId());
        assertEquals(R.id.sayHi, follow.sayHi.getId());
    }

    private static WBYFeedBack.FeedBackHandler handler(WBYFeedBack activity, List<String> events, String textPrefix) {
        // activity.new is needed because FeedBackHandler is an inner class of the activity; the
        // override logs clicks as click plus id, and text changes with the given prefix.
        return activity.new FeedBackHandler() {
            @Override
            public void onClick(View view) {
                events.add("click " + view.getId());
            }

            @Override
            public void onAfterTextChanged(Editable s) {
                events.add(textPrefix + s);
            }
        };
    }

    /** A second handler replaces the first, text watcher included. */
    @Test
    public void handlerReceivesClicksAndTextChangesOfItsViews() {
        WBYFeedBack activity = Robolectric.buildActivity(WBYFeedBack.class).setup().get();
        List<String> events = new ArrayList<>();
        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(inflater);
        binding.setFeedbackHandler(handler(activity, events, "old "));
        binding.setFeedbackHandler(handler(activity, events, "text "));
        binding.back.performClick();
        binding.ok.performClick();
        // setText fires afterTextChanged at once, so the event is in the list without waiting;
        // only the text prefix shows it came from the second handler.
        binding.content.setText("hi");
        assertEquals(Arrays.asList("click " + R.id.back, "click " + R.id.ok, "text hi"), events);
    }
}
