package com.velrovan.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layout_person_center_user_info binding. The layout has no bound views and declares no variables.
 */
public abstract class LayoutPersonCenterUserInfoBinding extends ViewDataBinding {
  protected LayoutPersonCenterUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
