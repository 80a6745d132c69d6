package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the old-package com.scwang.smartrefresh.layout.SmartRefreshLayout, which Maven
 * Central does not serve: hands everything on to the served
 * io.github.scwang90:refresh-layout-kernel:3.0.0-alpha (same methods, new package).
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
