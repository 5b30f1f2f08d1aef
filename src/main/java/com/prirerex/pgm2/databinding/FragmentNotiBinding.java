/*
 * Declares the typed view references and the view model slot for the notification layout, plus
 * static entry points that inflate or bind fragment_noti. Callers obtain a binding from inflate or
 * bind and then set a view model. A subclass supplies setViewModel and the actual binding passes.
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
import com.prirerex.pgm2.ui.noti.NotiViewModel;

public abstract class FragmentNotiBinding extends ViewDataBinding {
  @NonNull
  public final MyToolbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swr;

  /**
   * The subclass's setViewModel writes this; getViewModel reads it back.
   */
  @Bindable
  protected NotiViewModel mViewModel;

  protected FragmentNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyToolbarBinding layoutToolbar, FrameLayout prgLoading, RecyclerView recyclerview,
      SwipeRefreshLayout swr) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Marks the included toolbar binding as contained in this one, so its rebind requests are
    // scheduled through this parent binding.
    setContainedBinding(this.layoutToolbar);
    this.prgLoading = prgLoading;
    this.recyclerview = recyclerview;
    this.swr = swr;
  }

  public abstract void setViewModel(@Nullable NotiViewModel viewModel);

  @Nullable
  public NotiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNotiBinding>inflateInternal(inflater, R.layout.fragment_noti, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentNotiBinding>inflateInternal(inflater, R.layout.fragment_noti, null, false, component);
  }

  public static FragmentNotiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotiBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_noti; the cast relies on that layout.
    return (FragmentNotiBinding)bind(component, view, R.layout.fragment_noti);
  }
}
