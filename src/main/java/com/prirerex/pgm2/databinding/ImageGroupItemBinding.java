/*
 * Abstract binding type for the image_group_item layout: a groupTitle text view, an
 * imageRecyclerview and two bindable variables, a PgItemClickListener for the camera action and
 * the group id given to it on a click. The setters are abstract and the getters return the last
 * value set, null until then. Every static inflate and bind overload targets
 * R.layout.image_group_item, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;

public abstract class ImageGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView groupTitle;

  @NonNull
  public final RecyclerView imageRecyclerview;

  /**
   * Read by the concrete class when the camera view is clicked, not when binding.
   */
  @Bindable
  protected PgItemClickListener mCameraClickListener;

  /**
   * Boxed, so it may be null; it is passed as is to the camera listener.
   */
  @Bindable
  protected Integer mImageGroupId;

  /**
   * groupTitle and imageRecyclerview are handed in by the concrete class after mapping the layout.
   */
  protected ImageGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView groupTitle, RecyclerView imageRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
    this.imageRecyclerview = imageRecyclerview;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind.
   */
  public abstract void setCameraClickListener(@Nullable PgItemClickListener cameraClickListener);

  @Nullable
  public PgItemClickListener getCameraClickListener() {
    return mCameraClickListener;
  }

  public abstract void setImageGroupId(@Nullable Integer imageGroupId);

  @Nullable
  public Integer getImageGroupId() {
    return mImageGroupId;
  }

  @NonNull
  public static ImageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so binding adapters come from the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageGroupItemBinding>inflateInternal(inflater, R.layout.image_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view to a container.
    return ViewDataBinding.<ImageGroupItemBinding>inflateInternal(inflater, R.layout.image_group_item, null, false, component);
  }

  public static ImageGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from image_group_item.
    return (ImageGroupItemBinding)bind(component, view, R.layout.image_group_item);
  }
}
