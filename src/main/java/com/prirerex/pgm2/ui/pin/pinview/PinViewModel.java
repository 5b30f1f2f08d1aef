/*
 * Backs the PIN screen. A forgot-PIN click asks the navigator for a confirmation dialog. A
 * confirmed logout clears the stored preferences, then runs the DataManager's data-clearing call
 * on the io scheduler. Success and failure both stop loading and open the login screen on the ui
 * scheduler.
 */
package com.prirerex.pgm2.ui.pin.pinview;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

public class PinViewModel extends BaseViewModel<PinNavigator> {
    public PinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onForgotClick(){
        getNavigator().showConfirmForgotPin();
    }

    public void doLogout(){
        clearDataOnLogout();
    }

    private void clearDataOnLogout(){
        setIsLoading(true);
        // Preferences are cleared synchronously, before the asynchronous clear starts.
        getDataManager().clearAllPrefsOnLogout();
        getCompositeDisposable().add(getDataManager().clearDataOnLogut()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    setIsLoading(false);
                    getNavigator().goToLoginActivity();
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().goToLoginActivity();
                }));
    }
}
