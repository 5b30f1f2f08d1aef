/*
 * Holds the report menu's click handlers, each of which asks the navigator to open one report
 * screen, by customer or by product.
 */
package com.prirerex.pgm2.ui.report;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.report.customers.ReportCustomerActivity;
import com.prirerex.pgm2.ui.report.products.ReportProductActivity;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

public class ReportViewModel extends BaseViewModel<ReportNavigator> {

    public ReportViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onReportByCustomerClick() {
        // Needs setNavigator to have been called first, which the activity does in onCreate.
        getNavigator().openActivity(ReportCustomerActivity.class);
    }

    public void onReportByProductClick() {
        getNavigator().openActivity(ReportProductActivity.class);
    }
}
