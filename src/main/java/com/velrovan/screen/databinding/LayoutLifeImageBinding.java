package com.velrovan.screen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layout_life_image binding. The layout has no bound views and declares no variables.
 */
public abstract class LayoutLifeImageBinding extends ViewDataBinding {
  protected LayoutLifeImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
