/*
 * Opens a payment URL in a WebView that is never added to a layout, and passes the pay page's
 * non-http links to an outside app. pay sets up the WebView and installs a client that intercepts
 * navigations, then loads payurl. type picks both how the page loads and how a scheme link is
 * launched. Type 0 loads plainly and launches with a bare ACTION_VIEW intent. Type 1 sends a fixed
 * Referer header, adds CATEGORY_BROWSABLE and sets Constant.wxPay once the launch succeeds. Any
 * other type loads nothing.
 */
package com.quarorix.xpzjz.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebSettings
import android.widget.Toast
import com.quarorix.xpzjz.app.Constant

object PaymentUtil {
    fun pay(context:Context,payurl:String,type:Int){
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.settings.savePassword = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.minimumFontSize =
            webView.settings.minimumFontSize + 8
        webView.settings.allowFileAccess = false
        webView.settings.textSize = WebSettings.TextSize.NORMAL
        webView.setVerticalScrollbarOverlay(true)
        webView.webViewClient = object : WebViewClient() {
            // The page's own http(s) navigations load in the WebView; any other link (the pay app's
            // scheme) is handed to an outside app through ACTION_VIEW and not loaded here.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL gets the default handling. With a type other than 0 or 1, a non-http
                // link is neither launched nor loaded, because the method still returns true.
                if (url == null || url.startsWith("http")) return false
                if (type == 0) {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val contentUrl = Uri.parse(url)
                            intent.data = contentUrl
                            context.startActivity(intent)

                        } catch (e: Exception) {
                            Toast.makeText(context, "设备未安装支付宝", Toast.LENGTH_SHORT).show()
                        }

                } else if (type == 1) {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val contentUrl = Uri.parse(url)
                            intent.data = contentUrl
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            context.startActivity(intent)
                            // This runs only if startActivity returned without throwing, so a
                            // failed launch leaves the flag as it was.
                            Constant.wxPay=true
                        } catch (e: Exception) {
                            Toast.makeText(context, "设备缺少微信应用，支付失败", Toast.LENGTH_SHORT).show()
                        }

                }


                return true
            }
        }
        // Only type 1 adds the Referer header, and it is passed with this loadUrl call.
        if (type == 1) {
            val map = HashMap<String, String>()
            map["Referer"] =
                    "http://shop.example"
            webView.loadUrl(payurl, map)
        }
        if (type == 0) {
            webView.loadUrl(payurl)
        }
    }
}
