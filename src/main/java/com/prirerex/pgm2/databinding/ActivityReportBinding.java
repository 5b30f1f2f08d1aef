/*
 * Declares typed view fields for R.layout.activity_report, a ReportViewModel variable, and static
 * factories that inflate or bind that layout. ActivityReportBindingImpl implements setViewModel
 * and wires the two report rows' clicks, while the getter returns the last model stored.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icCustomerMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icProductMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCustomer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProduct;
    @NonNull
    public final com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvReportByCustomer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvReportByProduct;
    /**
     * Written by the subclass's setViewModel. It may be null, in which case the row click handlers
     * skip the call.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.report.ReportViewModel mViewModel;

    /**
     * Parameter order must match the slot casts in the subclass constructor: the four images, the
     * toolbar, then the two text views.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icCustomerMore
        , androidx.appcompat.widget.AppCompatImageView icProductMore
        , androidx.appcompat.widget.AppCompatImageView ivCustomer
        , androidx.appcompat.widget.AppCompatImageView ivProduct
        , com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar
        , com.google.android.material.textview.MaterialTextView tvReportByCustomer
        , com.google.android.material.textview.MaterialTextView tvReportByProduct
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCustomerMore = icCustomerMore;
        this.icProductMore = icProductMore;
        this.ivCustomer = ivCustomer;
        this.ivProduct = ivProduct;
        this.layoutToolbar = layoutToolbar;
        // The toolbar binding becomes a child of this one, so its rebinds and lifecycle owner
        // follow this binding.
        setContainedBinding(this.layoutToolbar);
        this.tvReportByCustomer = tvReportByCustomer;
        this.tvReportByProduct = tvReportByProduct;
    }
    public abstract void setViewModel(@Nullable com.prirerex.pgm2.ui.report.ReportViewModel viewModel);
    @Nullable
    public com.prirerex.pgm2.ui.report.ReportViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and leaves the inflation to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_report under root, attaching it there only if attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.activity_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view that the caller must place.
        return androidx.databinding.ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.activity_report, null, false, component);
    }
    public static ActivityReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_report.
        return (ActivityReportBinding)bind(component, view, com.prirerex.pgm2.R.layout.activity_report);
    }
}
