/*
 * Declares typed view fields and a view model slot for the visit calendar layout and leaves the
 * binding logic to a subclass that implements setViewModel. The static inflate and bind methods
 * pass R.layout.fragment_visit_calendar to ViewDataBinding, which builds the concrete binding and
 * returns it as this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel;

public abstract class FragmentVisitCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final SwipeRefreshLayout swr;

  @NonNull
  public final MaterialTextView tvDate;

  @Bindable
  protected VisitPlanViewModel mViewModel;

  /**
   * Only stores the views it is given, so each argument must be the view meant for its field;
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected FragmentVisitCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, FrameLayout prgLoading, RecyclerView recyclerview,
      LinearLayout row, SwipeRefreshLayout swr, MaterialTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.row = row;
    this.swr = swr;
    this.tvDate = tvDate;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns, and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VisitPlanViewModel viewModel);

  @Nullable
  public VisitPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root supplies layout parameters
   * only.
   */
  @NonNull
  public static FragmentVisitCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCalendarBinding>inflateInternal(inflater, R.layout.fragment_visit_calendar, root, attachToRoot, component);
  }

  /**
   * With no parent, inflateInternal gets a null root and false, so layout parameters that need a
   * parent are not applied to the layout's root.
   */
  @NonNull
  public static FragmentVisitCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCalendarBinding>inflateInternal(inflater, R.layout.fragment_visit_calendar, null, false, component);
  }

  /**
   * Binds an already inflated fragment_visit_calendar view using the default component.
   */
  public static FragmentVisitCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitCalendarBinding)bind(component, view, R.layout.fragment_visit_calendar);
  }
}
