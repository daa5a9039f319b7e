/*
 * Actions a home view exposes: making and scanning QR codes, opening detail pages, loading place
 * data.
 */
package com.garvolio.frame_ui.buiness.home;

import com.garvolio.frame_ui.base.IView;

public interface IHomeView extends IView {
    void generateQrCode();

    void scanQrCode();

    void lookMoreEpidemicDetail(int type);

    void lookNewsDetail(int newsId);

    void onPlaceDataLoad(int position);
}
