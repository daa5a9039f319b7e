package com.garvolio.frame_ui.base.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a BaseAdapter: setData binds an item, onRelease runs when the row is recycled.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(T data, int position);

    public abstract void onRelease();
}
