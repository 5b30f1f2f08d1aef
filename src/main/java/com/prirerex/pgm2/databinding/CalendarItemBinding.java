/*
 * Declares the binding of one plan row, with a bindable CheckInOutPlan model and two public views:
 * the row layout and the date text. getModel returns the stored field, and the abstract setModel
 * is left to the implementing class. The static inflate and bind overloads pass the default
 * component and the calendar_item layout id on to inflateInternal or the base bind.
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
import com.prirerex.pgm2.ui.base.model.CheckInOutPlan;

/**
 * Row of one planned visit (calendar_item): the row, whose background the adapter alternates, and
 * the day text the adapter formats.
 */
public abstract class CalendarItemBinding extends ViewDataBinding {
  /**
   * Both views are public final fields, so code outside the binding can change them directly. This
   * class writes them only in the constructor.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final MaterialTextView tvDate;

  /**
   * Holds whatever setModel stored last, or null before any call.
   */
  @Bindable
  protected CheckInOutPlan mModel;

  /**
   * The base constructor runs first with the component, the root and the local field count. The
   * two views are then stored exactly as passed.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout row, MaterialTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.tvDate = tvDate;
  }

  public abstract void setModel(@Nullable CheckInOutPlan model);

  @Nullable
  public CheckInOutPlan getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned row is detached and must be added by the caller.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
  }

  public static CalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the base bind with the calendar_item layout id and casts the
    // result to this type.
    return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
  }
}
