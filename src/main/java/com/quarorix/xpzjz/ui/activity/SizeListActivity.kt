/*
 * Loads all sizes with the getSizeAll request and puts the result in a SizeListAdapter. Like the
 * other list screen, it stays subscribed to the MyObservable singleton from initView until
 * onDestroy, so a "finish" message posted anywhere closes it.
 */
package com.quarorix.xpzjz.ui.activity

import com.quarorix.xpzjz.app.Constant
import com.quarorix.xpzjz.base.BaseActivity
import com.quarorix.xpzjz.databinding.ActivitySizeListBinding
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.adapter.SizeListAdapter
import com.quarorix.xpzjz.ui.view.LoadingWindow
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.MyObservable
import com.quarorix.xpzjz.utils.RxAndroidHelp
import com.quarorix.xpzjz.utils.ToastyUtil
import java.util.HashMap
import java.util.Observable
import java.util.Observer

class SizeListActivity : BaseActivity(), Observer {
    lateinit var binding: ActivitySizeListBinding
    lateinit var sizeListAdapter: SizeListAdapter
    override fun initView() {
        binding = ActivitySizeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sizeListAdapter = SizeListAdapter()
        // The context is assigned as a property after construction and before the adapter is
        // attached to the list.
        sizeListAdapter.mContext = mContext
        binding.listView.adapter = sizeListAdapter
        MyObservable.getInstance().addObserver(this)
    }

    /**
     * Requires initView to have run, since sizeListAdapter is lateinit. Errors are shown through
     * ToastyUtil on the application context rather than this activity: the server message for a
     * non-200 code, or a fixed text when the stream fails.
     */
    override fun initData() {
        val reqForMap: MutableMap<String, String> = HashMap()
        reqForMap["appId"] = Constant.APP_ID.toString()
        val token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().getSizeAll(reqForMap, token).compose(
            RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager)
        ).subscribe({ data ->
            if (data.code == 200) {
                sizeListAdapter.setNewInstance(data.data)
            } else {
                ToastyUtil.normalToast(AppGlobals.getApplication(), data.msg)
            }
        }, { ToastyUtil.normalToast(AppGlobals.getApplication(), "请求出错了") })
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyObservable.getInstance().deleteObserver(this)
    }

    /**
     * Only the exact string "finish" closes the screen, and any other posted value is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg == "finish") {
            finish()
        }
    }
}
