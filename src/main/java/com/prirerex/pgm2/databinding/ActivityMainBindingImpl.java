/*
 * Binds the main activity layout to a MainViewModel. It maps the inflated views into slots, shows
 * prgLoading only while the model's isLoading flag is true, and passes rebinds and the lifecycle
 * owner on to the included toolbar binding. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The constructor's call to invalidateAll
 * makes sure the first pass applies every binding.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, my_toolbar, whose binding is stored in slot 2
        // with layout R.layout.my_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {2},
            new int[] {R.layout.my_toolbar});
        // Views found by id go to fixed slots: pager_main to 3 and navigation to 4. Slots 0 and 1
        // have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_main, 3);
        sViewsWithIds.put(R.id.navigation, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 5-slot array that the private constructor
        // casts slot by slot, so every index must stay in step with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local observable ids 0 (the toolbar binding) and 1 (isLoading), the
        // ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (com.prirerex.pgm2.ui.base.customview.CustomViewPager) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root slot and prgLoading are cleared of the tags used while mapping, and setRootTag
        // then ties root to this binding.
        this.mboundView0.setTag(null);
        this.prgLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets prgLoading's visibility and
        // runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x8 alone already passes the 0xe
                // test in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the nested toolbar does, so a caller
            // waiting for a settled UI also waits on the toolbar.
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
        // Only id 18 is accepted. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (18 == variableId) {
            setMainViewModel((com.prirerex.pgm2.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.prirerex.pgm2.ui.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read getIsLoading() from the new model and
            // re-register on it. With a null model, prgLoading becomes GONE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so both react to the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding and 1 is the isLoading observable. Returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.prirerex.pgm2.databinding.MyToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.prirerex.pgm2.databinding.MyToolbarBinding LayoutToolbar, int fieldId) {
        // Only a BR._all change counts. Any other field id returns false and leaves the flags as
        // they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsLoading(androidx.databinding.ObservableBoolean MainViewModelIsLoading, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean mainViewModelIsLoading = null;
        boolean mainViewModelIsLoadingGet = false;
        int mainViewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.prirerex.pgm2.ui.main.MainViewModel mainViewModel = mMainViewModel;

        // 0xe covers isLoading (0x2), the model (0x4) and a full rebind (0x8). A toolbar-only
        // change (0x1) skips this block and only runs the toolbar's bindings. For example, after
        // setMainViewModel the flags are 0x4, and 0x4 & 0xe = 0x4, so visibility is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.isLoading
                    mainViewModelIsLoading = mainViewModel.getIsLoading();
                }
                // Registering under local id 1 makes later set() calls on isLoading arrive at
                // onFieldChange and set bit 0x2.
                updateRegistration(1, mainViewModelIsLoading);


                // A null model or a null observable leaves the value false, so prgLoading ends up
                // GONE.
                if (mainViewModelIsLoading != null) {
                    // read mainViewModel.isLoading.get()
                    mainViewModelIsLoadingGet = mainViewModelIsLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(mainViewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read mainViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                mainViewModelIsLoadingViewVISIBLEViewGONE = ((mainViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.prgLoading.setVisibility(mainViewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the nested toolbar's pending bindings after this layout's own.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    // bits: layoutToolbar 0x1, mainViewModel.isLoading 0x2, mainViewModel 0x4, full rebind 0x8
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
