/*
 * Shows a visit plan as two pager tabs, a visit calendar and a plan editor, under a toolbar whose
 * own title view reads the calendar label. mViewModel is assigned only inside getViewModel, so the
 * navigator registration in onCreate needs getViewModel to have run before it. Once the view
 * exists, onViewCreated keeps the binding and then sets up the toolbar and the pager, in that
 * order. The navigator callbacks pass errors and dialogs to the base fragment's helpers and start
 * activities from the hosting activity.
 */
package com.prirerex.pgm2.ui.visitplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.FragmentScheduleBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.schedule.ScheduleFragment;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragment;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragment;


import javax.inject.Inject;

/**
 * Supervisor visit-plan tab: the fragment_schedule layout (toolbar, tabs, pager) hosting the visit
 * calendar and the plan editor.
 */
public class VisitPlanFragment extends BaseFragment<FragmentScheduleBinding, VisitPlanViewModel> implements VisitPlanNavigator {

    /**
     * Null until getViewModel runs; onCreate dereferences it.
     */
    private VisitPlanViewModel mViewModel;

    /**
     * Assigned in onViewCreated; initToolbar and setUpViewPager both read it, so they must run
     * after that assignment.
     */
    private FragmentScheduleBinding mBinding;

    @Inject
    ViewModelProviderFactory factory;

    public static VisitPlanFragment newInstance() {
        return new VisitPlanFragment();
    }

    @Override
    public VisitPlanViewModel getViewModel() {
        // ViewModelProvider hands back the same VisitPlanViewModel for this fragment on later
        // calls and only uses factory to create it the first time, so repeated calls keep one
        // instance.
        mViewModel = new ViewModelProvider(this, factory).get(VisitPlanViewModel.class);
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initToolbar and setUpViewPager, which read mBinding.
        mBinding = getViewDataBinding();
        initToolbar();
        setUpViewPager();
    }

    private void setUpViewPager() {
        // The pages are nested fragments, so they go through the child fragment manager; the
        // adapter class is the one declared in ScheduleFragment.
        ScheduleFragment.ViewPagerAdapter adapter = new ScheduleFragment.ViewPagerAdapter(getChildFragmentManager());
        // Order of addFragment sets the tab order: calendar first, editor second.
        adapter.addFragment(VisitCalendarFragment.newInstance(), getString(R.string.calendar));
        adapter.addFragment(VisitEditFragment.newInstance(), getString(R.string.edit_visit_plan));
        mBinding.viewPager.setAdapter(adapter);
        // Ties the tabs to the pager so each page added above gets a tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initToolbar() {
        Toolbar toolbar = mBinding.layoutToolbar.toolbar;
        // The toolbar becomes the activity's action bar; its built-in title is blanked below so
        // only the m_title view shows text.
        getBaseActivity().setSupportActionBar(toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            TextView p_title = toolbar.findViewById(R.id.m_title);
            p_title.setText(getString(R.string.calendar));
            getBaseActivity().getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object bodyDto, int errorTitle) {
        showPopupDialog(bodyDto, errorTitle);
    }

    @Override
    public void reFreshList() {
    }

    @Override
    public void openActivity(Class<?> cls) {
        // The intent is built from the hosting activity, not the fragment.
        startActivity(new Intent(getBaseActivity(), cls));
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule;
    }
}
