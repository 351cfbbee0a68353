/*
 * Fetches the category list and shows it in a Size1ListAdapter, giving the adapter the position
 * from the launching intent so it can mark a default item once the data arrives. While the
 * activity is alive it is registered on the shared MyObservable singleton, and it closes itself
 * when a "finish" message is posted.
 */
package com.quarorix.xpzjz.ui.activity

import android.widget.Toast
import com.quarorix.xpzjz.app.Constant
import com.quarorix.xpzjz.base.BaseActivity
import com.quarorix.xpzjz.databinding.ActivitySize1ListBinding
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.adapter.Size1ListAdapter
import com.quarorix.xpzjz.ui.view.LoadingWindow
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.MyObservable
import com.quarorix.xpzjz.utils.RxAndroidHelp
import java.util.HashMap
import java.util.Observable
import java.util.Observer

class Size1ListActivity : BaseActivity(), Observer {
    lateinit var binding: ActivitySize1ListBinding
    lateinit var sizeListAdapter1: Size1ListAdapter

    /**
     * Read from the "position" extra, and 0 when that extra is absent.
     */
    private var selectPostion: Int = 0
    override fun initView() {
        binding = ActivitySize1ListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectPostion = intent.getIntExtra("position", 0)
        sizeListAdapter1 = Size1ListAdapter(mContext, selectPostion)
        binding.listView.adapter = sizeListAdapter1
        // The registration lasts until deleteObserver runs in onDestroy, so update can be called
        // at any point in between.
        MyObservable.getInstance().addObserver(this)
    }

    /**
     * Needs initView to have run first, because sizeListAdapter1 is lateinit and throws if read
     * before it is assigned. The request carries appId and a Bearer header. A 200 code hands the
     * list and the saved position to the adapter, any other code shows the server message, and a
     * failed stream shows a fixed text.
     */
    override fun initData() {
        val reqForMap: MutableMap<String, String> = HashMap()
        reqForMap["appId"] = Constant.APP_ID.toString()
        val token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().category(reqForMap, token).compose(
            RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager)
        ).subscribe({ data ->
            if (data.code == 200) {
                sizeListAdapter1.addDefauleSelectSizeItems(data.data,selectPostion)
            } else {
                Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
            }
        }, { Toast.makeText(this, "请求出错了", Toast.LENGTH_SHORT).show() })
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener { view -> finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyObservable.getInstance().deleteObserver(this)
    }

    /**
     * == on Any? uses equals, so null and every other message, such as "TOKEN", are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg == "finish") {
            finish()
        }
    }
}
