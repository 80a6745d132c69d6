/*
 * A text view for a calendar day number. Both constructors set centre gravity after the superclass
 * has read the layout attributes, so any gravity given in XML is overridden.
 */
package com.solrolix.lib.view.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The day number of a CalendarView cell, centred.
 */
public class CalendarDayTextView extends AppCompatTextView {
    public CalendarDayTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CalendarDayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
