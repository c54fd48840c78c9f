/*
 * Shows a full-screen photo passed in the launching intent, either as encoded image bytes under
 * "bitmap" or as a URL under "url" that Glide loads, and closes when the photo is tapped. initData
 * reads the intent, fills the photo view, then enables it and ties its taps to finish.
 */
package com.velnovio.transport.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import unnamed.PhotoViewerBinding;
import com.jakewharton.rxbinding2.view.RxView;

public class PreviewPhotoActivity extends BaseActivity<PhotoViewerBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492933;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the close transition, and it must come right after
        // super.finish() to apply to this exit.
        overridePendingTransition(0, 0);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            byte[] bitmapData = getIntent().getByteArrayExtra("bitmap");
            String url = getIntent().getStringExtra("url");
            // When both extras are present, the decoded bitmap shows first and is then replaced by
            // the Glide load of the URL.
            if (null != bitmapData) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
                binding.photoView.setImageBitmap(bitmap);
            }
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this).load(url).into(binding.photoView);
            }
        }
        binding.photoView.enable();
        // Each tap on the photo closes the screen.
        RxView.clicks(binding.photoView).subscribe(this::onCloseClicked);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void onCloseClicked(Object o) throws Exception {
        this.finish();
    }
}
