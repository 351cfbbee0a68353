/*
 * User detail reply. Both data and its user are nullable, and the user holds mobile, nickname,
 * deviceId and avatar.
 */
package com.quarorix.xpzjz.bean

class UserDetailBean(var code: Int = 0, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(var user: UserBean? = null) {

        class UserBean(var mobile: String? = null, var nickname: String? = null,
                       var deviceId: String? = null, var avatar: String? = null)
    }
}
