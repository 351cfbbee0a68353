/*
 * Renders each order as a card showing its creation time, a fixed paid label and its total, with a
 * nested horizontal list inside. Two buttons on the card report child clicks, and the button label
 * decides the action. A "下载图片" label downloads the order's image after a storage permission check.
 * mContext must be set before binding, because each nested adapter copies it. It must also be a
 * FragmentActivity, because the permission request casts it to one.
 */
package com.quarorix.xpzjz.ui.adapter

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.http.response.GoodOrders
import com.quarorix.xpzjz.utils.AppUtils
import com.quarorix.xpzjz.utils.DonwloadSaveImg

import java.util.ArrayList

class OrderAdapter: BaseQuickAdapter<GoodOrders.DataBean, BaseViewHolder>(R.layout.order_list_view),OnItemChildClickListener,LoadMoreModule{

    init {
        // Only these two views report child clicks, and both go to onButtonClick.
        addChildClickViewIds(R.id.order_leftBtn,R.id.order_rightBtn)
        setOnItemChildClickListener(this)
    }

    lateinit var mContext:Context
    override fun convert(holder: BaseViewHolder, item: GoodOrders.DataBean) {
        holder.setText(R.id.order_time,item.getCreateTime())
        holder.setText(R.id.pay_status,"已付款")
        holder.setText(R.id.order_total,"¥ " + item.getMoney())

        // A new inner adapter is built on every bind. It holds a one-element list containing this
        // same order, so the nested row shows that order's goods name, size, price and image.
        val orderItemAdapter = OrderItemAdapter()
        orderItemAdapter.mContext = mContext

        holder.itemView.findViewById<RecyclerView>(R.id.order_view).layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        holder.itemView.findViewById<RecyclerView>(R.id.order_view).adapter = orderItemAdapter

        var orderList = ArrayList<GoodOrders.DataBean>()
        orderList.add(item)
        orderItemAdapter.setNewInstance(orderList)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var orderItem = data[position]
        onButtonClick((view as TextView),orderItem)
    }

    fun onButtonClick(button: TextView,bean:GoodOrders.DataBean){
        // The action depends on the button's current text, so any other label does nothing.
        if(button.text == "下载图片"){
            AppUtils.requestPermission(mContext as FragmentActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE){ isAllow ->
                if (isAllow){
                    // The download runs only when the permission callback reports that permission
                    // was granted.
                    DonwloadSaveImg.donwloadImg(mContext,bean.getMeyanurl(),bean)
                }
            }
        }
    }
    interface CancelOrderInterface{
        fun cancelBlock(orderBean:GoodOrders.DataBean)
    }
    lateinit var cancelOrderInterface: CancelOrderInterface
}
