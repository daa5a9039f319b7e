/*
 * Binds the home-feed and contacts adapters in a laid-out list and checks row content, visibility,
 * icons and which IHomeView calls a click makes. Each adapter gets the recording homeView, whose
 * callbacks append a token to calls. Comparing that one string after a series of clicks checks
 * both which calls happened and their order. show lays a list out tall enough to bind its rows,
 * and row, text and iconOf read the bound views by adapter position.
 */
package com.garvolio.garvolio.main.adapter;

import static com.garvolio.garvolio.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.main.adapter.contacts.ContactsAdapter;
import com.garvolio.frame_ui.bean.HomeBean;
import com.garvolio.frame_ui.bean.contacts.ContactsBean;
import com.garvolio.frame_ui.buiness.home.IHomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedAdaptersTest {

    /** Records what the rows ask of the home view. */
    private final StringBuilder calls = new StringBuilder();
    /**
     * Only the QR and epidemic-detail callbacks are expected below, but the other two still record
     * a token, so a stray news or place call would break the exact match.
     */
    private final IHomeView homeView = new IHomeView() {
        public void generateQrCode() { calls.append("generate;"); }
        public void scanQrCode() { calls.append("scan;"); }
        public void lookMoreEpidemicDetail(int type) { calls.append("more ").append(type).append(';'); }
        public void lookNewsDetail(int newsId) { calls.append("news;"); }
        public void onPlaceDataLoad(int position) { calls.append("place;"); }
    };

    /** Lays the adapter out in a tall list, so that every row is bound. */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // A bare Activity only supplies the context that the list and its rows need.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Measuring and laying out by hand binds rows without a window, and the 8000-pixel height
        // leaves room for every row of these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static HomeBean.HomeNewTabBean.HomeNewTabInlandBean count(int num, String type, int add) {
        HomeBean.HomeNewTabBean.HomeNewTabInlandBean bean = new HomeBean.HomeNewTabBean.HomeNewTabInlandBean();
        bean.num = num;
        bean.type = type;
        bean.add = add;
        return bean;
    }

    private static HomeBean.HomeNewListBean news(String title) {
        HomeBean.HomeNewListBean bean = new HomeBean.HomeNewListBean();
        bean.title = title;
        bean.origin = "Daily";
        bean.time = "08:30";
        bean.cover = "http://images.example/cover.jpg";
        return bean;
    }

    @Test
    public void homeAdapterShowsTheQrTabsAndNewsRows() {
        TimeZone zone = TimeZone.getDefault();
        // The date row formats createTime in the default time zone, so the zone is pinned to UTC
        // for a fixed text and restored in finally even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            HomeBean qr = new HomeBean();
            // The type picks the row kind: 1 is the QR row, 2 the inland and foreign counts row,
            // and 3 the news row.
            qr.type = 1;
            HomeBean tabs = new HomeBean();
            tabs.type = 2;
            tabs.mHomeNewTabBean = new HomeBean.HomeNewTabBean();
            tabs.mHomeNewTabBean.createTime = 1614587400000L;
            tabs.mHomeNewTabBean.mHomeNewTabInlandBeanList = Arrays.asList(count(5, "a", 1), count(6, "b", 2));
            tabs.mHomeNewTabBean.mHomeNewTabForeignBeanList = Arrays.asList(count(7, "c", 0), count(8, "d", 0), count(9, "e", 0));
            HomeBean newsRow = new HomeBean();
            newsRow.type = 3;
            newsRow.mHomeNewListBeanList = Arrays.asList(news("one"), news("two"), news("three"));
            RecyclerView list = show(new HomeAdapter(homeView, Arrays.asList(qr, tabs, newsRow)));

            row(list, 0).findViewById(R.id.rlt_my_health_code).performClick();
            row(list, 0).findViewById(R.id.rlt_scan_health_code).performClick();
            assertEquals("generate;scan;", calls.toString());

            View tabRow = row(list, 1);
            RecyclerView counts = tabRow.findViewById(R.id.rlv_news_tab);
            View showMore = tabRow.findViewById(R.id.tv_show_more_news);
            assertEquals("As of 2021-03-01 08:30", text(tabRow, R.id.tv_date));
            // The inland tab starts selected, with two counts and show-more hidden, and check-more
            // there leaves calls unchanged.
            assertTrue(tabRow.findViewById(R.id.tv_inland).isSelected());
            assertEquals(2, counts.getAdapter().getItemCount());
            assertEquals(View.GONE, showMore.getVisibility());
            tabRow.findViewById(R.id.rlt_check_more).performClick();
            assertEquals("generate;scan;", calls.toString());

            // Switching to foreign swaps in three counts and shows show-more. check-more now asks
            // for detail with 1, and switching back restores the inland state.
            tabRow.findViewById(R.id.tv_foreign).performClick();
            assertEquals(3, counts.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, showMore.getVisibility());
            tabRow.findViewById(R.id.rlt_check_more).performClick();
            assertEquals("generate;scan;more 1;", calls.toString());
            tabRow.findViewById(R.id.tv_inland).performClick();
            assertEquals(2, counts.getAdapter().getItemCount());
            assertEquals(View.GONE, showMore.getVisibility());

            // The news row nests its own list, and the view_line divider is shown on the middle
            // item and hidden on the last.
            RecyclerView newsList = row(list, 2).findViewById(R.id.rlv_news_list);
            assertEquals(3, newsList.getAdapter().getItemCount());
            assertEquals("one", text(row(newsList, 0), R.id.tv_news_title));
            assertEquals(View.VISIBLE, row(newsList, 1).findViewById(R.id.view_line).getVisibility());
            assertEquals(View.GONE, row(newsList, 2).findViewById(R.id.view_line).getVisibility());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void newTabCountsAreSignedAndColouredByPosition() {
        // The add values here are negative, zero and positive, so each sign and colour case can be
        // read off.
        RecyclerView list = show(new HomeNewTabAdapter(homeView, Arrays.asList(
                count(1, "a", -2), count(2, "b", 0), count(3, "c", 3), count(4, "d", 1), count(5, "e", 1))));
        // A negative add keeps its own minus, while zero and positive values get a plus: -2, +0
        // and +3.
        assertEquals("-2", text(row(list, 0), R.id.tv_compare_detail));
        assertEquals("+0", text(row(list, 1), R.id.tv_compare_detail));
        assertEquals("+3", text(row(list, 2), R.id.tv_compare_detail));
        assertEquals("3", text(row(list, 2), R.id.tv_num));
        // The colour is expected per row position and is the same for num and compare, with the
        // last two rows sharing one colour.
        int[] colours = {Color.parseColor("#A90505"), Color.parseColor("#009944"), Color.parseColor("#333333"),
                Color.parseColor("#FA2E2E"), Color.parseColor("#FA2E2E")};
        for (int i = 0; i < colours.length; i++) {
            assertEquals(colours[i], ((TextView) row(list, i).findViewById(R.id.tv_num)).getCurrentTextColor());
            assertEquals(colours[i], ((TextView) row(list, i).findViewById(R.id.tv_compare_detail)).getCurrentTextColor());
        }
    }

    @Test
    public void qrContentRowsActByPosition() {
        List<HomeBean.HomeQrContentBean> items = new ArrayList<>();
        for (String title : new String[]{"mine", "scan", "help"}) {
            HomeBean.HomeQrContentBean bean = new HomeBean.HomeQrContentBean();
            bean.title = title;
            bean.desc = title + " text";
            items.add(bean);
        }
        RecyclerView list = show(new HomeQrContentAdapter(homeView, items));
        TextView first = row(list, 0).findViewById(R.id.tv_title);
        TextView second = row(list, 1).findViewById(R.id.tv_title);
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is absent on the first
        // row and present on the second.
        assertNull(first.getCompoundDrawables()[2]);
        assertNotNull(second.getCompoundDrawables()[2]);
        // The description shows on the first row and is GONE on the second.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_content).getVisibility());
        for (int i = 0; i < 3; i++) {
            row(list, i).findViewById(R.id.rlt_qr_content).performClick();
        }
        // The first row calls generate, the second calls scan, and the third calls nothing.
        assertEquals("generate;scan;", calls.toString());
    }

    private static ContactsBean contact(String name, String ccCode, int status, int statusCDC) {
        ContactsBean bean = new ContactsBean();
        bean.name = name;
        bean.ccCode = ccCode;
        bean.phoneNum = "123";
        bean.status = status;
        bean.statusCDC = statusCDC;
        // letters equals the name, so whichever of the two the section lookups read, they see the
        // same first letter.
        bean.letters = name;
        return bean;
    }

    private static int iconOf(View row, int id) {
        // Robolectric's shadow records the resource id a drawable was created from, so the icon is
        // compared by id rather than by pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void contactsShowPhoneAndStatusIconsAndFindSections() {
        ContactsAdapter adapter = new ContactsAdapter(Arrays.asList(
                contact("ann", "44", 1, 0), contact("Bob", "", 5, 3), contact("bea", null, 0, 4)));
        RecyclerView list = show(adapter);
        // A country code gets a plus and a space before the number, and an empty code leaves the
        // number alone.
        assertEquals("+44 123", text(row(list, 0), R.id.tv_phone_item_contacts));
        assertEquals("123", text(row(list, 1), R.id.tv_phone_item_contacts));
        // Status 1 gives r_01 and CDC status 0 hides the CDC icon; status 5 gives r_04, CDC 3
        // gives s_02, status 0 hides the status icon and CDC 4 gives s_03.
        assertEquals(R.mipmap.icon_40_r_01, iconOf(row(list, 0), R.id.iv_status_item_contacts));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_status_cdc_item_contacts).getVisibility());
        assertEquals(R.mipmap.icon_40_r_04, iconOf(row(list, 1), R.id.iv_status_item_contacts));
        assertEquals(R.mipmap.icon_40_s_02, iconOf(row(list, 1), R.id.iv_status_cdc_item_contacts));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.iv_status_item_contacts).getVisibility());
        assertEquals(R.mipmap.icon_40_s_03, iconOf(row(list, 2), R.id.iv_status_cdc_item_contacts));

        // A row's section is its first letter as stored, so the first row gives lower-case a.
        assertEquals('a', adapter.getSectionForPosition(0));
        // The lookup ignores case: A finds ann at 0, and B finds Bob at 1 before bea at 2, so the
        // first match wins.
        assertEquals(1, adapter.getPositionForSection('B'));
        assertEquals(0, adapter.getPositionForSection('A'));
        // A letter with no match, or an empty list, gives -1.
        assertEquals(-1, adapter.getPositionForSection('Z'));
        assertEquals(-1, new ContactsAdapter(new ArrayList<ContactsBean>()).getPositionForSection('A'));
    }
}
