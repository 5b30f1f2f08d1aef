/*
 * Callbacks through which the checkout view model asks its screen to show errors, dialogs or other
 * screens, or to close the full image.
 */
package com.prirerex.pgm2.ui.checkout;

public interface CheckoutNavigator {
    void handleError(Throwable throwable);

    void handleShowDialog(Object message);

    void openActivity(Class<?> clazz);

    void closeFullImage();

    void showDialogSuccess(String message);
}
