/*
 * Hosts the waybill tabs: each title in a string array gets a WayBillListFragment whose type is
 * the title's index, and these pages are shown in a ViewPager tied to the TabLayout. When this
 * fragment becomes visible it forwards onVisible to the list page on screen, so that page reloads
 * from page 1. initData must run before onVisible, because onVisible reads pagerAdapter.
 */
package com.velnovio.transport.ui.waybill;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velnovio.transport.R;
import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.TabPagerAdapter;
import unnamed.TabPagerBindingBase;

public class WaybillFragment extends BaseFragment<TabPagerBindingBase, BaseViewModel> {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;
    private TabPagerAdapter pagerAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493060;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        tabTitles = getResources().getStringArray(R.array.amap_navi_lbs_naviguide_item_child);
        for (int i = 0; i < tabTitles.length; i++) {
            // The index is the list type, so the third title gets type 2 and its list asks for
            // status 20.
            WayBillListFragment fragment = WayBillListFragment.newInstance(i);
            fragments.add(fragment);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(tabTitles));
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Only WayBillListFragment instances are put in the adapter's list, which the cast relies
        // on; the isVisible check skips a page that is not yet added or shown.
        WayBillListFragment item = (WayBillListFragment) pagerAdapter.getItem(binding.viewPager.getCurrentItem());
        if (item.isVisible()) {
            item.onVisible();
        }


    }
}
