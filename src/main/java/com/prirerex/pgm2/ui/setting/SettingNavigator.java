/*
 * Callbacks SettingViewModel uses to ask its screen to show dialogs, reload the profile picture
 * and move between activities.
 */
package com.prirerex.pgm2.ui.setting;

public interface  SettingNavigator {
    void showProfile();

    void handleError(Throwable throwable);

    void handleShowDialog(Object message);

    void openActivity(Class<?> activity);

    void openMainPage();

    void showConfirmLogoutDialog();

    void goToChangePin();

}
