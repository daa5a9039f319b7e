/*
 * Checks HomePresenter's region JSON handling and its state getters, on a presenter built with a
 * null view. The region methods share one stored list: setRegionGson replaces it, getRegionGson
 * returns that same object, and getRegionData parses without touching it.
 */
package com.garvolio.frame_ui.buiness.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvolio.frame_ui.CommonDataCenter;
import com.garvolio.frame_ui.bean.RegionBean;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {

    private final HomePresenter presenter = new HomePresenter(null);

    @Test
    public void regionJsonIsParsedStoredAndReturned() {
        presenter.setRegionGson("[{\"name\":\"Guangzhou\",\"code\":\"020\"},{\"name\":\"Shenzhen\",\"code\":\"0755\"}]");
        List<RegionBean> regions = presenter.getRegionGson();
        assertEquals(2, regions.size());
        assertEquals("Shenzhen", regions.get(1).name);
        assertEquals("020", regions.get(0).code);

        // getRegionData parses without storing.
        assertEquals("Beijing", presenter.getRegionData("[{\"name\":\"Beijing\",\"code\":\"010\"}]").get(0).name);
        // assertSame, rather than a check of equal contents, shows that the parse above left the
        // stored list in place.
        assertSame(regions, presenter.getRegionGson());

        // Malformed JSON throws and keeps the stored list; empty input stores null.
        try {
            presenter.setRegionGson("[{\"name\":");
            fail();
        } catch (JsonSyntaxException expected) {
            // Gson throws before anything is stored, so the earlier list survives a failed set.
            assertSame(regions, presenter.getRegionGson());
        }
        assertNull(presenter.getRegionData(""));
        // Gson turns empty input into null, and setRegionGson stores that null instead of keeping
        // the old list.
        presenter.setRegionGson("");
        assertNull(presenter.getRegionGson());
    }

    @Test
    public void statesFollowTheStoredValues() {
        // This expects CommonDataCenter to hold no login yet, so the presenter reads false until
        // setLogged(true).
        assertFalse(presenter.loginState());
        CommonDataCenter.get().setLogged(true);
        assertTrue(presenter.loginState());
        assertFalse(presenter.authState());
        assertEquals(0, presenter.healthInfoState());
    }
}
