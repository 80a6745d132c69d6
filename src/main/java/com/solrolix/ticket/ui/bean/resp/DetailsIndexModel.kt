/*
 * Data holder for one item's detail response: its own fields, a list of ActivityIndex entries
 * declared here, and images, tickets and another-activity value typed with nested classes of
 * FindData and DetailsModel. Every property is a non-null var, so each value must be supplied when
 * an instance is built.
 */
package com.solrolix.ticket.ui.bean.resp

data class DetailsIndexModel(
    var activity_index: MutableList<ActivityIndex>,//相关票务
    var address: String,
    var cid: Int,
    var cover: String,
    var cover_horizontal: String,
    var date_limit: String,
    var detailed_address: String,
    var detailed_description: String,//详细描述
    var explain_image: String,
    var id: Int,
    var images: MutableList<FindData.Advertisement>,//图集
    var is_collect: Int,//收藏状态
    var label: String,
    var name: String,//活动名称
    var other_activity: DetailsModel.OtherActivity,//其他次序
    var people_name: String,//主办方
    var ticket: MutableList<DetailsModel.Ticket>,
    var describe: String,
) {

    /**
     * One entry of activity_index, with every field non-null.
     */
    data class ActivityIndex(
        var activity_id: Int,
        var address: String,
        var aid: Int,
        var cover: String,
        var date: String,
        var id: Int,
        var sort: Int,
        var title: String,
        var status: Int,
        var stock: Int,
        var is_jump: Int,
    )

    data class Image(
        var image: String,
        var type: Int,
    )
}
