/*
 * Keeps the visit calendar screen in step with a VisitPlanViewModel: the label mboundView1 shows
 * currentMonthStr, and prgLoading is shown or hidden from the isLoading ObservableBoolean. Dirty
 * bits are 0x1 for an isLoading change, 0x2 for a new view model and 0x4 for a full refresh.
 * Setters and the change callback set them under a lock and request a rebind, and executeBindings
 * clears them and writes only the affected views. currentMonthStr is not observed, so a new value
 * shows only after setViewModel or invalidateAll.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public class FragmentVisitCalendarBindingImpl extends FragmentVisitCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 of the 8-slot bindings array are found by id through this map; slots 0 to 2 are
     * the root, the month label and prgLoading.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swr, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.row, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * Starts fully set, is narrowed to 0x4 by the constructor's invalidateAll, and is then read
     * and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentVisitCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, @NonNull Object[] bindings) {
        // The 1 is the local field count, matching the one observable slot used for isLoading.
        super(bindingComponent, root0, 1
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.prgLoading.setTag(null);
        setRootTag(root0);
        // runs the change of states
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x4 passes both the 0x7 and 0x6 tests, so one pass rewrites the label
                // and prgLoading.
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
        // Only id 25 is taken, as a VisitPlanViewModel; other ids return false and change nothing.
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marking 0x2 makes the next pass reread both currentMonthStr and isLoading; with null,
     * prgLoading becomes GONE.
     */
    public void setViewModel(@Nullable com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change under field id 0 marks only 0x1, which refreshes prgLoading but leaves the month
     * label alone because the 0x6 tests fail.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // The mask is copied and cleared in one locked block, so a change that arrives during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelCurrentMonthStr = null;
        int viewModelIsLoadingViewVISIBLE0Vis = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: with 0x1 alone this read is skipped and viewModelCurrentMonthStr stays
                // null, but the label is not written either, because the write below has the same
                // 0x6 test.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentMonthStr
                        viewModelCurrentMonthStr = viewModel.getCurrentMonthStr();
                    }
                }
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }


                // Registers the current model's isLoading in slot 0, replacing the previous one,
                // so later set calls on it reach onFieldChange.
                updateRegistration(0, viewModelIsLoading);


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
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentMonthStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLE0Vis);
        }
    }
}
