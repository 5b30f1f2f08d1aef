/*
 * Implements the customer row: it maps four slots (the root, two text views, and the list through
 * the id table) and copies the model's customer name and requester into the two texts. setModel
 * sets bit 0x1, notifies property 19 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings does its reads and writes when either bit is set. The model is not observed, so
 * changes made inside it appear only after setModel or invalidateAll.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

/**
 * Shows the customer name and requester of the model; the nested list is filled by the adapter.
 */
public class ApproveCustomerItemBindingImpl extends ApproveCustomerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id. Slot 3 is passed to the superclass as
        // absentRecyclerview.
        sViewsWithIds.put(R.id.absent_recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ApproveCustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ApproveCustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial bit so the first rebind fills the texts even before a model exists,
        // leaving them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still matches the 0x3 mask, so an invalidation refreshes the
                // texts.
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
        // 19 is the model id, the same number the absence row uses, so one setVariable(19, ...)
        // call suits either row type as long as the object type matches.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.ApproveCustomer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.ApproveCustomer Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing property 19 on this binding learn that the model was replaced.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCustomerName = null;
        java.lang.String modelRequestBy = null;
        com.prirerex.pgm2.ui.base.model.ApproveCustomer model = mModel;

        // 0x3 is the model bit or the initial bit. Both guarded blocks use this same mask, so the
        // reads and writes always happen together. A null model leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.CustomerName
                    modelCustomerName = model.getCustomerName();
                    // read model.RequestBy
                    modelRequestBy = model.getRequestBy();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 receives the customer name and mboundView2 the requester. Slot 3, the
            // list, is never touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelRequestBy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
