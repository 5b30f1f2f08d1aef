/*
 * Builds the app's ViewModels for a ViewModelProvider. create() walks a fixed chain of class
 * checks and constructs the first match. Every ViewModel it builds gets the same DataManager and
 * SchedulerProvider that were injected into the factory. A requested class with no matching branch
 * ends in an IllegalArgumentException, so each new ViewModel type needs its own branch before the
 * final throw.
 */
package com.prirerex.pgm2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.absent.AbsentViewModel;
import com.prirerex.pgm2.ui.addabsent.AddAbsentViewModel;
import com.prirerex.pgm2.ui.addvisitplan.AddVisitPlanViewModel;
import com.prirerex.pgm2.ui.approveabsent.ApproveAbsentViewModel;
import com.prirerex.pgm2.ui.capture.CaptureViewModel;
import com.prirerex.pgm2.ui.checkin.CheckinViewModel;
import com.prirerex.pgm2.ui.checkout.CheckoutViewModel;
import com.prirerex.pgm2.ui.form.FormViewModel;
import com.prirerex.pgm2.ui.forms.FormsViewModel;
import com.prirerex.pgm2.ui.home.HomeViewModel;
import com.prirerex.pgm2.ui.login.LoginViewModel;
import com.prirerex.pgm2.ui.main.MainViewModel;
import com.prirerex.pgm2.ui.news.NewsViewModel;
import com.prirerex.pgm2.ui.noti.NotiViewModel;
import com.prirerex.pgm2.ui.pin.pinview.PinViewModel;
import com.prirerex.pgm2.ui.report.ReportViewModel;
import com.prirerex.pgm2.ui.report.customers.ReportCustomerViewModel;
import com.prirerex.pgm2.ui.report.products.ReportProductViewModel;
import com.prirerex.pgm2.ui.sales.SalesViewModel;
import com.prirerex.pgm2.ui.schedule.ScheduleViewModel;
import com.prirerex.pgm2.ui.setting.SettingViewModel;
import com.prirerex.pgm2.ui.splash.SplashViewModel;
import com.prirerex.pgm2.ui.visitplan.VisitPlanViewModel;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives the injection graph one factory, so everyone injected with it shares one
 * DataManager and SchedulerProvider pair through it.
 */
@Singleton
public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Passed unchanged to each ViewModel constructor below; being final, they are never replaced
     * after construction.
     */
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;

    /**
     * Both arguments come from the injection graph, so the factory can't be built without bindings
     * for DataManager and SchedulerProvider.
     */
    @Inject
    public ViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returns a new object on every call; keeping one instance per owner is left to the
     * ViewModelProvider's store. The unchecked casts hold because a branch only runs when the
     * class it builds can be assigned to modelClass.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the branch's class equals modelClass or is a subtype of
        // it, and the first true check wins, so order matters. For example, asking for a common
        // supertype of LoginViewModel and PinViewModel yields a LoginViewModel, because this check
        // runs first.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(PinViewModel.class)) {
            return (T) new PinViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CheckinViewModel.class)) {
            return (T) new CheckinViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(SalesViewModel.class)) {
            return (T) new SalesViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CaptureViewModel.class)) {
            return (T) new CaptureViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(CheckoutViewModel.class)) {
            return (T) new CheckoutViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(FormsViewModel.class)) {
            return (T) new FormsViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(FormViewModel.class)) {
            return (T) new FormViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(NewsViewModel.class)) {
            return (T) new NewsViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(AbsentViewModel.class)) {
            return (T) new AbsentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(AddAbsentViewModel.class)) {
            return (T) new AddAbsentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ScheduleViewModel.class)) {
            return (T) new ScheduleViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(NotiViewModel.class)) {
            return (T) new NotiViewModel(dataManager, schedulerProvider);
        }  else if (modelClass.isAssignableFrom(VisitPlanViewModel.class)) {
            return (T) new VisitPlanViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(AddVisitPlanViewModel.class)) {
            return (T) new AddVisitPlanViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ApproveAbsentViewModel.class)) {
            return (T) new ApproveAbsentViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ReportViewModel.class)) {
            return (T) new ReportViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ReportCustomerViewModel.class)) {
            return (T) new ReportCustomerViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ReportProductViewModel.class)) {
            return (T) new ReportProductViewModel(dataManager, schedulerProvider);
        }
        // Reached only when no branch matched, such as a ViewModel class never added to the chain;
        // the message carries the fully qualified class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
