/*
 * Declares the typed binding for the product_item layout. It holds the image view and three
 * bindable values: brand id, name and an image click listener. Their setters are abstract, so the
 * subclass decides how each one schedules a rebind. Every static inflate and bind method resolves
 * to a ViewDataBinding call with R.layout.product_item. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ProductItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;
    /**
     * Written by the subclass setters. The getters below return these fields without triggering a
     * rebind.
     */
    @Bindable
    protected Integer mBrandId;
    @Bindable
    protected String mName;
    @Bindable
    protected PgItemClickListener mImageClicklistener;
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    public abstract void setBrandId(@Nullable Integer brandId);
    @Nullable
    public Integer getBrandId() {
        return mBrandId;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setImageClicklistener(@Nullable PgItemClickListener imageClicklistener);
    @Nullable
    public PgItemClickListener getImageClicklistener() {
        return mImageClicklistener;
    }
    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back detached and has no parent-derived
        // layout parameters.
        return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
    }
    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The cast expects that view to come from
        // product_item.
        return (ProductItemBinding)bind(component, view, R.layout.product_item);
    }
}
