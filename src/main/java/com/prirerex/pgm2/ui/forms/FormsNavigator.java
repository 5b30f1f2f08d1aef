/*
 * Lets the forms view model report load failures to its screen.
 */
package com.prirerex.pgm2.ui.forms;

public interface FormsNavigator {
    void handleError(Throwable throwable);
}
