/*
 * Base type for the sale_user layout's binding: it exposes the pgName text view and the
 * saleItemRecycler list as final fields and keeps a bindable SaleUserTransaction model that a
 * subclass sets through setModel. The static inflate and bind methods without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.sale_user and cast the result to this type.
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

public abstract class SaleUserBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView pgName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView saleItemRecycler;
    /**
     * Null until setModel runs; getModel returns whatever the subclass last stored.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.base.model.SaleUserTransaction mModel;
    protected SaleUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView pgName
        , androidx.recyclerview.widget.RecyclerView saleItemRecycler
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.pgName = pgName;
        this.saleItemRecycler = saleItemRecycler;
    }
    public abstract void setModel(@Nullable com.prirerex.pgm2.ui.base.model.SaleUserTransaction Model);
    @Nullable
    public com.prirerex.pgm2.ui.base.model.SaleUserTransaction getModel() {
        return mModel;
    }
    @NonNull
    public static SaleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SaleUserBinding)inflateInternal(inflater, R.layout.sale_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaleUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached.
        return (SaleUserBinding)inflateInternal(inflater, R.layout.sale_user, null, false, bindingComponent);
    }
    @NonNull
    public static SaleUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaleUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists; the cast holds only if that view was inflated from
        // sale_user.
        return (SaleUserBinding)bind(bindingComponent, view, R.layout.sale_user);
    }
}
