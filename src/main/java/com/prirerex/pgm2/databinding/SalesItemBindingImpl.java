/*
 * Binds a SaleTransaction to a sales_item row and routes two clicks, the delete button and an
 * inner LinearLayout, to the delete and edit listeners with the row position and the model's
 * product id. Each of the four setters sets one dirty bit: 0x1 model, 0x2 edit listener, 0x4
 * position, 0x8 delete listener; invalidateAll sets 0x10. executeBindings copies and clears the
 * bits under the lock, writes the name and quantity text when 0x1 or 0x10 is set, and attaches the
 * click objects only on 0x10. The click handler reads the fields when the click happens, not when
 * binding runs.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * As the Listener, this object receives each click from the callback objects through
 * _internalCallbackOnClick, along with that object's source id.
 */
public class SalesItemBindingImpl extends SalesItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone here, unlike the other row bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public SalesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Five slots: root at 0, delete button at 1, the clickable LinearLayout at 2, name and
        // quantity text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SalesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        // listeners
        mCallback17 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // Source id 1 picks the delete branch of _internalCallbackOnClick and 2 the edit branch;
        // both objects exist before invalidateAll so the first pass can attach them.
        mCallback18 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it alone makes executeBindings attach the click
                // objects.
                mDirtyFlags = 0x10L;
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
        // Ids: 19 model, 9 edit listener, 22 position, 6 delete listener; any other id returns
        // false.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.SaleTransaction) variable);
        }
        else if (9 == variableId) {
            setEditItemClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setDeleteItemClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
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
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEditItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener EditItemClicklistener) {
        this.mEditItemClicklistener = EditItemClicklistener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so no view is rewritten; the new
            // listener still works because the click handler reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position bit 0x4 also changes no view; the handler passes the new value on the next
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDeleteItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener DeleteItemClicklistener) {
        this.mDeleteItemClicklistener = DeleteItemClicklistener;
        synchronized(this) {
            // Bit 0x8 also triggers no view write; the delete branch picks up this listener when
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.model.SaleTransaction model = mModel;
        java.lang.String modelProductNameModelQtyMboundView4AndroidStringValueOf = null;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener editItemClicklistener = mEditItemClicklistener;
        java.lang.Integer position = mPosition;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener deleteItemClicklistener = mDeleteItemClicklistener;
        java.lang.String modelProductName = null;
        int modelQty = 0;


        // 0x11 covers the model bit 0x1 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {


                // A null model leaves the name null and the quantity 0, so the row shows empty
                // text and "0"; a quantity of 3 shows "3".
                if (model != null) {
                    // read model.productName
                    modelProductName = model.getProductName();
                    // read model.qty
                    modelQty = model.getQty();
                }


                // read String.valueOf(model.qty)
                modelProductNameModelQtyMboundView4AndroidStringValueOf = java.lang.String.valueOf(modelQty);
        }
        // Only a full rebind attaches the click objects; they stay the same for the life of the
        // binding, so later setter calls need not re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDelete.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelProductNameModelQtyMboundView4AndroidStringValueOf);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the current fields, so the most recently set listener, model and
        // position are used.
        switch(sourceId) {
            case 1: {
                // deleteItemClicklistener != null
                boolean deleteItemClicklistenerJavaLangObjectNull = false;
                // modelProductId
                java.lang.String modelProductId = null;
                // model
                com.prirerex.pgm2.ui.base.model.SaleTransaction model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // deleteItemClicklistener
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener deleteItemClicklistener = mDeleteItemClicklistener;



                deleteItemClicklistenerJavaLangObjectNull = (deleteItemClicklistener) != (null);
                // A click does nothing when the listener is null, or when the model is null; a
                // null position is passed through as is.
                if (deleteItemClicklistenerJavaLangObjectNull) {


                    if (model != null) {
                        // read model.productId
                        modelProductId = model.getProductId();

                        // The delete listener gets the row position and the model's product id.
                        deleteItemClicklistener.onItemPositionClick(position, modelProductId);
                    }
                }
                break;
            }
            case 2: {
                // editItemClicklistener
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener editItemClicklistener = mEditItemClicklistener;
                // model
                com.prirerex.pgm2.ui.base.model.SaleTransaction model = mModel;
                // editItemClicklistener != null
                boolean editItemClicklistenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // modelProductId
                java.lang.String modelProductId = null;



                editItemClicklistenerJavaLangObjectNull = (editItemClicklistener) != (null);
                if (editItemClicklistenerJavaLangObjectNull) {




                    // Like the delete branch, it needs both the edit listener and a model before
                    // calling.
                    if ((editItemClicklistenerJavaLangObjectNull) && (model != null)) {
                        // read model.productId
                        modelProductId = model.getProductId();


                        // The edit listener gets the same arguments as delete: position and
                        // product id.
                        editItemClicklistener.onItemPositionClick(position, modelProductId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): editItemClicklistener
        flag 2 (0x4L): position
        flag 3 (0x8L): deleteItemClicklistener
        flag 4 (0x10L): null
    flag mapping end*/
}
