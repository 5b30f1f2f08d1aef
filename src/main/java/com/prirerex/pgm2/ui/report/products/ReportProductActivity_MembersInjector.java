/*
 * Dagger members injector that fills ReportProductActivity's package-private @Inject factory field
 * from a Provider. The field must be set before getViewModel uses it to build the
 * ViewModelProvider.
 */
package com.prirerex.pgm2.ui.report.products;

import com.prirerex.pgm2.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProductActivity_MembersInjector
        implements MembersInjector<ReportProductActivity> {
    private final Provider<ViewModelProviderFactory> factoryProvider;

    public ReportProductActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<ReportProductActivity> create(
            Provider<ViewModelProviderFactory> factoryProvider) {
        return new ReportProductActivity_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(ReportProductActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Assigns the field directly, which works because the field is package-private and this class
     * is in the same package.
     */
    public static void injectFactory(
            ReportProductActivity instance,
            ViewModelProviderFactory factory) {
        instance.factory = factory;
    }
}
