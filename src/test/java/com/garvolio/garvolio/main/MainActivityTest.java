/*
 * Runs the real main screen with its tab pages and checks the lists, tab switches, filtering and
 * the detail intents that row clicks start. setUp keeps the fragment list from the framework
 * FragmentManager, indexed 0 for home, 1 for venues and 2 for coaches, and idles past the pages'
 * delays. The helpers then look up lists by id, click rows through Ui.click and read the intent
 * each click recorded.
 */
package com.garvolio.garvolio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.garvolio.garvolio.Ui.click;
import static com.garvolio.garvolio.Ui.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.mine.GarvoLioDetailActivity;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.haoli.HomeRecommendBean;
import com.garvolio.frame_ui.haoli.HomeTopBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private List<Fragment> pages;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragments are fetched once, so rebuild works on these same objects and page reads
        // their current views.
        pages = activity.getFragmentManager().getFragments();
        idle();
    }

    private View page(int index) {
        return pages.get(index).getView();
    }

    /** Builds the page's view again on the same page object, as a detach and attach do. */
    private View rebuild(int index) {
        Fragment page = pages.get(index);
        // commitNow runs each transaction at once, so the detach removes the view before the
        // attach creates a new one.
        activity.getFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getFragmentManager().beginTransaction().attach(page).commitNow();
        idle();
        return page.getView();
    }

    private static RecyclerView list(View page, int id) {
        return page.findViewById(id);
    }

    private static void clickRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so only rows on
        // screen can be clicked this way.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private void showTab(int tabId) {
        click(activity.findViewById(tabId));
    }

    private Intent detailIntent(int type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GarvoLioDetailActivity.class.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing type extra fail the check instead of passing as 0.
        assertEquals(type, intent.getIntExtra("type", -1));
        return intent;
    }

    private static String titleOf(RecyclerView list, int position, int textId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId))
                .getText().toString();
    }

    @Test
    public void homeShowsCategoriesHotPicksAndRecommendationsAndACardOpensItsDetail() {
        View home = page(0);
        // isShown also needs every parent to be visible, so it tells which page is the current
        // tab.
        assertTrue(home.isShown());
        assertFalse(page(1).isShown());
        assertEquals(10, list(home, R.id.rlv_home_top).getAdapter().getItemCount());
        assertEquals(2, list(home, R.id.rlv_home_hot).getAdapter().getItemCount());
        RecyclerView recommend = list(home, R.id.rlv_home_recommend);
        assertEquals(20, recommend.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, recommend.getVisibility());
        assertEquals("滑行培训班", titleOf(recommend, 3, R.id.tv_item_recommend_title));

        // Clicking the fourth card starts the detail screen with type 0 and two serializable
        // extras: the card itself and a second bean with more fields.
        clickRow(recommend, 3);
        Intent intent = detailIntent(0);
        assertEquals("滑行培训班", ((HomeRecommendBean) intent.getSerializableExtra("HomeRecommendBean")).title);
        HomeRecommendBean more = (HomeRecommendBean) intent.getSerializableExtra("HomeRecommendMore");
        assertEquals("奕乐滑板陪你留深过春节", more.productionPlace);
    }

    @Test
    public void homeCategoryTapSwitchesToVenuesAndFiltersThem() {
        View venues = page(1);
        @SuppressWarnings("unchecked")
        HomeTopBean badminton = ((BaseAdapter<HomeTopBean>) list(venues, R.id.rlv_place_top).getAdapter()).getData().get(1);
        String name = badminton.name;
        // No venue has this name, so the tap must end in the empty state, with the empty view
        // shown and the list hidden.
        badminton.name = "-";
        clickRow(list(page(0), R.id.rlv_home_top), 1);
        assertTrue(venues.findViewById(R.id.ev_no_data).isShown());
        assertFalse(list(venues, R.id.rlv_place_list).isShown());

        // The name is restored before the second tap, and showTab returns to home so that the
        // category list there is on screen to click.
        badminton.name = name;
        showTab(R.id.tv_tab_home);
        clickRow(list(page(0), R.id.rlv_home_top), 1);
        assertFalse(venues.findViewById(R.id.ev_no_data).isShown());
        assertTrue(list(venues, R.id.rlv_place_list).isShown());
        assertTrue(venues.isShown());
        assertFalse(page(0).isShown());
        // The tap also selects the venues tab and moves the strip's selected flag from the first
        // category to the second.
        assertTrue(activity.findViewById(R.id.tv_tab_venues).isSelected());
        RecyclerView strip = list(venues, R.id.rlv_place_top);
        @SuppressWarnings("unchecked")
        List<HomeTopBean> categories = ((BaseAdapter<HomeTopBean>) strip.getAdapter()).getData();
        assertFalse(categories.get(0).selected);
        assertTrue(categories.get(1).selected);
        assertEquals(4, list(venues, R.id.rlv_place_list).getAdapter().getItemCount());
    }

    @Test
    public void venuesStartOnTheFirstCategoryAndAStripChoiceRefilters() {
        showTab(R.id.tv_tab_venues);
        View venues = page(1);
        RecyclerView places = list(venues, R.id.rlv_place_list);
        // With no choice made, the first category is applied, which gives 3 venues.
        assertEquals(3, places.getAdapter().getItemCount());
        assertEquals("望岗网球馆", titleOf(places, 0, R.id.iv_item_place_title));

        // The fourth category leaves 2 venues; the second of them is clicked and opens detail type
        // 1.
        clickRow(list(venues, R.id.rlv_place_top), 3);
        assertEquals(2, places.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, places.getVisibility());
        assertEquals("体育公园足球馆", titleOf(places, 1, R.id.iv_item_place_title));

        clickRow(places, 1);
        Intent intent = detailIntent(1);
        HomeRecommendBean more = (HomeRecommendBean) intent.getSerializableExtra("HomeRecommendMore");
        assertEquals("足球", more.type);
        assertEquals("海南省队退役运动员", more.experience);
    }

    @Test
    public void coachesShowBadgesAndAChoiceRefilters() {
        showTab(R.id.tv_tab_coaches);
        View coaches = page(2);
        assertTrue(coaches.isShown());
        RecyclerView list = list(coaches, R.id.rlv_place_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("方晓云", titleOf(list, 0, R.id.iv_item_place_title));
        // Picking the second category changes both the count, from 3 to 4, and the first row's
        // badge.
        assertEquals("合作", titleOf(list, 0, R.id.tv_item_coach_type));

        clickRow(list(coaches, R.id.rlv_place_top), 1);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("自营", titleOf(list, 0, R.id.tv_item_coach_type));
        clickRow(list, 0);
        // Coach rows open detail type 2, and the main bean carries the coach name.
        assertEquals("郭海燕", ((HomeRecommendBean) detailIntent(2).getSerializableExtra("HomeRecommendBean")).coachName);
    }

    @Test
    public void rebuiltPagesShowTheirFirstListsAfresh() {
        assertEquals(2, list(rebuild(0), R.id.rlv_home_hot).getAdapter().getItemCount());
        int[] tabs = {R.id.tv_tab_venues, R.id.tv_tab_coaches};
        for (int index = 1; index <= 2; index++) {
            showTab(tabs[index - 1]);
            // A category other than the first is chosen before each rebuild, so getting the first
            // category's expected type shows that the new view starts from the first category
            // again.
            clickRow(list(page(index), R.id.rlv_place_top), 1);
            clickRow(list(rebuild(index), R.id.rlv_place_list), 0);
            // The intent is popped when read, so each loop turn sees only its own page's click.
            assertEquals("网球", ((HomeRecommendBean) detailIntent(index).getSerializableExtra("HomeRecommendMore")).type);
        }
    }

    @Test
    public void aRecreatedMainScreenHoldsOnlyItsFourPages() {
        // recreate destroys the activity and builds it again from saved state, so a count of
        // exactly 4 shows the restored pages are not joined by second copies.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle();
        assertEquals(4, recreated.getFragmentManager().getFragments().size());
        assertTrue(recreated.getFragmentManager().getFragments().get(0).getView().isShown());
    }
}
