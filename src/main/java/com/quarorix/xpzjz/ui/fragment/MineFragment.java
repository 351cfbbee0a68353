/*
 * Profile screen built from a fixed list of rows, plus the signed-in user's details fetched with
 * the stored token. initView registers the fragment with the MyObservable singleton and
 * onDestroyView removes it; a TOKEN notification, each onResume and initData all lead to
 * getUserData. Without a token, getUserData opens a login dialog instead of calling the server.
 * The logout row's block clears the account and resets the adapter locally. The interstitial ad
 * code mirrors the home page, except that a cached ad is shown immediately.
 */
package com.quarorix.xpzjz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.quarorix.xpzjz.MainActivity;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.base.BaseFragment;
import com.quarorix.xpzjz.bean.UserDetailBean;
import com.quarorix.xpzjz.config.AdInterstitialFullManager;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.adapter.MineAdapter;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.MyObservable;
import com.quarorix.xpzjz.utils.SPUtils;
import com.quarorix.xpzjz.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 个人中心
 *
 */
public class MineFragment extends BaseFragment implements Observer {
    public RecyclerView recyclerView;
    public MineAdapter mineAdapter;
    public GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    public AdInterstitialFullManager mAdInterstitialFullManager;
    /**
     * Set by the load and cache callbacks, and cleared after a show or a load failure;
     * showInterFullAd does nothing while it is false.
     */
    public boolean mLoadSuccess;
    public static final String TAG = MineFragment.class.getName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // This registration pairs with deleteObserver in onDestroyView, so the singleton stops
        // calling update once this view is gone.
        MyObservable.getInstance().addObserver(this);
        recyclerView = view.findViewById(R.id.order_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mineAdapter = new MineAdapter(getActivity());
        recyclerView.setAdapter(mineAdapter);

        // Logout clears the stored account, asks the host to reload the mine page, and swaps in an
        // empty DataBean so the old user is no longer shown, without a request. The cast requires
        // the host activity to be MainActivity.
        mineAdapter.setLogoutBlock(() -> {
            AppGlobals.exitUserAccount();
            ((MainActivity) getActivity()).reloadPageIndex("mine");
            // 更新当前的数据
            UserDetailBean.DataBean data = new UserDetailBean.DataBean();
            mineAdapter.setUserBean(data);
        });

        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserData();
    }

    /**
     * Rows are maps keyed by type, and setting rows also carry a title: the header comes first,
     * the device id second, then the six settings in array order, eight rows in all. For example,
     * the first setting lands at index 2 and the last at index 7.
     */
    public final void initData() {
        ArrayList<Map<String, Object>> allSettingList = new ArrayList<>();
        Map<String,Object> headerRow = new HashMap<>();
        headerRow.put("type",MineAdapter.TYPE_HEADER);
        allSettingList.add(headerRow);
        Map<String,Object> deviceIdRow = new HashMap<>();
        deviceIdRow.put("type",MineAdapter.TYPE_DEVICE_ID);
        allSettingList.add(deviceIdRow);
        String[] list = new String[]{"绑定手机号", "客服售后", "隐私协议","用户协议","用户退出","用户注销"};
        for (int i = 0; i < list.length; i++) {
            Map<String,Object> settingRow = new HashMap<>();
            settingRow.put("type",MineAdapter.TYPE_SETTING);
            settingRow.put("title",list[i]);
            allSettingList.add(settingRow);
        }
        mineAdapter.addDataWithArray(allSettingList);
        getUserData();
    }

    /**
     * 页面获取用户信息
     */
    public final void getUserData(){
        // Reached from initData, every onResume and each TOKEN notification; with no token, every
        // call builds and shows a new login dialog whose cancel handler is empty.
        String userToken = AppGlobals.getUserToken();
        if(TextUtils.isEmpty(userToken)){
            new LogoutAlertDialog(mContext).builder()
                    .setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消", v -> {

                    })
                    .setRightButton("确定", v -> {
                        AppGlobals.loginUserAccount("确定登录");
                    }).show();
        }else{
            // The user-info call sends an empty parameter map; the token travels only in the
            // Bearer header.
            HashMap<String, String> params = new HashMap<>();
            String header = "Bearer " + userToken;

            // 调用接口
            RetrofitApi.init().userInfo(params, header)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserDetailBean>() {
                        @Override
                        public void accept(UserDetailBean res) throws Throwable {
                            int code = res.getCode();
                            if (code == 200) {
                                // On code 200 the adapter gets the user data, and the mobile
                                // number is saved under user_phone via SPUtils; this expects
                                // getData() and its user to be non-null.
                                mineAdapter.setUserBean(res.getData());
                                SPUtils.put("user_phone", res.getData().getUser().getMobile());
                            } else {
                                ToastyUtil.errorToast(requireContext(), res.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Request errors are ignored, so the previous user data stays on screen.
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a notification whose argument's string form is exactly TOKEN triggers a refetch;
        // any other argument is ignored.
        if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals("TOKEN")) {
            getUserData();
        }
    }


    /**
     * Same listener as on the home page: only reward verification acts, logging the transaction id
     * when the network name is gdt. It must exist before showInterFullAd attaches it.
     */
    public void initListener() {
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
            }

            @Override
            public void onInterstitialFullClick() {
            }

            @Override
            public void onInterstitialFullClosed() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                Map<String, Object> map = rewardItem.getCustomData();
                if (map != null) {
                    switch ((String) map.get("adnName")) {
                        case "gdt":
                            Logger.d(TAG, "rewardItem gdt: " + map.get("transId"));
                            break;
                    }
                }
            }
        };

    }


    public void initAdLoader() {
        mAdInterstitialFullManager = new AdInterstitialFullManager(getActivity(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                mLoadSuccess = false;
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullAdLoad() {
                mLoadSuccess = true;
                mAdInterstitialFullManager.printLoadAdInfo();
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullCached() {
                mLoadSuccess = true;
                // Unlike the home page, caching leads straight to showInterFullAd with no extra
                // flag.
                showInterFullAd();
            }
        });
    }

    /**
     * Returns without showing unless a load succeeded and the SDK ad is present and ready; after a
     * show the flag is cleared so the same load is not shown twice.
     */
    public final void showInterFullAd() {
        if (!mLoadSuccess) {
            return;
        }
        if (mAdInterstitialFullManager == null || mAdInterstitialFullManager.getGMInterstitialFullAd() == null || !mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
            return;
        }

        mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
        mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(getActivity());
        mAdInterstitialFullManager.printSHowAdInfo();
        mLoadSuccess = false;
    }

}
