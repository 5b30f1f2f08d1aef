/*
 * View model for the main screen. It adds only a login check that reads the data manager's login
 * state.
 */
package com.prirerex.pgm2.ui.main;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

public class MainViewModel extends BaseViewModel<MainNavigator> {

    public MainViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Delegates to the data manager. The activity uses it to gate the badge restore and location
     * tracking.
     */
    public boolean isLogin(){
            return getDataManager().isLogin();
    }


}
