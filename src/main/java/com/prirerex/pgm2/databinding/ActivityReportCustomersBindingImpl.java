/*
 * Binds the customers report screen to a ReportCustomerViewModel. The constructor maps the
 * inflated view tree into a 15-slot array, hands typed references to the superclass and schedules
 * a first full bind. Setting the view model, or a change in its endDate, startDate or isLoading
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads only the affected values and writes them into the
 * endDate and startDate views and the visibility of prgLoading. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.prirerex.pgm2.R;

public class ActivityReportCustomersBindingImpl extends ActivityReportCustomersBinding {

    /**
     * Slot 0, the root, includes the my_toolbar layout, and its binding lands in slot 4; the 15
     * passed here must match the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {4},
            new int[] {R.layout.my_toolbar});
        // Views found only by id go into slots 5 to 14. Slots 1 to 3 have no entry here; they are
        // the views whose tags the constructor clears and whose values executeBindings sets.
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
        sViewsWithIds.put(R.id.btn_show_data, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 15 entries, indexed by the slot numbers above,
     * which the private constructor then casts to typed references.
     */
    public ActivityReportCustomersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReportCustomersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // endDate, 1 toolbar, 2 startDate, 3 isLoading. Each cast index must agree with
        // sViewsWithIds and sIncludes, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
            );
        // Tags that located the bound views during mapping are cleared once the references are
        // held.
        this.endDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prgLoading.setTag(null);
        this.startDate.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the views show the view model's values, or the null
        // defaults, without waiting for a change.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask that executeBindings tests (0x31, 0x34 and 0x38), so the next pass
     * rewrites both dates and the visibility. The toolbar keeps its dirty bits in its own binding,
     * so it is invalidated separately.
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
     * Reports pending work if this binding has any dirty bit or the included toolbar does, so a
     * caller that flushes this binding also covers the toolbar.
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
     * Only variable id 25 is accepted, and it is routed to setViewModel. Any other id returns
     * false, which tells the caller the variable was not consumed. A value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.report.customers.ReportCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in all three value masks, so replacing the model, even with null, rereads
     * every value and moves the observable registrations to the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.prirerex.pgm2.ui.report.customers.ReportCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The toolbar is a separate binding, so it receives the same owner explicitly.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot number must equal the first argument of the updateRegistration call that started
     * watching the object. Returning true schedules a rebind; an unknown slot returns false.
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
     * Only field id 0 sets the endDate bit; any other field id returns false, so no rebind
     * follows.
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
     * Bit 0x2 is in none of the masks in executeBindings, so a toolbar change reaches the screen
     * only through executeBindingsOn at the end of a pass.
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
     * Bit 0x8 is covered only by the visibility mask 0x38, so toggling loading leaves both date
     * texts untouched.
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
     * The bits are copied and cleared inside one lock, so a change that arrives while views are
     * being written sets fresh bits for the next pass and is not lost. For example, if only
     * isLoading turns true, the bits are 0x8: this passes 0x3d and 0x38 but not 0x31 or 0x34, so
     * only prgLoading changes, to VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or one of its observables is null: both texts
        // become null and loading reads false, which hides prgLoading.
        java.lang.String viewModelEndDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDate = null;
        com.prirerex.pgm2.ui.report.customers.ReportCustomerViewModel viewModel = mViewModel;
        java.lang.String viewModelStartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3d is the union of the three value masks; the toolbar bit 0x2 is left out.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                // Registering again on each relevant pass points slot 0's listener at the current
                // observable, or at none when the view model is null.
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
            // Records in the local copy which arm of the visibility choice applies: 0x80 for true,
            // 0x40 for false.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is written only when its own mask matches, so values that have not changed are
        // not pushed again.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, viewModelEndDataGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, viewModelStartDateGet);
        }
        // The toolbar binding runs its own pending work last, after this screen's views are set.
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
