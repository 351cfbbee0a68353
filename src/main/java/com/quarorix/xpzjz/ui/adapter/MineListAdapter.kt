/*
 * Binds MineCell items to R.layout.mine_list_cell. MineCell carries no fields and convert sets
 * nothing, so each cell appears exactly as inflated.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.MineCell

/**
 * 我的页面宫格列表
 */
class MineListAdapter : BaseQuickAdapter<MineCell, BaseViewHolder>(R.layout.mine_list_cell) {

    lateinit var mContext: Context

    override fun convert(holder: BaseViewHolder, item: MineCell) {
    }
}
