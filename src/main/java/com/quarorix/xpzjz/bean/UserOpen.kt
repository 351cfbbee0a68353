package com.quarorix.xpzjz.bean

class UserOpen(var code: Int = 0, var data: Data = Data()) {

    /**
     * status comes as a string: "1" turns the ads on.
     */
    class Data(var status: String? = null)
}
