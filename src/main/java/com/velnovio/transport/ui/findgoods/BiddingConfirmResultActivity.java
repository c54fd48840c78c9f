/*
 * Shows the outcome of a quote submission, read from the "success" and "msg" extras set by
 * BiddingConfirmActivity. On success, msg is a numeric time value that TimeFormatUtils formats
 * into a highlighted notice. On failure, msg is the server message, shown as is. Tapping nameView
 * posts "event_finish" on RxBus and closes the screen.
 */
package com.velnovio.transport.ui.findgoods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import unnamed.ItemDetailBinding;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TimeFormatUtils;

public class BiddingConfirmResultActivity extends BaseActivity<ItemDetailBinding, BaseViewModel> {
    /**
     * Posts the string event for any RxBus subscribers first, then finishes this screen.
     */
    private void postFinishEvent(Object o) throws Exception {
        RxBus.getDefault().post("event_finish");
        finish();
    }

    private void initOnClick() {
        RxView.clicks(binding.nameView).subscribe(o -> postFinishEvent(o));
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "success" extra is treated as success.
            boolean success = intent.getBooleanExtra("success", true);
            String msg = intent.getStringExtra("msg");
            if (success) {
                SpannableStringBuilder ssb;
                if (TextUtils.isEmpty(msg)) {
                    ssb = new SpannableStringBuilder("\u7ade\u4ef7\u7ed3\u679c\u5c06\u5728\u3010\u5b9a\u6807\u622a\u6b62\u65f6\u95f4\u3011\u524d\u516c\u5e03");
                } else {
                    // A non-empty msg must parse as a long, or parseLong throws.
                    ssb = new SpannableStringBuilder("\u7ade\u4ef7\u7ed3\u679c\u5c06\u5728\u3010" + TimeFormatUtils.getTime2(Long.parseLong(msg)) + "\u3011\u524d\u516c\u5e03");
                }
                // The span indexes assume the text always begins with 6 fixed characters and ends
                // with 3: those parts are grey, and the middle, including the formatted time, is
                // orange.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#991A2B4E")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8B1C")), 6, ssb.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#991A2B4E")), ssb.length() - 3, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.codeView.setText(ssb);
            } else {
                // On failure the status and value texts, the icon and the message all change, and
                // no color spans are applied.
                binding.statusView.setText("\u62a5\u4ef7\u5931\u8d25");
                binding.valueView.setText("\u62a5\u4ef7\u5931\u8d25");
                binding.iconView.setImageResource(2131231140);
                binding.codeView.setText(msg);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        initOnClick();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492897;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
