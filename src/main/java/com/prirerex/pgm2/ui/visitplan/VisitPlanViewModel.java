/*
 * Loads and changes visit-plan data through RxJava calls on DataManager. Each call raises the
 * loading flag, subscribes on the io scheduler, observes on the ui scheduler, and clears the flag
 * on both success and error. Lists reach the view through four LiveData fields, while errors and
 * outcome dialogs go to the navigator. Every subscription is added to the base class's composite
 * disposable.
 */
package com.prirerex.pgm2.ui.visitplan;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.CalendarItem;
import com.prirerex.pgm2.ui.base.model.ChangeVisitPlanBody;
import com.prirerex.pgm2.ui.base.model.CheckInOutPlan;
import com.prirerex.pgm2.ui.base.model.DateRange;
import com.prirerex.pgm2.ui.base.model.VisitPlan;
import com.prirerex.pgm2.ui.base.model.VisitPlanBody;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.List;

public class VisitPlanViewModel extends BaseViewModel<VisitPlanNavigator> {

    /**
     * Filled by callGetScheduleCalendar, while callGetEditCalendar fills editListLiveData from the
     * same request. Updating one never notifies observers of the other.
     */
    private MutableLiveData<List<CalendarItem>> scheduleListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<CheckInOutPlan>> checkInOutPlanListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<CalendarItem>> editListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<CustomerProfile>> customerListLiveData = new MutableLiveData<>();

    public VisitPlanViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void callGetCheckInOutPlanList() {
        setIsLoading(true);
        // The range comes from DateHelper.getRangeOfMonth called with null, and its start and end
        // bound the request.
        DateRange dateRange = DateHelper.getRangeOfMonth(null);
        getCompositeDisposable().add(getDataManager().callGetCheckInOutPlanList(dateRange.getStart(), dateRange.getEnd())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResponseDto -> {
                    setIsLoading(false);
                    // postValue hands the list to the main thread asynchronously. If several posts
                    // arrive before it runs, observers see only the last one.
                    checkInOutPlanListLiveData.postValue(listResponseDto.getList());
                }, throwable -> {
                    setIsLoading(false);
                    // On error the LiveData keeps its previous value, and the navigator handles
                    // the throwable.
                    getNavigator().handleError(throwable);
                }));
    }

    public void callGetScheduleCalendar() {
        setIsLoading(true);
        DateRange dateRange = DateHelper.getRangeOfMonth(null);
        getCompositeDisposable().add(getDataManager().callGetCalendar(dateRange.getStart(), dateRange.getEnd())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResponseDto -> {
                    setIsLoading(false);
                    scheduleListLiveData.postValue(listResponseDto.getList());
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

    /**
     * Same request and range as callGetScheduleCalendar, but the result is posted to
     * editListLiveData.
     */
    public void callGetEditCalendar() {
        setIsLoading(true);
        DateRange dateRange = DateHelper.getRangeOfMonth(null);
        getCompositeDisposable().add(getDataManager().callGetCalendar(dateRange.getStart(), dateRange.getEnd())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listResponseDto -> {
                    setIsLoading(false);
                    editListLiveData.postValue(listResponseDto.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public void callGetEditPlanList(String keyword) {
        setIsLoading(true);
        // The keyword fills both of the first two arguments and the third is an empty string.
        // Results go to customerListLiveData.
        getCompositeDisposable().add(getDataManager().callGetCustomerList(keyword, keyword, "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(customerListResponse -> {
                    setIsLoading(false);
                    customerListLiveData.postValue(customerListResponse.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public MutableLiveData<List<CalendarItem>> getEditListLiveData() {
        return editListLiveData;
    }

    public MutableLiveData<List<CustomerProfile>> getCustomerListLiveData() {
        return customerListLiveData;
    }

    public String getCurrentMonthStr() {
        return DateHelper.getCurrentMonthAndYearEn();
    }

    public void callChangeVisitDate(String entryDate, String oldPlanId) {
        setIsLoading(true);
        // The constructor takes the plan id first and the date second, the reverse of this
        // method's parameter order.
        ChangeVisitPlanBody body = new ChangeVisitPlanBody(oldPlanId, entryDate);
        getCompositeDisposable().add(getDataManager().callChangeVisitDate(body).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    setIsLoading(false);
                    // getData is the server's Boolean outcome. True shows the message under the
                    // success title and asks the view to reload, while false shows it under the
                    // error title without a reload.
                    if (baseResponseDto.getData()) {
                        getNavigator().handleShowDialog(baseResponseDto.getMessage(), R.string.success);
                        getNavigator().reFreshList();
                    } else {
                        getNavigator().handleShowDialog(baseResponseDto.getMessage(), R.string.title_error);
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public void callDeleteVisitPlan(List<VisitPlan> items, String date) {
        setIsLoading(true);
        // The body pairs the date with the list of plans and is sent to the data manager's
        // add-or-delete call.
        VisitPlanBody body = new VisitPlanBody(date, items);
        getCompositeDisposable().add(getDataManager().callAddOrDeleteVisitPlan(body).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    setIsLoading(false);
                    if (baseResponseDto.getData()) {
                        getNavigator().handleShowDialog(baseResponseDto.getMessage(), R.string.success);
                        getNavigator().reFreshList();
                    } else {
                        // On a false outcome the dialog gets the server message with 0 as the
                        // title id, and the list is not reloaded.
                        getNavigator().handleShowDialog(baseResponseDto.getMessage(), 0);
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }
}
