/*
 * Shows a modal busy indicator: onCreate wraps the inflated loading layout in a FrameLayout that
 * carries the dark rounded background, and sets that frame as the dialog's content.
 */
package com.solrolix.lib.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.solrolix.lib.R;
import com.solrolix.lib.databinding.DialogBlackloadingBinding;

/**
 * A spinning progress on a dark rounded square, shown while a request runs.
 */
public class BlackloadingDialog extends Dialog {
    public BlackloadingDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundResource(R.drawable.blackloading_bg);
        DialogBlackloadingBinding.inflate(getLayoutInflater(), root);
        setContentView(root);
        // Outside taps do not close it, but the back key still can, because only
        // setCanceledOnTouchOutside is changed.
        setCanceledOnTouchOutside(false);
    }
}
