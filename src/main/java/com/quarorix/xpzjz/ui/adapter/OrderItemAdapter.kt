/*
 * Binds an order's goods name, pixel size, price and image into one cell. A tap opens
 * DianziDetailOrderActivity with the raw order plus a MyEntity and a GoodsBean rebuilt from the
 * order's fields. OrderAdapter creates one instance per order card and sets mContext before
 * binding.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.GoodsBean
import com.quarorix.xpzjz.bean.MyEntity
import com.quarorix.xpzjz.http.response.GoodOrders
import com.quarorix.xpzjz.ui.activity.DianziDetailOrderActivity

class OrderItemAdapter() : BaseQuickAdapter<GoodOrders.DataBean, BaseViewHolder>(R.layout.order_list_cell),OnItemClickListener {
    init {
        setOnItemClickListener(this)
    }
    lateinit var mContext: Context
    override fun convert(holder: BaseViewHolder, item: GoodOrders.DataBean) {
        holder.setText(R.id.goods_name,item.getGoodName())
        holder.setText(R.id.pru_size,item.getGoodPx())
        holder.setText(R.id.goods_price,item.getMoney())
        // Glide loads the URL returned by getMeyanurl into order_icon using mContext, which must
        // already be set.
        Glide.with(mContext).load(item.getMeyanurl()).into(holder.itemView.findViewById<ImageView>(R.id.order_icon))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var bean = data[position]
        // The detail screen receives the raw order under "bean", the rebuilt objects under
        // "MyEntity" and "GoodsBean", and the amount under "money". The putExtra overloads used
        // for the objects accept only Parcelable or Serializable types.
        val intent = Intent(mContext, DianziDetailOrderActivity::class.java)
        intent.putExtra("bean",bean)
        val entity = MyEntity()
        entity.backColor = bean.getGoodColor()
        entity.meiyanBase64 = bean.getMeyanurl()
        val goodsBean =  GoodsBean()
        goodsBean.goodsName = bean.getGoodName()
        goodsBean.ldPixelSize = bean.getGoodPx()
        goodsBean.punchSize = bean.getGoodPunchSize()
        intent.putExtra("MyEntity",entity)
        intent.putExtra("GoodsBean",goodsBean)
        intent.putExtra("money",bean.getMoney())
        mContext.startActivity(intent)
    }
}
