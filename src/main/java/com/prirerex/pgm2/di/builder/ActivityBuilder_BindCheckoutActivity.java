/*
 * Registers how CheckoutActivity receives its dependencies through dagger.android. The module
 * declares a subcomponent and binds that subcomponent's factory into a map keyed by activity
 * class, and the factory for an activity is looked up in that map when the activity is injected.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.capture.CaptureFragmentProvider;
import com.prirerex.pgm2.ui.checkout.CheckoutActivity;
import com.prirerex.pgm2.ui.checkout.CheckoutActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCheckoutActivity {
    private ActivityBuilder_BindCheckoutActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutActivitySubcomponent.Factory builder);

    /**
     * The checkout and capture modules are installed only in this subcomponent, so their bindings
     * serve CheckoutActivity and not other activities.
     */
    @Subcomponent(modules = {CheckoutActivityModule.class, CaptureFragmentProvider.class})
    public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutActivity> {
        }
    }
}
