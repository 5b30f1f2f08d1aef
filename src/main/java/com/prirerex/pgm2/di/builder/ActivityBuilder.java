/*
 * Declares a Dagger module whose abstract methods each ask dagger.android for an injector
 * subcomponent for one activity class. Each subcomponent sees the bindings of the component that
 * installs this module, plus only the modules listed in its own annotation. The per-activity
 * modules, such as ActivityBuilder_BindAbsentActivity, put a factory for that subcomponent into a
 * map keyed by the activity class. Injecting an activity looks up its factory in that map, so an
 * activity missing here gets no factory from this module.
 */
package com.prirerex.pgm2.di.builder;

import com.prirerex.pgm2.ui.absent.AbsentActivity;
import com.prirerex.pgm2.ui.addabsent.AddAbsentActivity;
import com.prirerex.pgm2.ui.addabsent.AddAbsentActivityModule;
import com.prirerex.pgm2.ui.addvisitplan.AddVisitPLanActivity;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentActivity;
import com.prirerex.pgm2.ui.capture.CaptureFragmentProvider;
import com.prirerex.pgm2.ui.checkin.CheckinActivity;
import com.prirerex.pgm2.ui.checkin.CheckinActivityModule;
import com.prirerex.pgm2.ui.checkout.CheckoutActivity;
import com.prirerex.pgm2.ui.checkout.CheckoutActivityModule;
import com.prirerex.pgm2.ui.form.FormActivity;
import com.prirerex.pgm2.ui.form.FormActivityModule;
import com.prirerex.pgm2.ui.forms.FormsActivity;
import com.prirerex.pgm2.ui.home.HomeFragmentProvider;
import com.prirerex.pgm2.ui.login.LoginActivity;
import com.prirerex.pgm2.ui.main.MainActivity;
import com.prirerex.pgm2.ui.main.MainActivityModule;
import com.prirerex.pgm2.ui.news.NewsFragmentProvider;
import com.prirerex.pgm2.ui.noti.NotiFragmentProvider;
import com.prirerex.pgm2.ui.pin.pinview.PinActivity;
import com.prirerex.pgm2.ui.report.ReportActivity;
import com.prirerex.pgm2.ui.report.customers.ReportCustomerActivity;
import com.prirerex.pgm2.ui.report.products.ReportProductActivity;
import com.prirerex.pgm2.ui.sales.SalesActivity;
import com.prirerex.pgm2.ui.schedule.ScheduleFragmentProvider;
import com.prirerex.pgm2.ui.schedule.current.CalendarFragmentProvider;
import com.prirerex.pgm2.ui.schedule.history.HistoryFragmentProvider;
import com.prirerex.pgm2.ui.setting.SettingFragmentProvider;
import com.prirerex.pgm2.ui.splash.SplashActivity;
import com.prirerex.pgm2.ui.visitplan.VisitPlanFragmentProvider;
import com.prirerex.pgm2.ui.visitplan.calendar.VisitCalendarFragmentProvider;
import com.prirerex.pgm2.ui.visitplan.edit.VisitEditFragmentProvider;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    /**
     * With no modules listed, everything the activity injects must come from the parent component.
     */
    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector
    abstract PinActivity bindPinActivity();

    @ContributesAndroidInjector
    abstract LoginActivity bindLoginActivity();

    /**
     * MainActivityModule and the fragment providers are installed only in MainActivity's
     * subcomponent, so their bindings are visible just within that activity's injection scope.
     */
    @ContributesAndroidInjector(modules = {MainActivityModule.class,
            HomeFragmentProvider.class,
            SettingFragmentProvider.class,
            NewsFragmentProvider.class,
            CaptureFragmentProvider.class,
            ScheduleFragmentProvider.class,
            CalendarFragmentProvider.class,
            HistoryFragmentProvider.class,
            NotiFragmentProvider.class,
            VisitPlanFragmentProvider.class,
            VisitCalendarFragmentProvider.class,
            VisitEditFragmentProvider.class
    })
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector
    abstract ReportActivity bindReportActivity();

    @ContributesAndroidInjector
    abstract FormsActivity bindFormsActivity();

    @ContributesAndroidInjector
    abstract AddVisitPLanActivity bindAddVisitPlanActivity();

    @ContributesAndroidInjector
    abstract AbsentActivity bindAbsentActivity();

    @ContributesAndroidInjector
    abstract ApproveAbsentActivity bindApproveAbsentActivity();

    @ContributesAndroidInjector
    abstract ReportCustomerActivity bindReportCustomerActivity();

    @ContributesAndroidInjector
    abstract ReportProductActivity bindReportProductActivity();

    @ContributesAndroidInjector
    abstract SalesActivity bindSalesActivity();

    /**
     * CaptureFragmentProvider is also installed here, as in the main, check-in, check-out and form
     * subcomponents; each subcomponent gets its own set of its bindings next to its activity
     * module.
     */
    @ContributesAndroidInjector(modules = {AddAbsentActivityModule.class, CaptureFragmentProvider.class})
    abstract AddAbsentActivity bindAddAbsentActivity();

    /**
     * Check-in, check-out and form follow the same shape: the activity's own module plus the
     * capture provider.
     */
    @ContributesAndroidInjector(modules = {CheckinActivityModule.class,
            CaptureFragmentProvider.class})
    abstract CheckinActivity bindCheckinActivity();

    @ContributesAndroidInjector(modules = {CheckoutActivityModule.class,
            CaptureFragmentProvider.class})
    abstract CheckoutActivity bindCheckoutActivity();

    @ContributesAndroidInjector(modules = {FormActivityModule.class,
            CaptureFragmentProvider.class})
    abstract FormActivity bindFormActivity();
}
