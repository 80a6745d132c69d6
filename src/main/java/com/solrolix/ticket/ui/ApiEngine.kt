/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method maps to a path constant in
 * ApiAddress and returns an RxJava Observable. Every method except downloadFile wraps its payload
 * in BaseRespBean<T>; downloadFile yields the raw ResponseBody. Arguments travel as query
 * parameters, even on POST and DELETE. Retrofit skips a @Query whose value is null, so a nullable
 * default of null leaves the key out, while a default of "" sends the key with an empty value.
 * uploadFile works the same way with its part name: the text after the first quote ends up in the
 * Content-Disposition header, so the server receives a form field named file with the filename
 * image.png.
 */
package com.solrolix.ticket.ui

import com.solrolix.lib.network.BaseRespBean
import com.solrolix.ticket.ui.bean.TokenBean
import com.solrolix.ticket.ui.bean.resp.AddressModel
import com.solrolix.ticket.ui.bean.resp.AgreementModel
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.ui.bean.resp.ConfigModel
import com.solrolix.ticket.ui.bean.resp.CustomerModel
import com.solrolix.ticket.ui.bean.resp.DetailsIndexModel
import com.solrolix.ticket.ui.bean.resp.DetailsModel
import com.solrolix.ticket.ui.bean.resp.FaqModel
import com.solrolix.ticket.ui.bean.resp.FileResultModel
import com.solrolix.ticket.ui.bean.resp.FindData
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.ui.bean.resp.ImageCodeModel
import com.solrolix.ticket.ui.bean.resp.ImageModel
import com.solrolix.ticket.ui.bean.resp.ImagesModel
import com.solrolix.ticket.ui.bean.resp.LoginResp
import com.solrolix.ticket.ui.bean.resp.OrderDetailsModel
import com.solrolix.ticket.ui.bean.resp.OrderModel
import com.solrolix.ticket.ui.bean.resp.PeopleModel
import com.solrolix.ticket.ui.bean.resp.TicketData
import com.solrolix.ticket.ui.bean.resp.TicketInfo
import com.solrolix.ticket.ui.bean.resp.TicketPayInfo
import com.solrolix.ticket.ui.bean.resp.TypeModel
import com.solrolix.ticket.ui.bean.resp.UserDetails
import com.solrolix.ticket.ui.bean.resp.VersionModel

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds an implementation of this interface at runtime from the annotations. With the
 * RxJava call adapter, a request is sent each time the returned Observable is subscribed, not when
 * the method is called. getConfig, getRefreshWord and getCustomer all hit the ApiAddress.getConfig
 * path. They differ only in the default key and in the model the body is parsed into: ConfigModel
 * for getConfig, CustomerModel for the other two. Changing one of those keys changes which
 * configuration entry that caller receives.
 */
interface ApiEngine {

    /**
     * I.首页
     */
    //1.首页数据
    @GET(ApiAddress.getHomeData)
    fun getHomeData(): Observable<BaseRespBean<HomeData>>

    //2.版本检测
    @GET(ApiAddress.checkVersion)
    fun checkVersion(@Query("version_number") vNumber: Int): Observable<BaseRespBean<VersionModel>>

    //3.分类
    @GET(ApiAddress.getTypeList)
    fun getTypeList(): Observable<BaseRespBean<List<TypeModel>>>

    //4.活动列表，筛选
    @GET(ApiAddress.searchActivity)
    fun searchActivity(
        @Query("keyword") key_words: String? = null,
        @Query("cid") typeId: Int? = null,
        @Query("start_time") startTime: String? = null,
        @Query("end_time") endTime: String? = null,
        @Query("price_order") sort: String? = null,
        @Query("page") page: Int? = 1,
        @Query("limit") limit: Int? = 20
    ): Observable<BaseRespBean<CommonListModel<HomeData.Category.Activity>>>

    //5.活动详情页
    @GET(ApiAddress.getDetails)
    fun getDetails(
        @Query("id") cid: Int
    ): Observable<BaseRespBean<DetailsModel>>


    /**
     * Requests an image code for the device identified by device_id. The default of "" still sends
     * device_id, but with an empty value. The ImageCodeModel returned here presumably carries the
     * uniqid that verifyImageCode expects, but only its type is visible in this code.
     */
    @POST(ApiAddress.getLoginImageCode)
    fun getLoginImageCode(@Query("device_id") devId: String = ""): Observable<BaseRespBean<ImageCodeModel>>

    /**
     * Submits the code the user typed together with the uniqid that identifies which image code it
     * answers. Both parameters default to "", so a call with no arguments still sends both keys,
     * empty. The payload type is Any, so callers can rely only on the BaseRespBean envelope, not
     * on any field of the data.
     */
    @POST(ApiAddress.verifyImageCode)
    fun verifyImageCode(@Query("code") code: String = "", @Query("uniqid") uniqid: String = ""): Observable<BaseRespBean<Any>>

