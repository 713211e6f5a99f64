/*
 * Declares the binding for the fragment_follow layout, which exposes its text, image and container
 * views and three included layouts held as bindings of their own. The constructor stores every
 * view and registers each included binding as a child of this one. A bindable FollowHandler slot
 * is left for a concrete subclass to fill through setFollowHandler. The static inflate and bind
 * methods build the binding or attach it to an existing view, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.velrovan.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.R;
import com.velrovan.screen.page.WBYFollowPage;
import com.velrovan.screen.powerrefresh.PowerRefreshLayout;
import com.opendanmaku.DanmakuView;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView banana;

  @NonNull
  public final TextView bananaNum;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView gameIntroduction;

  @NonNull
  public final ImageView gift;

  /**
   * This field belongs to an included layout, so it is a nested binding rather than a view, and
   * the views inside it are reached through its own fields.
   */
  @NonNull
  public final LayoutInterestTagsBinding interestTags;

  @NonNull
  public final LayoutLifeImageBinding lifeImage;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final TextView nick;

  @NonNull
  public final PowerRefreshLayout refreshLayout;

  @NonNull
  public final ImageView sayHi;

  @NonNull
  public final LinearLayout sendDanmu;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final LinearLayout sexLl;

  @NonNull
  public final TextView stickNum;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ImageView toHead;

  @NonNull
  public final ImageView unlike;

  @NonNull
  public final LayoutUserInfoBinding userInfo;

  /**
   * getFollowHandler reads this field; only the subclass setter writes it.
   */
  @Bindable
  protected WBYFollowPage.FollowHandler mFollowHandler;

  /**
   * The parameters come in alphabetical order, which matches the field order above, and each one
   * is stored once.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView banana, TextView bananaNum, DanmakuView danmakuView,
      FrameLayout flBanner, ImageView gameIntroduction, ImageView gift,
      LayoutInterestTagsBinding interestTags, LayoutLifeImageBinding lifeImage, ImageView myHead,
      TextView nick, PowerRefreshLayout refreshLayout, ImageView sayHi, LinearLayout sendDanmu,
      ImageView sexImg, LinearLayout sexLl, TextView stickNum, RelativeLayout titleRl,
      ImageView toHead, ImageView unlike, LayoutUserInfoBinding userInfo) {
    // _localFieldCount goes straight to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.banana = banana;
    this.bananaNum = bananaNum;
    this.danmakuView = danmakuView;
    this.flBanner = flBanner;
    this.gameIntroduction = gameIntroduction;
    this.gift = gift;
    this.interestTags = interestTags;
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this parent; lifeImage and userInfo are handled the same way below.
    setContainedBinding(this.interestTags);
    this.lifeImage = lifeImage;
    setContainedBinding(this.lifeImage);
    this.myHead = myHead;
    this.nick = nick;
    this.refreshLayout = refreshLayout;
    this.sayHi = sayHi;
    this.sendDanmu = sendDanmu;
    this.sexImg = sexImg;
    this.sexLl = sexLl;
    this.stickNum = stickNum;
    this.titleRl = titleRl;
    this.toHead = toHead;
    this.unlike = unlike;
    this.userInfo = userInfo;
    setContainedBinding(this.userInfo);
  }

  /**
   * This method is abstract, and getFollowHandler returns whatever the implementation stores in
   * mFollowHandler.
   */
  public abstract void setFollowHandler(@Nullable WBYFollowPage.FollowHandler handler);

  @Nullable
  public WBYFollowPage.FollowHandler getFollowHandler() {
    return mFollowHandler;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_follow using root's layout parameters and adds the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree stands on its own.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from fragment_follow.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
