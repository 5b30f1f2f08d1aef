/*
 * Abstract binding for the forms list screen: it holds the included toolbar binding, the progress
 * frame, the list and the swipe-refresh layout, plus a FormsViewModel. Its static factories
 * inflate the activity_forms layout or bind a view already inflated from it. The toolbar is
 * registered as a contained binding, and every factory reaches ViewDataBinding with the default
 * component unless one is passed explicitly. setViewModel is abstract and left to a concrete
 * subclass.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.forms.FormsViewModel;

public abstract class ActivityFormsBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swr;

  /**
   * getViewModel returns this as is, and it stays null until it is assigned.
   */
  @Bindable
  protected FormsViewModel mViewModel;

  protected ActivityFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbarBinding layoutToolbar, FrameLayout prgLoading, RecyclerView recyclerview,
      SwipeRefreshLayout swr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // As a contained binding, the toolbar's rebind requests go through this binding.
    setContainedBinding(this.layoutToolbar);
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.swr = swr;
  }

  public abstract void setViewModel(@Nullable FormsViewModel viewModel);

  @Nullable
  public FormsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and it becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityFormsBinding>inflateInternal(inflater, R.layout.activity_forms, null, false, component);
  }

  public static ActivityFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_forms.
    return (ActivityFormsBinding)bind(component, view, R.layout.activity_forms);
  }
}
