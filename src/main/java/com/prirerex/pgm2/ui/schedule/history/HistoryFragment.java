/*
 * Shows visit history: a month calendar whose days are marked in per-item colours, three summary
 * counters and a list of past check-in/out items, all fed by a shared ScheduleViewModel.
 * initInstance starts both requests, the swipe refresh repeats them, and two LiveData observers
 * tied to the view lifecycle apply the results. The ScheduleNavigator callbacks let the view model
 * end the refresh on error, show dialogs or start activities. getViewModel must set mViewModel
 * before onCreate reads it.
 */
package com.prirerex.pgm2.ui.schedule.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.FragmentHistoryBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.model.CalendarItem;
import com.prirerex.pgm2.ui.base.model.CheckInOutList;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.schedule.DaysDecorator;
import com.prirerex.pgm2.ui.schedule.ScheduleNavigator;
import com.prirerex.pgm2.ui.schedule.ScheduleViewModel;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, ScheduleViewModel> implements ScheduleNavigator {
    public static final String TAG = HistoryFragment.class.getSimpleName();

    @Inject
    ViewModelProviderFactory factory;
    /**
     * Assigned only in getViewModel; onCreate and initInstance both rely on it being set.
     */
    private ScheduleViewModel mViewModel;
    private FragmentHistoryBinding mBinding;
    private HistoryAdapter mAdapter;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public ScheduleViewModel getViewModel() {
        // Uses this fragment as the store owner with the injected factory, so repeated calls
        // return the same ScheduleViewModel while the fragment lives; factory must already be
        // injected.
        mViewModel = new ViewModelProvider(this, factory).get(ScheduleViewModel.class);
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for the view model's error, dialog and navigation callbacks;
        // mViewModel is null here unless getViewModel has already run.
        mViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(mViewModel);
        // Runs after mBinding is set, because initInstance uses the binding's views.
        initInstance();
    }

    private void initInstance() {
        mAdapter = new HistoryAdapter();
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // Pull-to-refresh reloads the history calendar and the check-in/out list together.
        mBinding.swr.setOnRefreshListener(() -> {
            mViewModel.callGetHistoryCalendar();
            mViewModel.callGetCheckInOutList();
        });
        // Shows the spinner for the first load; only the history observer or handleError turns it
        // off, so the list result alone does not stop it.
        mBinding.swr.setRefreshing(true);
        mViewModel.callGetHistoryCalendar();
        mViewModel.callGetCheckInOutList();

        // A null result is ignored, so the counters and rows from the previous result stay on
        // screen.
        mViewModel.getCheckInOutListLiveData().observe(getViewLifecycleOwner(), new Observer<CheckInOutList>() {
            @Override
            public void onChanged(CheckInOutList checkInOutList) {
                if (checkInOutList != null) {
                    // The three counters show the complete, incomplete and leave totals carried
                    // with the list.
                    mBinding.tvCompleteCount.setText(String.valueOf(checkInOutList.getComplete()));
                    mBinding.tvUncompleteCount.setText(String.valueOf(checkInOutList.getInComplete()));
                    mBinding.tvAbsentCount.setText(String.valueOf(checkInOutList.getLeave()));
                    mAdapter.setItemList(checkInOutList.getList());
                }
            }
        });

        // Registered with the view lifecycle owner, so it detaches when the view is destroyed.
        mViewModel.getHistoryListLiveData().observe(getViewLifecycleOwner(), new Observer<List<CalendarItem>>() {
            @Override
            public void onChanged(List<CalendarItem> calendarItems) {
                mBinding.swr.setRefreshing(false);

                // Dates are formatted as day/month/year
                DateRange range = DateHelper.getRangeOfMonth(null);
                // Each date string splits on "/" into day, month and year, which CalendarDay.from
                // receives in reverse order with the year first; fewer than three parts or a
                // non-numeric part throws.
                String arr1[] = range.getStart().split("/");
                CalendarDay from = CalendarDay.from(Integer.parseInt(arr1[2]), Integer.parseInt(arr1[1]), Integer.parseInt(arr1[0]));
                String arr2[] = range.getEnd().split("/");
                CalendarDay to = CalendarDay.from(Integer.parseInt(arr2[2]), Integer.parseInt(arr2[1]), Integer.parseInt(arr2[0]));
                // Limits the calendar to the span between the range's start and end dates.
                mBinding.calendarView.state()
                        .edit()
                        .setMinimumDate(from)
                        .setMaximumDate(to)
                        .commit();

                mBinding.calendarView.setTopbarVisible(false);
                // A null list still applies the range above but returns before removeDecorators,
                // so the previous marks stay.
                if (calendarItems == null) return;

                // Clears earlier marks so days missing from the new result are no longer coloured.
                mBinding.calendarView.removeDecorators();
                // Each visit date gets its own one-day decorator in the item's colour, so each
                // item's colour string must parse, and the calendar is redrawn after each add.
                for (CalendarItem item : calendarItems) {
                    String arr3[] = item.getVisitDate().split("/");
                    CalendarDay date = CalendarDay.from(Integer.parseInt(arr3[2]), Integer.parseInt(arr3[1]), Integer.parseInt(arr3[0]));
                    List<CalendarDay> list = new ArrayList<>();
                    list.add(date);

                    mBinding.calendarView.addDecorator(new DaysDecorator(list, Color.parseColor(item.getColor())));
                    mBinding.calendarView.invalidateDecorators();
                }
            }
        });
    }

    @Override
    public void handleError(Throwable throwable) {
        // Stops the spinner so a failed request does not leave it running, then passes the
        // throwable to the base class handler.
        mBinding.swr.setRefreshing(false);
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object title) {
        showPopupDialog(title);
    }

    @Override
    public void openActivity(Class<?> activity) {
        // Starts the requested activity from the hosting activity, with no extras.
        startActivity(new Intent(getBaseActivity(), activity));
    }
}
