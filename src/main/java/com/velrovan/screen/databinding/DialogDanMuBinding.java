/*
 * Declares the public face of the dialog_dan_mu binding: the cancel and confirm text views, the
 * edit field, and a bindable DanHandler slot that a concrete subclass fills through setDanHandler.
 * The static factories either inflate that layout or attach to a view that was already inflated
 * from it. Each short form only adds DataBindingUtil's default component and calls its longer
 * sibling.
 */
package com.velrovan.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.R;
import com.velrovan.screen.dlg.WBYDanMuDlg;

public abstract class DialogDanMuBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText edit;

  /**
   * getDanHandler reads this field and the subclass setter writes it; the setter also marks it
   * dirty so the listeners get rebuilt.
   */
  @Bindable
  protected WBYDanMuDlg.DanHandler mDanHandler;

  /**
   * The views arrive already resolved from the inflated tree, so these fields stay fixed for the
   * life of the binding.
   */
  protected DialogDanMuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.edit = edit;
  }

  public abstract void setDanHandler(@Nullable WBYDanMuDlg.DanHandler danHandler);

  @Nullable
  public WBYDanMuDlg.DanHandler getDanHandler() {
    return mDanHandler;
  }

  @NonNull
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_dan_mu using root's layout parameters and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogDanMuBinding>inflateInternal(inflater, R.layout.dialog_dan_mu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDanMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree stands on its own.
    return ViewDataBinding.<DialogDanMuBinding>inflateInternal(inflater, R.layout.dialog_dan_mu, null, false, component);
  }

  public static DialogDanMuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDanMuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from dialog_dan_mu.
    return (DialogDanMuBinding)bind(component, view, R.layout.dialog_dan_mu);
  }
}
