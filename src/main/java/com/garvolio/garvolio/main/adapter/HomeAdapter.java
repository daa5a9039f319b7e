/*
 * Builds the home screen as one list of HomeBean sections, where each bean's type field picks the
 * row kind: 1 is the QR action row, 2 is the news tab panel and any other value is the news list.
 * QR clicks call back into IHomeView. The tab panel fills a nested two-column grid through
 * HomeNewTabAdapter and switches it between the inland and foreign lists, and the list section
 * nests a vertical HomeNewListAdapter. getItemViewType, getHolder and getLayoutResId must map the
 * same type values, or a holder would look up view ids in the wrong layout.
 */
package com.garvolio.garvolio.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.AppManager;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.bean.HomeBean;
import com.garvolio.frame_ui.buiness.home.IHomeView;
import com.garvolio.frame_ui.utils.TimeUtils;

import java.util.List;

public class HomeAdapter extends BaseAdapter<HomeBean> {

    /**
     * View callbacks handed to every nested adapter and used by the QR and check-more clicks.
     */
    private IHomeView mIHomeView;

    public HomeAdapter(IHomeView mIHomeView, List<HomeBean> infos) {
        super(infos);
        this.mIHomeView = mIHomeView;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if (viewType == 1){
            return new HomeQrContentHolder(v);
        }else if (viewType == 2){
            return new HomeNewsTabHolder(v);
        }else {
            return new HomeNewsListHolder(v);
        }
    }

