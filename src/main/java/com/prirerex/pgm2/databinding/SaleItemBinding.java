/*
 * Declares the typed binding for the sale_item layout. It holds a TextRoundCornerProgressBar and
 * one bindable SaleTransaction model, whose setter is left abstract. The inflate and bind
 * overloads route to ViewDataBinding with R.layout.sale_item. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.prirerex.pgm2.ui.base.model.SaleTransaction;
import com.prirerex.pgm2.ui.base.roundprogressbar.TextRoundCornerProgressBar;

public abstract class SaleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextRoundCornerProgressBar saleQtyTarget;
    /**
     * Set through the subclass's setModel and returned unchanged by getModel.
     */
    @Bindable
    protected SaleTransaction mModel;
    /**
     * The subclass supplies saleQtyTarget from its bindings array. _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected SaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextRoundCornerProgressBar saleQtyTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saleQtyTarget = saleQtyTarget;
    }
    public abstract void setModel(@Nullable SaleTransaction model);
    @Nullable
    public SaleTransaction getModel() {
        return mModel;
    }
    @NonNull
    public static SaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view joins root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static SaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SaleItemBinding>inflateInternal(inflater, R.layout.sale_item, root, attachToRoot, component);
    }
    @NonNull
    public static SaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static SaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view.
        return ViewDataBinding.<SaleItemBinding>inflateInternal(inflater, R.layout.sale_item, null, false, component);
    }
    @NonNull
    public static SaleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static SaleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing sale_item view. The cast expects a view from that layout.
        return (SaleItemBinding)bind(component, view, R.layout.sale_item);
    }
}
