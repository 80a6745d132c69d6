package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Stand-in for the old-package com.scwang.smartrefresh.layout.SmartRefreshLayout, which Maven
 * Central does not serve: hands everything on to the served
 * io.github.scwang90:refresh-layout-kernel:3.0.0-alpha (same methods, new package). The layouts
 * name no header or footer, so the served classic ones are the defaults: without a footer, pulling
 * up loads nothing.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
