/*
 * Base binding for the leave screen layout, with each view as a public field that the activity
 * reads directly. The toolbar is an included layout with its own binding, which is linked to this
 * one. setViewModel is left to the subclass, and every inflate and bind overload ends in
 * ViewDataBinding with layout activity_absent.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.absent.AbsentViewModel;

/**
 * Views of activity_absent: month and year pickers, the totals and leave lists, the toolbar
 * include and the loading overlay, plus the bindable view model.
 */
public abstract class ActivityAbsentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView absentListRecyclerview;

  @NonNull
  public final RecyclerView absentTotalRecyclerview;

  /**
   * Binding of the included toolbar layout; its views are reached through it.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final MaterialAutoCompleteTextView monthSpinner;

  /**
   * The loading overlay, to be shown or hidden by the activity or by binding expressions in the
   * subclass.
   */
  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final MaterialAutoCompleteTextView yearSpinner;

  /**
   * Written through setViewModel in the subclass.
   */
  @Bindable
  protected AbsentViewModel mViewModel;

  /**
   * Called by the subclass with the views it found. _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ActivityAbsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView absentListRecyclerview, RecyclerView absentTotalRecyclerview,
      MyToolbarBinding layoutToolbar, MaterialAutoCompleteTextView monthSpinner,
      FrameLayout prgLoading, MaterialAutoCompleteTextView yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentListRecyclerview = absentListRecyclerview;
    this.absentTotalRecyclerview = absentTotalRecyclerview;
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the parent of the toolbar's binding, so the toolbar's pending bindings
    // are run along with this binding's.
    setContainedBinding(this.layoutToolbar);
    this.monthSpinner = monthSpinner;
    this.prgLoading = prgLoading;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Implemented by the subclass, which stores the view model and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable AbsentViewModel viewModel);

  @Nullable
  public AbsentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAbsentBinding>inflateInternal(inflater, R.layout.activity_absent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAbsentBinding>inflateInternal(inflater, R.layout.activity_absent, null, false, component);
  }

  /**
   * The view must have been inflated from activity_absent.
   */
  public static ActivityAbsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout.
    return (ActivityAbsentBinding)bind(component, view, R.layout.activity_absent);
  }
}
