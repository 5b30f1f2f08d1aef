/*
 * Declares the typed binding for the news_video_item layout, publishing a copy button, a link text
 * view and a YouTubePlayerView alongside three bindable variables: a NewsMedia model, a list
 * position and a PgItemClickListener. A subclass implements the setters and passes the three views
 * through the constructor in that order. The static inflate and bind factories all resolve to
 * R.layout.news_video_item through ViewDataBinding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.youtube.player.YouTubePlayerView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.NewsMedia;

public abstract class NewsVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialTextView link;

  @NonNull
  public final YouTubePlayerView youtube;

  @Bindable
  protected NewsMedia mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PgItemClickListener mItemClicklistener;

  /**
   * Argument order matches the subclass's binding slots: button from slot 1, link text from slot
   * 2, player from slot 3.
   */
  protected NewsVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCopy, MaterialTextView link, YouTubePlayerView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.link = link;
    this.youtube = youtube;
  }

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
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsVideoItemBinding>inflateInternal(inflater, R.layout.news_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsVideoItemBinding>inflateInternal(inflater, R.layout.news_video_item, null, false, component);
  }

  @NonNull
  public static NewsVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsVideoItemBinding)bind(component, view, R.layout.news_video_item);
  }
}
