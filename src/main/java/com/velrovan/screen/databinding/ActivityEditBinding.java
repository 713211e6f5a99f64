/*
 * Abstract data-binding class for the activity_edit layout. It holds final references to the back
 * icon, the head photo, and for each profile field a TextView with the value plus the
 * RelativeLayout row around it. It also holds one bindable EditHandler variable. The static
 * inflate and bind factories all resolve to ViewDataBinding with R.layout.activity_edit, and the
 * concrete subclass they return implements setEditHandler and wires the handler to the views.
 */
package com.velrovan.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.R;
import com.velrovan.screen.ac.WBYEdit;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView birth;

  /**
   * Each field has a row container, the one that receives clicks, paired with a TextView that
   * holds the shown value.
   */
  @NonNull
  public final RelativeLayout birthRl;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final TextView education;

  @NonNull
  public final RelativeLayout educationRl;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView height;

  @NonNull
  public final RelativeLayout heightRl;

  @NonNull
  public final TextView home;

  @NonNull
  public final RelativeLayout homeRl;

  @NonNull
  public final TextView job;

  @NonNull
  public final RelativeLayout jobRl;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout nickRl;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexRl;

  @NonNull
  public final TextView socialWill;

  @NonNull
  public final RelativeLayout socialWillRl;

  /**
   * Written only by the subclass's setEditHandler, which also marks the binding dirty;
   * getEditHandler just returns it.
   */
  @Bindable
  protected WBYEdit.EditHandler mEditHandler;

  /**
   * Views arrive already cast by the subclass from its bindings array, in this parameter order;
   * reordering parameters here means reordering those casts too.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView birth, RelativeLayout birthRl, TextView city,
      RelativeLayout cityRl, TextView education, RelativeLayout educationRl, ImageView headPhoto,
      RelativeLayout headRl, TextView height, RelativeLayout heightRl, TextView home,
      RelativeLayout homeRl, TextView job, RelativeLayout jobRl, TextView nick,
      RelativeLayout nickRl, TextView sex, RelativeLayout sexRl, TextView socialWill,
      RelativeLayout socialWillRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birth = birth;
    this.birthRl = birthRl;
    this.city = city;
    this.cityRl = cityRl;
    this.education = education;
    this.educationRl = educationRl;
    this.headPhoto = headPhoto;
    this.headRl = headRl;
    this.height = height;
    this.heightRl = heightRl;
    this.home = home;
    this.homeRl = homeRl;
    this.job = job;
    this.jobRl = jobRl;
    this.nick = nick;
    this.nickRl = nickRl;
    this.sex = sex;
    this.sexRl = sexRl;
    this.socialWill = socialWill;
    this.socialWillRl = socialWillRl;
  }

  public abstract void setEditHandler(@Nullable WBYEdit.EditHandler editHandler);

  @Nullable
  public WBYEdit.EditHandler getEditHandler() {
    return mEditHandler;
  }

  /**
   * Inflates activity_edit into root using the default binding component; attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  /**
   * Wraps an already inflated activity_edit view instead of inflating a new one.
   */
  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_edit, the layout id passed
    // here.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
