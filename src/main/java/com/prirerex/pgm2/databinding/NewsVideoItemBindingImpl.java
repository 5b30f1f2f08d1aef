/*
 * Implements the video item binding: it shows the media's video URL in the link text view and
 * routes taps on the copy button to the item click listener with the position and that same URL.
 * The YouTube player is found by id so the superclass can expose it, but nothing is bound to it.
 * Setters flag changes in mDirtyFlags and request a rebind; executeBindings clears the flags under
 * a lock, refreshes the link text when the model or setup bit is set, and attaches the button
 * listener only on the setup pass.
 */
package com.prirerex.pgm2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

public class NewsVideoItemBindingImpl extends NewsVideoItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The player view is mapped from its id to slot 3 of the bindings array, so mapBindings
        // can find it without a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public NewsVideoItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the card root, 1 the copy button, 2 the link text, 3 the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.youtube.player.YouTubePlayerView) bindings[3]
            );
        // Tags are cleared only on the views found by binding tag; the player was found by its id
        // instead.
        this.btnCopy.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setup bit 0x8: the next pass attaches the button listener and, since 0x9
                // includes it, also fills the link text.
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
        // Same ids as the image item: 19 model, 16 itemClicklistener, 22 position; anything else
        // returns false.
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
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x1 is the only variable bit that makes executeBindings touch a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener) {
        this.mItemClicklistener = ItemClicklistener;
        synchronized(this) {
            // The listener bit schedules a pass that changes no view; the click handler reads the
            // field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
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

    /**
     * The bits are snapshotted and cleared under the lock, so setters called mid-pass queue
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirerex.pgm2.ui.base.model.NewsMedia Model = mModel;
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener = mItemClicklistener;
        java.lang.String modelVideoUrl = null;
        Integer Position = mPosition;

        // 0x9 covers the model bit 0x1 and setup bit 0x8, so the URL is read on the first pass and
        // after each setModel; bits 0x6 from listener and position changes skip it.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves modelVideoUrl null, and that null is handed to the link text
                // view.
                if (Model != null) {
                    // read model.videoUrl
                    modelVideoUrl = Model.getVideoUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per invalidateAll; the callback reads the current fields when tapped.
            this.btnCopy.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, modelVideoUrl);
        }
    }
    /**
     * Sends the video URL, as the link shows; nothing happens unless both listener and model are
     * set, and a null position is passed on unchanged, e.g. position 1 gives
     * onItemPositionClick(1, model.getVideoUrl()).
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


                ItemClicklistener.onItemPositionClick(Position, Model.getVideoUrl());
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
