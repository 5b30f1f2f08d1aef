/*
 * Declares the typed view fields for R.layout.activity_pin plus a PinViewModel variable, along
 * with static factories that inflate or bind that layout and return its binding. setViewModel is
 * left to the subclass, and the getter returns whatever is stored in mViewModel.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView forgotPass;
    @NonNull
    public final com.prirerex.pgm2.ui.pin.IndicatorDots indicatorDots;
    @NonNull
    public final com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar;
    @NonNull
    public final com.prirerex.pgm2.ui.pin.PinLockView pinLockView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Written by ActivityPinBindingImpl.setViewModel. It stays null until a model is set, and a
     * click with no model does nothing.
     */
    @Bindable
    protected com.prirerex.pgm2.ui.pin.pinview.PinViewModel mViewModel;

    /**
     * Receives views already taken from the mapped binding array. _localFieldCount sets how many
     * observables the subclass can register.
     */
    protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView forgotPass
        , com.prirerex.pgm2.ui.pin.IndicatorDots indicatorDots
        , com.prirerex.pgm2.databinding.MyToolbarBinding layoutToolbar
        , com.prirerex.pgm2.ui.pin.PinLockView pinLockView
        , android.widget.LinearLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPass = forgotPass;
        this.indicatorDots = indicatorDots;
        this.layoutToolbar = layoutToolbar;
        // Registering the toolbar as a contained binding lets it be rebound and observed together
        // with this one.
        setContainedBinding(this.layoutToolbar);
        this.pinLockView = pinLockView;
        this.rootLayout = rootLayout;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.prirerex.pgm2.ui.pin.pinview.PinViewModel viewModel);
    @Nullable
    public com.prirerex.pgm2.ui.pin.pinview.PinViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload fills in DataBindingUtil.getDefaultComponent() and delegates to the
        // overload that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_pin under root, attaching it there only when
        // attachToRoot is true, and returns the layout's binding.
        return androidx.databinding.ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.activity_pin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and the caller must add
        // it.
        return androidx.databinding.ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, com.prirerex.pgm2.R.layout.activity_pin, null, false, component);
    }
    public static ActivityPinBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPinBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view came from
        // R.layout.activity_pin.
        return (ActivityPinBinding)bind(component, view, com.prirerex.pgm2.R.layout.activity_pin);
    }
}
