/*
 * Shows the user's vehicles as a tabbed pager with one MyVehicleListFragment per entry of a
 * string-array resource, each fragment created with its tab index as its type. The toolbar back
 * control finishes the screen, and the right-hand text opens SelectVehicleTypeActivity. initData
 * also subscribes to String events on RxBus. On "EVENT_NEED_UPLOAD_CARD" it builds a MessageDialog
 * whose two buttons both end with finish(). The subscription is kept in a field so onDestroy can
 * dispose it.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velnovio.transport.R;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TabPagerAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.MyVehicleBinding;
import unnamed.MessageDialog;

/**
 * @类的用途：我的车辆
 */
public class MyVehicleActivity extends BaseActivity<MyVehicleBinding, BaseViewModel> {

    /**
     * Filled in initData in tab order, so index i is the tab position, the page position and the
     * type given to that page's fragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;
    private TabPagerAdapter pagerAdapter;
    private Disposable messageEvent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492939;
    }


    private void closePage(Object o) throws Exception {
        finish();
    }

    private void openSelectVehicleType(Object o) throws Exception {
        startActivity(SelectVehicleTypeActivity.class);
    }


    @SuppressLint("CheckResult")
    private void initClick() {
        // Each click is handed to closePage, which finishes the activity. The returned Disposable
        // is not stored.
        RxView.clicks(binding.toolbar.back).subscribe(unit -> closePage(unit));
        RxView.clicks(binding.toolbar.rightText).subscribe(unit -> openSelectVehicleType(unit));
    }


    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // The array length sets how many tabs and fragments are created. An empty array adds none.
        tabTitles = getResources().getStringArray(R.array.amap_navi_lbs_activity_search);
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(MyVehicleListFragment.newInstance(i));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        }
        // The titles are given to the adapter as well as to the tabs created above, from the same
        // array in the same order.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.toolbar.rightText.setText("添加车辆");
        binding.toolbar.title.setText("我的车辆");
        initClick();

        // The Disposable is kept so onDestroy can dispose it. Events are observed on the main
        // thread because the handler builds dialog UI.
        messageEvent = RxBus.getDefault()
                .toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Only this exact string is acted on, and every other String event posted
                        // on the bus is ignored.
                        if (s.equals("EVENT_NEED_UPLOAD_CARD")) {
                            final MessageDialog messageDialog = new MessageDialog(MyVehicleActivity.this);
                            // The left button dismisses the dialog and finishes. The right button
                            // first starts QualificationVerifyActivity, then dismisses and
                            // finishes, so both choices leave this screen.
                            messageDialog.setDialogTitle("您还未上传从业资格证，快点击上传吧～")
                                    .setContent("4.2米及以上车辆的司机需具备从业资格证")
                                    .setLeftListener("稍后再传", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            messageDialog.dismiss();
                                            finish();
                                        }
                                    }).setRightListener("去上传", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(QualificationVerifyActivity.class);
                                    messageDialog.dismiss();
                                    finish();
                                }
                            });

                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has assigned the
        // subscription.
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
    }
}
