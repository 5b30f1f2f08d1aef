// Stand-in for material-calendarview 2.x OnDateSelectedListener (2.x is not served).
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
