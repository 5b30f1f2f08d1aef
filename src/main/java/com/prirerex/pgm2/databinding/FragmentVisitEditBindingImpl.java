/*
 * Binds the visit-edit screen layout to a VisitPlanViewModel and keeps prgLoading visible only
 * while the model's isLoading ObservableBoolean is true. The constructor maps ten views from the
 * inflated tree, hands the named ones to the superclass and calls invalidateAll so a first rebind
 * runs. setViewModel and a change reported by the observed isLoading field each set a bit in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the
 * instance lock, re-registers the observer on the current isLoading field, and then sets the
 * visibility.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public class FragmentVisitEditBindingImpl extends FragmentVisitEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array that mapBindings fills, here slots 2 to 9;
        // slots 0 and 1 (the root and prgLoading) have no entry and are located by their binding
        // tags instead.
        sViewsWithIds.put(R.id.swr, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.tv_selected_date, 4);
        sViewsWithIds.put(R.id.tv_add_visit_plan, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.change_date_layout, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.change_calendar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set means hasPendingBindings reports true from the start; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentVisitEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVisitEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, @NonNull Object[] bindings) {
        // 1 is the number of observed local fields; only slot 0, the isLoading ObservableBoolean,
        // is watched.
        super(bindingComponent, root0, 1
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prgLoading.setTag(null);
        setRootTag(root0);
        // runs the change of states
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; because executeBindings tests the mask 0x7, this
                // alone forces the visibility to be recomputed.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the viewModel variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that viewModel changed, then schedules
        // executeBindings to apply the new model.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered in executeBindings; any
                // other slot is ignored.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // An ObservableBoolean reports field id 0 when its value is set, so that case marks flag
        // 0x1 and asks for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving while binding sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLE0Vis = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // Called even with null, which drops the listener on any earlier isLoading object,
                // so a replaced or cleared view model stops driving this view.
                updateRegistration(0, viewModelIsLoading);


                // Defaults to false, so a null view model or a null isLoading field leaves
                // prgLoading GONE.
                boolean viewModelIsLoadingGet = false;
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLE0Vis = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading set to true gives View.VISIBLE; false, or no model, gives
            // View.GONE.
            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLE0Vis);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
