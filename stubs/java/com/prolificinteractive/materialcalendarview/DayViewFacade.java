// Stand-in for material-calendarview 2.x DayViewFacade (2.x is not served): collects the spans
// that MaterialCalendarView sets on a day's text.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    public void addSpan(Object span) {
        spans.add(span);
    }
}
