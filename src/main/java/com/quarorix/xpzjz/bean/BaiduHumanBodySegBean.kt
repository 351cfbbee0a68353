/*
 * Reply holder: an int code plus optional data with person_num and foreground.
 */
package com.quarorix.xpzjz.bean

class BaiduHumanBodySegBean(var code: Int = 0, var data: DataBean? = null) {

    class DataBean(var person_num: Int = 0, var foreground: String? = null)
}
