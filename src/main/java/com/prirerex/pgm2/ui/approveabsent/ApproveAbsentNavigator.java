/*
 * Callbacks that ApproveAbsentViewModel uses to reach the screen: errors, result dialogs,
 * navigation, showing a loaded list and reloading it.
 */
package com.prirerex.pgm2.ui.approveabsent;

import com.prirerex.pgm2.ui.base.model.ApproveCustomer;

import java.util.List;

public interface ApproveAbsentNavigator {
    void handleError(Throwable throwable);

    void handleShowDialog(Object message, int icon);

    void openActivity(Class<?> activityClass);

    void setApproveList(List<ApproveCustomer> approveCustomers);

    void reloadApproveList();
}
