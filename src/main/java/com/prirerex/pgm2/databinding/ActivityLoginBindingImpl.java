/*
 * Keeps the login views and a LoginViewModel in step through dirty bits. Setters and
 * observed-field callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes a copy of the bits, clears them, and updates only the views whose
 * mask overlaps that copy. Each pass registers two observed slots, slot 0 for the isLoading flag
 * and slot 1 for the LoginForm, and onFieldChange receives their changes. Text typed into the two
 * fields flows back into the form through the inverse listeners, and clicks reach
 * _internalCallbackOnClick with the source id fixed when the listeners were built.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;

/**
 * Binds the login form: user name and password are two-way with the view model's LoginForm, the
 * form's errors go to the TextInputLayouts, focus loss validates, submit (source 1) and forgot
 * password (source 2) call the view model, and the loading flag shows the overlay.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    /**
     * This screen has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id, not through an expression: tv_error fills slot 8 and
        // version fills slot 9 of the bindings array.
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.version, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks carry the source id that _internalCallbackOnClick switches on, 1 for this
     * first pair member's sibling mCallback1 and 2 for this one.
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginForm.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.prirerex.pgm2.ui.login.LoginViewModel viewModel = mViewModel;
            // If no model or form is set, the typed text is dropped. When a model is set later,
            // the next pass writes the form's own value back into the field.
            com.prirerex.pgm2.ui.login.LoginForm viewModelLoginForm = null;

            if ((viewModel) != (null)) {
                viewModelLoginForm = viewModel.getLoginForm();
            }
            if ((viewModelLoginForm) != (null)) {
                viewModelLoginForm.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same flow as the user name listener, but it stores the field's text as the form's password.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginForm.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.prirerex.pgm2.ui.login.LoginViewModel viewModel = mViewModel;
            com.prirerex.pgm2.ui.login.LoginForm viewModelLoginForm = null;

            if ((viewModel) != (null)) {
                viewModelLoginForm = viewModel.getLoginForm();
            }
            if ((viewModelLoginForm) != (null)) {
                viewModelLoginForm.setPassword(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills ten slots, indices 0 to 9, which the
     * private constructor casts to their view types.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching the two updateRegistration ids used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.prgLoading.setTag(null);
        // Links the root view to this binding so that bind and DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first pass reads every value and also attaches the
        // watchers and click listeners, which happens only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 is part of every mask that
                // executeBindings tests, so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // Schedules the pass instead of running it here, so several changes made before it runs
        // are handled by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setViewModel announces. Any other id leaves the binding untouched
        // and returns false, so the caller knows the variable was not taken.
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirerex.pgm2.ui.login.LoginViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view mask except the 0x20-only one. A new model therefore
            // refreshes the overlay, both texts, both errors and the focus listeners, but not the
            // watchers or click listeners that are attached once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoginForm((com.prirerex.pgm2.ui.login.LoginForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 reports the whole flag as changed. Bit 0x1 meets only the 0x25 mask, so only
        // the overlay visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginForm(com.prirerex.pgm2.ui.login.LoginForm ViewModelLoginForm, int fieldId) {
        // fieldId 0 sets 0x2, which every form mask contains, so both texts and both errors are
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // fieldId 11 sets 0x8, which only the 0x3e and 0x2e masks contain. The form is read
            // and registered again, and only the user name error is pushed to mboundView1.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // fieldId 21 sets 0x10, which reaches the 0x3e and 0x36 masks, so only the password
            // error in mboundView3 is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during the
            // pass sets new bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call during the pass cannot
        // switch models halfway through.
        com.prirerex.pgm2.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.prirerex.pgm2.ui.login.LoginForm viewModelLoginForm = null;
        java.lang.Integer viewModelLoginFormEmailError = null;
        java.lang.Integer viewModelLoginFormPasswordError = null;
        java.lang.String viewModelLoginFormEmail = null;
        java.lang.String viewModelLoginFormPassword = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusEmail = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusPassword = null;

        // 0x3f covers all six tracked bits. For example, an email error change sets only 0x8: this
        // block is entered, the 0x25 block is skipped, the 0x3e block reads the form, and only the
        // 0x2e error read runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Slot 0 always follows the current model's flag. With no model the flag stays
                    // null, the value stays false, and the overlay is set to GONE.
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginForm
                        viewModelLoginForm = viewModel.getLoginForm();
                    }
                    // Slot 1 is registered again on each pass, so a LoginForm the model has
                    // replaced is observed from then on.
                    updateRegistration(1, viewModelLoginForm);


                    // With no form, the texts and errors stay null, and those nulls are still
                    // written to the views below.
                    if (viewModelLoginForm != null) {
                        if ((dirtyFlags & 0x2eL) != 0) {
                            // read viewModel.loginForm.emailError
                            viewModelLoginFormEmailError = viewModelLoginForm.getEmailError();
                        }
                        if ((dirtyFlags & 0x36L) != 0) {
                            // read viewModel.loginForm.passwordError
                            viewModelLoginFormPasswordError = viewModelLoginForm.getPasswordError();
                        }
                        if ((dirtyFlags & 0x26L) != 0) {
                            // read viewModel.loginForm.email
                            viewModelLoginFormEmail = viewModelLoginForm.getEmail();
                            // read viewModel.loginForm.password
                            viewModelLoginFormPassword = viewModelLoginForm.getPassword();
                        }
                    }
            }
            // The focus listeners depend only on the model or on a full refresh, not on changes to
            // the form.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusEmail
                        viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                        // read viewModel.onFocusPassword
                        viewModelOnFocusPassword = viewModel.getOnFocusPassword();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2eL) != 0) {

            // The error is an Integer that stays null when the form has none; BindingUtils decides
            // how the layout shows it.
            com.prirerex.pgm2.utils.BindingUtils.setErrorMessage(this.mboundView1, viewModelLoginFormEmailError);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Writing the form's values into the fields also reaches the inverse listeners.
            // TextViewBindingAdapter.setText leaves unchanged text alone, which stops the round
            // trip from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginFormEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLoginFormPassword);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.prirerex.pgm2.utils.BindingUtils.bindFocusChange(this.mboundView2, viewModelOnFocusEmail);
            com.prirerex.pgm2.utils.BindingUtils.bindFocusChange(this.mboundView4, viewModelOnFocusPassword);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers and click listeners are attached only under 0x20. They read mViewModel when
            // an event happens, so they need no change when the model does.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            com.prirerex.pgm2.utils.BindingUtils.setErrorMessage(this.mboundView3, viewModelLoginFormPasswordError);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The visibility was worked out above from the flag, and is GONE whenever no model or
            // flag is present.
            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prirerex.pgm2.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click made while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Source 1 is mCallback1 on mboundView5 and source 2 is mCallback2 on mboundView6; any
            // other id is ignored.
            switch(sourceId) {
                case 1: {
                    viewModel.onSubmitClick();
                    break;
                }
                case 2: {
                    viewModel.onForgotPassClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.loginForm
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.loginForm.emailError
        flag 4 (0x10L): viewModel.loginForm.passwordError
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
