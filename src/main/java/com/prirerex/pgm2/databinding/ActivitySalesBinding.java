/*
 * Gives typed access to the sales layout, R.layout.activity_sales, and the static ways to create
 * it or attach to it. Inflate overloads that take no component pass DataBindingUtil's default one,
 * so every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. Two variables, a view model and a customer, are stored through abstract setters and
 * read back through plain getters.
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

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.sales.SalesViewModel;

/**
 * Views of activity_sales: toolbar include, list of sale lines and loading overlay, plus the
 * bindable view model and the visited customer.
 */
public abstract class ActivitySalesBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout, with its own views and variables, not a plain view.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Null until setViewModel runs; clicks and loading state are read from whatever is stored here.
   */
  @Bindable
  protected SalesViewModel mViewModel;

  /**
   * The sales subclass reads only the name, and only when setCustomer or a full refresh marks it.
   * Changes made inside the object after it is set are not shown.
   */
  @Bindable
  protected Customer mCustomer;

  /**
   * Subclasses pass in views they have already located; _localFieldCount is two for the sales
   * subclass.
   */
  protected ActivitySalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbarBinding layoutToolbar, FrameLayout prgLoading, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar binding as a child, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.layoutToolbar);
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable SalesViewModel viewModel);

  @Nullable
  public SalesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent of
   * the inflated tree.
   */
  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesBinding>inflateInternal(inflater, R.layout.activity_sales, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesBinding>inflateInternal(inflater, R.layout.activity_sales, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_sales.
   */
  public static ActivitySalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalesBinding)bind(component, view, R.layout.activity_sales);
  }
}
