/*
 * Fills the grid cells of the news tab panel. Each HomeNewTabInlandBean supplies a count, a type
 * label and a change value, and the cell's position picks the text color of the count and the
 * change. HomeAdapter reuses one instance for both tabs by passing in either the inland or the
 * foreign list, so both lists use this bean type.
 */
package com.garvolio.garvolio.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.bean.HomeBean;
import com.garvolio.frame_ui.buiness.home.IHomeView;

import java.util.List;

public class HomeNewTabAdapter extends BaseAdapter<HomeBean.HomeNewTabBean.HomeNewTabInlandBean> {

    private IHomeView mIHomeView;

    public HomeNewTabAdapter(IHomeView mIHomeView, List<HomeBean.HomeNewTabBean.HomeNewTabInlandBean> infos) {
        super(infos);
        this.mIHomeView = mIHomeView;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new HomeNewTabHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_rv_news_tab;
    }

    class HomeNewTabHolder extends BaseHolder<HomeBean.HomeNewTabBean.HomeNewTabInlandBean> {

        TextView tv_num;
        TextView tv_type;
        TextView tv_compare_detail;


        public HomeNewTabHolder(View itemView) {
            super(itemView);

            tv_num = itemView.findViewById(R.id.tv_num);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_compare_detail = itemView.findViewById(R.id.tv_compare_detail);
        }

        @Override
        public void setData(final HomeBean.HomeNewTabBean.HomeNewTabInlandBean data, int position) {
            tv_num.setText(String.valueOf(data.num));
            tv_type.setText(data.type);

            // Negative values already carry their minus sign, so only zero and positive values get
            // a plus. For example, add -3 shows "-3", add 5 shows "+5" and add 0 shows "+0".
            if (data.add < 0) {
                tv_compare_detail.setText(String.valueOf(data.add));
            } else {
                tv_compare_detail.setText(String.format("+%s", data.add));
            }
            // Colors depend only on the cell's position, not on its data. Positions 0 to 3 each
            // have their own branch, and every position from 4 on takes the same color as position
            // 3. Both views are set in every branch, so a recycled cell never keeps an older
            // color.
            if (position == 0) {
                tv_num.setTextColor(Color.parseColor("#A90505"));
                tv_compare_detail.setTextColor(Color.parseColor("#A90505"));
            } else if (position == 1) {
                tv_num.setTextColor(Color.parseColor("#009944"));
                tv_compare_detail.setTextColor(Color.parseColor("#009944"));
            } else if (position == 2) {
                tv_num.setTextColor(Color.parseColor("#333333"));
                tv_compare_detail.setTextColor(Color.parseColor("#333333"));
            } else if (position == 3) {
                tv_num.setTextColor(Color.parseColor("#FA2E2E"));
                tv_compare_detail.setTextColor(Color.parseColor("#FA2E2E"));
            } else {
                tv_num.setTextColor(Color.parseColor("#FA2E2E"));
                tv_compare_detail.setTextColor(Color.parseColor("#FA2E2E"));
            }

        }

        @Override
        public void onRelease() {

        }
    }
}
