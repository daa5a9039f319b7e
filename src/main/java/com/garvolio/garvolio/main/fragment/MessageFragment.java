/*
 * Shows a horizontal strip of category tabs above a vertical list of recommendations, filtered to
 * one tab. initData asks the presenter for the tab list and two full recommendation lists. It then
 * copies into the visible lists only the entries whose type contains the first tab's name. A new
 * position arrives either through onPlaceDataLoad or as a HomeClickBean on the default EventBus,
 * and both paths refilter the same two lists and pass them to the recommendation adapter. While
 * refiltering, the list is hidden behind the empty view and a wait dialog, and a 500 ms delayed
 * task shows it again only when the filtered list is non-empty.
 */
package com.garvolio.garvolio.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.main.adapter.PlaceRecommendAdapter;
import com.garvolio.garvolio.main.adapter.PlaceTopAdapter;
import com.garvolio.garvolio.widget.EmptyView;
import com.garvolio.frame_ui.base.BaseFragment;
import com.garvolio.frame_ui.bean.eventbus.HomeClickBean;
import com.garvolio.frame_ui.buiness.home.HomePresenter;
import com.garvolio.frame_ui.buiness.home.IHomeView;
import com.garvolio.frame_ui.haoli.HomeRecommendBean;
import com.garvolio.frame_ui.haoli.HomeTopBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseFragment<HomePresenter> implements IHomeView {

    private RecyclerView rlv_place_top;
    private RecyclerView rlv_place_list;
    private EmptyView ev_no_data;

    private PlaceTopAdapter mPlaceTopAdapter;
    private PlaceRecommendAdapter mPlaceRecommendAdapter;

    /**
     * Tab entries. Each tab's name is the key used to filter both recommendation lists, and
     * onHomeClickBean keeps one entry flagged selected.
     */
    private List<HomeTopBean> mHomeTopBeanList = new ArrayList<>();
    /**
     * The filtered list that the recommendation adapter shows. It is cleared and refilled in place
     * on each selection rather than replaced.
     */
    private List<HomeRecommendBean> mHomeRecommendBeanList = new ArrayList<>();
    /**
     * The full recommendation list from the presenter. It is only read here, as the source for
     * filtering.
     */
    private List<HomeRecommendBean> mHomeRecommendBeanListTotal = new ArrayList<>();
    /**
     * The full "more" list from the presenter. It is filtered in step with the main list into
     * mHomeRecommendBeanListMore.
     */
    private List<HomeRecommendBean> mHomeRecommendBeanListMoreTotal = new ArrayList<>();
    private List<HomeRecommendBean> mHomeRecommendBeanListMore = new ArrayList<>();

    @Override
    public void onNoMistakeClick(View view) {

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initViews() {
        rlv_place_top = getParentView().findViewById(R.id.rlv_place_top);
        rlv_place_list = getParentView().findViewById(R.id.rlv_place_list);
        ev_no_data = getParentView().findViewById(R.id.ev_no_data);
    }

    @Override
    public void initEvents() {
        rlv_place_top.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mPlaceTopAdapter = new PlaceTopAdapter(this, mHomeTopBeanList);
        rlv_place_top.setAdapter(mPlaceTopAdapter);

        rlv_place_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is built once with both filtered lists. Later selections push new contents
        // through setDatas and notifyDataSetChanged(list) instead of creating a new adapter.
        mPlaceRecommendAdapter = new PlaceRecommendAdapter(this, mHomeRecommendBeanList,mHomeRecommendBeanListMore);
        rlv_place_list.setAdapter(mPlaceRecommendAdapter);
        // Starts in the empty state. The delayed task below reveals the list after 500 ms whatever
        // it holds, while the refilter paths reveal it only when at least one entry matches.
        ev_no_data.showEmptyData();
        rlv_place_list.setVisibility(View.GONE);
        waitDialog(4, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                ev_no_data.hideView();
                rlv_place_list.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    @Subscribe
    public void onHomeClickBean(final HomeClickBean eventBean) {
        // A null event is ignored, and no dialog or empty view is shown.
        if (eventBean == null) {
            return;
        }
        waitDialog(4, false);
        ev_no_data.showEmptyData();
        rlv_place_list.setVisibility(View.GONE);
        // The event is final so the Runnable can read its position 500 ms later, after the wait
        // dialog has appeared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                // Every selection flag is cleared before the clicked tab is marked, so exactly one
                // tab ends up selected. The position must be a valid index into mHomeTopBeanList,
                // or get throws IndexOutOfBoundsException.
                for (HomeTopBean topBean : mHomeTopBeanList) {
                    topBean.selected = false;
                }
                mHomeTopBeanList.get(eventBean.position).selected = true;
                mPlaceTopAdapter.notifyDataSetChanged();
                // Only positions above 4 scroll the strip toward its end. For example, position 6
                // scrolls and position 3 leaves the strip where it is.
                if (eventBean.position > 4) {
                    rlv_place_top.smoothScrollToPosition(mHomeTopBeanList.size());
                }
                // An entry is kept when its type contains the selected tab's name. One entry can
                // therefore appear under several tabs.
                mHomeRecommendBeanList.clear();
                for (HomeRecommendBean recommendBean :mHomeRecommendBeanListTotal){
                    if (recommendBean.type.contains(mHomeTopBeanList.get(eventBean.position).name)) {
                        mHomeRecommendBeanList.add(recommendBean);
                    }
                }
                mHomeRecommendBeanListMore.clear();
                for (HomeRecommendBean recommendBeanMore : mHomeRecommendBeanListMoreTotal) {
                    if (recommendBeanMore.type.contains(mHomeTopBeanList.get(eventBean.position).name)) {
                        mHomeRecommendBeanListMore.add(recommendBeanMore);
                    }
                }
                mPlaceRecommendAdapter.setDatas(mHomeRecommendBeanListMore);
                mPlaceRecommendAdapter.notifyDataSetChanged(mHomeRecommendBeanList);
                // With no match, the empty view and hidden list set at the start stay as they are,
                // so the user sees the empty state.
                if (mHomeRecommendBeanList.size() > 0) {
                    ev_no_data.hideView();
                    rlv_place_list.setVisibility(View.VISIBLE);
                }

            }
        }, 500);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The filter below always uses index 0, so the presenter must return at least one tab or
        // get(0) throws.
        mHomeTopBeanList.clear();
        mHomeRecommendBeanList.clear();
        mHomeRecommendBeanListMore.clear();
        // These presenter results replace the field objects, while the two filtered lists are
        // refilled in place.
        mHomeTopBeanList = getPresenter().initTopData();
        mHomeRecommendBeanListTotal = getPresenter().initRecommendData();
        mHomeRecommendBeanListMoreTotal = getPresenter().initRecommendMoreData();

        for (HomeRecommendBean recommendBean : mHomeRecommendBeanListTotal) {
            if (recommendBean.type.contains(mHomeTopBeanList.get(0).name)) {
                mHomeRecommendBeanList.add(recommendBean);
            }
        }
        for (HomeRecommendBean recommendBeanMore :mHomeRecommendBeanListMoreTotal) {
            if (recommendBeanMore.type.contains(mHomeTopBeanList.get(0).name)) {
                mHomeRecommendBeanListMore.add(recommendBeanMore);
            }
        }
    }


    @Override
    public void generateQrCode() {

    }

    @Override
    public void scanQrCode() {

    }

    @Override
    public void lookNewsDetail(int newsId) {

    }

    @Override
    public void lookMoreEpidemicDetail(int type) {

    }

    @Override
    public void onPlaceDataLoad(final int position) {
        // Unlike onHomeClickBean, the filtering here runs at once and only the reveal waits 500
        // ms. Tab selection flags are not changed here.
        waitDialog(4, false);
        ev_no_data.showEmptyData();
        rlv_place_list.setVisibility(View.GONE);
        mHomeRecommendBeanList.clear();
        for (HomeRecommendBean recommendBean : mHomeRecommendBeanListTotal) {
            if (recommendBean.type.contains(mHomeTopBeanList.get(position).name)) {
                mHomeRecommendBeanList.add(recommendBean);
            }
        }
        mHomeRecommendBeanListMore.clear();
        for (HomeRecommendBean recommendBeanMore : mHomeRecommendBeanListMoreTotal) {
            if (recommendBeanMore.type.contains(mHomeTopBeanList.get(position).name)) {
                mHomeRecommendBeanListMore.add(recommendBeanMore);
            }
        }

        mPlaceRecommendAdapter.setDatas(mHomeRecommendBeanListMore);
        mPlaceRecommendAdapter.notifyDataSetChanged(mHomeRecommendBeanList);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                if (mHomeRecommendBeanList.size() > 0) {
                    ev_no_data.hideView();
                    rlv_place_list.setVisibility(View.VISIBLE);
                }
            }
        }, 500);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limit the time during which
        // onHomeClickBean receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
