package com.solrolix.ticket.view

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn without the underline; subclasses set the colour.
 */
abstract class NoLineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
