/*
 * Keeps the form screen's views in step with a FormViewModel. The observable form name, customer
 * name and loading flag each set a dirty bit, and executeBindings refreshes only the views whose
 * bits are set. Setters and change callbacks just mark bits and request a rebind; executeBindings
 * takes and clears the bits under the object lock, reads the view model, and writes text and
 * visibility. The single save button listener forwards clicks to the view model. The included
 * toolbar is invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.prirerex.pgm2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.generated.callback.OnClickListener;

public class ActivityFormBindingImpl extends ActivityFormBinding implements com.prirerex.pgm2.generated.callback.OnClickListener.Listener {

  /**
   * The toolbar layout included in root slot 0 goes to slot 5 of a 9-slot bindings array; views
   * that have only plain ids take slots 6 to 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
    new String[] {"my_toolbar"},
    new int[] {5},
    new int[] {R.layout.my_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_layout, 6);
    sViewsWithIds.put(R.id.recyclerview, 7);
    sViewsWithIds.put(R.id.container, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback7;

  /**
   * mapBindings fills the 9-slot array, and the private constructor casts its slots into the base
   * class fields.
   */
  public ActivityFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the count of observable local fields, matching onFieldChange cases 0 to 3.
    super(bindingComponent, root, 4
      , (MaterialButton) bindings[3]
      , (FrameLayout) bindings[8]
      , (MaterialTextView) bindings[1]
      , (MaterialTextView) bindings[2]
      , (MyToolbarBinding) bindings[5]
      , (LinearLayout) bindings[6]
      , (FrameLayout) bindings[4]
      , (RecyclerView) bindings[7]
      );
    this.btnLogin.setTag(null);
    this.customerName.setTag(null);
    this.formName.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.prgLoading.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new OnClickListener(this, 1);
    // Begins fully pending, so the first pass sets all text and visibility and attaches the save
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x20 is in every mask that executeBindings tests (0x3d, 0x31, 0x34, 0x38) and is the
          // only bit for the listener, so this bit alone refreshes everything.
          mDirtyFlags = 0x20L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 25 is handled, through setViewModel; other ids return false, and a value that is
      // not a FormViewModel fails at the cast.
      if (25 == variableId) {
          setViewModel((com.prirerex.pgm2.ui.form.FormViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.prirerex.pgm2.ui.form.FormViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 appears in 0x31, 0x34 and 0x38, so a new view model re-reads form name, loading and
      // customer name and re-registers their observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches a slot that executeBindings uses for registration: 0 is the form name, 2
    // is loading, 3 is the customer name, and 1 is the toolbar; a true result sets one dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFormName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((MyToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFormName(androidx.databinding.ObservableField<java.lang.String> ViewModelFormName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(MyToolbarBinding LayoutToolbar, int fieldId) {
    // 0x2 is in none of the masks in executeBindings; toolbar changes are handled only by
    // executeBindingsOn at the end.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCustomerName(
      androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerName, int fieldId) {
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
    // Copy and clear under the lock, so changes that arrive during a pass set fresh bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGetInt0VISIBLEGONE = false;
    java.lang.String viewModelFormNameGet = null;
    java.lang.String viewModelCustomerNameGet = null;
    int viewModelIsLoadingGetInt0VISIBLEGONE1 = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelFormName = null;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCustomerName = null;
    com.prirerex.pgm2.ui.form.FormViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3dL) != 0) {



      if ((dirtyFlags & 0x31L) != 0) {

          // A null view model leaves the form name and customer name null and the progress view
          // GONE, because the loading flag defaults to false.
          if (viewModel != null) {
              viewModelFormName = viewModel.getFormName();
          }
          // Registered at slot 0 even when null, so later changes to the form name reach
          // onFieldChange case 0.
          updateRegistration(0, viewModelFormName);

          if (viewModelFormName != null) {
              viewModelFormNameGet = viewModelFormName.get();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
              viewModelIsLoading = viewModel.getIsLoading();
          }
          updateRegistration(2, viewModelIsLoading);

          if (viewModelIsLoading != null) {
              viewModelIsLoadingGetInt0VISIBLEGONE = viewModelIsLoading.get();
          }
          if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsLoadingGetInt0VISIBLEGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
          }


          // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
          viewModelIsLoadingGetInt0VISIBLEGONE1 = ((viewModelIsLoadingGetInt0VISIBLEGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
              viewModelCustomerName = viewModel.getCustomerName();
          }
          // Slot 3, matching onFieldChange case 3.
          updateRegistration(3, viewModelCustomerName);

          if (viewModelCustomerName != null) {
              viewModelCustomerNameGet = viewModelCustomerName.get();
          }
      }
    }
    // The listener is attached only on full invalidation, including the one in the constructor,
    // and it stays attached afterwards.
    if ((dirtyFlags & 0x20L) != 0) {

        this.btnLogin.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.customerName, viewModelCustomerNameGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.formName, viewModelFormNameGet);
    }
    // Example: loading true gives VISIBLE; false, or a missing observable, gives GONE.
    if ((dirtyFlags & 0x34L) != 0) {

        this.prgLoading.setVisibility(viewModelIsLoadingGetInt0VISIBLEGONE1);
    }
    // The toolbar binding runs on every pass regardless of flags.
    executeBindingsOn(layoutToolbar);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.prirerex.pgm2.ui.form.FormViewModel viewModel = mViewModel;


    // The view model is read once into a local, so a concurrent setViewModel cannot change it
    // between the null check and the call. sourceId is not consulted because the only listener is
    // the save button, and a click with no view model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onSaveClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel.formName
      flag 1 (0x2L): layoutToolbar
      flag 2 (0x4L): viewModel.isLoading
      flag 3 (0x8L): viewModel.customerName
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
