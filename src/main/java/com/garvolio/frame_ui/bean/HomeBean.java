package com.garvolio.frame_ui.bean;

import java.util.List;

/**
 * One row of the home feed; type picks the row kind: 1 the QR entry, 2 the news tabs, else the
 * news list.
 */
public class HomeBean {
    public int type;
    public HomeNewTabBean mHomeNewTabBean;
    public List<HomeNewListBean> mHomeNewListBeanList;
    public List<String> banner;

    public static class HomeNewListBean {
        public String cover;
        public String title;
        public String origin;
        public String time;
    }

    public static class HomeNewTabBean {
        public long createTime;
        public List<HomeNewTabInlandBean> mHomeNewTabInlandBeanList;
        public List<HomeNewTabInlandBean> mHomeNewTabForeignBeanList;

        public static class HomeNewTabInlandBean {
            public int num;
            public String type;
            public int add;
        }
    }

    public static class HomeQrContentBean {
        public String title;
        public String desc;
    }
}
