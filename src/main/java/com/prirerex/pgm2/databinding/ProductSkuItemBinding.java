/*
 * Declares the typed binding for the product_sku_item layout. It holds the name text view and
 * three bindable values: a position, a ProductSKU model and an item click listener. Their setters
 * are abstract, so the subclass decides which of them schedule a rebind. The inflate and bind
 * overloads route to ViewDataBinding with R.layout.product_sku_item. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.base.listener.PgItemClickListener;
import com.prirerex.pgm2.ui.base.model.ProductSKU;

public abstract class ProductSkuItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    /**
     * Stored by the subclass setters and returned as they are by the getters below. Reading them
     * does not start a bind pass.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ProductSKU mModel;
    @Bindable
    protected PgItemClickListener mItemClicklistener;
    /**
     * The subclass passes in the name view it found in its bindings array. The local field count
     * is forwarded unchanged.
     */
    protected ProductSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setModel(@Nullable ProductSKU model);
    @Nullable
    public ProductSKU getModel() {
        return mModel;
    }
    public abstract void setItemClicklistener(@Nullable PgItemClickListener itemClicklistener);
    @Nullable
    public PgItemClickListener getItemClicklistener() {
        return mItemClicklistener;
    }
    @NonNull
    public static ProductSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated view is
        // added to root or only sized against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ProductSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductSkuItemBinding>inflateInternal(inflater, R.layout.product_sku_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProductSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ProductSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached and the caller must place it.
        return ViewDataBinding.<ProductSkuItemBinding>inflateInternal(inflater, R.layout.product_sku_item, null, false, component);
    }
    @NonNull
    public static ProductSkuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ProductSkuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast expects a product_sku_item view.
        return (ProductSkuItemBinding)bind(component, view, R.layout.product_sku_item);
    }
}
