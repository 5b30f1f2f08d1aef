/*
 * Abstract binding type for the image_item layout: one ivImage view plus four bindable variables,
 * an ImageFile model, a boxed position and two PgItemClickListener values, one for opening the
 * image and one for deleting it. The setters are abstract, and each getter returns the last value
 * set, null until then. The static inflate and bind overloads all target R.layout.image_item, and
 * the ones without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.prirerex.pgm2.ui.base.model.ImageFile;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Read at click time by the concrete class for the image URL and the file id.
   */
  @Bindable
  protected ImageFile mModel;

  /**
   * Boxed, so a click may pass null on to the image listener.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Invoked when ivImage is clicked.
   */
  @Bindable
  protected PgItemClickListener mImageClicklistener;

  /**
   * Invoked when the second image view, the delete control, is clicked.
   */
  @Bindable
  protected PgItemClickListener mDeleteListener;

  /**
   * ivImage is handed in by the concrete class after it maps the layout.
   */
  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setModel(@Nullable ImageFile model);

  @Nullable
  public ImageFile getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setImageClicklistener(@Nullable PgItemClickListener imageClicklistener);

  @Nullable
  public PgItemClickListener getImageClicklistener() {
    return mImageClicklistener;
  }

  public abstract void setDeleteListener(@Nullable PgItemClickListener deleteListener);

  @Nullable
  public PgItemClickListener getDeleteListener() {
    return mDeleteListener;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so binding adapters come from the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root view to a container.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from image_item.
    return (ImageItemBinding)bind(component, view, R.layout.image_item);
  }
}
