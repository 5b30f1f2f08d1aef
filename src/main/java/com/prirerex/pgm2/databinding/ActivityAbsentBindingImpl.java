/*
 * Connects the absent screen's layout to an AbsentViewModel. The view model's isLoading
 * ObservableBoolean decides whether prgLoading is shown, and clicks on the button in slot 1 go
 * through mCallback1 to the view model. setViewModel and the change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes those bits and updates the views.
 * The included toolbar binding is carried along: invalidation, pending checks, lifecycle owner and
 * execution are all passed on to layoutToolbar. The view model is read when a click arrives, so
 * replacing it needs no new listener.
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
 * Shows the loading overlay while the view model loads; the add button calls onAddAbsentClick.
 */
public class ActivityAbsentBindingImpl extends ActivityAbsentBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in the bindings array: 0 to 2 are the root, the button and prgLoading, 3 is
        // the toolbar include, and 4 to 7 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The my_toolbar include sits under the root (slot 0), and its binding is stored in slot
        // 3, which the constructor casts to MyToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {3},
            new int[] {R.layout.my_toolbar});
        // These views have an id but no binding expression; mapBindings puts each one in the slot
        // given here so the base constructor can expose it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_spinner, 4);
        sViewsWithIds.put(R.id.year_spinner, 5);
        sViewsWithIds.put(R.id.absent_total_recyclerview, 6);
        sViewsWithIds.put(R.id.absent_list_recyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and fills an 8-entry array using sIncludes and sViewsWithIds;
     * the private constructor then reads the slots.
     */
    public ActivityAbsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAbsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 for layoutToolbar and id 1 for viewModel.isLoading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.prirerex.pgm2.databinding.MyToolbarBinding) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.prgLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // This starts from a full rebind: invalidateAll sets flag 0x8, so the first
        // executeBindings attaches mCallback1 and computes prgLoading's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed: 0x8 alone stands for everything, since it is
                // inside the 0xe mask in executeBindings and is also the only bit that attaches
                // the click listener.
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
        // Work pending in the included toolbar counts as pending here too, so callers waiting on
        // this also wait for the toolbar.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. A wrong object type under id 25 throws ClassCastException, and
        // any other id returns false.
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.absent.AbsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirerex.pgm2.ui.absent.AbsentViewModel ViewModel) {
        // The reference is stored before 0x4 is marked, so the next executeBindings reads the new
        // view model; a null view model leaves prgLoading GONE after the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the toolbar's bindings observe with the same owner
        // as the screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included toolbar and id 1 is the isLoading observable registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.prirerex.pgm2.databinding.MyToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.prirerex.pgm2.databinding.MyToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1, and other field ids return false. Flag
        // 0x1 lies outside the 0xe mask, so it updates none of this class's views, only the
        // toolbar pass at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each change of isLoading marks 0x2 and
        // brings prgLoading back in line.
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
            // The flags are copied and cleared under the lock, so a change that lands while views
            // are being updated sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.absent.AbsentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // Mask 0xe covers 0x2, 0x4 and 0x8. For example, setViewModel leaves 0x4, and 0x4 & 0xe =
        // 0x4, so visibility is recomputed; a toolbar-only change leaves 0x1, and 0x1 & 0xe = 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // This registers the current isLoading under local field id 1, which onFieldChange
                // routes to onChangeViewModelIsLoading; it runs even when the value is null.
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
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation (0x8), not on each view model
            // change, because the click path reads mViewModel at the moment of the click.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no isLoading the value stays false, giving GONE; isLoading
            // true gives VISIBLE.
            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The toolbar's bindings run after this binding's own views, on every pass, so its pending
        // changes apply even when no 0xe bit was set.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prirerex.pgm2.ui.absent.AbsentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. sourceId is not checked; mCallback1,
        // created with id 1, is the only callback this binding makes.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddAbsentClick();
        }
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
