/*
 * Shows order-detail rows of a single item type and treats each OrderBaseEntity as a
 * GoodOrders.DataBean. For each row, the row's adapter position and the is_offline flag decide
 * which of two version markers is visible and which background shape is used.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.http.response.GoodOrders
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity

class OrderDetailAdapter : BaseMultiItemQuickAdapter<OrderBaseEntity ,BaseViewHolder>(null),OnItemChildClickListener{
    init {
        setOnItemChildClickListener(this)

        addItemType(OrderBaseEntity.ORDER_DETAIL_GOODS, R.layout.order_detail_goods_cell)
    }

    lateinit var mContext: Context
    /**
     * A value of 1 turns on the version markers in convert; any other value hides both.
     */
    var is_offline = 0

    override fun convert(holder: BaseViewHolder, item: OrderBaseEntity) {
        // Every item in the list must be a GoodOrders.DataBean, or this cast throws a
        // ClassCastException.
        var bean = item as GoodOrders.DataBean
        if (is_offline == 1){
            // With is_offline set to 1, position 2 shows first_version and every other position
            // shows add_version.
            if (holder.bindingAdapterPosition == 2) {
                holder.itemView.findViewById<View>(R.id.first_version).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.add_version).visibility = View.GONE
            }else{
                holder.itemView.findViewById<View>(R.id.first_version).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.add_version).visibility = View.VISIBLE
            }
        }else {
            holder.itemView.findViewById<View>(R.id.first_version).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.add_version).visibility = View.GONE
        }

        // Position 1 gets the bottom-shaped background and every other position gets the center
        // one. Both branches set a background, so a recycled view never keeps the previous row's
        // background.
        if (holder.bindingAdapterPosition == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_bottom_order)
        }else {
            holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_center_order)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
