/*
 * Draws a vertical tracking timeline in which each entry shows its status, time and content. The
 * row's position decides the icon, its size, the connector lines and the text color. The first row
 * is highlighted with the on icon, a larger dot and no line above it. The last row has no line
 * below it. Glide uses the library's context here, and mContext is not read.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.OrderSendBean

class OrderSendAdapter :
    BaseQuickAdapter<OrderSendBean.Data.DataBean, BaseViewHolder>(R.layout.item_order_send_cell) {

    lateinit var mContext: Context
    override fun convert(holder: BaseViewHolder, item: OrderSendBean.Data.DataBean) {
        val send_status = holder.itemView.findViewById<TextView>(R.id.send_status)
        val send_time = holder.itemView.findViewById<TextView>(R.id.send_time)
        val top_line = holder.itemView.findViewById<View>(R.id.top_line)
        val bottom_line = holder.itemView.findViewById<View>(R.id.bottom_line)
        val send_icon = holder.itemView.findViewById<ImageView>(R.id.send_icon)
        // The same layout params object is changed and reassigned in every branch. Each branch
        // must therefore set both width and height, or a recycled view would keep the previous
        // row's size.
        val layoutParams = send_icon.layoutParams

        send_status.text = item.getStatus()
        send_time.text = item.getFtime()
        holder.setText(R.id.send_content, item.getContext())
        // This check comes first, so with a single entry, position 0 is both first and last and
        // takes this branch: the line below stays visible and the line above is hidden.
        if (holder.getBindingAdapterPosition() == 0) {
            Glide.with(context).load(R.drawable.ic_order_send_on).into(send_icon)
            // These sizes are raw pixels, not dp, so the size on screen varies with screen
            // density.
            layoutParams.width = 60
            layoutParams.height = 60
            send_icon.layoutParams = layoutParams
            top_line.visibility = View.GONE
            bottom_line.visibility = View.VISIBLE
            send_status.setTextColor(Color.parseColor("#FF0000"))
            send_time.setTextColor(Color.parseColor("#FF0000"))
        } else if (holder.getBindingAdapterPosition() == data.size - 1) {
            Glide.with(context).load(R.drawable.ic_order_send_off).into(send_icon)
            top_line.visibility = View.VISIBLE
            bottom_line.visibility = View.GONE
            send_status.setTextColor(Color.parseColor("#131E58"))
            send_time.setTextColor(Color.parseColor("#131E58"))
            layoutParams.width = 10
            layoutParams.height = 10
            send_icon.layoutParams = layoutParams
        } else {
            Glide.with(context).load(R.drawable.ic_order_send_off).into(send_icon)
            top_line.visibility = View.VISIBLE
            bottom_line.visibility = View.VISIBLE
            send_status.setTextColor(Color.parseColor("#131E58"))
            send_time.setTextColor(Color.parseColor("#131E58"))
            layoutParams.width = 10
            layoutParams.height = 10
            send_icon.layoutParams = layoutParams
        }
    }
}
