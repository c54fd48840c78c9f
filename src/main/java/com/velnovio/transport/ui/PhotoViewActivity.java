/*
 * Pages through the photos with a ViewPager whose adapter builds one zoomable PhotoView per page,
 * loads it with Glide and removes it when the pager destroys the page. initData reads the list and
 * start page from the intent, wires the adapter and a page listener, then jumps to the start page
 * and sets the counter, in that order.
 */
package com.velnovio.transport.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;

import java.util.ArrayList;

import unnamed.PhotoPagerBinding;

/**
 * Full-screen browser over a list of photos (extras "picPathList", a path or url per page, and
 * "currentPosition", the page shown first). The counter shows "n/total"; a tap on a photo closes it.
 */
public class PhotoViewActivity extends BaseActivity<PhotoPagerBinding, BaseViewModel> {

    private ArrayList<String> picPathList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photoview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ArrayList<String> list = getIntent().getStringArrayListExtra("picPathList");
        // A missing extra keeps the empty list, so the pager shows no pages and the counter stays
        // blank.
        if (list != null) {
            picPathList = list;
        }
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picPathList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the view itself, which is why instantiateItem returns
                // the PhotoView.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(PhotoViewActivity.this);
                photoView.enable();
                Glide.with(PhotoViewActivity.this).load(picPathList.get(position)).into(photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // false skips the scroll animation. showIndex is then called with the pager's actual item,
        // so the counter is set even when no page change fires, and a position out of range has
        // already been clamped by the pager.
        binding.viewPager.setCurrentItem(currentPosition, false);
        showIndex(binding.viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Example: position 2 of 5 photos shows 3/5; an empty list shows nothing instead of 1/0.
        binding.indexText.setText(picPathList.isEmpty() ? "" : (position + 1) + "/" + picPathList.size());
    }
}
