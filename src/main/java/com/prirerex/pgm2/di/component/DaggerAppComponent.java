/*
 * Builds and holds the app's dependency graph and hands out injectors for each screen. The nested
 * Builder creates one component object, and its initialize method wires cached providers for the
 * Application context, the database, the DB, API and preference helpers, Gson, the data manager
 * and one ViewModelProviderFactory. inject(MainApplication) gives the application a
 * DispatchingAndroidInjector whose map ties each activity class to a provider of that activity's
 * subcomponent factory. Each activity subcomponent sets the shared view-model factory on its
 * activity. Subcomponents for activities that host fragments also build their own dispatching
 * injector, whose map adds fragment classes. All nested classes read the outer component's
 * provider fields at injection time, so initialize must finish before any injection starts.
 */
package com.prirerex.pgm2.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.prirerex.pgm2.MainApplication;
import com.prirerex.pgm2.MainApplication_MembersInjector;
import com.prirerex.pgm2.ViewModelProviderFactory;
import com.prirerex.pgm2.ViewModelProviderFactory_Factory;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.data.DataManagerImpl;
import com.prirerex.pgm2.data.DataManagerImpl_Factory;
import com.prirerex.pgm2.data.local.db.AppDatabase;
import com.prirerex.pgm2.data.local.db.DbHelper;
import com.prirerex.pgm2.data.local.db.DbHelperImpl;
import com.prirerex.pgm2.data.local.db.DbHelperImpl_Factory;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper;
import com.prirerex.pgm2.data.local.prefs.AppPreferencesHelper_Factory;
import com.prirerex.pgm2.data.local.prefs.PreferencesHelper;
import com.prirerex.pgm2.data.remote.ApiHelper;
import com.prirerex.pgm2.data.remote.ApiHelperImpl;
import com.prirerex.pgm2.data.remote.ApiHelperImpl_Factory;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindAbsentActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindAddAbsentActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindAddVisitPlanActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindApproveAbsentActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindCheckinActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindCheckoutActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindFormActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindFormsActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindLoginActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindMainActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindPinActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindReportActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindReportCustomerActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindReportProductActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindSalesActivity;
import com.prirerex.pgm2.di.builder.ActivityBuilder_BindSplashActivity;
import com.prirerex.pgm2.di.module.AppModule;
import com.prirerex.pgm2.di.module.AppModule_ProvideApiHelperFactory;
import com.prirerex.pgm2.di.module.AppModule_ProvideAppDatabaseFactory;
import com.prirerex.pgm2.di.module.AppModule_ProvideContextFactory;
import com.prirerex.pgm2.di.module.AppModule_ProvideDataManagerFactory;
import com.prirerex.pgm2.di.module.AppModule_ProvideDbHelperFactory;
import com.prirerex.pgm2.di.module.AppModule_ProvideGsonFactory;
import com.prirerex.pgm2.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.prirerex.pgm2.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.prirerex.pgm2.ui.absent.AbsentActivity;
import com.prirerex.pgm2.ui.absent.AbsentActivity_MembersInjector;
import com.prirerex.pgm2.ui.addabsent.AddAbsentActivity;
import com.prirerex.pgm2.ui.addabsent.AddAbsentActivity_MembersInjector;
import com.prirerex.pgm2.ui.addvisitplan.AddVisitPLanActivity;
import com.prirerex.pgm2.ui.addvisitplan.AddVisitPLanActivity_MembersInjector;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentActivity;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentActivity_MembersInjector;
import com.prirerex.pgm2.ui.capture.CaptureFragment;
import com.prirerex.pgm2.ui.capture.CaptureFragmentProvider_ProvideCatureFragmentFactory;
import com.prirerex.pgm2.ui.capture.CaptureFragment_MembersInjector;
import com.prirerex.pgm2.ui.checkin.CheckinActivity;
import com.prirerex.pgm2.ui.checkin.CheckinActivity_MembersInjector;
import com.prirerex.pgm2.ui.checkout.CheckoutActivity;
import com.prirerex.pgm2.ui.checkout.CheckoutActivity_MembersInjector;
import com.prirerex.pgm2.ui.form.FormActivity;
import com.prirerex.pgm2.ui.form.FormActivity_MembersInjector;
import com.prirerex.pgm2.ui.forms.FormsActivity;
import com.prirerex.pgm2.ui.forms.FormsActivity_MembersInjector;
import com.prirerex.pgm2.ui.home.HomeFragment;
import com.prirerex.pgm2.ui.home.HomeFragmentProvider_ProvideHomeFragmentFactory;
import com.prirerex.pgm2.ui.home.HomeFragment_MembersInjector;
import com.prirerex.pgm2.ui.login.LoginActivity;
import com.prirerex.pgm2.ui.login.LoginActivity_MembersInjector;
import com.prirerex.pgm2.ui.main.MainActivity;
import com.prirerex.pgm2.ui.main.MainActivityModule;
import com.prirerex.pgm2.ui.main.MainActivityModule_ProvideMainPagerAdapterFactory;
import com.prirerex.pgm2.ui.main.MainActivity_MembersInjector;
import com.prirerex.pgm2.ui.main.MainPagerAdapter;
import com.prirerex.pgm2.ui.news.NewsFragment;
import com.prirerex.pgm2.ui.news.NewsFragmentProvider_ProvideNewsFragmentFactory;
import com.prirerex.pgm2.ui.news.NewsFragment_MembersInjector;
import com.prirerex.pgm2.ui.noti.NotiFragment;
import com.prirerex.pgm2.ui.noti.NotiFragmentProvider_ProvideNotiFragmentFactory;
import com.prirerex.pgm2.ui.noti.NotiFragment_MembersInjector;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity_MembersInjector;
import com.prirerex.pgm2.ui.report.ReportActivity;
import com.prirerex.pgm2.ui.report.ReportActivity_MembersInjector;
import com.prirerex.pgm2.ui.report.customers.ReportCustomerActivity;
import com.prirerex.pgm2.ui.report.customers.ReportCustomerActivity_MembersInjector;
import com.prirerex.pgm2.ui.report.products.ReportProductActivity;
import com.prirerex.pgm2.ui.report.products.ReportProductActivity_MembersInjector;
import com.prirerex.pgm2.ui.sales.SalesActivity;
import com.prirerex.pgm2.ui.sales.SalesActivity_MembersInjector;
import com.prirerex.pgm2.ui.schedule.ScheduleFragment;
import com.prirerex.pgm2.ui.schedule.ScheduleFragmentProvider_ProvideScheduleFragmentFactory;
import com.prirerex.pgm2.ui.schedule.ScheduleFragment_MembersInjector;
import com.prirerex.pgm2.ui.schedule.current.CalendarFragment;
import com.prirerex.pgm2.ui.schedule.current.CalendarFragmentProvider_ProvideCalendarFragmentFactory;
import com.prirerex.pgm2.ui.schedule.current.CalendarFragment_MembersInjector;
import com.prirerex.pgm2.ui.schedule.history.HistoryFragment;
import com.prirerex.pgm2.ui.schedule.history.HistoryFragmentProvider_ProvideHistoryFragmentFactory;
import com.prirerex.pgm2.ui.schedule.history.HistoryFragment_MembersInjector;
import com.prirerex.pgm2.ui.setting.SettingFragment;
import com.prirerex.pgm2.ui.setting.SettingFragmentProvider_ProvideSettingFragmentFactory;
import com.prirerex.pgm2.ui.setting.SettingFragment_MembersInjector;
import com.prirerex.pgm2.ui.splash.SplashActivity;
import com.prirerex.pgm2.ui.splash.SplashActivity_MembersInjector;
import com.prirerex.pgm2.ui.visitplan.VisitPlanFragment;
import com.prirerex.pgm2.ui.visitplan.VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory;
import com.prirerex.pgm2.ui.visitplan.VisitPlanFragment_MembersInjector;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragment;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragment_MembersInjector;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragment;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragmentProvider_ProvideVisitEditFragmentFactory;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragment_MembersInjector;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw (Provider) casts in this class turn differently typed providers into the map's
 * Provider<AndroidInjector.Factory<?>> value type, and into whatever parameter types the factory
 * create methods declare; these suppressions silence the warnings those casts raise.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
    // Cached provider of the concrete DbHelperImpl. It is assigned inside the nested expression in
    // initialize and passed straight to the module factory behind provideDbHelperProvider, so the
    // interface binding and the concrete binding share one memoized chain.
    private Provider<DbHelperImpl> dbHelperImplProvider;

    // Fields of this shape hold a Provider whose get() returns a new factory object on every call.
    // These providers are the values of the activity injector maps, are assigned in initialize and
    // are only read when an injector looks up a class.
    private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
            splashActivitySubcomponentFactoryProvider;

    // This binding is not wrapped in DoubleCheck, unlike most graph bindings here, so the
    // component adds no caching of its own; each get() returns whatever the module factory
    // produces.
    private Provider<SchedulerProvider> provideSchedulerProvider;

    // Cached binding of the PreferencesHelper interface. It wraps the uncached
    // AppPreferencesHelper provider, so the first AppPreferencesHelper built through this field is
    // reused for every later request made through it.
    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    // Provider of the MainActivity subcomponent factory, whose subcomponent also owns the eleven
    // fragment bindings reachable from MainActivity.
    private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactoryProvider;

    // Cached ApiHelper binding, layered over the cached ApiHelperImpl provider; DataManagerImpl
    // reads it.
    private Provider<ApiHelper> provideApiHelperProvider;

    // Provider of the PinActivity subcomponent factory, assigned near the end of initialize; the
    // assignment order among these factory providers has no effect, because nothing reads them
    // until an injection runs.
    private Provider<ActivityBuilder_BindPinActivity.PinActivitySubcomponent.Factory>
            pinActivitySubcomponentFactoryProvider;

    // Cached DbHelper binding at the outer end of the nested storage chain in initialize;
    // DataManagerImpl_Factory takes it as its second argument.
    private Provider<DbHelper> provideDbHelperProvider;

    // Read by every activity and fragment injection method in this class. Because DoubleCheck
    // caches the first value, all of them receive the same ViewModelProviderFactory for the life
    // of this component.
    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    // A plain factory with no DoubleCheck, so each get() builds a new AppPreferencesHelper from
    // the cached Context. In this class it is read only by providePreferencesHelperProvider, which
    // keeps the first result.
    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    // Cached ApiHelperImpl; its factory takes no providers, so it does not depend on any other
    // field being set first.
    private Provider<ApiHelperImpl> apiHelperImplProvider;

    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
            loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCheckinActivity.CheckinActivitySubcomponent.Factory>
            checkinActivitySubcomponentFactoryProvider;

    // Cached database built from the cached Context; it is set as a side effect of the nested
    // assignment chain in initialize.
    private Provider<AppDatabase> provideAppDatabaseProvider;

    // Cached Gson instance from the module; it is the fifth argument to DataManagerImpl_Factory.
    private Provider<Gson> provideGsonProvider;

    // Cached Context derived from the Application. The database, AppPreferencesHelper and
    // DataManagerImpl factories all read it, so it must be assigned before any of those factories
    // is created.
    private Provider<Context> provideContextProvider;

    // Wraps the Application handed to the builder; InstanceFactory returns that same object on
    // every get().
    private Provider<Application> applicationProvider;

    private Provider<ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent.Factory>
            checkoutActivitySubcomponentFactoryProvider;

    // Cached DataManagerImpl that ties together the context, DB helper, API helper, preferences
    // helper and Gson providers.
    private Provider<DataManagerImpl> dataManagerImplProvider;

    // Cached DataManager binding over dataManagerImplProvider. It is the first dependency of the
    // shared ViewModelProviderFactory.
    private Provider<DataManager> provideDataManagerProvider;

    private Provider<ActivityBuilder_BindSalesActivity.SalesActivitySubcomponent.Factory>
            salesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory>
            formsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFormActivity.FormActivitySubcomponent.Factory>
            formActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAbsentActivity.AbsentActivitySubcomponent.Factory>
            absentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddAbsentActivity.AddAbsentActivitySubcomponent.Factory>
            addAbsentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindAddVisitPlanActivity.AddVisitPLanActivitySubcomponent.Factory>
            addVisitPLanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindApproveAbsentActivity.ApproveAbsentActivitySubcomponent.Factory>
            approveAbsentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Factory>
            reportActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindReportCustomerActivity.ReportCustomerActivitySubcomponent.Factory>
            reportCustomerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindReportProductActivity.ReportProductActivitySubcomponent.Factory>
            reportProductActivitySubcomponentFactoryProvider;

    // Private, so in this class only Builder.build() constructs the component. All provider fields
    // are filled in initialize before the new object is returned to any caller.
    private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
        initialize(appModuleParam, applicationParam);
    }

    // Entry point for callers: set the Application on the returned builder, then call build(). The
    // build() call throws if application was never set.
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainApplication mainApplication) {
        // Gives the application its activity injector. Every later activity injection goes through
        // the map captured by this call, and through that map to the per-activity subcomponents.
        injectMainApplication(mainApplication);
    }

    // Builds a new 16-entry map on each call (the size hint matches the sixteen puts), one entry
    // per activity class, each valued by the provider of that activity's subcomponent factory. The
    // raw casts are needed because each field has its own Factory type, while the map needs one
    // common value type. Adding an activity means adding a field, setting it in initialize, and
    // putting it here and in every nested map that repeats these sixteen entries.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                .put(PinActivity.class, (Provider) pinActivitySubcomponentFactoryProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                .put(
                        CheckinActivity.class,
                        (Provider) checkinActivitySubcomponentFactoryProvider)
                .put(
                        CheckoutActivity.class,
                        (Provider) checkoutActivitySubcomponentFactoryProvider)
                .put(SalesActivity.class, (Provider) salesActivitySubcomponentFactoryProvider)
                .put(FormsActivity.class, (Provider) formsActivitySubcomponentFactoryProvider)
                .put(FormActivity.class, (Provider) formActivitySubcomponentFactoryProvider)
                .put(AbsentActivity.class, (Provider) absentActivitySubcomponentFactoryProvider)
                .put(AddAbsentActivity.class, (Provider) addAbsentActivitySubcomponentFactoryProvider)
                .put(AddVisitPLanActivity.class, (Provider) addVisitPLanActivitySubcomponentFactoryProvider)
                .put(ApproveAbsentActivity.class, (Provider) approveAbsentActivitySubcomponentFactoryProvider)
                .put(ReportActivity.class, (Provider) reportActivitySubcomponentFactoryProvider)
                .put(ReportCustomerActivity.class, (Provider) reportCustomerActivitySubcomponentFactoryProvider)
                .put(ReportProductActivity.class, (Provider) reportProductActivitySubcomponentFactoryProvider)
                .build();
    }

    // Pairs the class-keyed map with an empty string-keyed map, so lookups go only by the injected
    // object's class. An object whose class has no entry here is not handled by this injector,
    // even if a superclass is listed.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
        // The subcomponent factory providers read no fields when they are created, so their
        // position in initialize is free; they reach outer fields only later, when a subcomponent
        // injects.
        this.splashActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
                        return new SplashActivitySubcomponentFactory();
                    }
                };
        // One nested expression builds the storage chain from the inside out. Java evaluates the
        // innermost assignment first, so applicationProvider, provideContextProvider,
        // provideAppDatabaseProvider, dbHelperImplProvider and provideDbHelperProvider are set in
        // that order. Each inner value is stored in its field and also passed to the next factory,
        // so later statements can reuse the cached Context provider.
        this.provideDbHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDbHelperFactory.create(
                                appModuleParam,
                                dbHelperImplProvider =
                                        DoubleCheck.provider(
                                                DbHelperImpl_Factory.create(
                                                        provideAppDatabaseProvider =
                                                                DoubleCheck.provider(
                                                                        AppModule_ProvideAppDatabaseFactory.create(
                                                                                appModuleParam,
                                                                                provideContextProvider =
                                                                                        DoubleCheck.provider(
                                                                                                AppModule_ProvideContextFactory.create(
                                                                                                        appModuleParam,
                                                                                                        applicationProvider =
                                                                                                                InstanceFactory.create(
                                                                                                                        applicationParam)))))))));
        // ApiHelperImpl_Factory.create takes no arguments, so this statement needs no earlier
        // field; DoubleCheck keeps a single ApiHelperImpl.
        this.apiHelperImplProvider =
                DoubleCheck.provider(ApiHelperImpl_Factory.create());
        // The raw cast hands the ApiHelperImpl provider to the module factory whatever parameter
        // type that factory declares. The outer DoubleCheck caches the ApiHelper the module
        // returns.
        this.provideApiHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApiHelperFactory.create(
                                appModuleParam, (Provider) apiHelperImplProvider));
        // Reads provideContextProvider, which the nested chain above has just set; placing this
        // line before that chain would give the factory a null provider.
        this.appPreferencesHelperProvider =
                AppPreferencesHelper_Factory.create((Provider) provideContextProvider);
        // Caching here, over the uncached AppPreferencesHelper factory, is what makes one
        // preferences helper shared by DataManagerImpl.
        this.providePreferencesHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvidePreferencesHelperFactory.create(
                                appModuleParam, (Provider) appPreferencesHelperProvider));
        // Gson depends only on the module, so it is created here, just before DataManagerImpl
        // needs it.
        this.provideGsonProvider =
                DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
        // DataManagerImpl receives five providers, in this argument order: Context, DbHelper,
        // ApiHelper, PreferencesHelper and Gson. All five are set by earlier statements. Because
        // the arguments are raw-cast, swapping two of them would still compile and would only fail
        // at run time when a value of the wrong type is used, so the order must be kept by hand.
        this.dataManagerImplProvider =
                DoubleCheck.provider(
                        DataManagerImpl_Factory.create(
                                (Provider) provideContextProvider,
                                (Provider) provideDbHelperProvider,
                                (Provider) provideApiHelperProvider,
                                (Provider) providePreferencesHelperProvider,
                                (Provider) provideGsonProvider));
        // Binds the DataManager interface to the cached DataManagerImpl through the module, then
        // caches the module's result.
        this.provideDataManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDataManagerFactory.create(
                                appModuleParam, (Provider) dataManagerImplProvider));
        // Left uncached: repeated get() calls on this field go back to the module factory each
        // time.
        this.provideSchedulerProvider =
                AppModule_ProvideSchedulerProviderFactory.create(appModuleParam);
        // Comes last in the graph because it needs both the data manager and the scheduler
        // providers. The single ViewModelProviderFactory it caches is what every injectFactory
        // call in this class receives.
        this.viewModelProviderFactoryProvider =
                DoubleCheck.provider(
                        ViewModelProviderFactory_Factory.create(
                                (Provider) provideDataManagerProvider,
                                (Provider) provideSchedulerProvider));
        // Like the other screen entries, get() returns a new factory object on each call; the
        // factory classes have no fields, so each new one behaves the same.
        this.mainActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
                        return new MainActivitySubcomponentFactory();
                    }
                };
        // The Checkin, Checkout, Form and AddAbsent subcomponents differ from the plain ones:
        // their Impl also builds a fragment injector that covers CaptureFragment.
        this.checkinActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindCheckinActivity.CheckinActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindCheckinActivity.CheckinActivitySubcomponent.Factory get() {
                        return new CheckinActivitySubcomponentFactory();
                    }
                };
        this.checkoutActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent.Factory get() {
                        return new CheckoutActivitySubcomponentFactory();
                    }
                };
        // The Sales, Forms, Absent, AddVisitPLan, ApproveAbsent, Report, ReportCustomer and
        // ReportProduct subcomponents, like Login, Pin and Splash, only set the view-model factory
        // on their activity.
        this.salesActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindSalesActivity.SalesActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindSalesActivity.SalesActivitySubcomponent.Factory get() {
                        return new SalesActivitySubcomponentFactory();
                    }
                };
        this.formsActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory get() {
                        return new FormsActivitySubcomponentFactory();
                    }
                };
        this.formActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindFormActivity.FormActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindFormActivity.FormActivitySubcomponent.Factory get() {
                        return new FormActivitySubcomponentFactory();
                    }
                };
        this.absentActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindAbsentActivity.AbsentActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindAbsentActivity.AbsentActivitySubcomponent.Factory get() {
                        return new AbsentActivitySubcomponentFactory();
                    }
                };
        this.addAbsentActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindAddAbsentActivity.AddAbsentActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindAddAbsentActivity.AddAbsentActivitySubcomponent.Factory get() {
                        return new AddAbsentActivitySubcomponentFactory();
                    }
                };
        this.addVisitPLanActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindAddVisitPlanActivity.AddVisitPLanActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindAddVisitPlanActivity.AddVisitPLanActivitySubcomponent.Factory get() {
                        return new AddVisitPLanActivitySubcomponentFactory();
                    }
                };
        this.approveAbsentActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindApproveAbsentActivity.ApproveAbsentActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindApproveAbsentActivity.ApproveAbsentActivitySubcomponent.Factory get() {
                        return new ApproveAbsentActivitySubcomponentFactory();
                    }
                };
        this.reportActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Factory get() {
                        return new ReportActivitySubcomponentFactory();
                    }
                };
        this.reportCustomerActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindReportCustomerActivity.ReportCustomerActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindReportCustomerActivity.ReportCustomerActivitySubcomponent.Factory get() {
                        return new ReportCustomerActivitySubcomponentFactory();
                    }
                };
        this.reportProductActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindReportProductActivity.ReportProductActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindReportProductActivity.ReportProductActivitySubcomponent.Factory get() {
                        return new ReportProductActivitySubcomponentFactory();
                    }
                };
        this.pinActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindPinActivity.PinActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindPinActivity.PinActivitySubcomponent.Factory get() {
                        return new PinActivitySubcomponentFactory();
                    }
                };
        this.loginActivitySubcomponentFactoryProvider =
                new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
                    @Override
                    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
                        return new LoginActivitySubcomponentFactory();
                    }
                };
    }

    // Builds a new dispatching injector over the 16-entry activity map and stores it in the
    // application. The instance is returned, though inject(MainApplication) ignores the return
    // value.
    private MainApplication injectMainApplication(MainApplication instance) {
        MainApplication_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    // Creates the Login subcomponent for one activity. checkNotNull throws NullPointerException on
    // a null activity before any subcomponent object is built.
    private final class LoginActivitySubcomponentFactory
            implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(
                LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(instance);
        }
    }

    // Holds no state; injecting a LoginActivity only sets the shared ViewModelProviderFactory.
    private final class LoginActivitySubcomponentImpl
            implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivity activity) {}

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // Reads the outer component's cached factory at injection time through
            // DaggerAppComponent.this, so every LoginActivity injected gets the same instance.
            LoginActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    // Same pattern as the Login factory: a null PinActivity fails the null check, otherwise a
    // stateless subcomponent is returned.
    private final class PinActivitySubcomponentFactory
            implements ActivityBuilder_BindPinActivity.PinActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindPinActivity.PinActivitySubcomponent create(
                PinActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PinActivitySubcomponentImpl(instance);
        }
    }

    // Injecting a PinActivity sets only the view-model factory; this activity gets no fragment
    // injector.
    private final class PinActivitySubcomponentImpl
            implements ActivityBuilder_BindPinActivity.PinActivitySubcomponent {
        private PinActivitySubcomponentImpl(PinActivity activity) {}

        @Override
        public void inject(PinActivity activity) {
            injectPinActivity(activity);
        }

        private PinActivity injectPinActivity(PinActivity instance) {
            PinActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    // Creates the Splash subcomponent; a null activity is rejected before construction.
    private final class SplashActivitySubcomponentFactory
            implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(
                SplashActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SplashActivitySubcomponentImpl(instance);
        }
    }

    // Sets only the shared view-model factory on SplashActivity.
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivity activity) {}

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }
    }

    // Unlike the other activity factories, this one creates a new MainActivityModule for each
    // MainActivity, and the subcomponent later passes that module to the pager adapter provision.
    private final class MainActivitySubcomponentFactory
            implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(
                MainActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MainActivitySubcomponentImpl(new MainActivityModule(), instance);
        }
    }

    // Subcomponent for one MainActivity. It keeps the activity and its module for building the
    // pager adapter, and owns the factory providers for the eleven fragment types that
    // MainActivity's injector can dispatch. Unqualified names such as
    // loginActivitySubcomponentFactoryProvider inside it resolve to the outer component's fields,
    // because this inner class declares no field by that name.
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        /**
         * Kept so that getMainPagerAdapter, which runs during injection after the constructor
         * returns, can pass the activity to the module.
         */
        private final MainActivity activity;

        /**
         * The per-activity module instance from the factory; only getMainPagerAdapter reads it.
         */
        private final MainActivityModule mainActivityModule;

        /**
         * Each fragment provider field in this subcomponent is set in its initialize and serves as
         * the map value for one fragment class.
         */
        private Provider<HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.Factory>
                homeFragmentSubcomponentFactoryProvider;

        private Provider<SettingFragmentProvider_ProvideSettingFragmentFactory
                .SettingFragmentSubcomponent
                .Factory>
                settingFragmentSubcomponentFactoryProvider;

        private Provider<NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory>
                newsFragmentSubcomponentFactoryProvider;

        private Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory>
                captureFragmentSubcomponentFactoryProvider;

        private Provider<ScheduleFragmentProvider_ProvideScheduleFragmentFactory
                .ScheduleFragmentSubcomponent
                .Factory>
                scheduleFragmentSubcomponentFactoryProvider;

        private Provider<CalendarFragmentProvider_ProvideCalendarFragmentFactory
                .CalendarFragmentSubcomponent
                .Factory>
                calendarFragmentSubcomponentFactoryProvider;

        private Provider<HistoryFragmentProvider_ProvideHistoryFragmentFactory
                .HistoryFragmentSubcomponent
                .Factory>
                historyFragmentSubcomponentFactoryProvider;

        private Provider<NotiFragmentProvider_ProvideNotiFragmentFactory.NotiFragmentSubcomponent.Factory>
                notiFragmentSubcomponentFactoryProvider;

        private Provider<VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory
                .VisitPlanFragmentSubcomponent
                .Factory>
                visitPlanFragmentSubcomponentFactoryProvider;

        private Provider<VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory
                .VisitCalendarFragmentSubcomponent
                .Factory>
                visitCalendarFragmentSubcomponentFactoryProvider;

        private Provider<VisitEditFragmentProvider_ProvideVisitEditFragmentFactory
                .VisitEditFragmentSubcomponent
                .Factory>
                visitEditFragmentSubcomponentFactoryProvider;

        /**
         * Both fields are stored before initialize runs. initialize does not read them, but
         * injectMainActivity later does, through getMainPagerAdapter.
         */
        private MainActivitySubcomponentImpl(
                MainActivityModule mainActivityModuleParam, MainActivity activityParam) {
            this.activity = activityParam;
            this.mainActivityModule = mainActivityModuleParam;
            initialize(mainActivityModuleParam, activityParam);
        }

        /**
         * Sets three members on the activity, in this order: a fragment injector over the 27-entry
         * map, a pager adapter from the module, and the shared view-model factory.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // A new DispatchingAndroidInjector is built on each injection of MainActivity. Its map
            // is this subcomponent's, so fragments dispatched through it reach the fragment
            // factories declared in this class.
            MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            // No caching applies here: each injection obtains its adapter afresh through the
            // module method.
            MainActivity_MembersInjector.injectMainPagerAdapter(instance, getMainPagerAdapter());
            MainActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        /**
         * 27 entries: the 16 activity bindings read from the outer component's fields, plus 11
         * fragment bindings local to this subcomponent (Home, Setting, News, Capture, Schedule,
         * Calendar, History, Noti, VisitPlan, VisitCalendar and VisitEdit). A fragment class left
         * out of this map cannot be injected through MainActivity's injector.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(PinActivity.class, (Provider) pinActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(
                            CheckinActivity.class,
                            (Provider) checkinActivitySubcomponentFactoryProvider)
                    .put(
                            CheckoutActivity.class,
                            (Provider) checkoutActivitySubcomponentFactoryProvider)
                    .put(SalesActivity.class, (Provider) salesActivitySubcomponentFactoryProvider)
                    .put(FormsActivity.class, (Provider) formsActivitySubcomponentFactoryProvider)
                    .put(FormActivity.class, (Provider) formActivitySubcomponentFactoryProvider)
                    .put(AbsentActivity.class, (Provider) absentActivitySubcomponentFactoryProvider)
                    .put(
                            AddAbsentActivity.class,
                            (Provider) addAbsentActivitySubcomponentFactoryProvider)
                    .put(
                            AddVisitPLanActivity.class,
                            (Provider) addVisitPLanActivitySubcomponentFactoryProvider)
                    .put(
                            ApproveAbsentActivity.class,
                            (Provider) approveAbsentActivitySubcomponentFactoryProvider)
                    .put(ReportActivity.class, (Provider) reportActivitySubcomponentFactoryProvider)
                    .put(
                            ReportCustomerActivity.class,
                            (Provider) reportCustomerActivitySubcomponentFactoryProvider)
                    .put(
                            ReportProductActivity.class,
                            (Provider) reportProductActivitySubcomponentFactoryProvider)
                    .put(
                            HomeFragment.class,
                            (Provider) homeFragmentSubcomponentFactoryProvider)
                    .put(
                            SettingFragment.class,
                            (Provider) settingFragmentSubcomponentFactoryProvider)
                    .put(
                            NewsFragment.class,
                            (Provider) newsFragmentSubcomponentFactoryProvider)
                    .put(
                            CaptureFragment.class,
                            (Provider) captureFragmentSubcomponentFactoryProvider)
                    .put(
                            ScheduleFragment.class,
                            (Provider) scheduleFragmentSubcomponentFactoryProvider)
                    .put(
                            CalendarFragment.class,
                            (Provider) calendarFragmentSubcomponentFactoryProvider)
                    .put(
                            HistoryFragment.class,
                            (Provider) historyFragmentSubcomponentFactoryProvider)
                    .put(
                            NotiFragment.class,
                            (Provider) notiFragmentSubcomponentFactoryProvider)
                    .put(
                            VisitPlanFragment.class,
                            (Provider) visitPlanFragmentSubcomponentFactoryProvider)
                    .put(
                            VisitCalendarFragment.class,
                            (Provider) visitCalendarFragmentSubcomponentFactoryProvider)
                    .put(
                            VisitEditFragment.class,
                            (Provider) visitEditFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Same shape as the outer injector, but over this subcomponent's larger map; the
         * string-keyed map is again empty.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        /**
         * Passes the stored module and activity to the module's provision method, so the adapter
         * is tied to this particular MainActivity.
         */
        private MainPagerAdapter getMainPagerAdapter() {
            return MainActivityModule_ProvideMainPagerAdapterFactory.provideMainPagerAdapter(
                    this.mainActivityModule, this.activity);
        }

        /**
         * Only assigns the eleven fragment factory providers. None of them reads another field at
         * creation time, so their order does not matter.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final MainActivityModule mainActivityModuleParam, final MainActivity activityParam) {
            // get() creates a new stateless HomeFragment factory on each lookup.
            this.homeFragmentSubcomponentFactoryProvider =
                    new Provider<HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.Factory>() {

                        @Override
                        public HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.Factory
                        get() {
                            return new HomeFragmentSubcomponentFactory();
                        }
                    };
            this.settingFragmentSubcomponentFactoryProvider =
                    new Provider<SettingFragmentProvider_ProvideSettingFragmentFactory
                            .SettingFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public SettingFragmentProvider_ProvideSettingFragmentFactory
                        .SettingFragmentSubcomponent
                        .Factory get() {
                            return new SettingFragmentSubcomponentFactory();
                        }
                    };
            this.newsFragmentSubcomponentFactoryProvider =
                    new Provider<NewsFragmentProvider_ProvideNewsFragmentFactory
                            .NewsFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent.Factory
                        get() {
                            return new NewsFragmentSubcomponentFactory();
                        }
                    };
            this.captureFragmentSubcomponentFactoryProvider =
                    new Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                            .CaptureFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public CaptureFragmentProvider_ProvideCatureFragmentFactory
                        .CaptureFragmentSubcomponent
                        .Factory get() {
                            return new CaptureFragmentSubcomponentFactory();
                        }
                    };
            this.scheduleFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleFragmentProvider_ProvideScheduleFragmentFactory
                            .ScheduleFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public ScheduleFragmentProvider_ProvideScheduleFragmentFactory
                        .ScheduleFragmentSubcomponent
                        .Factory get() {
                            return new ScheduleFragmentSubcomponentFactory();
                        }
                    };
            this.calendarFragmentSubcomponentFactoryProvider =
                    new Provider<CalendarFragmentProvider_ProvideCalendarFragmentFactory
                            .CalendarFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public CalendarFragmentProvider_ProvideCalendarFragmentFactory
                        .CalendarFragmentSubcomponent
                        .Factory get() {
                            return new CalendarFragmentSubcomponentFactory();
                        }
                    };
            this.historyFragmentSubcomponentFactoryProvider =
                    new Provider<HistoryFragmentProvider_ProvideHistoryFragmentFactory
                            .HistoryFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public HistoryFragmentProvider_ProvideHistoryFragmentFactory
                        .HistoryFragmentSubcomponent
                        .Factory get() {
                            return new HistoryFragmentSubcomponentFactory();
                        }
                    };
            this.notiFragmentSubcomponentFactoryProvider =
                    new Provider<NotiFragmentProvider_ProvideNotiFragmentFactory
                            .NotiFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public NotiFragmentProvider_ProvideNotiFragmentFactory
                        .NotiFragmentSubcomponent
                        .Factory get() {
                            return new NotiFragmentSubcomponentFactory();
                        }
                    };
            this.visitPlanFragmentSubcomponentFactoryProvider =
                    new Provider<VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory
                            .VisitPlanFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory
                        .VisitPlanFragmentSubcomponent
                        .Factory get() {
                            return new VisitPlanFragmentSubcomponentFactory();
                        }
                    };
            this.visitCalendarFragmentSubcomponentFactoryProvider =
                    new Provider<VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory
                            .VisitCalendarFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory
                        .VisitCalendarFragmentSubcomponent
                        .Factory get() {
                            return new VisitCalendarFragmentSubcomponentFactory();
                        }
                    };
            this.visitEditFragmentSubcomponentFactoryProvider =
                    new Provider<VisitEditFragmentProvider_ProvideVisitEditFragmentFactory
                            .VisitEditFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public VisitEditFragmentProvider_ProvideVisitEditFragmentFactory
                        .VisitEditFragmentSubcomponent
                        .Factory get() {
                            return new VisitEditFragmentSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(MainActivity activity) {
            // Delegates to the private method that returns the instance; this override exists only
            // to satisfy the subcomponent interface.
            injectMainActivity(activity);
        }

        /**
         * Inner class of MainActivitySubcomponentImpl, so the HomeFragment subcomponents it
         * creates can only be reached through a MainActivity injector.
         */
        private final class HomeFragmentSubcomponentFactory
                implements HomeFragmentProvider_ProvideHomeFragmentFactory
                .HomeFragmentSubcomponent
                .Factory {
            @Override
            public HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent create(
                    HomeFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HomeFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Stateless; injecting sets only the view-model factory on the fragment.
         */
        private final class HomeFragmentSubcomponentImpl
                implements HomeFragmentProvider_ProvideHomeFragmentFactory.HomeFragmentSubcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

            private HomeFragment injectHomeFragment(HomeFragment instance) {
                // DaggerAppComponent.this reaches past MainActivitySubcomponentImpl to the outer
                // component, whose cached factory every fragment in this class shares.
                HomeFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }
        }

        /**
         * Rejects a null SettingFragment, then returns a new stateless subcomponent.
         */
        private final class SettingFragmentSubcomponentFactory
                implements SettingFragmentProvider_ProvideSettingFragmentFactory
                .SettingFragmentSubcomponent
                .Factory {
            @Override
            public SettingFragmentProvider_ProvideSettingFragmentFactory
            .SettingFragmentSubcomponent
            create(SettingFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SettingFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * SettingFragment receives only the shared view-model factory.
         */
        private final class SettingFragmentSubcomponentImpl
                implements SettingFragmentProvider_ProvideSettingFragmentFactory
                .SettingFragmentSubcomponent {
            private SettingFragmentSubcomponentImpl(SettingFragment fragment) {}

            private SettingFragment injectSettingFragment(SettingFragment instance) {
                SettingFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SettingFragment fragment) {
                injectSettingFragment(fragment);
            }
        }

        /**
         * Factory for NewsFragment subcomponents, reachable only through MainActivity's fragment
         * map.
         */
        private final class NewsFragmentSubcomponentFactory
                implements NewsFragmentProvider_ProvideNewsFragmentFactory
                .NewsFragmentSubcomponent
                .Factory {
            @Override
            public NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent create(
                    NewsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new NewsFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * NewsFragment receives only the shared view-model factory.
         */
        private final class NewsFragmentSubcomponentImpl
                implements NewsFragmentProvider_ProvideNewsFragmentFactory.NewsFragmentSubcomponent {
            private NewsFragmentSubcomponentImpl(NewsFragment fragment) {}

            private NewsFragment injectNewsFragment(NewsFragment instance) {
                NewsFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(NewsFragment fragment) {
                injectNewsFragment(fragment);
            }
        }

        /**
         * This CaptureFragment factory belongs to MainActivity's subcomponent. Checkin, Checkout,
         * Form and AddAbsent each declare their own class of the same name, and which of them runs
         * depends on the injector the fragment is dispatched through.
         */
        private final class CaptureFragmentSubcomponentFactory
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory {
            @Override
            public CaptureFragmentProvider_ProvideCatureFragmentFactory
            .CaptureFragmentSubcomponent
            create(CaptureFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CaptureFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Whichever activity's CaptureFragment subcomponent runs, the fragment receives the same
         * outer view-model factory.
         */
        private final class CaptureFragmentSubcomponentImpl
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent {
            private CaptureFragmentSubcomponentImpl(CaptureFragment fragment) {}

            private CaptureFragment injectCaptureFragment(CaptureFragment instance) {
                CaptureFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CaptureFragment fragment) {
                injectCaptureFragment(fragment);
            }
        }

        /**
         * Factory for ScheduleFragment subcomponents; a null fragment throws before construction.
         */
        private final class ScheduleFragmentSubcomponentFactory
                implements ScheduleFragmentProvider_ProvideScheduleFragmentFactory
                .ScheduleFragmentSubcomponent
                .Factory {
            @Override
            public ScheduleFragmentProvider_ProvideScheduleFragmentFactory
            .ScheduleFragmentSubcomponent
            create(ScheduleFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ScheduleFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * ScheduleFragment receives only the shared view-model factory.
         */
        private final class ScheduleFragmentSubcomponentImpl
                implements ScheduleFragmentProvider_ProvideScheduleFragmentFactory
                .ScheduleFragmentSubcomponent {
            private ScheduleFragmentSubcomponentImpl(ScheduleFragment fragment) {}

            private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
                ScheduleFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ScheduleFragment fragment) {
                injectScheduleFragment(fragment);
            }
        }

        /**
         * Factory for CalendarFragment; its key in the map is CalendarFragment.class, distinct
         * from VisitCalendarFragment.class.
         */
        private final class CalendarFragmentSubcomponentFactory
                implements CalendarFragmentProvider_ProvideCalendarFragmentFactory
                .CalendarFragmentSubcomponent
                .Factory {
            @Override
            public CalendarFragmentProvider_ProvideCalendarFragmentFactory
            .CalendarFragmentSubcomponent
            create(CalendarFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CalendarFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * CalendarFragment receives only the view-model factory.
         */
        private final class CalendarFragmentSubcomponentImpl
                implements CalendarFragmentProvider_ProvideCalendarFragmentFactory
                .CalendarFragmentSubcomponent {
            private CalendarFragmentSubcomponentImpl(CalendarFragment fragment) {}

            private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
                CalendarFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CalendarFragment fragment) {
                injectCalendarFragment(fragment);
            }
        }

        /**
         * Factory for HistoryFragment subcomponents within MainActivity.
         */
        private final class HistoryFragmentSubcomponentFactory
                implements HistoryFragmentProvider_ProvideHistoryFragmentFactory
                .HistoryFragmentSubcomponent
                .Factory {
            @Override
            public HistoryFragmentProvider_ProvideHistoryFragmentFactory
            .HistoryFragmentSubcomponent
            create(HistoryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new HistoryFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * HistoryFragment receives only the shared view-model factory.
         */
        private final class HistoryFragmentSubcomponentImpl
                implements HistoryFragmentProvider_ProvideHistoryFragmentFactory
                .HistoryFragmentSubcomponent {
            private HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {}

            private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
                HistoryFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(HistoryFragment fragment) {
                injectHistoryFragment(fragment);
            }
        }

        /**
         * Factory for NotiFragment subcomponents; a null instance fails the null check.
         */
        private final class NotiFragmentSubcomponentFactory
                implements NotiFragmentProvider_ProvideNotiFragmentFactory
                .NotiFragmentSubcomponent
                .Factory {
            @Override
            public NotiFragmentProvider_ProvideNotiFragmentFactory
            .NotiFragmentSubcomponent create(
                    NotiFragment instance) {
                Preconditions.checkNotNull(instance);
                return new NotiFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * NotiFragment receives only the view-model factory.
         */
        private final class NotiFragmentSubcomponentImpl
                implements NotiFragmentProvider_ProvideNotiFragmentFactory.NotiFragmentSubcomponent {
            private NotiFragmentSubcomponentImpl(NotiFragment fragment) {}

            private NotiFragment injectNotiFragment(NotiFragment instance) {
                NotiFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(NotiFragment fragment) {
                injectNotiFragment(fragment);
            }
        }

        /**
         * Factory for VisitPlanFragment subcomponents within MainActivity.
         */
        private final class VisitPlanFragmentSubcomponentFactory
                implements VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory
                .VisitPlanFragmentSubcomponent
                .Factory {
            @Override
            public VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory
            .VisitPlanFragmentSubcomponent
            create(VisitPlanFragment instance) {
                Preconditions.checkNotNull(instance);
                return new VisitPlanFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * VisitPlanFragment receives only the shared view-model factory.
         */
        private final class VisitPlanFragmentSubcomponentImpl
                implements VisitPlanFragmentProvider_ProvideVisitPlanFragmentFactory
                .VisitPlanFragmentSubcomponent {
            private VisitPlanFragmentSubcomponentImpl(VisitPlanFragment fragment) {}

            private VisitPlanFragment injectVisitPlanFragment(VisitPlanFragment instance) {
                VisitPlanFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(VisitPlanFragment fragment) {
                injectVisitPlanFragment(fragment);
            }
        }

        /**
         * Factory for VisitCalendarFragment, keyed separately from CalendarFragment in the map
         * above.
         */
        private final class VisitCalendarFragmentSubcomponentFactory
                implements VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory
                .VisitCalendarFragmentSubcomponent
                .Factory {
            @Override
            public VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory
            .VisitCalendarFragmentSubcomponent
            create(VisitCalendarFragment instance) {
                Preconditions.checkNotNull(instance);
                return new VisitCalendarFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * VisitCalendarFragment receives only the view-model factory.
         */
        private final class VisitCalendarFragmentSubcomponentImpl
                implements VisitCalendarFragmentProvider_ProvideVisitCalendarFragmentFactory
                .VisitCalendarFragmentSubcomponent {
            private VisitCalendarFragmentSubcomponentImpl(VisitCalendarFragment fragment) {}

            private VisitCalendarFragment injectVisitCalendarFragment(VisitCalendarFragment instance) {
                VisitCalendarFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(VisitCalendarFragment fragment) {
                injectVisitCalendarFragment(fragment);
            }
        }

        /**
         * Factory for VisitEditFragment; this is the last of the eleven fragment bindings in
         * MainActivity's map.
         */
        private final class VisitEditFragmentSubcomponentFactory
                implements VisitEditFragmentProvider_ProvideVisitEditFragmentFactory
                .VisitEditFragmentSubcomponent
                .Factory {
            @Override
            public VisitEditFragmentProvider_ProvideVisitEditFragmentFactory
            .VisitEditFragmentSubcomponent
            create(VisitEditFragment instance) {
                Preconditions.checkNotNull(instance);
                return new VisitEditFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * VisitEditFragment receives only the shared view-model factory.
         */
        private final class VisitEditFragmentSubcomponentImpl
                implements VisitEditFragmentProvider_ProvideVisitEditFragmentFactory
                .VisitEditFragmentSubcomponent {
            private VisitEditFragmentSubcomponentImpl(VisitEditFragment fragment) {}

            private VisitEditFragment injectVisitEditFragment(VisitEditFragment instance) {
                VisitEditFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(VisitEditFragment fragment) {
                injectVisitEditFragment(fragment);
            }
        }
    }

    // Creates the Checkin subcomponent; a null activity throws before the constructor runs
    // initialize.
    private final class CheckinActivitySubcomponentFactory
            implements ActivityBuilder_BindCheckinActivity.CheckinActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindCheckinActivity.CheckinActivitySubcomponent create(
                CheckinActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CheckinActivitySubcomponentImpl(instance);
        }
    }

    // Subcomponent for one CheckinActivity. Besides the view-model factory, it gives the activity
    // a fragment injector whose map holds the 16 activity classes and CaptureFragment only, so any
    // other fragment class has no entry in it.
    private final class CheckinActivitySubcomponentImpl
            implements ActivityBuilder_BindCheckinActivity.CheckinActivitySubcomponent {
        /**
         * Local to this subcomponent; it shadows nothing in the outer component, which has no
         * capture field.
         */
        private Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory>
                captureFragmentSubcomponentFactoryProvider;

        private CheckinActivitySubcomponentImpl(CheckinActivity activity) {
            // initialize must run in the constructor, because
            // getDispatchingAndroidInjectorOfObject reads
            // captureFragmentSubcomponentFactoryProvider, which stays null until then.
            initialize(activity);
        }

        /**
         * Sets the view-model factory first, then the fragment injector. The two assignments are
         * independent, so their order has no effect on the result.
         */
        private CheckinActivity injectCheckinActivity(CheckinActivity instance) {
            CheckinActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            CheckinActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // 17 entries, which is the 16 outer activity bindings plus CaptureFragment. The
            // activity entries repeat the outer map exactly, so a new activity binding must be
            // added here as well.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(PinActivity.class, (Provider) pinActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(
                            CheckinActivity.class,
                            (Provider) checkinActivitySubcomponentFactoryProvider)
                    .put(
                            CheckoutActivity.class,
                            (Provider) checkoutActivitySubcomponentFactoryProvider)
                    .put(SalesActivity.class, (Provider) salesActivitySubcomponentFactoryProvider)
                    .put(FormsActivity.class, (Provider) formsActivitySubcomponentFactoryProvider)
                    .put(FormActivity.class, (Provider) formActivitySubcomponentFactoryProvider)
                    .put(AbsentActivity.class, (Provider) absentActivitySubcomponentFactoryProvider)
                    .put(
                            AddAbsentActivity.class,
                            (Provider) addAbsentActivitySubcomponentFactoryProvider)
                    .put(
                            AddVisitPLanActivity.class,
                            (Provider) addVisitPLanActivitySubcomponentFactoryProvider)
                    .put(
                            ApproveAbsentActivity.class,
                            (Provider) approveAbsentActivitySubcomponentFactoryProvider)
                    .put(ReportActivity.class, (Provider) reportActivitySubcomponentFactoryProvider)
                    .put(
                            ReportCustomerActivity.class,
                            (Provider) reportCustomerActivitySubcomponentFactoryProvider)
                    .put(
                            ReportProductActivity.class,
                            (Provider) reportProductActivitySubcomponentFactoryProvider)
                    .put(
                            CaptureFragment.class,
                            (Provider) captureFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new injector over a newly built 17-entry map is made each time a CheckinActivity is
         * injected.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckinActivity activity) {
            this.captureFragmentSubcomponentFactoryProvider =
                    new Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                            .CaptureFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public CaptureFragmentProvider_ProvideCatureFragmentFactory
                        .CaptureFragmentSubcomponent
                        .Factory get() {
                            return new CaptureFragmentSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(CheckinActivity activity) {
            injectCheckinActivity(activity);
        }

        /**
         * Declared inside the Checkin subcomponent, so CaptureFragment instances dispatched
         * through a CheckinActivity injector are created here rather than in MainActivity's copy.
         */
        private final class CaptureFragmentSubcomponentFactory
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory {
            @Override
            public CaptureFragmentProvider_ProvideCatureFragmentFactory
            .CaptureFragmentSubcomponent
            create(CaptureFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CaptureFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Injecting sets only the outer component's view-model factory, the same object the host
         * activity received.
         */
        private final class CaptureFragmentSubcomponentImpl
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent {
            private CaptureFragmentSubcomponentImpl(CaptureFragment fragment) {}

            private CaptureFragment injectCaptureFragment(CaptureFragment instance) {
                CaptureFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CaptureFragment fragment) {
                injectCaptureFragment(fragment);
            }
        }
    }

    // Creates the Checkout subcomponent after the null check on the activity.
    private final class CheckoutActivitySubcomponentFactory
            implements ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent create(
                CheckoutActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CheckoutActivitySubcomponentImpl(instance);
        }
    }

    // Mirrors the Checkin subcomponent: view-model factory plus a 17-entry fragment injector whose
    // only fragment entry is CaptureFragment.
    private final class CheckoutActivitySubcomponentImpl
            implements ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent {
        private Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory>
                captureFragmentSubcomponentFactoryProvider;

        private CheckoutActivitySubcomponentImpl(CheckoutActivity activity) {
            // Sets the capture provider before any injection can build the map that reads it.
            initialize(activity);
        }

        /**
         * Both the factory and the fragment injector are set on each CheckoutActivity injection;
         * the injector is new on each call.
         */
        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            CheckoutActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            CheckoutActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The size hint 17 counts the 16 activity entries plus CaptureFragment; keep it in
            // step if entries are added.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(PinActivity.class, (Provider) pinActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(
                            CheckinActivity.class,
                            (Provider) checkinActivitySubcomponentFactoryProvider)
                    .put(
                            CheckoutActivity.class,
                            (Provider) checkoutActivitySubcomponentFactoryProvider)
                    .put(SalesActivity.class, (Provider) salesActivitySubcomponentFactoryProvider)
                    .put(FormsActivity.class, (Provider) formsActivitySubcomponentFactoryProvider)
                    .put(FormActivity.class, (Provider) formActivitySubcomponentFactoryProvider)
                    .put(AbsentActivity.class, (Provider) absentActivitySubcomponentFactoryProvider)
                    .put(
                            AddAbsentActivity.class,
                            (Provider) addAbsentActivitySubcomponentFactoryProvider)
                    .put(
                            AddVisitPLanActivity.class,
                            (Provider) addVisitPLanActivitySubcomponentFactoryProvider)
                    .put(
                            ApproveAbsentActivity.class,
                            (Provider) approveAbsentActivitySubcomponentFactoryProvider)
                    .put(ReportActivity.class, (Provider) reportActivitySubcomponentFactoryProvider)
                    .put(
                            ReportCustomerActivity.class,
                            (Provider) reportCustomerActivitySubcomponentFactoryProvider)
                    .put(
                            ReportProductActivity.class,
                            (Provider) reportProductActivitySubcomponentFactoryProvider)
                    .put(
                            CaptureFragment.class,
                            (Provider) captureFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Wraps this subcomponent's map with an empty string-keyed map.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckoutActivity activity) {
            this.captureFragmentSubcomponentFactoryProvider =
                    new Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                            .CaptureFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public CaptureFragmentProvider_ProvideCatureFragmentFactory
                        .CaptureFragmentSubcomponent
                        .Factory get() {
                            return new CaptureFragmentSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(CheckoutActivity activity) {
            injectCheckoutActivity(activity);
        }

        /**
         * Checkout's own CaptureFragment factory, separate from the classes of the same name in
         * the other activity subcomponents.
         */
        private final class CaptureFragmentSubcomponentFactory
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory {
            @Override
            public CaptureFragmentProvider_ProvideCatureFragmentFactory
            .CaptureFragmentSubcomponent
            create(CaptureFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CaptureFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Sets the shared view-model factory on the fragment.
         */
        private final class CaptureFragmentSubcomponentImpl
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent {
            private CaptureFragmentSubcomponentImpl(CaptureFragment fragment) {}

            private CaptureFragment injectCaptureFragment(CaptureFragment instance) {
                CaptureFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CaptureFragment fragment) {
                injectCaptureFragment(fragment);
            }
        }
    }

    // Creates the Sales subcomponent; a null activity throws NullPointerException.
    private final class SalesActivitySubcomponentFactory
            implements ActivityBuilder_BindSalesActivity.SalesActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindSalesActivity.SalesActivitySubcomponent create(
                SalesActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SalesActivitySubcomponentImpl(instance);
        }
    }

    // SalesActivity gets only the view-model factory and no fragment injector.
    private final class SalesActivitySubcomponentImpl
            implements ActivityBuilder_BindSalesActivity.SalesActivitySubcomponent {
        private SalesActivitySubcomponentImpl(SalesActivity activity) {}

        private SalesActivity injectSalesActivity(SalesActivity instance) {
            SalesActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SalesActivity activity) {
            injectSalesActivity(activity);
        }
    }

    // Creates the Forms subcomponent, distinct from the Form subcomponent below.
    private final class FormsActivitySubcomponentFactory
            implements ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent create(
                FormsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new FormsActivitySubcomponentImpl(instance);
        }
    }

    // FormsActivity gets only the view-model factory, whereas FormActivity also gets a
    // capture-capable fragment injector.
    private final class FormsActivitySubcomponentImpl
            implements ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent {
        private FormsActivitySubcomponentImpl(FormsActivity activity) {}

        private FormsActivity injectFormsActivity(FormsActivity instance) {
            FormsActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FormsActivity activity) {
            injectFormsActivity(activity);
        }
    }

    // Creates the Form subcomponent; a null activity is rejected first.
    private final class FormActivitySubcomponentFactory
            implements ActivityBuilder_BindFormActivity.FormActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindFormActivity.FormActivitySubcomponent create(
                FormActivity instance) {
            Preconditions.checkNotNull(instance);
            return new FormActivitySubcomponentImpl(instance);
        }
    }

    // Like Checkin and Checkout, it adds a fragment injector whose only fragment entry is
    // CaptureFragment.
    private final class FormActivitySubcomponentImpl
            implements ActivityBuilder_BindFormActivity.FormActivitySubcomponent {
        private Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory>
                captureFragmentSubcomponentFactoryProvider;

        private FormActivitySubcomponentImpl(FormActivity activity) {
            // initialize runs before the object is returned, so the capture provider is set before
            // injectFormActivity can read it.
            initialize(activity);
        }

        /**
         * Sets the view-model factory, then a new fragment injector built from this subcomponent's
         * map.
         */
        private FormActivity injectFormActivity(FormActivity instance) {
            FormActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            FormActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // 16 activity entries read from the outer fields, plus this subcomponent's
            // CaptureFragment provider.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(PinActivity.class, (Provider) pinActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(
                            CheckinActivity.class,
                            (Provider) checkinActivitySubcomponentFactoryProvider)
                    .put(
                            CheckoutActivity.class,
                            (Provider) checkoutActivitySubcomponentFactoryProvider)
                    .put(SalesActivity.class, (Provider) salesActivitySubcomponentFactoryProvider)
                    .put(FormsActivity.class, (Provider) formsActivitySubcomponentFactoryProvider)
                    .put(FormActivity.class, (Provider) formActivitySubcomponentFactoryProvider)
                    .put(AbsentActivity.class, (Provider) absentActivitySubcomponentFactoryProvider)
                    .put(
                            AddAbsentActivity.class,
                            (Provider) addAbsentActivitySubcomponentFactoryProvider)
                    .put(
                            AddVisitPLanActivity.class,
                            (Provider) addVisitPLanActivitySubcomponentFactoryProvider)
                    .put(
                            ApproveAbsentActivity.class,
                            (Provider) approveAbsentActivitySubcomponentFactoryProvider)
                    .put(ReportActivity.class, (Provider) reportActivitySubcomponentFactoryProvider)
                    .put(
                            ReportCustomerActivity.class,
                            (Provider) reportCustomerActivitySubcomponentFactoryProvider)
                    .put(
                            ReportProductActivity.class,
                            (Provider) reportProductActivitySubcomponentFactoryProvider)
                    .put(
                            CaptureFragment.class,
                            (Provider) captureFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Lookups here are by class only, because the string-keyed map is empty.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final FormActivity activity) {
            this.captureFragmentSubcomponentFactoryProvider =
                    new Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                            .CaptureFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public CaptureFragmentProvider_ProvideCatureFragmentFactory
                        .CaptureFragmentSubcomponent
                        .Factory get() {
                            return new CaptureFragmentSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(FormActivity activity) {
            injectFormActivity(activity);
        }

        /**
         * Form's own CaptureFragment factory, used when the fragment is dispatched through a
         * FormActivity injector.
         */
        private final class CaptureFragmentSubcomponentFactory
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory {
            @Override
            public CaptureFragmentProvider_ProvideCatureFragmentFactory
            .CaptureFragmentSubcomponent
            create(CaptureFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CaptureFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Sets only the outer view-model factory on the fragment.
         */
        private final class CaptureFragmentSubcomponentImpl
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent {
            private CaptureFragmentSubcomponentImpl(CaptureFragment fragment) {}

            private CaptureFragment injectCaptureFragment(CaptureFragment instance) {
                CaptureFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CaptureFragment fragment) {
                injectCaptureFragment(fragment);
            }
        }
    }

    // Creates the Absent subcomponent after the null check.
    private final class AbsentActivitySubcomponentFactory
            implements ActivityBuilder_BindAbsentActivity.AbsentActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindAbsentActivity.AbsentActivitySubcomponent create(
                AbsentActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AbsentActivitySubcomponentImpl(instance);
        }
    }

    // AbsentActivity gets only the view-model factory; unlike AddAbsentActivity, it has no
    // fragment injector.
    private final class AbsentActivitySubcomponentImpl
            implements ActivityBuilder_BindAbsentActivity.AbsentActivitySubcomponent {
        private AbsentActivitySubcomponentImpl(AbsentActivity activity) {}

        private AbsentActivity injectAbsentActivity(AbsentActivity instance) {
            AbsentActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(AbsentActivity activity) {
            injectAbsentActivity(activity);
        }
    }

    // Creates the AddAbsent subcomponent; a null activity throws before initialize runs.
    private final class AddAbsentActivitySubcomponentFactory
            implements ActivityBuilder_BindAddAbsentActivity.AddAbsentActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindAddAbsentActivity.AddAbsentActivitySubcomponent create(
                AddAbsentActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AddAbsentActivitySubcomponentImpl(instance);
        }
    }

    // Gives AddAbsentActivity the view-model factory and a fragment injector whose only fragment
    // entry is CaptureFragment.
    private final class AddAbsentActivitySubcomponentImpl
            implements ActivityBuilder_BindAddAbsentActivity.AddAbsentActivitySubcomponent {
        private Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory>
                captureFragmentSubcomponentFactoryProvider;

        private AddAbsentActivitySubcomponentImpl(AddAbsentActivity activity) {
            // Must set the capture provider before any injection builds the map that reads it.
            initialize(activity);
        }

        /**
         * Each injection builds a new 17-entry map and injector for the activity.
         */
        private AddAbsentActivity injectAddAbsentActivity(AddAbsentActivity instance) {
            AddAbsentActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            AddAbsentActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Same 16 activity entries as the outer map, plus CaptureFragment, giving the size
            // hint of 17.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(PinActivity.class, (Provider) pinActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(
                            CheckinActivity.class,
                            (Provider) checkinActivitySubcomponentFactoryProvider)
                    .put(
                            CheckoutActivity.class,
                            (Provider) checkoutActivitySubcomponentFactoryProvider)
                    .put(SalesActivity.class, (Provider) salesActivitySubcomponentFactoryProvider)
                    .put(FormsActivity.class, (Provider) formsActivitySubcomponentFactoryProvider)
                    .put(FormActivity.class, (Provider) formActivitySubcomponentFactoryProvider)
                    .put(AbsentActivity.class, (Provider) absentActivitySubcomponentFactoryProvider)
                    .put(
                            AddAbsentActivity.class,
                            (Provider) addAbsentActivitySubcomponentFactoryProvider)
                    .put(
                            AddVisitPLanActivity.class,
                            (Provider) addVisitPLanActivitySubcomponentFactoryProvider)
                    .put(
                            ApproveAbsentActivity.class,
                            (Provider) approveAbsentActivitySubcomponentFactoryProvider)
                    .put(ReportActivity.class, (Provider) reportActivitySubcomponentFactoryProvider)
                    .put(
                            ReportCustomerActivity.class,
                            (Provider) reportCustomerActivitySubcomponentFactoryProvider)
                    .put(
                            ReportProductActivity.class,
                            (Provider) reportProductActivitySubcomponentFactoryProvider)
                    .put(
                            CaptureFragment.class,
                            (Provider) captureFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Class-keyed lookup only; a fragment other than CaptureFragment finds no factory here.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AddAbsentActivity activity) {
            this.captureFragmentSubcomponentFactoryProvider =
                    new Provider<CaptureFragmentProvider_ProvideCatureFragmentFactory
                            .CaptureFragmentSubcomponent
                            .Factory>() {

                        @Override
                        public CaptureFragmentProvider_ProvideCatureFragmentFactory
                        .CaptureFragmentSubcomponent
                        .Factory get() {
                            return new CaptureFragmentSubcomponentFactory();
                        }
                    };
        }

        @Override
        public void inject(AddAbsentActivity activity) {
            injectAddAbsentActivity(activity);
        }

        /**
         * AddAbsent's own CaptureFragment factory, separate from the same-named classes in the
         * other activity subcomponents.
         */
        private final class CaptureFragmentSubcomponentFactory
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent
                .Factory {
            @Override
            public CaptureFragmentProvider_ProvideCatureFragmentFactory
            .CaptureFragmentSubcomponent
            create(CaptureFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CaptureFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Sets the shared view-model factory on the fragment.
         */
        private final class CaptureFragmentSubcomponentImpl
                implements CaptureFragmentProvider_ProvideCatureFragmentFactory
                .CaptureFragmentSubcomponent {
            private CaptureFragmentSubcomponentImpl(CaptureFragment fragment) {}

            private CaptureFragment injectCaptureFragment(CaptureFragment instance) {
                CaptureFragment_MembersInjector.injectFactory(
                        instance,
                        (ViewModelProviderFactory)
                                DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(CaptureFragment fragment) {
                injectCaptureFragment(fragment);
            }
        }
    }

    // Creates the AddVisitPLan subcomponent; the class name's capitalization follows the activity
    // class and must match it exactly.
    private final class AddVisitPLanActivitySubcomponentFactory
            implements ActivityBuilder_BindAddVisitPlanActivity.AddVisitPLanActivitySubcomponent
                    .Factory {
        @Override
        public ActivityBuilder_BindAddVisitPlanActivity.AddVisitPLanActivitySubcomponent create(
                AddVisitPLanActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AddVisitPLanActivitySubcomponentImpl(instance);
        }
    }

    // AddVisitPLanActivity gets only the view-model factory.
    private final class AddVisitPLanActivitySubcomponentImpl
            implements ActivityBuilder_BindAddVisitPlanActivity.AddVisitPLanActivitySubcomponent {
        private AddVisitPLanActivitySubcomponentImpl(AddVisitPLanActivity activity) {}

        private AddVisitPLanActivity injectAddVisitPLanActivity(AddVisitPLanActivity instance) {
            AddVisitPLanActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(AddVisitPLanActivity activity) {
            injectAddVisitPLanActivity(activity);
        }
    }

    // Creates the ApproveAbsent subcomponent after the null check.
    private final class ApproveAbsentActivitySubcomponentFactory
            implements ActivityBuilder_BindApproveAbsentActivity.ApproveAbsentActivitySubcomponent
                    .Factory {
        @Override
        public ActivityBuilder_BindApproveAbsentActivity.ApproveAbsentActivitySubcomponent create(
                ApproveAbsentActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ApproveAbsentActivitySubcomponentImpl(instance);
        }
    }

    // ApproveAbsentActivity gets only the shared view-model factory.
    private final class ApproveAbsentActivitySubcomponentImpl
            implements ActivityBuilder_BindApproveAbsentActivity.ApproveAbsentActivitySubcomponent {
        private ApproveAbsentActivitySubcomponentImpl(ApproveAbsentActivity activity) {}

        private ApproveAbsentActivity injectApproveAbsentActivity(ApproveAbsentActivity instance) {
            ApproveAbsentActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ApproveAbsentActivity activity) {
            injectApproveAbsentActivity(activity);
        }
    }

    // Creates the Report subcomponent; a null activity is rejected.
    private final class ReportActivitySubcomponentFactory
            implements ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindReportActivity.ReportActivitySubcomponent create(
                ReportActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ReportActivitySubcomponentImpl(instance);
        }
    }

    // ReportActivity gets only the view-model factory; the customer and product report screens
    // have their own subcomponents.
    private final class ReportActivitySubcomponentImpl
            implements ActivityBuilder_BindReportActivity.ReportActivitySubcomponent {
        private ReportActivitySubcomponentImpl(ReportActivity activity) {}

        private ReportActivity injectReportActivity(ReportActivity instance) {
            ReportActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ReportActivity activity) {
            injectReportActivity(activity);
        }
    }

    // Creates the ReportCustomer subcomponent after the null check.
    private final class ReportCustomerActivitySubcomponentFactory
            implements ActivityBuilder_BindReportCustomerActivity.ReportCustomerActivitySubcomponent
                    .Factory {
        @Override
        public ActivityBuilder_BindReportCustomerActivity.ReportCustomerActivitySubcomponent create(
                ReportCustomerActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ReportCustomerActivitySubcomponentImpl(instance);
        }
    }

    // ReportCustomerActivity gets only the shared view-model factory.
    private final class ReportCustomerActivitySubcomponentImpl
            implements ActivityBuilder_BindReportCustomerActivity.ReportCustomerActivitySubcomponent {
        private ReportCustomerActivitySubcomponentImpl(ReportCustomerActivity activity) {}

        private ReportCustomerActivity injectReportCustomerActivity(ReportCustomerActivity instance) {
            ReportCustomerActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ReportCustomerActivity activity) {
            injectReportCustomerActivity(activity);
        }
    }

    // Creates the ReportProduct subcomponent; a null activity throws.
    private final class ReportProductActivitySubcomponentFactory
            implements ActivityBuilder_BindReportProductActivity.ReportProductActivitySubcomponent
                    .Factory {
        @Override
        public ActivityBuilder_BindReportProductActivity.ReportProductActivitySubcomponent create(
                ReportProductActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ReportProductActivitySubcomponentImpl(instance);
        }
    }

    // ReportProductActivity gets only the view-model factory, like the other report screens.
    private final class ReportProductActivitySubcomponentImpl
            implements ActivityBuilder_BindReportProductActivity.ReportProductActivitySubcomponent {
        private ReportProductActivitySubcomponentImpl(ReportProductActivity activity) {}

        private ReportProductActivity injectReportProductActivity(ReportProductActivity instance) {
            ReportProductActivity_MembersInjector.injectFactory(
                    instance,
                    (ViewModelProviderFactory) DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ReportProductActivity activity) {
            injectReportProductActivity(activity);
        }
    }

    // Collects the one required input, the Application, before the component can be built.
    private static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until application() is called; build() checks it.
         */
        private Application application;

        @Override
        public Builder application(Application applicationParam) {
            // Rejects null at once, so a null Application fails here rather than later in build().
            // Calling this method again replaces the stored value.
            this.application = Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming Application if application() was never called,
            // so a component is never built without its context source.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // A new AppModule is created on each build, so two components built from the same
            // builder do not share a module object or any cached bindings.
            return new DaggerAppComponent(new AppModule(), application);
        }
    }
}
