/*
 * Binds a Noti model to a card item. The card, a detail text view and a date text view are found
 * once, at construction. setModel marks a dirty bit and requests a rebind. executeBindings copies
 * and clears the bits under the instance lock. It then writes the model's detail into detailView
 * only when the model bit or the full-refresh bit is set. Position and click listener are only
 * stored.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public class NotiItemBindingImpl extends NotiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id tv_date in slot 2 of the three-slot bindings array, after the root
        // card in slot 0 and detailView in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView detailView;

    public NotiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.detailView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.detailView.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the detail text is filled without waiting for a setter to
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit 0x8 is set. executeBindings tests it through the 0x9 mask,
                // so a full refresh rewrites the detail text even when the model is unchanged.
                mDirtyFlags = 0x8L;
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
        // 19 matches the id that setModel passes to notifyPropertyChanged. Any id not listed
        // returns false, so the caller learns the variable was not taken.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.Noti) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setItemClickListener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.Noti Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the same lock means a setter that runs
            // after this point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.model.Noti model = mModel;
        java.lang.String modelDetail = null;

        // 0x9 is model bit 0x1 plus refresh bit 0x8. After setModel the flags are 0x1, and 0x1 &
        // 0x9 = 1, so the text is rewritten. A null model leaves modelDetail null, and null is
        // what gets passed on.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, modelDetail);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
