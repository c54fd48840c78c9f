/*
 * Shows a preparation screen for one of three driver credentials, chosen by the integer "type"
 * intent extra, before sending the user to the matching upload screen. initData reads the type
 * into mType, shows only the block and toolbar title for that type, and wires the back and verify
 * clicks. onVerifyClicked uses the same mType to pick the target activity and then closes this
 * screen. A subscription on the shared RxBus closes this screen whenever the string "event_finish"
 * is posted, and onDestroy disposes that subscription.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import unnamed.ItemBlocksBinding;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class DriverPrepareActivity extends BaseActivity<ItemBlocksBinding,BaseViewModel> {

    /**
     * Set once in initData and read again by onVerifyClicked, so the visible block and the screen
     * that opens always match; it stays 0 when there is no intent.
     */
    private int mType;//0 身份信息  1驾驶证信息  2从业资格证信息

    private Disposable messageEvent;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492911;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();

        // Characters 15 to 17 of this sentence (the end index 18 is exclusive under
        // SPAN_EXCLUSIVE_EXCLUSIVE) are "一次性", so only that phrase is drawn in #FF8B1C and the
        // rest keeps the view's default colour.
        SpannableStringBuilder builder = new SpannableStringBuilder("请确保身边已准备好以下材料，需一次性完成上传");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF8B1C"));
        builder.setSpan(redSpan, 15, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelOne.setText(builder);


        if(this.getIntent() != null){
            // A missing "type" extra reads as 0 and shows the identity block; any value other than
            // 0 or 1 falls through to the qualification branch.
            mType = this.getIntent().getIntExtra("type", 0);
            if(mType == 0){
                binding.toolbar.title.setText("个人信息认证");
                binding.secondBlock.setVisibility(View.VISIBLE);
                binding.firstBlock.setVisibility(View.GONE);
                binding.thirdBlock.setVisibility(View.GONE);
            }else if(mType == 1){
                binding.toolbar.title.setText("驾驶证信息认证");
                binding.secondBlock.setVisibility(View.GONE);
                binding.firstBlock.setVisibility(View.VISIBLE);
                binding.thirdBlock.setVisibility(View.GONE);
            }else{
                binding.toolbar.title.setText("从业资格证信息");
                binding.secondBlock.setVisibility(View.GONE);
                binding.firstBlock.setVisibility(View.GONE);
                binding.thirdBlock.setVisibility(View.VISIBLE);
            }
        }

        // The click streams are mapped to method references whose Object argument is only the
        // click event.
        RxView.clicks(binding.toolbar.back).subscribe(this::onBackClicked);
        RxView.clicks(binding.labelTwo).subscribe(this::onVerifyClicked);




        // Listens on a background scheduler but delivers on the main thread, so finish() runs on
        // the UI thread; strings other than "event_finish" are ignored.
        messageEvent = RxBus.getDefault().toObservable(String.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        if(str.equals("event_finish")){
                            DriverPrepareActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Opens the upload screen for the current type and then finishes this one so it is not left on
     * the back stack behind that screen.
     */
    private void onVerifyClicked(Object o) throws Exception {
        if(mType == 0){
            startActivity(IdVerifyActivity.class);
        }else if(mType == 1){
            startActivity(DriverLicenseVerifyActivity.class);
        }else{
            startActivity(QualificationVerifyActivity.class);
        }
        this.finish();
    }

    private void onBackClicked(Object o) throws Exception {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the bus from calling finish() on an already destroyed activity.
        if(messageEvent != null && !messageEvent.isDisposed())
            messageEvent.dispose();
    }

}
