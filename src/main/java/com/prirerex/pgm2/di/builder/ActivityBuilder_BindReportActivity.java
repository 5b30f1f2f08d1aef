/*
 * Contributes ReportActivity's subcomponent factory to the class-keyed injector map, so
 * dagger.android can inject that activity.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.report.ReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReportActivity {
    /**
     * Private constructor: the module is never instantiated, because Dagger reads only its
     * annotations and abstract method.
     */
    private ActivityBuilder_BindReportActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReportActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportActivity> {
        }
    }
}
