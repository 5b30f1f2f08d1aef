/*
 * Declares the typed binding for the report_item layout. It exposes only a LinearLayout container
 * and a RecyclerView, and it has no bindable variables. The static inflate and bind overloads
 * route to ViewDataBinding with R.layout.report_item. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.prirerex.pgm2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.pgm2.R;

public abstract class ReportItemBinding extends ViewDataBinding {
    /**
     * Both views are final and are set once by the subclass from its bindings array.
     */
    @NonNull
    public final LinearLayout containner;
    @NonNull
    public final RecyclerView mRecyclerview;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
     */
    protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containner, RecyclerView mRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containner = containner;
        this.mRecyclerview = mRecyclerview;
    }
    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
    }
    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, null, false, component);
    }
    @NonNull
    public static ReportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a report_item view that is already inflated, without inflating it again.
        return (ReportItemBinding)bind(component, view, R.layout.report_item);
    }
}
