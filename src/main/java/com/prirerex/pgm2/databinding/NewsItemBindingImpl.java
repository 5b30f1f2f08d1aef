/*
 * Implements the news item binding: it fills the card's text view with the news subject and makes
 * the whole card clickable. Setters store a value, set a bit in mDirtyFlags, notify observers and
 * request a rebind; executeBindings snapshots and clears the bits, re-reads the subject when the
 * model or setup bit is set, and attaches the click callback only on setup. A tap on the card
 * returns through _internalCallbackOnClick, which forwards the position and the news id to the
 * item click listener.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsItemBindingImpl extends NewsItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: slot 0 the MaterialCardView root and slot 1 the
        // MaterialTextView that shows the subject.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, so both are cast and kept here as private fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit; its pass attaches the card listener and, since the 0x9
                // mask includes it, also sets the subject text.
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
        // Ids here are 19 model, 22 position and 15 itemClickListener; 15 differs from the 16 used
        // by the image and video items, whose variable is spelled itemClicklistener.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.News) variable);
        }
        else if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setItemClickListener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.News Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 19 are told before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position feeds no view: a pass with only bit 0x2 set matches neither 0x9 nor 0x8 and
            // changes nothing; clicks read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Like position, the listener bit 0x4 triggers a pass that touches no view; the
            // callback reads mItemClickListener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        com.prirerex.pgm2.ui.base.model.News Model = mModel;
        Integer Position = mPosition;
        java.lang.String modelSubject = null;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClickListener = mItemClickListener;

        // 0x9 is model 0x1 plus setup 0x8: after setModel alone the bits are 0x1 and 0x1 & 0x9 is
        // nonzero, so the subject is re-read; after setPosition alone they are 0x2 and this block
        // is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model modelSubject stays null, and that null is what the text view
                // is given.
                if (Model != null) {
                    // read model.subject
                    modelSubject = Model.getSubject();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on setup; the callback reads current fields at click time, so model
            // changes need no re-attach.
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Shares the 0x9 test with the read above, so the text is set exactly when the subject
            // was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSubject);
        }
    }
    /**
     * Forwards only when both listener and model are non-null; for example a tap at position 3
     * sends onItemPositionClick(3, model.getNewsId()).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android .view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.prirerex.pgm2.ui.base.model.News Model = mModel;
        // position
        Integer Position = mPosition;
        // itemClickListener
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean ItemClickListenerJavaLangObjectNull = false;
        // model != null
        boolean ModelJavaLangObjectNull = false;



        ItemClickListenerJavaLangObjectNull = (ItemClickListener) != (null);
        ModelJavaLangObjectNull = (Model) != (null);
        if (ItemClickListenerJavaLangObjectNull) {
            if (ModelJavaLangObjectNull) {


                ItemClickListener.onItemPositionClick(Position, Model.getNewsId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