    /**
     * Asks the server to send a verification code to the given account. With only the first two
     * arguments supplied, the query becomes account=…&device_id=…&type=1&mold=login. Passing null
     * for type drops that key entirely. Passing another string for mold changes the value sent,
     * which is how the same endpoint could serve purposes other than login.
     */
    @POST(ApiAddress.sendLoginCode)
    fun sendLoginCode(
        @Query("account") phone: String = "",
        @Query("device_id") device_id: String = "",
        @Query("type") type: Int? = 1,
        @Query("mold") mold: String = "login"
    ): Observable<BaseRespBean<Any>>


    /**
     * Logs in with the account and the captcha received through sendLoginCode. type defaults to 1,
     * matching sendLoginCode's default. The LoginResp body is what callers get back on success.
     * bindAccount below sends the same three keys to a different path and returns no typed
     * payload.
     */
    @POST(ApiAddress.login)
    fun login(
        @Query("account") phone: String = "",
        @Query("captcha") code: String = "",
        @Query("type") type: Int? = 1
    ): Observable<BaseRespBean<LoginResp>>

    //一键登录
    @POST(ApiAddress.oneKeyLogin)
    fun oneKeyLogin(@Query("accessToken") accessToken: String = ""): Observable<BaseRespBean<LoginResp>>

    //绑定账号
    @POST(ApiAddress.bindAccount)
    fun bindAccount(
        @Query("account") phone: String = "",
        @Query("captcha") code: String = "",
        @Query("type") type: Int? = 1
    ): Observable<BaseRespBean<Any>>


    //获取个人详细信息
    @GET(ApiAddress.getMyInfo)
    fun getMyInfo(): Observable<BaseRespBean<UserDetails>>


    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>

    //上传文件
    @Multipart
    @POST(ApiAddress.uploadFile)
    fun uploadFile(@Part("file\"; filename=\"image.png") file: RequestBody): Observable<BaseRespBean<FileResultModel>>

    //获取广告
    @GET(ApiAddress.getAd)
    fun getAd(): Observable<BaseRespBean<ImageModel>>

    //获取发现列表
    @GET(ApiAddress.getFindData)
    fun getFindData(
        @Query("page") page: Int? = 1,
        @Query("limit") limit: Int? = 20,
        @Query("id") id: Int? = 0
    ): Observable<BaseRespBean<FindData>>

    //获取配置项
    @GET(ApiAddress.getConfig)
    fun getConfig(@Query("key") type: String = "customer_service"): Observable<BaseRespBean<ConfigModel>>

    //添加收藏
    @POST(ApiAddress.addCollect)
    fun addCollect(
        @Query("type") type: Int? = 1,
        @Query("content_id") content_id: Int
    ): Observable<BaseRespBean<Any>>

    //获取收藏列表
    @GET(ApiAddress.getCollectList)
    fun getCollectList(
        @Query("page") page: Int? = 1,
        @Query("type") type: Int? = 1,
        @Query("limit") limit: Int? = 20
    ): Observable<BaseRespBean<CommonListModel<HomeData.Category.Activity>>>

    //获取轮播图数据
    @GET(ApiAddress.getImages)
    fun getImages(): Observable<BaseRespBean<List<ImagesModel>>>

    //添加点赞
    @POST(ApiAddress.addLike)
    fun addLike(
        @Query("type") type: Int? = 1,
        @Query("content_id") content_id: Int
    ): Observable<BaseRespBean<Any>>

    //推荐列表
    @GET(ApiAddress.getRecommend)
    fun getRecommend(): Observable<BaseRespBean<List<HomeData.Category.Activity>>>

    //注销账号
    @DELETE(ApiAddress.delUser)
    fun delUser(): Observable<BaseRespBean<Any>>

    //获取地址列表
    @GET(ApiAddress.getAddressList)
    fun getAddressList(
        @Query("page") page: Int? = 1,
        @Query("limit") limit: Int? = 20
    ): Observable<BaseRespBean<CommonListModel<AddressModel>>>

    //添加地址
    @POST(ApiAddress.addAddress)
    fun addAddress(
        @Query("name") name: String = "",
        @Query("phone") phone: String = "",
        @Query("address") address: String = "",
        @Query("address_details") detailsAddress: String = "",
        @Query("is_default") isDefault: Int? = 0,
    ): Observable<BaseRespBean<Any>>

    //更新地址
    @POST(ApiAddress.editAddress)
    fun editAddress(
        @Query("id") id: Int,
        @Query("name") name: String = "",
        @Query("phone") phone: String = "",
        @Query("address") address: String = "",
        @Query("address_details") detailsAddress: String = "",
        @Query("is_default") isDefault: Int? = 0,
    ): Observable<BaseRespBean<Any>>

    //删除地址
    @DELETE(ApiAddress.delAddress)
    fun delAddress(
        @Query("id") id: Int
    ): Observable<BaseRespBean<Any>>

    //获取常用联系人列表
    @GET(ApiAddress.getPeopleList)
    fun getPeopleList(
        @Query("page") page: Int? = 1,
        @Query("limit") limit: Int? = 20
    ): Observable<BaseRespBean<CommonListModel<PeopleModel>>>

