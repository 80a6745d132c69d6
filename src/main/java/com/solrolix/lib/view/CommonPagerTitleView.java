/*
 * A single-line, centered tab title for MagicIndicator's common navigator that colors its text by
 * selection state. The navigator calls onSelected and onDeselected for the settled state, and
 * onEnter and onLeave during a swipe with a fraction that blends between the normal and selected
 * colors. Set both colors before the first callback, because until then they stay 0.
 */
package com.solrolix.lib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends AppCompatTextView implements  IPagerTitleView {
	private int mSelectedColor;
	private int mNormalColor;
    private OnMoveListener moveListener;
	public CommonPagerTitleView(Context context) {
		super(context,null);
		init();
	}

	private void init() {
		setGravity(Gravity.CENTER);
		setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		setSingleLine();
		// The size is in dp, so the user's font scale setting does not enlarge it.
		setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        setEllipsize(TextUtils.TruncateAt.END);
	}

	@Override
	public void onSelected(int index, int totalCount) {
		setTextColor(mSelectedColor);
	}

	@Override
	public void onDeselected(int index, int totalCount) {
	    setTextColor(mNormalColor);
	}

	@Override
	public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
		// Fraction 0 keeps the selected color and 1 reaches the normal color; at 0.5 each ARGB
		// channel sits halfway.
		setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
	}

	@Override
	public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
		// The reverse blend of onLeave: fraction 0 gives the normal color and 1 gives the selected
		// one.
		setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
	}

	public void setSelectedColor(int selectedColor) {
		mSelectedColor = selectedColor;
	}

	public void setNormalColor(int normalColor) {
		mNormalColor = normalColor;
	}

	public interface OnMoveListener {
		 void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
		 void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
    }

    public void setOnMoveListener(OnMoveListener listener){
        this.moveListener = listener;
    }
}
