/*
 * Keeps four fragments alive in one container and toggles their visibility instead of replacing
 * them, so each page keeps its state while hidden. mTabs and mFragments are paired by index, and
 * showTab relies on that pairing. The activity stays registered on the default EventBus from
 * initEvents until onDestroy. Any HomeClickBean, whatever its position, switches to the venues
 * tab.
 */
package com.garvolio.garvolio.main;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.main.fragment.ContactsFragment;
import com.garvolio.garvolio.main.fragment.HomeFragment;
import com.garvolio.garvolio.main.fragment.MeFragment;
import com.garvolio.garvolio.main.fragment.MessageFragment;
import com.garvolio.frame_ui.base.BaseActivity;
import com.garvolio.frame_ui.bean.eventbus.HomeClickBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts home, venues, coaches and me under a bottom bar. All four pages are added at once and
 * one is shown at a time; a home category tap switches to venues.
 */
public class MainActivity extends BaseActivity {

    /**
     * Index 1 in both arrays: the second tab view and MessageFragment.
     */
    private static final int TAB_VENUES = 1;

    /**
     * Created with each activity instance; the order must match mTabs.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new MessageFragment(),
            new ContactsFragment(), new MeFragment()};
    private View[] mTabs;

    /**
     * The pages are added anew on every create, so none is restored from a saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // Order must match mFragments, since showTab pairs tab i with fragment i.
        mTabs = new View[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_venues),
                findViewById(R.id.tv_tab_coaches), findViewById(R.id.tv_tab_me)};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.fl_main_content, fragment);
        }
        // Committed transactions run in commit order, so the showTab transaction that follows
        // finds these fragments already added.
        transaction.commit();
        showTab(0);
    }

    @Override
    public void initEvents() {
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvents, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNoMistakeClick(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                showTab(i);
            }
        }
    }

    @Subscribe
    public void onHomeClickBean(HomeClickBean eventBean) {
        // The event's position is ignored; only the tab switch happens.
        showTab(TAB_VENUES);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Every tab's selected state is rewritten, so only the tab at index ends up selected.
            mTabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
    }
}
