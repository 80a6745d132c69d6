/*
 * Holds home screen data as a tree of nested data classes: an all-activity section, banners,
 * categories, a hot section and search strings. Defaults of empty strings, zeros and empty lists
 * let the containers be built with no arguments.
 */
package com.solrolix.ticket.ui.bean.resp

data class HomeData(
    var all_activity: AllActivity = AllActivity(),
    var banner: List<Banner> = emptyList(),
    var category: List<Category> = emptyList(),
    var hot: Hot = Hot(),
    var search: List<String> = emptyList(),
) {
    /**
     * Reuses Category.Activity for its entries, so these items share one shape with the
     * per-category lists.
     */
    data class AllActivity(
        var list: List<Category.Activity> = emptyList(),
        var name: String = "",
        var name_en: String = "",
    )

    data class Banner(
        var aid: Int = 0,
        var id: Int = 0,
        var image: String = "",
        var type: Int = 0,
        var link: String = "",
        var style: Int = 0,
    )

    data class Category(
        var activity: List<Activity> = emptyList(),
        var id: Int = 0,
        var name: String = "",
        var name_en: String = "",
    ) {
        /**
         * Unlike its other fields, is_collect has no default, so every Activity must be
         * constructed with it given.
         */
        data class Activity(
            var address: String = "",
            var cid: Int = 0,
            var cover: String = "",
            var cover_horizontal: String = "",
            var date_limit: String = "",
            var id: Int = 0,
            var is_sale: Int = 0,
            var label: String = "",
            var name: String = "",
            var price_limit: String = "",
            var sale: String = "",
            var sale_type: Int = 0,
            var is_collect:Int,
            var style:Int=0
        )
    }

    /**
     * Lists ActivityItem entries, a different shape from Category.Activity, with title and
     * subtitle instead of name and price fields.
     */
    data class Hot(
        var list: List<ActivityItem> = emptyList(),
        var name: String = "",
        var name_en: String = "",
    )

    data class ActivityItem(
        var aid: Int = 0,
        var cover: String = "",
        var small_image: String = "",
        var subtitle: String = "",
        var title: String = "",
        var type: Int = 0,
        var is_collect:Int=0,
        var style:Int=0
    )
}
