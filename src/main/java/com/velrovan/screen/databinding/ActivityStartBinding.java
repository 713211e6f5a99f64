package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_start binding. It exposes the container and the skip view and declares no
 * variables.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView skipView;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView skipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.skipView = skipView;
  }
}
