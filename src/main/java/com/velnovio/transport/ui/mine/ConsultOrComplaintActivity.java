/*
 * Shows two ConsultOrComplaintFragment pages, consult first and complaint second, in a ViewPager
 * tied to a TabLayout, with a back button that closes the screen.
 */
package com.velnovio.transport.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velnovio.transport.R;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityConsultOrComplaintBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TabPagerAdapter;

public class ConsultOrComplaintActivity extends BaseActivity<ActivityConsultOrComplaintBinding, BaseViewModel> {
    private String[] tabTitles;
    /**
     * The order of this list decides which tab title goes with which page, since the adapter pairs
     * fragments and titles by index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.velnovio.transport.R.layout.activity_consult_or_complain;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private Fragment getConsultOrComplaintFragment(String type) {
        return ConsultOrComplaintFragment.newInstance(type);
    }

    @Override
    public void initData() {
        super.initData();
        // Entries of this array are matched to the fragments added below by position: index 0
        // labels consult, index 1 labels complaint.
        tabTitles = getResources().getStringArray(R.array.amap_navi_lbs_activity_navi);
        fragments.add(getConsultOrComplaintFragment("consult"));
        fragments.add(getConsultOrComplaintFragment("complaint"));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        // Tabs take their labels from the pager adapter set on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.viewPager.setAdapter(pagerAdapter);

        RxView.clicks(binding.backButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }
}
