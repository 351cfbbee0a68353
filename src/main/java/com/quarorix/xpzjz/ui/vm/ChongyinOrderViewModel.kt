/*
 * Builds the rows and logistics choices for an order screen from a readOrder request. loadData
 * turns the parameter map into multipart form parts and sends them through RxAndroidHelp.turn,
 * which is given a LoadingWindow and the caller's FragmentManager. On status 1 it publishes
 * order_data first and then orderList, which holds a fixed add-size row followed by the goods. It
 * then calls loadLogisticsData with send_type minus one, so the matching delivery entry in
 * logisticsList starts selected.
 */
package com.quarorix.xpzjz.ui.vm

import android.app.Application
import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quarorix.xpzjz.bean.PreOrderBean
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.adapter.entity.LogisticsEntity
import com.quarorix.xpzjz.ui.adapter.entity.OrderAddMoreSize
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity
import com.quarorix.xpzjz.ui.view.LoadingWindow
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.RxAndroidHelp
import com.quarorix.xpzjz.utils.ToastyUtil

import okhttp3.MultipartBody

class ChongyinOrderViewModel:ViewModel() {

    var  orderList=MutableLiveData<List<OrderBaseEntity>>()
    var  logisticsList=MutableLiveData<List<LogisticsEntity>>()
    var photo:Bitmap?=null
    var order_data=MutableLiveData<PreOrderBean.Order>()//请求下来的参数信息
    fun loadData(
        map: Map<String, String>,
        supportFragmentManager: FragmentManager
    ) {
        // The list is created before the request and captured by the success callback, so the
        // add-size row stays at index 0, ahead of every goods row.
        val list= mutableListOf<OrderBaseEntity>()
        var orderAddMoreSize=OrderAddMoreSize()
        orderAddMoreSize.mItemType = OrderBaseEntity.ADDSIZE_ITEM
        list.add(orderAddMoreSize)
        val build = MultipartBody.Builder()
        // Each map entry becomes one form-data part; an empty map sends no parts.
        for (s in map) {
            build.addFormDataPart(s.key, s.value)
        }
        RetrofitApi.init().readOrder(build.build().parts())
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({ orderBean ->
                if (orderBean.status == 1) {
                    order_data.value=(orderBean.data)
                    list.addAll(orderBean.data!!.goods_info)
                    orderList.value=(list)
                    // send_type is shifted to a zero-based index, so 1 selects the first entry and
                    // 2 the second.
                    loadLogisticsData(orderBean.data!!.send_type-1)
                } else {
                    // A status other than 1 shows the server's result text and leaves every
                    // LiveData unchanged.
                    ToastyUtil.normalToast(AppGlobals.getApplication<Application>(), orderBean.result)
                }
            }, { throwable ->
                ToastyUtil.errorToast(
                    AppGlobals.getApplication<Application>(),
                    "图片分辨率过低,请重新选择照片"
                )
            })

    }

    /**
     * Always publishes exactly two entries and sets isSelect only where the index equals
     * defaultPosition; for example, 0 marks only the first entry, and -1 or 2 marks neither.
     */
    fun loadLogisticsData(defaultPosition:Int) {
        val  list= mutableListOf<LogisticsEntity>()
        val ary= arrayOf<String>(
            "普通快递","顺丰快递"
        )
        for (i in 0..1){
            val logisticsEntity= LogisticsEntity()
            logisticsEntity.title=(ary[i])
            logisticsEntity.isSelect=(i==defaultPosition)
            list.add(logisticsEntity)
        }
        logisticsList.value=(list)
    }


}
