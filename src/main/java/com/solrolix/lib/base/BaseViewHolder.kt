/*
 * Wraps a list item view and caches its child views by id after the first successful findViewById.
 * The typed setters cast the cached view to the expected widget type.
 */
package com.solrolix.lib.base

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val items: SparseArray<View> = SparseArray()

    fun getView(id: Int): View {
        // Throws if the id is not in the item view. A miss caches null, so the next call searches
        // again.
        val v = items[id] ?: itemView.findViewById(id)
        items.put(id, v)
        return v!!
    }

    /**
     * The JvmName is needed because erasure gives both getView overloads the JVM signature (Int)
     * -> View.
     */
    @JvmName("getTypedView") fun <T : View> getView(id: Int): T = getTypeView(id)

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getTypeView(id: Int): T {
        val v = items[id] ?: itemView.findViewById(id)
        items.put(id, v)
        return v as T
    }

    fun getViewOrNull(id: Int): View? {
        // Returns null on a miss without caching it.
        val v = items[id] ?: itemView.findViewById(id) ?: return null
        items.put(id, v)
        return v
    }

    fun setText(id: Int, description: String) {
        val tv = getView(id)
        (tv as TextView).text = description
    }

    fun setTextColor(id: Int, textcolor: Int) {
        val tv = getView(id)
        (tv as TextView).setTextColor(textcolor)
    }

    fun setImage(id: Int, res: Int) {
        val iv = getView(id)
        (iv as ImageView).setImageResource(res)
    }

    // 0: visible, 1: invisible, 2: gone
    fun setVisible(id: Int, visibility: Int) {
        // Any value other than 0, 1 or 2 leaves visibility unchanged.
        when (visibility) {
            0 -> getView(id)?.visibility = View.VISIBLE
            1 -> getView(id)?.visibility = View.INVISIBLE
            2 -> getView(id)?.visibility = View.GONE
        }
    }

}
