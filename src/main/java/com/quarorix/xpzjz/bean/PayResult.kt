/*
 * Holds a payment result's resultStatus string, which is null until set.
 */
package com.quarorix.xpzjz.bean

class PayResult(var resultStatus: String? = null)
