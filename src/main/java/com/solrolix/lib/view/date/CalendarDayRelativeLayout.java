/*
 * A day cell for CalendarView that is always exactly as tall as it is wide.
 */
package com.solrolix.lib.view.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A square day cell of the CalendarView.
 */
public class CalendarDayRelativeLayout extends RelativeLayout {
    public CalendarDayRelativeLayout(Context context) {
        super(context);
    }

    public CalendarDayRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the measured height follow the width, so
        // cells in an equal-weight row come out square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
