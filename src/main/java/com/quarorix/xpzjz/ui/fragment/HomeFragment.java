/*
 * Home screen that fetches banners, hot sizes and categories in three parallel Retrofit calls once
 * the user has a token, and feeds each result into one HomeAdapter list. Pull-to-refresh, a tap on
 * the base view and a tap on the empty layout all follow the same rule: fetch when a token exists,
 * otherwise open the login dialog. The list stays hidden behind the empty layout until a banner
 * response succeeds. Every subscription goes into one CompositeDisposable, which is cleared when
 * the view is destroyed. Separately, initAdLoader and showInterFullAd share the mLoadSuccess flag
 * to load an interstitial ad and show it at most once per successful load.
 */
package com.quarorix.xpzjz.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.base.BaseFragment;
import com.quarorix.xpzjz.bean.BannerBean;
import com.quarorix.xpzjz.bean.CategoryBean;
import com.quarorix.xpzjz.bean.HomeHotBean;
import com.quarorix.xpzjz.bean.HomeListBean;
import com.quarorix.xpzjz.config.AdInterstitialFullManager;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.ui.adapter.HomeAdapter;
import com.quarorix.xpzjz.ui.view.LoadingWindow;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.RxAndroidHelp;
import com.quarorix.xpzjz.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 *
 */
public class HomeFragment extends BaseFragment {

    /**
     * Log tag used by the reward callback; it is the full class name, not the simple name.
     */
    public static final String TAG = HomeFragment.class.getName();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomeAdapter homeAdapter;
    /**
     * Holds every request started by getHomeData so they can be dropped together in onDestroyView;
     * one instance lives for the whole fragment and is reused when the view is recreated.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ArrayList<CategoryBean> selectSizeList = new ArrayList<>();
    public RelativeLayout layout_empty;
    public GMInterstitialFullAdListener mGMInterstitialFullAdListener;
    public AdInterstitialFullManager mAdInterstitialFullManager;
    /**
     * Set by the load and cache callbacks when an ad is available, and reset by showInterFullAd
     * after showing, so one load yields at most one show.
     */
    public boolean mLoadSuccess;
    /**
     * Read only in the cached callback: when true, the ad is shown as soon as it is cached instead
     * of waiting for a later showInterFullAd call.
     */
    public boolean mIsLoadedAndShow;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Builds the listener that showInterFullAd attaches before showing, so this must run before
     * the first show for ad events to reach it.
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
                // Only reward verification does any work here: when the custom data names the
                // network gdt, its transaction id is logged; other names and null data are
                // ignored.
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

