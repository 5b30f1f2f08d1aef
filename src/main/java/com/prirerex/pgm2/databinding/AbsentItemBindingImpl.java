/*
 * Binds an Absent model to the row's two text views and routes row clicks to the item listener.
 * Setters mark bits in mDirtyFlags and request a rebind; executeBindings takes all bits at once
 * and updates only the views whose bits are set. Bit 0x1 means the model changed, 0x2 the
 * listener, and 0x4 a full rebind, which invalidateAll sets and which also attaches the click
 * callback.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

/**
 * Shows the leave group and status of the model; a click on the row hands the leave id to the
 * listener (callback source 1).
 */
public class AbsentItemBindingImpl extends AbsentItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the date view is found by id and goes to slot 3. Slots 0 to 2 are the row and the
        // two texts that carry expressions.
        sViewsWithIds.put(R.id.tv_absent_date, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public AbsentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the row in 0, the leave group and status texts in 1 and 2, and the date in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AbsentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        // The tags are cleared once the views have been picked up, so the layout's own tag values
        // are not left on them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.row.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full bind: 0x4 & 0x5 is not 0, so the texts are set,
                // and the 0x4 test attaches the listener.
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
        // 19 is the id setModel notifies with and 16 the one setItemClicklistener uses; any other
        // id returns false and changes nothing.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.Absent) variable);
        }
        else if (16 == variableId) {
            setItemClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.Absent Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * No binding depends on flag 0x2. A click reads mItemClicklistener at the moment it happens,
     * so a new listener works for the next click.
     */
    public void setItemClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ItemClicklistener) {
        this.mItemClicklistener = ItemClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this bind
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLeaveGroupName = null;
        java.lang.String modelStatusDisplay = null;
        com.prirerex.pgm2.ui.base.model.Absent model = mModel;

        // 0x5 covers both a model change (0x1) and a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null and both text views get null.
                if (model != null) {
                    // read model.LeaveGroupName
                    modelLeaveGroupName = model.getLeaveGroupName();
                    // read model.StatusDisplay
                    modelStatusDisplay = model.getStatusDisplay();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLeaveGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStatusDisplay);
        }
        // Only a full rebind attaches mCallback1, because the callback object never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.row.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClicklistener
        com.prirerex.pgm2.ui.base.listener.PgItemClickListener itemClicklistener = mItemClicklistener;
        // model
        com.prirerex.pgm2.ui.base.model.Absent model = mModel;
        // itemClicklistener != null
        boolean itemClicklistenerJavaLangObjectNull = false;



        // With no listener the click does nothing.
        itemClicklistenerJavaLangObjectNull = (itemClicklistener) != (null);
        if (itemClicklistenerJavaLangObjectNull) {


            // With no model the click does nothing, even when a listener is set.
            if ((model) != (null)) {

                // Passes the model's leave id and leave group name as they are at click time.
                itemClicklistener.onItemPositionClick(model.getLeaveId(), model.getLeaveGroupName());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClicklistener
        flag 2 (0x4L): null
    flag mapping end*/
}
