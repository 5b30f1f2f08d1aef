/*
 * Abstract binding for the my_item layout, which exposes no views and no variables. Every inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.my_item. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so the short and long forms
 * differ only in that argument.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public abstract class MyItemBinding extends ViewDataBinding {
  protected MyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the layout inflater: a non-null root supplies layout params, and
    // attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItemBinding>inflateInternal(inflater, R.layout.my_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<MyItemBinding>inflateInternal(inflater, R.layout.my_item, null, false, component);
  }

  public static MyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_item; the layout id tells bind which binding
    // to build.
    return (MyItemBinding)bind(component, view, R.layout.my_item);
  }
}
