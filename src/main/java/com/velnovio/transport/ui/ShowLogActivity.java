/*
 * Shows the text returned by FileUtils.readTextFile in a label and closes when the icon is tapped.
 */
package com.velnovio.transport.ui;

import android.os.Bundle;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.utils.FileUtils;

import unnamed.ImageTextItemBinding;
import com.jakewharton.rxbinding2.view.RxView;

public class ShowLogActivity extends BaseActivity<ImageTextItemBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492931;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        RxView.clicks(binding.iconView).subscribe(o -> ShowLogActivity.this.finish());
        // The file is read synchronously inside initData, so its whole contents are loaded before
        // the label is set.
        binding.labelText.setText(FileUtils.readTextFile());
    }
}
