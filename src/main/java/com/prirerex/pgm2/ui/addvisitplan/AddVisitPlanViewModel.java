/*
 * Screen state for adding a visit: it loads the list of candidate customers as soon as it is
 * built, and sends plan updates. Both requests run on the io scheduler and report on the ui
 * scheduler. The loading flag is set at start and cleared on either outcome. Results reach the
 * screen through LiveData or the navigator.
 */
package com.prirerex.pgm2.ui.addvisitplan;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.VisitCustomer;
import com.prirerex.pgm2.ui.base.model.VisitPlan;
import com.prirerex.pgm2.ui.base.model.VisitPlanBody;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.List;

public class AddVisitPlanViewModel extends BaseViewModel<AddVisitPlanNavigator> {
    private MutableLiveData<List<VisitCustomer>> visitCustomer = new MutableLiveData<>();

    public AddVisitPlanViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // Loading starts at construction, so the list may already be on its way before the
        // activity observes it.
        getAllVisitCustomer();
    }

    public void getAllVisitCustomer() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .callGetAllVisitCustomer()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dtoBaseresponseDto -> {
                    setIsLoading(false);
                    // A null list leaves the LiveData unchanged, so the screen keeps whatever it
                    // last showed.
                    if (dtoBaseresponseDto.getList() != null) {
                        visitCustomer.postValue(dtoBaseresponseDto.getList());
                    }
                }, throwable -> {
                    setIsLoading(false);
                    // Errors go to the navigator, which must already be set by the time a response
                    // arrives.
                    getNavigator().handleError(throwable);
                }));

    }

    public void callAddVisitPlan(List<VisitPlan> customerProfileList, String visitDate) {
        setIsLoading(true);
        // The body carries the whole ordered plan for visitDate, not just the added customer.
        VisitPlanBody body = new VisitPlanBody(visitDate, customerProfileList);
        getCompositeDisposable().add(getDataManager()
                .callAddOrDeleteVisitPlan(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dtoBaseresponseDto -> {
                    setIsLoading(false);
                    // R.string.success tells the activity to record the added customer; any other
                    // result is sent as type 0 with the server's message.
                    if (dtoBaseresponseDto.getData()) {
                        getNavigator().handleShowDialog(dtoBaseresponseDto.getMessage(), R.string.success);
                    } else {
                        getNavigator().handleShowDialog(dtoBaseresponseDto.getMessage(), 0);
                    }

                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }


    public MutableLiveData<List<VisitCustomer>> getVisitCustomer() {
        return visitCustomer;
    }
}
