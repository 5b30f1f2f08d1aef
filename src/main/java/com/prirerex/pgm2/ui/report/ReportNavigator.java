/*
 * Callbacks that ReportViewModel uses to make its activity report errors, show dialogs or open
 * screens.
 */
package com.prirerex.pgm2.ui.report;

public interface ReportNavigator {
    void handleError(Throwable throwable);

    void handleShowDialog(Object obj);

    void openActivity(Class<?> clzz);
}
