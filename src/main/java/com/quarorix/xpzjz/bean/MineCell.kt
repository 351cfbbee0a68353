/*
 * An empty class with no fields, used as MineListAdapter's item type.
 */
package com.quarorix.xpzjz.bean

class MineCell
