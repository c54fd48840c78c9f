/*
 * Hosts the signing lists as tabs. initData builds one MyRecruitListFragment per title in the
 * string array, passing the tab index so each fragment chooses its own status filter. The
 * fragments and titles then go to TabPagerAdapter for the ViewPager, and the title bar's back
 * button finishes the activity.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velnovio.transport.R;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TabPagerAdapter;
import unnamed.TabViewPagerBinding;

public class MyRecruitActivity extends BaseActivity<TabViewPagerBinding, BaseViewModel> {


    /**
     * Filled once in initData; each fragment's index matches its title's index in tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;
    private TabPagerAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.velnovio.transport.R.layout.activity_my_recruit;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();

        // The array length sets the tab count, and index i becomes the fragment's type, so type 0
        // matches no filter case and sends an empty status list.
        tabTitles = getResources().getStringArray(R.array.amap_navi_lbs_exit_dialog);//Tab标题
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(MyRecruitListFragment.newInstance(i));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.titleBar.titleView.setText("我的签约");
        initClick();
    }

    @SuppressLint("CheckResult")
    private void initClick(){
        RxView.clicks(binding.titleBar.backView)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Back closes this screen and returns to the caller.
                        finish();
                    }
                });
    }
}
