/*
 * Binds HomeRecommendBean entries into rows showing a rounded picture, name, address and phone,
 * with the picture loaded through ImageFactory using the application context. infosMore is a
 * second list kept beside the displayed one and read only when a row is clicked, by index.
 * setDatas swaps that list without touching the displayed one.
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

/**
 * Lists recommended places. A click opens GarvoLioDetailActivity with the clicked item and the item
 * at the same index in infosMore.
 */
public class PlaceRecommendAdapter extends BaseAdapter<HomeRecommendBean> {

    private IHomeView mIHomeView;
    /**
     * Indexed in step with the displayed list: entry n here is paired with displayed row n, so it
     * needs at least as many entries as there are rows that can be clicked.
     */
    private List<HomeRecommendBean> infosMore;

    public PlaceRecommendAdapter(IHomeView iHomeView, List<HomeRecommendBean> infos, List<HomeRecommendBean> infosMore) {
        super(infos);
        this.mIHomeView = iHomeView;
        this.infosMore = infosMore;
    }

    /**
     * Only replaces the companion list. The displayed rows and item count still come from the list
     * given to the constructor, and nothing here triggers a redraw.
     */
    public void setDatas(List<HomeRecommendBean> data) {
        this.infosMore = data;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new PlaceRecommendHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_place_recommend;
    }

    class PlaceRecommendHolder extends BaseHolder<HomeRecommendBean> {

        TextView iv_item_place_title;
        TextView iv_item_place_address;
        TextView iv_item_place_phone;
        ImageView iv_item_place_pic;

        public PlaceRecommendHolder(View itemView) {
            super(itemView);
            iv_item_place_title = itemView.findViewById(R.id.iv_item_place_title);
            iv_item_place_address = itemView.findViewById(R.id.iv_item_place_address);
            iv_item_place_phone = itemView.findViewById(R.id.iv_item_place_phone);
            iv_item_place_pic = itemView.findViewById(R.id.iv_item_place_pic);
        }

        @Override
        public void setData(HomeRecommendBean data, int position) {
            ImageFactory.get().loadRoundImage(AppManager.get().getApplication(), iv_item_place_pic, data.picPlace);
            iv_item_place_title.setText(data.placeName);
            iv_item_place_address.setText(data.address);
            iv_item_place_phone.setText(data.phone);
            // Each bind resets the adapter-wide listener. Because infosMore is read at click time
            // rather than at bind time, a list set later through setDatas is the one used.
            PlaceRecommendAdapter.this.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    HomeRecommendBean homeRecommendBean = (HomeRecommendBean) data;
                    // The item passed on is the listener's own data argument, which shadows the
                    // bound row. The context comes from the picture view of whichever holder bound
                    // last.
                    GarvoLioDetailActivity.startGarvoLioDetailActivity(iv_item_place_pic.getContext(),
                            1,
                            homeRecommendBean, infosMore.get(position));
                }
            });
        }

        @Override
        public void onRelease() {
        }
    }
}
