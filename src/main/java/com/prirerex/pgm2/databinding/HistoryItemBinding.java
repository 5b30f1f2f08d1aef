/*
 * Abstract binding type for the history_item layout: it exposes the row container, tvDate and
 * tvStatus, and holds a bindable CheckInOutItem model whose setter is left to the concrete class.
 * getModel returns the last model set, null until one is. The static inflate and bind overloads
 * all target R.layout.history_item, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.prirerex.pgm2.ui.base.model.CheckInOutItem;

public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Written by the concrete setModel, which also notifies the change and schedules a rebind.
   */
  @Bindable
  protected CheckInOutItem mModel;

  /**
   * The view references come from the concrete class after it maps the layout; _localFieldCount is
   * how many observable fields it watches.
   */
  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout row, MaterialTextView tvDate, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable CheckInOutItem model);

  @Nullable
  public CheckInOutItem getModel() {
    return mModel;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so binding adapters come from the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned view has no parent and must be added by
    // the caller.
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, null, false, component);
  }

  public static HistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from history_item.
    return (HistoryItemBinding)bind(component, view, R.layout.history_item);
  }
}
