/*
 * Callback that receives the position of a clicked item.
 */
package com.solrolix.lib.base

interface OnItemClickListenner {
    fun onItemCilck(postion: Int)
}
