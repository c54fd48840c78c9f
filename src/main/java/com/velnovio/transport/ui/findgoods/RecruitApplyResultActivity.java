/*
 * Shows the result of a recruitment application from the intent extras "success", which defaults
 * to true, and "msg". On success, msg is an optional publication time that is parsed as a long and
 * formatted into a coloured sentence. On failure, msg is shown as the error text and the error
 * icon is set. Tapping nameView posts "event_finish" on RxBus and finishes, and the back key is
 * consumed.
 */
package com.velnovio.transport.ui.findgoods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TimeFormatUtils;
import unnamed.RxBus;
import unnamed.ItemDetailBinding;

/**
 * 招募报名结果
 */
public class RecruitApplyResultActivity extends BaseActivity<ItemDetailBinding, BaseViewModel> {

    private void onConfirmClick(Object o) throws Exception {
        RxBus.getDefault().post("event_finish");
        finish();
    }

    private void initOnClick() {
        //我知道了点击
        RxView.clicks(binding.nameView)
                .subscribe(o -> onConfirmClick(o));
    }

    /***
     * 加载附加信息
     */
    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing success extra counts as success.
            boolean success = intent.getBooleanExtra("success", true);
            String msg = intent.getStringExtra("msg");
            if (success) {
                binding.statusView.setText("报名成功");
                binding.valueView.setText("恭喜您，报名成功");
                //获取公布时间
                SpannableStringBuilder spBuilder;
                if (TextUtils.isEmpty(msg)) {
                    spBuilder = new SpannableStringBuilder("招募结果将在【定标截止时间】前公布");
                } else {
                    // msg must be numeric here, otherwise Long.valueOf throws.
                    String msgTime = TimeFormatUtils.getTimeOblique(Long.valueOf(msg));
                    spBuilder = new SpannableStringBuilder("招募结果将在【" + msgTime + "】前公布");
                }
                // Spans use fixed offsets. With the default text, 0 to 6 greys 招募结果将在, 6 to length
                // minus 3 colours 【定标截止时间】 orange, and the last three characters 前公布 are grey
                // again, so changing the wording needs new offsets.
                spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#991A2B4E")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8B1C")), 6, spBuilder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#991A2B4E")), spBuilder.length() - 3, spBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.codeView.setText(spBuilder);
            } else {
                binding.statusView.setText("报名失败");
                binding.valueView.setText("报名失败");
                binding.iconView.setImageResource(R.mipmap.icon_error);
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
        return R.layout.activity_bidding_confirm_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /***
     * 屏蔽返回
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so it does not close the screen; other keys get
            // the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
