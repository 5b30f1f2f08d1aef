/*
 * Base for the app's data-bound fragments. Each subclass names its layout, its binding variable
 * and its view model. The view model is read in onCreate, the binding is inflated in onCreateView,
 * and the two are joined in onViewCreated, so that order of lifecycle calls is required. Dialogs
 * and errors go to the host activity, which must be a BaseActivity.
 */
package com.prirerex.pgm2.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injects the fragment through its host activity's injector, binds its layout to its view model,
 * and hands dialogs to the host BaseActivity.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private T mViewDataBinding;
    private V mViewModel;

    public abstract int getBindingVariable();

    public abstract @LayoutRes int getLayoutId();

    public abstract V getViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        // Injects before super.onAttach, so @Inject fields are set before any later lifecycle step
        // or a subclass's own onAttach code reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * The view model exists when a subclass's onCreate goes on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mViewModel is already set, because onCreate always runs before onViewCreated.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // The view's lifecycle, not the fragment's, so LiveData bindings stop when the view is
        // destroyed even while the fragment is kept, for example on the back stack.
        mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        mViewDataBinding.executePendingBindings();
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null when the
        // fragment is detached, which makes the dialog methods below fail.
        return (BaseActivity) getActivity();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public void showPopupDialog(Object message) {
        getBaseActivity().showPopupDialog(message);
    }

    public void showPopupDialog(Object message, int titleRes) {
        getBaseActivity().showPopupDialog(message, titleRes);
    }

    public void handleErrorThrowable(Throwable throwable) {
        getBaseActivity().handleErrorThrowable(throwable);
    }
}
