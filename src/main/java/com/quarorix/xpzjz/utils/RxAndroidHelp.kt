package com.quarorix.xpzjz.utils

import androidx.fragment.app.FragmentManager
import com.quarorix.xpzjz.ui.view.LoadingWindow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxAndroidHelp {

    /**
     * Runs the request on io and delivers on the main thread, showing the loading window from
     * subscription until the request ends.
     */
    @JvmStatic
    fun <T : Any> turn(loadingWindow: LoadingWindow, fragmentManager: FragmentManager): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingWindow.show(fragmentManager, "") }
                .doFinally { loadingWindow.dismissAllowingStateLoss() }
        }
}
