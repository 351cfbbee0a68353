/*
 * Logistics tracking screen: it inflates its binding and attaches an OrderSendAdapter with a
 * no-data empty view to the order list. It also makes the toolbar arrow close the screen and
 * stores the "order_sn" intent extra in order_sn.
 */
package com.quarorix.xpzjz.ui.activity;

import android.view.LayoutInflater;

import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.databinding.ActivityOrderSendBinding;
import com.quarorix.xpzjz.ui.adapter.OrderSendAdapter;

/***
 * 物流跟踪
 */
public class OrderSendActivity extends BaseActivity {

    public ActivityOrderSendBinding binding = null;

    /**
     * Null when the intent carries no "order_sn" extra.
     */
    public String order_sn;
    public OrderSendAdapter orderSendAdapter = new OrderSendAdapter();

    @Override
    public void initView() {
        binding = ActivityOrderSendBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.rvOrder.setAdapter(orderSendAdapter);
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        orderSendAdapter.setEmptyView(R.layout.view_no_data);

    }

    @Override
    public void initData() {
        order_sn = getIntent().getStringExtra("order_sn");
    }

    @Override
    public void initClick() {
    }


}
