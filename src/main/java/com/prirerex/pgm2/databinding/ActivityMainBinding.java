/*
 * Gives typed access to the main screen's layout, R.layout.activity_main, and the static ways to
 * create it or attach to it. Inflate overloads that take no component pass DataBindingUtil's
 * default one, so every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The included toolbar is exposed as a binding of its own, and the main view
 * model is stored through the abstract setter.
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.customview.CustomViewPager;
import com.prirerex.pgm2.ui.main.MainViewModel;

/**
 * Typed views of activity_main: toolbar include, bottom navigation, page pager and loading
 * overlay, plus the bindable main view model.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout, with its own views and variables, rather than a
   * plain view.
   */
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final CustomViewPager pagerMain;

  @NonNull
  public final FrameLayout prgLoading;

  /**
   * Null until setMainViewModel runs; getMainViewModel returns whatever was last stored here.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Subclasses pass in views they have already located. The fields are final, so a binding never
   * swaps them afterwards.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbarBinding layoutToolbar, BottomNavigationView navigation, CustomViewPager pagerMain,
      FrameLayout prgLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar binding as a child, so the toolbar's rebind requests go through this
    // binding instead of being handled alone.
    setContainedBinding(this.layoutToolbar);
    this.navigation = navigation;
    this.pagerMain = pagerMain;
    this.prgLoading = prgLoading;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent of
   * the inflated tree.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
