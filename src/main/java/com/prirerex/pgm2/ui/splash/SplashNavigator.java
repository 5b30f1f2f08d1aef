/*
 * Screen actions that SplashViewModel triggers: open login, open PIN entry, or queue a
 * device-token job.
 */
package com.prirerex.pgm2.ui.splash;

public interface SplashNavigator {

    void openLoginctivity();

    void openPinActivity();

    void callWorker(String prefDeviceToken, boolean needUpdateDeviceToken);
}
