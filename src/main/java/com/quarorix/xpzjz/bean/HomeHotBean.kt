/*
 * Reply holder whose data is a mutable, nullable list of GoodsBean.
 */
package com.quarorix.xpzjz.bean

class HomeHotBean(var code: Int = 0, var msg: String? = null, var data: MutableList<GoodsBean>? = null)
