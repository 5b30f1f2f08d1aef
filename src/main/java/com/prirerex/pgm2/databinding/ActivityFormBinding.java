/*
 * Abstract binding for the form screen: it holds the views that expressions or callers need, the
 * included toolbar binding and the FormViewModel, and offers static factories that inflate the
 * activity_form layout or bind a view that already exists. The concrete setViewModel and all
 * refresh logic live in ActivityFormBindingImpl. Every factory path goes through ViewDataBinding,
 * using either the default component or one passed in explicitly.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.form.FormViewModel;

public abstract class ActivityFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView customerName;

  @NonNull
  public final MaterialTextView formName;

  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Assigned only through setViewModel; getViewModel returns it as is and may return null.
   */
  @Bindable
  protected FormViewModel mViewModel;

  protected ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, FrameLayout container, MaterialTextView customerName,
      MaterialTextView formName, MyToolbarBinding layoutToolbar, LinearLayout loginLayout,
      FrameLayout prgLoading, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.container = container;
    this.customerName = customerName;
    this.formName = formName;
    this.layoutToolbar = layoutToolbar;
    // Marks the toolbar as contained in this binding, so its rebind requests go through this one.
    setContainedBinding(this.layoutToolbar);
    this.loginLayout = loginLayout;
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent; when attachToRoot is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, null, false, component);
  }

  public static ActivityFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_form.
    return (ActivityFormBinding)bind(component, view, R.layout.activity_form);
  }
}
