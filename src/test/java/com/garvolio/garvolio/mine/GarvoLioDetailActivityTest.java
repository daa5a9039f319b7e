/*
 * Robolectric tests of the detail page for the three card types: 0 for a course, 1 for a venue and
 * 2 for a coach. open() takes a card and its detail entry at the same index from HomePresenter's
 * built-in data. It passes them to the page's static starter from a bare Activity, captures the
 * intent that was started and builds the page from that intent. Each test checks the title, the
 * names and the opening of long texts, and uses assertShown to check which sections are VISIBLE
 * and which are GONE for that type.
 */
package com.garvolio.garvolio.mine;

import static com.garvolio.garvolio.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.buiness.home.HomePresenter;
import com.garvolio.frame_ui.haoli.HomeRecommendBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GarvoLioDetailActivityTest {

    private GarvoLioDetailActivity activity;

    /**
     * Starts the page as the adapters do, with the card at index and its paired detail texts.
     */
    private void open(int type, int index) {
        // Only the two data builders are called, and here they run with no view attached.
        HomePresenter presenter = new HomePresenter(null);
        // get() without setup() gives an activity that was never created. It serves only as the
        // caller of startActivity.
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        GarvoLioDetailActivity.startGarvoLioDetailActivity(caller, type,
                presenter.initRecommendData().get(index), presenter.initRecommendMoreData().get(index));
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(GarvoLioDetailActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertShown(boolean shown, int... ids) {
        for (int id : ids) {
            // Hidden sections must be GONE. A section made INVISIBLE instead fails here.
            assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aCourseShowsItsTimesAddressAndIntroduction() {
        open(0, 0);
        assertEquals("内容详情", text(R.id.tv_title));
        assertEquals("【快乐网球】网球培训班", text(R.id.tv_name));
        assertEquals("2021-06-01 21:59:00", text(R.id.tv_begin_time));
        assertEquals("2022-02-28 21:59:00", text(R.id.tv_end_time));
        // Long texts are checked only by their start, so later edits to the rest do not break the
        // test.
        assertTrue(text(R.id.tv_consult_detail).startsWith("教练温馨的教学方式"));
        assertShown(true, R.id.llt_begin_time, R.id.llt_end_time, R.id.llt_address, R.id.tv_consult_detail);
        // A course shows a begin time, an end time and an address. The status badge, teaching
        // time, notes and coach experience stay hidden.
        assertShown(false, R.id.tv_status, R.id.llt_teach_time, R.id.tv_mark, R.id.tv_coach_experience);

        click(activity.findViewById(R.id.btn_reserve));
        assertEquals("操作成功！请等待回电", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_back));
        // The back icon must finish the page, just as the reserve tap must give its toast.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVenueShowsItsNotesAndDescription() {
        open(1, 0);
        assertEquals("场馆详情", text(R.id.tv_title));
        assertEquals("望岗网球馆", text(R.id.tv_name));
        assertTrue(text(R.id.tv_mark_detail).startsWith("退场规定"));
        assertTrue(text(R.id.tv_place_desc_detail).startsWith("望岗网球馆位于白云区"));
        assertShown(true, R.id.llt_address, R.id.tv_mark_detail, R.id.tv_place_desc_detail);
        // A venue keeps its address but hides the time rows, the consult text, the honours and the
        // status badge.
        assertShown(false, R.id.llt_begin_time, R.id.tv_consult, R.id.tv_personal_glory, R.id.tv_status);
    }

    @Test
    public void aCoachShowsTheBadgeExperienceAndHonours() {
        // Index 4, the fifth entry in both lists, is the card that carries the status badge.
        open(2, 4);
        assertEquals("教练详情", text(R.id.tv_title));
        assertEquals("郭海燕", text(R.id.tv_name));
        assertEquals("自营", text(R.id.tv_status));
        // The expected text keeps the decimal of 7.0, so formatting the years as a whole number
        // would fail here.
        assertEquals("执教7.0年", text(R.id.tv_teach_time));
        assertTrue(text(R.id.tv_personal_glory_detail).startsWith("梅州市“碧桂园杯”男双第二"));
        assertShown(true, R.id.tv_status, R.id.llt_teach_begin_time, R.id.llt_teach_address, R.id.tv_coach_experience_detail);
        // A coach uses its own teaching begin-time and teaching-address rows, while the general
        // address and end-time rows stay hidden.
        assertShown(false, R.id.llt_address, R.id.llt_end_time, R.id.tv_mark, R.id.tv_place_desc);
    }
}
