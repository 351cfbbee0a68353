/*
 * Reply holder: code, msg and a nullable list of clickUrl entries.
 */
package com.quarorix.xpzjz.bean

class BannerBean(var code: Int = 0, var msg: String? = null, var data: List<DataBean>? = null) {

    class DataBean(var clickUrl: String? = null)
}
