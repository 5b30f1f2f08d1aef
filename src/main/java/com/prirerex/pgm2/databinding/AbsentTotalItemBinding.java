/*
 * Base binding for the leave totals row: it holds the total and type text views and has no
 * variables. Every inflate and bind overload ends in ViewDataBinding with layout
 * absent_total_item, and the overloads without a component use DataBindingUtil's default one.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;

/**
 * Row of the leave totals (absent_total_item). The adapter writes both texts itself; there are no
 * variables.
 */
public abstract class AbsentTotalItemBinding extends ViewDataBinding {
  /**
   * The total text view, filled by whoever uses the binding.
   */
  @NonNull
  public final MaterialTextView tvAbsentTotal;

  /**
   * The type text view, filled by whoever uses the binding.
   */
  @NonNull
  public final MaterialTextView tvAbsentType;

  /**
   * The subclass passes the slot views in the order total, then type.
   */
  protected AbsentTotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvAbsentTotal, MaterialTextView tvAbsentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbsentTotal = tvAbsentTotal;
    this.tvAbsentType = tvAbsentType;
  }

  @NonNull
  public static AbsentTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbsentTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<AbsentTotalItemBinding>inflateInternal(inflater, R.layout.absent_total_item, root, attachToRoot, component);
  }

  @NonNull
  public static AbsentTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbsentTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AbsentTotalItemBinding>inflateInternal(inflater, R.layout.absent_total_item, null, false, component);
  }

  /**
   * The view must have been inflated from absent_total_item.
   */
  public static AbsentTotalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbsentTotalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout.
    return (AbsentTotalItemBinding)bind(component, view, R.layout.absent_total_item);
  }
}
