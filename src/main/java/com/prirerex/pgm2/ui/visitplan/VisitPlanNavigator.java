/*
 * View callbacks that VisitPlanViewModel uses to report errors, show result dialogs with a title
 * resource id, reload lists and open screens.
 */
package com.prirerex.pgm2.ui.visitplan;

public interface VisitPlanNavigator {

    void handleError(Throwable throwable);

    void handleShowDialog(Object bodyDto, int errorTitle);

    void reFreshList();

    void openActivity(Class<?> activityClassActivity);
}
