/*
 * Builds the home screen from four parts: an auto-playing image banner, a five-column grid of top
 * entries, a two-column hot grid and a two-column recommend grid. initData takes the top,
 * recommend and more lists from HomePresenter. It then picks two random indices to fill the hot
 * lists, using each index on both the recommend list and the more list. initEvents wires the grids
 * and hides the recommend grid behind a wait dialog for 500 ms. It also sets up pull-to-refresh,
 * which redraws the two hot picks after a 500 ms delay.
 */
package com.garvolio.garvolio.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.UiBaseFragment;
import com.garvolio.garvolio.main.adapter.HomeRecommendAdapter;
import com.garvolio.garvolio.main.adapter.HomeTopAdapter;
import com.garvolio.frame_ui.base.recyclerview.GridSpacingItemDecoration;
import com.garvolio.frame_ui.bean.MyEpidemicSituationDataBean;
import com.garvolio.frame_ui.buiness.home.HomePresenter;
import com.garvolio.frame_ui.buiness.home.IEpidemicSituationDataView;
import com.garvolio.frame_ui.buiness.home.IHomeView;
import com.garvolio.frame_ui.haoli.HomeRecommendBean;
import com.garvolio.frame_ui.haoli.HomeTopBean;
import com.lzj.gallery.library.views.BannerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class HomeFragment extends UiBaseFragment<HomePresenter> implements IHomeView,
        IEpidemicSituationDataView {

    private BannerViewPager banner;
    private RecyclerView rlv_home_top, rlv_home_recommend, rlv_home_hot;
    private SwipeRefreshLayout sr_home;
    /**
     * Fixed image addresses passed to the banner in initEvents.
     */
    private List<String> urlList = Arrays.asList("http://images.example/product/20191129c7d2554e07464e28a2e06e652a8fa3c8.jpg",
            "http://images.example/product/20180131c38b9a46c0b5418399988acbef3dc9b1.jpg",
            "http://images.example/product/20201003be7dcab137f342e4bc1bf658e02c4fd7.jpg",
            "http://images.example/product/20190410df8e647b794c4081b66c37925eb694d0.jpg");

    private List<HomeTopBean> mHomeTopBeanList = new ArrayList<>();
    private List<HomeRecommendBean> mHomeRecommendBeanList = new ArrayList<>();//初始显示总集合
    private List<HomeRecommendBean> mHomeRecommendBeanListMore = new ArrayList<>();//更多总集合
    /**
     * Two entries drawn at random from mHomeRecommendBeanList, rebuilt on every pull-to-refresh.
     */
    private List<HomeRecommendBean> mHomeRecommendBeanListHot = new ArrayList<>();//初始显示热点集合
    /**
     * Counterparts of mHomeRecommendBeanListHot, taken at the same indices from
     * mHomeRecommendBeanListMore so the two hot lists line up by position.
     */
    private List<HomeRecommendBean> mHomeRecommendBeanListMoreHot = new ArrayList<>();//更多热点集合
    /**
     * Adapter of the hot grid, kept as a field so the refresh listener can hand it the new picks.
     */
    HomeRecommendAdapter mHomeRecommendAdapter;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHomeTopBeanList.clear();
        mHomeRecommendBeanList.clear();
        mHomeRecommendBeanListMore.clear();
        mHomeRecommendBeanListHot.clear();
        mHomeRecommendBeanListMoreHot.clear();
        mHomeTopBeanList = getPresenter().initTopData();
        mHomeRecommendBeanList = getPresenter().initRecommendData();
        mHomeRecommendBeanListMore = getPresenter().initRecommendMoreData();
        // nextInt(size) yields 0 to size-1 and throws if the recommend list is empty. The two
        // draws are independent and can be equal: with 6 items and both draws equal to 2, the hot
        // list holds item 2 twice.
        int random1 = new Random().nextInt(mHomeRecommendBeanList.size());
        int random2 = new Random().nextInt(mHomeRecommendBeanList.size());

        mHomeRecommendBeanListHot.add(mHomeRecommendBeanList.get(random1));
        mHomeRecommendBeanListHot.add(mHomeRecommendBeanList.get(random2));

        // Reusing the same indices on the more list requires it to be at least as long as the
        // recommend list. It also pairs each hot item with the more item at the same position.
        mHomeRecommendBeanListMoreHot.add(mHomeRecommendBeanListMore.get(random1));
        mHomeRecommendBeanListMoreHot.add(mHomeRecommendBeanListMore.get(random2));
    }

    @Override
    public void initViews() {
        banner = getParentView().findViewById(R.id.banner);
        rlv_home_top = getParentView().findViewById(R.id.rlv_home_top);
        rlv_home_recommend = getParentView().findViewById(R.id.rlv_home_recommend);
        rlv_home_hot = getParentView().findViewById(R.id.rlv_home_hot);
        sr_home = getParentView().findViewById(R.id.sr_home);
    }

    @Override
    public void initEvents() {
        // Configures the banner through a chained builder on the library's BannerViewPager. The
        // click listener is empty, so tapping a page does nothing.
        banner.initBanner(urlList, true)
                .addPageMargin(10, 15)
                .addPointMargin(5)
                .addStartTimer(3)
                .addPointBottom(7)
                .addRoundCorners(20)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {

                    }
                });
        // The top entries use five columns. The hot and recommend grids below use two columns
        // each, with the same spacing decoration.
        rlv_home_top.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        rlv_home_top.setAdapter(new HomeTopAdapter(this, mHomeTopBeanList));
        rlv_home_hot.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));

        mHomeRecommendAdapter = new HomeRecommendAdapter(this, mHomeRecommendBeanListHot, mHomeRecommendBeanListMoreHot);
        rlv_home_hot.setAdapter(mHomeRecommendAdapter);
        rlv_home_hot.addItemDecoration(new GridSpacingItemDecoration(2, 40, false));

        rlv_home_recommend.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        rlv_home_recommend.setAdapter(new HomeRecommendAdapter(this, mHomeRecommendBeanList, mHomeRecommendBeanListMore));
        rlv_home_recommend.addItemDecoration(new GridSpacingItemDecoration(2, 40, false));
        // The recommend grid stays hidden while the wait dialog shows, then appears after 500 ms
        // on the thread that created the Handler.
        rlv_home_recommend.setVisibility(View.GONE);
        waitDialog(4, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
                rlv_home_recommend.setVisibility(View.VISIBLE);
            }
        }, 500);
        sr_home.setColorSchemeResources(R.color.color_home_color);
        sr_home.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner keeps turning for 500 ms. Then it is stopped and two new
                // random picks replace the hot lists.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sr_home.setRefreshing(false);
                        // Both hot lists are cleared and refilled in place rather than reassigned.
                        // The bounds and duplicate rules from initData apply to these draws as
                        // well.
                        mHomeRecommendBeanListHot.clear();
                        mHomeRecommendBeanListMoreHot.clear();
                        int random1 = new Random().nextInt(mHomeRecommendBeanList.size());
                        int random2 = new Random().nextInt(mHomeRecommendBeanList.size());

                        mHomeRecommendBeanListHot.add(mHomeRecommendBeanList.get(random1));
                        mHomeRecommendBeanListHot.add(mHomeRecommendBeanList.get(random2));

                        mHomeRecommendBeanListMoreHot.add(mHomeRecommendBeanListMore.get(random1));
                        mHomeRecommendBeanListMoreHot.add(mHomeRecommendBeanListMore.get(random2));
                        // Passes the new picks to the adapter: the more list through setDatas,
                        // then the main hot list through notifyDataSetChanged.
                        mHomeRecommendAdapter.setDatas(mHomeRecommendBeanListMoreHot);
                        mHomeRecommendAdapter.notifyDataSetChanged(mHomeRecommendBeanListHot);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onNoMistakeClick(View view) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void generateQrCode() {

    }

    @Override
    public void scanQrCode() {

    }

    @Override
    protected void onLimitAuthConfirm(int auth) {
        super.onLimitAuthConfirm(auth);

    }

    @Override
    public void lookMoreEpidemicDetail(int type) {

    }

    @Override
    public void lookNewsDetail(int newsId) {

    }

    @Override
    public void onPlaceDataLoad(int position) {

    }

    @Override
    public void getEpidemicSituationDataSuccess(MyEpidemicSituationDataBean myEpidemicSituationDataBean) {

    }

    @Override
    public void getEpidemicSituationDataFailure() {

    }
}
