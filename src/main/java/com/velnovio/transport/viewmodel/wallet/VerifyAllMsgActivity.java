/*
 * Drives a screen that checks a user's bank card details and an SMS code, then opens the screen
 * for setting a pay password. initData reads the Intent, creates a 60-second resend timer,
 * subscribes to an RxBus success event, and then wires the focus, text and click handlers. The
 * order matters because initOnClick reads mIsNewCard, which initView sets. Sending a code requires
 * valid inputs and, for an existing card, a number that matches the chosen card. The Next button
 * turns on only when the three watched fields are filled and a code send has succeeded, and both
 * requests share the body built by getRequestBody.
 */
package com.velnovio.transport.viewmodel.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.ForgetPayPwdByGetSmsCodeBody;
import com.velnovio.transport.entity.body.GetBankNameBody;
import com.velnovio.transport.ui.wallet.InputPaymentPasswordActivity;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.widget.RequiredInputWatcher;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import unnamed.VehicleFormBinding;

// forget pay password
// get sms code
public class VerifyAllMsgActivity extends BaseActivity<VehicleFormBinding, VerifyAllMsgViewModel> {
    /**
     * These are the values of the "type" Intent extra; only "new" selects the new-card path, and
     * any other value, including a missing extra, is treated as an old card.
     */
    public static final String BY_NEW_CARD = "new";
    public static final String BY_OLD_CARD = "old";

    /**
     * Set in initView, then read by initOnClick, checkInput, checkOldCarNum and getRequestBody.
     */
    private boolean mIsNewCard = false; // old card or new card
    /**
     * Sent unchanged in every request body as the ID card number; it comes only from the Intent
     * and may be null.
     */
    private String mIdCard;

    // 验证码计时器
    private SmsCodeCountDownTimer time;

    // rx bus
    private Disposable mSettingPwdSuccess; // 设置密码成功事件

    /**
     * For an old card, the typed card number must equal this value exactly, or no code is
     * requested.
     */
    private String mOldCardNum; // 选择旧卡时设置的银行卡卡号

    // 获取验证码是否成功
    private boolean mGetCodeSuccess = false;

    // 输入是否完整
    private boolean mIsAllPut = false;

