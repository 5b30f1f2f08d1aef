/*
 * Base binding for the leave row layout: it exposes the row and date views and declares the model
 * and listener setters, which AbsentItemBindingImpl implements. Every inflate and bind overload
 * ends in ViewDataBinding with layout absent_item, passing the default component where the caller
 * gives none.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Absent;

/**
 * Row of the leave list (absent_item): the row itself, whose background the adapter alternates,
 * and the date text the adapter formats. Binds one Absent and the row click listener.
 */
public abstract class AbsentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final MaterialTextView tvAbsentDate;

  /**
   * Written only through setModel in the subclass, which also marks the binding dirty.
   */
  @Bindable
  protected Absent mModel;

  /**
   * Read by the subclass when a row is clicked.
   */
  @Bindable
  protected PgItemClickListener mItemClicklistener;

  /**
   * Called by the subclass with views taken from its binding slots: the root LinearLayout and the
   * date text.
   */
  protected AbsentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout row, MaterialTextView tvAbsentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvAbsentDate = tvAbsentDate;
  }

  /**
   * The implementation stores the model, notifies with id 19 and requests a rebind.
   */
  public abstract void setModel(@Nullable Absent model);

  @Nullable
  public Absent getModel() {
    return mModel;
  }

  /**
   * The implementation stores the listener, notifies with id 16 and requests a rebind.
   */
  public abstract void setItemClicklistener(@Nullable PgItemClickListener itemClicklistener);

  @Nullable
  public PgItemClickListener getItemClicklistener() {
    return mItemClicklistener;
  }

  @NonNull
  public static AbsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<AbsentItemBinding>inflateInternal(inflater, R.layout.absent_item, root, attachToRoot, component);
  }

  @NonNull
  public static AbsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AbsentItemBinding>inflateInternal(inflater, R.layout.absent_item, null, false, component);
  }

  /**
   * The view must have been inflated from absent_item.
   */
  public static AbsentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbsentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for absent_item to this type.
    return (AbsentItemBinding)bind(component, view, R.layout.absent_item);
  }
}
