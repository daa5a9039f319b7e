/*
 * Binds coach recommendation rows. Each HomeRecommendBean fills a rounded photo, the coach name,
 * the venue name, the teaching-years text and a colored badge chosen by cooperateType. Besides the
 * list given to the base adapter, the class keeps a second list, infosMore, which setDatas can
 * replace. Tapping row N opens GarvoLioDetailActivity with the tapped bean and infosMore.get(N),
 * so infosMore must stay aligned with the shown list and be at least as long.
 */
package com.garvolio.garvolio.main.adapter;

import android.graphics.Color;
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

public class CoachRecommendAdapter extends BaseAdapter<HomeRecommendBean> {

    private IHomeView mIHomeView;

    /**
     * Second list, read by position only when a row is tapped. It is not passed to the base
     * adapter, so it does not decide which rows appear or how many.
     */
    private List<HomeRecommendBean> infosMore;

    public CoachRecommendAdapter(IHomeView mIHomeView, List<HomeRecommendBean> infos, List<HomeRecommendBean> infosMore) {
        super(infos);
        this.mIHomeView = mIHomeView;
        this.infosMore = infosMore;
    }

    /**
     * Replaces only the list read on tap. The rows on screen still come from the base adapter's
     * data, so calling this alone redraws nothing.
     */
    public void setDatas(List<HomeRecommendBean> data) {
        infosMore = data;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new CoachRecommendHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_coach_recommend;
    }

    class CoachRecommendHolder extends BaseHolder<HomeRecommendBean> {
        TextView iv_item_place_title;
        TextView iv_item_place_address;
        TextView iv_item_place_phone;
        ImageView iv_item_place_pic;
        TextView tv_item_coach_type;

        public CoachRecommendHolder(View itemView) {
            super(itemView);
            iv_item_place_title = itemView.findViewById(R.id.iv_item_place_title);
            iv_item_place_address = itemView.findViewById(R.id.iv_item_place_address);
            iv_item_place_phone = itemView.findViewById(R.id.iv_item_place_phone);
            iv_item_place_pic = itemView.findViewById(R.id.iv_item_place_pic);
            tv_item_coach_type = itemView.findViewById(R.id.tv_item_coach_type);
        }

        @Override
        public void setData(final HomeRecommendBean data, int position) {
            ImageFactory.get().loadRoundImage(AppManager.get().getApplication(), iv_item_place_pic, data.picCoach);
            iv_item_place_title.setText(data.coachName);
            iv_item_place_address.setText(data.placeName);
            iv_item_place_phone.setText(data.teachYear);
            // A cooperateType of 0 gets one badge. Every other value, including unexpected ones,
            // takes the else branch. Both color and text are set on every bind, so a recycled row
            // never keeps the badge of earlier data.
            if (data.cooperateType==0){
                tv_item_coach_type.setBackgroundColor(Color.parseColor("#EB967A"));
                tv_item_coach_type.setText("合作");
            }else {
                tv_item_coach_type.setBackgroundColor(Color.parseColor("#48B656"));
                tv_item_coach_type.setText("自营");
            }
            // This listener is registered from inside bind, so it is set again each time any row
            // binds. The callback uses the bean and position it is handed rather than the bean
            // captured by this holder.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    HomeRecommendBean homeRecommendBean = (HomeRecommendBean) data;
                    GarvoLioDetailActivity.startGarvoLioDetailActivity(
                            iv_item_place_pic.getContext(),2,homeRecommendBean,infosMore.get(position));//2代表教练
                }
            });
        }

        @Override
        public void onRelease() {

        }
    }
}
