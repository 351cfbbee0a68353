/*
 * Builds the home screen as a fixed list of three rows: a header image, a grid of categories and a
 * card of up to three popular sizes. typeItems holds the view type of each row, and because it is
 * filled in the order 0, 1, 2, each row's position equals its view type; the setters refresh the
 * matching position with notifyItemChanged. Data arrives separately through setBannerData,
 * addDefauleSelectSizeItems and setHotSizeData, and each row is filled only once its list is
 * non-empty. A tap on the header opens a web page, and a tap on a size card opens
 * SelectMediaActivity after a login check.
 */
package com.quarorix.xpzjz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.bean.BannerBean;
import com.quarorix.xpzjz.bean.CategoryBean;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.databinding.HomeHeadCellBinding;
import com.quarorix.xpzjz.databinding.HomeHotsizeCellBinding;
import com.quarorix.xpzjz.databinding.HomeSizeListViewBinding;
import com.quarorix.xpzjz.databinding.HomeTypeViewBinding;
import com.quarorix.xpzjz.ui.activity.SelectMediaActivity;
import com.quarorix.xpzjz.ui.activity.SizeListActivity;
import com.quarorix.xpzjz.ui.activity.WebViewActivity;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.utils.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    public static final int HOME_HEADER_VIEW = 0;
    public static final int HOME_TAG_VIEW = 1;
    public static final int HOME_HOT_SIZE_VIEW = 2;


    /**
     * Used to start activities and build dialogs, so it must be a context that can start an
     * activity, such as an Activity.
     */
    public Context mContext;

    /**
     * One entry per row. Its size is getItemCount and its values are the view types.
     */
    public ArrayList<Integer> typeItems = new ArrayList<>();
    public ArrayList<BannerBean.DataBean> bannerItems = new ArrayList<>();
    public ArrayList<GoodsBean> hotSizeItems = new ArrayList<>();
    public ArrayList<CategoryBean> selectSizeItems = new ArrayList<>();
    /**
     * Index of the chosen category, reset to 0 when categories are reloaded.
     */
    public int sizeTypeSelect = 0;

    /**
     * One icon per category slot. addDefauleSelectSizeItems gives item i the icon at index i, so
     * at most eight items have an icon: seven categories plus the appended entry.
     */
    public int[] titlesIcon = new int[]{R.drawable.hot_icon_1, R.drawable.hot_icon_2, R.drawable.hot_icon_3, R.drawable.hot_icon_4,
            R.drawable.hot_icon_5, R.drawable.hot_icon_6, R.drawable.hot_icon_7, R.drawable.hot_icon_8};


    /**
     * Rows are added in header, category, hot-size order. The setters' notifyItemChanged(0), (1)
     * and (2) rely on this order.
     */
    public HomeAdapter(Context mContext) {
        this.mContext = mContext;
        typeItems.add(HOME_HEADER_VIEW);
        typeItems.add(HOME_TAG_VIEW);
        typeItems.add(HOME_HOT_SIZE_VIEW);
    }

    /**
     * Keeps the list and redraws only the header row. The header reads only the first banner, for
     * its click URL.
     */
    public void setBannerData(List<BannerBean.DataBean> list) {
        bannerItems.clear();
        bannerItems.addAll(list);
        notifyItemChanged(0);
    }

    /**
     * Redraws only the hot-size row at position 2.
     */
    public void setHotSizeData(List<GoodsBean> list) {
        hotSizeItems.clear();
        hotSizeItems.addAll(list);
        notifyItemChanged(2);
    }


    /**
     * Replaces the categories, appends one extra entry with type id "1000", then assigns the
     * icons. Example: three categories become four items carrying hot_icon_1 to hot_icon_4. The
     * list may hold at most seven categories, since titlesIcon has eight icons.
     */
    public void addDefauleSelectSizeItems(List<CategoryBean> list) {
        sizeTypeSelect = 0;
        selectSizeItems.clear();
        selectSizeItems.addAll(list);

        CategoryBean bean = new CategoryBean();
        bean.setName("全部场景");
        bean.setTypeId("1000");
        selectSizeItems.add(bean);

        for (int i = 0; i < selectSizeItems.size(); i++) {
            selectSizeItems.get(i).setImageId(titlesIcon[i]);
        }
        notifyItemChanged(1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HOME_TAG_VIEW: {
                HomeTypeViewBinding binding = HomeTypeViewBinding.inflate(inflater, parent, false);
                return new HomeTypeListViewVH(binding.getRoot(), binding);
            }
            case HOME_HOT_SIZE_VIEW: {
                HomeHotsizeCellBinding binding = HomeHotsizeCellBinding.inflate(inflater, parent, false);
                return new HomeHotSizeVH(binding.getRoot(), binding);
            }
            case HOME_HEADER_VIEW: {
                HomeHeadCellBinding binding = HomeHeadCellBinding.inflate(inflater, parent, false);
                return new HomeHeaderVH(binding.getRoot(), binding);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Same lookup as getItemViewType, which picked the holder class that the casts below rely
        // on.
        int viewType = typeItems.get(position);
        switch (viewType) {
            case HOME_HEADER_VIEW: {
                // With no banner yet, the header is left unbound and is redrawn later by
                // setBannerData.
                if (bannerItems.size() > 0) {
                    ((HomeHeaderVH) holder).setDataModel(bannerItems.get(0));
                }
            }
            break;
            case HOME_HOT_SIZE_VIEW: {
                // setDataModel fills a card for each of the first three items there are.
                if (hotSizeItems.size() > 0) {
                    ((HomeHotSizeVH) holder).setDataModel(hotSizeItems);
                }
            }
            break;
            case HOME_TAG_VIEW: {
                // Left empty until addDefauleSelectSizeItems has run, which always adds at least
                // one entry.
                if (selectSizeItems.size() > 0) {
                    ((HomeTypeListViewVH) holder).setModel(selectSizeItems);
                }
            }
            break;
        }

        // Set on every row, but only the header acts on it. With a banner whose click URL is not
        // empty, it opens WebViewActivity with an empty title and that URL. The URL is read at tap
        // time, so a later setBannerData changes the target.
        holder.itemView.setOnClickListener(v -> {
            if (viewType == HOME_HEADER_VIEW && bannerItems.size() > 0) {
                String url = bannerItems.get(0).getClickUrl();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("web_url", url);
                    mContext.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return typeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return typeItems.get(position);
    }


    public class HomeHeaderVH extends RecyclerView.ViewHolder {

        public HomeHeadCellBinding binding;

        public HomeHeaderVH(@NonNull View itemView, HomeHeadCellBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        /**
         * Shows the bundled home_header drawable, scaled to fit inside the view, whatever banner
         * is passed.
         */
        public void setDataModel(BannerBean.DataBean model) {
            Glide.with(AppGlobals.getApplication())
                    .load(mContext.getDrawable(R.drawable.home_header))
                    .centerInside()
                    .into(binding.homeHeader);
        }
    }

    public class HomeSizeTypeVH extends RecyclerView.ViewHolder {

        public RecyclerView kindView;
        public HomeKind1Adapter listAdapter;

        public HomeSizeTypeVH(@NonNull View itemView) {
            super(itemView);

            kindView = itemView.findViewById(R.id.kind_list_View);
            LinearLayoutManager manager = new LinearLayoutManager(AppGlobals.getApplication(), RecyclerView.HORIZONTAL, false);
            kindView.setLayoutManager(manager);
            listAdapter = new HomeKind1Adapter();
            kindView.setAdapter(listAdapter);

            listAdapter.setItemClickListener(position -> {
                sizeTypeSelect = position;
            });
        }

        public void setModel() {
            ArrayList<String> stringArrayList = new ArrayList<>();
            selectSizeItems.forEach(categoryBean -> stringArrayList.add(categoryBean.getName()));

            listAdapter.addListData(stringArrayList);
        }
    }

    public class HomeSizeListViewVH extends RecyclerView.ViewHolder {

        public HomeSizeListViewBinding binding;
        public HomeSizeListAdapter sizeListAdapter;

        public HomeSizeListViewVH(@NonNull View itemView, HomeSizeListViewBinding binding) {
            super(itemView);
            this.binding = binding;

            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false);
            binding.sizeListView.setLayoutManager(layoutManager);
            sizeListAdapter = new HomeSizeListAdapter();
            sizeListAdapter.setMContext(mContext);
            binding.sizeListView.setAdapter(sizeListAdapter);
        }

        public void setModel(List<GoodsBean> list) {
            sizeListAdapter.setNewInstance(list);
        }

    }

    public class HomeTypeListViewVH extends RecyclerView.ViewHolder {

        public HomeTypeViewBinding binding;
        public HomeTypeListAdapter sizeListAdapter;

        public HomeTypeListViewVH(@NonNull View itemView, HomeTypeViewBinding binding) {
            super(itemView);
            this.binding = binding;

            // Four categories per row, so eight items fill two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
            binding.typeListView.setLayoutManager(layoutManager);
            sizeListAdapter = new HomeTypeListAdapter();
            sizeListAdapter.setMContext(mContext);
            binding.typeListView.setAdapter(sizeListAdapter);
        }

        public void setModel(List<CategoryBean> list) {
            sizeListAdapter.setNewInstance(list);
        }

    }


    public class HomeHotSizeVH extends BaseAbsViewHolder<ArrayList<GoodsBean>> {

        public HomeHotsizeCellBinding binding;

        public HomeHotSizeVH(@NonNull View itemView, HomeHotsizeCellBinding binding) {
            super(itemView);
            this.binding = binding;

            // The add-camera button opens SizeListActivity without a login check.
            binding.addCamera.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SizeListActivity.class);
                mContext.startActivity(intent);
            });


            binding.layoutOneView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SizeListActivity.class);
                mContext.startActivity(intent);
            });


            // Replaces the listener set on layoutOneView just above, so card one goes through the
            // login check like the other cards.
            binding.layoutOneView.setOnClickListener(v -> {

                // An empty or missing token counts as not logged in: show loginDialog and open
                // nothing.
                if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    loginDialog();
                    return;
                }

                // Card one, two and three map to hotSizeItems index 0, 1 and 2. The item is passed
                // under the "GoodsBean" extra.
                // Nothing to open until the hot sizes have loaded.
                if (hotSizeItems.size() < 1) return;
                GoodsBean model = hotSizeItems.get(0);
                Intent intent = new Intent(mContext, SelectMediaActivity.class);
                intent.putExtra("GoodsBean", model);
                mContext.startActivity(intent);
            });

            binding.layoutTwoView.setOnClickListener(v -> {

                if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    loginDialog();
                    return;
                }

                // Reads hotSizeItems at tap time, so the card opens the second item of the latest
                // data and does nothing while fewer than two items are loaded.
                if (hotSizeItems.size() < 2) return;
                GoodsBean model = hotSizeItems.get(1);
                Intent intent = new Intent(mContext, SelectMediaActivity.class);
                intent.putExtra("GoodsBean", model);
                mContext.startActivity(intent);
            });

            binding.layoutThreeView.setOnClickListener(v -> {

                if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    loginDialog();
                    return;
                }

                // Third card, third item. Ignored until at least three items exist.
                if (hotSizeItems.size() < 3) return;
                GoodsBean model = hotSizeItems.get(2);
                Intent intent = new Intent(mContext, SelectMediaActivity.class);
                intent.putExtra("GoodsBean", model);
                mContext.startActivity(intent);
            });
        }

        /**
         * Fills the three cards from the first three items; a card with no item is left as it is.
         */
        @Override
        public void setDataModel(ArrayList<GoodsBean> model) {
            // The caller passes only a non-empty list, so index 0 is read without a check.
            binding.oneName.setText(model.get(0).getGoodsName());
            binding.oneSize.setText(model.get(0).getPunchSize());

            if (model.size() < 2) return;
            binding.twoName.setText(model.get(1).getGoodsName());
            binding.twoSize.setText(model.get(1).getPunchSize());

            if (model.size() < 3) return;
            binding.threeName.setText(model.get(2).getGoodsName());
            binding.threeSize.setText(model.get(2).getPunchSize());
        }
    }


    /**
     * Asks whether to log in again. The left button's handler does nothing, and the right one
     * calls AppGlobals.loginUserAccount with a fixed string.
     */
    public final void loginDialog() {
        LogoutAlertDialog dialog = new LogoutAlertDialog(mContext).builder().setTitle("未登录").setMsg("是否重新登录")
                .setLeftButton("取消", v -> {
                }).setRightButton("确定", v -> {
                    AppGlobals.loginUserAccount("确定登录");
                });

        dialog.show();
    }

}
