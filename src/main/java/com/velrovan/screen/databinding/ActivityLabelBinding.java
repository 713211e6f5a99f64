/*
 * Abstract data-binding class for the activity_label layout: a back icon, a confirm TextView, the
 * labelRcv RecyclerView, and one bindable LabelHandler. The static inflate and bind factories all
 * go through ViewDataBinding with R.layout.activity_label and return the concrete subclass, which
 * implements setLabelHandler. getLabelHandler only reads the stored field.
 */
package com.velrovan.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.R;
import com.velrovan.screen.ac.WBYLabel;

public abstract class ActivityLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  /**
   * Only the view reference is held here; no adapter or items are set by this class.
   */
  @NonNull
  public final RecyclerView labelRcv;

  /**
   * Written only through the subclass's setLabelHandler; read back by getLabelHandler.
   */
  @Bindable
  protected WBYLabel.LabelHandler mLabelHandler;

  /**
   * Views arrive from the subclass in this parameter order, which its bindings array must follow.
   */
  protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView confirm, RecyclerView labelRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.labelRcv = labelRcv;
  }

  public abstract void setLabelHandler(@Nullable WBYLabel.LabelHandler labelHandler);

  @Nullable
  public WBYLabel.LabelHandler getLabelHandler() {
    return mLabelHandler;
  }

  /**
   * Inflates into root with the default component; attachToRoot decides whether the view is added.
   */
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, null, false, component);
  }

  /**
   * Binds to an already inflated activity_label view rather than inflating.
   */
  public static ActivityLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_label.
    return (ActivityLabelBinding)bind(component, view, R.layout.activity_label);
  }
}
