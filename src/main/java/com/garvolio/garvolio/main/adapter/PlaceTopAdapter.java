/*
 * Shows a row of HomeTopBean tabs where one is meant to be selected. The selected tab is drawn
 * with its resIdPlaceSelected icon and one text color, and the others with resIdPlace and a second
 * color. A click moves the selection, redraws every row and asks the IHomeView to load data for
 * the new position. The selected flag on the beans is the state shared between binding and
 * clicking.
 */
package com.garvolio.garvolio.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.buiness.home.IHomeView;
import com.garvolio.frame_ui.haoli.HomeTopBean;

import java.util.List;

public class PlaceTopAdapter extends BaseAdapter<HomeTopBean> {


    private IHomeView mIHomeView;
    /**
     * Holds the same list reference that is handed to the base class, so the click handler can
     * clear the flag on every bean.
     */
    private List<HomeTopBean> datas;
    public PlaceTopAdapter(IHomeView iHomeView, List<HomeTopBean> infos) {
        super(infos);
        this.mIHomeView = iHomeView;
        datas = infos;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new PlaceTopHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_place_top;
    }

    class PlaceTopHolder extends BaseHolder<HomeTopBean> {

        TextView tv_item_home_top;
        ImageView iv_item_home_top;

        public PlaceTopHolder(View itemView) {
            super(itemView);
            tv_item_home_top = itemView.findViewById(R.id.tv_item_home_top);
            iv_item_home_top = itemView.findViewById(R.id.iv_item_home_top);
        }

        @Override
        public void setData(HomeTopBean data, int position) {
            tv_item_home_top.setText(data.name);
            if (data.selected){
                tv_item_home_top.setTextColor(Color.parseColor("#159BDB"));
                iv_item_home_top.setImageResource(data.resIdPlaceSelected);
            }else{
                tv_item_home_top.setTextColor(Color.parseColor("#666666"));
                iv_item_home_top.setImageResource(data.resIdPlace);
            }
            PlaceTopAdapter.this.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    HomeTopBean homeTopBean = (HomeTopBean) data;
                    // Clicking the tab that is already selected returns early, so there is no
                    // redraw and no repeated load.
                    if (homeTopBean.selected){
                        return;
                    }
                    // All flags are cleared before the new one is set. For example, with tabs 0 to
                    // 2 and tab 0 selected, a click on tab 2 leaves only tab 2 true.
                    for (HomeTopBean topBean : datas){
                        topBean.selected = false;
                    }
                    homeTopBean.selected = true;
                    // The redraw comes first so the new colors and icons show, then the view is
                    // notified with the same index.
                    notifyDataSetChanged();
                    mIHomeView.onPlaceDataLoad(position);
                }
            });

        }

        @Override
        public void onRelease() {
        }

    }
}
