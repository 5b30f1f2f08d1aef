/*
 * Callbacks the schedule view model uses to report errors, show dialogs and open activities.
 */
package com.prirerex.pgm2.ui.schedule;

public interface ScheduleNavigator {

    void handleError(Throwable throwable);

    void handleShowDialog(Object outerObj);

    void openActivity(Class<?> cls);
}
