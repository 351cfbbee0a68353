/*
 * Loads customer-service contact details and shows the mail address and working hours. The request
 * sends an empty parameter map and a bearer token built from AppGlobals.getUserToken(). The copy
 * icon puts the displayed mail text on the clipboard.
 */
package com.quarorix.xpzjz.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import com.quarorix.xpzjz.base.BaseActivity
import com.quarorix.xpzjz.databinding.ActivityCustomerServiceBinding
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.ToastyUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CustomerServiceActivity : BaseActivity() {

    lateinit var binding: ActivityCustomerServiceBinding
    override fun initView() {
        binding = ActivityCustomerServiceBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun initData() {

        val map = hashMapOf<String, String>()
        val authorization = "Bearer ${AppGlobals.getUserToken()}"

        // The request runs on the io scheduler, and its result comes back on the main thread
        // because the callbacks touch views.
        RetrofitApi.init().contact(map,authorization)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only code 200 fills in the fields; any other code shows the server message.
                // A failed request says so, and the fields keep their layout text.
                if (it.code == 200) {

                    binding.tvContent1.text = it.data.mail
                    binding.tvContent3.text = it.data.workTime

                } else {
                    ToastyUtil.errorToast(this, it.msg)
                }
            }, { ToastyUtil.errorToast(this, "请求出错了") })
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener { finish() }
        binding.ivCopy1.setOnClickListener {
            // This copies whatever tvContent1 shows, which is the layout's own text until a
            // code-200 response replaces it.
            val copiedText = binding.tvContent1.text.toString()
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Label", copiedText)
            clipboard.setPrimaryClip(clip)
            ToastyUtil.normalToast(this, "复制成功")
        }
    }
}
