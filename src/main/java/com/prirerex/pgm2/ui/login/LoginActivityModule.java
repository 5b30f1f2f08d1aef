/*
 * Dagger module that supplies a new LoginViewModel, built from the injected DataManager and
 * SchedulerProvider, each time one is requested.
 */
package com.prirerex.pgm2.ui.login;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginActivityModule {

    @Provides
    LoginViewModel provideRegisterViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new LoginViewModel(dataManager, schedulerProvider);
    }
}
