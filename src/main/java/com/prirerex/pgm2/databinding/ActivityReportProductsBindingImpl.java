/*
 * Binds the products report layout to a ReportProductViewModel. It maps a 23-slot view array into
 * the typed fields of ActivityReportProductsBinding and keeps three views in step with the model.
 * Assigning the model, or a change in its endDate, startDate or isLoading observables, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, rereads only the matching values and writes the two date texts and prgLoading's
 * visibility. The month, year, brand, product, customer and pg selectors are only located by id
 * and receive no values here.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.prirerex.pgm2.R;

public class ActivityReportProductsBindingImpl extends ActivityReportProductsBinding {

    /**
     * The root, in slot 0, includes my_toolbar, whose binding is placed in slot 4. The count of 23
     * must equal the one given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {4},
            new int[] {R.layout.my_toolbar});
        // Slots 5 to 22 hold views found by id alone, among them all six selector fields and their
        // TextInputLayouts. Slots 1 to 3 are absent here because they are the views the
        // constructor untags and executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_data, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.btn_select_month, 8);
        sViewsWithIds.put(R.id.month_layout, 9);
        sViewsWithIds.put(R.id.til_month, 10);
        sViewsWithIds.put(R.id.month_spinner, 11);
        sViewsWithIds.put(R.id.til_year, 12);
        sViewsWithIds.put(R.id.year_spinner, 13);
        sViewsWithIds.put(R.id.til_brand, 14);
        sViewsWithIds.put(R.id.brand_spinner, 15);
        sViewsWithIds.put(R.id.til_product, 16);
        sViewsWithIds.put(R.id.product_spinner, 17);
        sViewsWithIds.put(R.id.til_customer, 18);
        sViewsWithIds.put(R.id.customer_spinner, 19);
        sViewsWithIds.put(R.id.til_pg, 20);
        sViewsWithIds.put(R.id.pg_spinner, 21);
        sViewsWithIds.put(R.id.btn_show_data, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 23-entry array by slot number, and the private constructor then casts
     * each entry to its field type.
     */
    public ActivityReportProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityReportProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observable slots: 0 endDate, 1 toolbar, 2 startDate, 3 isLoading.
        // Arguments follow the superclass parameter order, so brandSpinner is slot 15 and
        // yearSpinner is slot 13; a mismatched index fails the cast at construction.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
            );
        // Bound views lose their locating tags once the references are taken.
        this.endDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prgLoading.setTag(null);
        this.startDate.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the date texts and overlay reflect the model, or their null
        // defaults, straight away.
        invalidateAll();
    }

    /**
     * Setting exactly 0x20 satisfies 0x31, 0x34 and 0x38 alike, so all three views are rewritten
     * on the next pass. The toolbar must be invalidated on its own because its state is kept in
     * its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included toolbar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Variable id 25 is the only one handled, and it goes to setViewModel. A false return for any
     * other id signals that the variable was not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.report.products.ReportProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every value mask. For example, setViewModel(null) makes the next pass write
     * null into both dates and GONE into prgLoading, and it unregisters the old model's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable com.prirerex.pgm2.ui.report.products.ReportProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar, which is a separate binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot given to updateRegistration. A true return means a dirty bit was set
     * and a rebind is wanted; any unlisted slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.prirerex.pgm2.databinding.MyToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on field id 0; other ids leave the flags alone and return false.
     */
    private boolean onChangeViewModelEndDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 appears in no executeBindings mask, so toolbar changes are applied only by
     * executeBindingsOn.
     */
    private boolean onChangeLayoutToolbar(com.prirerex.pgm2.databinding.MyToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 falls only under the 0x38 mask, so a loading change rewrites visibility but neither
     * date.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits in one synchronized block means a change during the view writes
     * leaves fresh bits behind for another pass. For example, an endDate change alone gives 0x1:
     * it matches 0x3d and 0x31 only, so just endDate is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null-safe defaults: a missing model or observable leaves both texts null and loading
        // false, which maps to GONE.
        java.lang.String viewModelEndDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDate = null;
        com.prirerex.pgm2.ui.report.products.ReportProductViewModel viewModel = mViewModel;
        java.lang.String viewModelStartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3d combines 0x31, 0x34 and 0x38; the toolbar bit is outside it.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                // Registering again on every relevant pass attaches slot 0 to the model's current
                // endDate observable, or detaches it when there is none.
                updateRegistration(0, viewModelEndDate);


                if (viewModelEndDate != null) {
                    // read viewModel.endDate.get()
                    viewModelEndDataGet = viewModelEndDate.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateRegistration(2, viewModelStartDate);


                if (viewModelStartDate != null) {
                    // read viewModel.startDate.get()
                    viewModelStartDateGet = viewModelStartDate.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Notes in the local copy which arm the visibility choice took: 0x80 when loading,
            // 0x40 when not.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes are gated by the same masks, so a view whose inputs did not change is left as it
        // is.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, viewModelEndDataGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, viewModelStartDateGet);
        }
        // Lets the included toolbar apply its own pending changes after this layout's views are
        // updated.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.startDate
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
