/*
 * Holds the views of the check-in layout as public final fields and offers inflate and bind
 * factories that resolve R.layout.activity_checkin. A subclass passes the views into the protected
 * constructor and implements setViewModel, which stores the CheckinViewModel in mViewModel for
 * getViewModel to return. The included toolbar is kept as a MyToolbarBinding rather than a view,
 * and it is linked as a contained binding at construction.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.checkin.CheckinViewModel;

/**
 * Inflating or binding activity_checkin gives an instance of this type. The view fields are
 * filled once in the constructor and never reassigned.
 */
public abstract class ActivityCheckinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckin;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * It is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cameraMask;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView customerName;

  @NonNull
  public final LinearLayout fullImageLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFullImage;

  /**
   * This is the binding of the included toolbar; its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialTextView top;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDateTime;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected CheckinViewModel mViewModel;

  /**
   * The subclass decides which view goes to which parameter; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCheckin, MaterialButton btnLogin, View cameraMask, FrameLayout container,
      MaterialTextView customerName, LinearLayout fullImageLayout, AppCompatImageView ivClose,
      AppCompatImageView ivFullImage, MyToolbarBinding layoutToolbar, LinearLayout loginLayout,
      FrameLayout prgLoading, RecyclerView recyclerview, MaterialTextView top,
      MaterialTextView tvDate, MaterialTextView tvDateTime, MaterialTextView tvMonth,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckin = btnCheckin;
    this.btnLogin = btnLogin;
    this.cameraMask = cameraMask;
    this.container = container;
    this.customerName = customerName;
    this.fullImageLayout = fullImageLayout;
    this.ivClose = ivClose;
    this.ivFullImage = ivFullImage;
    this.layoutToolbar = layoutToolbar;
    // This is called right after the field is assigned, since it is handed this.layoutToolbar; any
    // earlier and it would receive null.
    setContainedBinding(this.layoutToolbar);
    this.loginLayout = loginLayout;
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  /**
   * It is abstract, so whatever follows a change of view model, such as a rebind, comes from the
   * subclass.
   */
  public abstract void setViewModel(@Nullable CheckinViewModel viewModel);

  @Nullable
  public CheckinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object; this overload is @Deprecated in favour of the ones without
    // a component.
    return ViewDataBinding.<ActivityCheckinBinding>inflateInternal(inflater, R.layout.activity_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so the caller must add the result to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckinBinding>inflateInternal(inflater, R.layout.activity_checkin, null, false, component);
  }

  public static ActivityCheckinBinding bind(@NonNull View view) {
    // The view must be the root of an activity_checkin layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the base bind is cast to this type.
    return (ActivityCheckinBinding)bind(component, view, R.layout.activity_checkin);
  }
}
