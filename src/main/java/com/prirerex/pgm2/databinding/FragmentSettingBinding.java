/*
 * Holds typed references to the settings screen's views and a slot for a SettingViewModel. The
 * views include profile image and icons, text views for name, position, contact details and
 * version, menu buttons and a loading overlay. Static factories inflate or bind fragment_setting
 * and return the concrete binding. Unlike the toolbar layouts, this layout has no included
 * binding, so the constructor only stores the views the subclass passes in.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivIcEmail;

  @NonNull
  public final AppCompatImageView ivIcLocation;

  @NonNull
  public final AppCompatImageView ivIcMobile;

  @NonNull
  public final AppCompatImageView ivIcProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final MaterialButton menuAbsent;

  @NonNull
  public final MaterialButton menuAbsentSup;

  @NonNull
  public final MaterialButton menuReport;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final MaterialTextView titleProfile;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvFullname;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvPosition;

  @NonNull
  public final MaterialTextView version;

  /**
   * The subclass's setViewModel writes this; getViewModel reads it back.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Views arrive in the order of the parameters, which is alphabetical by field name. Many
   * neighbours share a type, so a swapped argument in the subclass call still compiles but
   * misplaces views.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, FrameLayout container, AppCompatImageView ivIcEmail, AppCompatImageView ivIcLocation, AppCompatImageView ivIcMobile, AppCompatImageView ivIcProfile, AppCompatImageView ivProfile, RelativeLayout layoutCamera, RelativeLayout layoutMobile, MaterialButton menuAbsent, MaterialButton menuAbsentSup, MaterialButton menuReport, FrameLayout prgLoading, MaterialTextView titleProfile, MaterialTextView tvEmail, MaterialTextView tvFullname, MaterialTextView tvLocation, MaterialTextView tvMobile, MaterialTextView tvPosition, MaterialTextView version) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.container = container;
    this.ivIcEmail = ivIcEmail;
    this.ivIcLocation = ivIcLocation;
    this.ivIcMobile = ivIcMobile;
    this.ivIcProfile = ivIcProfile;
    this.ivProfile = ivProfile;
    this.layoutCamera = layoutCamera;
    this.layoutMobile = layoutMobile;
    this.menuAbsent = menuAbsent;
    this.menuAbsentSup = menuAbsentSup;
    this.menuReport = menuReport;
    this.prgLoading = prgLoading;
    this.titleProfile = titleProfile;
    this.tvEmail = tvEmail;
    this.tvFullname = tvFullname;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvPosition = tvPosition;
    this.version = version;
  }

  /**
   * Concrete bindings decide whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_setting; the cast relies on that layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
