/*
 * Reprint order screen that keeps every request parameter in postMap and reloads the order through
 * the view model each time the user changes something. Each reload's response arrives through the
 * LiveData observers: the order with its total and default shipping type, the goods list, and the
 * shipping options. initView must run first to set up those observers, the address header and the
 * shipping footer; initData then fills postMap from the intent and starts the first load. Adding
 * sizes, changing a quantity or picking a shipping type each edit postMap and reload. The pay
 * button checks login, a positive total and a saved address before it opens PrePayActivity.
 */
package com.quarorix.xpzjz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.bean.MyEntity;
import com.quarorix.xpzjz.bean.PreOrderBean;
import com.quarorix.xpzjz.databinding.ActivityChongyinOrderBinding;
import com.quarorix.xpzjz.ui.adapter.ChongyingOrderAdapter;
import com.quarorix.xpzjz.ui.adapter.LogisticsAdapter;
import com.quarorix.xpzjz.ui.adapter.entity.AddressEntity;
import com.quarorix.xpzjz.ui.adapter.entity.OrderBaseEntity;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.ui.vm.ChongyinOrderViewModel;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.SPUtils;
import com.quarorix.xpzjz.utils.ToastyUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//重印订单界面
public class ChongyinOrderActivity extends BaseActivity {
    /**
     * Both request codes tell the two started screens apart in onActivityResult.
     */
    public static final int REQUEST_CODE_ADDRESS = 0x01;
    public static final int REQUEST_CODE_ADDSIZE = 0x02;
    public ActivityChongyinOrderBinding binding;
    public ChongyingOrderAdapter chongyingOrderAdapter = new ChongyingOrderAdapter();
    public LogisticsAdapter logisticsAdapter = new LogisticsAdapter();
    public ChongyinOrderViewModel chongyinOrderViewModel;
    public MyEntity myEntity;
    public GoodsBean goodsBean;
    public PreOrderBean.Order preOrderBean;
    /**
     * token, is_offline, goods_id, start_color and prev_url are set once in initDataPostMap, and
     * order_sn is taken from each response, so later reloads refer to the same order. num and
     * send_type are added and removed by the user actions below.
     */
    public Map<String, String> postMap = new HashMap<>();

