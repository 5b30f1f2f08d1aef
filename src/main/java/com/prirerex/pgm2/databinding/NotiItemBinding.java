/*
 * Declares the typed binding for the noti_item layout, exposing a date text view and bindable Noti
 * model, list position and PgItemClickListener variables whose setters a subclass implements. The
 * inflate and bind factories all resolve to R.layout.noti_item through ViewDataBinding, either
 * creating the view tree or binding to one already inflated.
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

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.Noti;

public abstract class NotiItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDate;

  @Bindable
  protected Noti mModel;

  @Bindable
  protected Integer mPosition;

  /**
   * Exposed through getItemClickListener; spelled with a capital L, as in the news item binding.
   */
  @Bindable
  protected PgItemClickListener mItemClickListener;

  protected NotiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setModel(@Nullable Noti model);

  @Nullable
  public Noti getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemClickListener(@Nullable PgItemClickListener itemClickListener);

  @Nullable
  public PgItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static NotiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static NotiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotiItemBinding>inflateInternal(inflater, R.layout.noti_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotiItemBinding>inflateInternal(inflater, R.layout.noti_item, null, false, component);
  }

  @NonNull
  public static NotiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotiItemBinding)bind(component, view, R.layout.noti_item);
  }
}
