/*
 * Declares typed references to the checkout layout's views and its included toolbar binding, plus
 * the bindable CheckoutViewModel property, leaving setViewModel to a concrete subclass. The
 * inflate overloads create views from R.layout.activity_checkout, and the bind overloads attach to
 * a view that already exists. The overloads without a component argument delegate with
 * DataBindingUtil's default component.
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
import com.prirerex.pgm2.ui.checkout.CheckoutViewModel;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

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
   * The subclass's setViewModel writes this field and getViewModel reads it. It stays null until a
   * model is set.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, FrameLayout container, MaterialTextView customerName,
      LinearLayout fullImageLayout, AppCompatImageView ivClose, AppCompatImageView ivFullImage,
      MyToolbarBinding layoutToolbar, LinearLayout loginLayout, FrameLayout prgLoading,
      RecyclerView recyclerview, MaterialTextView top, MaterialTextView tvDate,
      MaterialTextView tvDateTime, MaterialTextView tvMonth, MaterialTextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.container = container;
    this.customerName = customerName;
    this.fullImageLayout = fullImageLayout;
    this.ivClose = ivClose;
    this.ivFullImage = ivFullImage;
    this.layoutToolbar = layoutToolbar;
    // Registers the included toolbar binding as a child of this binding.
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

  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from activity_checkout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
