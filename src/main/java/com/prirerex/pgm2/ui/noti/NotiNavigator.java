/*
 * Callbacks through which the screen receives the notification list, errors, and dialog and
 * navigation requests.
 */
package com.prirerex.pgm2.ui.noti;

import com.prirerex.pgm2.ui.base.model.Noti;

import java.util.List;

public interface NotiNavigator {
    void handleError(Throwable throwable);

    void handleShowDialog(Object obj);

    void openActivity(Class<?> cls);

    void setNotiList(List<Noti> data);
}
