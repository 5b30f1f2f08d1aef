/*
 * Exposes the views of the visit edit layout as public final fields, together with a
 * VisitPlanViewModel slot for data binding. The views are two calendars, a date-change panel, a
 * close icon, a loading frame, a list inside a pull-to-refresh container and two labels. A
 * subclass supplies setViewModel and the binding logic. The static inflate and bind methods pass
 * R.layout.fragment_visit_edit to ViewDataBinding, which creates that subclass and returns it as
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel;

public abstract class FragmentVisitEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final MaterialCalendarView changeCalendar;

  @NonNull
  public final RelativeLayout changeDateLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swr;

  @NonNull
  public final MaterialTextView tvAddVisitPlan;

  @NonNull
  public final MaterialTextView tvSelectedDate;

  @Bindable
  protected VisitPlanViewModel mViewModel;

  /**
   * Argument order matters: the two MaterialCalendarView and the two MaterialTextView parameters
   * have the same types, so swapping either pair would still compile but bind the wrong views.
   */
  protected FragmentVisitEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, MaterialCalendarView changeCalendar,
      RelativeLayout changeDateLayout, AppCompatImageView close, FrameLayout prgLoading,
      RecyclerView recyclerview, SwipeRefreshLayout swr, MaterialTextView tvAddVisitPlan,
      MaterialTextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.changeCalendar = changeCalendar;
    this.changeDateLayout = changeDateLayout;
    this.close = close;
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.swr = swr;
    this.tvAddVisitPlan = tvAddVisitPlan;
    this.tvSelectedDate = tvSelectedDate;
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
  public static FragmentVisitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitEditBinding>inflateInternal(inflater, R.layout.fragment_visit_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so layout parameters that need a parent are not applied to the
   * layout's root.
   */
  @Deprecated
  @NonNull
  public static FragmentVisitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitEditBinding>inflateInternal(inflater, R.layout.fragment_visit_edit, null, false, component);
  }

  /**
   * Binds an already inflated fragment_visit_edit view using the default component.
   */
  public static FragmentVisitEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitEditBinding)bind(component, view, R.layout.fragment_visit_edit);
  }
}
