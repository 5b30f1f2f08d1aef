/*
 * Holds typed, non-null references to the activity_add_visit_plan views (search field, included
 * toolbar, loading overlay, list and swipe-refresh container) and the AddVisitPlanViewModel
 * variable. Static factories either inflate that layout or attach to an existing view, and all of
 * them end in inflateInternal or bind with R.layout.activity_add_visit_plan. The constructor only
 * stores the views it is given and registers the toolbar binding; storing the model and rebinding
 * belong to the subclass through setViewModel.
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

import com.google.android.material.textfield.TextInputEditText;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.addvisitplan.AddVisitPlanViewModel;

public abstract class ActivityAddVisitPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Binding of the included toolbar layout rather than a plain view; it has its own variables and
   * pending work.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swr;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddVisitPlanViewModel mViewModel;

  /**
   * Views arrive already located and cast, in field order; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ActivityAddVisitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, MyToolbarBinding layoutToolbar, FrameLayout prgLoading,
      RecyclerView recyclerview, SwipeRefreshLayout swr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar as a child binding, so its rebinds are routed through this one.
    setContainedBinding(this.layoutToolbar);
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.swr = swr;
  }

  /**
   * The subclass both stores the model and schedules a rebind; writing mViewModel directly would
   * leave the views stale.
   */
  public abstract void setViewModel(@Nullable AddVisitPlanViewModel viewModel);

  @Nullable
  public AddVisitPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVisitPlanBinding>inflateInternal(inflater, R.layout.activity_add_visit_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVisitPlanBinding>inflateInternal(inflater, R.layout.activity_add_visit_plan, null, false, component);
  }

  @NonNull
  public static ActivityAddVisitPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddVisitPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (ActivityAddVisitPlanBinding)bind(component, view, R.layout.activity_add_visit_plan);
  }
}
