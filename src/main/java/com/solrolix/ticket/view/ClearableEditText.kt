/*
 * The icon's visibility is driven by a text watcher that swaps the end compound drawable after
 * every change, and touch handling treats an ACTION_UP over that drawable's area as a clear.
 * setText("") then fires the same watcher, which hides the icon again, so the two paths stay in
 * step without shared flags.
 */
package com.solrolix.ticket.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText showing a clear icon at its end while it holds text; tapping the icon empties it.
 */
class ClearableEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private val clearIcon = context.resources.getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null)

    init {
        // setCompoundDrawables draws a drawable at its current bounds, so these must be set to the
        // intrinsic size before the icon is first shown.
        clearIcon.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        showClear(false)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showClear(!s.isNullOrEmpty())
            }
        })
    }

    private fun showClear(show: Boolean) {
        val d = compoundDrawables
        // Only the end slot (index 2, the right side) is replaced; start, top and bottom drawables
        // already set on the view are kept.
        setCompoundDrawables(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: width 600, paddingRight 20, icon 48 wide: an UP at x of 532 or more clears,
        // including taps inside the right padding. The null check ignores that area while the icon
        // is hidden; DOWN and MOVE still go to the superclass.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
            && event.x >= width - paddingRight - clearIcon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
