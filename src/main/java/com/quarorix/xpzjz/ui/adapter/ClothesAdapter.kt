/*
 * Binds each ClothesEntity to R.layout.item_clothes: icon is a drawable resource id set on
 * ivClothes, and name becomes the text of tvName.
 */
package com.quarorix.xpzjz.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.ui.adapter.entity.ClothesEntity

/**
 * 装束列表：图标和名称
 */
class ClothesAdapter : BaseQuickAdapter<ClothesEntity, BaseViewHolder>(R.layout.item_clothes) {
    override fun convert(holder: BaseViewHolder, item: ClothesEntity) {
        holder.setImageResource(R.id.ivClothes, item.icon)
            .setText(R.id.tvName, item.name)
    }
}
