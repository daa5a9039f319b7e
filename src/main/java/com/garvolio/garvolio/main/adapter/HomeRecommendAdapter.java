/*
 * Binds recommendation rows: each HomeRecommendBean fills a rounded picture, a title, a date
 * count, a status and an address. Besides the list shown by the base adapter, the class keeps
 * infosMore, which setDatas can replace. Tapping row N opens GarvoLioDetailActivity with type 0,
 * the tapped bean and infosMore.get(N), so infosMore must stay aligned with the shown list and be
 * at least as long.
 */
package com.garvolio.garvolio.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.garvolio.garvolio.R;
import com.garvolio.garvolio.mine.GarvoLioDetailActivity;
import com.garvolio.frame_ui.AppManager;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.buiness.home.IHomeView;
import com.garvolio.frame_ui.haoli.HomeRecommendBean;

import java.util.List;

public class HomeRecommendAdapter extends BaseAdapter<HomeRecommendBean> {

    private IHomeView mIHomeView;

    /**
     * Read only by position when a row is tapped. It is not the source of the rows or of their
     * count.
     */
    private List<HomeRecommendBean> infosMore;

    public HomeRecommendAdapter(IHomeView mIHomeView, List<HomeRecommendBean> infos, List<HomeRecommendBean> infosMore) {
        super(infos);
        this.mIHomeView = mIHomeView;
        this.infosMore = infosMore;
    }

    /**
     * Replaces only the list read on tap. It does not change the rows shown or trigger a redraw.
     */
    public void setDatas(List<HomeRecommendBean> infosMore) {
        this.infosMore = infosMore;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new HomeRecommendHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_home_recommend;
    }

    class HomeRecommendHolder extends BaseHolder<HomeRecommendBean> {
        TextView tv_item_recommend_title;
        TextView tv_item_recommend_time_count;
        TextView tv_item_recommend_status;
        TextView tv_item_recommend_address;
        ImageView iv_item_recommend_pic;

        public HomeRecommendHolder(View itemView) {
            super(itemView);
            tv_item_recommend_title = itemView.findViewById(R.id.tv_item_recommend_title);
            tv_item_recommend_time_count = itemView.findViewById(R.id.tv_item_recommend_time_count);
            tv_item_recommend_status = itemView.findViewById(R.id.tv_item_recommend_status);
            tv_item_recommend_address = itemView.findViewById(R.id.tv_item_recommend_address);
            iv_item_recommend_pic = itemView.findViewById(R.id.iv_item_recommend_pic);
        }

        @Override
        public void setData(final HomeRecommendBean data, int position) {
            ImageFactory.get().loadRoundImage(AppManager.get().getApplication(), iv_item_recommend_pic, data.pic);
            tv_item_recommend_title.setText(data.title);
            tv_item_recommend_time_count.setText(data.dateCount);
            tv_item_recommend_status.setText(data.status);
            tv_item_recommend_address.setText(data.address);
            // Registered from inside each bind, so the adapter-wide listener is set again for
            // every row bound. The callback uses the bean and position it receives rather than
            // this holder's captured data.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    HomeRecommendBean homeRecommendBean = (HomeRecommendBean) data;
                    // Passes 0 here, where the coach list passes 2, so the detail screen receives
                    // a different type value for these entries.
                    GarvoLioDetailActivity.startGarvoLioDetailActivity(
                            iv_item_recommend_pic.getContext(),0,homeRecommendBean,infosMore.get(position));
                }
            });
        }

        @Override
        public void onRelease() {

        }
    }
}