    //添加常用联系人
    @POST(ApiAddress.addPeople)
    fun addPeople(
        @Query("name") name: String = "",
        @Query("card") cardNum: String = "",
        @Query("is_default") isDefault: Int? = 0,
    ): Observable<BaseRespBean<Any>>

    //更新常用联系人
    @POST(ApiAddress.editPeople)
    fun editPeople(
        @Query("id") id: Int,
        @Query("name") name: String = "",
        @Query("card") cardNum: String = "",
        @Query("is_default") isDefault: Int? = 0,
    ): Observable<BaseRespBean<Any>>

    //删除常用联系人
    @DELETE(ApiAddress.delPeople)
    fun delPeople(
        @Query("id") id: Int
    ): Observable<BaseRespBean<Any>>

    //获取票夹数据
    @GET(ApiAddress.getTicketData)
    fun getTicketData(
        @Query("page") page: Int? = 1,
        @Query("type") type: Int? = 1,
        @Query("limit") limit: Int? = 20,
        @Query("oid") oid: Int? = 0
    ): Observable<BaseRespBean<TicketData>>

    //编辑个人信息
    @POST(ApiAddress.editUser)
    fun editUser(
        @Query("nickname") name: String? = null,
        @Query("avatar") headUrl: String? = null,
    ): Observable<BaseRespBean<Any>>

    //获取我的订单列表
    @GET(ApiAddress.getOrderList)
    fun getOrderList(
        @Query("page") page: Int? = 1,
        @Query("type") type: Int? = 1,
        @Query("limit") limit: Int? = 20,
    ): Observable<BaseRespBean<CommonListModel<OrderDetailsModel>>>

    //获取我的订单详情
    @GET(ApiAddress.getOrderInfo)
    fun getOrderInfo(
        @Query("id") id: Int
    ): Observable<BaseRespBean<OrderDetailsModel>>

    /**
     * Sends the same single id query as getDetails but to a different path, parsing the reply as
     * DetailsIndexModel instead of DetailsModel. Both take a non-null Int, so the id key is always
     * present. In the order endpoints that follow, createOrder requires aid, did, tid and type,
     * while shippingType and ticketNum default to 1 and the name, phone and cids strings default
     * to "".
     */
    @GET(ApiAddress.getDetailsIndex)
    fun getDetailsIndex(
        @Query("id") cid: Int
    ): Observable<BaseRespBean<DetailsIndexModel>>

    //获取帮助列表
    @GET(ApiAddress.getFaq)
    fun getFaq(): Observable<BaseRespBean<List<FaqModel>>>

    //获取协议
    @GET(ApiAddress.getAgreement)
    fun getAgreement(
        @Query("type") type: String = "1"
    ): Observable<BaseRespBean<AgreementModel>>

    //获取票信息
    @GET(ApiAddress.getTicketList)
    fun getTicketList(
        @Query("aid") aid: Int
    ): Observable<BaseRespBean<List<TicketInfo>>>

    //获取选中票的购票说明
    @GET(ApiAddress.getTicketPayInfo)
    fun getTicketPayInfo(
        @Query("tid") tid: Int
    ): Observable<BaseRespBean<TicketPayInfo>>

    //创建订单
    @POST(ApiAddress.createOrder)
    fun createOrder(
        @Query("aid") aid: Int,
        @Query("delivery_method") shippingType: Int? = 1,//配送方式
        @Query("name") name: String = "",//领取人真实姓名
        @Query("phone") phone: String = "",//领取人联系手机
        @Query("num") ticketNum: Int? = 1,//领取张数
        @Query("cids") people: String = "",//领取人身份ID
        @Query("did") addressId: Int,//邮寄地址 id
        @Query("tid") ticketId: Int,//票信息 id
        @Query("type") payWay: Int//支付方式
    ): Observable<BaseRespBean<OrderModel>>

    //支付宝支付结果
    @POST(ApiAddress.vertyZfbLogin)
    fun vertyZfbLogin(): Observable<BaseRespBean<OrderModel>>

    //再付款
    @POST(ApiAddress.payNoPayOrder)
    fun payNoPayOrder(@Query("id") id: Int): Observable<BaseRespBean<OrderModel>>

    //获取刷新配置
    @GET(ApiAddress.getConfig)
    fun getRefreshWord(
        @Query("key") type: String = "refresh"
    ):Observable<BaseRespBean<CustomerModel>>


    //获取客服图片
    @GET(ApiAddress.getConfig)
    fun getCustomer(
        @Query("key") type: String = "customer_service"
    ):Observable<BaseRespBean<CustomerModel>>

    //使用微信登录
    @GET(ApiAddress.loginWx)
    fun loginWx(@Query("code") code: String): Observable<BaseRespBean<TokenBean>>

    //使用支付宝登录
    @POST(ApiAddress.loginZfb)
    fun loginZfb(@Query("code") code: String): Observable<BaseRespBean<TokenBean>>

}
