/*
 * Holds typed, non-null references to the views of the activity_add_absent layout and the
 * AddAbsentViewModel variable, and provides static factories that either inflate that layout or
 * attach to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_add_absent, which return the concrete subclass instance. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores views it is handed and registers the included toolbar binding, so all view lookup happens
 * before it runs. Storing the model and rebinding are left to the subclass through the abstract
 * setViewModel.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.addabsent.AddAbsentViewModel;

public abstract class ActivityAddAbsentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSendAbsent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView customerLabel;

  @NonNull
  public final MaterialAutoCompleteTextView customerSpinner;

  @NonNull
  public final TextInputEditText etDetail;

  @NonNull
  public final SwitchCompat fullDaySwitch;

  @NonNull
  public final LinearLayout fullImageLayout;

  @NonNull
  public final MaterialTextView ivCamera;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFullImage;

  /**
   * Binding of the included toolbar layout rather than a plain view; it keeps its own variables
   * and pending work, which this binding forwards to it.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextInputLayout tilCustomer;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final MaterialTextView tvAbsentEnd;

  @NonNull
  public final MaterialTextView tvAbsentEndTime;

  @NonNull
  public final MaterialTextView tvAbsentStart;

  @NonNull
  public final MaterialTextView tvAbsentStartTime;

  @NonNull
  public final MaterialTextView tvAddAbsentDate;

  @NonNull
  public final View tvCustomerDefault;

  @NonNull
  public final MaterialTextView tvImageError;

  @NonNull
  public final MaterialAutoCompleteTextView typeSpinner;

  /**
   * Holds the bound view model; getViewModel returns it as is, so it is null until setViewModel
   * has been called with a model.
   */
  @Bindable
  protected AddAbsentViewModel mViewModel;

  /**
   * Receives views already located and cast by the caller, in the same order as the fields below.
   * _localFieldCount is passed to the base class, which sizes its table of observed objects from
   * it.
   */
  protected ActivityAddAbsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSendAbsent, FrameLayout container,
      MaterialTextView customerLabel, MaterialAutoCompleteTextView customerSpinner,
      TextInputEditText etDetail, SwitchCompat fullDaySwitch, LinearLayout fullImageLayout,
      MaterialTextView ivCamera, AppCompatImageView ivClose, AppCompatImageView ivFullImage,
      MyToolbarBinding layoutToolbar, FrameLayout prgLoading, RecyclerView recyclerview,
      TextInputLayout tilCustomer, TextInputLayout tilType, MaterialTextView tvAbsentEnd,
      MaterialTextView tvAbsentEndTime, MaterialTextView tvAbsentStart,
      MaterialTextView tvAbsentStartTime, MaterialTextView tvAddAbsentDate, View tvCustomerDefault,
      MaterialTextView tvImageError, MaterialAutoCompleteTextView typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSendAbsent = btnSendAbsent;
    this.container = container;
    this.customerLabel = customerLabel;
    this.customerSpinner = customerSpinner;
    this.etDetail = etDetail;
    this.fullDaySwitch = fullDaySwitch;
    this.fullImageLayout = fullImageLayout;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivFullImage = ivFullImage;
    this.layoutToolbar = layoutToolbar;
    // Makes the toolbar binding a child of this one, so rebinds it requests are routed through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutToolbar);
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.tilCustomer = tilCustomer;
    this.tilType = tilType;
    this.tvAbsentEnd = tvAbsentEnd;
    this.tvAbsentEndTime = tvAbsentEndTime;
    this.tvAbsentStart = tvAbsentStart;
    this.tvAbsentStartTime = tvAbsentStartTime;
    this.tvAddAbsentDate = tvAddAbsentDate;
    this.tvCustomerDefault = tvCustomerDefault;
    this.tvImageError = tvImageError;
    this.typeSpinner = typeSpinner;
  }

  /**
   * The subclass both stores the model in mViewModel and schedules a rebind; assigning the field
   * directly would leave the views showing the old model.
   */
  public abstract void setViewModel(@Nullable AddAbsentViewModel viewModel);

  @Nullable
  public AddAbsentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAddAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityAddAbsentBinding>inflateInternal(inflater, R.layout.activity_add_absent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAbsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root view gets no layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAbsentBinding>inflateInternal(inflater, R.layout.activity_add_absent, null, false, component);
  }

  @NonNull
  public static ActivityAddAbsentBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from activity_add_absent instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAbsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (ActivityAddAbsentBinding)bind(component, view, R.layout.activity_add_absent);
  }
}
