/*
 * Callbacks the form view model uses to make the screen show errors and dialogs.
 */
package com.prirerex.pgm2.ui.form;

public interface FormNavigator {

    void handleError(Throwable throwable);

    void handleShowDialog(Object message, int titleRes);

    void showDialogSuccess(String message);

}
