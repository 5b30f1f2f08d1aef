/*
 * Callbacks that the home fragment implements for its view model, covering error and message
 * display, date picking, opening the check-in, check-out, sales and forms screens, and recoloring
 * the action buttons.
 */
package com.prirerex.pgm2.ui.home;

import com.prirerex.pgm2.data.local.db.entities.CustomerProfile;

/**
 * Navigator for home page.
 */
public interface HomeNavigator {

    void handleError(Throwable throwable);

    void handleShowDialog(String msg);

    void openActivity(Class<?> aClass);

    void showDatePicker();

    void goToCheckIn();

    void goToCheckOut();

    void goToSales();

    /**
     * isSupActivity is passed on to the forms screen as an intent extra with the same name.
     */
    void goToForms(boolean isSupActivity);

    void setButton(CustomerProfile customerProfile);
}
