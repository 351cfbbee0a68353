/*
 * Supplies the pages of a banner: each page inflates one banner cell layout and loads its bean's
 * image resource into that cell with Glide, center-cropped with rounded corners, showing a
 * placeholder until the image arrives. mContext must be assigned before the first page is bound.
 */
package com.quarorix.xpzjz.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.bean.BannerImagesBean
import com.youth.banner.adapter.BannerAdapter
import android.view.LayoutInflater

class BannerImageAdapter(datas: MutableList<BannerImagesBean>?) : BannerAdapter<BannerImagesBean, RecyclerView.ViewHolder>(datas) {

    /**
     * Lateinit with no initializer: onBindView hands it to Glide, so binding a page before it is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_select_media_banner_cell, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: BannerImagesBean?,
        position: Int,
        size: Int
    ) {
        // The image view is looked up on every bind because ImageViewHolder keeps no references.
        val imageView = holder!!.itemView.findViewById<ImageView>(R.id.image_view)
        Glide.with(mContext)
            .asBitmap()
            .load(data!!.imageRes)
            .sizeMultiplier(1f)
            .transform(CenterCrop(), RoundedCorners(20))
            .placeholder(R.mipmap.banner_01)
            .into(imageView)
    }

    /**
     * Plain holder that only wraps the inflated cell view.
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
