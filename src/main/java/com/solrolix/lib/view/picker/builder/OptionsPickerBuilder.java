/*
 * Holds the settings of an options picker in public fields with chainable setters. build passes
 * the builder itself to OptionsPickerView, whose constructors read these fields once, so changes
 * made after build do not affect that picker.
 */
package com.solrolix.lib.view.picker.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.solrolix.lib.view.picker.listener.OnOptionsSelectListener;
import com.solrolix.lib.view.picker.view.OptionsPickerView;

/**
 * Collects the looks of a three-column options picker, then builds it.
 */
public class OptionsPickerBuilder {
    /**
     * context must be an Activity when no decorView is set, because BasePickerView casts it to
     * find the content view.
     */
    public final Context context;
    public final OnOptionsSelectListener listener;
    /**
     * Colours are packed ARGB ints; all the defaults are opaque because their top byte is 0xFF.
     */
    public int bgColor = 0xFFFFFFFF;
    public int titleBgColor = 0xFFF5F5F5;
    public String titleText = "";
    public int titleColor = 0xFF000000;
    public int cancelColor = 0xFF999999;
    public int submitColor = 0xFF333333;
    public int textColorCenter = 0xFF333333;
    public int textColorOut = 0xFF999999;
    /**
     * Passed to each of the three wheels as its line spacing multiplier.
     */
    public float lineSpacingMultiplier = 1.6f;
    public ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    /** The view the picker is shown in; the activity's content view when not set. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /**
     * Each call builds a new picker with its own views, sharing this builder's settings.
     */
    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
