/*
 * Declares the view fields and factory methods for the activity_approve_absent layout. A concrete
 * subclass fills the fields by passing views into the protected constructor and supplies
 * setViewModel. Callers get an instance through inflate or bind, which resolve
 * R.layout.activity_approve_absent, and then read views straight from the public fields. The view
 * model is kept in the @Bindable field mViewModel.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentViewModel;

/**
 * Views of activity_approve_absent: month and year pickers, the list of customers with their
 * leave, the reject-reason panel, the toolbar include and the loading overlay.
 */
public abstract class ActivityApproveAbsentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView approveCustomerRecyclerview;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etRejectReason;

  /**
   * This is the binding object of the included toolbar layout, not a View; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final MaterialAutoCompleteTextView monthSpinner;

  /**
   * This is the loading overlay; its visibility is what ActivityApproveAbsentBindingImpl binds to
   * the view model's isLoading flag.
   */
  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final LinearLayout rejectReasonLayout;

  @NonNull
  public final SwipeRefreshLayout swr;

  @NonNull
  public final MaterialTextView tvErrorRejectReason;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialAutoCompleteTextView yearSpinner;

  /**
   * It is null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ApproveAbsentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; it is passed straight to
   * ViewDataBinding.
   */
  protected ActivityApproveAbsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView approveCustomerRecyclerview, MaterialButton btnBack, MaterialButton btnSave,
      TextInputEditText etRejectReason, MyToolbarBinding layoutToolbar,
      MaterialAutoCompleteTextView monthSpinner, FrameLayout prgLoading,
      LinearLayout rejectReasonLayout, SwipeRefreshLayout swr, MaterialTextView tvErrorRejectReason,
      MaterialTextView tvNoData, MaterialAutoCompleteTextView yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveCustomerRecyclerview = approveCustomerRecyclerview;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etRejectReason = etRejectReason;
    this.layoutToolbar = layoutToolbar;
    // This must come after the assignment above, since it is handed this.layoutToolbar and would
    // otherwise receive null.
    setContainedBinding(this.layoutToolbar);
    this.monthSpinner = monthSpinner;
    this.prgLoading = prgLoading;
    this.rejectReasonLayout = rejectReasonLayout;
    this.swr = swr;
    this.tvErrorRejectReason = tvErrorRejectReason;
    this.tvNoData = tvNoData;
    this.yearSpinner = yearSpinner;
  }

  public abstract void setViewModel(@Nullable ApproveAbsentViewModel viewModel);

  @Nullable
  public ApproveAbsentViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityApproveAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as a plain Object and handed to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<ActivityApproveAbsentBinding>inflateInternal(inflater, R.layout.activity_approve_absent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveAbsentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout is inflated detached and the caller must add
    // binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveAbsentBinding>inflateInternal(inflater, R.layout.activity_approve_absent, null, false, component);
  }

  /**
   * The view must be the root of an activity_approve_absent layout.
   */
  public static ActivityApproveAbsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveAbsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the base bind is cast to this type.
    return (ActivityApproveAbsentBinding)bind(component, view, R.layout.activity_approve_absent);
  }
}
