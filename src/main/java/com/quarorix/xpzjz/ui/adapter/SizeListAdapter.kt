/*
 * Lists GoodsBean rows showing only the name and punch size. The adapter handles its own item
 * clicks, and a tap opens SelectMediaActivity with the tapped bean attached as an extra.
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

class SizeListAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_size_list_cell),OnItemClickListener{


    /**
     * Used both to build the Intent and to start the activity, so it must be set before any row is
     * tapped.
     */
    lateinit var mContext: Context

    init {

        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {

        holder.setText(R.id.goods_name, item.goodsName)
            .setText(R.id.goods_size, item.punchSize)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val intent = Intent(mContext, SelectMediaActivity::class.java)
        // The receiver reads it under the "GoodsBean" key.
        intent.putExtra("GoodsBean", data[position])
        mContext.startActivity(intent)

    }
}
