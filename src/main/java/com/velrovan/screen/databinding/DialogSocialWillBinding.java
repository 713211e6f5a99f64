/*
 * Declares the binding for the dialog_social_will layout: three option text views named one, two
 * and three, and a bindable SocialWillHandler that a concrete subclass stores through
 * setSocialWillHandler. The static factories inflate that layout or attach to a view that was
 * already inflated from it. Each short form passes DataBindingUtil's default component to its
 * longer sibling.
 */
package com.velrovan.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.R;
import com.velrovan.screen.dlg.WBYSocialWillDlg;

public abstract class DialogSocialWillBinding extends ViewDataBinding {
  @NonNull
  public final TextView one;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  /**
   * getSocialWillHandler returns this field, and the subclass setter writes it and marks it dirty
   * so the click listeners get rebuilt.
   */
  @Bindable
  protected WBYSocialWillDlg.SocialWillHandler mSocialWillHandler;

  /**
   * The parameters come in the order one, three, two, and each view is stored once and never
   * replaced.
   */
  protected DialogSocialWillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView one, TextView three, TextView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.one = one;
    this.three = three;
    this.two = two;
  }

  public abstract void setSocialWillHandler(@Nullable WBYSocialWillDlg.SocialWillHandler handler);

  @Nullable
  public WBYSocialWillDlg.SocialWillHandler getSocialWillHandler() {
    return mSocialWillHandler;
  }

  @NonNull
  public static DialogSocialWillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSocialWillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_social_will using root's layout parameters and adds the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogSocialWillBinding>inflateInternal(inflater, R.layout.dialog_social_will, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSocialWillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSocialWillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree stands on its own.
    return ViewDataBinding.<DialogSocialWillBinding>inflateInternal(inflater, R.layout.dialog_social_will, null, false, component);
  }

  public static DialogSocialWillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSocialWillBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from dialog_social_will.
    return (DialogSocialWillBinding)bind(component, view, R.layout.dialog_social_will);
  }
}
