/*
 * Wires the camera image view in an image group row to a PgItemClickListener, passing the row's
 * group id. The click listener is installed once, on the first rebind; the listener and id are
 * read when the click happens, so values set later take effect without touching the view again.
 * The setters still set dirty bits and schedule rebinds, but executeBindings acts only on the
 * full-invalidate bit 0x4.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public class ImageGroupItemBindingImpl extends ImageGroupItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // group_title and image_recyclerview are found by id at slots 2 and 3; the root (0) and
        // the camera view (1) are located by their binding tags.
        sViewsWithIds.put(R.id.group_title, 2);
        sViewsWithIds.put(R.id.image_recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ImageGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, the only one that makes executeBindings attach
                // the listener.
                mDirtyFlags = 0x4L;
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
        // 3 is the cameraClickListener variable and 14 the imageGroupId variable; other ids are
        // reported as not set.
        if (3 == variableId) {
            setCameraClickListener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (14 == variableId) {
            setImageGroupId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraClickListener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener CameraClickListener) {
        this.mCameraClickListener = CameraClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a rebind that leaves the view unchanged, because the callback reads this field
        // at click time.
        super.requestRebind();
    }
    @Override
    public void setImageGroupId(@Nullable java.lang.Integer ImageGroupId) {
        this.mImageGroupId = ImageGroupId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only for bit 0x4, so setting the listener or id (bits 0x1 and 0x2) does not
            // reattach anything.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cameraClickListener
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener cameraClickListener = mCameraClickListener;
        // imageGroupId
        java.lang.Integer imageGroupId = mImageGroupId;
        // cameraClickListener != null
        boolean cameraClickListenerJavaLangObjectNull = false;



        // sourceId is ignored because this class has a single callback; with no listener set the
        // click does nothing.
        cameraClickListenerJavaLangObjectNull = (cameraClickListener) != (null);
        if (cameraClickListenerJavaLangObjectNull) {



            // Example: with a listener set and imageGroupId 7, a click calls
            // onItemPositionClick(clickedView, 7); a null id is passed through as null.
            cameraClickListener.onItemPositionClick(callbackArg_0, imageGroupId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraClickListener
        flag 1 (0x2L): imageGroupId
        flag 2 (0x4L): null
    flag mapping end*/
}
