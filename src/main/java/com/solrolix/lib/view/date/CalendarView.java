/*
 * Builds its whole UI in code: a header with previous and next arrows around a year-month title, a
 * row of weekday labels, and a rows container that showMonth refills for the month held in month.
 * Tapping a day runs onDay, which updates start and end, notifies the three listeners and redraws
 * the month so the highlights follow. start and end are kept across month changes, so a range can
 * span several months.
 */
package com.solrolix.lib.view.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrolix.lib.R;
import com.solrolix.lib.databinding.CalendarTextDayBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month of days with "<" and ">" to change month, for choosing a start and an end day. The first
 * tap picks the start; a later day picks the end and completes the selection; a day before the
 * start, or any tap after the end is set, starts over from that day.
 */
public class CalendarView extends LinearLayout {
    public interface OnTimeSelListener {
        /** date is null when the value is cleared */
        void onTimeSel(Date date);
    }

    public interface OnCalendaSelListener {
        /** whether both start and end are chosen */
        void onCalendaSel(boolean complete);
    }

    /**
     * Always pinned to the first day of the shown month at midnight, so DAY_OF_WEEK gives the
     * weekday of the 1st and the cell dates can compare equal to start and end.
     */
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout days;
    private Date start;
    private Date end;
    private OnTimeSelListener sListener;
    private OnTimeSelListener eListener;
    private OnCalendaSelListener selListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        LinearLayout header = new LinearLayout(context);
        header.addView(arrow("<", -1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(arrow(">", 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        // The week starts on Sunday, matching the count of blank cells computed in showMonth.
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText(w);
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        showMonth();
    }

    public void setSTimeSelListener(OnTimeSelListener listener) {
        sListener = listener;
    }

    public void setETimeSelListener(OnTimeSelListener listener) {
        eListener = listener;
    }

    public void setCalendaSelListener(OnCalendaSelListener listener) {
        selListener = listener;
    }

    private TextView arrow(String text, final int step) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setPadding(40, 20, 40, 20);
        tv.setOnClickListener(v -> {
            // Calendar.add carries over into the year, so stepping back from January shows
            // December of the previous year.
            month.add(Calendar.MONTH, step);
            showMonth();
        });
        return tv;
    }

    private void showMonth() {
        title.setText(String.format(Locale.CHINA, "%d年%d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        days.removeAllViews();
        // This is the number of blank cells before the 1st: a month starting on a Wednesday gives
        // 4 - 1 = 3.
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Keeps going until every day is placed and the last row is full; for example, 3 blank
        // cells plus 31 days is 34 cells, padded to 35, which makes five rows.
        for (int cell = 0; cell < lead + count || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                days.addView(row);
            }
            CalendarTextDayBinding day = CalendarTextDayBinding.inflate(LayoutInflater.from(getContext()), row, false);
            row.addView(day.getRoot(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            int d = cell - lead + 1;
            // Padding cells keep the empty inflated layout and get no text and no click listener.
            if (d < 1 || d > count) {
                continue;
            }
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, d);
            final Date date = c.getTime();
            day.calendarDayTv.setText(String.valueOf(d));
            boolean picked = date.equals(start) || date.equals(end);
            // Days strictly between start and end get the range colour; start and end themselves
            // use the selected colour.
            boolean inRange = start != null && end != null && date.after(start) && date.before(end);
            if (picked || inRange) {
                day.calendarDayRl.setBackgroundColor(ContextCompat.getColor(getContext(),
                        picked ? R.color.calendar_selected : R.color.calendar_range));
            }
            day.calendarDayTv.setTextColor(ContextCompat.getColor(getContext(),
                    picked ? R.color.calendar_selected_text : R.color.lib_text));
            day.getRoot().setOnClickListener(v -> onDay(date));
        }
    }

    private void onDay(Date date) {
        // Starts over when there is no start yet, when a range is already complete, or when the
        // tapped day comes before the start. Tapping the start day again makes it the end too,
        // giving a one-day range.
        if (start == null || end != null || date.before(start)) {
            start = date;
            end = null;
            if (sListener != null) sListener.onTimeSel(start);
            if (eListener != null) eListener.onTimeSel(null);
            if (selListener != null) selListener.onCalendaSel(false);
        } else {
            end = date;
            if (eListener != null) eListener.onTimeSel(end);
            if (selListener != null) selListener.onCalendaSel(true);
        }
        // Redraws so the new highlights show; this rebuilds every cell of the shown month.
        showMonth();
    }
}
