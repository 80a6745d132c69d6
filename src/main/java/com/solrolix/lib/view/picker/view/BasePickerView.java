/*
 * Shows a picker panel by adding its inflated layout to a decor view and hides it by removing that
 * layout. Whether it is showing is judged only by whether the layout has a parent.
 */
package com.solrolix.lib.view.picker.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolix.lib.databinding.LayoutBasepickerviewBinding;
import com.solrolix.lib.view.picker.builder.OptionsPickerBuilder;

/**
 * A panel at the bottom of the decor view over a dimmed backdrop; tapping the backdrop closes it.
 */
public class BasePickerView {
    protected final OptionsPickerBuilder builder;
    protected final LayoutBasepickerviewBinding base;
    private final ViewGroup decorView;

    public BasePickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // Without a decorView in the builder, the context must be an Activity, or this cast fails.
        decorView = builder.decorView != null ? builder.decorView
                : ((Activity) builder.context).findViewById(android.R.id.content);
        base = LayoutBasepickerviewBinding.inflate(LayoutInflater.from(builder.context), decorView, false);
        base.outmostContainer.setOnClickListener(v -> dismiss());
        // The empty listener consumes taps on the panel so they do not reach the backdrop's
        // dismiss.
        base.contentContainer.setOnClickListener(v -> { });
        base.contentContainer.setBackgroundColor(builder.bgColor);
    }

    public boolean isShowing() {
        return base.getRoot().getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            decorView.addView(base.getRoot());
        }
    }

    public void dismiss() {
        decorView.removeView(base.getRoot());
    }
}
