/*
 * Groups the server's two base addresses and its relative endpoint paths in one singleton. The
 * base addresses are mutable vars, while every path is a compile-time constant with no leading
 * slash. A request address is built by appending a path to baseUrl: because baseUrl ends with a
 * slash, baseUrl + login gives exactly one slash before api/login.
 */
package com.solrolix.ticket.ui

object ApiAddress {
    /**
     * Can be reassigned at runtime; any new value must keep the trailing slash, or joined paths
     * lose their separator.
     */
    var baseUrl = "https://api.ticket.example/"
    /**
     * Kept apart from baseUrl, so images can be served from a different host.
     */
    var imageUrl = "https://images.ticket.example/"

    /**
     * As const vals, these strings are inlined into calling code at compile time.
     */
    const val getLoginImageCode = "api/captcha"
    const val verifyImageCode = "api/captchaVerify"

    const val sendLoginCode = "api/verify"
    const val login = "api/login"
    const val loginWx = "api/wxapplogin"
    const val loginZfb = "api/alipay/login"
    const val vertyZfbLogin = "api/alipay/result"
    const val oneKeyLogin = "api/phone"

    const val bindAccount = "api/user/bind"
    const val editUser = "api/user/editUser"
    const val delUser = "api/user/userDelete"

    const val getMyInfo = "api/user/info"

    const val getAgreement = "api/agreement"
    const val getFaq = "api/faq"
    const val getImages = "api/images"
    const val getAd = "api/advertisement"
    const val getHomeData = "api/home" //首页数据
    const val getFindData = "api/explore" //发现数据

    const val getConfig = "api/config"

    const val getTypeList = "api/category"

    const val getRecommend = "api/recommend"
    const val searchActivity = "api/activity" //搜索 活动
    const val getTicketList = "api/ticket"
    const val getDetails = "api/details" //演出详情
    const val getDetailsIndex = "api/detailsIndex"
    const val getTicketData = "api/ticketHolder"
    const val getOrderInfo = "api/order/orderInfo"
    const val getTicketPayInfo = "api/payInfo"
    const val payNoPayOrder = "api/order/createTwo"
    const val createOrder = "api/order/create" //确认订单创建订单
    const val getOrderList = "api/order/orderList" //订单列表
    const val getCollectList = "api/collectList" //我的收藏列表
    const val addLike = "api/love" //点赞
    const val addCollect = "api/collect" //收藏
    const val getPeopleList = "api/user/card"
    const val addPeople = "api/user/saveCard"
    const val editPeople = "api/user/updateCard"
    const val delPeople = "api/user/delCard"

    /**
     * The address endpoints follow the same pattern as the card ones: list, save, fetch one,
     * update and delete.
     */
    const val getAddressList = "api/user/address"
    const val addAddress = "api/user/saveAddress"
    const val getAddressInfo = "api/user/oneAddress"
    const val editAddress = "api/user/updateAddress"
    const val delAddress = "api/user/delAddress"

    const val uploadFile = "api/upload" // 上传文件
    const val checkVersion = "api/version" // 更新 检查更新

}
