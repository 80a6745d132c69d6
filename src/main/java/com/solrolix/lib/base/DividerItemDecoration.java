package com.solrolix.lib.base;

import android.content.Context;

/**
 * The list divider of the theme (android:listDivider) between the items.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
