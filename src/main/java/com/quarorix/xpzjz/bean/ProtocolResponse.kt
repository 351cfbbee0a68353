/*
 * Reply with code, msg and data holding privacyProUrl and userProUrl.
 */
package com.quarorix.xpzjz.bean

class ProtocolResponse(var code: Int = 0, var msg: String? = null, var data: Data = Data()) {

    class Data(var privacyProUrl: String? = null, var userProUrl: String? = null)
}
