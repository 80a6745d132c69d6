package com.solrolix.ticket.view

import android.content.Context
import com.solrolix.lib.view.CommonPagerTitleView

/**
 * The indicator tab title of the ticket screens: the lib's CommonPagerTitleView.
 */
class PagerTitleView(context: Context) : CommonPagerTitleView(context)
