/*
 * Shows CategoryBean entries as an image plus a name and turns a tap into navigation. With no
 * stored user token it opens a login prompt instead. Otherwise it starts one of two size-list
 * activities, chosen by the tapped position. The owner must assign mContext before any tap,
 * because it is lateinit and both the click handler and the dialog read it.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.CategoryBean
import com.quarorix.xpzjz.ui.activity.Size1ListActivity
import com.quarorix.xpzjz.ui.activity.SizeListActivity
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog
import com.quarorix.xpzjz.utils.AppGlobals

class HomeTypeListAdapter() : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.home_size_type1_cell),
    OnItemClickListener, OnItemChildClickListener {

    init {
        // Registers the adapter as its own listener, so item taps arrive in onItemClick below.
        setOnItemClickListener(this)
        setOnItemChildClickListener(this)
    }

    lateinit var mContext:Context
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setImageResource(R.id.typeImage,item.getImageId())
        holder.setText(R.id.home_kind_cell_btn,item.getName())
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null or empty token counts as logged out, and no activity starts in that case.
        if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
            loginDialog()
        } else {
            // Position 7 opens SizeListActivity with no extras. Every other position passes its
            // index under the "position" key for Size1ListActivity to read.
            if (position == 7){
                var intent = Intent(mContext, SizeListActivity::class.java)
                mContext.startActivity(intent)
            }else{
                var intent = Intent(mContext, Size1ListActivity::class.java)
                intent.putExtra("position",position)
                mContext.startActivity(intent)
            }
        }
    }

    fun loginDialog() {
        // The left button only dismisses the dialog. The right button hands off to
        // AppGlobals.loginUserAccount.
        LogoutAlertDialog(mContext).builder()
            .setTitle("未登录")
            .setMsg("是否重新登录")
            .setLeftButton("取消"){}
            .setRightButton("确定"){
                AppGlobals.loginUserAccount("确定登录")
            }
            .show()
    }
}
