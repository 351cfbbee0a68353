/*
 * Base entity for multi-type order lists. itemType simply returns mItemType, which callers or
 * subclasses set to one of the constants below.
 */
package com.quarorix.xpzjz.ui.adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 下单区域的实体基类
 *
 */
open class OrderBaseEntity : MultiItemEntity {

    var mItemType: Int = 0

    override val itemType: Int
        get() = mItemType

    companion object {
        const val ORDER_DETAIL_GOODS = 0
        const val ADDSIZE_ITEM = 1
        const val ADDRESS_ITEM = 1
        const val GOODS_ITEM = 2
        const val DIAN_ITEM = 3
    }


}
