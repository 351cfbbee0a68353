/*
 * Shows the signed-in user's order list in a swipe-to-refresh RecyclerView, with two tabs whose
 * selection sets the is_offline filter sent to the server. Order data reaches the list only
 * through getOrderList, which is called by the first load from initView, by each resume through
 * getUserData, by pull-to-refresh, by a tab click and by a successful login. getOrderList does
 * nothing unless a token is stored under "user_token". For that reason getUserData offers a login
 * dialog when no token is present, and loginUserAccount saves the token before it reloads. Each
 * reply replaces the adapter's whole list rather than appending to it.
 */
package com.quarorix.xpzjz.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.base.BaseApplication;
import com.quarorix.xpzjz.base.BaseFragment;
import com.quarorix.xpzjz.bean.LoginResponse;
import com.quarorix.xpzjz.databinding.FragmentOrderBinding;
import com.quarorix.xpzjz.enums.GoodsType;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.http.response.GoodOrders;
import com.quarorix.xpzjz.ui.adapter.OrderAdapter;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.SPUtils;
import com.quarorix.xpzjz.utils.ToastyUtil;
import com.ut.device.UTDevice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public OrderAdapter orderAdapter;
    public FragmentOrderBinding binding;

    public TextView mHomeTabTitle;
    public TextView mOrderTabTitle;
    public View mHomeTabLine;
    public View mOrderTabLine;
    public LinearLayout mHomeTab;
    public LinearLayout mOrderTab;

    /**
     * Parallel lists: position 0 holds the home tab's title and underline, and position 1 holds
     * the order tab's; setSelectIndex relies on both lists having the same order and size.
     */
    public ArrayList<TextView> textViewArrayList = new ArrayList<>();
    public ArrayList<View> lineViewArrayList = new ArrayList<>();
    /**
     * Filter value sent as is_offline; initData overwrites this starting value with 1, and
     * setSelectIndex replaces it with the tapped tab's index.
     */
    public int is_offline = GoodsType.OFFLINE.getValue();
    public int page = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#ff0000"));
        // Pull-to-refresh reruns the same full query; once a request completes, either of
        // getOrderList's callbacks stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderList();
            }
        });
        recyclerView = view.findViewById(R.id.order_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        orderAdapter = new OrderAdapter();
        orderAdapter.setMContext(getActivity());
        recyclerView.setAdapter(orderAdapter);
        // The empty view appears while the adapter holds no rows, for example after getUserData
        // clears the list for a signed-out user.
        orderAdapter.setEmptyView(R.layout.view_no_data);
        mHomeTabTitle = view.findViewById(R.id.mHomeTabTitle);
        mOrderTabTitle = view.findViewById(R.id.mOrderTabTitle);
        mHomeTabLine = view.findViewById(R.id.mHomeTabLine);
        mOrderTabLine = view.findViewById(R.id.mOrderTabLine);
        mHomeTab = view.findViewById(R.id.mHomeTab);
        mOrderTab = view.findViewById(R.id.mOrderTab);

        textViewArrayList.add(mHomeTabTitle);
        textViewArrayList.add(mOrderTabTitle);

        lineViewArrayList.add(mHomeTabLine);
        lineViewArrayList.add(mOrderTabLine);

        // The first request is issued only after the adapter and the refresh layout exist, because
        // getOrderList's callbacks use orderAdapter and swipeRefreshLayout.
        initData();
        initClick();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Login is checked again on every resume, so a token gained or lost while the user was
        // away from this screen is picked up when they return.
        getUserData();
    }

    //未登录时提示登录，否则加载订单列表
    public final void getUserData() {
        if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
            // With no token the rows are cleared first, so no earlier orders stay visible behind
            // the login prompt.
            ArrayList<GoodOrders.DataBean> dataBeans = new ArrayList<>();
            orderAdapter.setNewInstance(dataBeans);
            orderAdapter.notifyDataSetChanged();
            // Only the confirm button acts; it passes a non-empty reason, so loginUserAccount
            // shows the success or failure toast.
            new LogoutAlertDialog(mContext).builder().setTitle("未登录").setMsg("是否重新登录").setLeftButton("取消", v -> {
            }).setRightButton("确定", v -> loginUserAccount("确定登录")).show();
        } else {
            getOrderList();
        }
    }

    public void initClick() {
        mHomeTab.setOnClickListener(v -> {
            setSelectIndex(GoodsType.ONLINE.getValue());
        });

        mOrderTab.setOnClickListener(v -> {
            setSelectIndex(GoodsType.OFFLINE.getValue());
        });
    }

    /**
     * index serves both as a position in the two tab lists and as the is_offline value. The
     * GoodsType values passed by initClick must therefore be 0 or 1 to highlight a tab; any other
     * value deselects both titles and hides both lines, but it is still sent to the server.
     */
    public final void setSelectIndex(int index) {
        for (int i = 0; i < textViewArrayList.size(); i++) {
            textViewArrayList.get(i).setSelected(index == i);
            lineViewArrayList.get(i).setVisibility(index == i ? View.VISIBLE : View.GONE);
        }
        this.is_offline = index;
        getOrderList();
    }

    /**
     * Sets is_offline to 1 directly rather than through setSelectIndex, so the tab selection and
     * underlines are not changed here.
     */
    public final void initData() {
        page = 1;
        is_offline = 1;
        getOrderList();
    }

    public final void reloaListdData() {
        page = 1;
    }

    public final void loadMoreData() {
        page = page + 1;
    }


    //登陆
    public final void loginUserAccount(String reason) {
        String utdid = UTDevice.getUtdid(AppGlobals.getApplication());
        Map<String, Object> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("deviceId", utdid);
        map.put("client", "android");
        map.put("vipType", "0");
        map.put("channel", BaseApplication.CHANNEL);
        RetrofitApi.init().requestLoginValidation(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginResponse>() {
            @Override
            public void accept(LoginResponse response) throws Throwable {
                if (response.getCode() == 200) {
                    SPUtils.getInstance(AppGlobals.getApplication());
                    // The token is saved before getOrderList runs below, because getOrderList
                    // returns at once while "user_token" is empty.
                    SPUtils.put("user_token", response.getData().getAccessToken());
                    // Broadcasts "TOKEN" as soon as the token is saved, before the user id and
                    // name are written.
                    MyObservable.getInstance().postMessage("TOKEN");
                    // user_id is later sent as userId by getOrderList, which falls back to "0"
                    // when it was never saved.
                    SPUtils.put("user_id", response.getData().getAppUserInfo().getId() + "");
                    SPUtils.put("user_name", response.getData().getAppUserInfo().getNickname());
                    if (!TextUtils.isEmpty(reason)) {
                        ToastyUtil.normalToast(AppGlobals.getApplication(), "登录成功");
                    }
                    getOrderList();
                } else {
                    SPUtils.getInstance(AppGlobals.getApplication());
                    // A non-200 reply clears the token, so later getOrderList calls stop early.
                    SPUtils.put("user_token", "");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                SPUtils.getInstance(AppGlobals.getApplication());
                // A network or parsing error clears the token the same way; only a login started
                // with a reason shows the failure toast.
                SPUtils.put("user_token", "");
                if (!TextUtils.isEmpty(reason)) {
                    ToastyUtil.normalToast(AppGlobals.getApplication(), "登录失败");
                }
            }
        });
    }


    //获取订单列表的数据
    public final void getOrderList() {
        // Requires a stored token; without one the method returns before the loading window is
        // shown or any request is made.
        SPUtils.getInstance(mContext);
        String user_token = (String) SPUtils.get("user_token", "");
        if (TextUtils.isEmpty(user_token)) {
            return;
        }
        // Kept in a final local so that both callbacks dismiss the same window.
        final LoadingWindow loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getParentFragmentManager(), "");
        Map<String, Object> map = new HashMap<>();
        String token = AppGlobals.getUserToken();
        // The header takes the Bearer form; for example, a token abc is sent as "Bearer abc".
        token = "Bearer " + token;
        map.put("appId", Constant.APP_ID);
        map.put("userId", SPUtils.get("user_id", "0"));
        map.put("userDeviceId", com.ta.utdid2.device.UTDevice.getUtdid(AppGlobals.getApplication()));



        // status is fixed at "1"; between tab changes only is_offline varies.
        map.put("status", "1");
        map.put("is_offline", String.valueOf(is_offline));
        RetrofitApi.init().getOrderList(map, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GoodOrders>() {
            @Override
            public void accept(GoodOrders orders) throws Throwable {
                loadingWindow.dismiss();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A null data list counts as a failed reply: the server's message is shown and the
                // current rows are left as they are.
                if (orders.getData() == null) {
                    Toast.makeText(getContext(), orders.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A pending load-more is closed first: a page with rows means more may follow,
                // while an empty page marks the end.
                if (orderAdapter.getLoadMoreModule().isLoading()) {
                    if (orders.getData().size() > 0) {
                        orderAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        orderAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                if (orders.getCode() == 200) {
                    orderAdapter.getLoadMoreModule().loadMoreComplete();
                    List<GoodOrders.DataBean> data = orders.getData();

                    // setNewInstance swaps in the returned list as a whole, so each reply replaces
                    // what was shown instead of adding a page.
                    orderAdapter.setNewInstance(data);
                    orderAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), orders.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // On error the refresh spinner, any pending load-more and the loading window are
                // all released so the screen does not stay busy; the rows already shown are kept.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (orderAdapter.getLoadMoreModule().isLoading()) {
                    orderAdapter.getLoadMoreModule().loadMoreFail();
                }
                loadingWindow.dismiss();
                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void refreshData() {
    }


}
