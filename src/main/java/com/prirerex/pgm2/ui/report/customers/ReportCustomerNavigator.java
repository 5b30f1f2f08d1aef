/*
 * Callbacks that the by-customer view model uses to report errors, show dialogs, open screens and
 * deliver report HTML.
 */
package com.prirerex.pgm2.ui.report.customers;

public interface ReportCustomerNavigator {
    void handleError(Throwable throwable);

    void handleShowDialog(Object obj);

    void openActivity(Class<?> clzz);

    void loadData(String content);
}
