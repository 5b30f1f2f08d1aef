/*
 * Shows a visit calendar with a list of check-in/out plans beneath it, both fed by the shared
 * VisitPlanViewModel. When the view is created, it wires up the list adapter, starts the refresh
 * spinner and requests both the schedule calendar and the plan list; swipe-to-refresh repeats the
 * same two requests. The plan-list observer only refills the adapter. The schedule observer stops
 * the spinner, bounds the calendar to the month range from DateHelper, and marks each visit day
 * with a decorator. Errors reported through the navigator also stop the spinner before they are
 * handled.
 */
package com.prirerex.pgm2.ui.visitplan.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prirerex.pgm2.BR;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.databinding.FragmentVisitCalendarBinding;
import com.prirerex.pgm2.ui.base.BaseFragment;
import com.prirerex.pgm2.ui.base.model.CalendarItem;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.schedule.DaysDecorator;
import com.prirerex.pgm2.ui.visitplan.VisitPlanNavigator;
import com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel;
import com.prirerex.pgm2.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitCalendarFragment extends BaseFragment<FragmentVisitCalendarBinding, VisitPlanViewModel> implements VisitPlanNavigator {

    public static final String TAG = VisitCalendarFragment.class.getSimpleName();
    private FragmentVisitCalendarBinding mBinding;
    /**
     * Assigned only inside getViewModel; onCreate and later code use this cached reference.
     */
    private VisitPlanViewModel mViewModel;
    @Inject
    ViewModelProviderFactory factory;
    private VisitCalendarAdapter mAdapter;

    public static VisitCalendarFragment newInstance() {
        return new VisitCalendarFragment();
    }

    /**
     * ViewModelProvider returns the same VisitPlanViewModel instance for this fragment on repeated
     * calls, built by the injected factory. The factory field must therefore be injected before
     * this runs.
     */
    @Override
    public VisitPlanViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this, factory).get(VisitPlanViewModel.class);
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModel must already be assigned by getViewModel at this point. Registering as
        // navigator lets the view model call back into handleError, handleShowDialog and
        // openActivity.
        mViewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(mViewModel);
        initInstance();
    }

    private void initInstance() {
        mAdapter = new VisitCalendarAdapter();
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // A swipe repeats both loads. The spinner is cleared only by the schedule observer or by
        // handleError, not by the plan list arriving.
        mBinding.swr.setOnRefreshListener(() -> {
            mViewModel.callGetScheduleCalendar();
            mViewModel.callGetCheckInOutPlanList();
        });
        // The spinner is shown up front because both loads start immediately below.
        mBinding.swr.setRefreshing(true);

        mViewModel.callGetScheduleCalendar();
        mViewModel.callGetCheckInOutPlanList();

        mBinding.calendarView.setTopbarVisible(false);

        // Tying observation to the view lifecycle stops updates once the view is destroyed, so a
        // dead view's adapter is never refilled.
        mViewModel.getCheckInOutPlanListLiveData().observe(getViewLifecycleOwner(), list -> mAdapter.setItemList(list));

        mViewModel.getScheduleListLiveData().observe(getViewLifecycleOwner(), list -> {
            mBinding.swr.setRefreshing(false);

            // Range strings are split on "/" into day, month and year, in that order. Index 2 is
            // therefore passed as the year, index 1 as the month and index 0 as the day.
            DateRange dateRange = DateHelper.getRangeOfMonth(null);

            String[] min = dateRange.getStart().split("/");
            CalendarDay minDate = CalendarDay.from(Integer.parseInt(min[2]),
                    Integer.parseInt(min[1]),
                    Integer.parseInt(min[0]));

            String[] max = dateRange.getEnd().split("/");
            CalendarDay maxDate = CalendarDay.from(Integer.parseInt(max[2]),
                    Integer.parseInt(max[1]),
                    Integer.parseInt(max[0]));

            // Limits which days the calendar shows and allows selecting to the range parsed above.
            mBinding.calendarView.state().edit()
                    .setMinimumDate(minDate)
                    .setMaximumDate(maxDate)
                    .commit();

            // A null list leaves existing decorators untouched. Any non-null list, even an empty
            // one, first clears them all.
            if (list != null) {
                mBinding.calendarView.removeDecorators();
                for (CalendarItem item : list) {
                    // Each visit date uses the same day/month/year order. A string without three
                    // numeric parts throws inside this observer.
                    String[] date = item.getVisitDate().split("/");
                    CalendarDay calendarDay = CalendarDay.from(Integer.parseInt(date[2]),
                            Integer.parseInt(date[1]),
                            Integer.parseInt(date[0]));
                    List<CalendarDay> calendarDays = new ArrayList<>();
                    calendarDays.add(calendarDay);
                    // Each visit day gets its own decorator carrying a single day, coloured with
                    // textColorPrimary.
                    mBinding.calendarView.addDecorator(new DaysDecorator(calendarDays,
                            getResources().getColor(R.color.textColorPrimary)));

                    mBinding.calendarView.invalidateDecorators();
                }
            }

        });
    }



    @Override
    public void reFreshList() {

    }

    @Override
    public void handleError(Throwable throwable) {
        // The spinner is stopped here as well, because a failed load never reaches the schedule
        // observer.
        mBinding.swr.setRefreshing(false);
        handleErrorThrowable(throwable);
    }

    @Override
    public void handleShowDialog(Object dialogObject, int requestType) {
        showPopupDialog(dialogObject, requestType);
    }

    @Override
    public void openActivity(Class<?> activity) {
        // Starts the requested activity on top of the hosting activity, with no extras.
        Intent intent = new Intent(getBaseActivity(), activity);
        startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visit_calendar;
    }


}
