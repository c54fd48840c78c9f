/*
 * Shows the documents needed before vehicle licence verification, with labels set by the "type"
 * extra: 0 plain, 1 vehicle head, 2 vehicle body. Tapping the second line opens
 * VehicleLicenseVerifyActivity with the same type. An RxBus string stream closes the screen on
 * "event_finish", and onDestroy disposes that subscription.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.VehicleItemBinding;

/**
 * 车辆认证
 */
public class VehiclePrepareActivity extends BaseActivity<VehicleItemBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_car_prepare;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
    /**
     * Held only so onDestroy can dispose the event-bus subscription.
     */
    private Disposable messageEvent;

    /**
     * Vehicle type from the launch intent, 0 when absent; forwarded unchanged to the verify
     * screen.
     */
    private int mType;

    /**
     * Target for the back button's click stream; the click object is ignored.
     */
    private void finishActivity(Object object) throws Exception {
        finish();
    }

    /**
     * Passes mType under "type" so the verify screen gets the same type as this one.
     */
    private void startLicenseVerify(Object object) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", mType);
        startActivity(VehicleLicenseVerifyActivity.class,bundle);
    }

    /**
     * Highlights the word meaning "in one go" inside the first line. Its listener is empty, so the
     * span only changes how the text looks.
     */
    private void initSpannable(){
        SpannableString spannableString = new SpannableString("一次性");
        ClickListenerSpan span = new ClickListenerSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        spannable.append("请确保身边已准备好以下材料，需");
        spannable.append(spannableString);
        spannable.append("完成上传");
        binding.firstText.setText(spannable);
        binding.firstText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        binding.toolbar.titleText.setText("完善车辆信息");
        if (getIntent() != null) {
            // A type other than 0, 1 or 2 keeps the layout's own labels.
            mType = getIntent().getIntExtra("type", 0);
            if(mType == 0){
                binding.fifthText.setText("行驶证正页");
                binding.fourthText.setText("行驶证副页");
                binding.thirdText.setText("道路运输证");
            }else if(mType == 1){
                binding.fifthText.setText("车头行驶证正页");
                binding.fourthText.setText("车头行驶证副页");
                binding.thirdText.setText("车头道路运输证");
            } else if(mType == 2){
                binding.fifthText.setText("车身行驶证正页");
                binding.fourthText.setText("车身行驶证副页");
                binding.thirdText.setText("车身道路运输证");
            }
        }
        // The returned Disposables are not kept; the CheckResult suppression on this method covers
        // that.
        RxView.clicks(binding.toolbar.backButton).subscribe(this::finishActivity);
        RxView.clicks(binding.secondText).subscribe(this::startLicenseVerify);

        // subscribeOn affects only the subscription; observeOn delivers events on the main thread,
        // where finish() must run.
        messageEvent = RxBus.getDefault()
                .toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        // Only the exact string "event_finish" closes the screen; other string
                        // events are ignored.
                        if (o.equals("event_finish")) {
                            VehiclePrepareActivity.this.finish();
                        }
                    }
                });

        initSpannable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(messageEvent!= null && !messageEvent.isDisposed()){
            messageEvent.dispose();
        }
    }
    /**
     * ClickableSpan that forwards clicks to a listener. It draws in a fixed orange with no
     * underline instead of the default link style.
     */
    public static class ClickListenerSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener listener;
        public ClickListenerSpan(View.OnClickListener l) {
            listener = l;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#FF8B1C"));
            ds.setUnderlineText(false);
        }
    }

}
