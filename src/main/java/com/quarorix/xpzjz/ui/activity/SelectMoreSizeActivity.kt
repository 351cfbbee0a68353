/*
 * Lets the user pick several sizes from the full size list and returns their ids to the calling
 * activity. initData fetches the list with the app id and a bearer token, and RxAndroidHelp.turn
 * shows the LoadingWindow while the request runs. The adapter reports each toggle through
 * selectBlock, which keeps goodsBeanArray in step with the selected items. Confirming returns the
 * ids joined by commas under "GoodsIds" with RESULT_OK.
 */
package com.quarorix.xpzjz.ui.activity

import android.content.Intent
import com.quarorix.xpzjz.app.Constant
import com.quarorix.xpzjz.base.BaseActivity
import com.quarorix.xpzjz.bean.GoodsBean
import com.quarorix.xpzjz.databinding.ActivitySelectMoreSizeBinding
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.adapter.SelectMoreSizeAdapter
import com.quarorix.xpzjz.ui.view.LoadingWindow
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.RxAndroidHelp

class SelectMoreSizeActivity : BaseActivity() {

    lateinit var binding: ActivitySelectMoreSizeBinding
    lateinit var adapter: SelectMoreSizeAdapter
    lateinit var order_sn: String
    var goodsBeanArray: MutableList<GoodsBean> = mutableListOf()
    override fun initView() {
        binding = ActivitySelectMoreSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = SelectMoreSizeAdapter()
        adapter.mContext = mContext
        adapter.setOnItemSelectListener(object : SelectMoreSizeAdapter.OnItemSelectListener {
            override fun selectBlock(goodsBean: GoodsBean?) {
                // An item is added only when it is selected and not yet held, and removed only
                // when it is deselected and still held, so the list never has duplicates. contains
                // and remove compare by GoodsBean equality.
                if (goodsBean!!.isSelect && !goodsBeanArray.contains(goodsBean)) {
                    goodsBeanArray.add(goodsBean)
                } else {
                    if (!goodsBean.isSelect && goodsBeanArray.contains(goodsBean)) {
                        goodsBeanArray.remove(goodsBean)
                    }
                }
            }


        })
        binding.listView.adapter = adapter
        binding.listView.setOnClickListener{

        }
    }

    override fun initData() {
        // The !! throws if the caller leaves out the "order_sn" extra.
        order_sn = intent.getStringExtra("order_sn")!!
        RetrofitApi.init().getSizeAll(hashMapOf("appId" to Constant.APP_ID.toString()), "Bearer " + AppGlobals.getUserToken())
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({ data -> adapter.setNewInstance(data.data) }, { e -> e.toString() })
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.sureBtn.setOnClickListener {
            val goodsIdList = ArrayList<Int>()
            val buffer = StringBuffer()

            // The ids keep the order the items were selected in. Selecting ids 3 and then 7 builds
            // "3,7,".
            goodsBeanArray.forEach {
                goodsIdList.add(it.id)
                buffer.append(it.id).append(",")

            }
            // 去掉末尾的逗号
            if (buffer.isNotEmpty()) {
                // For "3,7," this leaves "3,7". With nothing selected the buffer stays empty, and
                // "GoodsIds" is an empty string.
                buffer.deleteCharAt(buffer.length - 1)
            }
            val intent = Intent()
            intent.putExtra("GoodsIds", buffer.toString())
            setResult(RESULT_OK, intent)
            finish()
        }

    }


}
