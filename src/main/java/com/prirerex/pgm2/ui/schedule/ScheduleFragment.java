/*
 * Hosts the schedule screen: it builds a ScheduleViewModel through the injected factory, installs
 * the layout's toolbar as the activity's action bar, and fills a ViewPager with a calendar page
 * and a history page whose titles label a TabLayout. The view model calls back through
 * ScheduleNavigator, and each callback is handed to a base-class helper.
 */
package com.prirerex.pgm2.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.FragmentScheduleBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.schedule.current.CalendarFragment;
import com.prirerex.pgm2.ui.schedule.history.HistoryFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScheduleFragment extends BaseFragment<FragmentScheduleBinding, ScheduleViewModel> implements ScheduleNavigator {

    public static final String TAG = ScheduleFragment.class.getSimpleName();
    private ScheduleViewModel mViewModel;

    private FragmentScheduleBinding mBinding;

    private Toolbar toolbar;

    @Inject
    ViewModelProviderFactory factory;

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    @Override
    public ScheduleViewModel getViewModel() {
        // ViewModelProvider returns the instance it already holds for this fragment if one exists,
        // so repeated calls reuse one view model.
        mViewModel = new ViewModelProvider(this, factory).get(ScheduleViewModel.class);
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModel is assigned only in getViewModel, so that method has to have run before this
        // line or the call fails on null.
        mViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetched before both init steps because each of them reads views through mBinding.
        mBinding = getViewDataBinding();

        initToolbar();

        initInstance();
    }

    private void initInstance() {
        setUpViewPager();
    }

    private void setUpViewPager() {
        // The child fragment manager is used because the pages live inside this fragment; page
        // order follows the addFragment calls, so position 0 is the calendar and position 1 the
        // history.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new CalendarFragment(), getString(R.string.calendar));
        adapter.addFragment(new HistoryFragment(), getString(R.string.history_calendar));
        mBinding.viewPager.setAdapter(adapter);
        // TabLayout takes each tab's label from getPageTitle, so the strings passed to addFragment
        // become the tab texts.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initToolbar() {
        toolbar = mBinding.layoutToolbar.toolbar;

        getBaseActivity().setSupportActionBar(toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            TextView p_title = toolbar.findViewById(R.id.m_title);
            p_title.setText(getString(R.string.calendar));
            // The title is shown in the toolbar's m_title TextView, so the action bar's own title
            // is blanked to keep it from appearing twice.
            getBaseActivity().getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object outerObj) {
        showPopupDialog(outerObj);
    }

    @Override
    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getBaseActivity(), cls));
    }

    public static class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Parallel lists that addFragment keeps the same length, so index i holds both a page and
         * its title; a position past the end throws IndexOutOfBoundsException.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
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
