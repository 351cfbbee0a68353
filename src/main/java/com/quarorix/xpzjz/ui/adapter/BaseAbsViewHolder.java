/*
 * Base view holder for rows that take one typed model. Subclasses fill their views in
 * setDataModel, which HomeAdapter calls from onBindViewHolder.
 */
package com.quarorix.xpzjz.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAbsViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseAbsViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    public abstract void setDataModel(T model);
}
