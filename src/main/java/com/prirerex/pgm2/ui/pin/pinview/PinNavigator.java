/*
 * Callbacks PinViewModel uses to reach the screen; PinActivity implements them.
 */
package com.prirerex.pgm2.ui.pin.pinview;

public interface PinNavigator {

    void handleError(Throwable throwable);

    void goToLoginActivity();

    void showConfirmForgotPin();
}
