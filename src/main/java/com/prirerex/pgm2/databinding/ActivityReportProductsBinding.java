/*
 * Declares typed view references for the products report layout, plus the static entry points that
 * inflate or bind it. The constructor receives every view already located by the concrete binding
 * and stores each one in a public final field. It also registers the included toolbar binding as a
 * contained binding. Subclasses supply setViewModel. Every inflate and bind overload ends in the
 * data binding library's inflateInternal or bind with activity_report_products, using the default
 * binding component unless one is passed in.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ui.report.products.ReportProductViewModel;

    /**
     * Each field is a non-null view from one inflated layout. It is assigned once in the
     * constructor and never replaced, so references stay valid for the binding's life.
     */
    public abstract class ActivityReportProductsBinding extends androidx.databinding.ViewDataBinding {
        @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView brandSpinner;
        @NonNull
    public final com.google.android.material.button.MaterialButton btnSelectMonth;
        @NonNull
    public final com.google.android.material.button.MaterialButton btnShowData;
        @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView customerSpinner;
        @NonNull
    public final com.google.android.material.button.MaterialButton endDate;
        /**
         * This is the binding of the included toolbar layout, not a View; its views are reached
         * through that binding's own fields.
         */
        @NonNull
    public final com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar;
        @NonNull
    public final android.widget.LinearLayout monthLayout;
        @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView monthSpinner;
        @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView pgSpinner;
        /**
         * The overlay whose visibility the concrete binding sets from the view model's loading
         * flag.
         */
        @NonNull
    public final android.widget.FrameLayout prgLoading;
        @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView productSpinner;
        @NonNull
    public final com.google.android.material.card.MaterialCardView searchLayout;
        @NonNull
    public final com.google.android.material.button.MaterialButton startDate;
        @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilBrand;
        @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCustomer;
        @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMonth;
        @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPg;
        @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilProduct;
        @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilYear;
        @NonNull
    public final com.google.android.material.textview.MaterialTextView tvNoData;
        @NonNull
    public final android.webkit.WebView webview;
        @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView yearSpinner;
    /**
     * The current view model. The subclass's setViewModel writes it and getViewModel reads it; it
     * is null until one is set.
     */
    @Bindable
    protected ReportProductViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. It is the number of observable slots the
     * subclass registers, which is 4 in the concrete class.
     */
    protected ActivityReportProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.MaterialAutoCompleteTextView brandSpinner
        , com.google.android.material.button.MaterialButton btnSelectMonth
        , com.google.android.material.button.MaterialButton btnShowData
        , com.google.android.material.textfield.MaterialAutoCompleteTextView customerSpinner
        , com.google.android.material.button.MaterialButton endDate
        , com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar
        , android.widget.LinearLayout monthLayout
        , com.google.android.material.textfield.MaterialAutoCompleteTextView monthSpinner
        , com.google.android.material.textfield.MaterialAutoCompleteTextView pgSpinner
        , android.widget.FrameLayout prgLoading
        , com.google.android.material.textfield.MaterialAutoCompleteTextView productSpinner
        , com.google.android.material.card.MaterialCardView searchLayout
        , com.google.android.material.button.MaterialButton startDate
        , com.google.android.material.textfield.TextInputLayout tilBrand
        , com.google.android.material.textfield.TextInputLayout tilCustomer
        , com.google.android.material.textfield.TextInputLayout tilMonth
        , com.google.android.material.textfield.TextInputLayout tilPg
        , com.google.android.material.textfield.TextInputLayout tilProduct
        , com.google.android.material.textfield.TextInputLayout tilYear
        , com.google.android.material.textview.MaterialTextView tvNoData
        , android.webkit.WebView webview
        , com.google.android.material.textfield.MaterialAutoCompleteTextView yearSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSpinner = brandSpinner;
        this.btnSelectMonth = btnSelectMonth;
        this.btnShowData = btnShowData;
        this.customerSpinner = customerSpinner;
        this.endDate = endDate;
        this.layoutToolbar = layoutToolbar;
        // Registers the toolbar as a child binding, so the superclass treats it as part of this
        // binding rather than an independent one.
        setContainedBinding(this.layoutToolbar);
        this.monthLayout = monthLayout;
        this.monthSpinner = monthSpinner;
        this.pgSpinner = pgSpinner;
        this.prgLoading = prgLoading;
        this.productSpinner = productSpinner;
        this.searchLayout = searchLayout;
        this.startDate = startDate;
        this.tilBrand = tilBrand;
        this.tilCustomer = tilCustomer;
        this.tilMonth = tilMonth;
        this.tilPg = tilPg;
        this.tilProduct = tilProduct;
        this.tilYear = tilYear;
        this.tvNoData = tvNoData;
        this.webview = webview;
        this.yearSpinner = yearSpinner;
    }
    /**
     * Abstract because the dirty-bit bookkeeping that must accompany a new model lives in the
     * concrete binding.
     */
    public abstract void setViewModel(@Nullable com.prirerex.pgm2.ui.report.products.ReportProductViewModel viewModel);
    @Nullable
    public com.prirerex.pgm2.ui.report.products.ReportProductViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the component set on DataBindingUtil. With attachToRoot false, root serves only to
     * supply layout parameters and the view is returned unattached.
     */
    @NonNull
    public static ActivityReportProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails if the layout resolves to a binding class other than this one.
     */
    @NonNull
    @Deprecated
    public static ActivityReportProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReportProductsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_products, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root carries no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityReportProductsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityReportProductsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_products, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, for example one set as an activity's content
     * view, instead of inflating a new one.
     */
    @NonNull
    public static ActivityReportProductsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library resolves the view against activity_report_products; the
     * cast fails if another binding class results.
     */
    @NonNull
    @Deprecated
    public static ActivityReportProductsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityReportProductsBinding)bind(bindingComponent, view, R.layout.activity_report_products);
    }
}
