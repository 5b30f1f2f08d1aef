/*
 * Base type for the sales_item row's binding: it exposes the delete button and keeps four bindable
 * values, a SaleTransaction model, an Integer position and separate delete and edit click
 * listeners. A subclass implements the setters and wires the clicks. The static inflate and bind
 * methods pass DataBindingUtil's default component to the deprecated overloads, which use
 * R.layout.sales_item and cast the result to this type.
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

public abstract class SalesItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnDelete;
    /**
     * Null until setModel; the subclass reads the product name, quantity and product id from it.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.base.model.SaleTransaction mModel;
    /**
     * An Integer rather than an int, so it can be null; the subclass passes it to the listeners as
     * is.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    /**
     * The delete and edit listeners have the same type; which one fires depends only on which view
     * was clicked.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.base.listener.PgItemClickListener mDeleteItemClicklistener;
    @Bindable
    protected com.prirerex.pgm2.ui.base.listener.PgItemClickListener mEditItemClicklistener;
    protected SalesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnDelete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
    }
    /**
     * Each implementation stores the value, sets its own dirty bit and requests a rebind.
     */
    public abstract void setModel(@Nullable com.prirerex.pgm2.ui.base.model.SaleTransaction Model);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setDeleteItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener DeleteItemClicklistener);
    public abstract void setEditItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener EditItemClicklistener);
    @Nullable
    public com.prirerex.pgm2.ui.base.model.SaleTransaction getModel() {
        return mModel;
    }
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @Nullable
    public com.prirerex.pgm2.ui.base.listener.PgItemClickListener getDeleteItemClicklistener() {
        return mDeleteItemClicklistener;
    }
    @Nullable
    public com.prirerex.pgm2.ui.base.listener.PgItemClickListener getEditItemClicklistener() {
        return mEditItemClicklistener;
    }
    @NonNull
    public static SalesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the row view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SalesItemBinding)inflateInternal(inflater, R.layout.sales_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SalesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row comes back detached.
        return (SalesItemBinding)inflateInternal(inflater, R.layout.sales_item, null, false, bindingComponent);
    }
    @NonNull
    public static SalesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalesItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the cast holds only for a view inflated from sales_item.
        return (SalesItemBinding)bind(bindingComponent, view, R.layout.sales_item);
    }
}
