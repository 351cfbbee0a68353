/*
 * Order detail screen: initView sets up a vertical RecyclerView with an OrderDetailAdapter and a
 * no-data empty view, and initData reads the order as a Parcelable under the intent key "bean".
 * The save-to-album button is made invisible but keeps a listener. That listener asks for external
 * storage write permission and, once it is granted, downloads the order's image URL from bean and
 * saves it. A result for REQUEST_CODE_ADDRESS with RESULT_OK re-runs initData, which reads the
 * same intent again.
 */
package com.quarorix.xpzjz.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.OrderBean;
import com.quarorix.xpzjz.databinding.ActivityOrderdetailBinding;
import com.quarorix.xpzjz.http.response.GoodOrders;
import com.quarorix.xpzjz.ui.adapter.OrderDetailAdapter;
import com.quarorix.xpzjz.utils.AppUtils;
import com.quarorix.xpzjz.utils.DonwloadSaveImg;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseActivity {

    public ActivityOrderdetailBinding binding = null;
    public RecyclerView detailView;
    public GoodOrders.DataBean bean;
    public static final int REQUEST_CODE_ADDRESS = 0x01;
    /**
     * Created with the activity, so the adapter exists before initView attaches it and gives it
     * this activity as its context.
     */
    public OrderDetailAdapter detailAdapter = new OrderDetailAdapter();

    @Override
    public void initView() {
        binding = ActivityOrderdetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        detailView = binding.orderDetailRecyclerview;
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        detailView.setLayoutManager(manager);
        detailAdapter.setMContext(this);
        detailView.setAdapter(detailAdapter);
        detailAdapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        binding.saveToAlbum.setVisibility(View.INVISIBLE);
        // Reads bean inside the callback, so bean must already be set by initData when the button
        // is tapped.
        binding.saveToAlbum.setOnClickListener(view -> AppUtils.requestPermission((AppCompatActivity) mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, isGranted -> {
                    if (isGranted) {
                        DonwloadSaveImg.donwloadImg(mContext, bean.getMeyanurl(), bean);
                    }
                }));

    }

    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra("bean");
    }

    public final void setHeaderData(OrderBean itemData) {
    }

    public final void setFooterData(OrderBean data) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: results with other request codes, and cancelled results, leave
        // bean untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADDRESS) {
                initData();
            }
        }
    }


}
