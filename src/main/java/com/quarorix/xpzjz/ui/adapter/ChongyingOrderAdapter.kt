/*
 * Lists print-order rows of two kinds, an add-size row and goods rows, each inflated from the
 * layout registered for its item type. Tapping the add-size row calls addMoreSizeListenter.
 * Tapping minus or plus in a goods row changes goods_num on the bean itself, patches the count and
 * version sections straight in the row's views without rebinding, and then passes the bean to
 * mChangeNumInterdace. Row backgrounds and which version sections show are chosen by adapter
 * position, not by item content.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.PreOrderBean
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity

class ChongyingOrderAdapter :
    BaseMultiItemQuickAdapter<OrderBaseEntity, BaseViewHolder>(null),
    OnItemChildClickListener, OnItemClickListener {

    lateinit var mContext: Context

    init {
        // Clicks on these two ids go to onItemChildClick; a click anywhere else on a row goes to
        // onItemClick.
        addChildClickViewIds(R.id.tvSub, R.id.tvAdd)
        setOnItemChildClickListener(this)
        setOnItemClickListener(this)

        // The item's OrderBaseEntity type picks the layout, and convert reads the same type back
        // through itemViewType.
        addItemType(OrderBaseEntity.ADDSIZE_ITEM, R.layout.item_order_addversion_cell)
        addItemType(OrderBaseEntity.GOODS_ITEM, R.layout.item_chongying_order)
    }

    // 切换数量
    interface ChangeNumListenter {
        fun clickChangeNum(entity: PreOrderBean.Order.Goods)
    }

    /**
     * Both listeners are lateinit, so each must be assigned before its first matching click;
     * reading an unassigned one throws instead of being skipped.
     */
    lateinit var mChangeNumInterdace: ChangeNumListenter
    lateinit var addMoreSizeListenter: AddMoreSizeListenter

    // 添加更多尺寸
    interface AddMoreSizeListenter {
        fun clickAddSizeItem()
    }

    override fun convert(holder: BaseViewHolder, item: OrderBaseEntity) {
        if (holder.itemViewType == OrderBaseEntity.GOODS_ITEM) {
            // The cast relies on every GOODS_ITEM entity being a PreOrderBean.Order.Goods; any
            // other class throws ClassCastException here.
            val tempBean = item as PreOrderBean.Order.Goods
            holder.setText(R.id.tvTitle,tempBean.goods_name.toString())
            holder.setText(R.id.tvCount,tempBean.goods_num.toString())
            holder.setText(R.id.first_version_price,tempBean.money.toString())
            holder.setText(R.id.add_version_price,tempBean.other_num.toString())
            holder.setText(R.id.tvSize,"冲印尺寸\n${tempBean.punch_size}\n\n\n分辨率\n${tempBean.ld_pixel_size}")
            Glide.with(context).load(tempBean.previ_prturl).into(holder.getView<ImageView>(R.id.ivPhoto))

            // This goods row shows first_version, and add_version only for more than one copy, as
            // onItemChildClick does. Every other goods row hides first_version and shows add_version.
            if (holder.bindingAdapterPosition == 2){
                holder.itemView.findViewById<View>(R.id.first_version).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.add_version).visibility = if (tempBean.goods_num > 1) View.VISIBLE else View.GONE
            } else {
                holder.itemView.findViewById<View>(R.id.first_version).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.add_version).visibility = View.VISIBLE
            }
        }
        // Runs for both row types: position 1 gets the top shape, position 2 the bottom shape, and
        // every other position, including 0, the center shape.
        when (holder.bindingAdapterPosition) {
            1 -> holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_top_order)
            2 -> holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_bottom_order)
            else -> holder.itemView.setBackgroundResource(R.drawable.shape_bg_chongyin_center_order)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val temBean = data[position]
        if (temBean.mItemType == OrderBaseEntity.ADDSIZE_ITEM) {
            if (addMoreSizeListenter != null) {
                addMoreSizeListenter.clickAddSizeItem()
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val temBean = data[position]
        if (temBean.mItemType == OrderBaseEntity.GOODS_ITEM) {
            val temBean = temBean as PreOrderBean.Order.Goods

            // tvCount is found under the clicked button's direct parent, so tvSub, tvAdd and
            // tvCount must share one LinearLayoutCompat.
            val tvCount = (view.parent as LinearLayoutCompat).findViewById<TextView>(R.id.tvCount)
            if (view.id == R.id.tvSub) {
                // Minus stops at zero (0 stays 0, 3 becomes 2); plus has no upper bound.
                temBean.goods_num = (temBean.goods_num - 1).coerceAtLeast(0)
            } else if (view.id == R.id.tvAdd) {
                temBean.goods_num++
            }
            tvCount.text = temBean.goods_num.toString()

            // The version sections lie outside the button's parent, so the search climbs to the
            // row's rootView first.
            val addMore = findParentView(view).findViewById<LinearLayoutCompat>(R.id.add_version)
            val firstVersion =
                findParentView(view).findViewById<LinearLayoutCompat>(R.id.first_version)
            // In the position 1 branch only add_version changes: goods_num 2 shows it, 1 or 0
            // hides it, and first_version is left as convert set it.
            if (position == 1){
                addMore.visibility = if (temBean.goods_num > 1) View.VISIBLE else View.GONE
            } else {
                firstVersion.visibility = View.GONE
                addMore.visibility = View.VISIBLE
            }

            if (mChangeNumInterdace != null) {
                // The listener receives the same bean that was just changed, so it sees the new
                // goods_num.
                mChangeNumInterdace.clickChangeNum(temBean)
            }
        }
    }

    /**
     * Climbs recursively until a parent has the rootView id; the starting view's own id is never
     * tested. With no such ancestor, the climb reaches a parent that is null or not a View, and
     * the cast throws.
     */
    fun findParentView(view: View) : View {
        view.parent?.let {
            val parentView = it as View
            if (parentView.id == R.id.rootView){
                return parentView
            }
        }
        return findParentView(view.parent as View)
    }
}
