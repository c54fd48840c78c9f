/*
 * Builds a tabbed pager of bidding record lists. Each entry of a string array becomes a tab and a
 * BiddingRecordListFragment created with that entry's index. TabPagerAdapter serves the fragments
 * through the child fragment manager and is linked to the tab layout.
 */
package com.velnovio.transport.ui.findgoods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velnovio.transport.R;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.TabPagerAdapter;
import unnamed.TabPagerBinding;

public class BiddingRecordFragment extends BaseFragment<TabPagerBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493044;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    private String[] tabTitles;
    private TabPagerAdapter pagerAdapter;
    /**
     * Filled in initData in tab order, so pager position i holds the list fragment created with
     * index i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    public static BiddingRecordFragment newInstance() {
        return new BiddingRecordFragment();
    }

    @Override
    public void initData() {
        super.initData();
        //构建数据
        tabTitles = getResources().getStringArray(R.array.amap_navi_custom_dialog);
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(BiddingRecordListFragment.newInstance(i));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        }
        //构建适配器
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(tabTitles));
        //设置适配器
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.viewPager.setAdapter(pagerAdapter);

    }

}
