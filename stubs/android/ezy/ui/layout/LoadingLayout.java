/*
 * Makes the empty and loading views lazily, on the first showEmpty or showLoading, and adds them
 * as children beside the content; show() then makes the chosen one VISIBLE and every other child
 * GONE, or, for showContent, all children but these two visible. A new setEmpty layout drops the
 * built empty view, and the saved text is reapplied when it is rebuilt.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for ezy.ui.layout.LoadingLayout, which Maven Central does not serve: only the members
 * this app calls. A FrameLayout that shows either its content children, a loading spinner or an
 * empty view (a layout given by setEmpty, whose first TextView takes setEmptyText's text).
 */
public class LoadingLayout extends FrameLayout {
    private int emptyLayout;
    private View emptyView;
    private View loadingView;
    private String emptyText;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmpty(int layoutRes) {
        if (emptyLayout != layoutRes) {
            removeOwn(emptyView);
            emptyView = null;
            emptyLayout = layoutRes;
        }
    }

    public void setEmptyText(String text) {
        emptyText = text;
        TextView tv = emptyView == null ? null : firstTextView(emptyView);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (emptyView == null) {
            if (emptyLayout != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            } else {
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                emptyView = tv;
            }
            addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (emptyText != null) {
                setEmptyText(emptyText);
            }
        }
        show(emptyView);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
    }

    private void show(View own) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isOwn = child == emptyView || child == loadingView;
            child.setVisibility((own == null ? !isOwn : child == own) ? VISIBLE : GONE);
        }
    }

    private void removeOwn(View v) {
        if (v != null) {
            removeView(v);
        }
    }

    private static TextView firstTextView(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView tv = firstTextView(g.getChildAt(i));
                if (tv != null) {
                    return tv;
                }
            }
        }
        return null;
    }
}
