/*
 * Binds one customer row to a VisitCustomer model and a PgItemClickListener. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later uses those
 * bits to update only what changed: the model's name goes into textName, and the row gets a click
 * callback that reports the name and customer profile id. Bit 0x1 is the model, 0x4 the listener
 * and 0x8 a full refresh, and every access to mDirtyFlags synchronizes on the instance.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.pgm2.R;

public class VisitCustomerItemBindingImpl extends VisitCustomerItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_delete is found by id; it fills slot 2 of the bindings array, which the
        // constructor passes up as the image view.
        sViewsWithIds.put(R.id.tv_delete, 2);
    }
    // views
    private final com.google.android.material.textview.MaterialTextView textName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VisitCustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root row, 1 for the name text view and 2 for the view
        // mapped from tv_delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VisitCustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.textName = (com.google.android.material.textview.MaterialTextView) bindings[1];
        // Clearing the tags that located these views during mapping leaves no leftover tag on
        // them.
        this.textName.setTag(null);
        this.row.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // The first executeBindings attaches the click listener and sets the text even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already makes executeBindings refresh
                // every binding.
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
        // Each id matches the one its setter passes to notifyPropertyChanged (19 for model, 17 for
        // listener); an unknown id stores nothing and returns false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.VisitCustomer) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setListener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.VisitCustomer Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value; no binding reads position, so no bit is set and no rebind is
        // requested.
        this.mPosition = Position;
    }
    @Override
    public void setListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings only acts on 0x9 and 0x8, so changing just the listener redraws
            // nothing; the click handler reads mListener when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.model.VisitCustomer model = mModel;
        java.lang.String modelName = null;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener listener = mListener;

        // 0x9 covers the model bit (0x1) or a full refresh (0x8). For example, construction leaves
        // 0x8 and setModel makes it 0x9, so both the text and the row listener are applied; a null
        // model passes null to setText.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, modelName);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.row.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prirerex.pgm2.ui.base.model.VisitCustomer model = mModel;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The latest model and listener are read at tap time, and the tap is ignored if either is
        // null; sourceId goes unchecked because this row has a single callback, id 1.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                listener.onItemPositionClick(model.getName(), model.getCustomerProfileId());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            break;
        }
        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        return false;
    }
}
