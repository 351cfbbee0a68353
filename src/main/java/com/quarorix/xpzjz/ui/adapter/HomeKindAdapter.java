/*
 * Same tab strip as HomeKind1Adapter, but it also keeps the selected tab in view. It holds the
 * RecyclerView it is shown in and scrolls that view to the selection whenever data is loaded or a
 * tab is tapped. The caller picks the initial selection in addListData instead of always starting
 * at the first tab.
 */
package com.quarorix.xpzjz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarorix.xpzjz.databinding.HomeSizeTypeCellBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeKindAdapter extends RecyclerView.Adapter<HomeKindAdapter.HomeSizeTypeListVH> {


    public List<String> stringList = new ArrayList<>();
    public RecyclerView recyclerView;
    public ItemClickListener itemClickListener;
    public int selectIndex = 0;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Pass the RecyclerView this adapter is set on, because scrolling targets it directly.
     */
    public HomeKindAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * index should be within the new list. For example, 2 with five labels highlights the third
     * tab and scrolls it into view.
     */
    public void addListData(ArrayList<String> list, int index) {
        this.selectIndex = index;
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(selectIndex);
    }

    @NonNull
    @Override
    public HomeSizeTypeListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeSizeTypeCellBinding binding = HomeSizeTypeCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeSizeTypeListVH(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSizeTypeListVH holder, int position) {
        int index = holder.getAdapterPosition();
        holder.binding.homeKindCellBtn.setText(stringList.get(index));
        holder.binding.homeKindCellBtn.setSelected(selectIndex == index);
        holder.binding.mHomeTabLine.setSelected(selectIndex == index);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection, redraw and scroll happen before the listener is told. A listener must
                // be set before any tap, as it is called without a null check.
                selectIndex = index;
                notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(selectIndex);
                itemClickListener.onItemClick(index);
            }
        });

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class HomeSizeTypeListVH extends RecyclerView.ViewHolder {

        public HomeSizeTypeCellBinding binding;

        public HomeSizeTypeListVH(@NonNull View itemView, HomeSizeTypeCellBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }
}
