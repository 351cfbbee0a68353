/*
 * Shows each GoodsBean row's name and punch size, and acts as its own item click listener,
 * registered in init. A click puts the tapped row under the "GoodsBean" extra that
 * SelectMediaActivity reads. mContext is lateinit and must be set before the first click, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.GoodsBean
import com.quarorix.xpzjz.ui.activity.SelectMediaActivity

/**
 * 首页尺寸列表：名称和尺寸，点击打开SelectMediaActivity
 */
class HomeSizeListAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.home_size_list_cell), OnItemClickListener {

    lateinit var mContext: Context

    init {
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.home_size_title, item.goodsName)
            .setText(R.id.home_size_value, item.punchSize)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(mContext, SelectMediaActivity::class.java)
        intent.putExtra("GoodsBean", data[position])
        mContext.startActivity(intent)
    }
}
