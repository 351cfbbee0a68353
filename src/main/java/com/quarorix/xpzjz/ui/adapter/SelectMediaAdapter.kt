/*
 * Fills one photo-spec cell per GoodsBean with its punch size, its high- and low-resolution pixel
 * sizes and its file size. No click handling is attached.
 */
package com.quarorix.xpzjz.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.GoodsBean

class SelectMediaAdapter() :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_select_mdedia_photo_spec) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.punch_size, item.getPunchSize())
        holder.setText(R.id.hd_pixel_size, item.getHdPixelSize())
        holder.setText(R.id.ld_pixel_size, item.getLdPixelSize())
        holder.setText(R.id.file_size, item.getFileSize())
    }
}
