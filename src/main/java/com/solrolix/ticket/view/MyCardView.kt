/*
 * Adds nothing to CardView: the three constructors pass straight through, so layouts can inflate
 * it under its own name.
 */
package com.solrolix.ticket.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class MyCardView : CardView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
}