    /**
     * Creates the ad manager with a callback that records load state: a failure clears
     * mLoadSuccess, and a load or a cache sets it. The callbacks read the manager field assigned
     * here to print diagnostics.
     */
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
                // Being cached means the ad can now be shown; whether it is shown right away
                // depends on mIsLoadedAndShow.
                mLoadSuccess = true;
                if (mIsLoadedAndShow) {
                    showInterFullAd();
                }
            }
        });
    }


    /**
     * Shows the interstitial only when a load succeeded and the SDK reports the ad ready;
     * otherwise it returns silently. Clearing mLoadSuccess afterwards means a second call does
     * nothing until another load or cache callback sets it again.
     */
    public final void showInterFullAd() {
        if (!mLoadSuccess) {
            return;
        }
        // The manager is absent until initAdLoader has run, and the ad object may be missing or
        // not yet ready even after a load callback.
        if (mAdInterstitialFullManager == null || mAdInterstitialFullManager.getGMInterstitialFullAd() == null || !mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
            return;
        }

        mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
        mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(getActivity());
        mAdInterstitialFullManager.printSHowAdInfo();
        mLoadSuccess = false;

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        layout_empty = view.findViewById(R.id.layout_empty);
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        // 设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#ff0000"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh with no token opens the login dialog while the spinner keeps turning;
                // the dialog's cancel button is what stops it.
                if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    getHomeData();
                } else {
                    loginDialog();
                }
            }
        });
        ConstraintLayout layoutBaseView = view.findViewById(R.id.layout_base_view);
        // A tap on the base view, like a tap on the empty layout below, retries with the same
        // token check as pull-to-refresh.
        layoutBaseView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
                getHomeData();
            } else {
                loginDialog();
            }
        });

        recyclerView = view.findViewById(R.id.home_recyclerview);
        // The grid has six spans per row, but the lookup below gives every position all six, so
        // each item fills a full row and the grid lays out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseActivity, 6, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                recyclerView.getAdapter().getItemViewType(position);
                return 6;
            }
        });
        homeAdapter = new HomeAdapter(getActivity());
        recyclerView.setAdapter(homeAdapter);


        // Start with the list hidden and the empty layout shown; only a successful banner response
        // swaps them.
        recyclerView.setVisibility(View.INVISIBLE);
        layout_empty.setVisibility(View.VISIBLE);

        layout_empty.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
                getHomeData();
            } else {
                loginDialog();
            }
        });
    }

    /**
     * 未登录时弹出的登录提示
     */
    public final void loginDialog() {
        new LogoutAlertDialog(mContext).builder()
                .setTitle("未登录")
                .setMsg("是否重新登录")
                .setLeftButton("取消", v -> {
                    // Cancel stops the refresh indicator that was left spinning when
                    // pull-to-refresh found no token.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                })
                .setRightButton("确定", v -> {
                    // Confirm hands off to AppGlobals.loginUserAccount. This fragment fetches
                    // again only through onResume, a refresh or a tap, once a token exists.
                    AppGlobals.loginUserAccount("确定登录");
                }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 调用获取 首页数据 接口
        if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
            getHomeData();
        }
    }

    @Override
    public void refreshData() {

    }


    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so requests added after the view is
        // recreated are not cancelled at once.
        super.onDestroyView();
        // Requests still in flight would answer a page that is gone; onResume asks again.
        disposables.clear();
    }

    /**
     * 获取首页数据，包括 banner，热门尺寸，类型
     */
    public final void getHomeData() {
        // The spinner is stopped before the requests start, so it does not track their progress.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // All three calls get the same parameters and bearer header; for example, with token abc
        // the header is "Bearer abc" and the map holds appId and hot=1.
        Map<String, String> param = new HashMap<>();
        param.put("appId", Constant.APP_ID + "");
        param.put("hot", "1");
        String header = "Bearer " + AppGlobals.getUserToken();
        // banner 获取
        disposables.add(RetrofitApi.init().banner(param, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerBean>() {
                    @Override
                    public void accept(BannerBean res) throws Throwable {
                        // A response that arrives can still carry a non-200 code; in that case the
                        // server message is toasted and the list visibility is left unchanged.
                        int code = res.getCode();
                        if (code == 200) {
                            List<BannerBean.DataBean> data = res.getData();
                            // Only this banner success reveals the list, so hot sizes or
                            // categories that arrive while banners fail stay hidden behind the
                            // empty layout.
                            recyclerView.setVisibility(View.VISIBLE);
                            layout_empty.setVisibility(View.INVISIBLE);
                            homeAdapter.setBannerData(data);
                        } else {
                            ToastyUtil.errorToast(requireContext(), res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A banner request error hides the list again, even if an earlier load had
                        // shown it.
                        recyclerView.setVisibility(View.INVISIBLE);
                        layout_empty.setVisibility(View.VISIBLE);
                    }
                }));
        // 热门尺寸 获取接口
        disposables.add(RetrofitApi.init().getSizeHot(param, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeHotBean>() {
                    @Override
                    public void accept(HomeHotBean res) throws Throwable {
                        int code = res.getCode();
                        if (code == 200) {
                            homeAdapter.setHotSizeData(res.getData());
                        } else {
                            ToastyUtil.errorToast(requireContext(), res.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Hot-size errors only show a toast; they never change what is visible.
                        ToastyUtil.errorToast(requireContext(), "请求出错了");
                    }
                }));

        // 分类 获取接口
        disposables.add(RetrofitApi.init().category(param, header)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager()))
                .subscribe(new Consumer<HomeListBean>() {
                    @Override
                    public void accept(HomeListBean res) throws Throwable {
                        // Unlike the banner and hot-size calls, this chain adds no subscribeOn or
                        // observeOn itself; it is composed with RxAndroidHelp.turn, which is given
                        // the loading window and the parent fragment manager.
                        int code = res.getCode();
                        if (code == 200) {
                            homeAdapter.addDefauleSelectSizeItems(res.getData());
                        } else {
                            // Non-200 category responses show a fixed message rather than the
                            // server's msg, unlike the other two calls.
                            ToastyUtil.errorToast(requireContext(), "请求出错了");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求出错了");
                    }
                }));
    }

}
