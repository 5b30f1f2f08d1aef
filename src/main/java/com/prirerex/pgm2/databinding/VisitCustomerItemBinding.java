/*
 * Base type for the visit_customer_item row's binding: it exposes the row layout and the delete
 * icon as final fields and keeps a bindable VisitCustomer model, one PgItemClickListener and an
 * Integer position, each set through an abstract setter. The static inflate and bind methods pass
 * DataBindingUtil's default component to the deprecated overloads, which use
 * R.layout.visit_customer_item and cast the result to this type.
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

public abstract class VisitCustomerItemBinding extends ViewDataBinding {
    /**
     * Public and final, so an adapter can reach the row and the delete icon directly, for example
     * to set its own click handling.
     */
    @NonNull
    public final android.widget.RelativeLayout row;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvDelete;
    @Bindable
    protected com.prirerex.pgm2.ui.base.model.VisitCustomer mModel;
    /**
     * One listener for the whole row, unlike the separate delete and edit listeners of the sales
     * row.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.base.listener.PgItemClickListener mListener;
    /**
     * An Integer, so it may be null until setPosition is called.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    protected VisitCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout row
        , androidx.appcompat.widget.AppCompatImageView tvDelete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.tvDelete = tvDelete;
    }
    /**
     * Each setter is left to the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.prirerex.pgm2.ui.base.model.VisitCustomer Model);
    public abstract void setListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener Listener);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public com.prirerex.pgm2.ui.base.model.VisitCustomer getModel() {
        return mModel;
    }
    @Nullable
    public com.prirerex.pgm2.ui.base.listener.PgItemClickListener getListener() {
        return mListener;
    }
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static VisitCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VisitCustomerItemBinding)inflateInternal(inflater, R.layout.visit_customer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VisitCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitCustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row comes back detached.
        return (VisitCustomerItemBinding)inflateInternal(inflater, R.layout.visit_customer_item, null, false, bindingComponent);
    }
    @NonNull
    public static VisitCustomerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitCustomerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the cast holds only for a view inflated from
        // visit_customer_item.
        return (VisitCustomerItemBinding)bind(bindingComponent, view, R.layout.visit_customer_item);
    }
}
