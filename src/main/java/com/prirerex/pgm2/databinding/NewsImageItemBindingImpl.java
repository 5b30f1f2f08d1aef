/*
 * Implements the news image item binding: it holds the root RelativeLayout and the image view,
 * records which variables changed as bits in mDirtyFlags, and on a rebind wires the image's click
 * listener. Each setter stores its value, sets its bit, notifies observers and requests a rebind;
 * executeBindings takes and clears the bits under a lock and applies only the steps whose bits are
 * set. A tap on the image goes through a click callback with source id 1 into
 * _internalCallbackOnClick, which reads the current fields and forwards the position and the media
 * file URL to the item click listener.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsImageItemBindingImpl extends NewsImageItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views mapped by id, so mapBindings
     * works from the tagged views alone.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public NewsImageItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root RelativeLayout and slot 1 the
        // image view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Binding tags are cleared once the views are captured, and the root is tagged so this
        // binding can be found from it later.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // Marks the first bind as pending so the click listener is attached on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the setup bit that belongs to no variable, and
                // it is the only bit executeBindings acts on here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the model, listener and position bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters: 19 is model, 16 itemClicklistener and 22 position; any
        // other id returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.NewsMedia) variable);
        }
        else if (16 == variableId) {
            setItemClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.NewsMedia Model) {
        // The value is stored before its bit is set under the lock, so a pass that reads the bits
        // sees the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 19 hear about the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener) {
        this.mItemClicklistener = ItemClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position feeds no view: its bit 0x4 only causes a rebind, while the click handler reads
        // mPosition when the tap happens.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the bits atomically so a setter called during this pass queues a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.model.NewsMedia Model = mModel;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener = mItemClicklistener;
        Integer Position = mPosition;
        // Only the setup bit leads to work: the listener is attached once per invalidateAll, and
        // later setter calls change nothing on screen.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivImage.setOnClickListener(mCallback33);
        }
    }
    /**
     * Runs on a tap of the image; sourceId is not checked because only one callback exists.
     * Nothing is sent unless both listener and model are set, and a null position is passed on as
     * is; for example a model at position 2 yields onItemPositionClick(2, model.getFileUrl()).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.prirerex.pgm2.ui.base.model.NewsMedia Model = mModel;
        // itemClicklistener
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener = mItemClicklistener;
        // position
        Integer Position = mPosition;
        // itemClicklistener != null
        boolean ItemClicklistenerJavaLangObjectNull = false;
        // model != null
        boolean ModelJavaLangObjectNull = false;



        ItemClicklistenerJavaLangObjectNull = (ItemClicklistener) != (null);
        ModelJavaLangObjectNull = (Model) != (null);
        if (ItemClicklistenerJavaLangObjectNull) {
            if (ModelJavaLangObjectNull) {


                ItemClicklistener.onItemPositionClick(Position, Model.getFileUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClicklistener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
