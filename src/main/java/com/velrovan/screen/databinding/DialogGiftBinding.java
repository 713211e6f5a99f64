/*
 * Declares the binding for the dialog_gift layout, which exposes only its photo image view and has
 * no bindable variables. The static inflate and bind methods build the binding or attach it to an
 * existing view, and the short forms pass DataBindingUtil's default component.
 */
package com.velrovan.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.R;

public abstract class DialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  /**
   * The image view comes already resolved from the inflated tree and stays fixed for the life of
   * the binding.
   */
  protected DialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_gift using root's layout parameters and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogGiftBinding>inflateInternal(inflater, R.layout.dialog_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree stands on its own.
    return ViewDataBinding.<DialogGiftBinding>inflateInternal(inflater, R.layout.dialog_gift, null, false, component);
  }

  public static DialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from dialog_gift.
    return (DialogGiftBinding)bind(component, view, R.layout.dialog_gift);
  }
}
