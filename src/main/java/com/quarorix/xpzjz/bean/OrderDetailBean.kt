/*
 * An empty class with no fields or methods.
 */
package com.quarorix.xpzjz.bean

class OrderDetailBean
