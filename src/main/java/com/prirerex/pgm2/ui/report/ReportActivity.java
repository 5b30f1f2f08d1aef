/*
 * Shows the report menu screen, a data-bound layout whose view model sends the user on to a report
 * screen through the ReportNavigator callbacks this activity implements. The injected factory
 * builds the view model in getViewModel. onCreate then hands the activity to the view model as its
 * navigator and sets up the toolbar. The navigator methods turn view-model requests into error
 * handling, dialogs or a new activity.
 */
package com.prirerex.pgm2.ui.report;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.ActivityReportBinding;
import com.prirerex.pgm2.ui.base.BaseActivity;

import javax.inject.Inject;

public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportViewModel> implements ReportNavigator {

    private ActivityReportBinding mBinding;
    private Toolbar toolbar;

    /**
     * ReportActivity_MembersInjector sets this before the view model is requested, and
     * getViewModel passes it to ViewModelProvider.
     */
    @Inject
    ViewModelProviderFactory factory;

    private ReportViewModel mViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public ReportViewModel getViewModel() {
        // ViewModelProvider gives back the same ReportViewModel for this activity on repeat calls,
        // so reassigning the field keeps it pointing at that one object.
        mViewModel =  new ViewModelProvider(this, factory).get(ReportViewModel.class);
        return mViewModel;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModel is assigned only in getViewModel, so that must have run before this line or
        // this call fails on null.
        mViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        initToolbar();
        initInstance();
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((TextView) toolbar.findViewById(R.id.m_title)).setText(getString(R.string.report));
            getSupportActionBar().setTitle("");
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            Drawable upArrow = toolbar.getNavigationIcon();
            if (upArrow != null) {
                // Tints the back arrow white to match the title; getNavigationIcon can return null
                // when no icon is set, hence the check.
                upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The back arrow closes this screen directly instead of going through the options menu.
        mBinding.layoutToolbar.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void handleError(Throwable throwable) {
        this.handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object obj) {
        this.showPopupDialog(obj);
    }

    @Override
    public void openActivity(Class<?> clzz) {
        // A plain explicit intent with no extras, so the opened screen starts with no arguments.
        Intent intent = new Intent(this, clzz);
        this.startActivity(intent);
    }

    private void initInstance() {

    }

}
