/*
 * Draws a row of selectable text tabs with one selected at a time. addListData replaces the labels
 * and moves the selection back to the first tab. A tap moves the selection, redraws every tab so
 * the old one is cleared, and passes the tapped index to the ItemClickListener. Both the label and
 * its underline take the selected state, so the layout's selectors decide how a selected tab
 * looks.
 */
package com.quarorix.xpzjz.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarorix.xpzjz.databinding.HomeSizeType1CellBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeKind1Adapter extends RecyclerView.Adapter<HomeKind1Adapter.HomeSizeTypeListVH> {


    public List<String> stringList = new ArrayList<>();
    public ArrayList<View> lineViewArrayList = new ArrayList<>();

    public ItemClickListener itemClickListener;
    /**
     * Position of the selected tab. Starts at 0 and is reset to 0 by addListData.
     */
    public int selectIndex = 0;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void addListData(ArrayList<String> list) {

        selectIndex = 0;
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public HomeSizeTypeListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeSizeType1CellBinding binding = HomeSizeType1CellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeSizeTypeListVH(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSizeTypeListVH holder, int position) {
        // The index is captured now and used by the click handler, so it is correct only until the
        // list changes. addListData redraws everything, which rebinds it.
        int index = holder.getAdapterPosition();
        holder.binding.homeKindCellBtn.setText(stringList.get(index));


        holder.binding.homeKindCellBtn.setSelected(selectIndex == index);
        holder.binding.mHomeTabLine.setSelected(selectIndex == index);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = index;

                notifyDataSetChanged();
                // A listener must be set before any tap, because it is called without a null
                // check.
                itemClickListener.onItemClick(index);
            }
        });

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class HomeSizeTypeListVH extends RecyclerView.ViewHolder {

        public HomeSizeType1CellBinding binding;

        public HomeSizeTypeListVH(@NonNull View itemView, HomeSizeType1CellBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }
}
