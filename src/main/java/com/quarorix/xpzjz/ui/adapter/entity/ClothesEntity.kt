/*
 * Holds an item's id, display name and icon resource.
 */
package com.quarorix.xpzjz.ui.adapter.entity

data class ClothesEntity(var id: String, var name: String, var icon: Int)
