/*
 * An empty class that declares no fields or methods.
 */
package com.quarorix.xpzjz.bean

class OrderBean
