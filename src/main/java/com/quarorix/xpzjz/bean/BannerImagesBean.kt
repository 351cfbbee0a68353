/*
 * Holds the data for one banner slide (a local image resource, an optional remote image URL, a
 * title and a view type) and supplies a sample list of slides.
 */
package com.quarorix.xpzjz.bean

import com.quarorix.xpzjz.R

class BannerImagesBean
    (var imageRes: Int?, var imageUrl: String?, var title: String?,
     var viewType: Int) {

    companion object {

        /**
         * 示例图片列表
         */
        val imagesList: List<BannerImagesBean>
            get() {
                // Each read of imagesList builds a new list of four entries, each with a different
                // mipmap, the same remote URL, an empty title and view type 1.
                val datas = ArrayList<BannerImagesBean>()
                datas.add(BannerImagesBean(R.mipmap.banner_01, "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg", "", 1))
                datas.add(BannerImagesBean(R.mipmap.banner_02, "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg", "", 1))
                datas.add(BannerImagesBean(R.mipmap.banner_03, "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg", "", 1))
                datas.add(BannerImagesBean(R.mipmap.banner_04, "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg", "", 1))
                return datas
            }
    }
}
