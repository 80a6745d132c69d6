/*
 * Searches activities by keyword, type, date range and price order, showing paged results in a
 * pull-to-refresh list. Each filter handler in initView only updates its own field and calls
 * autoRefresh, whose refresh listener resets the page and calls getData, so every request reads
 * all the current filter fields together. initData loads the type chips first, and their arrival
 * starts the first search.
 */
package com.solrolix.ticket.ui.activity.main

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solrolix.lib.base.BaseActivity
import com.solrolix.lib.base.OnItemClickListenner
import com.solrolix.lib.net.RxNetCallBack
import com.solrolix.lib.network.BaseRespBean
import com.solrolix.lib.utils.ToastUtil
import com.solrolix.lib.view.date.DatePickerDialog
import com.solrolix.ticket.App
import com.solrolix.ticket.R
import com.solrolix.ticket.databinding.ActivitySearchBinding
import com.solrolix.ticket.ui.activity.main.adapter.HomeAdapter
import com.solrolix.ticket.ui.activity.main.adapter.TypeAdapter
import com.solrolix.ticket.ui.bean.resp.CommonListModel
import com.solrolix.ticket.ui.bean.resp.HomeData
import com.solrolix.ticket.ui.bean.resp.TypeModel
import com.solrolix.ticket.utils.NetworkUtils

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    private lateinit var typeAdapter: TypeAdapter
    private lateinit var adapter: HomeAdapter.ItemAdapterV
    private var data: CommonListModel<HomeData.Category.Activity>? = null
    /**
     * getData clears and appends to this list in place rather than reassigning it, then notifies
     * the adapter that was built with it.
     */
    private var mList: ArrayList<HomeData.Category.Activity> = ArrayList()//列表数据
    var startTime: String = ""
    var endTime: String = ""
    /**
     * Null or empty means unsorted; otherwise it holds "asc" or "desc", which is passed as-is to
     * the search request.
     */
    private var price_order: String? = ""
    private var keyword = ""


    /**
     * Type filter, where 0 means the ALL chip; it starts from the "cid" extra, which also defaults
     * to 0.
     */
    private var cid: Int? = null

    //类型数据
    private var types = ArrayList<TypeModel>()


    override fun initView() {
        cid = intent.getIntExtra("cid", 0)
        adapter = HomeAdapter.ItemAdapterV(this, mList)
        initRecyclerView(
            binding.includeContent.rvContent,
            adapter
        )
        // Refresh restarts at page 1 and load-more asks for the next page; getData checks mPage to
        // decide whether to clear or append.
        binding.includeContent.refresh.setOnRefreshListener { mPage = 1;getData() }
        binding.includeContent.refresh.setOnLoadMoreListener { mPage += 1;getData() }
        binding.includeContent.emptyLayout.showContent()

        types.clear()
        // The ALL chip with id 0 stays at index 0, and getType appends the server types after it.
        types.add(TypeModel(0, "ALL", true))
        val listenner = object : OnItemClickListenner {
            override fun onItemCilck(postion: Int) {
                // Reads the flag after the adapter has handled the click: a selected chip filters
                // by its id, otherwise cid falls back to 0 (ALL).
                if (types[postion].selected == true) {
                    cid = types[postion].id
                } else {
                    cid = 0
                }
                binding.includeContent.refresh.autoRefresh()
            }
        }
        typeAdapter = TypeAdapter(this, types, listenner)
        initRecyclerView(binding.rvType, typeAdapter, true)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Kept in step with every edit so that any search, whatever triggers it, uses the
                // latest text.
                keyword = s.toString()
            }
        })
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Accepts the IME send or done actions, or a hardware Enter key-down; returning
                // true consumes the event so the default editor action does not also run.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE||
                    event != null &&
                    KeyEvent.KEYCODE_ENTER == event.keyCode &&
                    KeyEvent.ACTION_DOWN == event.action
                ) {
                    binding.includeContent.refresh.autoRefresh()
                    hideSoftKeyboard(this@SearchActivity)
                    return true
                }
                return false
            }
        })
        binding.llTimer.setOnClickListener {
            DatePickerDialog(this, object : DatePickerDialog.OnDateSelectCallBack {
                override fun onSelect(startTime: String, endTime: String) {
                    this@SearchActivity.startTime = startTime
                    this@SearchActivity.endTime = endTime
                    binding.tvDate.text = "$startTime - $endTime"
                    binding.ivDelDate.visibility = View.VISIBLE
                    binding.includeContent.refresh.autoRefresh()
                }
            }).show()
        }
        // Clearing sends both dates as empty strings, and the delete icon is shown only while a
        // range is set.
        binding.ivDelDate.setOnClickListener {
            startTime = ""
            endTime = ""
            binding.ivDelDate.visibility = View.GONE
            binding.tvDate.text = "日期"
            binding.includeContent.refresh.autoRefresh()
        }


        //排序
        binding.llSort.setOnClickListener {
            // Cycles unsorted → asc → desc → asc; only the clear icon below returns it to
            // unsorted.
            if (price_order.isNullOrEmpty()) {
                price_order = "asc"
                binding.tvSort.text = "从低到高"
            } else if (price_order == "asc") {
                price_order = "desc"
                binding.tvSort.text = "从高到低"
            } else {
                price_order = "asc"
                binding.tvSort.text = "从低到高"
            }
            binding.ivDelSort.visibility = View.VISIBLE
            binding.includeContent.refresh.autoRefresh()
        }
        binding.ivDelSort.setOnClickListener {
            price_order = null
            binding.ivDelSort.visibility = View.GONE
            binding.tvSort.text = "价格高低"
            binding.includeContent.refresh.autoRefresh()
        }

    }

    override fun initData() {
        //类型
        getType()
    }

    private fun getType() {
        startNetwork(App.mEngine.getTypeList(), object : RxNetCallBack<BaseRespBean<List<TypeModel>>>() {
            override fun onSuccess(t: BaseRespBean<List<TypeModel>>?) {
                types.addAll(t!!.data)
                // Marks the chip that matches the cid from the intent; for example, cid 5
                // unselects ALL and selects the type whose id is 5, and if no id matches, no chip
                // is selected.
                if (cid == 0) {
                    types[0].selected = true
                } else {
                    types[0].selected = false
                    types.forEach { if (it.id == cid) it.selected = true }
                }
                typeAdapter?.notifyDataSetChanged()
                // The first search starts here, once the types have arrived and the chips reflect
                // cid.
                binding.includeContent.refresh.autoRefresh()
            }

            override fun onFailure(msg: String?) {
                ToastUtil.show(msg)
            }

            override fun onComplete() {
            }
        })
    }

    private fun getData() {
        showLoadingDialog()
        //price_order 价格 asc正序 desc降序
        startNetwork(App.mEngine.searchActivity(keyword,cid,startTime, endTime, price_order,mPage), object :
            RxNetCallBack<BaseRespBean<CommonListModel<HomeData.Category.Activity>>>() {
            override fun onSuccess(t: BaseRespBean<CommonListModel<HomeData.Category.Activity>>?) {
                data = t?.data
                // Page 1 replaces the results and later pages append to them; a null body or list
                // adds nothing.
                if (mPage == 1) mList.clear()
                data?.list?.let { mList.addAll(it) }

                if (mList.size > 0) binding.includeContent.emptyLayout.showContent() else binding.includeContent.emptyLayout. showEmpty()
                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                // Rolls the counter back so the next load-more retries the failed page; for
                // example, a failed page 3 leaves mPage at 2.
                if (mPage > 1) mPage -= 1
                if (!NetworkUtils.isNetworkAvailable(this@SearchActivity)) {
                    ToastUtil.show("网络不可用，请检查网络连接")
                    // Results already listed stay; the error page shows only when none are.
                    if (mList.isEmpty()) {
                        binding.includeContent.emptyLayout.setEmpty(R.layout. item_data_error)
                        binding.includeContent.emptyLayout.showEmpty()
                    }
                } else {
                    ToastUtil.show(msg)
                }
            }

            // Stops both indicators, since either gesture may have started this request.
            override fun onComplete() {
                dismissLoadingDialog()
                binding.includeContent.refresh.finishLoadMore()
                binding.includeContent.refresh.finishRefresh()
            }
        })
    }

}
