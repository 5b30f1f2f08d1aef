/*
 * Registers SalesActivity for dagger.android injection by binding its subcomponent factory into
 * the class-keyed injector map.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.sales.SalesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSalesActivity.SalesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSalesActivity {
    private ActivityBuilder_BindSalesActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SalesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalesActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SalesActivitySubcomponent extends AndroidInjector<SalesActivity> {
        /**
         * Dagger implements this factory. Its create method takes the SalesActivity instance and
         * returns a new subcomponent that injects that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SalesActivity> {
        }
    }
}
