/*
 * Shows a pager of guide images from the "picList" extra with a "current/total" counter. Without a
 * "textList" extra, tapping imageView closes the screen. With one, the adapter receives the texts,
 * imageView starts hidden and appears on the last page, and the adapter's text callback either
 * finishes on the last page or moves to the next one.
 */
package com.velnovio.transport.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import unnamed.GuidePagerAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.BannerPagerBinding;

public class GuideActivity extends BaseActivity<BannerPagerBinding, BaseViewModel> {

    private ArrayList<Integer> mPicList;
    private String[] mTextLists;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private void initOnClick() {
        // Tapping the image closes the guide; in text mode this image stays hidden until the last
        // page is reached.
        RxView.clicks(binding.imageView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // Both lists come from the starting Intent; when mTextLists is null or empty, the
            // screen stays in image-only mode.
            mPicList = intent.getIntegerArrayListExtra("picList");
            mTextLists = intent.getStringArrayExtra("textList");
        }
        GuidePagerAdapter adapter = new GuidePagerAdapter(this, mPicList);
        if (mTextLists != null && mTextLists.length > 0) {
            binding.imageView.setVisibility(View.GONE);
            adapter.setTextList(mTextLists);
            adapter.setOnCallBack(new GuidePagerAdapter.TextClickListener() {
                @Override
                public void textOnClick() {
                    // On the last page count - 1 equals position, so finish is called; for
                    // example, with 3 pages a tap at position 2 finishes, while a tap at position
                    // 0 moves to 1.
                    int count = binding.viewPager.getAdapter().getCount();
                    int position = binding.viewPager.getCurrentItem();
                    if ((count - 1) == position) {
                        finish();
                    }
                    binding.viewPager.setCurrentItem(position + 1);
                }
            });
        }

        binding.viewPager.setAdapter(adapter);
        // The counter starts at 1 because the pager opens on position 0; onPageSelected then shows
        // i + 1 over the picture count.
        binding.labelView.setText("1" + "/" + mPicList.size());
        initOnClick();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.labelView.setText((i + 1) + "/" + mPicList.size());
                if (mTextLists != null && mTextLists.length > 0) {
                    // In text mode the close image appears on the last page and stays visible when
                    // the user swipes back.
                    if (i == mPicList.size() - 1) {
                        binding.imageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
