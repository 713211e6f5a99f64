/*
 * Maps inflated views to the binding classes generated for this module's layouts. The static block
 * turns each layout resource id into a local code from 1 to 20. getDataBinder switches on that
 * code, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching *BindingImpl. getLayoutId works in the other direction, from a tag string to a resource
 * id, and convertBrIdToString turns a binding-variable number into its name. collectDependencies
 * returns the library's base adapters mapper as its one dependency.
 */
package com.velrovan.screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.databinding.ActivityEditBindingImpl;
import com.velrovan.screen.databinding.ActivityFeedbackBindingImpl;
import com.velrovan.screen.databinding.ActivityLabelBindingImpl;
import com.velrovan.screen.databinding.ActivityLifeImageBindingImpl;
import com.velrovan.screen.databinding.ActivityLoginBindingImpl;
import com.velrovan.screen.databinding.ActivityMainBindingImpl;
import com.velrovan.screen.databinding.ActivityPersonCenterBindingImpl;
import com.velrovan.screen.databinding.ActivityReleaseBindingImpl;
import com.velrovan.screen.databinding.ActivitySettingBindingImpl;
import com.velrovan.screen.databinding.ActivityStartBindingImpl;
import com.velrovan.screen.databinding.DialogDanMuBindingImpl;
import com.velrovan.screen.databinding.DialogGiftBindingImpl;
import com.velrovan.screen.databinding.DialogSocialWillBindingImpl;
import com.velrovan.screen.databinding.FragmentFollowBindingImpl;
import com.velrovan.screen.databinding.FragmentMessageBindingImpl;
import com.velrovan.screen.databinding.LayoutInterestTagsBindingImpl;
import com.velrovan.screen.databinding.LayoutLifeImageBindingImpl;
import com.velrovan.screen.databinding.LayoutPersonCenterUserInfoBindingImpl;
import com.velrovan.screen.databinding.LayoutUserInfoBindingImpl;
import com.velrovan.screen.databinding.VcActivityChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled when its class is initialized, so
 * the instance methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 20 are the switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYLABEL = 3;

  private static final int LAYOUT_ACTIVITYLIFEIMAGE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPERSONCENTER = 7;

  private static final int LAYOUT_ACTIVITYRELEASE = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSTART = 10;

  private static final int LAYOUT_DIALOGDANMU = 11;

  private static final int LAYOUT_DIALOGGIFT = 12;

  private static final int LAYOUT_DIALOGSOCIALWILL = 13;

  private static final int LAYOUT_FRAGMENTFOLLOW = 14;

  private static final int LAYOUT_FRAGMENTMESSAGE = 15;

  private static final int LAYOUT_LAYOUTINTERESTTAGS = 16;

  private static final int LAYOUT_LAYOUTLIFEIMAGE = 17;

  private static final int LAYOUT_LAYOUTPERSONCENTERUSERINFO = 18;

  private static final int LAYOUT_LAYOUTUSERINFO = 19;

  private static final int LAYOUT_VCACTIVITYCHAT = 20;

  /**
   * Keys are layout resource ids and values are the local codes above. Looking up any id that is
   * not put here yields 0. The array is sized for its 20 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each of the 20 layouts is registered once. A layout that has a case in getDataBinder but no
    // entry here would never reach that case, because its lookup would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_image, LAYOUT_ACTIVITYLIFEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dan_mu, LAYOUT_DIALOGDANMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_will, LAYOUT_DIALOGSOCIALWILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interest_tags, LAYOUT_LAYOUTINTERESTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_life_image, LAYOUT_LAYOUTLIFEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person_center_user_info, LAYOUT_LAYOUTPERSONCENTERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vc_activity_chat, LAYOUT_VCACTIVITYCHAT);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the 20
   * registered layouts. For a registered layout, a root with no tag throws RuntimeException, and a
   * tag that differs from the expected string throws IllegalArgumentException that names the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 5 (LAYOUT_ACTIVITYLOGIN) and enters that case. An
    // unregistered id gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // other layouts never trigger the null-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals on a constant. A tag of another type, or a
      // name with a suffix other than _0, fails the match and throws instead of returning.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDIT: {
          // Traced: a view inflated for activity_edit and tagged "layout/activity_edit_0" yields
          // an ActivityEditBindingImpl built with the given component. The same call with the tag
          // "layout/activity_main_0" throws, because the tag must match the layout that was asked
          // for, not just any known layout.
          if("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFEIMAGE: {
          if("layout/activity_life_image_0".equals(tag)) {
            return new ActivityLifeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTER: {
          if("layout/activity_person_center_0".equals(tag)) {
            return new ActivityPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDANMU: {
          if("layout/dialog_dan_mu_0".equals(tag)) {
            return new DialogDanMuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dan_mu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFT: {
          if("layout/dialog_gift_0".equals(tag)) {
            return new DialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOCIALWILL: {
          if("layout/dialog_social_will_0".equals(tag)) {
            return new DialogSocialWillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_social_will is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERESTTAGS: {
          if("layout/layout_interest_tags_0".equals(tag)) {
            return new LayoutInterestTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interest_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIFEIMAGE: {
          if("layout/layout_life_image_0".equals(tag)) {
            return new LayoutLifeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_life_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONCENTERUSERINFO: {
          if("layout/layout_person_center_user_info_0".equals(tag)) {
            return new LayoutPersonCenterUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_person_center_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYCHAT: {
          if("layout/vc_activity_chat_0".equals(tag)) {
            return new VcActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup did not know. Every code from 1 to 20 has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a registered layout it
   * checks that the first view carries a tag and throws RuntimeException if not. After that check
   * every path returns null, so no binding class is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id. It returns 0 for a null tag and for
   * any string that is not a key in InnerLayoutIdLookup. For example, "layout/dialog_gift_0"
   * returns the id of R.layout.dialog_gift.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first non-null tag passed here causes InnerLayoutIdLookup to initialize, and its static
    // block fills the map at that point.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because a missing key gives null and
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable number, for example "releaseHandler" for 9. A number
   * with no entry gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with one element: a new instance of the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Number-to-name table whose keys are the same 0 to 12 values declared in BR. When a variable is
   * added or renumbered, BR and this table must change together, or convertBrIdToString returns
   * the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatHandler");
      sKeys.put(2, "followHandler");
      sKeys.put(3, "editHandler");
      sKeys.put(4, "personHandler");
      sKeys.put(5, "danHandler");
      sKeys.put(6, "socialWillHandler");
      sKeys.put(7, "lifeImageHandler");
      sKeys.put(8, "settingHandler");
      sKeys.put(9, "releaseHandler");
      sKeys.put(10, "feedbackHandler");
      sKeys.put(11, "labelHandler");
      sKeys.put(12, "loginHandler");
    }
  }

  /**
   * Tag-to-resource-id table. Each key is the exact string that the matching switch case in
   * getDataBinder compares against, so a tag that is added or renamed in one place has to change
   * in the other too.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_edit_0", com.velrovan.screen.R.layout.activity_edit);
      sKeys.put("layout/activity_feedback_0", com.velrovan.screen.R.layout.activity_feedback);
      sKeys.put("layout/activity_label_0", com.velrovan.screen.R.layout.activity_label);
      sKeys.put("layout/activity_life_image_0", com.velrovan.screen.R.layout.activity_life_image);
      sKeys.put("layout/activity_login_0", com.velrovan.screen.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.velrovan.screen.R.layout.activity_main);
      sKeys.put("layout/activity_person_center_0", com.velrovan.screen.R.layout.activity_person_center);
      sKeys.put("layout/activity_release_0", com.velrovan.screen.R.layout.activity_release);
      sKeys.put("layout/activity_setting_0", com.velrovan.screen.R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", com.velrovan.screen.R.layout.activity_start);
      sKeys.put("layout/dialog_dan_mu_0", com.velrovan.screen.R.layout.dialog_dan_mu);
      sKeys.put("layout/dialog_gift_0", com.velrovan.screen.R.layout.dialog_gift);
      sKeys.put("layout/dialog_social_will_0", com.velrovan.screen.R.layout.dialog_social_will);
      sKeys.put("layout/fragment_follow_0", com.velrovan.screen.R.layout.fragment_follow);
      sKeys.put("layout/fragment_message_0", com.velrovan.screen.R.layout.fragment_message);
      sKeys.put("layout/layout_interest_tags_0", com.velrovan.screen.R.layout.layout_interest_tags);
      sKeys.put("layout/layout_life_image_0", com.velrovan.screen.R.layout.layout_life_image);
      sKeys.put("layout/layout_person_center_user_info_0", com.velrovan.screen.R.layout.layout_person_center_user_info);
      sKeys.put("layout/layout_user_info_0", com.velrovan.screen.R.layout.layout_user_info);
      sKeys.put("layout/vc_activity_chat_0", com.velrovan.screen.R.layout.vc_activity_chat);
    }
  }
}
