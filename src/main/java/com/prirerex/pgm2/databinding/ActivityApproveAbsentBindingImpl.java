/*
 * Implements the approve-absent binding. Of the thirteen views it maps, only prgLoading is driven
 * by an expression, following the ApproveAbsentViewModel's isLoading flag. A change to the view
 * model or to that flag sets bits in mDirtyFlags. executeBindings later clears them, recomputes
 * visibility when any of 0x2, 0x4 or 0x8 is set, and finally runs the toolbar's own bindings. The
 * other views, including the save and back buttons and the reject-reason panel, are only handed to
 * the base class as fields.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;

/**
 * Binds only the loading overlay to the view model; the screen wires its own listeners.
 */
public class ActivityApproveAbsentBindingImpl extends ActivityApproveAbsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is prgLoading, 2 is the toolbar include, and 3 to 12
        // are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include's binding is built from R.layout.my_toolbar and lands in slot 2 under the
        // root.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {2},
            new int[] {R.layout.my_toolbar});
        // Each id maps to the slot the private constructor reads; renumbering one means updating
        // the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_spinner, 3);
        sViewsWithIds.put(R.id.year_spinner, 4);
        sViewsWithIds.put(R.id.swr, 5);
        sViewsWithIds.put(R.id.approve_customer_recyclerview, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.reject_reason_layout, 8);
        sViewsWithIds.put(R.id.et_reject_reason, 9);
        sViewsWithIds.put(R.id.tv_error_reject_reason, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityApproveAbsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One scan of root produces the slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApproveAbsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 6
        // comes first because approveCustomerRecyclerview is the first view parameter.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prgLoading.setTag(null);
        setRootTag(root);
        // The binding starts with flag 0x8, so the first pass sets prgLoading even with no view
        // model, in which case it is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough here, because it lies inside the 0xe mask that gates the
                // visibility update.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained toolbar counts as pending here too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable. An object of another type under that id fails the cast with
        // ClassCastException, and other ids return false.
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.approveabsent.ApproveAbsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirerex.pgm2.ui.approveabsent.ApproveAbsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is within mask 0xe, so replacing the view model makes the next pass reread
            // isLoading and register the new observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as the screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the contained toolbar and id 1 is the isLoading observable registered in
        // executeBindings; any other id returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.prirerex.pgm2.databinding.MyToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.prirerex.pgm2.databinding.MyToolbarBinding LayoutToolbar, int fieldId) {
        // Only whole-object notifications mark 0x1. Since 0x1 & 0xe = 0, this never recomputes
        // visibility; it only keeps hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // A field id other than BR._all is ignored; returning true marks that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a flag set after this point, during the view updates,
            // starts a new pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.approveabsent.ApproveAbsentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // For example, a fresh instance has 0x8 set, and 0x8 & 0xe = 8, so this block runs even
        // with a null view model and yields GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // This is called on every recompute, with null when there is no view model, so
                // slot 1 tracks whatever isLoading is current.
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // True gives VISIBLE; false, or a missing view model or observable, gives GONE.
            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The toolbar's bindings run after this binding's own, on every pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
