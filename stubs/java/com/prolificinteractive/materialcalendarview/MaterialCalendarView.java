// Stand-in for material-calendarview 2.x MaterialCalendarView (2.x is not served): the current
// month as a title bar, a weekday row and rows of day cells (weeks start on Sunday). A click on a
// day in the min/max range selects it and tells the listener; setDateSelected does not.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MaterialCalendarView extends LinearLayout {
    private final Map<CalendarDay, TextView> cells = new LinkedHashMap<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView title;
    private CalendarDay selected, min, max;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Only the month that holds today when the view is built gets cells, and nothing here
        // moves to another month, unlike the library, where the user can page between months.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        title = cell(this, first.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
        LinearLayout row = row();
        for (int i = 0; i < 7; i++) {
            cell(row, DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }
        int offset = first.getDayOfWeek().getValue() % 7;
        for (int i = 0; i < offset + first.lengthOfMonth(); i++) {
            if (i % 7 == 0) row = row();
            TextView cell = cell(row, "");
            if (i < offset) continue;
            CalendarDay day = new CalendarDay(first.plusDays(i - offset));
            cells.put(day, cell);
            cell.setOnClickListener(v -> {
                if (!v.isEnabled()) return;
                setDateSelected(day, true);
                if (listener != null) listener.onDateSelected(this, day, true);
            });
        }
        invalidateDecorators();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setWeightSum(7);
        addView(row);
        return row;
    }

    private TextView cell(LinearLayout parent, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        parent.addView(cell, parent == this ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    public void setTopbarVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null day clears the selection when select is true and throws when it is false, unlike the
     * library, which ignores a null day.
     */
    public void setDateSelected(CalendarDay day, boolean select) {
        if (select) selected = day;
        else if (day.equals(selected)) selected = null;
        invalidateDecorators();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidateDecorators();
    }

    /** Redraws every day cell: decorator spans, range (cells outside are disabled) and selection. */
    public void invalidateDecorators() {
        for (Map.Entry<CalendarDay, TextView> e : cells.entrySet()) {
            CalendarDay day = e.getKey();
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator d : decorators) {
                if (d.shouldDecorate(day)) d.decorate(facade);
            }
            SpannableString text = new SpannableString(String.valueOf(day.getDate().getDayOfMonth()));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TextView cell = e.getValue();
            cell.setText(text);
            cell.setEnabled((min == null || !day.getDate().isBefore(min.getDate()))
                    && (max == null || !day.getDate().isAfter(max.getDate())));
            cell.setBackgroundColor(day.equals(selected) ? 0x33000000 : 0);
        }
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay newMin = min, newMax = max;

        public StateBuilder setMinimumDate(CalendarDay day) {
            newMin = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            newMax = day;
            return this;
        }

        public void commit() {
            min = newMin;
            max = newMax;
            invalidateDecorators();
        }
    }
}
