/*
 * Reply holder with only an int code and a nullable msg.
 */
package com.quarorix.xpzjz.bean

class ValidationResponse(var code: Int = 0, var msg: String? = null)
