/*
 * Abstract binding for fragment_capture that exposes no views and holds only a CaptureViewModel,
 * whose setter a subclass implements. All the static inflate and bind overloads end in
 * inflateInternal or bind with R.layout.fragment_capture, and the shorter ones pass
 * DataBindingUtil's default component.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.capture.CaptureViewModel;

/**
 * Binding of fragment_capture. No views are exposed; it only holds the capture view model.
 */
public abstract class FragmentCaptureBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass setter can assign it directly.
   */
  @Bindable
  protected CaptureViewModel mViewModel;

  /**
   * FragmentCaptureBindingImpl passes 0 for _localFieldCount because it watches no observable
   * fields.
   */
  protected FragmentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setter is abstract, so the subclass decides whether storing the view model also schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable CaptureViewModel viewModel);

  @Nullable
  public CaptureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated layout is not
    // added to it.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without container layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, null, false, component);
  }

  public static FragmentCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_capture layout.
    return (FragmentCaptureBinding)bind(component, view, R.layout.fragment_capture);
  }
}
