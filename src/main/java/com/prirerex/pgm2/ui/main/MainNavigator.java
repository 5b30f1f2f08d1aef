/*
 * Lets the main view model report errors back to the activity.
 */
package com.prirerex.pgm2.ui.main;

public interface MainNavigator {

    void handleError(Throwable throwable);
}
