/*
 * Binds a SaleUserTransaction to the sale_user layout: the full name goes into pgName, and pgName
 * and a second view at slot 2 are shown only when the user id is not empty. The constructor takes
 * the views from mapBindings and clears their tags before invalidateAll marks everything dirty.
 * setModel sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits under
 * the lock and writes text and visibility whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public class SaleUserBindingImpl extends SaleUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id and stored at slot 3, then passed to the base class as
        // saleItemRecycler.
        sViewsWithIds.put(R.id.sale_item_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public SaleUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Four slots: root at 0, pgName at 1, the plain view at 2, the recycler at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SaleUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // pgName's tag is cleared too, since its text and visibility are set here.
        this.pgName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2, which lies inside the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 19, the model, is accepted; any other id returns false.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.SaleUserTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.SaleUserTransaction Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to redo text and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps a setter call made mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullName = null;
        java.lang.String modelUserId = null;
        int modelUserIdmMboundView2AndroidViewViewGONE = 0;
        boolean androidTextTextUtilsIsEmptyModelUserId = false;
        int modelUserIdmMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = 0;
        com.prirerex.pgm2.ui.base.model.SaleUserTransaction model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null; TextUtils.isEmpty(null) is true, so both
                // views are hidden.
                if (model != null) {
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.userId
                    modelUserId = model.getUserId();
                }


                // read android.text.TextUtils.isEmpty(model.userId)
                androidTextTextUtilsIsEmptyModelUserId = android.text.TextUtils.isEmpty(modelUserId);
                // Records the isEmpty branch in the local copy, 0x8 for empty and 0x4 otherwise;
                // neither bit is in the 0x3 mask below, so they change no view.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextTextUtilsIsEmptyModelUserId) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read android.text.TextUtils.isEmpty(model.userId) ? View.GONE : View.VISIBLE
                modelUserIdmMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE = ((androidTextTextUtilsIsEmptyModelUserId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(model.userId) ? View.GONE : View.VISIBLE
                modelUserIdmMboundView2AndroidViewViewGONE = ((androidTextTextUtilsIsEmptyModelUserId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both visibility values come from the same isEmpty test, so the slot-2 view and pgName
        // are always shown or hidden together: userId "" gives GONE for both, "abc" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(modelUserIdmMboundView2AndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pgName, modelFullName);
            // pgName gets its text even while hidden, so it is already filled when a later model
            // with a user id makes it visible.
            this.pgName.setVisibility(modelUserIdmMboundView2AndroidViewViewVISIBLEMboundView2AndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
