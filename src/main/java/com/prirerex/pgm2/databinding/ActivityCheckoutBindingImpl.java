/*
 * Keeps the checkout screen's views in step with a CheckoutViewModel by recording what changed as
 * bits in mDirtyFlags and refreshing only the affected views on the next binding pass. Setters and
 * observable callbacks only set bits and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads the view model, and writes text, enabled state, tint and
 * visibility into the views. Three click listeners all lead into _internalCallbackOnClick, which
 * forwards to the view model by source id. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.generated.callback.OnClickListener;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar layout inside root slot 0 lands in slot 9 of
     * a 17-slot bindings array, which the constructor then casts to MyToolbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {9},
            new int[] {com.prirerex.pgm2.R.layout.my_toolbar});
        // Maps views that have ids but no expressions to fixed slots 10 to 16, so mapBindings
        // still returns them in the array; none of these slots is touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirerex.pgm2.R.id.login_layout, 10);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.top, 11);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.tv_title, 12);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.recyclerview, 13);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.full_image_layout, 14);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.iv_full_image, 15);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.container, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root layout and the button in slot 5 are held only here, since the base class
     * constructor takes no parameter for them; mboundView5 is the button tied to checkout state
     * and onCheckOutClick.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Each listener keeps the source id it was built with (mCallback2 id 1, mCallback3 id 2,
     * mCallback4 id 3); _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 17-element array using the include and id tables above;
     * the private constructor then casts each slot to its view type.
     */
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching cases 0 to 3 of onFieldChange;
        // the slot order passed here must match the base class constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Tags on views that take bindings are reset to null once mapBindings has located them.
        this.btnLogin.setTag(null);
        this.customerName.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.prgLoading.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Starts with every binding pending, so the first executeBindings fills all views and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask that executeBindings tests (0x3d, 0x31, 0x30,
                // 0x34, 0x38) and is the only bit for the listeners, so this single bit forces a
                // full refresh; plain assignment is enough because it already covers every block.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so both bindings refresh together.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has unconsumed flags or if the toolbar reports pending work of
        // its own; either one alone returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and it is routed to setViewModel; any other id returns
        // false so the caller knows it was not handled. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.checkout.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirerex.pgm2.ui.checkout.CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x30, 0x34 and 0x38, so a new view model re-reads
            // checkout state, dates, loading and customer. It does not set 0x20 for the listeners,
            // which read mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also forwarded to the toolbar; the customer LiveData registered in executeBindings is
        // only observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, and each case sets one dirty bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.prirerex.pgm2.databinding.MyToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCustomer((androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Customer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckOut(androidx.databinding.ObservableBoolean ViewModelIsCheckOut, int fieldId) {
        // Only fieldId 0 is acted on, and returning true makes the base class request a rebind;
        // bit 0x1 feeds only the 0x31 block, which covers the enabled states and the tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.prirerex.pgm2.databinding.MyToolbarBinding LayoutToolbar, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so a toolbar change is handled only
        // by the executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x4 drives the 0x34 block, which sets the progress view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Customer> ViewModelCustomer, int fieldId) {
        // Bit 0x8 drives the 0x38 block, which sets the customer name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and is handled on the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanGet = false;
        int integerConvertColorToColorStateListAndroidColor = 0;
        java.lang.String viewModelCurrentDate = null;
        java.lang.String viewModelGetCustomerName = null;
        com.prirerex.pgm2.ui.checkout.CheckoutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Customer> viewModelCustomer = null;
        boolean notViewModelIsCheckOutGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCheckOut = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelCurrentMonth = null;
        com.prirerex.pgm2.ui.base.model.Customer valueViewModelCustomer = null;
        java.lang.String viewModelCurrentDateTime = null;
        java.lang.String valueViewModelCustomerCustomerName = null;

        // 0x3d covers bits 0x1, 0x4, 0x8, 0x10 and 0x20; a change to the toolbar alone (0x2) skips
        // every view model read.
        if ((dirtyFlags & 0x3dL) != 0) {


                if((dirtyFlags & 0x31L) != 0) {
                    // With a null view model every read keeps its default: booleanGet is false,
                    // the strings are null and the visibility becomes GONE.
                    if(viewModel != null) {
                        // read viewModel.isCheckOut
                        viewModelIsCheckOut = viewModel.getIsCheckOut();
                    }
                    // Registers the current isCheckOut observable at local field 0, even when it
                    // is null, so its later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelIsCheckOut);


                    if (viewModelIsCheckOut != null) {
                        // read viewModel.isCheckOut.get()
                        booleanGet = viewModelIsCheckOut.get();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(booleanGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !viewModel.isCheckOut.get()
                    notViewModelIsCheckOutGet = !booleanGet;


                    // read viewModel.isCheckOut.get() ? @color/mGray : @color/mGreen
                    integerConvertColorToColorStateListAndroidColor = booleanGet ?
                            getColorFromResource(mboundView5, R.color.mGray)
                            : getColorFromResource(mboundView5, R.color.mGreen);
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.currentDate
                        viewModelCurrentDate = viewModel.getCurrentDate();
                        // read viewModel.currentDateTime
                        viewModelCurrentDateTime = viewModel.getCurrentDateTime();
                        // read viewModel.currentMonth
                        viewModelCurrentMonth = viewModel.getCurrentMonth();
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Registered at local field 2, matching onFieldChange case 2.
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customer
                        viewModelCustomer = viewModel.getCustomer();
                    }
                    // LiveData takes its own registration call at slot 3, and its changes arrive
                    // in onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelCustomer);


                    if (viewModelCustomer != null) {
                        // read viewModel.customer.getValue()
                        valueViewModelCustomer = viewModelCustomer.getValue();
                    }


                    // If the LiveData holds no customer, the name stays null and getCustomerName
                    // below still runs with null, so the view model decides what to show in that
                    // case.
                    if (valueViewModelCustomer != null) {
                        // read viewModel.customer.getValue() != null ? viewModel.customer.getValue().customerName : null
                        valueViewModelCustomerCustomerName = valueViewModelCustomer.getCustomerName();
                    }

                    // Passes the root view's context; this read needs a view model but does not
                    // need a customer.
                    if (viewModel != null) {
                        // read viewModel.getCustomerName(root context, viewModel.customer.getValue().customerName)
                        viewModelGetCustomerName = viewModel.getCustomerName(getRoot().getContext(), valueViewModelCustomerCustomerName);
                    }
                }
        }
        // Example: isCheckOut true leaves btnLogin enabled and makes the slot-5 button disabled
        // and tinted mGray; false reverses both and tints the button mGreen.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnLogin.setEnabled(booleanGet);
            this.mboundView5.setEnabled(notViewModelIsCheckOutGet);
            // The background tint is applied only on API 21 and above; older devices keep the
            // layout's own background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(integerConvertColorToColorStateListAndroidColor));
            }
        }
        // Listeners are attached only when 0x20 is set, which happens through invalidateAll,
        // including the call in the constructor; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLogin.setOnClickListener(mCallback3);
            this.ivClose.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, viewModelGetCustomerName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.prgLoading.setVisibility(viewModelIsLoadingVISIBLEViewGONE);
        }
        // Date, time and month have no observable, so they change on screen only when the view
        // model is replaced (0x10) or everything is invalidated (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelCurrentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, viewModelCurrentDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, viewModelCurrentMonth);
        }
        // The toolbar binding is executed on every pass, whatever flags were set.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNull = false;
        // viewModel
        com.prirerex.pgm2.ui.checkout.CheckoutViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNull = (viewModel) != (null);
        // mViewModel is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call. Source id 3 is ivClose, 1 is the slot-5 button and
        // 2 is btnLogin; with no view model a click does nothing.
        switch(sourceId) {
            case 3: {
                if (viewModelNull) {
                    viewModel.onCloseFullImageClick();
                }
                break;
            }
            case 1: {
                if (viewModelNull) {
                    viewModel.onCheckOutClick();
                }
                break;
            }
            case 2: {
                if (viewModelNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheckOut
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.customer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isCheckOut.get() ? @color/mGray : @color/mGreen
        flag 7 (0x80L): viewModel.isCheckOut.get() ? @color/mGray : @color/mGreen
        flag 8 (0x100L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
