/*
 * Holds the login view and the handler variable for activity_login; ActivityLoginBindingImpl
 * supplies the setter that stores the handler and schedules the click wiring.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.ac.WBYLogin;

/**
 * Binding for R.layout.activity_login. It holds the login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView login;

  @Bindable
  protected WBYLogin.LoginHandler mLoginHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
  }

  public abstract void setLoginHandler(@Nullable WBYLogin.LoginHandler loginHandler);

  @Nullable
  public WBYLogin.LoginHandler getLoginHandler() {
    return mLoginHandler;
  }
}
