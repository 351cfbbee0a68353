/*
 * Shows the user's photo beside a clothing picker and swaps in a new outfit preview when the user
 * taps an item. VmHuanZhuang holds the state this screen works on: the three clothing lists, the
 * original bitmap, the chosen outfit and its result URLs. Tapping an item hands its id to
 * vm.huanZhuang, and an observer on vm.preview_url loads each new preview into outImageView.
 * Cancel clears that state and shows the original bitmap again, and submit passes the state and
 * the GoodsBean on to SavePhotoActivity. initView sets vm, bind and goodsBean, so it has to run
 * before initData and initClick.
 */
package com.quarorix.xpzjz.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.quarorix.xpzjz.base.BaseActivity
import com.quarorix.xpzjz.bean.GoodsBean
import com.quarorix.xpzjz.databinding.AcHuanzhuangBinding
import com.quarorix.xpzjz.ui.adapter.ClothesAdapter
import com.quarorix.xpzjz.ui.vm.VmHuanZhuang

class AcHuanZhuang : BaseActivity(), OnItemClickListener {

    companion object {
        const val PHOTO = "photo"
        const val BACKCOLOR = "backcolor"

        @JvmStatic
        fun start(context: Context, photo: String, color: String, goodsBean: GoodsBean) {
            val intent = Intent(context, AcHuanZhuang::class.java)
            intent.putExtra(PHOTO, photo)
            intent.putExtra(BACKCOLOR, color)
            intent.putExtra("GoodsBean", goodsBean)
            context.startActivity(intent)
        }

    }

    lateinit var vm: VmHuanZhuang
    lateinit var bind: AcHuanzhuangBinding
    lateinit var goodsBean: GoodsBean

    /** 装束适配器*/
    val adapter = ClothesAdapter()


    override fun initView() {
        // The view model parses the launch intent before the layout is inflated, so its bitmap and
        // lists are ready when initData reads them.
        vm = ViewModelProvider(this)[VmHuanZhuang::class.java]
        vm.getFilePhoto(intent)
        // The !! throws if the activity is opened without a GoodsBean extra, so launching it
        // through start() is the expected way in.
        goodsBean = (intent.getSerializableExtra("GoodsBean") as GoodsBean?)!!

        bind = AcHuanzhuangBinding.inflate(layoutInflater)
        setContentView(bind.root)

        bind.relativeIv.setColor("#ffffff")
        bind.tabLayout.setTabTextColors(
            Color.parseColor("#666666"),
            Color.parseColor("#101F5B")
        )

        // The order the tabs are added fixes their positions (0 men, 1 women, 2 children), and
        // onTabSelected maps those positions to the lists.
        bind.tabLayout.addTab(bind.tabLayout.newTab().setText("男装"))
        bind.tabLayout.addTab(bind.tabLayout.newTab().setText("女装"))
        bind.tabLayout.addTab(bind.tabLayout.newTab().setText("童装"))
        bind.rvClose.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bind.rvClose.adapter = adapter
        // llEdit stays hidden on this screen.
        bind.llEdit.visibility = View.GONE
    }

    override fun initData() {
        val hdPixelSize = goodsBean.hdPixelSize
        val punchSize = goodsBean.punchSize
        // Both sizes are "AxB" strings. For example, hdPixelSize "295x413" gives top "295px" and
        // left "413x", and punchSize "25x35" gives bottom "25mm" and right "35". get(1) throws if
        // the string has no "x".
        val hdWidthText = hdPixelSize?.split("x")?.get(0) + "px"
        val hdHeightText = hdPixelSize?.split("x")?.get(1) + "x"
        val punchWidthText = punchSize?.split("x")?.get(0) + "mm"
        val punchHeightText = punchSize?.split("x")?.get(1)
        bind.relativeIv.setTopStr(hdWidthText)
        bind.relativeIv.setLeftStr(hdHeightText)
        bind.relativeIv.setRightStr(punchHeightText)
        bind.relativeIv.setBottomStr(punchWidthText)
        // The preview observer is registered before the first list and the original bitmap are
        // shown, so previews loaded later replace that bitmap.
        initDataChangeListener()

        // This fills the list for the first tab, the one at position 0, which onTabSelected also
        // maps to manClothes.
        adapter.setNewInstance(vm.manClothes.toMutableList())
        val picBitmap = vm.picBitmap
        bind.outImageView.setImageBitmap(picBitmap)
    }

    override fun initClick() {
        bind.tvToolbar.setNavigationOnClickListener { finish() }
        bind.layoutCancelBtn.setOnClickListener {
            // Cancel clears the chosen outfit and all four URLs together, so a later submit passes
            // none of the cancelled outfit's results.
            vm.selectedClothes = ""
            vm.preview_url.value = null
            vm.preview_print_url = null
            vm.download_url = null
            vm.print_url = null
            bind.outImageView.setImageBitmap(vm.picBitmap)

        }
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    when (tab.position) {
                        0 -> adapter.setNewInstance(vm.manClothes.toMutableList())
                        1 -> adapter.setNewInstance(vm.woManClothes.toMutableList())
                        2 -> adapter.setNewInstance(vm.childClothes.toMutableList())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        adapter.setOnItemClickListener(this)

        bind.btnSubmit.setOnClickListener {

            // The worker thread only posts back to the UI thread, so SavePhotoActivity is started
            // on the main thread. It receives whatever URLs the view model holds at that moment.
            Thread {
                runOnUiThread {
                    SavePhotoActivity.start(
                        this, vm.color, vm.filePath, vm.picBase64, vm.preview_url.value,
                        vm.preview_print_url, vm.download_url, vm.print_url, goodsBean
                    )
                }
            }.start()
        }


    }

    /**
     * 监听预览图地址，加载后显示到outImageView
     */
    fun initDataChangeListener() {
        // The lambda runs each time preview_url gets a new value while the activity is at least
        // started.
        vm.preview_url.observe(this) {
            // Skipping both the memory and the disk cache makes Glide fetch each preview URL fresh
            // rather than reuse an earlier image.
            val options: RequestOptions = RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this)
                .asBitmap()
                .apply(options)
                .load(it)
                .into(object : SimpleTarget<Bitmap>(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
                ) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        bind.outImageView.setImageBitmap(resource)
                    }
                })
        }
    }

    /**
     * Reads from this.adapter rather than the parameter; only this.adapter has this listener.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The tapped position indexes the list currently shown, so the same position means a
        // different item on each tab.
        this.adapter.data[position].run {
            vm.huanZhuang(this.id, supportFragmentManager)
        }

    }


}
