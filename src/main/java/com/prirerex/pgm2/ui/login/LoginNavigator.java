/*
 * Requests LoginViewModel makes of its screen: navigation, hiding the keyboard, showing errors and
 * dialogs, and queuing the device-token job.
 */
package com.prirerex.pgm2.ui.login;

public interface LoginNavigator {
    void openActivity(Class<?> clzz);
    void handleError(Throwable throwable);
    void handleShowDialog(Object str);
    void hideKeyboard();
    void showLoginError(String str);
    void callWorker(String token, String userId);
}
