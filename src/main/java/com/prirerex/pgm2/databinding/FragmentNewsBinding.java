/*
 * Declares the typed view holder for the news screen layout: a nested toolbar binding, a loading
 * overlay, a list and a swipe-to-refresh container, each set once by the constructor. The static
 * inflate and bind methods all resolve to R.layout.fragment_news through ViewDataBinding. A
 * NewsViewModel is the one bindable variable; it is set through the abstract setViewModel and read
 * back from the shared protected field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.news.NewsViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swr;

  /**
   * Written by the subclass's setViewModel and null until a view model is set.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbarBinding layoutToolbar, FrameLayout prgLoading, RecyclerView recyclerview,
      SwipeRefreshLayout swr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar as a child binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.layoutToolbar);
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.swr = swr;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for an already inflated
    // view.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