    @Override
    public void initView() {
        chongyinOrderViewModel = new ViewModelProvider(this).get(ChongyinOrderViewModel.class);
        binding = ActivityChongyinOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        //列表数据
        binding.rvOrder.setAdapter(chongyingOrderAdapter);
        //设置空数据视图
        chongyingOrderAdapter.setEmptyView(R.layout.view_no_data);

        // Each response replaces preOrderBean, which the click handlers read for order_sn and the
        // pay check reads for the total.
        chongyinOrderViewModel.getOrder_data().observe(this, data -> {
            preOrderBean = data;
            postMap.put("order_sn", preOrderBean.getOrder_sn());
            binding.sumTextview.setText("合计: ¥" + data.getPay_money());
            logisticsAdapter.setDefaultSendType(preOrderBean.getSend_type());
        });
        // 初始化订单数据
        chongyinOrderViewModel.getOrderList().observe(this, new Observer<List<OrderBaseEntity>>() {
            @Override
            public void onChanged(List<OrderBaseEntity> data) {
                chongyingOrderAdapter.setNewInstance(data);
                // The bottom bar stays hidden from initView until the first goods list arrives.
                hideAllSubViews(false);
            }
        });
        //初始化物流数据
        chongyinOrderViewModel.getLogisticsList().observe(this, data -> {
            logisticsAdapter.setNewInstance(data);
        });

        chongyingOrderAdapter.setMContext(this);
        //头部--地址卡片
        View addressView = getLayoutInflater().inflate(R.layout.item_order_address_cell, binding.getRoot(), false);
        // The address card is the adapter header, and setHeaderData and the pay check later look
        // up its views through getHeaderLayout.
        chongyingOrderAdapter.addHeaderView(addressView);
        //给地址添加点击事件
        addressView.setOnClickListener(v -> {
            Intent intent = new Intent(this, AcEditAddressActivity.class);
            intent.putExtra("order_sn", preOrderBean.getOrder_sn());
            startActivityForResult(intent,REQUEST_CODE_ADDRESS);
        });
        //添加更多尺寸
        chongyingOrderAdapter.setAddMoreSizeListenter(() -> {
            Intent intent = new Intent(this, SelectMoreSizeActivity.class);
            intent.putExtra("order_sn", preOrderBean.getOrder_sn());
            startActivityForResult(intent,REQUEST_CODE_ADDSIZE);
        });
        //重印订单添加改变数量监听
        chongyingOrderAdapter.setMChangeNumInterdace(goods -> {
            goods.toString();
            changeGoodsNum(goods);
        });
        //物流
        View logisticsView = getLayoutInflater().inflate(R.layout.layout_select_logistics, binding.getRoot(), false);
        RecyclerView myRv = logisticsView.findViewById(R.id.myRv);
        myRv.setAdapter(logisticsAdapter);
        //给物流加点击事件
        logisticsAdapter.setSelectSendTypeListenter(this::sendType);
        // The shipping picker sits below the goods as the adapter footer; its choices call
        // sendType.
        chongyingOrderAdapter.addFooterView(logisticsView);
        // 隐藏视图
        hideAllSubViews(true);
    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> finish());
        binding.postOrderBtn.setOnClickListener(v -> clickToPayController());
    }


    public void clickToPayController() {
        //判断是否登录
        SPUtils.getInstance(getApplication());
        // With no saved token, the user sees a dialog offering to log in, and nothing else is
        // checked.
        if (TextUtils.isEmpty((String) SPUtils.get("user_token", ""))) {
            LogoutAlertDialog logoutDialog = new LogoutAlertDialog(this);
            logoutDialog.builder().setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消", v -> {
                    })
                    .setRightButton("确定", v -> AppGlobals.loginUserAccount("确定登录")).show();
            return;
        }
        //判断订单合计
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(preOrderBean.getPay_money()));
        int compareTo = bigDecimal.compareTo(BigDecimal.ZERO);
        if (compareTo != 1) {
            ToastyUtil.normalToast(this, "订单金额不能小于0元");
            return;
        }

        //判断是否存在收货地址
        LinearLayout layoutAdd = chongyingOrderAdapter.getHeaderLayout().findViewById(R.id.layout_add);
        if (layoutAdd.getVisibility() == View.VISIBLE) {
            ToastyUtil.normalToast(this, "请设置收货地址");
            return;
        }
        SPUtils.getInstance(this);
        String user_address = (String) SPUtils.get("user_address", "");
        Intent intent = new Intent(this, PrePayActivity.class);
        intent.putExtra("order_sn", preOrderBean.getOrder_sn());
        intent.putExtra("is_offline", "1");
        intent.putExtra("address", user_address);
        intent.putExtra("money", preOrderBean.getPay_money());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so postMap and the header stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADDRESS:
                    //设置头部数据
                    setHeaderData();
                    break;
                case REQUEST_CODE_ADDSIZE:
                    // The comma-free string from "GoodsIds" is sent as goods_id exactly as
                    // received.
                    String goodsIds = data.getExtras().getString("GoodsIds");
                    addMoreSizeGoods(goodsIds);
                    break;
            }
        }
    }
    @Override
    public void initData() {
        initDataPostMap();
    }

    public final void setHeaderData() {
        View addressView = getLayoutInflater().inflate(R.layout.item_order_address_cell, binding.getRoot(), false);
        View headerLayout = chongyingOrderAdapter.getHeaderLayout();
        ConstraintLayout rlAddress = headerLayout.findViewById(R.id.rlAddress);
        LinearLayout layout_add = headerLayout.findViewById(R.id.layout_add);
        SPUtils.getInstance(this);
        String user_address = (String) SPUtils.get("user_address", "");
        // The saved address is JSON parsed into AddressEntity, and the last line shows the region
        // and the detail joined by a space. INVISIBLE, not GONE, keeps the hidden layout's space
        // in the header.
        if (!TextUtils.isEmpty(user_address)) {
            AddressEntity addressBean = new Gson().fromJson(user_address, AddressEntity.class);
            rlAddress.setVisibility(View.VISIBLE);
            layout_add.setVisibility(View.INVISIBLE);
            TextView delivery_name = rlAddress.findViewById(R.id.delivery_name);
            TextView delivery_phone = rlAddress.findViewById(R.id.delivery_phone);
            TextView order_address = rlAddress.findViewById(R.id.order_address);
            delivery_name.setText(addressBean.getName());
            delivery_phone.setText(addressBean.getPhone());
            order_address.setText(addressBean.getRegion() + " " + addressBean.getDetail());
        } else {
            layout_add.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.INVISIBLE);
        }
    }
    public final void initDataPostMap() {
        String mToken = AppGlobals.getUserToken();
        // Without a token, the intent extras are not read and nothing is requested, so the bottom
        // bar stays hidden.
        if (TextUtils.isEmpty(mToken))
            return;
        myEntity = (MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        postMap.put("token", mToken);
        postMap.put("is_offline", "1");
        postMap.put("goods_id", String.valueOf(goodsBean.getId()));
        postMap.put("start_color", myEntity.getBackColor());
        postMap.put("prev_url", myEntity.getMeiyanBase64());
        //加载订单商品数据
        loadOrderGoodsInfo();
    }

    public final void addMoreSizeGoods(String ids) {
        // send_type and num are dropped, so this reload carries only the new goods ids for the
        // current order.
        postMap.remove("send_type");
        postMap.remove("num");
        postMap.put("goods_id", ids);
        postMap.put("order_sn",preOrderBean.getOrder_sn());
        //加载订单商品数据
        loadOrderGoodsInfo();
    }
    public final void changeGoodsNum(PreOrderBean.Order.Goods goods) {
        // Only send_type is dropped here. goods_id and num then name the single item and its new
        // quantity, and num stays in postMap until the next size addition removes it.
        postMap.remove("send_type");
        postMap.put("goods_id", String.valueOf(goods.getGoods_id()));
        postMap.put("num", String.valueOf(goods.getGoods_num()));
        postMap.put("order_sn",preOrderBean.getOrder_sn());
        //加载订单商品数据
        loadOrderGoodsInfo();
    }
    public final void sendType(int sendType) {
        // The callback value is sent one higher: 0 becomes "1". It stays in postMap until a
        // quantity or size change removes it.
        postMap.put("send_type", String.valueOf(sendType + 1));
        //加载订单商品数据
        loadOrderGoodsInfo();
    }
    public final void loadOrderGoodsInfo() {
        //加载订单商品数据
        chongyinOrderViewModel.loadData(postMap,getSupportFragmentManager());
    }
    public final void hideAllSubViews(Boolean hide) {
        // INVISIBLE keeps the bar's space in the layout while hidden.
        if (hide) {
            binding.layoutPost.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutPost.setVisibility(View.VISIBLE);
        }
    }

}
