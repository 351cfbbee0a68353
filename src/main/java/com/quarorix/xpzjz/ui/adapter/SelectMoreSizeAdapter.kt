/*
 * Shows each GoodsBean as a row with its name, its punch size and a checked or unchecked icon
 * taken from isSelect, and lets the user tick at most one row at a time. The adapter is its own
 * item-click handler. A tap flips the bean's isSelect, redraws that row, updates the list of
 * chosen ids and reports the bean to an optional OnItemSelectListener.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.GoodsBean
import com.quarorix.xpzjz.utils.ToastyUtil

class SelectMoreSizeAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_select_more_size),
    OnItemClickListener {

    /**
     * Must be assigned before the first row tap, because the refusal toast uses it.
     */
    lateinit var mContext: Context

    //装载已选中的goods的id列表
    private val maxSizeNums: MutableList<Int> = ArrayList()

    interface OnItemSelectListener{

        fun selectBlock(goodsBean: GoodsBean?)

    }

    private var onItemSelectListener: OnItemSelectListener? = null


    fun setOnItemSelectListener(selectListener : OnItemSelectListener){

        onItemSelectListener = selectListener
    }


    init {
        setOnItemClickListener(this)
    }


    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.goods_name, item.goodsName)
            .setText(R.id.goods_size, item.punchSize)
            .setImageResource(
                R.id.ivState,
                if (item.isSelect) R.drawable.ic_logistice_check_on else R.drawable.ic_logistice_check_off
            )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val goodsBean = data[position]
        // Selecting is refused while any id is held, so the list never holds more than one id. For
        // example, tap A gives [A], tap B shows the toast, tap A again gives [], and then B can be
        // chosen.
        if (!goodsBean.isSelect && maxSizeNums.size > 0) {
            ToastyUtil.normalToast(mContext, "每次只能选一个尺寸")
            return
        }
        goodsBean.isSelect = !goodsBean.isSelect
        notifyItemChanged(position)

        if (goodsBean.isSelect) {
            // 添加
            if (!maxSizeNums.contains(goodsBean.id)){
                maxSizeNums.add(goodsBean.id)
            }
        } else {
            // 删除
            if (maxSizeNums.contains(goodsBean.id)) {
                maxSizeNums.remove(goodsBean.id)
            }
        }

        // Called on both select and deselect, and the bean already carries its new isSelect value.
        onItemSelectListener?.selectBlock(goodsBean)

    }
}