    /**
     * Starts ticking when time.start() runs after a successful send; while it ticks, the send
     * button is not clickable, and when it finishes the button becomes clickable again with resend
     * text.
     */
    class SmsCodeCountDownTimer extends CountDownTimer{
        public SmsCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.submitText.setClickable(true);
            binding.submitText.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.submitText.setClickable(false);
            // Shows whole seconds, truncated: with 59400 ms remaining, the button shows 59.
            binding.submitText.setText("(" + millisUntilFinished/1000 + ") 秒后可重新发送");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492965;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        initView();
        // Runs 60*1000 ms in total and ticks every 1000 ms; it is only created here and is started
        // later by a successful code request.
        time = new SmsCodeCountDownTimer(60*1000, 1000);
        // The subscription lasts for the life of the screen and is disposed in onDestroy.
        initRxBus();
        initOnFocusChangeListener();
        // Must stay after initView, because it adds the bank-name lookup only when mIsNewCard is
        // already true.
        initOnClick();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null){
            String type = intent.getStringExtra("type");
            String bankCardName = null;
            // Only the exact string "new" selects new-card mode.
            if (BY_NEW_CARD.equals(type)){
                mIsNewCard = true;
            }else {
                mIsNewCard = false;
            }
            // 持卡人姓名
            bankCardName = intent.getStringExtra("name");
            // 身份证号
            mIdCard = intent.getStringExtra("idCard");
            // oldCardNum
            mOldCardNum = intent.getStringExtra("oldCardNum");

            // The cardholder name from the Intent fills inputThree, which is not one of the
            // watched required fields.
            binding.inputThree.setText(bankCardName);
        }
    }

    /**
     * Each of the four listeners passes inputOne to ClickUtils.hideKeyboard, whichever field lost
     * focus.
     */
    private void initOnFocusChangeListener() {
        binding.inputOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    ClickUtils.hideKeyboard(binding.inputOne);
                }
            }
        });
        binding.inputFive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    ClickUtils.hideKeyboard(binding.inputOne);
                }
            }
        });
        binding.inputFour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    ClickUtils.hideKeyboard(binding.inputOne);
                }
            }
        });
        binding.inputTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    ClickUtils.hideKeyboard(binding.inputOne);
                }
            }
        });
    }

    private void initOnClick() {
        // The watcher is built with 3 and attached to three fields: card number, phone and code.
        // Its callback stores whether all three are filled and re-evaluates the Next button.
        RequiredInputWatcher requiredInputWatcher = new RequiredInputWatcher(3, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean isAllInput) {
                mIsAllPut = isAllInput;
                setNextBtIsEnabled();
            }
        });
        // 由于开户行是由程序自己填写所以不加入到必填项中
        binding.inputOne.addTextChangedListener(requiredInputWatcher);
        binding.inputFour.addTextChangedListener(requiredInputWatcher);
        binding.inputFive.addTextChangedListener(requiredInputWatcher);
        // For an old card, no bank-name lookup is attached, so inputTwo keeps whatever it holds.
        if (mIsNewCard){
            binding.inputOne.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 当输入位数达到16位时查询开户行
                    if (null != s && null != s.toString() && s.toString().length() >= 16 ){
                        GetBankNameBody getBankNameBody = new GetBankNameBody();
                        getBankNameBody.setVerifyType(101L);
                        getBankNameBody.setBankCardNo(s.toString());
                        viewModel.getBankName(getBankNameBody).observe(VerifyAllMsgActivity.this, new Observer<BaseResponse<String>>() {
                            @Override
                            public void onChanged(@Nullable BaseResponse<String> stringBaseResponse) {
                                // A failed request (null) is ignored silently, and an unsuccessful
                                // response leaves inputTwo and formContainer unchanged.
                                if (stringBaseResponse == null){
                                    return;
                                }
                                if (stringBaseResponse.isSuccess()){
                                    String bankCardName = stringBaseResponse.getData();
                                    // The form container is shown only after a successful lookup
                                    // fills inputTwo.
                                    binding.formContainer.setVisibility(View.VISIBLE);
                                    binding.inputTwo.setText(bankCardName);
                                }
                            }
                        });
                    }
                }
            });
        }
        // 发送信息
        RxView.clicks(binding.submitText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Validation runs first, then the old-card match, and only then is a code
                // requested; each failing check shows its own toast.
                if (checkInput()){
                    if (checkOldCarNum()){
                        getVerificationCode();
                    }
                }
            }
        });
        // 下一步
        RxView.clicks(binding.hintText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only checks the code; setNextBtIsEnabled keeps this button disabled until the
                // fields are filled and a code has been sent.
                checkSmsCodeForgetPayPwd();
            }
        });

        // 关闭页面
        RxView.clicks(binding.photoImage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.inputTwo.setFocusable(false);
                binding.inputFour.setFocusable(false);
                binding.inputFive.setFocusable(false);
                binding.inputOne.setFocusable(false);
                finish();
            }
        });
    }

    private boolean checkOldCarNum() {
        // A new card skips this check; for an old card the comparison is exact, so extra spaces or
        // a partial number fail.
        if (!mIsNewCard && !binding.inputOne.getText().toString().equals(mOldCardNum)){
            ToastUtils.showShort("输入的卡号与选择的银行卡不匹配");
            return false;
        }
        return true;
    }

    // 验证验证码
    private void checkSmsCodeForgetPayPwd() {
        // 获取相同的请求体
        ForgetPayPwdByGetSmsCodeBody forgetPayPwdByGetSmsCodeBody = getRequestBody();
        // Adds the typed code to a body built the same way as the one used for sending, so both
        // requests carry the same card, phone and ID fields.
        forgetPayPwdByGetSmsCodeBody.setSmsCode(binding.inputFive.getText().toString());
        viewModel.checkSmsCodeForgetPayPwd(forgetPayPwdByGetSmsCodeBody).observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> booleanBaseResponse) {
                if (booleanBaseResponse == null){
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }

                // Success needs both the response flag and a true payload; otherwise the server's
                // message is shown.
                if (booleanBaseResponse.isSuccess() && booleanBaseResponse.getData()){
                    // 跳转到设置支付密码
                    path2InputPaymentPasswordActivity();
                }else {
                    ToastUtils.showShort(booleanBaseResponse.getMsg());
                }
            }
        });
    }

    private void path2InputPaymentPasswordActivity() {
        Intent intent = new Intent(VerifyAllMsgActivity.this, InputPaymentPasswordActivity.class);
        // Passes inputType 2 and isForgetPwd 0. This screen stays open until the RxBus success
        // event finishes it.
        intent.putExtra("inputType", 2);
        intent.putExtra("isForgetPwd", 0);
        startActivity(intent);
    }

    /**
     * Stops at the first problem: an empty card number, then an empty bank name (checked for a new
     * card only), then an empty or malformed phone number per FormatValidateUtils.checkPhone. The
     * code field is not checked here.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(binding.inputOne.getText())){
            ToastUtils.showShort("请输入卡号");
            return false;
        }else if (mIsNewCard && TextUtils.isEmpty(binding.inputTwo.getText())){
            ToastUtils.showShort("请输入开户行");
            return false;
        }else if (TextUtils.isEmpty(binding.inputFour.getText()) ||
                !FormatValidateUtils.checkPhone(binding.inputFour.getText().toString())){
            ToastUtils.showShort("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    private ForgetPayPwdByGetSmsCodeBody getRequestBody() {
        ForgetPayPwdByGetSmsCodeBody forgetPayPwdByGetSmsCodeBody = new ForgetPayPwdByGetSmsCodeBody();
        // A new card is sent as 0 and an old card as 1.
        if (mIsNewCard){
            forgetPayPwdByGetSmsCodeBody.setIsNewBnakCard(0);
        }else {
            forgetPayPwdByGetSmsCodeBody.setIsNewBnakCard(1);
        }
        // 银行卡手机号码
        forgetPayPwdByGetSmsCodeBody.setBankCardPhone(binding.inputFour.getText().toString());
        // 开户行
        forgetPayPwdByGetSmsCodeBody.setBankCardName(binding.inputTwo.getText().toString());
        // 银行卡号
        forgetPayPwdByGetSmsCodeBody.setBankCardNo(binding.inputOne.getText().toString());
        forgetPayPwdByGetSmsCodeBody.setIdCardNo(mIdCard);

        return forgetPayPwdByGetSmsCodeBody;
    }


    private void getVerificationCode() {
        // 获取相同的请求体
        ForgetPayPwdByGetSmsCodeBody forgetPayPwdByGetSmsCodeBody = getRequestBody();
        // Each tap subscribes a new observer on a fresh LiveData; the timer starts only on a true
        // result.
        viewModel.getSmsCode(forgetPayPwdByGetSmsCodeBody).observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Boolean> booleanBaseResponse) {
                if (null == booleanBaseResponse){
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    // The null path clears the flag but returns before setNextBtIsEnabled, so the
                    // button keeps its previous state.
                    mGetCodeSuccess = false;
                    return;
                }
                if (booleanBaseResponse.isSuccess() && booleanBaseResponse.getData()){
                    // 发送成功
                    mGetCodeSuccess = true;
                    ToastUtils.showShort("验证码已发送");
                    time.start();
                }else {
                    // A failed resend clears the flag, so Next is disabled again even if an
                    // earlier code was sent.
                    mGetCodeSuccess = false;
                    ToastUtils.showShort(booleanBaseResponse.getMsg());
                }
                setNextBtIsEnabled();
            }
        });
    }

    // 设置下一步是否可点击
    private void setNextBtIsEnabled() {
        // Both conditions are required; for example, all three fields filled but no code sent
        // keeps Next disabled.
        if (mIsAllPut && mGetCodeSuccess){
            binding.hintText.setEnabled(true);
        }else {
            binding.hintText.setEnabled(false);
        }
    }

    private void initRxBus(){
        // Any ForgetPayPwdByGetSmsCodeBody posted to RxBus, whatever its content, closes this
        // screen, with the handling done on the main thread.
        mSettingPwdSuccess = RxBus.getDefault()
                .toObservable(ForgetPayPwdByGetSmsCodeBody.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(forgetPayPwdByGetSmsCodeBody -> onPasswordSetSuccess(forgetPayPwdByGetSmsCodeBody));
    }

    private void onPasswordSetSuccess(ForgetPayPwdByGetSmsCodeBody forgetPayPwdByGetSmsCodeBody) throws Exception {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick calls that would otherwise keep updating the binding after the
        // screen is gone; disposing ends the RxBus subscription.
        if (time != null){
            time.cancel();
        }
        if (mSettingPwdSuccess != null && !mSettingPwdSuccess.isDisposed()){
            mSettingPwdSuccess.dispose();
        }
    }
}
