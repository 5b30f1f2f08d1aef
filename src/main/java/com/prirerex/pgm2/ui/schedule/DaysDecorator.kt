/*
 * Puts a colored dot on each calendar day in a given list: the calendar asks shouldDecorate for a
 * day and calls decorate for the days that match.
 */
package com.prirerex.pgm2.ui.schedule

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class DaysDecorator : DayViewDecorator {
    var color = 0
    private val dates: HashSet<CalendarDay>

    constructor(
        dates: MutableList<CalendarDay>, color: Int
    ) {
        // Copying the list into a HashSet drops duplicate days and makes each per-day lookup
        // constant time.
        this.dates = HashSet<CalendarDay>(dates)
        this.color = color
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(AddDotToDates(color))
    }
}
