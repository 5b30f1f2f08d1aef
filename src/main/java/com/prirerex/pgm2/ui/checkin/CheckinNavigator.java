/*
 * Screen actions the check-in view model triggers: errors, dialogs, navigation and closing the
 * image overlay.
 */
package com.prirerex.pgm2.ui.checkin;

public interface CheckinNavigator {
    void handleError(Throwable throwable);
    void handleShowDialog(Object message);
    void openActivity(Class<?> clazz);
    void closeFullImage();
    void showDialogSuccess(String message);
}
