package com.velrovan.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_release binding. The layout has no bound views and declares no variables.
 */
public abstract class ActivityReleaseBinding extends ViewDataBinding {
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
