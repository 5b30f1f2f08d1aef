/*
 * Abstract binding for fragment_history that exposes its calendar, loading overlay, list,
 * swipe-refresh and three count text views as final fields, for holders of the binding to reach
 * directly. It also holds a ScheduleViewModel whose setter a subclass implements. The constructor
 * takes the views in a fixed order that the subclass must match. All the static inflate and bind
 * overloads end in inflateInternal or bind with R.layout.fragment_history, and the shorter ones
 * pass DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.schedule.ScheduleViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Views of fragment_history (past visits): calendar, the three visit counts, visit list, swipe
 * refresh and loading overlay, plus the bindable schedule view model.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference taken from the
   * binding stays valid for its life.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swr;

  @NonNull
  public final MaterialTextView tvAbsentCount;

  @NonNull
  public final MaterialTextView tvCompleteCount;

  @NonNull
  public final MaterialTextView tvUncompleteCount;

  /**
   * The field is protected so the subclass setter can assign it and its bind pass can read it.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * The argument order must match the parameters. Swapping two of the same-typed text views, such
   * as the absent and complete counts, would still compile but put values in the wrong views.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, FrameLayout prgLoading, RecyclerView recyclerview,
      SwipeRefreshLayout swr, MaterialTextView tvAbsentCount, MaterialTextView tvCompleteCount,
      MaterialTextView tvUncompleteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.swr = swr;
    this.tvAbsentCount = tvAbsentCount;
    this.tvCompleteCount = tvCompleteCount;
    this.tvUncompleteCount = tvUncompleteCount;
  }

  /**
   * The setter is abstract because storing the view model must also be recorded by the subclass
   * for its next bind.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with DataBindingUtil's default component; the component overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated layout is not
    // added to it.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without container layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_history layout.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
