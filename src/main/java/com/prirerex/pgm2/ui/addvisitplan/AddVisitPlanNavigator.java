/*
 * Callbacks through which the view model reports errors and request results back to the screen.
 */
package com.prirerex.pgm2.ui.addvisitplan;

public interface AddVisitPlanNavigator {

    void handleError(Throwable throwable);

    void openActivity(Class<?> cls);

    void handleShowDialog(Object obj, int type);
}
