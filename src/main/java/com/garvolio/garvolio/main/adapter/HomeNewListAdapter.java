/*
 * Fills a vertical list of news items, each showing a cover image, title, source and time taken
 * directly from HomeBean.HomeNewListBean. The list given to the base adapter is also kept in
 * mNewListBeans, so bind can tell which row is last and hide its divider.
 */
package com.garvolio.garvolio.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.AppManager;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.bean.HomeBean;
import com.garvolio.frame_ui.buiness.home.IHomeView;

import java.util.List;

public class HomeNewListAdapter extends BaseAdapter<HomeBean.HomeNewListBean> {

    private IHomeView mIHomeView;

    /**
     * Same list reference that is passed to super. It is assigned only in the constructor, and
     * bind compares position against its size.
     */
    private List<HomeBean.HomeNewListBean> mNewListBeans;

    public HomeNewListAdapter(IHomeView mIHomeView, List<HomeBean.HomeNewListBean> infos) {
        super(infos);
        this.mIHomeView = mIHomeView;
        mNewListBeans = infos;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new HomeNewListHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_rv_news_list;
    }

    class HomeNewListHolder extends BaseHolder<HomeBean.HomeNewListBean> {

        TextView tv_news_title;
        TextView tv_origin;
        TextView tv_time;
        ImageView iv_news_cover;
        View view_line;
        RelativeLayout rlt_news_list;


        public HomeNewListHolder(View itemView) {
            super(itemView);

            tv_news_title = itemView.findViewById(R.id.tv_news_title);
            tv_origin = itemView.findViewById(R.id.tv_origin);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_news_cover = itemView.findViewById(R.id.iv_news_cover);
            view_line = itemView.findViewById(R.id.view_line);
            rlt_news_list = itemView.findViewById(R.id.rlt_news_list);
        }

        @Override
        public void setData(final HomeBean.HomeNewListBean data, int position) {
            ImageFactory.get().loadImage(AppManager.get().getApplication(), iv_news_cover, data.cover);
            tv_news_title.setText(data.title);
            tv_origin.setText(data.origin);
            tv_time.setText(data.time);
            // Hides the divider under the last item only. With 3 items, position 2 equals size 3
            // minus 1 and gets GONE, while positions 0 and 1 keep it. The else branch restores the
            // divider on recycled rows.
            if (position == mNewListBeans.size() - 1) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }

            rlt_news_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public void onRelease() {

        }
    }
}
