/*
 * Shows a horizontal strip of tab items above a vertical list of recommended entries, with the
 * list filtered to the selected tab. initData loads the tabs and two full recommendation lists
 * from HomePresenter. It then keeps only the entries whose type string contains the first tab's
 * name. initEvents binds both adapters and hides the list behind the empty view and a wait dialog
 * for 500 ms. onPlaceDataLoad repeats the same filtering for another tab position and passes both
 * filtered lists to the recommend adapter.
 */
package com.garvolio.garvolio.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.main.adapter.CoachRecommendAdapter;
import com.garvolio.garvolio.main.adapter.PlaceTopAdapter;
import com.garvolio.garvolio.widget.EmptyView;
import com.garvolio.frame_ui.base.BaseFragment;
import com.garvolio.frame_ui.buiness.home.HomePresenter;
import com.garvolio.frame_ui.buiness.home.IHomeView;
import com.garvolio.frame_ui.haoli.HomeRecommendBean;
import com.garvolio.frame_ui.haoli.HomeTopBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends BaseFragment<HomePresenter> implements IHomeView {
    private RecyclerView rlv_place_list, rlv_place_top;
    private EmptyView ev_no_data;
    private CoachRecommendAdapter mCoachRecommendAdapter;
    /**
     * Tab items from the presenter. Index 0 is the default filter, and the position given to
     * onPlaceDataLoad is an index into this list.
     */
    private List<HomeTopBean> mHomeTopBeanList = new ArrayList<>();
    private List<HomeRecommendBean> mHomeRecommendBeanList = new ArrayList<>();//初始显示总集合
    /**
     * Unfiltered source for mHomeRecommendBeanList. Each tab change filters from here again rather
     * than from the already filtered list.
     */
    private List<HomeRecommendBean> mHomeRecommendBeanListTotal = new ArrayList<>();//所有数据
    /**
     * Unfiltered source for mHomeRecommendBeanListMore, filtered with the same tab name as the
     * main list.
     */
    private List<HomeRecommendBean> mHomeRecommendBeanListMoreTotal = new ArrayList<>();//所有数据
    private List<HomeRecommendBean> mHomeRecommendBeanListMore = new ArrayList<>();//更多总集合

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clearing the display lists first stops a repeated initData from appending to entries
        // left by an earlier run; the tab and total lists are replaced outright below.
        mHomeTopBeanList.clear();
        mHomeRecommendBeanList.clear();
        mHomeRecommendBeanListMore.clear();
        mHomeTopBeanList = getPresenter().initTopData();
        mHomeRecommendBeanListTotal = getPresenter().initRecommendData();
        mHomeRecommendBeanListMoreTotal = getPresenter().initRecommendMoreData();
        for (HomeRecommendBean homeRecommendBean : mHomeRecommendBeanListTotal) {
            // This is a substring match, not equality. With a first tab name "A", an entry whose
            // type is "A,B" is kept and one whose type is "B" is dropped. get(0) needs the tab
            // list to hold at least one item.
            if (homeRecommendBean.type.contains(mHomeTopBeanList.get(0).name)) {
                mHomeRecommendBeanList.add(homeRecommendBean);
            }
        }
        for (HomeRecommendBean homeRecommendBean : mHomeRecommendBeanListMoreTotal) {
            if (homeRecommendBean.type.contains(mHomeTopBeanList.get(0).name)) {
                mHomeRecommendBeanListMore.add(homeRecommendBean);
            }
        }
    }

    @Override
    public void initViews() {
        rlv_place_top = getParentView().findViewById(R.id.rlv_place_top);
        rlv_place_list = getParentView().findViewById(R.id.rlv_place_list);
        ev_no_data = getParentView().findViewById(R.id.ev_no_data);
    }

    @Override
    public void initEvents() {
        rlv_place_top.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rlv_place_top.setAdapter(new PlaceTopAdapter(this, mHomeTopBeanList));
        mCoachRecommendAdapter = new CoachRecommendAdapter(this, mHomeRecommendBeanList, mHomeRecommendBeanListMore);
        rlv_place_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rlv_place_list.setAdapter(mCoachRecommendAdapter);
        // The list starts hidden with the empty view showing. After 500 ms on the thread that
        // created the Handler, the list is shown whether or not the filter found anything.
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


    @Override
    public void onNoMistakeClick(View view) {

    }

    @Override
    public void generateQrCode() {

    }

    @Override
    public void scanQrCode() {

    }

    @Override
    public void lookMoreEpidemicDetail(int type) {

    }

    @Override
    public void lookNewsDetail(int newsId) {

    }

    /**
     * Reloads the list for the tab at position, which must be a valid index into mHomeTopBeanList.
     * Both display lists are cleared and refilled in place, then handed to the adapter through
     * setDatas and notifyDataSetChanged.
     */
    @Override
    public void onPlaceDataLoad(int position) {
        waitDialog(4, false);
        ev_no_data.showEmptyData();
        rlv_place_list.setVisibility(View.GONE);
        mHomeRecommendBeanList.clear();
        for (HomeRecommendBean homeRecommendBean : mHomeRecommendBeanListTotal) {
            if (homeRecommendBean.type.contains(mHomeTopBeanList.get(position).name)) {
                mHomeRecommendBeanList.add(homeRecommendBean);
            }
        }
        mHomeRecommendBeanListMore.clear();
        for (HomeRecommendBean homeRecommendBean : mHomeRecommendBeanListMoreTotal) {
            if (homeRecommendBean.type.contains(mHomeTopBeanList.get(position).name)) {
                mHomeRecommendBeanListMore.add(homeRecommendBean);
            }
        }
        mCoachRecommendAdapter.setDatas(mHomeRecommendBeanListMore);
        mCoachRecommendAdapter.notifyDataSetChanged(mHomeRecommendBeanList);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                // Only a non-empty result reveals the list. With zero matches the empty view stays
                // up, unlike the unconditional reveal in initEvents.
                if (mHomeRecommendBeanList.size() > 0) {
                    ev_no_data.hideView();
                    rlv_place_list.setVisibility(View.VISIBLE);
                }
            }
        }, 500);
    }
}
