/*
 * Shows a fixed two-row list: row 0 is a horizontal strip of category names, row 1 the goods of
 * the chosen category. selectSizeItems holds the categories and sizeTypeSelect indexes the one
 * whose goods are listed; addDefauleSelectSizeItems fills both and redraws both rows. Tapping a
 * name in the strip changes sizeTypeSelect and redraws only row 1, while the strip's highlight
 * comes from the position passed to the constructor.
 */
package com.quarorix.xpzjz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.bean.CategoryBean;
import com.quarorix.xpzjz.bean.GoodsBean;
import com.quarorix.xpzjz.databinding.HomeSizeListViewBinding;
import com.quarorix.xpzjz.utils.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class Size1ListAdapter extends RecyclerView.Adapter{
    public Context mContext;
    //条目类型集合
    public ArrayList<Integer> typeItems = new ArrayList<>();
    public ArrayList<CategoryBean> selectSizeItems = new ArrayList<>();
    /**
     * Index into selectSizeItems whose goods row 1 shows; set by addDefauleSelectSizeItems and by
     * taps in the strip.
     */
    public int sizeTypeSelect = 1;
    /**
     * Highlight position handed to the strip's adapter on each bind of row 0; nothing in this
     * class changes it after construction.
     */
    public int selectPostion;

    public Size1ListAdapter(Context context,int selectPositon) {
        this.mContext = context;
        this.selectPostion = selectPositon;
        // The two row types are fixed here, so the adapter always has exactly two rows, position 0
        // of type 0 and position 1 of type 1.
        typeItems.add(0);
        typeItems.add(1);
    }

    /**
     * Replaces the categories and sets the goods index. When categories is non-empty, selectIndex
     * must be below categories.size(). Both rows are redrawn.
     */
    public void addDefauleSelectSizeItems(List<CategoryBean>  categories,int selectIndex) {

        this.sizeTypeSelect = selectIndex;
        selectSizeItems.clear();
        selectSizeItems.addAll(categories);
        notifyItemChanged(0);
        notifyItemChanged(1);

    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        HomeSizeListViewBinding binding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.home_kind_list_view,parent,false);
            return new HomeSizeTypeVH(view);

        }
        if (viewType != 1) {
            return null;
        }else {
            binding = HomeSizeListViewBinding.inflate(inflater,parent,false);
            return new HomeSizeListViewVH(binding.getRoot(),binding);

        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        int type = typeItems.get(position);
        if (type == 0) {
            // Nothing is bound until categories exist, so with an empty list both rows stay as
            // inflated.
            if (selectSizeItems.size()>0) {
                ((HomeSizeTypeVH) holder).setModel();
            }

        }else if (type == 1){
            if (selectSizeItems.size()>0) {
                // Example: with three categories and sizeTypeSelect 2, the third category's goods
                // fill the list.
                CategoryBean itemCategory = selectSizeItems.get(sizeTypeSelect);
                ((HomeSizeListViewVH) holder).setModel(itemCategory.getCategoryGoods());
            }

        }
    }

    @Override
    public int getItemCount() {
        return typeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return typeItems.get(position);
    }

    public class HomeSizeTypeVH extends RecyclerView.ViewHolder {

        public HomeKindAdapter listAdapter;
        public RecyclerView kindView;

        public HomeSizeTypeVH(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            this.kindView = itemView.findViewById(R.id.kind_list_View);
            // The strip's layout manager uses the application context from AppGlobals rather than
            // mContext.
            LinearLayoutManager manager = new LinearLayoutManager(AppGlobals.getApplication()
                    ,LinearLayoutManager.HORIZONTAL
                    ,false);
            kindView.setLayoutManager(manager);
            listAdapter = new HomeKindAdapter(kindView);
            kindView.setAdapter(listAdapter);
            // A tap stores the tapped index as the goods selection and redraws only row 1, leaving
            // the strip's own highlight to HomeKindAdapter.
            listAdapter.setItemClickListener(position -> {
                sizeTypeSelect = position;
                notifyItemChanged(1);
            });

        }

        /**
         * Rebuilds the names in category order, so strip index i matches selectSizeItems index i,
         * which lets the tap position serve directly as sizeTypeSelect.
         */
        public void setModel() {
            ArrayList<String> arrayList = new ArrayList<>();
            selectSizeItems.forEach(bean ->{
                arrayList.add(bean.getName());
            } );
            listAdapter.addListData(arrayList,selectPostion);
        }
    }

    public class HomeSizeListViewVH extends RecyclerView.ViewHolder {
        public HomeSizeListViewBinding binding;
        public HomeSizeListAdapter sizeListAdapter;

        public HomeSizeListViewVH(@androidx.annotation.NonNull View itemView,HomeSizeListViewBinding itemBinding) {
            super(itemView);
            this.binding = itemBinding;
            // One-column vertical grid for the goods list.
            GridLayoutManager manager = new GridLayoutManager(mContext,1,RecyclerView.VERTICAL,false);
            binding.sizeListView.setLayoutManager(manager);
            sizeListAdapter = new HomeSizeListAdapter();
            sizeListAdapter.setMContext(mContext);

            binding.sizeListView.setAdapter(sizeListAdapter);

        }
        public void setModel(List<GoodsBean> goodsList) {
            // Replaces the goods shown with the list from the selected category.
            sizeListAdapter.setNewInstance(goodsList);
        }
    }
}
