/*
 * Makes ReportCustomerActivity injectable by dagger.android. Its subcomponent factory is placed in
 * the map keyed by activity class.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.report.customers.ReportCustomerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindReportCustomerActivity.ReportCustomerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReportCustomerActivity {
    private ActivityBuilder_BindReportCustomerActivity() {
    }

    /**
     * The ClassKey ties this entry to ReportCustomerActivity, so the injector map returns this
     * factory only for that exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportCustomerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportCustomerActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface ReportCustomerActivitySubcomponent extends AndroidInjector<ReportCustomerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportCustomerActivity> {
        }
    }
}
