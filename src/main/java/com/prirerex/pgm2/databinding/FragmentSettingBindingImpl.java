/*
 * Binds the settings screen's views to a SettingViewModel: the constructor unpacks the inflated
 * views, and executeBindings copies view model state onto them. State is tracked in the shared
 * mDirtyFlags mask, with 0x1 for a change of the isLoading ObservableBoolean, 0x2 for a new view
 * model and 0x4 for a full refresh. Each setter or change callback sets its bit and asks for a
 * rebind. executeBindings then writes only the affected views: layoutCamera from
 * isShowEditProfile, prgLoading from isLoading, and the six click listeners on a full refresh
 * only. Clicks return through _internalCallbackOnClick and are forwarded to the matching view
 * model method.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.generated.callback.OnClickListener;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without a binding tag to their slot in the bindings array, which fills slots 9
     * to 23; slots 0 to 8 are not listed here and are found by mapBindings from the layout's tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.title_profile, 10);
        sViewsWithIds.put(R.id.iv_profile, 11);
        sViewsWithIds.put(R.id.iv_ic_profile, 12);
        sViewsWithIds.put(R.id.tv_fullname, 13);
        sViewsWithIds.put(R.id.tv_position, 14);
        sViewsWithIds.put(R.id.iv_ic_email, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.layout_mobile, 17);
        sViewsWithIds.put(R.id.iv_ic_mobile, 18);
        sViewsWithIds.put(R.id.tv_mobile, 19);
        sViewsWithIds.put(R.id.iv_ic_location, 20);
        sViewsWithIds.put(R.id.tv_location, 21);
        sViewsWithIds.put(R.id.version, 22);
        sViewsWithIds.put(R.id.container, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These buttons get click listeners but are not passed to the super constructor, so this class
     * keeps its own references to them.
     */
    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView2;
    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView3;
    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback wraps this binding with a source id set in the constructor; the field numbers
     * do not match the ids, e.g. mCallback34 carries id 1 and mCallback39 id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x4; every later read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 24-slot array of views, which the private
     * constructor unpacks by index.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, @NonNull Object[] bindings) {
        // The 1 is the local field count, matching the single observable slot (0, for isLoading)
        // used by updateRegistration; each cast must match the view type at its index or
        // construction fails with ClassCastException.
        super(bindingComponent, root0, 1
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            );
        this.layoutCamera.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.menuAbsent.setTag(null);
        this.menuAbsentSup.setTag(null);
        this.menuReport.setTag(null);
        this.prgLoading.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback39 = new OnClickListener(this, 6);
        // With mCallback39 just above, the six listeners carry source ids 1 to 6, which
        // _internalCallbackOnClick maps to onChangePinClick, onChangePasswordClick, onAbsentClick,
        // onAbsentSupClick, onReportClick and onLogoutClick in that order.
        mCallback37 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 2);
        mCallback38 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // runs the change of states
        invalidateAll();
    }

    /**
     * Assigns exactly 0x4 instead of OR-ing; that bit alone passes both the 0x7 and 0x6 tests in
     * executeBindings and is the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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

    /**
     * Only variable id 25 is accepted, cast to SettingViewModel; any other id returns false and
     * changes nothing. Passing null for id 25 clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.prirerex.pgm2.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The next pass rereads isShowEditProfile and isLoading from the new model. With null, both
     * layoutCamera and prgLoading become GONE and clicks do nothing.
     */
    public void setViewModel(@Nullable com.prirerex.pgm2.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isLoading ObservableBoolean registered in executeBindings; returning
     * true signals that a rebind is needed, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is accepted, and it marks bit 0x1 alone, so the next pass refreshes
     * prgLoading without touching layoutCamera or the listeners.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask in one locked block means a change that arrives while
        // views are being written sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.prirerex.pgm2.ui.setting.SettingViewModel viewModel = mViewModel;
        int viewModelIsShowEditProfileViewVISIBEl0 = 0;
        int viewModelIsLoadingViewVISIBLE1Vi = 0;

        // Example: after only an isLoading change (0x1) this block runs but the inner 0x6 test
        // fails, so isShowEditProfile is not read and layoutCamera keeps its value; after 0x2 or
        // 0x4 both values are read.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    boolean viewModelIsShowEditProfile = false;
                    if (viewModel != null) {
                        // read viewModel.isShowEditProfile
                        viewModelIsShowEditProfile = viewModel.getIsShowEditProfile();
                    }


                    if((dirtyFlags & 0x6L) != 0) {
                        if(viewModelIsShowEditProfile) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read viewModel.isShowEditProfile ? View.VISIBLE : View.GONE
                        viewModelIsShowEditProfileViewVISIBEl0 = ((viewModelIsShowEditProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }


                // Registers the current model's isLoading in slot 0, replacing the previous one,
                // so later set calls on it reach onFieldChange; with a null view model null is
                // passed here.
                updateRegistration(0, viewModelIsLoading);


                boolean viewModelIsLoadingGet = false;
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLE1Vi = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutCamera.setVisibility(viewModelIsShowEditProfileViewVISIBEl0);
        }
        // Listeners read mViewModel when clicked, so a new view model needs no reattachment; they
        // are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback39);
            this.menuAbsent.setOnClickListener(mCallback36);
            this.menuAbsentSup.setOnClickListener(mCallback37);
            this.menuReport.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.prgLoading.setVisibility(viewModelIsLoadingViewVISIBLE1Vi);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.prirerex.pgm2.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangePinClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirerex.pgm2.ui.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangePasswordClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirerex.pgm2.ui.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAbsentClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirerex.pgm2.ui.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAbsentSupClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirerex.pgm2.ui.setting.SettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReportClick();
                }
                break;
            }
            case 6: {
                // viewModel
                com.prirerex.pgm2.ui.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }
}
