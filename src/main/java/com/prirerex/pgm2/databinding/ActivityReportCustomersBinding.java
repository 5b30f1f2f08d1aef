/*
 * Declares typed view fields for R.layout.activity_report_customers, among them the date and month
 * buttons, the month and year selectors, the WebView, the no-data text and prgLoading, together
 * with a ReportCustomerViewModel variable. Static factories inflate or bind that layout and return
 * its binding. setViewModel is left abstract, and getViewModel returns the stored model.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportCustomersBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSelectMonth;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnShowData;
    @NonNull
    public final com.google.android.material.button.MaterialButton endDate;
    @NonNull
    public final com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.LinearLayout monthLayout;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView monthSpinner;
    @NonNull
    public final android.widget.FrameLayout prgLoading;
    @NonNull
    public final com.google.android.material.card.MaterialCardView searchLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton startDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMonth;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilYear;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvNoData;
    @NonNull
    public final android.webkit.WebView webview;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView yearSpinner;
    /**
     * Set only through the abstract setViewModel, and null until a model is provided.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.report.customers.ReportCustomerViewModel mViewModel;

    /**
     * Each view argument is stored as-is in a final field, so callers must pass the mapped views
     * in this parameter order.
     */
    protected ActivityReportCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSelectMonth
        , com.google.android.material.button.MaterialButton btnShowData
        , com.google.android.material.button.MaterialButton endDate
        , com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar
        , android.widget.LinearLayout monthLayout
        , com.google.android.material.textfield.MaterialAutoCompleteTextView monthSpinner
        , android.widget.FrameLayout prgLoading
        , com.google.android.material.card.MaterialCardView searchLayout
        , com.google.android.material.button.MaterialButton startDate
        , com.google.android.material.textfield.TextInputLayout tilMonth
        , com.google.android.material.textfield.TextInputLayout tilYear
        , com.google.android.material.textview.MaterialTextView tvNoData
        , android.webkit.WebView webview
        , com.google.android.material.textfield.MaterialAutoCompleteTextView yearSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectMonth = btnSelectMonth;
        this.btnShowData = btnShowData;
        this.endDate = endDate;
        this.layoutToolbar = layoutToolbar;
        // Makes the toolbar binding a child of this one, so it is rebound and given the lifecycle
        // owner along with it.
        setContainedBinding(this.layoutToolbar);
        this.monthLayout = monthLayout;
        this.monthSpinner = monthSpinner;
        this.prgLoading = prgLoading;
        this.searchLayout = searchLayout;
        this.startDate = startDate;
        this.tilMonth = tilMonth;
        this.tilYear = tilYear;
        this.tvNoData = tvNoData;
        this.webview = webview;
        this.yearSpinner = yearSpinner;
    }
    public abstract void setViewModel(@Nullable com.prirerex.pgm2.ui.report.customers.ReportCustomerViewModel viewModel);
    @Nullable
    public com.prirerex.pgm2.ui.report.customers.ReportCustomerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityReportCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and delegates to the component overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_report_customers under root. With attachToRoot false, the
        // parent only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityReportCustomersBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.activity_report_customers, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This variant has no parent and delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportCustomersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root, so the view comes back detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityReportCustomersBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.activity_report_customers, null, false, component);
    }
    public static ActivityReportCustomersBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportCustomersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_report_customers.
        return (ActivityReportCustomersBinding)bind(component, view, com.prirerex.pgm2.R.layout.activity_report_customers);
    }
}
