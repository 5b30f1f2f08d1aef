/*
 * Gives typed access to the login layout and the static ways to get it: the inflate overloads
 * build R.layout.activity_login, and the bind overloads attach to a view already inflated from
 * that layout. Overloads that take no component pass DataBindingUtil's default one, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * subclass stores the view model through setViewModel, and getViewModel only reads the field it
 * fills.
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

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.login.LoginViewModel;

/**
 * Views of activity_login the screen writes to (error text, version label) and the loading
 * overlay, plus the bindable login view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Overlay whose visibility the subclass sets from the view model's loading flag on each binding
   * pass.
   */
  @NonNull
  public final FrameLayout prgLoading;

  /**
   * Located by view id and not tied to any expression, so nothing in the binding writes to it.
   */
  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView version;

  /**
   * Null until setViewModel runs; the subclass reads it again on every binding pass and every
   * click.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Only a subclass calls this, passing views it has already located; _localFieldCount is the
   * number of observed slots it tracks, which is two for the login subclass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout prgLoading, MaterialTextView tvError, MaterialTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prgLoading = prgLoading;
    this.tvError = tvError;
    this.version = version;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
   * the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, also becomes the parent of
   * the inflated tree.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the tree is not
   * attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
