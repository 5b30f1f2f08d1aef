/*
 * Builds MainActivity's dependency graph under dagger.android. A subcomponent factory is bound
 * into the injector map under the MainActivity key. Each subcomponent it creates installs the main
 * module plus eleven provider modules. None of this reaches any graph until a parent component
 * includes this module.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.capture.CaptureFragmentProvider;
import com.prirerex.pgm2.ui.home.HomeFragmentProvider;
import com.prirerex.pgm2.ui.main.MainActivity;
import com.prirerex.pgm2.ui.main.MainActivityModule;
import com.prirerex.pgm2.ui.news.NewsFragmentProvider;
import com.prirerex.pgm2.ui.noti.NotiFragmentProvider;
import com.prirerex.pgm2.ui.schedule.ScheduleFragmentProvider;
import com.prirerex.pgm2.ui.schedule.current.CalendarFragmentProvider;
import com.prirerex.pgm2.ui.schedule.history.HistoryFragmentProvider;
import com.prirerex.pgm2.ui.setting.SettingFragmentProvider;
import com.prirerex.pgm2.ui.visitplan.VisitPlanFragmentProvider;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragmentProvider;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation is what attaches it to whichever component
 * includes this module.
 */
@Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
    private ActivityBuilder_BindMainActivity() {
    }

    /**
     * Dagger supplies an implementation of the parameter's factory type, and this binding exposes
     * it as the map value for MainActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * Every listed module is scoped to this subcomponent, so its bindings are visible only inside
     * MainActivity's graph.
     */
    @Subcomponent(modules = {MainActivityModule.class, HomeFragmentProvider.class, SettingFragmentProvider.class,
            NewsFragmentProvider.class, CaptureFragmentProvider.class, ScheduleFragmentProvider.class,
            CalendarFragmentProvider.class, HistoryFragmentProvider.class, NotiFragmentProvider.class,
            VisitPlanFragmentProvider.class, VisitCalendarFragmentProvider.class, VisitEditFragmentProvider.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
