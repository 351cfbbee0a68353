/*
 * Serializable holder of a backColor string and a meiyanBase64 string.
 */
package com.quarorix.xpzjz.bean

import java.io.Serializable

class MyEntity(var backColor: String? = null, var meiyanBase64: String? = null) : Serializable
