package com.quarorix.xpzjz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarorix.xpzjz.app.GlideEngine;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.BannerImagesBean;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.databinding.ActivitySelectMediaBinding;
import com.quarorix.xpzjz.databinding.ItemSelectMediaAdviceBinding;
import com.quarorix.xpzjz.databinding.ItemSelectMediaBannerBinding;
import com.quarorix.xpzjz.ui.adapter.BannerImageAdapter;
import com.quarorix.xpzjz.ui.adapter.SelectMediaAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

//选择拍照或相册页面
public class SelectMediaActivity extends BaseActivity {

    public ActivitySelectMediaBinding binding;
    public GoodsBean goodsBean;
    public SelectMediaAdapter selectMediaAdapter = new SelectMediaAdapter();

    @Override
    public void initView() {
        binding = ActivitySelectMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        binding.tvTitle.setText(goodsBean.getGoodsName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(selectMediaAdapter);
        //示例图片
        ItemSelectMediaBannerBinding bannerBinding = ItemSelectMediaBannerBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(BannerImagesBean.Companion.getImagesList());
        bannerImageAdapter.setMContent(this);
        bannerBinding.bannerView.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this);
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
        binding.albumBtn.setOnClickListener(v -> SelectPicture());
    }

    /**
     * Single-image gallery pick, compressed as in CameraActivity, then opens the editor.
     */
    public void SelectPicture() {
        PictureSelector.create(this).
                openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        EditPhotoActivity.goToEdit(SelectMediaActivity.this, result.get(0).getCompressPath(), goodsBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
