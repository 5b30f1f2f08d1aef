/*
 * Declares the typed binding for the news_item layout, holding a News model, a list position and a
 * PgItemClickListener as bindable variables whose setters a subclass supplies. Unlike the media
 * item bindings it publishes no view fields, so its subclass keeps the views private. The inflate
 * and bind factories all resolve to R.layout.news_item through ViewDataBinding.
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

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.News;

public abstract class NewsItemBinding extends ViewDataBinding {
  @Bindable
  protected News mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PgItemClickListener mItemClickListener;

  /**
   * Takes no view arguments, since no view in news_item is exposed as a field.
   */
  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable News model);

  @Nullable
  public News getModel() {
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

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, component);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemBinding)bind(component, view, R.layout.news_item);
  }
}
