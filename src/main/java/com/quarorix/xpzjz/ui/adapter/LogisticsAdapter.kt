/*
 * Lists shipping options, each with a checked or unchecked icon taken from the entity's own select
 * flag. It tracks the selected index in selectPosition and reports a change of selection to the
 * owner through SelectSendTypeListenter.
 */
package com.quarorix.xpzjz.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.ui.adapter.entity.LogisticsEntity

/**
 * 邮快递
 */
class LogisticsAdapter : BaseQuickAdapter<LogisticsEntity, BaseViewHolder>(R.layout.item_logistics),
    OnItemClickListener {
    /**
     * 当前选中的寄送方式位置
     */
    var selectPosition = 0

    /**
     * Must be assigned before the first tap, because onItemClick reads it.
     */
    lateinit var selectSendTypeListenter: SelectSendTypeListenter

    init {
        setOnItemClickListener(this)
    }

    /**
     * sendType is one-based, so sendType 1 selects index 0. Only the index changes here; the
     * redraw still shows each entity's existing select flag.
     */
    fun setDefaultSendType(sendType: Int) {
        selectPosition = sendType - 1
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LogisticsEntity) {
        holder.setText(R.id.tvTitle, item.getTitle())
        holder.setImageResource(
            R.id.ivState,
            if (item.isSelect()) R.drawable.ic_logistice_check_on else R.drawable.ic_logistice_check_off
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears the old row's flag, sets the tapped row's flag and redraws both. Tapping the row
        // that is already selected sends no callback, because the two positions match.
        data[selectPosition].setSelect(false)
        notifyItemChanged(selectPosition)
        data[position].setSelect(true)
        notifyItemChanged(position)
        if (selectSendTypeListenter != null && selectPosition != position) {
            selectPosition = position
            selectSendTypeListenter.selectSendType(selectPosition)
        }
    }

    interface SelectSendTypeListenter {
        fun selectSendType(sendType: Int)
    }
}
