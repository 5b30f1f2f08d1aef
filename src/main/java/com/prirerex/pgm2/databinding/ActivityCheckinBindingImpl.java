/*
 * Binds the check-in screen's views to a CheckinViewModel. Setting the view model, or a change in
 * one of its observed fields, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings
 * then snapshots and clears those bits, re-reads only the view-model values whose bits are set,
 * and writes only the matching views. Bit 0x20 is the full-rebind bit set by invalidateAll, which
 * the constructor calls, and only that bit attaches the three click listeners. Clicks come back
 * through callback objects carrying ids 1 to 3 into _internalCallbackOnClick, which forwards each
 * one to a view-model method.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.pgm2.R;

public class ActivityCheckinBindingImpl extends ActivityCheckinBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the same 18 binding slots passed to mapBindings. It
        // places the my_toolbar include under the root (index 0) into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {10},
            new int[] {com.prirerex.pgm2.R.layout.my_toolbar});
        // Views that have ids but no binding expression are mapped to slots 11 to 17, so
        // mapBindings still collects them for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_layout, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.full_image_layout, 16);
        sViewsWithIds.put(R.id.iv_full_image, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback calls _internalCallbackOnClick with its own id. executeBindings wires id 1 to
     * btnCheckin, 2 to btnLogin and 3 to ivClose.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCheckinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array using the two tables above.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, which onFieldChange
        // dispatches. Each slot's cast must match the layout's actual view type, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.btnCheckin.setTag(null);
        this.btnLogin.setTag(null);
        this.cameraMask.setTag(null);
        this.customerName.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prgLoading.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvMonth.setTag(null);
        // Ties this binding to the root view so a later bind lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // Sets the 0x20 bit, so the first executeBindings pass writes every bound view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. That is enough because 0x20 is
                // contained in every mask executeBindings tests (0x30, 0x32, 0x34, 0x38), so all
                // blocks run anyway.
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any of this binding's own bits is set, or if the
            // included toolbar reports pending work of its own.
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
        // Only variable id 25, the view model, is accepted. Any other id returns false so the
        // caller knows the value was ignored. A value of the wrong type fails the cast.
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.checkin.CheckinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirerex.pgm2.ui.checkin.CheckinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model reference itself as replaced. It is part of every
            // view-model mask, so the next pass re-reads all derived values and re-registers every
            // observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration: 0
        // toolbar, 1 isCheckin, 2 isLoading, 3 customer. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.prirerex.pgm2.databinding.MyToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCustomer((androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Customer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.prirerex.pgm2.databinding.MyToolbarBinding LayoutToolbar, int fieldId) {
        // fieldId 0 means the observed object changed as a whole. Any other field id is ignored
        // and returns false, and the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckin(androidx.databinding.ObservableBoolean ViewModelIsCheckin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 triggers only the 0x32 block, so a check-in change refreshes the buttons
                // and camera mask without touching the dates or the customer name.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 triggers only the 0x34 block, which holds the loading indicator.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Customer> ViewModelCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 triggers only the 0x38 block, which holds the customer name.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerGetContextGetCustomerNameViewModelCustomerValueGetCustomerName = null;
        java.lang.String viewModelCurrentDate = null;
        boolean viewModelIsCheckinGet = false;
        androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Customer> viewModelCustomer = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.prirerex.pgm2.ui.base.model.Customer viewModelCustomerValue = null;
        java.lang.String viewModelCustomerValueGetCustomerName = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelCurrentDateTime = null;
        boolean viewModelIsCheckinGetViewModelIsCheckinGet = false;
        java.lang.String viewModelGetCustomerNameViewModelCustomerValueGetCustomerName = null;
        int viewModelIsLoadingGetPrgLoadingAndroidVisibleViewModelIsLoadingGetPrgLoadingAndroidGone = 0;
        androidx.databinding.ObservableBoolean viewModelIsCheckin = null;
        java.lang.String viewModelCurrentMonth = null;
        com.prirerex.pgm2.ui.checkin.CheckinViewModel viewModel = mViewModel;
        int viewModelIsCheckinGetBtnCheckinAndroidColorMGrayViewModelIsCheckinGetBtnCheckinAndroidColorMGreen = 0;
        int viewModelIsCheckinGetCameraMaskAndroidGoneCameraMaskAndroidVisible = 0;

        // The three date strings depend only on the view model reference (0x10) or a full rebind
        // (0x20), not on any observable. They are therefore read only when one of those bits is
        // set.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentDate
                    viewModelCurrentDate = viewModel.getCurrentDate();
                    // read viewModel.currentDateTime
                    viewModelCurrentDateTime = viewModel.getCurrentDateTime();
                    // read viewModel.currentMonth
                    viewModelCurrentMonth = viewModel.getCurrentMonth();
                }
        }
        // Mask 0x32 is the isCheckin bit 0x2 plus 0x10 and 0x20. Example: isCheckin flips to true,
        // so only 0x2 is set. This block runs, while 0x30 & 0x2 is 0, so the date block is
        // skipped.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheckin
                    viewModelIsCheckin = viewModel.getIsCheckin();
                }
                // Re-subscribes slot 1 to the current ObservableBoolean, or drops the subscription
                // when it is null, so later flips reach onFieldChange.
                updateRegistration(1, viewModelIsCheckin);


                // A null view model or observable leaves viewModelIsCheckinGet false. That gives
                // the not-checked-in state: camera mask visible, check-in button green and
                // enabled, login button disabled.
                if (viewModelIsCheckin != null) {
                    // read viewModel.isCheckin.get()
                    viewModelIsCheckinGet = viewModelIsCheckin.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsCheckinGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isCheckin.get() ? View.GONE : View.VISIBLE
                viewModelIsCheckinGetCameraMaskAndroidGoneCameraMaskAndroidVisible = ((viewModelIsCheckinGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read viewModel.isCheckin.get() ? @color/mGray : @color/mGreen
                viewModelIsCheckinGetBtnCheckinAndroidColorMGrayViewModelIsCheckinGetBtnCheckinAndroidColorMGreen = ((viewModelIsCheckinGet) ? (getColorFromResource(btnCheckin, R.color.mGray)) : (getColorFromResource(btnCheckin, R.color.mGreen)));

                // read !viewModel.isCheckin.get()
                viewModelIsCheckinGetViewModelIsCheckinGet = !viewModelIsCheckinGet;
        }
        // Mask 0x34 is the isLoading bit 0x4 plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(2, viewModelIsLoading);


                // A null view model or observable counts as not loading, which hides prgLoading
                // with GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetPrgLoadingAndroidVisibleViewModelIsLoadingGetPrgLoadingAndroidGone = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x38 is the customer bit 0x8 plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customer
                    viewModelCustomer = viewModel.getCustomer();
                }
                // The LiveData observer follows the lifecycle owner passed to setLifecycleOwner.
                updateLiveDataRegistration(3, viewModelCustomer);


                if (viewModelCustomer != null) {
                    // read viewModel.customer.getValue()
                    viewModelCustomerValue = viewModelCustomer.getValue();
                }


                // A null LiveData value gives a null raw name, which is still passed to
                // viewModel.getCustomerName along with the root view's context. A null view model
                // leaves the displayed text null.
                if (viewModelCustomerValue != null) {
                    // read viewModel.customer.getValue().getCustomerName()
                    viewModelCustomerValueGetCustomerName = viewModelCustomerValue.getCustomerName();
                }


                if (viewModel != null) {
                    // read viewModel.getCustomerName(getRoot().getContext(), viewModel.customer.getValue().getCustomerName())
                    viewModelGetCustomerNameViewModelCustomerValueGetCustomerName = viewModel.getCustomerName(getRoot().getContext(), viewModelCustomerValueGetCustomerName);
                }
                viewModelCustomerGetContextGetCustomerNameViewModelCustomerValueGetCustomerName = viewModelGetCustomerNameViewModelCustomerValueGetCustomerName;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // The tint is applied only on API 21 and above. Below that, the button keeps its
                // layout background.
                btnCheckin.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsCheckinGetBtnCheckinAndroidColorMGrayViewModelIsCheckinGetBtnCheckinAndroidColorMGreen));
            }
            // The two buttons are enabled oppositely: btnCheckin only before checking in, btnLogin
            // only after.
            this.btnCheckin.setEnabled(viewModelIsCheckinGetViewModelIsCheckinGet);
            this.btnLogin.setEnabled(viewModelIsCheckinGet);
            this.cameraMask.setVisibility(viewModelIsCheckinGetCameraMaskAndroidGoneCameraMaskAndroidVisible);
        }
        // Listeners are attached only on a full rebind. The callbacks read mViewModel at click
        // time, so swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCheckin.setOnClickListener(mCallback1);
            this.btnLogin.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, viewModelCustomerGetContextGetCustomerNameViewModelCustomerValueGetCustomerName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.prgLoading.setVisibility(viewModelIsLoadingGetPrgLoadingAndroidVisibleViewModelIsLoadingGetPrgLoadingAndroidGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelCurrentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, viewModelCurrentDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, viewModelCurrentMonth);
        }
        // Runs the included toolbar's pending bindings in the same pass, so both layouts update
        // together.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prirerex.pgm2.ui.checkin.CheckinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Ids match the constructor's callbacks: 1 btnCheckin calls onCheckInClick, 2 btnLogin
            // calls onSaveClick, 3 ivClose calls onCloseFullImageClick. Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.onCheckInClick();
                    break;
                }
                case 2: {
                    viewModel.onSaveClick();
                    break;
                }
                case 3: {
                    viewModel.onCloseFullImageClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_toolbar
        flag 1 (0x2L): viewModel.isCheckin
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.customer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
