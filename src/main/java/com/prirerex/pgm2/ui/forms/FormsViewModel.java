/*
 * Holds the customer for the forms list screen and loads that customer's form headers. init must
 * run before either loader, since both read the customer's check-in/out id. Each loader runs its
 * request on the IO scheduler and handles the result on the UI scheduler. It switches the loading
 * flag on and off around the request and posts the result list to formHeaderList, so the screen
 * shows whichever load finished last.
 */
package com.prirerex.pgm2.ui.forms;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.base.model.forms.FormHeader;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.util.List;

public class FormsViewModel extends BaseViewModel<FormsNavigator> {
    private MutableLiveData<List<FormHeader>> formHeaderList = new MutableLiveData<>();
    private Customer customer;

    public FormsViewModel(DataManager dataManager,
                          SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void init(Customer c) {
        this.customer = c;
    }

    /**
     * Loads the questionnaire list. Errors go to the navigator, which must be set beforehand.
     */
    void callGetQuestionnaireList() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .callGetQuestionnaireList(customer.getCheckInOutId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    setIsLoading(false);
                    formHeaderList.postValue(baseResponseDto.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Follows the same flow as callGetQuestionnaireList but calls the sup activity list request,
     * and writes to the same LiveData.
     */
    void callGetSupActivityList() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .callGetSupActivityList(customer.getCheckInOutId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    setIsLoading(false);
                    formHeaderList.postValue(baseResponseDto.getList());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public Customer getCustomer() {
        return customer;
    }

    public MutableLiveData<List<FormHeader>> getFormHeaderList() {
        return formHeaderList;
    }


}
