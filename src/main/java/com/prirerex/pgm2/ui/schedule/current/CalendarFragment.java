/*
 * Shows the current schedule: a month calendar with marked visit days above a list of check-in/out
 * plans, both fed by a shared ScheduleViewModel. initInstance starts both requests, the swipe
 * refresh repeats them, and results arrive through two LiveData observers tied to the view
 * lifecycle. The ScheduleNavigator callbacks let the view model end the refresh on error, show
 * dialogs and start activities. mViewModel must be set by getViewModel before onCreate reads it.
 */
package com.prirerex.pgm2.ui.schedule.current;

import android.content.Intent;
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
import com.prirerex.pgm2.databinding.FragmentCalendarBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.model.CalendarItem;
import com.prirerex.pgm2.ui.base.model.CheckInOutPlan;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.schedule.DaysDecorator;
import com.prirerex.pgm2.ui.schedule.ScheduleNavigator;
import com.prirerex.pgm2.ui.schedule.ScheduleViewModel;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CalendarFragment extends BaseFragment<FragmentCalendarBinding, ScheduleViewModel> implements ScheduleNavigator {
    public static final String TAG = CalendarFragment.class.getSimpleName();

    @Inject
    ViewModelProviderFactory factory;
    /**
     * Assigned only in getViewModel; onCreate and initInstance both rely on it being set.
     */
    private ScheduleViewModel mViewModel;
    private FragmentCalendarBinding mBinding;
    private CalendarAdapter mAdapter;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar;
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
        mAdapter = new CalendarAdapter();
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // Pull-to-refresh reloads the calendar days and the plan list together.
        mBinding.swr.setOnRefreshListener(() -> {
            mViewModel.callGetScheduleCalendar();
            mViewModel.callGetCheckInOutPlanList();
        });
        // Shows the spinner for the first load; only the schedule observer or handleError turns it
        // off, so the plan list arriving alone leaves it spinning.
        mBinding.swr.setRefreshing(true);
        mViewModel.callGetScheduleCalendar();
        mViewModel.callGetCheckInOutPlanList();

        // Both observers use the view lifecycle owner, so they detach when the view is destroyed
        // and are registered afresh when it is recreated.
        mViewModel.getCheckInOutPlanListLiveData().observe(getViewLifecycleOwner(), new Observer<List<CheckInOutPlan>>() {
            @Override
            public void onChanged(List<CheckInOutPlan> checkInOutPlans) {
                mAdapter.setItemList(checkInOutPlans);
            }
        });

        mViewModel.getScheduleListLiveData().observe(getViewLifecycleOwner(), new Observer<List<CalendarItem>>() {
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
                // so marks from the previous result stay.
                if (calendarItems == null) return;
                // Clears earlier marks so days missing from the new result are no longer
                // highlighted.
                mBinding.calendarView.removeDecorators();

                // Each visit date gets its own decorator holding a one-day list coloured
                // textColorPrimary, and the calendar is redrawn after each one is added.
                for (CalendarItem item : calendarItems) {
                    String arr3[] = item.getVisitDate().split("/");
                    CalendarDay date = CalendarDay.from(Integer.parseInt(arr3[2]), Integer.parseInt(arr3[1]), Integer.parseInt(arr3[0]));
                    List<CalendarDay> list = new ArrayList<>();
                    list.add(date);

                    mBinding.calendarView.addDecorator(new DaysDecorator(list, getResources().getColor(R.color.textColorPrimary)));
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
