/*
 * Makes ReportProductActivity injectable by dagger.android. Its subcomponent factory is placed in
 * the map keyed by activity class.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.report.products.ReportProductActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindReportProductActivity.ReportProductActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReportProductActivity {
    private ActivityBuilder_BindReportProductActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReportProductActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportProductActivitySubcomponent.Factory builder);

    /**
     * Without modules, this subcomponent can supply ReportProductActivity only with bindings
     * visible from its parent component.
     */
    @Subcomponent()
    public interface ReportProductActivitySubcomponent extends AndroidInjector<ReportProductActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportProductActivity> {
        }
    }
}
