/*
 * Shows a list of edit options as icon cells, each either a colour swatch or an icon with a title.
 * The owner replaces the whole list through addAdapterData and receives taps through
 * OnItemClickListener, which is given the tapped EditBean. Selection is not tracked here: each
 * bean's isSelect flag decides whether its tick is shown.
 */
package com.quarorix.xpzjz.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.bean.EditBean;

import java.util.ArrayList;

public class EditKindAdapter extends RecyclerView.Adapter {


    public ArrayList<EditBean> arrayList = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until this is called again.
     */
    public void addAdapterData(ArrayList<EditBean> list) {
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new EditListCellVH(inflater.inflate(R.layout.edit_meifu_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditBean bean = arrayList.get(position);
        ((EditListCellVH) holder).setBingData(bean);

        // Shown or hidden on every bind, because recycled cells keep the visibility from their
        // previous item.
        holder.itemView.findViewById(R.id.ivIsSelect).setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Uses the position captured when this row was bound. The listener is
                    // optional, and taps are ignored when none is set.
                    onItemClickListener.onItemClick(arrayList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class EditListCellVH extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;

        public EditListCellVH(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.edit_cell_icon);
            titleView = itemView.findViewById(R.id.edit_cell_title);

        }

        /**
         * getTag must not be null. A tag starting with "#" is parsed as a colour; for example,
         * "#FF0000" gives a red swatch. Otherwise the background is reset to transparent, so a
         * recycled swatch cell does not keep its colour.
         */
        public void setBingData(EditBean bean) {
            iconView.setImageResource(bean.getIconId());

            // 以 # 开头的标签表示颜色项，只显示色块
            if (bean.getTag().startsWith("#")) {
                iconView.setBackgroundColor(Color.parseColor(bean.getTag()));
                titleView.setVisibility(View.GONE);
            } else {
                iconView.setBackgroundColor(Color.TRANSPARENT);
                titleView.setText(bean.getTitle());
                titleView.setVisibility(View.VISIBLE);
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(EditBean editBean);
    }
}
