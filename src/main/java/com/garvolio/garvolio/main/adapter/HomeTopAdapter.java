/*
 * Binds a list of HomeTopBean entries into rows that each show an icon and a label, with the
 * adapter supplying the holder type and the item layout to its base class. A click on a row is not
 * handled here. Instead it is broadcast on the default EventBus as a HomeClickBean carrying the
 * clicked position, and whatever subscribes to that event decides what happens.
 */
package com.garvolio.garvolio.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.bean.eventbus.HomeClickBean;
import com.garvolio.frame_ui.buiness.home.IHomeView;
import com.garvolio.frame_ui.haoli.HomeTopBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTopAdapter extends BaseAdapter<HomeTopBean> {


    private IHomeView mIHomeView;

    public HomeTopAdapter(IHomeView iHomeView, List<HomeTopBean> infos) {
        super(infos);
        this.mIHomeView = iHomeView;
    }

    public HomeTopAdapter(List<HomeTopBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new HomeTopHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_home_top;
    }

    class HomeTopHolder extends BaseHolder<HomeTopBean> {

        TextView tv_item_home_top;
        ImageView iv_item_home_top;

        public HomeTopHolder(View itemView) {
            super(itemView);
            tv_item_home_top = itemView.findViewById(R.id.tv_item_home_top);
            iv_item_home_top = itemView.findViewById(R.id.iv_item_home_top);
        }

        @Override
        public void setData(HomeTopBean data, int position) {

            iv_item_home_top.setImageResource(data.resId);
            tv_item_home_top.setText(data.name);
            // Every bind installs a fresh listener on the adapter itself, not on this row. The
            // listener uses only the position it is handed, so the posted event is the same
            // whichever row bound last.
            HomeTopAdapter.this.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    EventBus.getDefault().post(new HomeClickBean(position));
                }
            });

        }

        @Override
        public void onRelease() {
        }
    }


}
