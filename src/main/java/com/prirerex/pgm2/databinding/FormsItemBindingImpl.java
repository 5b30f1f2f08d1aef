/*
 * Binds a FormHeader to one form row and sends clicks on the row to a PgItemClickListener. Each
 * setter stores its value, ORs one dirty bit and requests a rebind. executeBindings copies the
 * name, detail and answer date into three text views when the model bit 0x1 or the full-refresh
 * bit 0x8 is set. The row's click listener is a single object built in the constructor with source
 * id 1. It calls _internalCallbackOnClick, which reads the current listener and model at the
 * moment of the click.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the form name, detail and answer date. A click on the row hands the answer id (null when not yet
 * answered) and the publish id of the form to the listener (callback source 1).
 */
public class FormsItemBindingImpl extends FormsItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone, because every view used here has a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FormsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: the root LinearLayout at 0 and the three text views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x8 test for the click listener and the 0x9 test for the
                // texts, so the first pass sets up everything.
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
        // Ids 19, 22 and 16 match the ids that setModel, setPosition and setItemClicklistener pass
        // to notifyPropertyChanged. Any other id returns false.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.forms.FormHeader) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setItemClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.forms.FormHeader Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of the 0x9 mask, so a new model rewrites all three texts on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener) {
        this.mItemClicklistener = ItemClicklistener;
        synchronized(this) {
            // The click handler reads mItemClicklistener at click time, so a new listener takes
            // effect on the next click without any view being rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
            // The mask is copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelDetail = null;
        java.lang.String modelAnswerDate = null;
        com.prirerex.pgm2.ui.base.model.forms.FormHeader model = mModel;

        // Model fields are read only when the model (0x1) or a full refresh (0x8) is dirty. With a
        // null model all three texts end up empty.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.Name
                    modelName = model.getName();
                    // read model.Detail
                    modelDetail = model.getDetail();
                    // read model.AnswerDate
                    modelAnswerDate = model.getAnswerDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh, since mCallback1 is final and the
            // same object serves every click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAnswerDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClicklistener
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener itemClicklistener = mItemClicklistener;
        // model
        com.prirerex.pgm2.ui.base.model.forms.FormHeader model = mModel;
        // itemClicklistener != null
        boolean itemClicklistenerJavaLangObjectNull = false;



        // A click with no listener set does nothing.
        itemClicklistenerJavaLangObjectNull = (itemClicklistener) != (null);
        if (itemClicklistenerJavaLangObjectNull) {


            // A click before any model is bound is ignored, so the listener never receives ids
            // from a null model.
            if ((model) != (null)) {

                // The checklist answer id goes first and the publish id second. Both are read from
                // the model current at click time, not at bind time.
                itemClicklistener.onItemPositionClick(model.getChecklistPublishAnswerId(), model.getCheckListPublishId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClicklistener
        flag 3 (0x8L): null
    flag mapping end*/
}
