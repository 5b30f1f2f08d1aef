/*
 * Dagger module that builds a SettingViewModel from the injected DataManager and SchedulerProvider
 * for the setting fragment's subcomponent.
 */
package com.prirerex.pgm2.ui.setting;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingFragmentModule {

    @Provides
    SettingViewModel settingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new SettingViewModel(dataManager, schedulerProvider);
    }

}
