/*
 * Holds the state for a clothes-change screen: three fixed clothing catalogues, the chosen photo,
 * and the URLs returned by the huanZhuang request. getFilePhoto must run first, because it reads
 * the photo path and background color from an Intent and stores the photo as a Base64 JPEG string.
 * huanZhuang then sends that string with a clothes id and the color, authorised with the user
 * token. On code 200 it marks the clothes as selected, keeps the print and download URLs, and
 * publishes preview_url. Catalogue ids run 1–15, 16–32 and 33–48, so no id repeats across the
 * lists.
 */
package com.quarorix.xpzjz.ui.vm

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quarorix.xpzjz.R
import com.quarorix.xpzjz.http.RetrofitApi
import com.quarorix.xpzjz.ui.adapter.entity.ClothesEntity
import com.quarorix.xpzjz.ui.view.LoadingWindow
import com.quarorix.xpzjz.utils.AppGlobals
import com.quarorix.xpzjz.utils.RxAndroidHelp
import com.quarorix.xpzjz.utils.ToastyUtil

import java.io.ByteArrayOutputStream

class VmHuanZhuang : ViewModel() {
    /**
     * Filled once in init; each entry passes the numeric string i as both of its first two
     * constructor arguments.
     */
    var manClothes: List<ClothesEntity> = mutableListOf()
    var woManClothes: List<ClothesEntity> = mutableListOf()
    var childClothes: List<ClothesEntity> = mutableListOf()
    var picBase64: String? = null
    /**
     * Starts empty, so the first request with any non-empty clothes id goes through; after a
     * success, this field blocks repeat requests for the same id.
     */
    var selectedClothes: String = ""
    var print_url: String? = null
    var download_url: String? = null
    var preview_print_url: String? = null
    var picBitmap: Bitmap? = null
    /**
     * Only preview_url is LiveData; the other URL fields are set just before it, so its observers
     * already see them updated.
     */
    var preview_url = MutableLiveData<String>()
    val api: RetrofitApi.ApiService = RetrofitApi.init()
    var filePath:String?=null
    var color:String?=null

    init {
        manClothes = initManClothes();
        woManClothes = initWoManClothes();
        childClothes = initChildClothes();
    }

    /**
     * Decodes only when the "photo" extra is non-empty, otherwise picBitmap and picBase64 keep
     * their earlier values; "backcolor" is read in every case and may be null.
     */
    fun getFilePhoto(intent: Intent) {
        filePath=intent.getStringExtra("photo")
        if (!TextUtils.isEmpty(filePath)) {
            picBitmap = BitmapFactory.decodeFile(filePath)
            val bos = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting; Base64.DEFAULT then inserts line breaks
            // into the encoded text.
            picBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bytes = bos.toByteArray()
            picBase64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        color=intent.getStringExtra("backcolor")
    }



    fun huanZhuang(clothes: String, supportFragmentManager:FragmentManager) {
        // Returns without a request when these clothes are already applied or no photo has been
        // encoded yet.
        if (clothes == selectedClothes || TextUtils.isEmpty(picBase64)) {
            return
        }
        val map = hashMapOf("picBase64" to picBase64, "clothes" to clothes, "color" to color)
        api.huanZhuang(map, "Bearer " + AppGlobals.getUserToken())
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({ res ->
                if (res["code"] == 200.0) {
                    val data = res["data"] as Map<*, *>
                    // selectedClothes changes only on success, so a failed request can be retried
                    // with the same clothes.
                    selectedClothes = clothes
                    print_url = data["print_url"] as String?
                    download_url = data["download_url"] as String?
                    preview_print_url = data["preview_print_url"] as String?
                    preview_url.value = data["preview_url"] as String?
                } else {
                    // Other codes show the server's msg and leave every URL unchanged.
                    ToastyUtil.errorToast(AppGlobals.getApplication<Application>(), res["msg"] as String?)
                }
            }, { throwable ->
                ToastyUtil.errorToast(AppGlobals.getApplication<Application>(), "请求失败")
            })
    }

    fun initManClothes(): List<ClothesEntity> {
        val  ary:IntArray = intArrayOf(
            R.drawable.ic_man_1,
            R.drawable.ic_man_2,
            R.drawable.ic_man_3,
            R.drawable.ic_man_4,
            R.drawable.ic_man_5,
            R.drawable.ic_man_6,
            R.drawable.ic_man_7,
            R.drawable.ic_man_8,
            R.drawable.ic_man_9,
            R.drawable.ic_man_10,
            R.drawable.ic_man_11,
            R.drawable.ic_man_12,
            R.drawable.ic_man_13,
            R.drawable.ic_man_14,
            R.drawable.ic_man_15
        )
        val  list= mutableListOf<ClothesEntity>()
        // Ids 1..15 map to array indices through i-1; for example, id 3 gets the third drawable.
        for (i in 1..15){
            list.add(ClothesEntity(i.toString(),i.toString(),ary[i-1]))
        }
        return list
    }

    fun initWoManClothes():List<ClothesEntity > {
        val ary:IntArray = intArrayOf(
            R.drawable.ic_woman_1,
            R.drawable.ic_woman_2,
            R.drawable.ic_woman_3,
            R.drawable.ic_woman_4,
            R.drawable.ic_woman_5,
            R.drawable.ic_woman_6,
            R.drawable.ic_woman_7,
            R.drawable.ic_woman_8,
            R.drawable.ic_woman_9,
            R.drawable.ic_woman_10,
            R.drawable.ic_woman_11,
            R.drawable.ic_woman_12,
            R.drawable.ic_woman_13,
            R.drawable.ic_woman_14,
            R.drawable.ic_woman_15,
            R.drawable.ic_woman_16,
            R.drawable.ic_woman_17
        )
        val  list= mutableListOf<ClothesEntity>()
        // Ids 16..32 give 17 entries; i-16 maps id 16 to index 0 and id 32 to index 16, the last
        // of the 17 drawables.
        for (i in 16..32){
            list.add(ClothesEntity(i.toString(),i.toString(),ary[i-16]))
        }
        return list
    }

    fun initChildClothes(): List<ClothesEntity> {
        val ary:IntArray = intArrayOf(
            R.drawable.ic_child_1,
            R.drawable.ic_child_2,
            R.drawable.ic_child_3,
            R.drawable.ic_child_4,
            R.drawable.ic_child_5,
            R.drawable.ic_child_6,
            R.drawable.ic_child_7,
            R.drawable.ic_child_8,
            R.drawable.ic_child_9,
            R.drawable.ic_child_10,
            R.drawable.ic_child_11,
            R.drawable.ic_child_12,
            R.drawable.ic_child_13,
            R.drawable.ic_child_14,
            R.drawable.ic_child_15,
            R.drawable.ic_child_16
        )
        val  list= mutableListOf<ClothesEntity>()
        // Ids 33..48 give 16 entries; i-33 maps id 33 to index 0 and id 48 to index 15.
        for (i in 33..48){
            list.add(ClothesEntity(i.toString(),i.toString(),ary[i-33]))
        }
        return list
    }
}
