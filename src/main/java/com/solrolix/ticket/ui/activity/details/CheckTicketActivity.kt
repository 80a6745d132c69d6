/*
 * Screen where the user picks a date, a ticket tier and a quantity for one activity, then goes on
 * to payment. initData loads the dates for the activity id passed as "id"; the first date's
 * tickets fill mListItem, which TicketItemAdapter shows, and its first ticket becomes
 * currentTicket. Choosing a date in the dialog or a ticket in the list changes currentTicket and
 * calls initPriceInfo, which redraws prices, discount and banner using num. The sure button opens
 * the llMore panel if it is hidden and requests pay info only when that panel is already visible.
 */
package com.solrolix.ticket.ui.activity.details

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.lib.view.BGABanner
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivityCheckticketBinding
import com.solrolix.ticket.ui.ApiAddress
import com.solrolix.ticket.ui.activity.details.adapter.TicketItemAdapter
import com.solrolix.ticket.ui.activity.main.PreviewAct
import com.solrolix.ticket.ui.bean.PreviewData
import com.solrolix.ticket.ui.bean.resp.TicketInfo
import com.solrolix.ticket.ui.bean.resp.TicketPayInfo
import com.solrolix.ticket.ui.dialog.TickectInfoTimeDialog
import com.solrolix.ticket.utils.GlideUtil
import com.solrolix.ticket.utils.NetworkUtils

class CheckTicketActivity : BaseActivity<ActivityCheckticketBinding>() {

    /**
     * Read from the "id" extra; sent with the ticket list request and passed on to the confirm
     * screen.
     */
    private var aid =0
    private var did =0
    /**
     * One TicketInfo per date; mListItem is the selected date's ticket list and is the same object
     * the adapter holds, so it is cleared and refilled in place, never reassigned.
     */
    var mList = ArrayList<TicketInfo>()
    var mListItem = ArrayList<TicketInfo.Ticket>()
    /**
     * Null means no tier is selected; the sure button and the price panel toggle do nothing useful
     * until it is set.
     */
    var currentTicket: TicketInfo.Ticket? = null


    var adapter: TicketItemAdapter? = null
    /**
     * Never below 1, since the reduce button stops there; every price shown is multiplied by it.
     */
    private var num = 1 //数量
    override fun initView() {
        aid = intent.getIntExtra("id", 0)
        binding.includeTitle.toolbarTitle.text = "选择票档"

        // A list tap takes the ticket at that position of mListItem and redraws the price area for
        // it.
        adapter = TicketItemAdapter(this, mListItem, object : OnItemClickListenner {
            override fun onItemCilck(postion: Int) {
                currentTicket = mListItem[postion]
                binding.llPrice.visibility = View.VISIBLE
                initPriceInfo(currentTicket)
            }
        })
        initRecyclerView(binding.rvTicket, adapter!!)
        // Assigning flags replaces all of them, so anti-aliasing is set again alongside the
        // strike-through for the original price.
        binding.tvPriceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.llTime.setOnClickListener {
            // The date dialog needs the loaded dates; before initData succeeds, or when it
            // returned none, the tap is ignored.
            if (mList.isEmpty()) return@setOnClickListener
            TickectInfoTimeDialog(this, mList, object : OnItemClickListenner {
                override fun onItemCilck(postion: Int) {
                    mListItem.clear()
                    mListItem.addAll(mList[postion].ticket)
                    binding.tvTime.text = mList[postion].activity_date_txt
                    binding.tvDes.text = mList[postion].explain
                    // The description line shows only when explain is neither null nor empty.
                    binding.tvDes.visibility = if (mList[postion].explain?.isNullOrEmpty() == false) View.VISIBLE else View.GONE
                    //重新初始化价格信息
                    if (mListItem.isEmpty()) {
                        currentTicket = null
                        initPriceInfo(null)
                    } else {
                        // A new date selects its first ticket; all check flags are reset first so
                        // only that ticket is marked.
                        currentTicket = mListItem[0]
                        for (ticket in mListItem) {
                            ticket.check = 0
                        }
                        currentTicket?.check = 1

                        initPriceInfo(currentTicket)
                    }
                    // Needed because mListItem was changed in place behind the adapter.
                    adapter?.notifyDataSetChanged()
                }
            }).show()
        }
        binding.ivPriceArrow.setOnClickListener {
            showOrHidePriceMore()
        }
        binding.tvPriceMore.setOnClickListener {
            showOrHidePriceMore()
        }

        binding.ivAdd.setOnClickListener {
            num++
            binding.tvNum.text = "${num}份"
            // Only the totals change: with price 80 and num going from 2 to 3, tvPrice goes from ¥
            // 160 to ¥ 240.
            initPriceInfo(currentTicket)
        }
        binding.ivReduce.setOnClickListener {
            if (num > 1) {
                num--
                binding.tvNum.text = "${num}份"
                initPriceInfo(currentTicket)
            }
        }
        binding.ivClose.setOnClickListener {
            binding.llMore.visibility = View.GONE
            binding.ivPriceArrow.setImageResource(R.mipmap.ic_arrow_top)
        }

        binding.tvSure.setOnClickListener {
            if (currentTicket == null) {
                ToastUtil.show("请选择票档")
                return@setOnClickListener
            }
            // A tier with no stock cannot go on to payment even though it can be selected.
            if (currentTicket!!.stock < 1) {
                ToastUtil.show("该票档登记缺货，请选择其它票档")
                return@setOnClickListener
            }
            //展示票档信息
            if (binding.llMore.visibility == View.GONE) {
                binding.llMore.visibility = View.VISIBLE
                binding.ivPriceArrow.setImageResource(R.mipmap.ic_arrow_down)
            } else {
                //请求接口
                getTicketPayInfo(currentTicket!!.id)
            }
        }
    }

