/*
 * Reads the GoodsBean extra and shows its name as the title. It builds one list: a banner of
 * sample images as the header, the product as the only data row, and a photo-advice view as the
 * footer. The camera button opens CameraActivity with the same extra key, and the album button
 * passes the product to CameraActivity.selectPicture. The listeners read binding and goodsBean,
 * which initView sets.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.BannerImagesBean;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.databinding.ActivitySelectMediaBinding;
import com.quarorix.xpzjz.databinding.ItemSelectMediaAdviceBinding;
import com.quarorix.xpzjz.databinding.ItemSelectMediaBannerBinding;
import com.quarorix.xpzjz.ui.adapter.BannerImageAdapter;
import com.quarorix.xpzjz.ui.adapter.SelectMediaAdapter;

//选择拍照或相册页面
public class SelectMediaActivity extends BaseActivity {

    public ActivitySelectMediaBinding binding;
    public GoodsBean goodsBean;
    public SelectMediaAdapter selectMediaAdapter = new SelectMediaAdapter();

    @Override
    public void initView() {
        binding = ActivitySelectMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSerializableExtra returns null when the key is absent, and the next line would then
        // throw, so callers put a GoodsBean under "GoodsBean".
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        binding.tvTitle.setText(goodsBean.getGoodsName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(selectMediaAdapter);
        //示例图片
        ItemSelectMediaBannerBinding bannerBinding = ItemSelectMediaBannerBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(BannerImagesBean.Companion.getImagesList());
        bannerImageAdapter.setMContext(this);
        bannerBinding.bannerView.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this);
        // Header and footer views are kept apart from the data list, so the product added below is
        // at data position 0.
        selectMediaAdapter.addHeaderView(bannerBinding.getRoot());
        //拍照建议
        selectMediaAdapter.addFooterView(ItemSelectMediaAdviceBinding.inflate(getLayoutInflater(), binding.recyclerView, false).getRoot());
        //规格
        selectMediaAdapter.addData(goodsBean);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        //拍照
        binding.cameraBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CameraActivity.class);
            intent.putExtra("GoodsBean", goodsBean);
            startActivity(intent);
        });
        //相册
        binding.albumBtn.setOnClickListener(v -> CameraActivity.selectPicture(this, goodsBean));
    }
}
