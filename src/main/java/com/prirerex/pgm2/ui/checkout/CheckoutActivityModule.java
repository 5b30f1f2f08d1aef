/*
 * Dagger module whose provider method builds a new CheckoutViewModel from the data manager and
 * scheduler provider on every request, with no scope annotation.
 */
package com.prirerex.pgm2.ui.checkout;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckoutActivityModule {

    @Provides
    CheckoutViewModel provideCheckinViewModel(DataManager dataManager,
                                              SchedulerProvider schedulerProvider) {
        return new CheckoutViewModel(dataManager, schedulerProvider);
    }
}
