/*
 * Stand-in for DiscreteScrollView's DiscreteScrollItemTransformer, which Maven Central does not
 * serve: the type this app's com.solrolix.ticket.view.DiscreteScrollView applies to its items.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * position: distance of the item's centre from the list's centre, in item widths, from -1 to
     * 1 (0 = the current item).
     */
    void transformItem(View item, float position);
}
