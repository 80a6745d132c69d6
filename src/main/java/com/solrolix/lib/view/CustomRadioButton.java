/*
 * Radio button that, when it has a top compound drawable, centers the drawable-plus-text block
 * vertically. onDraw adds the text line height, the drawable's intrinsic height and the drawable
 * padding. It sets the leftover height as top padding, which pushes the block to the bottom, then
 * moves the canvas up by half the leftover so the block sits centered.
 */
package com.solrolix.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // getCompoundDrawables orders drawables as left, top, right, bottom, so index 1 is the
            // top one.
            Drawable topDrawable = drawables[1];
            if (topDrawable != null) {
                String mText = getText().toString();//标题
                float measureHeight = measureHeight(mText);//文字高度

                int drawablePadding = getCompoundDrawablePadding();//间距
                float contentHeight = measureHeight + topDrawable.getIntrinsicHeight() + drawablePadding;
                // Example: height 120, text 40, drawable 48, padding 8 gives content 96 and
                // leftover 24. Top padding 24 puts the block at the bottom, and translating by −12
                // leaves 12 pixels above and below. The other three paddings are reset to 0.
                setPadding(0, (int) (getHeight() - contentHeight), 0, 0);
                canvas.translate(0, 0 - (getHeight() - contentHeight) / 2);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * The height comes only from the paint's font metrics, descent minus the negative ascent plus
     * leading, truncated to int, so it is the same for any text.
     */
    public int measureHeight(String text) {
        Paint paint = getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) (fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading);
    }
}
