/*
 * Loads order data with the same multipart readOrder request and turns it into the rows for
 * dianziList. Map entries become form parts, and the LoadingWindow is shown through
 * RxAndroidHelp.turn with the given FragmentManager. On status 1, order_data is published first,
 * then the goods followed by one extra Goods row typed DIAN_ITEM.
 */
package com.quarorix.xpzjz.ui.vm

import android.app.Application

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quarorix.xpzjz.bean.PreOrderBean
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity
import com.quarorix.xpzjz.ui.view.LoadingWindow
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.RxAndroidHelp
import com.quarorix.xpzjz.utils.ToastyUtil

import okhttp3.MultipartBody

class DianZiOrderViewModel : ViewModel() {

    var  dianziList=MutableLiveData<List<OrderBaseEntity>>()
    var order_data=MutableLiveData<PreOrderBean.Order>()

    fun loadData(map: Map<String, String>,supportFragmentManager: FragmentManager) {
        var list= mutableListOf<OrderBaseEntity>()
        val build = MultipartBody.Builder()
        for (s in map) {
            build.addFormDataPart(s.key, s.value)
        }
        RetrofitApi.init().readOrder(build.build().parts())
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({ orderBean ->
                if (orderBean.status == 1) {
                    order_data.value=(orderBean.data)
                    list.addAll(orderBean.data!!.goods_info)
                    // The DIAN_ITEM row is appended after all goods, so it is always last; when
                    // there are no goods it is the only row.
                    list.add(PreOrderBean.Order.Goods().apply {
                        mItemType = OrderBaseEntity.DIAN_ITEM
                    })
                    dianziList.value=(list)
                } else {
                    // Any status other than 1 shows the server's result text and publishes
                    // nothing.
                    ToastyUtil.normalToast(AppGlobals.getApplication<Application>(), orderBean.result)
                }
            }, { throwable ->
                ToastyUtil.errorToast(
                    AppGlobals.getApplication<Application>(),
                    "图片分辨率过低,请重新选择照片"
                )
            })
    }
}
