/*
 * Binds a visit edit row to a CustomerProfile model and two PgItemClickListeners. The customer
 * name goes into textName, and the delete and edit image views each get a click callback. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits under the instance lock. Both callbacks land in _internalCallbackOnClick with a source
 * id (1 for delete, 2 for edit), which reads the current model and the matching listener at tap
 * time. Bit 0x1 is the model, 0x4 and 0x8 the delete and edit listeners, and 0x10 a full refresh.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VisitEditItemBindingImpl extends VisitEditItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups; every bound view is found through the layout's tags.
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.textview.MaterialTextView textName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VisitEditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the row, 1 for the name, 2 for delete and 3 for edit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VisitEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.textName = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.textName.setTag(null);
        // Clearing the mapping tags on all four views leaves no leftover tag on them.
        this.row.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick, so swapping them would
        // swap the delete and edit actions.
        mCallback2 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 2);
        // The first pass attaches both click listeners even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives every binding, so it replaces the flags instead of ORing into
                // them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set, from a setter or invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged (19 model, 7 delete, 10
        // edit); any other id is ignored and returns false.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.data.local.db.entities.CustomerProfile) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setDeleteListener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (10 == variableId) {
            setEditListener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirerex.pgm2.data.local.db.entities.CustomerProfile Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Nothing reads position during binding, so no bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setDeleteListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            // Setting only a listener (0x4 or 0x8) changes no view in executeBindings; the
            // callbacks read the listener fields when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEditListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener EditListener) {
        this.mEditListener = EditListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.data.local.db.entities.CustomerProfile model = mModel;
        java.lang.String modelCustomerName = null;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener deleteListener = mDeleteListener;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener editListener = mEditListener;

        // 0x11 covers the model bit (0x1) or a full refresh (0x10). For example, construction
        // leaves 0x10 and setModel makes it 0x11, so the name is set and both listeners are
        // attached; a null model passes null to setText.
        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.customerName
                    modelCustomerName = model.getCustomerName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, modelCustomerName);
        }
        // The callbacks are fixed objects, so they are attached only on a full refresh; the row
        // itself gets no click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvDelete.setOnClickListener(mCallback1);
            this.tvEdit.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.prirerex.pgm2.data.local.db.entities.CustomerProfile model = mModel;
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener deleteListener = mDeleteListener;
                // deleteListener != null
                boolean deleteListenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // The tap is ignored unless both the delete listener and the model are non-null;
                // the listener gets the whole model plus its customer profile id.
                deleteListenerJavaLangObjectNull = (deleteListener) != (null);
                if (deleteListenerJavaLangObjectNull) {

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {

                        deleteListener.onItemPositionClick(model, model.getCustomerProfileId());
                    }
                }
                break;
            }
            case 2: {
                // editListener != null
                boolean editListenerJavaLangObjectNull = false;
                com.prirerex.pgm2.data.local.db.entities.CustomerProfile model = mModel;
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener editListener = mEditListener;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // The edit path uses the same guard and passes identical arguments, so only the
                // listener instance tells edit apart from delete.
                editListenerJavaLangObjectNull = (editListener) != (null);
                if (editListenerJavaLangObjectNull) {

                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {

                        editListener.onItemPositionClick(model, model.getCustomerProfileId());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            break;
        }
        // There are no observed fields, so this always returns false.
        return false;
    }
}
