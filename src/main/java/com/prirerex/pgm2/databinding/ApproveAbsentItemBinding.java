/*
 * Declares the binding of one absence-approval row. It has seven views reached by id, a bindable
 * Absent model, and two item-click listeners, one for approve and one for reject. The getters
 * return the stored fields. The setters are abstract so the implementing class can mark them dirty
 * and rebind. The static inflate and bind overloads route through the default component to
 * inflateInternal, or to the base bind, with the approve_absent_item layout id.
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
 * Row of one leave request in the approval list (approve_absent_item), with approve and reject
 * listeners.
 */
public abstract class ApproveAbsentItemBinding extends ViewDataBinding {
  /**
   * actionLayout and statusLayout are exposed, but the implementing class's bindings never write
   * to them, so any change to their visibility or contents comes from outside this binding.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * The model writes no text here. Of these fields, only tvStatus, tvApproveName and
   * tvRejectReason receive model text.
   */
  @NonNull
  public final MaterialTextView tvAbsentDate;

  @NonNull
  public final MaterialTextView tvApproveName;

  @NonNull
  public final MaterialTextView tvColon;

  @NonNull
  public final MaterialTextView tvRejectReason;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Supplies the texts shown in the row. It also supplies the leave id and group name that either
   * listener receives on click.
   */
  @Bindable
  protected Absent mModel;

  /**
   * Both listeners have the same type. The only way to know which button fired is which of the two
   * listeners was called.
   */
  @Bindable
  protected PgItemClickListener mApproveClicklistener;

  @Bindable
  protected PgItemClickListener mRejectClicklistener;

  /**
   * Parameter order must match the implementing class's super call, which passes binding slots 11,
   * 9, 8, 4, 10, 5 and 3 in this order.
   */
  protected ApproveAbsentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, LinearLayout statusLayout, MaterialTextView tvAbsentDate,
      MaterialTextView tvApproveName, MaterialTextView tvColon, MaterialTextView tvRejectReason,
      MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.statusLayout = statusLayout;
    this.tvAbsentDate = tvAbsentDate;
    this.tvApproveName = tvApproveName;
    this.tvColon = tvColon;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the texts update
   * on the next pass.
   */
  public abstract void setModel(@Nullable Absent model);

  @Nullable
  public Absent getModel() {
    return mModel;
  }

  public abstract void setApproveClicklistener(@Nullable PgItemClickListener approveClicklistener);

  @Nullable
  public PgItemClickListener getApproveClicklistener() {
    return mApproveClicklistener;
  }

  public abstract void setRejectClicklistener(@Nullable PgItemClickListener rejectClicklistener);

  @Nullable
  public PgItemClickListener getRejectClicklistener() {
    return mRejectClicklistener;
  }

  @NonNull
  public static ApproveAbsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAbsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveAbsentItemBinding>inflateInternal(inflater, R.layout.approve_absent_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveAbsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApproveAbsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned row is detached, for example until a list adds it.
    return ViewDataBinding.<ApproveAbsentItemBinding>inflateInternal(inflater, R.layout.approve_absent_item, null, false, component);
  }

  public static ApproveAbsentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveAbsentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the base bind with the approve_absent_item layout id and casts
    // the result to this type.
    return (ApproveAbsentItemBinding)bind(component, view, R.layout.approve_absent_item);
  }
}
