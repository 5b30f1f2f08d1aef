/*
 * Loads the schedule screen's data through DataManager and exposes each result as LiveData.
 * Upcoming calendar items and check-in/out plans span the current date to the end of the range
 * DateHelper.getRangeOfMonth returns, while history items and the check-in/out list span that
 * range's start to yesterday. Each call raises the loading flag, runs its request on the io
 * scheduler and observes on the ui scheduler. It then clears the flag and either posts the result
 * or forwards the error to the navigator.
 */
package com.prirerex.pgm2.ui.schedule;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.CalendarItem;
import com.prirerex.pgm2.ui.base.model.CheckInOutList;
import com.prirerex.pgm2.ui.base.model.CheckInOutPlan;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.List;

public class ScheduleViewModel extends BaseViewModel<ScheduleNavigator> {

    /**
     * All four holders are created in the constructor and never replaced, so the getters never
     * return null and observers can subscribe before any request finishes; until then each holds
     * no value.
     */
    private MutableLiveData<List<CalendarItem>> scheduleListLiveData;
    private MutableLiveData<List<CheckInOutPlan>> checkInOutPlanListLiveData;

    private MutableLiveData<List<CalendarItem>> historyListLiveData;
    private MutableLiveData<CheckInOutList> checkInOutListLiveData;

    public ScheduleViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        scheduleListLiveData = new MutableLiveData<>();
        checkInOutPlanListLiveData = new MutableLiveData<>();
        historyListLiveData = new MutableLiveData<>();
        checkInOutListLiveData = new MutableLiveData<>();
    }

    @SuppressLint("CheckResult")
    public void callGetCheckInOutPlanList() {
        setIsLoading(true);
        final DateRange dateRange = DateHelper.getRangeOfMonth(null);
        // The subscription goes into the composite disposable so it can be disposed along with the
        // view model's other pending requests instead of being left running.
        getCompositeDisposable().add(getDataManager().callGetCheckInOutPlanList(DateHelper.getCurrentDate(), dateRange.getEnd())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    // postValue hands the list to the main thread; if several values are posted
                    // before delivery, only the newest reaches observers.
                    checkInOutPlanListLiveData.postValue(response.getList());
                }, throwable -> {
                    setIsLoading(false);
                    // The loading flag is cleared on both paths so a failure does not leave the
                    // screen loading; the flag is shared by all four calls, so whichever finishes
                    // first clears it.
                    getNavigator().handleError(throwable);
                }));
    }

    @SuppressLint("CheckResult")
    public void callGetScheduleCalendar() {
        setIsLoading(true);
        final DateRange dateRange = DateHelper.getRangeOfMonth(null);
        getCompositeDisposable().add(getDataManager().callGetCalendar(DateHelper.getCurrentDate(), dateRange.getEnd())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    scheduleListLiveData.postValue(response.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public MutableLiveData<List<CalendarItem>> getScheduleListLiveData() {
        return scheduleListLiveData;
    }

    public MutableLiveData<List<CheckInOutPlan>> getCheckInOutPlanListLiveData() {
        return checkInOutPlanListLiveData;
    }

    @SuppressLint("CheckResult")
    public void callGetHistoryCalendar() {
        setIsLoading(true);
        final DateRange dateRange = DateHelper.getRangeOfMonth(null);
        // Same endpoint as callGetScheduleCalendar, but over the earlier part of the range, from
        // its start up to yesterday, so today falls only in the upcoming list.
        getCompositeDisposable().add(getDataManager().callGetCalendar(dateRange.getStart(), DateHelper.getYesterdayDateStr())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    historyListLiveData.postValue(response.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    @SuppressLint("CheckResult")
    public void callGetCheckInOutList() {
        setIsLoading(true);
        final DateRange dateRange = DateHelper.getRangeOfMonth(null);
        getCompositeDisposable().add(getDataManager().callGetCheckInOutList(dateRange.getStart(), DateHelper.getYesterdayDateStr())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setIsLoading(false);
                    // Unlike the other three calls, this response is read through getData and
                    // posted as a single CheckInOutList rather than a list.
                    checkInOutListLiveData.postValue(response.getData());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public MutableLiveData<List<CalendarItem>> getHistoryListLiveData() {
        return historyListLiveData;
    }

    public MutableLiveData<CheckInOutList> getCheckInOutListLiveData() {
        return checkInOutListLiveData;
    }

    public String getCurrentMonthStr() {
        return DateHelper.getCurrentMonthAndYearEn();
    }
}
