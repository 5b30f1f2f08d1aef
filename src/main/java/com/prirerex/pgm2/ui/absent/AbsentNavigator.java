/*
 * Callbacks the absence ViewModel uses to reach its screen: showing errors and dialogs,
 * navigating, and delivering the absence list and the totals for each type.
 */
package com.prirerex.pgm2.ui.absent;

import com.prirerex.pgm2.ui.base.model.Absent;
import com.prirerex.pgm2.ui.base.model.AbsentTotal;

import java.util.List;

public interface AbsentNavigator {

  void handleError(Throwable throwable);
  void handleShowDialog(Object body);
  void openActivity(Class<?> clazz);
  void setAbsentList(List<Absent> absentList);
  void setAbsentTotalList(List<AbsentTotal> absentTotalList);
  void goToAddAbsent();
}
