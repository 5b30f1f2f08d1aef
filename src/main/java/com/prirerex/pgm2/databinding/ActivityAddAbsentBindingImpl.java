/*
 * Keeps the activity_add_absent views in step with an AddAbsentViewModel through a bit set of
 * dirty flags. setViewModel, the observed objects and the form's properties each set bits, and
 * executeBindings takes and clears them, updating only the views whose masks intersect the bits it
 * took. Three local fields are observed: the included toolbar binding, the model's isLoading
 * ObservableBoolean and its AddAbsentForm. Together they drive the loading overlay, the customer
 * and detail error messages, the image-error text and the detail text. Edits in etDetail flow the
 * other way, through an inverse listener into AddAbsentForm.setDetail. Every access to mDirtyFlags
 * is made under synchronized(this).
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public class ActivityAddAbsentBindingImpl extends ActivityAddAbsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total number of binding slots, indices 0 to 25. The my_toolbar layout is
        // included under slot 0, the root, and its binding lands in slot 6, which the constructor
        // casts to MyToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {6},
            new int[] {com.prirerex.pgm2.R.layout.my_toolbar});
        // Maps each view id to the slot it fills. Slots 0 to 5 are absent because they are the
        // views executeBindings writes to, and mapBindings finds those by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_absent_date, 7);
        sViewsWithIds.put(R.id.til_type, 8);
        sViewsWithIds.put(R.id.type_spinner, 9);
        sViewsWithIds.put(R.id.full_day_switch, 10);
        sViewsWithIds.put(R.id.tv_absent_start, 11);
        sViewsWithIds.put(R.id.tv_absent_start_time, 12);
        sViewsWithIds.put(R.id.tv_absent_end, 13);
        sViewsWithIds.put(R.id.tv_absent_end_time, 14);
        sViewsWithIds.put(R.id.customer_label, 15);
        sViewsWithIds.put(R.id.customer_spinner, 16);
        sViewsWithIds.put(R.id.tv_customer_default, 17);
        sViewsWithIds.put(R.id.iv_camera, 18);
        sViewsWithIds.put(R.id.recyclerview, 19);
        sViewsWithIds.put(R.id.btn_send_absent, 20);
        sViewsWithIds.put(R.id.btn_cancel, 21);
        sViewsWithIds.put(R.id.container, 22);
        sViewsWithIds.put(R.id.full_image_layout, 23);
        sViewsWithIds.put(R.id.iv_close, 24);
        sViewsWithIds.put(R.id.iv_full_image, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2 view with no public field; executeBindings shows the detail error on it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    // two-way binding: writes the edited text back into the form's detail
    private InverseBindingListener etDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; if the view model or its form is null, the edit
            // is dropped rather than stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetail);
            // localize variables for thread safety
            // viewModel
            com.prirerex.pgm2.ui.addabsent.AddAbsentViewModel viewModel = mViewModel;
            // viewModel.absentForm
            com.prirerex.pgm2.ui.addabsent.AddAbsentForm viewModelAbsentForm = null;

            if ((viewModel != null)) {
                viewModelAbsentForm = viewModel.getAbsentForm();
            }

            if ((viewModelAbsentForm != null)) {
                viewModelAbsentForm.setDetail(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy once and fills a 26-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityAddAbsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddAbsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 of onFieldChange. Each
        // argument is the slot its view was mapped to, for example btnCancel from slot 21 and
        // typeSpinner from slot 9.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            );
        // The slot 0 to 5 views were located by tag, and their tags are cleared once mapping is
        // done.
        this.etDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.prgLoading.setTag(null);
        this.tilCustomer.setTag(null);
        this.tvImageError.setTag(null);
        // Associates this binding with the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a full rebind (0x80). The first
        // executeBindings then sets every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x80 is part of every mask tested in
                // executeBindings, so it covers any older bits.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. Pending work in the toolbar also counts, because
            // executeBindings ends by running it.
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
        // 25: viewModel
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.addabsent.AddAbsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirerex.pgm2.ui.addabsent.AddAbsentViewModel ViewModel) {
        // 0x8 appears in every view mask in executeBindings, so a new model, or null, refreshes
        // all bound views. The text watcher is the one exception, since it depends on 0x80 alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own properties that id 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar observe LiveData under the same
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the toolbar, 1 for
        // isLoading, 2 for the form. Returning true makes the base class request a rebind; false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.prirerex.pgm2.databinding.MyToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAbsentForm((com.prirerex.pgm2.ui.addabsent.AddAbsentForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.prirerex.pgm2.databinding.MyToolbarBinding LayoutToolbar, int fieldId) {
        // Sets 0x1, which no mask in executeBindings includes; the toolbar's own changes are
        // applied by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Sets 0x2. Together with 0x80 and 0x8 it forms mask 0x8a, so only the loading overlay is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbsentForm(com.prirerex.pgm2.ui.addabsent.AddAbsentForm ViewModelAbsentForm, int fieldId) {
        // fieldId 0 sets 0x4, which every form mask contains (0x9c, 0xcc, 0xac, 0x8c), so all
        // form-derived views are refreshed. The other ids each refresh a single view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other form property, the detail text included, sets no bit here. A changed detail
        // reaches etDetail only through fieldId 0, a new model or a full rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while the views are being updated
        // then set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or form is null: no detail text, no error messages, and
        // both toggled views set to GONE.
        java.lang.String viewModelAbsentFormDetail = null;
        com.prirerex.pgm2.ui.addabsent.AddAbsentForm viewModelAbsentForm = null;
        boolean viewModelAbsentFormImageError = false;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.Integer viewModelAbsentFormDetailError = null;
        boolean viewModelIsLoadingGet = false;
        com.prirerex.pgm2.ui.addabsent.AddAbsentViewModel viewModel = mViewModel;
        int viewModelAbsentFormImageErrorViewBooleanViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelAbsentFormCustomerError = null;

        // 0xfe is every bit except the toolbar's 0x1. A change that only touches the toolbar skips
        // all model reads and just runs executeBindingsOn.
        if (((dirtyFlags & 0x00000000000000feL) != 0)) {


            // 0x8a = full rebind 0x80 + model 0x8 + isLoading 0x2.
            if (((dirtyFlags & 0x000000000000008aL) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                        // Moves the slot 1 observer to the current ObservableBoolean and drops it
                        // from any previous one; with null, nothing is observed.
                        updateRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                        if((dirtyFlags & 0x000000000000008aL) != 0) {
                            if(viewModelIsLoadingGet) {
                                    dirtyFlags |= 0x0000000000000200L;
                            }
                            else {
                                    dirtyFlags |= 0x0000000000000100L;
                            }
                        }


                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xfc covers the full rebind, the model and each form bit (0x4, 0x10, 0x20, 0x40);
            // any of them requires fetching the form again.
            if (((dirtyFlags & 0x00000000000000fcL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.absentForm
                        viewModelAbsentForm = viewModel.getAbsentForm();
                    }
                    // Observes the form in slot 2, so its property changes come back through
                    // onChangeViewModelAbsentForm.
                    updateRegistration(2, viewModelAbsentForm);


                    // 0x9c = 0x80 | 0x10 | 0x8 | 0x4: full rebind, customer error, model or form.
                    if (((dirtyFlags & 0x000000000000009cL) != 0)) {

                            if (viewModelAbsentForm != null) {
                                // read viewModel.absentForm.customerError
                                viewModelAbsentFormCustomerError = viewModelAbsentForm.getCustomerError();
                            }
                    }


                    // 0xcc = 0x80 | 0x40 | 0x8 | 0x4. imageError true shows tvImageError; false,
                    // or no form, hides it with GONE.
                    if (((dirtyFlags & 0x00000000000000ccL) != 0)) {

                            if (viewModelAbsentForm != null) {
                                // read viewModel.absentForm.imageError
                                viewModelAbsentFormImageError = viewModelAbsentForm.getImageError();
                            }
                        if((dirtyFlags & 0x00000000000000ccL) != 0) {
                            if(viewModelAbsentFormImageError) {
                                    dirtyFlags |= 0x0000000000000800L;
                            }
                            else {
                                    dirtyFlags |= 0x0000000000000400L;
                            }
                        }


                        // read viewModel.absentForm.imageError ? View.VISIBLE : View.GONE
                        viewModelAbsentFormImageErrorViewBooleanViewVISIBLEViewGONE = ((viewModelAbsentFormImageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // 0xac = 0x80 | 0x20 | 0x8 | 0x4, the detail-error bit plus the shared ones.
                    if (((dirtyFlags & 0x00000000000000acL) != 0)) {

                            if (viewModelAbsentForm != null) {
                                // read viewModel.absentForm.detailError
                                viewModelAbsentFormDetailError = viewModelAbsentForm.getDetailError();
                            }
                    }
                    // 0x8c has no property bit of its own, so the detail is reread only on a full
                    // rebind, a new model or a whole-form change.
                    if (((dirtyFlags & 0x000000000000008cL) != 0)) {

                            if (viewModelAbsentForm != null) {
                                // read viewModel.absentForm.detail
                                viewModelAbsentFormDetail = viewModelAbsentForm.getDetail();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x000000000000008cL) != 0) {
            // Uses the same 0x8c mask as the read above; null is written when the model or form is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetail, viewModelAbsentFormDetail);
        }
        if ((dirtyFlags & 0x0000000000000080L) != 0) {
            // Installed only on a full rebind (0x80), so the inverse listener is attached once
            // rather than on every update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x00000000000000acL) != 0) {
            // Passes the detail error, or null when there is no form, to the slot 2 input layout.
            com.prirerex.pgm2.utils.BindingUtils.setErrorMessage(this.mboundView2, viewModelAbsentFormDetailError);
        }
        if ((dirtyFlags & 0x000000000000008aL) != 0) {
            this.prgLoading.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x000000000000009cL) != 0) {
            // Uses mask 0x9c, so this runs whenever the customer error was reread.
            com.prirerex.pgm2.utils.BindingUtils.setErrorMessage(this.tilCustomer, viewModelAbsentFormCustomerError);
        }
        if ((dirtyFlags & 0x00000000000000ccL) != 0) {
            this.tvImageError.setVisibility(viewModelAbsentFormImageErrorViewBooleanViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings last, after this layout's own views, on every pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutToolbar
        0x2L: viewModel.isLoading
        0x4L: viewModel.absentForm
        0x8L: viewModel
        0x10L: viewModel.absentForm.customerError
        0x20L: viewModel.absentForm.detailError
        0x40L: viewModel.absentForm.imageError
        0x80L: full rebind
        0x100L / 0x200L: viewModel.isLoading.get() false / true
        0x400L / 0x800L: viewModel.absentForm.imageError false / true
    flag mapping end*/
}
