/*
 * Supplies the main screen's pager adapter and view model to the injector.
 */
package com.prirerex.pgm2.ui.main;

import androidx.fragment.app.FragmentPagerAdapter;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    /**
     * The adapter works on the activity's support fragment manager. With resume-only-current
     * behavior, pages other than the current one never reach the resumed state.
     */
    @Provides
    MainPagerAdapter provideMainPagerAdapter(MainActivity mainActivity) {
        return new MainPagerAdapter(mainActivity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Builds a new view model from the injected data manager and scheduler provider on each call.
     */
    @Provides
    MainViewModel provideMainViewModel(DataManager mDataManager,
                                       SchedulerProvider mSchedulerProvider) {
        return new MainViewModel(mDataManager, mSchedulerProvider);
    }
}
