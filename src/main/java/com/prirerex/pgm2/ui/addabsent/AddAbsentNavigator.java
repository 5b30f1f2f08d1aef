/*
 * Callbacks the leave view model uses to drive its screen: filling the type and customer spinners
 * at a given position, reporting success, errors and dialog messages, and opening pickers or other
 * activities.
 */
package com.prirerex.pgm2.ui.addabsent;

import com.google.android.material.textview.MaterialTextView;
import com.prirerex.pgm2.ui.base.model.AbsentCustomer;
import com.prirerex.pgm2.ui.base.model.AbsentType;

import java.util.List;

public interface AddAbsentNavigator {

    void onProcessSuccess();

    void initTypeSpinner(List<AbsentType> absentTypeList, int selectedPosition);

    void initCustomerSpinner(List<AbsentCustomer> absentCustomerList, int selectedPosition);

    void handleError(Throwable throwable);

    void handleShowDialog(Object msg);

    void initAbsentData();

    void openActivity(Class<?> clazz);

    void showDatePicker(MaterialTextView tv);

    void hideKeyboard();
}