    /**
     * Returns the type of the bean at this position, so every HomeBean must carry a value that
     * getHolder and getLayoutResId resolve to the same row kind.
     */
    @Override
    public int getItemViewType(int position) {
        return getData().get(position).type;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == 1){
            return R.layout.item_qr_content;
        }else if (viewType == 2){
            return R.layout.item_news_tab;
        }else {
            return R.layout.item_news_list;
        }
    }

    /**
     * Row holding the two QR actions. It shows no bean data and only connects the clicks to the
     * view.
     */
    class HomeQrContentHolder extends BaseHolder<HomeBean> {

        ImageView iv_home_top_bg;
        RelativeLayout rlt_my_health_code;
        RelativeLayout rlt_scan_health_code;

        public HomeQrContentHolder(View itemView) {
            super(itemView);
            iv_home_top_bg = itemView.findViewById(R.id.iv_home_top_bg);
            rlt_my_health_code = itemView.findViewById(R.id.rlt_my_health_code);
            rlt_scan_health_code = itemView.findViewById(R.id.rlt_scan_health_code);
        }

        @Override
        public void setData(final HomeBean data, int position) {
            rlt_my_health_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIHomeView.generateQrCode();
                }
            });
            rlt_scan_health_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIHomeView.scanQrCode();
                }
            });
        }

        @Override
        public void onRelease() {

        }
    }

    class HomeNewsTabHolder extends BaseHolder<HomeBean> {

        TextView tv_inland;
        TextView tv_foreign;
        TextView tv_show_more_news;
        LinearLayout llt_news_detail;
        RecyclerView rlv_news_tab;
        RelativeLayout rlt_check_more;
        TextView tv_date;

        /**
         * Created anew on each bind, so the tab clicks below always switch the adapter that
         * belongs to the data last bound to this row.
         */
        HomeNewTabAdapter mHomeNewTabAdapter;

        public HomeNewsTabHolder(View itemView) {
            super(itemView);
            tv_inland = itemView.findViewById(R.id.tv_inland);
            tv_foreign = itemView.findViewById(R.id.tv_foreign);
            rlv_news_tab = itemView.findViewById(R.id.rlv_news_tab);
            tv_show_more_news = itemView.findViewById(R.id.tv_show_more_news);
            llt_news_detail = itemView.findViewById(R.id.llt_news_detail);
            rlt_check_more = itemView.findViewById(R.id.rlt_check_more);
            tv_date = itemView.findViewById(R.id.tv_date);
        }

        @Override
        public void setData(final HomeBean data, int position) {
            // Each bind resets the panel to the inland tab, so a recycled row never keeps a
            // foreign selection. As a result, the visibility check below always takes the GONE
            // branch.
            tv_inland.setSelected(true);
            tv_foreign.setSelected(false);
            // The prefix string resource is followed by createTime formatted through
            // TimeUtils.getyMdHm, so mHomeNewTabBean must be non-null for type 2 rows.
            tv_date.setText(String.format("%s%s",
                    AppManager.get().getApplication().getString(R.string.home_cup_to_time),
                    TimeUtils.getyMdHm(data.mHomeNewTabBean.createTime)));
            rlv_news_tab.setLayoutManager(new GridLayoutManager(AppManager.get().getApplication(), 2));
            mHomeNewTabAdapter = new HomeNewTabAdapter(mIHomeView, data.mHomeNewTabBean.mHomeNewTabInlandBeanList);
            rlv_news_tab.setAdapter(mHomeNewTabAdapter);
            if (tv_inland.isSelected()) {
                tv_show_more_news.setVisibility(View.GONE);
            } else {
                tv_show_more_news.setVisibility(View.VISIBLE);
            }
            tv_inland.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_inland.setSelected(true);
                    tv_foreign.setSelected(false);
                    tv_show_more_news.setVisibility(View.GONE);
                    // Reuses the existing grid adapter and hands it the other list instead of
                    // building a new adapter.
                    mHomeNewTabAdapter.notifyDataSetChanged(data.mHomeNewTabBean.mHomeNewTabInlandBeanList);
                }
            });
            tv_foreign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_inland.setSelected(false);
                    tv_foreign.setSelected(true);
                    tv_show_more_news.setVisibility(View.VISIBLE);
                    mHomeNewTabAdapter.notifyDataSetChanged(data.mHomeNewTabBean.mHomeNewTabForeignBeanList);
                }
            });
            rlt_check_more.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                    // Acts only while the foreign tab is selected. Because the two tabs are kept
                    // exclusive, tv_inland is unselected at that point and the value passed is 1.
                    if (tv_foreign.isSelected()) {
                        mIHomeView.lookMoreEpidemicDetail(tv_inland.isSelected() ? 0 : 1);
                    }
                }
            });
        }

        @Override
        public void onRelease() {

        }
    }

    class HomeNewsListHolder extends BaseHolder<HomeBean> {

        RecyclerView rlv_news_list;

        HomeNewListAdapter mHomeNewListAdapter;

        public HomeNewsListHolder(View itemView) {
            super(itemView);
            rlv_news_list = itemView.findViewById(R.id.rlv_news_list);
        }

        @Override
        public void setData(final HomeBean data, int position) {
            // A new layout manager and adapter are made on each bind, so the nested list always
            // shows this bean's mHomeNewListBeanList.
            rlv_news_list.setLayoutManager(new LinearLayoutManager(AppManager.get().getApplication()));
            mHomeNewListAdapter = new HomeNewListAdapter(mIHomeView, data.mHomeNewListBeanList);
            rlv_news_list.setAdapter(mHomeNewListAdapter);
        }

        @Override
        public void onRelease() {

        }
    }

    /**
     * Shows the first banner entry. data.banner must hold at least one item, because get(0) throws
     * on an empty list.
     */
    class HomeTopBannerHolder extends BaseHolder<HomeBean> {
        ImageView iv_home_top_banner;

        public HomeTopBannerHolder(View itemView) {
            super(itemView);
            iv_home_top_banner = itemView.findViewById(R.id.iv_home_top_banner);
        }

        @Override
        public void setData(final HomeBean data, int position) {
            ImageFactory.get().loadImage(AppManager.get().getApplication(), iv_home_top_banner, data.banner.get(0));
        }

        @Override
        public void onRelease() {

        }
    }
}
