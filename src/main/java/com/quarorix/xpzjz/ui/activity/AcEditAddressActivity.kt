/*
 * Lets the user enter a consignee name, phone, region and detail address for an order, then
 * submits that address to the server. initView inflates the binding and view model, initData reads
 * the order_sn extra, and initClick wires up the toolbar, the region picker and the save button.
 * Saving checks each field, serializes an AddressEntity to JSON and passes it to saveAddressData,
 * which posts the token, order_sn and JSON through RetrofitApi. On success the JSON is cached
 * under user_address and the activity finishes with RESULT_OK.
 */
package com.quarorix.xpzjz.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.quarorix.xpzjz.base.BaseActivity
import com.quarorix.xpzjz.bean.BaseBean
import com.quarorix.xpzjz.databinding.AcEditAddressBinding
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.adapter.entity.AddressEntity
import com.quarorix.xpzjz.ui.view.LoadingWindow
import com.quarorix.xpzjz.ui.vm.VmEditAddress
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.CheckUtils
import com.quarorix.xpzjz.utils.RxAndroidHelp
import com.quarorix.xpzjz.utils.SPUtils
import com.quarorix.xpzjz.utils.ToastyUtil
import com.quarorix.xpzjz.utils.cityWindow.CityWindow

/**
 * 编辑收货地址
 */
class AcEditAddressActivity : BaseActivity(){
    lateinit var viewModel: VmEditAddress
    lateinit var binding: AcEditAddressBinding
    /**
     * Joins province, city and district with single spaces, so "A", "B", "C" becomes "A B C".
     */
    var areaFormat = "%s %s %s"
    var cityWindow: CityWindow = CityWindow()
    lateinit var order_sn:String
    override fun initView() {
        binding= AcEditAddressBinding.inflate(layoutInflater)
        viewModel= ViewModelProvider(this).get(VmEditAddress::class.java)
        setContentView(binding.root)
    }

    override fun initData() {
        // The cast throws if the order_sn extra is absent. saveAddressData reads this lateinit
        // field, so it must be set before any save.
        order_sn=intent.getStringExtra("order_sn") as String
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener() { finish() }
        binding.deliveryRegion.setOnClickListener {
            // Hides the keyboard before the picker opens, and writes the three chosen parts into
            // the region field through areaFormat.
            closeKeyboardInput()
            cityWindow.showPickerView(this@AcEditAddressActivity, CityWindow.OnSelectFinishListener { province, city, district -> binding.deliveryRegion.setText(String.format(areaFormat, province, city, district)) })
        }
        binding.contentLayout.setOnClickListener(View.OnClickListener { closeKeyboardInput() })
        binding.saveBtn.setOnClickListener(View.OnClickListener {
            // The checks run in field order and stop at the first failure, which shows one toast
            // and skips the save.
            if (TextUtils.isEmpty(binding.deliveryName.getText())) {
                ToastyUtil.normalToast(mContext, "请输入收货人")
                return@OnClickListener
            }
            // The phone must be non-empty and must also pass CheckUtils.isPhoneNum. Either failure
            // shows the same prompt.
            if (TextUtils.isEmpty(binding.deliveryPhone.getText()) || !CheckUtils.isPhoneNum(binding.deliveryPhone.getText().toString())) {
                ToastyUtil.normalToast(mContext, "请输入联系方式")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(binding.deliveryRegion.getText())) {
                ToastyUtil.normalToast(mContext, "请选择省市区")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(binding.deliveryDetailAddress.getText())) {
                ToastyUtil.normalToast(mContext, "请输入详细地址")
                return@OnClickListener
            }

            val entity = AddressEntity()
            entity.name = binding.deliveryName.getText().toString()
            entity.phone = binding.deliveryPhone.getText().toString()
            entity.region = (binding.deliveryRegion.getText().toString())
            entity.detail = (binding.deliveryDetailAddress.getText().toString())
            val gson = Gson()
            val json = gson.toJson(entity)
            saveAddressData(json)
        })
    }

    fun saveAddressData(addressJson:String) {
        val map = LinkedHashMap<String, String>()
        val userToken = AppGlobals.getUserToken()
        map["token"] = userToken
        map["order_sn"] = this.order_sn
        map["address"] = addressJson
        RetrofitApi.init().add_address(map)
                .compose(RxAndroidHelp.turn<BaseBean>(LoadingWindow.getInstance(), supportFragmentManager))
                .subscribe({ bean ->
                    if (bean.status == 1) {
                        // The cached address changes only when the server returns status 1, so a
                        // rejected save keeps the previous value.
                        SPUtils.put("user_address", addressJson)
                        setResult(RESULT_OK, Intent())
                        finish()
                    } else {
                        // Any other status shows the server's result text and leaves the screen
                        // open for further editing.
                        ToastyUtil.normalToast(AppGlobals.getApplication(), bean.result)
                    }
                }, { throwable ->
                    ToastyUtil.errorToast(AppGlobals.getApplication(), "请求失败")
                    throwable.toString()
                })
    }
}
