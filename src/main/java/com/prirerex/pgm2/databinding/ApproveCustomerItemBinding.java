/*
 * Declares the binding of a customer row, with a bindable ApproveCustomer model and one public
 * RecyclerView. The setter is abstract so the implementing class can flag the model and rebind,
 * and getModel returns the stored field. The static inflate and bind overloads pass the default
 * component and the approve_customer_item layout id on to inflateInternal or the base bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.model.ApproveCustomer;

/**
 * Row of one customer in the approval list (approve_customer_item); the nested list holds its
 * leave requests.
 */
public abstract class ApproveCustomerItemBinding extends ViewDataBinding {
  /**
   * No binding expression fills this list, so it shows nothing until a caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView absentRecyclerview;

  /**
   * Holds the value last passed to setModel, or null before any call. The implementing class reads
   * it only when a rebind sees the model's dirty bit.
   */
  @Bindable
  protected ApproveCustomer mModel;

  /**
   * absentRecyclerview arrives from binding slot 3, which is filled through the id table.
   */
  protected ApproveCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView absentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentRecyclerview = absentRecyclerview;
  }

  public abstract void setModel(@Nullable ApproveCustomer model);

  @Nullable
  public ApproveCustomer getModel() {
    return mModel;
  }

  @NonNull
  public static ApproveCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveCustomerItemBinding>inflateInternal(inflater, R.layout.approve_customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned row is detached and must be added by the caller.
    return ViewDataBinding.<ApproveCustomerItemBinding>inflateInternal(inflater, R.layout.approve_customer_item, null, false, component);
  }

  public static ApproveCustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveCustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the base bind with the approve_customer_item layout id and
    // casts the result to this type.
    return (ApproveCustomerItemBinding)bind(component, view, R.layout.approve_customer_item);
  }
}
