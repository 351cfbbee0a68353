/*
 * Declares an empty class with nothing inside it.
 */
package com.quarorix.xpzjz.bean

class OrderListBean
