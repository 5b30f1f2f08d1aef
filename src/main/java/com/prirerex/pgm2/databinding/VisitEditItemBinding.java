/*
 * Defines the binding for the visit_edit_item layout: it holds the row and the two image views and
 * keeps the model, position and two listener variables. Its inflate and bind entry points create
 * the concrete binding from that layout. Subclasses implement the abstract setters so that setting
 * a variable can also schedule a view update.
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

/**
 * Included variables:
 * - model
 * - position
 * - deleteListener
 * - editListener
 */
public abstract class VisitEditItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.prirerex.pgm2.data.local.db.entities.CustomerProfile mModel;
    @Bindable
    protected java.lang.Integer mPosition;
    /**
     * Both listeners share one type; which one fires depends on which image view the subclass
     * wired it to.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.base.listener.PgItemClickListener mDeleteListener;
    @Bindable
    protected com.prirerex.pgm2.ui.base.listener.PgItemClickListener mEditListener;

    public final android.widget.RelativeLayout row;
    public final androidx.appcompat.widget.AppCompatImageView tvDelete;
    public final androidx.appcompat.widget.AppCompatImageView tvEdit;
    /**
     * The views arrive already resolved by the caller, and _localFieldCount tells the superclass
     * how many observable fields it tracks.
     */
    protected VisitEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout row, androidx.appcompat.widget.AppCompatImageView tvDelete, androidx.appcompat.widget.AppCompatImageView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }
    /**
     * Left abstract so an implementation can mark the model dirty and request a rebind while
     * storing it; getModel returns whatever was last stored, possibly null.
     */
    public abstract void setModel(@Nullable com.prirerex.pgm2.data.local.db.entities.CustomerProfile model);
    @Nullable
    public com.prirerex.pgm2.data.local.db.entities.CustomerProfile getModel() {
        return mModel;
    }
    public abstract void setPosition(@Nullable java.lang.Integer position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setDeleteListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener deleteListener);
    @Nullable
    public com.prirerex.pgm2.ui.base.listener.PgItemClickListener getDeleteListener() {
        return mDeleteListener;
    }
    public abstract void setEditListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener editListener);
    @Nullable
    public com.prirerex.pgm2.ui.base.listener.PgItemClickListener getEditListener() {
        return mEditListener;
    }
    @NonNull
    public static VisitEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<VisitEditItemBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.visit_edit_item, root, attachToRoot, component);
    }
    @NonNull
    public static VisitEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<VisitEditItemBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.visit_edit_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static VisitEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VisitEditItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from visit_edit_item for the cast to this type to hold.
        return (VisitEditItemBinding)bind(component, view, com.prirerex.pgm2.R.layout.visit_edit_item);
    }
}
