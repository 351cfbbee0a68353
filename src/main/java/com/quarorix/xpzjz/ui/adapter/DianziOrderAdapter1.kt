/*
 * Binds electronic-photo goods rows through item_dianzi_order1, the only layout registered here.
 * Each goods row shows its name, sizes and price, decodes its base64 preview, scales it to the
 * parsed ld pixel size for big_icon, and puts the BitmapUtis.createBitmap result for the item's
 * color into ivPhoto. Each goods bind also overwrites the shared money field. The DIAN_ITEM branch
 * would print that field, but no layout is registered for that type. The click handlers do
 * nothing.
 */
package com.quarorix.xpzjz.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.PreOrderBean
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity
import com.quarorix.xpzjz.utils.BitmapUtis
import com.quarorix.xpzjz.utils.OpenCvUtil

open class DianziOrderAdapter1 :
    BaseMultiItemQuickAdapter<OrderBaseEntity, BaseViewHolder>(null),
    OnItemChildClickListener, OnItemClickListener {

    init {
        setOnItemClickListener(this)
        setOnItemChildClickListener(this)

        // Only GOODS_ITEM is given a layout, so every row in the data is expected to be a goods
        // row.
        addItemType(OrderBaseEntity.GOODS_ITEM, R.layout.item_dianzi_order1)
    }

    /**
     * Holds the price of the most recently bound goods row, starting at "0.00".
     */
    var money = "0.00"

    override fun convert(holder: BaseViewHolder, item: OrderBaseEntity) {
        // Every item must be a PreOrderBean.Order.Goods; anything else throws ClassCastException
        // before the type is checked.
        val tempBean = item as PreOrderBean.Order.Goods
        when (holder.itemViewType) {
            OrderBaseEntity.GOODS_ITEM -> {
                money = tempBean.money
                holder.setText(R.id.goods_name,tempBean.goods_name.toString())
                holder.setText(R.id.punch_size,"冲印尺寸\n${tempBean.punch_size}")
                holder.setText(R.id.hd_pixel_size,"高清像素尺寸\n${tempBean.hd_pixel_size}")
                holder.setText(R.id.ld_pixel_size,"普清像素尺寸\n${tempBean.ld_pixel_size}")
                holder.setText(R.id.order_price,"¥$money")

                // "295x413d" parses to width 295 and height 413, because the last character of the
                // height part is dropped; a missing 'x' or non-digit text throws.
                val ld = tempBean.ld_pixel_size.split("x")
                val width = ld[0]
                val height = ld[1].substring(0, ld[1].length - 1)
                val smPhotoData = BitmapUtis.base64ToBitmap(tempBean.previ_prturl)
                val smallPhotoBitmap = OpenCvUtil.zoomBitmap(smPhotoData, width.toInt(), height.toInt())
                holder.setImageBitmap(R.id.big_icon,smallPhotoBitmap)
                // Built from the scaled bitmap rather than the raw decoded preview, so ivPhoto
                // matches the size shown in big_icon.
                val bitmap = BitmapUtis.createBitmap(smallPhotoBitmap, tempBean.color)
                holder.setImageBitmap(R.id.ivPhoto,bitmap)
            }
            OrderBaseEntity.DIAN_ITEM -> {
                holder.setText(R.id.order_price,"¥$money")
            }
        }
    }

    /**
     * Intentionally inert: the adapter registers itself as listener, but taps trigger nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
