/*
 * Row for an edit option: icon id, title, tag and a selection flag.
 */
package com.quarorix.xpzjz.bean

class EditBean(var iconId: Int = 0, var title: String? = null, var tag: String? = null,
               var isSelect: Boolean = false)
