package com.quarorix.xpzjz.bean

import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity

class PreOrderBean(var status: Int = 0, var result: String? = null, var data: Order? = null) {

    class Order(var order_sn: String? = null, var pay_money: String? = null, var send_type: Int = 0,
                var goods_info: List<Goods> = ArrayList()) {

        /**
         * A goods row of the order list; mstId and orderId are filled in by the app, not the server.
         */
        class Goods : OrderBaseEntity() {
            var goods_id: String? = null
            var goods_name: String? = null
            var goods_num = 0
            var money = ""
            var other_num: String? = null
            var punch_size: String? = null
            var ld_pixel_size = ""
            var hd_pixel_size: String? = null
            var previ_prturl = ""
            var color = ""
            var mstId: String? = null
            var orderId: String? = null

            init {
                // Gson builds the rows through this constructor, so they are listed as goods rows.
                mItemType = GOODS_ITEM
            }
        }
    }
}
