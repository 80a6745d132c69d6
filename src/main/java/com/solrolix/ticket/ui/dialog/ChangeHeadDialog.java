/*
 * Shows a bottom dialog with three choices: take a photo, pick a photo, or cancel. The first two
 * are passed to a callback supplied by the caller. The dialog is its own click listener, so every
 * button ends in onClick, which calls the callback first and then dismisses.
 */
package com.solrolix.ticket.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.solrolix.lib.base.BaseBottomDialog;
import com.solrolix.ticket.R;

public class ChangeHeadDialog extends BaseBottomDialog implements View.OnClickListener{
    private Context mContext;
    private ChoosePickCallBack choosePickCallBack;
    /**
     * The callback is stored without a null check, so a null one makes either photo button throw
     * when tapped.
     */
    public ChangeHeadDialog(Context context, ChoosePickCallBack choosePickCallBack) {
        super(context);
        this.mContext=context;
        this.choosePickCallBack=choosePickCallBack;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_change_head);
        // Listeners can only be attached after setContentView, because findViewById searches the
        // layout that call inflated.
        initView();
    }

    private void initView() {
        findViewById(R.id.take_photo).setOnClickListener(this);
        findViewById(R.id.choose_photo).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * Corner radii come as x/y pairs per corner, so radius 10 gives {10,10,10,10,0,0,0,0}: only
     * the two top corners are rounded. A pressed value of 0 gives a transparent fill.
     */
    public static GradientDrawable getRoundRectDrawable(int radios, int pressed) {
        float[] outerR = new float[]{radios, radios, radios, radios, 0, 0, 0, 0};//左上 ， 右上 ， 右下 ， 左下
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadii(outerR);
        bgDrawable.setColor(pressed==0 ? Color.TRANSPARENT:pressed);
        return  bgDrawable;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel:
                // The isShowing check keeps dismiss from running on a dialog that is already
                // closed.
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.take_photo:
                // The callback runs before dismissal, so it still sees the dialog on screen.
                choosePickCallBack.takePhoto();
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.choose_photo:
                choosePickCallBack.choosePhoto();
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    public interface ChoosePickCallBack{
        void takePhoto();
        void choosePhoto();
    }
}
