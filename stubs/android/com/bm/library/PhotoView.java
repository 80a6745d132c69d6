/*
 * Stand-in for com.bm.library.PhotoView (a zoomable ImageView), which Maven Central does not serve:
 * only the members this app calls. It hands on to the served uk.co.senab.photoview.PhotoView, which
 * does the zooming.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns zooming on. */
    public void enable() {
        setZoomable(true);
    }
}
