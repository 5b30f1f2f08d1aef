/*
 * Lets FormsActivity be injected through dagger.android by placing its subcomponent factory in the
 * map keyed by activity class.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.forms.FormsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFormsActivity {
    private ActivityBuilder_BindFormsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FormsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FormsActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so FormsActivity can only receive bindings that its parent component
     * already offers.
     */
    @Subcomponent()
    public interface FormsActivitySubcomponent extends AndroidInjector<FormsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormsActivity> {
        }
    }
}
