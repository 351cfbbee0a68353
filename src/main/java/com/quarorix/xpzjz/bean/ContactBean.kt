/*
 * Reply holder whose data defaults to an empty Data with mail and workTime.
 */
package com.quarorix.xpzjz.bean

class ContactBean(var code: Int = 0, var msg: String? = null, var data: Data = Data()) {

    class Data(var mail: String? = null, var workTime: String? = null)
}
