/*
 * Implements the absence-approval row: it wires the two buttons to click callbacks and copies five
 * Absent strings into text views. mapBindings fills twelve slots; slots 8 to 11 come from the id
 * table, and each slot goes either to a superclass field or to a private view. Each setter ORs its
 * dirty bit, notifies its property id and requests a rebind. executeBindings reads the model only
 * when the model bit or the initial bit is set, and attaches the callbacks only on the initial
 * pass. Clicks return through _internalCallbackOnClick, which reads the listener and model current
 * at click time.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

/**
 * Shows the leave group, detail, status, approver and reject reason of the model. Approve
 * (source 1) and reject (source 2) hand the leave id and group name to their listeners.
 */
public class ApproveAbsentItemBindingImpl extends ApproveAbsentItemBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. For example, tv_absent_date goes to slot
        // 8, which the constructor passes to the superclass as tvAbsentDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_absent_date, 8);
        sViewsWithIds.put(R.id.status_layout, 9);
        sViewsWithIds.put(R.id.tv_colon, 10);
        sViewsWithIds.put(R.id.action_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ApproveAbsentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: one past the highest index used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ApproveAbsentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields, so a change inside the Absent model does not refresh
        // the row until setModel is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.tvApproveName.setTag(null);
        this.tvRejectReason.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 2);
        // Sets 0x8. Through the 0x9 mask and the 0x8 check, this one flag both fills the texts and
        // attaches the callbacks on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x8, so bits 0x1 to 0x4 set earlier are dropped. The 0x9 mask still
                // matches, so the texts refresh anyway.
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
        // Ids 19, 1 and 23 are model, approveClicklistener and rejectClicklistener. An unknown id
        // returns false, and a wrong object type throws ClassCastException at the cast.
        if (19 == variableId) {
            setModel((com.prirerex.pgm2.ui.base.model.Absent) variable);
        }
        else if (1 == variableId) {
            setApproveClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else if (23 == variableId) {
            setRejectClicklistener((com.prirerex.pgm2.ui.base.listener.PgItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prirerex.pgm2.ui.base.model.Absent Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses to clear the flags, so this
            // update cannot be lost to a rebind that is running at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setApproveClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener ApproveClicklistener) {
        this.mApproveClicklistener = ApproveClicklistener;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2, so no view changes. The new listener
            // takes effect because clicks read it at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setRejectClicklistener(@Nullable com.prirerex.pgm2.ui.base.listener.PgItemClickListener RejectClicklistener) {
        this.mRejectClicklistener = RejectClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
        java.lang.String modelLeaveGroupName = null;
        java.lang.String modelDetail = null;
        java.lang.String modelStatusDisplay = null;
        java.lang.String modelApprovalLevel1By = null;
        java.lang.String modelRejectLevel1Reason = null;
        com.prirerex.pgm2.ui.base.model.Absent model = mModel;

        // 0x9 is the model bit (0x1) or the initial bit (0x8). With a null model, all five strings
        // stay null and are passed to setText as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.LeaveGroupName
                    modelLeaveGroupName = model.getLeaveGroupName();
                    // read model.Detail
                    modelDetail = model.getDetail();
                    // read model.StatusDisplay
                    modelStatusDisplay = model.getStatusDisplay();
                    // read model.ApprovalLevel1By
                    modelApprovalLevel1By = model.getApprovalLevel1By();
                    // read model.RejectLevel1Reason
                    modelRejectLevel1Reason = model.getRejectLevel1Reason();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, meaning after construction or invalidateAll. Later setter
            // calls never reattach the callbacks.
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Writes to the private views and the superclass fields in the same pass, so all five
            // texts always come from the same model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLeaveGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelStatusDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveName, modelApprovalLevel1By);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRejectReason, modelRejectLevel1Reason);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener instance created in the constructor: 1 for
        // mboundView6 (approve) and 2 for mboundView7 (reject).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // approveClicklistener
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener approveClicklistener = mApproveClicklistener;
                // model
                com.prirerex.pgm2.ui.base.model.Absent model = mModel;
                // approveClicklistener != null
                boolean approveClicklistenerJavaLangObjectNull = false;



                approveClicklistenerJavaLangObjectNull = (approveClicklistener) != (null);
                if (approveClicklistenerJavaLangObjectNull) {


                    // If either the listener or the model is null, nothing happens. For example, a
                    // click on a row whose model has not been set is dropped.
                    if ((model) != (null)) {

                        // Both buttons pass the same two values, so a listener cannot tell approve
                        // from reject by its arguments alone.
                        approveClicklistener.onItemPositionClick(model.getLeaveId(), model.getLeaveGroupName());
                    }
                }
                break;
            }
            // Mirrors case 1, but reads mRejectClicklistener.
            case 2: {
                // localize variables for thread safety
                // rejectClicklistener
                com.prirerex.pgm2.ui.base.listener.PgItemClickListener rejectClicklistener = mRejectClicklistener;
                // model
                com.prirerex.pgm2.ui.base.model.Absent model = mModel;
                // rejectClicklistener != null
                boolean rejectClicklistenerJavaLangObjectNull = false;



                rejectClicklistenerJavaLangObjectNull = (rejectClicklistener) != (null);
                if (rejectClicklistenerJavaLangObjectNull) {


                    if ((model) != (null)) {

                        rejectClicklistener.onItemPositionClick(model.getLeaveId(), model.getLeaveGroupName());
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
        flag 1 (0x2L): approveClicklistener
        flag 2 (0x4L): rejectClicklistener
        flag 3 (0x8L): null
    flag mapping end*/
}