    /**
     * Arrow icon shows down while the panel is open and top while closed, matching ivClose and
     * tvSure; without a ticket nothing toggles.
     */
    private fun showOrHidePriceMore() {
        if (currentTicket != null) {
            if (binding.llMore.visibility == View.VISIBLE) {
                binding.llMore.visibility = View.GONE
                binding.ivPriceArrow.setImageResource(R.mipmap.ic_arrow_top)
            } else {
                binding.llMore.visibility = View.VISIBLE
                binding.ivPriceArrow.setImageResource(R.mipmap.ic_arrow_down)
            }
        }
    }

    override fun initData() {
        // The response list is copied into mList, so setting check on data[0] marks the same
        // object as mList[0] in the date dialog.
        startNetwork(App.mEngine.getTicketList(aid), object : RxNetCallBack<BaseRespBean<List<TicketInfo>>>() {
            override fun onSuccess(baseResp: BaseRespBean<List<TicketInfo>>) {
                mList.clear()
                mList.addAll(baseResp.data)
                if (mList.isNotEmpty()) {

                    mListItem.clear()
                    mListItem.addAll(baseResp.data[0].ticket)
                    baseResp.data[0].check =1
                    binding.tvTime.text = mList[0].activity_date_txt

                    binding.tvDes.text = mList[0].explain
                    binding.tvDes.visibility = if (mList[0].explain?.isNullOrEmpty() == false) View.VISIBLE else View.GONE

                    //重新初始化价格信息
                    if (baseResp.data[0].ticket.isNotEmpty()) {
                        currentTicket = baseResp.data[0].ticket[0]
                        currentTicket?.check = 1
                        initPriceInfo(currentTicket)
                    } else {
                        initPriceInfo(null)
                    }
                    adapter?.notifyDataSetChanged()

                }
            }

            override fun onFailure(msg: String) {
                // Connectivity is checked on failure so an offline device gets a fixed message
                // instead of the server's.
                if (!NetworkUtils.isNetworkAvailable(this@CheckTicketActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onComplete() {}
        })
    }

     /**
      * Also called with null when a date has no tickets, which resets every price field to a
      * placeholder and empties the banner.
      */
     fun initPriceInfo(ticket: TicketInfo.Ticket?) {
        if (ticket != null) {
            binding.llPrice.visibility = View.VISIBLE
            // The price is converted with toInt() before multiplying: price 80 with num 2 shows ¥
            // 160.
            binding.tvPrice.text = "¥ ${ticket.price.toInt() * num}"
            if (ticket.is_sale == 1) {
                // The original price is rebuilt from sale as tenths: price 80, sale 8, num 2 gives
                // 80 / 8 * 10 * 2 = ¥ 200.
                binding.tvPriceOld.text = "¥ ${(ticket.price.toInt() / ticket.sale * 10 * num).toInt()}"
                binding.tvPriceOld.visibility = View.VISIBLE
            } else {
                binding.tvPriceOld.visibility = View.GONE
            }

            //显示票档信息
            binding.tvInfo.text = "${ticket.name} ¥ ${ticket.price}"
            binding.tvSaleInfo.text = "${(ticket.price.toInt() * num)-((ticket.price.toInt() / ticket.sale * 10 * num ))}"
            binding.tvSale.text = ticket.sale_txt
            if (ticket.is_sale == 1) {
                binding.tvSaleInfo.text = "¥ ${(ticket.price.toInt() * num)-((ticket.price.toInt() / ticket.sale * 10 * num ))}"
                binding.tvSale.text = ticket.sale_txt
                binding.tvSale.visibility = View.VISIBLE
            } else {
                binding.tvSale.visibility = View.GONE
                binding.tvSaleInfo.text = "¥ 0"
            }

            //显示轮播图
            initBanner(binding.banner, ticket.image,ticket.speed?:5)

        } else {
            // No ticket: sale line and old price hidden, dashes for price and name, banner
            // cleared.
            binding.tvSale.visibility = View.GONE
            binding.tvPriceOld.visibility = View.GONE
            binding.tvSaleInfo.text = "¥ 0"
            binding.tvPrice.text = "-"
            binding.tvPriceOld.text = "¥ 0"
            binding.tvInfo.text = "-"
            //显示轮播图
            initBanner(binding.banner, arrayListOf(),5)
        }
    }

    private fun getTicketPayInfo(tid:Int){
        // num and the ticket's did are taken when the request is sent, so a date or quantity
        // chosen while it runs does not mix into this order.
        val did = currentTicket!!.did
        val count = num
        startNetwork(App.mEngine.getTicketPayInfo(tid),object :RxNetCallBack<BaseRespBean<TicketPayInfo>>(){
            override fun onSuccess(baseResp: BaseRespBean<TicketPayInfo>) {
                // The confirm screen receives the pay info plus the quantity, date id and activity
                // id captured above.
                startActivity(Intent(this@CheckTicketActivity, ConfrimPayActivity::class.java)
                        .apply {
                            putExtra("info",baseResp.data)
                            putExtra("num",count)
                            putExtra("did",did)
                            putExtra("aid",aid)

                        })
            }

            override fun onFailure(msg: String) {
                if (!NetworkUtils.isNetworkAvailable(this@CheckTicketActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onComplete() {

            }

        })
    }

    private fun initBanner(bannerView: BGABanner,data:List<String>?,speed: Int){
        // Null or empty image lists clear the banner and return before the play interval or
        // visibility are touched.
        if (data.isNullOrEmpty()){
            bannerView.setData(arrayListOf())
            return
        }
        val views = arrayListOf<View>()
        bannerView.visibility = View.VISIBLE
        // Seconds to milliseconds: a speed of 5 gives 5000.
        bannerView.setAutoPlayInterval(speed*1000)
        for(i in data.indices){
            // One page per image, sized to fill the banner.
            val view = LayoutInflater.from(this).inflate(R.layout.item_site_banner, bannerView, false)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            GlideUtil.loadImage(view.findViewById<ImageView>(R.id.iv_site), data[i])
            // The preview gets the whole image list and the tapped index i, so it opens on the
            // image that was tapped.
            view.setOnClickListener {
                startActivity(Intent(this@CheckTicketActivity, PreviewAct::class.java).apply {
                    val list = arrayListOf<PreviewData>()
                    for (s in data) {
                        // relative paths get the image host prefix
                        val imageUrl = if (s.startsWith("http")) s else ApiAddress.imageUrl + s
                        list.add(PreviewData("image", imageUrl,"",0L))
                    }
                    putExtra("info", list)
                    putExtra("position", i)
                })
            }

            views.add(view)
        }

        // Pages are handed over only after all of them are built.
        bannerView.setData(views)
    }
}
