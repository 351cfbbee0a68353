package com.quarorix.xpzjz.utils

object CheckUtils {

    /**
     * A mainland mobile number: 11 digits, 1 then 3-9.
     */
    @JvmStatic
    fun isPhoneNum(phone: String): Boolean = Regex("1[3-9]\\d{9}").matches(phone)
}
