/*
 * Abstract binding for the my_toolbar layout whose one exposed view is the Toolbar field, assigned
 * once by the constructor. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.my_toolbar, and the shorter ones supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

/**
 * Binding for the my_toolbar layout that screens include as layout_toolbar. Its root is the
 * Toolbar; the title TextView m_title inside it is looked up by id. No variables.
 */
public abstract class MyToolbarBinding extends ViewDataBinding {
  /**
   * Final and non-null: a subclass must pass the Toolbar it mapped from the inflated view.
   */
  @NonNull
  public final Toolbar toolbar;

  protected MyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; either way a non-null root provides the
    // layout params.
    return ViewDataBinding.<MyToolbarBinding>inflateInternal(inflater, R.layout.my_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout params.
    return ViewDataBinding.<MyToolbarBinding>inflateInternal(inflater, R.layout.my_toolbar, null, false, component);
  }

  public static MyToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_toolbar; the layout id picks the binding
    // class.
    return (MyToolbarBinding)bind(component, view, R.layout.my_toolbar);
  }
}
