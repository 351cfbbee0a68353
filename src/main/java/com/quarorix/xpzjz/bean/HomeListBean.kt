/*
 * Reply holder whose data is a nullable list of CategoryBean groups.
 */
package com.quarorix.xpzjz.bean

class HomeListBean(var code: Int = 0, var msg: String? = null, var data: List<CategoryBean>? = null)
