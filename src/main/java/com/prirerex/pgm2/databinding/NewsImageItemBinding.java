/*
 * Declares the typed binding for the news_image_item layout: it exposes the image view and holds
 * three bindable variables, a NewsMedia model, a list position and a PgItemClickListener, whose
 * setters a subclass must implement. The static inflate and bind factories all resolve to
 * R.layout.news_image_item through ViewDataBinding, either inflating a new view tree or attaching
 * to one that already exists, and return this abstract type.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.NewsMedia;

public abstract class NewsImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @Bindable
  protected NewsMedia mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PgItemClickListener mItemClicklistener;

  protected NewsImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setModel(@Nullable NewsMedia model);

  @Nullable
  public NewsMedia getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemClicklistener(@Nullable PgItemClickListener itemClicklistener);

  @Nullable
  public PgItemClickListener getItemClicklistener() {
    return mItemClicklistener;
  }

  @NonNull
  public static NewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsImageItemBinding>inflateInternal(inflater, R.layout.news_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsImageItemBinding>inflateInternal(inflater, R.layout.news_image_item, null, false, component);
  }

  @NonNull
  public static NewsImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsImageItemBinding)bind(component, view, R.layout.news_image_item);
  }
}
