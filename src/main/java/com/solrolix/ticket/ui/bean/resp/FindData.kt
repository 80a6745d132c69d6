/*
 * Response model built from nested data classes: an advertisement with an image and type, and an
 * explore section holding a count plus a list of items, each item optionally linked to an
 * activity.
 */
package com.solrolix.ticket.ui.bean.resp

data class FindData(
    var advertisement: Advertisement,
    var explore: Explore
) {
    data class Advertisement(
        var image: String,
        var type: Int
    )

    data class Explore(
        var count: Int,
        var list: List<ExploreItem>
    ) {
        data class ExploreItem(
            var activity: Activity?,
            var add_time: String,
            var aid: Int,
            var style: Int,
            var content: String,
            var cover: String,
            var id: Int,
            var is_collect: Int,
            var is_love: Int,
            var love_count: Int,
            var sort: Int,
            var status: Int,
            var title: String,
            var type: Int,
            var update_time: String,
            var width: Int,
            var height: Int,
            var images: List<String>,
            var background_color: String
        ) {
            data class Activity(
                var id: Int,
                var name: String
            )
        }
    }
}
