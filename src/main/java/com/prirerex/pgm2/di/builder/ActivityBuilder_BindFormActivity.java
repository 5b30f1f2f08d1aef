/*
 * Wires FormActivity into dagger.android injection by binding its subcomponent factory into the
 * class-keyed injector map. Each subcomponent built from that factory injects a single
 * FormActivity, using the form and capture modules.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.capture.CaptureFragmentProvider;
import com.prirerex.pgm2.ui.form.FormActivity;
import com.prirerex.pgm2.ui.form.FormActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindFormActivity.FormActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFormActivity {
    private ActivityBuilder_BindFormActivity() {
    }

    /**
     * If two modules in one component contribute under the same class key, Dagger rejects the map
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(FormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FormActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FormActivityModule.class, CaptureFragmentProvider.class})
    public interface FormActivitySubcomponent extends AndroidInjector<FormActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormActivity> {
        }
    }
}
