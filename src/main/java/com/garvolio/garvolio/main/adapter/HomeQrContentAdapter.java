/*
 * Renders QR-related entries from HomeBean.HomeQrContentBean, each with a title and a description.
 * The row's position, not the bean's content, decides both the look and the tap action. Position 0
 * shows its description and generates a QR code through IHomeView. Position 1 hides the
 * description, adds an end icon to the title and starts a scan. Later positions only show text.
 */
package com.garvolio.garvolio.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.AppManager;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.bean.HomeBean;
import com.garvolio.frame_ui.buiness.home.IHomeView;

import java.util.List;

public class HomeQrContentAdapter extends BaseAdapter<HomeBean.HomeQrContentBean> {

    private IHomeView mIHomeView;

    public HomeQrContentAdapter(IHomeView mIHomeView, List<HomeBean.HomeQrContentBean> infos) {
        super(infos);
        this.mIHomeView = mIHomeView;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new HomeQrContentHolder(v);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_rv_qr_content;
    }

    class HomeQrContentHolder extends BaseHolder<HomeBean.HomeQrContentBean> {

        TextView tv_title;
        TextView tv_content;
        RelativeLayout rlt_qr_content;

        public HomeQrContentHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            rlt_qr_content = itemView.findViewById(R.id.rlt_qr_content);
        }

        @Override
        public void setData(final HomeBean.HomeQrContentBean data, final int position) {
            tv_title.setText(data.title);
            tv_content.setText(data.desc);

            // Each branch sets the description's visibility and the title drawable explicitly, so
            // a recycled view that last showed position 1 loses its icon and hidden description
            // when bound elsewhere.
            if (position == 0) {
                tv_content.setVisibility(View.VISIBLE);
                tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null
                        , null, null);
            } else if (position == 1) {
                tv_content.setVisibility(View.GONE);
                // The icon is drawn after the title text, with 4 pixels of padding between them.
                tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null
                        , AppManager.get().getApplication().getResources().getDrawable(R.mipmap.del), null);//画在右边
                tv_title.setCompoundDrawablePadding(4);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null
                        , null, null);
            }

            rlt_qr_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the position from bind time. Rows at position 2 or
                    // later do nothing when tapped.
                    if (position == 0) {
                        mIHomeView.generateQrCode();
                    } else if (position == 1) {
                        mIHomeView.scanQrCode();
                    }
                }
            });
        }

        @Override
        public void onRelease() {

        }
    }
}
