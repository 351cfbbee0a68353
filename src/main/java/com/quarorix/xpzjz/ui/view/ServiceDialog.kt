/*
 * Builds and shows a centered dialog from layout_dialog_service. Two text links open
 * WebViewActivity on the user agreement or privacy agreement URL, and cancel and confirm buttons
 * call their listeners and then dismiss. builder() inflates the view, wires the clicks and creates
 * the Dialog, so it must run before show(), setCancelable() or setCanceledOnTouchOutside(), which
 * all use the lateinit dialog. The setters return this so calls can be chained, for example
 * ServiceDialog(a).builder().setCancelable(false).show().
 */
package com.quarorix.xpzjz.ui.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.databinding.LayoutDialogServiceBinding
import com.quarorix.xpzjz.ui.activity.WebViewActivity
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.ToastyUtil

class ServiceDialog(private val activity: Activity) {
    private lateinit var dialog: Dialog
    lateinit var binding : LayoutDialogServiceBinding

    var mOnClickItemListener: OnClickItemListener? = null
    var mOnCancelClickListener: OnCancelClickListener? = null

    /**
     * Read once at construction and used by builder() for the view's minimum width.
     */
    private val display: Display

    init {
        val windowManager: WindowManager = activity.getWindow().windowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): ServiceDialog {
        binding = LayoutDialogServiceBinding.inflate(LayoutInflater.from(AppGlobals.getApplication()))
        val view: View = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_service, null)
        // The minimum width is 60% of the display width, so a 1080 px display gives 648 px.
        view.minimumWidth = display.width * 6 / 10
        view.findViewById<TextView>(R.id.user).setOnClickListener {
            val proUrl: String? = AppGlobals.getUserProUrl()
            // A null or empty URL shows an error toast instead of opening the web view.
            if (TextUtils.isEmpty(proUrl)) {
                ToastyUtil.errorToast(activity,"出错了")
                return@setOnClickListener
            }
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("web_url", proUrl)
            activity.startActivity(intent)
        }

        view.findViewById<TextView>(R.id.privacy).setOnClickListener {
            val proUrl: String? = AppGlobals.getPrivacyProUrl()
            if (TextUtils.isEmpty(proUrl)) {
                ToastyUtil.errorToast(activity,"出错了")
                return@setOnClickListener
            }
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "隐私协议")
            intent.putExtra("web_url", proUrl)
            activity.startActivity(intent)
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // The matching listener must be set before this tap, because !! throws when it is
            // null. The same holds for the confirm button.
            mOnCancelClickListener!!.onCancelClick()
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mOnClickItemListener!!.onItemClick()
            dialog.dismiss()
        }

        dialog = Dialog(activity, R.style.add_dialog)
        dialog.setContentView(view)

        dialog.window!!.run {
            setGravity(Gravity.CENTER)
            setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            val lp: WindowManager.LayoutParams = attributes
            //设置x坐标
            lp.x = 0
            //设置y坐标
            lp.y = 0
            attributes = lp
        }

        // This later call replaces the WRAP_CONTENT width set above with 325 dp converted to
        // pixels.
        dialog.window!!.setLayout(dip2px(325), ViewGroup.LayoutParams.WRAP_CONTENT)

        return this
    }


    fun dip2px( dpValue: Int): Int {
        val scale: Float = activity.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.0, 325 dp gives
        // 650.5, which becomes 650.
        return (dpValue * scale + 0.5f).toInt()
    }


    fun show() {
        dialog.show()
    }


    fun setCancelable(cancel: Boolean): ServiceDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ServiceDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    interface OnClickItemListener {
        fun onItemClick()
    }

    interface OnCancelClickListener {
        fun onCancelClick()
    }

    fun setOnCancelListener(mOnCancelClickListener: OnCancelClickListener): ServiceDialog {
        this.mOnCancelClickListener = mOnCancelClickListener
        return this
    }


    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): ServiceDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }
}
