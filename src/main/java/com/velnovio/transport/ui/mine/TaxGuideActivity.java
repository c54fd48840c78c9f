/*
 * Shows a paged tax guide with a row of dot indicators, previous and next image buttons, and two
 * close buttons. initData sets the pager adapter, marks dot 0, wires the clicks and adds a page
 * listener. That listener redraws the dots and toggles the buttons: the last page shows
 * contentContainer and hides the next button, and the first page hides the previous button.
 */
package com.velnovio.transport.ui.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import io.reactivex.functions.Consumer;
import unnamed.MainPagerBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TaxGuidePagerAdapter;
import unnamed.ToastUtils;

/**
 * 税金介绍
 */
public class TaxGuideActivity
        extends BaseActivity<MainPagerBinding, BaseViewModel> {

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492955;
    }


    private void initOnclick() {
        RxView.clicks(binding.thirdImage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(binding.secondImage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // On the first page the toast does not stop the move; the pager is still asked for
                // index -1, and ViewPager clamps that to 0, so the page stays put.
                int currentItem = binding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    ToastUtils.showShort("已经是第一张了");
                }
                binding.viewPager.setCurrentItem((currentItem - 1));
            }
        });
        RxView.clicks(binding.firstImage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With 3 pages on index 2, count - 1 equals currentItem, so the toast shows; the
                // move to index 3 is clamped by the pager in the same way.
                int count = binding.viewPager.getAdapter().getCount();
                int currentItem = binding.viewPager.getCurrentItem();
                if ((count - 1) == currentItem) {
                    ToastUtils.showShort("已经是最后一张了");
                }
                binding.viewPager.setCurrentItem((currentItem + 1));
            }
        });

        RxView.clicks(binding.confirmButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * 刷新底部线
     */
    private void refreshDot(int index) {
        // Every child of bottomBar is treated as a dot. For index 1 with 3 children, child 1 gets
        // the selected background and children 0 and 2 get the other one.
        int count = binding.bottomBar.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = binding.bottomBar.getChildAt(i);
            if (index == i) {
                childAt.setBackgroundResource(2131231292);
            } else {
                childAt.setBackgroundResource(2131231291);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewPager.setAdapter(new TaxGuidePagerAdapter(this));
        // Setting the adapter does not call onPageSelected for page 0, so the first dot is marked
        // here; the button visibility for page 0 comes from the layout until the first page
        // change.
        refreshDot(0);
        initOnclick();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Everything is reset to its default first, so leaving the last or first page
                // restores the hidden views. With a single page, position 0 is also the last page,
                // so the last-page branch wins and the previous button stays visible.
                binding.contentContainer.setVisibility(View.GONE);
                binding.firstImage.setVisibility(View.VISIBLE);
                binding.secondImage.setVisibility(View.VISIBLE);
                if (position == (binding.viewPager.getAdapter().getCount() - 1)) {
                    binding.contentContainer.setVisibility(View.VISIBLE);
                    binding.firstImage.setVisibility(View.GONE);
                } else if (position == 0) {
                    binding.secondImage.setVisibility(View.GONE);
                }

                refreshDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
