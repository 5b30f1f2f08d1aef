/*
 * Binds one image tile: clicks on ivImage go to the image listener with the position and published
 * URL, and clicks on the second image view go to the delete listener with the model and its file
 * id. Two callbacks, ids 1 and 2, are attached once on the first rebind and read the model,
 * position and listeners when the click happens. The four setters therefore only mark bits 0x1 to
 * 0x8, notify and schedule a rebind that changes no view.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageItemBindingImpl extends ImageItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null because each of the three bound views is located by its binding tag,
        // not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root at 0, ivImage at 1, delete view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; only ivImage is exposed through the superclass.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, the only one executeBindings acts on.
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
        // 19 is model, 22 position, 12 imageClicklistener and 7 deleteListener; any other id is
        // reported as not set.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.ImageFile) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setImageClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (7 == variableId) {
            setDeleteListener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.ImageFile Model) {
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // Triggers a rebind that changes no view, since the position is read when the image is
        // clicked.
        super.requestRebind();
    }
    @Override
    public void setImageClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ImageClicklistener) {
        this.mImageClicklistener = ImageClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDeleteListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        // Same as the other setters: the new delete listener is picked up at click time.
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
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate (bit 0x10), because the callbacks themselves read
            // current values when clicked.
            this.ivImage.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which view was clicked: 1 for ivImage, 2 for the delete view; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.prirerex.pgm2.ui.base.model.ImageFile model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // imageClicklistener
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener imageClicklistener = mImageClicklistener;
                // imageClicklistener != null
                boolean imageClicklistenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The click is dropped unless both the listener and the model are set; the
                // position may still be null and is passed as is.
                imageClicklistenerJavaLangObjectNull = (imageClicklistener) != (null);
                if (imageClicklistenerJavaLangObjectNull) {



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        // Example: a click on the tile at position 2 calls onItemPositionClick(2,
                        // model.getFilePublishedUrl()).
                        imageClicklistener.onItemPositionClick(position, model.getFilePublishedUrl());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.prirerex.pgm2.ui.base.model.ImageFile model = mModel;
                // deleteListener
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener deleteListener = mDeleteListener;
                // deleteListener != null
                boolean deleteListenerJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Needs both the delete listener and the model; if either is null the click is
                // dropped.
                deleteListenerJavaLangObjectNull = (deleteListener) != (null);
                if (deleteListenerJavaLangObjectNull) {



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        // Unlike the image click, this passes the ImageFile itself first and its
                        // file id second, and never passes the position.
                        deleteListener.onItemPositionClick(model, model.getFileId());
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
        flag 1 (0x2L): position
        flag 2 (0x4L): imageClicklistener
        flag 3 (0x8L): deleteListener
        flag 4 (0x10L): null
    flag mapping end*/
}
