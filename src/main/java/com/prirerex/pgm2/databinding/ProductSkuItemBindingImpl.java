/*
 * Shows a ProductSKU's name in tvName and makes the whole row clickable. setModel and
 * setItemClicklistener set bits 0x1 and 0x2, notify their property and request a rebind.
 * executeBindings refreshes the name text when bit 0x1 or 0x8 is set. It attaches the row click
 * callback only on a full refresh (0x8). On a click, the current listener receives the SKU's name
 * and product id, read from the model at that moment.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductSkuItemBindingImpl extends ProductSkuItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ProductSkuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the LinearLayout root at 0 and tvName at 1. No extra ids are
        // mapped, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductSkuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // mCallback15 is built just before this call, so the first bind pass can attach it to
        // rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, which satisfies both the 0x9 text test and the 0x8
                // listener test.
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
        // 19 and 16 match the ids that setModel and setItemClicklistener report. Any other id
        // returns false.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.ProductSKU) variable);
        }
        else if (16 == variableId) {
            setItemClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.ProductSKU Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener) {
        this.mItemClicklistener = ItemClicklistener;
        synchronized(this) {
            // Bit 0x2 is outside both masks (0x9 and 0x8), so the pass this requests changes no
            // view. The listener is instead read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter racing this pass leaves its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.model.ProductSKU model = mModel;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener itemClicklistener = mItemClicklistener;
        java.lang.String modelProductSKUName = null;

        // Example: setModel leaves the flags at 0x1, and 0x1 & 0x9 = 1, so the name is read. With
        // a null model, tvName receives null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.productSKUName
                    modelProductSKUName = model.getProductSKUName();
                }
        }
        // The row's click listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelProductSKUName);
        }
    }

    /**
     * sourceId is ignored, since only one callback exists. Nothing happens unless both the
     * listener and the model are non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.prirerex.pgm2.ui.base.model.ProductSKU model = mModel;
        // itemClicklistener
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener itemClicklistener = mItemClicklistener;
        // itemClicklistener != null
        boolean itemClicklistenerJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        itemClicklistenerJavaLangObjectNull = (itemClicklistener) != (null);
        if (itemClicklistenerJavaLangObjectNull) {


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                itemClicklistener.onItemPositionClick(model.getProductSKUName(), model.getProductId());
            }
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
        flag 1 (0x2L): itemClicklistener
        flag 3 (0x8L): null
    flag mapping end*/
}
