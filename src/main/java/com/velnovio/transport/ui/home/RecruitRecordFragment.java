/*
 * Builds the recruit-record screen as tabs over a view pager. Each title in a string array
 * resource gets one tab and one RecruitRecordListFragment, and the list is created with the tab's
 * index, so tab i shows list i. TabPagerAdapter is given both the fragments and the titles.
 */
package com.velnovio.transport.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velnovio.transport.R;
import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.TabPagerAdapter;
import unnamed.FragmentRecruitRecordBindingBase;

/**
 * 招募记录
 */
public class RecruitRecordFragment extends BaseFragment<FragmentRecruitRecordBindingBase,BaseViewModel> {

    private String[] tabTitles;
    private TabPagerAdapter pagerAdapter;

    /**
     * Filled in the same order as tabTitles, so fragment i belongs to title i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public static RecruitRecordFragment newInstance() {
        return new RecruitRecordFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493056;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        tabTitles = getResources().getStringArray(R.array.amap_navi_lbs_loading);
        for (int i = 0;i<tabTitles.length;i++){
            // The index is the only input to each list; that fragment turns it into a status
            // filter.
            fragments.add(RecruitRecordListFragment.newInstance(i));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        }

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),fragments,Arrays.asList(tabTitles));
        // The tab layout is bound to the pager before the adapter is set. After that, swipes and
        // tab taps move together.
        binding.tabLayout.setupWithViewPager(binding.viewPager,false);
        binding.viewPager.setAdapter(pagerAdapter);
    }
}
