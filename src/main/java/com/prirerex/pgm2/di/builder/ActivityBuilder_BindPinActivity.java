/*
 * Registers PinActivity for dagger.android injection by binding its subcomponent factory into the
 * injector map keyed by activity class.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.pin.pinview.PinActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPinActivity.PinActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPinActivity {
    private ActivityBuilder_BindPinActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PinActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PinActivitySubcomponent.Factory builder);

    /**
     * With no modules of its own, this subcomponent resolves PinActivity's injected fields solely
     * from its parent component.
     */
    @Subcomponent()
    public interface PinActivitySubcomponent extends AndroidInjector<PinActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PinActivity> {
        }
    }
}
