/*
 * Abstract binding for fragment_calendar that exposes the calendar, loading overlay, list and
 * swipe-refresh views as final fields, so holders of the binding can drive them directly. It also
 * holds a ScheduleViewModel whose setter a subclass implements. All the static inflate and bind
 * overloads end in inflateInternal or bind with R.layout.fragment_calendar, and the shorter ones
 * supply DataBindingUtil's default component.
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
import com.prirerex.pgm2.ui.schedule.ScheduleViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Views of fragment_calendar (upcoming visits): calendar, visit list, swipe refresh and loading
 * overlay, plus the bindable schedule view model.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swr;

  /**
   * The field is protected so the subclass setter can assign it and its bind pass can read it.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * The subclass supplies these views from its mapped bindings array. They are assigned once here
   * and never replaced, so references held by callers stay valid for the binding's life.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, FrameLayout prgLoading, RecyclerView recyclerview,
      SwipeRefreshLayout swr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.swr = swr;
  }

  /**
   * The setter is abstract because storing the view model must also flag it dirty and schedule a
   * rebind in the subclass.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated hierarchy is
    // not added to it.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without container layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_calendar layout.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
