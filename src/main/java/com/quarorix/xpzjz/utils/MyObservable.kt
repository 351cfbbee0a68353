package com.quarorix.xpzjz.utils

import java.util.Observable

/**
 * Posts a message ("TOKEN", "finish") to every observer that registered.
 */
object MyObservable : Observable() {

    @JvmStatic
    fun getInstance(): MyObservable = this

    fun postMessage(msg: String) {
        setChanged()
        notifyObservers(msg)
    }
}
