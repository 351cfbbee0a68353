/*
 * Login reply. data and appUserInfo default to empty objects and hold accessToken and the user's
 * id, nickname and mobile.
 */
package com.quarorix.xpzjz.bean

class LoginResponse(var code: Int = 0, var msg: String? = null, var data: Data = Data()) {

    class Data(var status: Int = 0, var accessToken: String? = null,
               var appUserInfo: AppUserInfo = AppUserInfo())

    class AppUserInfo(var id: String? = null, var nickname: String? = null, var mobile: String? = null)
}
