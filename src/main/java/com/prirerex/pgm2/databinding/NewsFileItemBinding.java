/*
 * Abstract binding for the news_file_item layout carrying three bindable values: a NewsMedia
 * model, an Integer position and a PgItemClickListener. The getters read protected fields that
 * only the setter implementations write, so each getter returns null until its setter has run. All
 * inflate and bind overloads end in ViewDataBinding calls with R.layout.news_file_item, and the
 * short forms use the default DataBindingUtil component.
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
import com.prirerex.pgm2.ui.base.model.NewsMedia;

public abstract class NewsFileItemBinding extends ViewDataBinding {
  /**
   * Subclass setters assign these fields and raise the matching property-change notification.
   */
  @Bindable
  protected NewsMedia mModel;

  /**
   * Boxed, so null is possible; a click passes it on unchanged.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PgItemClickListener mItemClicklistener;

  protected NewsFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; null is accepted.
   */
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
  public static NewsFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a non-null root supplies layout params either way.
    return ViewDataBinding.<NewsFileItemBinding>inflateInternal(inflater, R.layout.news_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFileItemBinding>inflateInternal(inflater, R.layout.news_file_item, null, false, component);
  }

  public static NewsFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_file_item.
    return (NewsFileItemBinding)bind(component, view, R.layout.news_file_item);
  }
}
