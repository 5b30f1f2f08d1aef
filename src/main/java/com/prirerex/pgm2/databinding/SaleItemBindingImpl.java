/*
 * Shows one SaleTransaction in a row: its product name goes into one text view and its target
 * quantity, as a string, into another, while a progress bar found by id is passed to the base
 * class. The constructor takes the root and views from the array mapBindings fills, clears their
 * tags and calls invalidateAll. setModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and rewrites both texts when bit
 * 0x1 or 0x2 is set.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;

public class SaleItemBindingImpl extends SaleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id sale_qty_target is stored at slot 3 of the bindings array, which the
        // constructor casts and passes up as the progress bar.
        sViewsWithIds.put(R.id.sale_qty_target, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;

    public SaleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 4 is the array size: slot 0 is the root layout, slots 1 and 2 the text views, slot 3
        // the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.prirerex.pgm2.ui.base.roundprogressbar.TextRoundCornerProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Construction ends with every binding dirty, so the first executeBindings fills both
        // texts even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit and lies inside the 0x3 mask
                // in executeBindings, so the texts are written even with a null model.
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
        // 19 is the id of the model variable; any other id returns false so the caller learns this
        // layout has no such variable.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.SaleTransaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.SaleTransaction Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear that model changed, then executeBindings is scheduled to
        // run later rather than now.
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
            // Flags are copied and cleared under the lock so a setter called during binding sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.model.SaleTransaction model = mModel;
        java.lang.String modelProductNameModelTargetQtyMboundView2AndroidStringValueOf = null;
        java.lang.String modelProductName = null;
        int modelTargetQty = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and the quantity 0, so the row shows empty
                // text and "0"; a target quantity of 12 shows "12".
                if (model != null) {
                    // read model.productName
                    modelProductName = model.getProductName();
                    // read model.targetQty
                    modelTargetQty = model.getTargetQty();
                }


                // read String.valueOf(model.targetQty)
                modelProductNameModelTargetQtyMboundView2AndroidStringValueOf = java.lang.String.valueOf(modelTargetQty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelProductNameModelTargetQtyMboundView2AndroidStringValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
