/*
 * Abstract binding for the news_group layout that exposes its RecyclerView and one bindable
 * NewsGroup model. getModel returns the protected field that subclass setters write, so it is null
 * until setModel runs. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.news_group, and the short ones pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.model.NewsGroup;

public abstract class NewsGroupBinding extends ViewDataBinding {
  /**
   * Final and set by the constructor from the mapped view; this binding gives it no adapter or
   * data, so callers must configure it.
   */
  @NonNull
  public final RecyclerView newsRecycler;

  @Bindable
  protected NewsGroup mModel;

  protected NewsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRecycler = newsRecycler;
  }

  /**
   * Implementations store the group, set the model bit and request a rebind.
   */
  public abstract void setModel(@Nullable NewsGroup model);

  @Nullable
  public NewsGroup getModel() {
    return mModel;
  }

  @NonNull
  public static NewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a non-null root supplies layout params either way.
    return ViewDataBinding.<NewsGroupBinding>inflateInternal(inflater, R.layout.news_group, root, attachToRoot, component);
  }

  @NonNull
  public static NewsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsGroupBinding>inflateInternal(inflater, R.layout.news_group, null, false, component);
  }

  public static NewsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_group.
    return (NewsGroupBinding)bind(component, view, R.layout.news_group);
  }
}
