/*
 * Reply holder with an int status and a nullable result string.
 */
package com.quarorix.xpzjz.bean

class BaseBean(var status: Int = 0, var result: String? = null)
