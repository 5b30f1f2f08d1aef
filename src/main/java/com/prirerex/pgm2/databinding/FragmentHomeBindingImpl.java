/*
 * Binds the home screen's views to a HomeViewModel. It shows the selected visit date, a month
 * label, a loading overlay and a sales-versus-target line, and it sends five click targets to view
 * model handlers. Construction maps the layout into a 32-slot array, keeps the views it needs and
 * marks everything dirty. Changes from the toolbar binding, the selected date field, the loading
 * flag and the sales LiveData each set one bit in mDirtyFlags, and setViewModel and invalidateAll
 * set two more. executeBindings later takes and clears those bits under the object lock and
 * rewrites only the views whose bits are set.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 matches the array size passed to mapBindings: slot 0 is the root, slots 1 to 8 hold
        // expression-bound views, slot 9 holds the included toolbar found inside slot 0, and slots
        // 10 to 31 hold views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {9},
            new int[] {com.prirerex.pgm2.R.layout.my_toolbar});
        // Maps each view id to its slot in the binding array, so mapBindings can place views that
        // carry no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirerex.pgm2.R.id.working_layout, 10);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.working_title_layout, 11);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.working_title, 12);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.action_layout, 13);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.iv_checkIn, 14);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.tv_checkIn, 15);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.iv_sales, 16);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.tv_sales, 17);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.iv_forms, 18);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.tv_forms, 19);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.iv_checkOut, 20);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.tv_checkOut, 21);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.swr, 22);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.tv_no_data, 23);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.customer_layout, 24);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.customer_pager, 25);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.pager_dots, 26);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.iv_sale, 27);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.tv_sale_label, 28);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.bar, 29);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.pg_name, 30);
        sViewsWithIds.put(com.prirerex.pgm2.R.id.pg_sales_recycler, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held here because the parent class exposes no field for the month label in slot 6.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 32-element array using the include
        // table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots handled in onFieldChange: 0 toolbar, 1 selected
        // date, 2 loading flag, 3 sales.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (MyToolbarBinding) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the binding tags on the expression-bound views once mapBindings has used them to
        // find those views.
        this.checkinLayout.setTag(null);
        this.checkoutLayout.setTag(null);
        this.formsLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.prgLoading.setTag(null);
        this.salesLayout.setTag(null);
        this.tvSalePerTarget.setTag(null);
        this.visitDate.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the root view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.prirerex.pgm2.generated.callback.OnClickListener(this, 3);
        // Marks a full rebind, so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every view mask (0x30,
                // 0x32, 0x34, 0x38) includes it, so earlier pending bits need not be kept.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so its views are refreshed in the same pass.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; pending work in the toolbar also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (25 == variableId) {
            // The cast throws ClassCastException if an object other than a HomeViewModel is passed
            // under id 25.
            setViewModel((com.prirerex.pgm2.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirerex.pgm2.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view mask except the listener mask 0x20, so a new view model
            // refreshes the date, month, loading and sales views; for example 0x10 & 0x34 = 0x10
            // selects the loading branch.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so LiveData in its bindings follows this screen's
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under; returning true asks for a
        // rebind, and false for an unknown slot ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((MyToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSales((androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Sales>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(MyToolbarBinding LayoutToolbar, int fieldId) {
        // fieldId 0 means the whole observed object changed; events for specific property ids are
        // ignored for this slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSales(androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Sales> ViewModelSales, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a value is null; for example, with a
        // null view model the loading flag stays false, so the overlay gets GONE.
        java.lang.String viewModelSelectedDateGet = null;
        int viewModelIsLoadingGet = 0;
        float viewModelSalesPercent = 0;
        int viewModelSalesQty = 0;
        com.prirerex.pgm2.ui.base.model.Sales viewModelSalesGetValue = null;
        android.text.SpannableStringBuilder viewModelQtyPerTargetText = null;
        int viewModelSalesTargetQty = 0;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.prirerex.pgm2.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.prirerex.pgm2.ui.base.model.Sales> viewModelSales = null;
        boolean viewModelIsLoadingGet1 = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String mothText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedDate = null;
        java.lang.String currentMonthAndShortYearTh = null;

        // The month string is rebuilt only on a full rebind or a new view model; a change to the
        // date, loading flag or sales leaves the label as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            currentMonthAndShortYearTh = com.prirerex.pgm2.utils.DateHelper.getCurrentMonthAndShortYearTh();
        }
        // 0x3e covers every data bit except the toolbar's 0x1, so a toolbar-only change skips all
        // reads here and only flushes the toolbar at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelSelectedDate = viewModel.getSelectedDate();
                    }
                    // Moves slot 1's listener onto the current selectedDate field, so the field
                    // that came with a new view model is the one being watched.
                    updateRegistration(1, viewModelSelectedDate);


                    if (viewModelSelectedDate != null) {
                        // read viewModel.selectedDate.get()
                        viewModelSelectedDateGet = viewModelSelectedDate.get();
                    }
            }

            // Runs for 0x4, 0x10 or 0x20; for example, a flag change alone gives 0x4 & 0x34 = 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet1 = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsLoadingGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // true maps to VISIBLE, and false, including a missing flag, maps to GONE.
                    viewModelIsLoadingGet = ((viewModelIsLoadingGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sales
                        viewModelSales = viewModel.getSales();
                    }
                    // LiveData is observed through the lifecycle owner given to setLifecycleOwner,
                    // so sales updates follow that lifecycle.
                    updateLiveDataRegistration(3, viewModelSales);


                    if (viewModelSales != null) {
                        // read viewModel.sales.getValue()
                        viewModelSalesGetValue = viewModelSales.getValue();
                    }


                    // With no Sales value yet, qty, target and percent stay 0 and are still passed
                    // to getQtyPerTargetText.
                    if (viewModelSalesGetValue != null) {
                        // read viewModel.sales.getValue().percent, targetQty and qty
                        viewModelSalesPercent = viewModelSalesGetValue.getPercent();
                        viewModelSalesTargetQty = viewModelSalesGetValue.getTargetQty();
                        viewModelSalesQty = viewModelSalesGetValue.getQty();
                    }


                    if (viewModel != null) {
                        // read viewModel.getQtyPerTargetText(root.getContext(), viewModelSalesQty, viewModelSalesTargetQty, viewModelSalesPercent)
                        viewModelQtyPerTargetText = viewModel.getQtyPerTargetText(getRoot().getContext(), viewModelSalesQty, viewModelSalesTargetQty, viewModelSalesPercent);
                    }
            }
            // Reuses the month string read above under the same 0x30 mask; with a null view model
            // the label text stays null.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                // read viewModel.getMothText(DateHelper.getCurrentMonthAndShortYearTh())
                mothText = viewModel.getMothText(currentMonthAndShortYearTh);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind: visitDate sends id 1, check-in 2, sales 3, forms 4
            // and check-out 5, matching the cases in _internalCallbackOnClick.
            this.visitDate.setOnClickListener(mCallback24);
            this.checkinLayout.setOnClickListener(mCallback25);
            this.checkoutLayout.setOnClickListener(mCallback28);
            this.formsLayout.setOnClickListener(mCallback27);
            this.salesLayout.setOnClickListener(mCallback26);
        }
        // Each view is written only when its mask matched above, so values left at their defaults
        // in skipped branches are never applied.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mothText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.prgLoading.setVisibility(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalePerTarget, viewModelQtyPerTargetText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDate, viewModelSelectedDateGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(layoutToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click reaches whichever view model is current
        // and does nothing while it is null.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.prirerex.pgm2.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 comes from the forms layout.
                    viewModel.onQuestionnaireClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirerex.pgm2.ui.home.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 5 comes from the check-out layout.
                    viewModel.onCheckoutClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirerex.pgm2.ui.home.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 comes from the visit date button.
                    viewModel.onDateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prirerex.pgm2.ui.home.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 comes from the check-in layout.
                    viewModel.onCheckInClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prirerex.pgm2.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 comes from the sales layout.
                    viewModel.onSalesClick();
                }
                break;
            }
        }
    }
}
