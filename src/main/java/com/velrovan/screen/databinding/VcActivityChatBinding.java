package com.velrovan.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the vc_activity_chat binding. The layout has no bound views and declares no variables.
 */
public abstract class VcActivityChatBinding extends ViewDataBinding {
  protected VcActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
