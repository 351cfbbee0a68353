package com.quarorix.xpzjz.ui.adapter.entity

/**
 * 收货地址, kept as JSON under "user_address".
 */
class AddressEntity(var name: String? = null, var phone: String? = null, var region: String? = null,
                    var detail: String? = null)
