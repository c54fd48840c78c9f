/*
 * Second step of adding a bank card: shows the card details from the first step read-only,
 * requests an SMS code for a phone number, then verifies that code and confirms the card. Three
 * flags, for a phone number entered, a code sent successfully and a six-character code typed,
 * decide together whether the add button is enabled. Pressing add sends the code check first and
 * sends the confirmation only when the check succeeds; success then swaps the form for a success
 * panel. A 60-second countdown blocks repeat code requests, and the back and complete buttons
 * report to the host through the callback given to newInstance.
 */
package com.velnovio.transport.ui.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.CheckSMSCodeBean;
import com.velnovio.transport.entity.GetVerificationCodeBean;
import com.velnovio.transport.entity.body.CheckSMSCodeBody;
import com.velnovio.transport.entity.body.ConfirmAddBankCardBody;
import com.velnovio.transport.entity.body.GetVerificationCodeBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.viewmodel.mine.AddBankCardViewModel;
import com.velnovio.transport.widget.AllInputWatcher;

import io.reactivex.functions.Consumer;
import unnamed.FragmentAddBankcardBinding;
import unnamed.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

public class AddBankCardFragment extends BaseFragment<FragmentAddBankcardBinding, AddBankCardViewModel> implements View.OnFocusChangeListener {

    /**
     * Argument keys for the four values from the first step; the same keys read them back when
     * each request body is built.
     */
    public static final String NAME = "name";
    public static final String IDCARD = "idCard";
    public static final String BANKNUM = "bankNum";
    public static final String BANKNAME = "bankName";
    /**
     * Assigned only in newInstance and not kept in the arguments, so an instance created any other
     * way has a null callback and its back and complete clicks do nothing.
     */
    private AddBankCardCallback mOnCallback;
    private GetVerificationCodeBody mBody;
    private VerificationCountDownTimer time;
    /**
     * Set only after a successful code request and cleared nowhere in this class, so a later
     * failed request leaves the add button eligible.
     */
    private boolean mGetCodeSuccess = false;
    private boolean mPhoneNumIsInput = false;
    private boolean mCodeIsInput = false;

    @Override
    public int initVariableId() {
        return 3;
    }


    /**
     * Stores the four values as arguments, which initView, getVerificationCode, checkSMSCode and
     * confirmAddBankCard read back through getArguments.
     */
    public static AddBankCardFragment newInstance(String name, String idCard, String bankNum, String bankName, AddBankCardCallback addBankCardCallback) {
        AddBankCardFragment fragment = new AddBankCardFragment();
        fragment.mOnCallback = addBankCardCallback;
        Bundle bundle = new Bundle();
        bundle.putString(NAME, name);
        bundle.putString(IDCARD, idCard);
        bundle.putString(BANKNUM, bankNum);
        bundle.putString(BANKNAME, bankName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // 60 000 ms in total with a tick every 1 000 ms drives the once-a-second countdown on the
        // get-code text; it only starts after a successful code request.
        time = new VerificationCountDownTimer(60000, 1000);
        editTextListen();
        initView();
        initOnClick();
        //加上焦点的改变事件
        binding.etPhoneNum.setOnFocusChangeListener(this);
        binding.etVerificationcode.setOnFocusChangeListener(this);
    }

    /**
     * 控制添加银行卡按钮是否可以点击
     */
    private void editTextListen() {
        // The watcher's result only sets the phone flag; the add button state is recomputed on
        // every change.
        AllInputWatcher allInputWatcher = new AllInputWatcher(1, new AllInputWatcher.AllInputListener() {
            @Override
            public void allInput(boolean isInput) {
                if (isInput) {
                    mPhoneNumIsInput = true;
                } else {
                    mPhoneNumIsInput = false;
                }
                setAddBtIsEnabled();
            }
        });
        binding.etPhoneNum.addTextChangedListener(allInputWatcher);
        binding.etVerificationcode.addTextChangedListener(new TextWatcher() { //验证码监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly six characters count as a code: "12345" or "1234567" leaves the
                // flag false and the button disabled.
                if (!TextUtils.isEmpty(s) && s.toString().length() == 6) {
                    mCodeIsInput = true;
                } else {
                    mCodeIsInput = false;
                }
                setAddBtIsEnabled();
            }
        });
    }

    /**
     * All three flags must hold; each text change and a successful code request call this again,
     * so the button follows the latest state.
     */
    private void setAddBtIsEnabled() {
        if (mPhoneNumIsInput && mGetCodeSuccess && mCodeIsInput) {
            binding.btAdd.setEnabled(true);
        } else {
            binding.btAdd.setEnabled(false);
        }
    }


    private void initOnClick() {
//        点击事件
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mOnCallback != null) {
                    mOnCallback.onBack(AddBankCardFragment.this);
                }
            }
        });
        // The number is checked with MoneyUtils.checkPhone before any request; an invalid number
        // only shows a toast.
        RxView.clicks(binding.tvGetCode).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String phoneNum = binding.etPhoneNum.getText().toString();
                if (MoneyUtils.checkPhone(phoneNum)) {
                    getVerificationCode(phoneNum);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
            }
        });

        RxView.clicks(binding.btAdd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String phoneNum = binding.etPhoneNum.getText().toString();
                String verificationCode = binding.etVerificationcode.getText().toString();
                // The checks are repeated even though the button is only enabled when the flags
                // hold, so an empty code or invalid number stops here with a toast.
                if (TextUtils.isEmpty(phoneNum) || !MoneyUtils.checkPhone(phoneNum)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                addBankCard();
            }
        });
        // Lives in the success panel and tells the host that the card was added.
        RxView.clicks(binding.btComplete).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mOnCallback != null) {
                    mOnCallback.addSuccess(AddBankCardFragment.this);
                }
            }
        });
    }

    private void addBankCard() {
        checkSMSCode();
    }

    /**
     * 验证验证码
     */
    private void checkSMSCode() {
        // The check body holds the bank name, card number, ID card and typed code; the phone
        // number is not part of it.
        String verificationCode = binding.etVerificationcode.getText().toString();
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtils.showShort("参数错误");
            return;
        }
        CheckSMSCodeBody checkSMSCodeBody = new CheckSMSCodeBody();
        checkSMSCodeBody.setBankCardName(arguments.getString(BANKNAME));
        checkSMSCodeBody.setBankCardNo(arguments.getString(BANKNUM));
        checkSMSCodeBody.setIdCardNo(arguments.getString(IDCARD));
        checkSMSCodeBody.setSmsCode(verificationCode);
        viewModel.checkSMSCode(checkSMSCodeBody).observe(this, new Observer<BaseResponse<CheckSMSCodeBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<CheckSMSCodeBean> checkSMSCodeBeanBaseResponse) {
                // A null response and a failed response show the same wrong-code toast; only
                // success moves on, so confirmation is never sent before the code passes.
                if (checkSMSCodeBeanBaseResponse != null && checkSMSCodeBeanBaseResponse.isSuccess()) {
                    confirmAddBankCard();
                } else {
                    ToastUtils.showShort("验证码错误");
                }
            }
        });
    }

    /**
     * 确认添加银行卡
     */
    private void confirmAddBankCard() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtils.showShort("参数错误");
            return;
        }
        ConfirmAddBankCardBody confirmAddBankCardBody = new ConfirmAddBankCardBody();
        confirmAddBankCardBody.setBankCardNo(arguments.getString(BANKNUM));
        confirmAddBankCardBody.setBankName(arguments.getString(BANKNAME));
        confirmAddBankCardBody.setIsDefault(0);
        confirmAddBankCardBody.setIdentityCard(arguments.getString(IDCARD));
        viewModel.confirmAddBankCard(confirmAddBankCardBody).observe(this, new Observer<BaseResponse<Long>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Long> longBaseResponse) {
                // On failure a message is shown and the form stays visible. On success the form is
                // swapped for the success panel, whose complete button ends the flow.
                if (longBaseResponse != null && longBaseResponse.isSuccess()) {
                    binding.llAddCard.setVisibility(View.GONE);
                    binding.llAddSuccess.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort(longBaseResponse == null ? "添加银行卡失败" : longBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(String phoneNum) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtils.showShort("参数错误");
            return;
        }
        mBody = new GetVerificationCodeBody();
        // The setters chain because each returns the body; the phone comes from the click handler,
        // the other values from the arguments.
        mBody.setBankCardName(arguments.getString(BANKNAME))
                .setBankCardNo(arguments.getString(BANKNUM))
                .setIdCardNo(arguments.getString(IDCARD))
                .setIsTransport("SH")
                .setUserPhone(phoneNum);
        viewModel.getVerificationCode(mBody).observe(this, new Observer<BaseResponse<GetVerificationCodeBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetVerificationCodeBean> getVerificationCodeBeanBaseResponse) {
                // A null response shows a fixed toast and a failed one shows the server message;
                // neither changes any flag or starts the countdown.
                if (getVerificationCodeBeanBaseResponse == null) {
                    ToastUtils.showShort("获取验证码失败");
                } else if (!getVerificationCodeBeanBaseResponse.isSuccess()) {
                    ToastUtils.showShort(getVerificationCodeBeanBaseResponse.getMsg());
                } else {
                    // Setting the flag before recomputing enables the button at once if a valid
                    // phone and a six-character code are already typed; the countdown then blocks
                    // re-sending.
                    mGetCodeSuccess = true;
                    setAddBtIsEnabled();
                    ToastUtils.showShort("验证码已发送");
                    time.start();
                }
            }
        });
    }

    /**
     * Fields are filled from the arguments and then disabled, so the details cannot be edited in
     * this step.
     */
    private void initView() {
        binding.includeBankInfo.llBankName.setVisibility(View.VISIBLE);
        binding.includeBankInfo.ivScan.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            binding.includeBankInfo.etName.setText(arguments.getString(NAME));
            binding.includeBankInfo.etIdCard.setText(arguments.getString(IDCARD));
            binding.includeBankInfo.etBankNum.setText(arguments.getString(BANKNUM));
            binding.includeBankInfo.etBankName.setText(arguments.getString(BANKNAME));
            binding.includeBankInfo.etName.setEnabled(false);
            binding.includeBankInfo.etIdCard.setEnabled(false);
            binding.includeBankInfo.etBankNum.setEnabled(false);
            binding.includeBankInfo.etBankName.setEnabled(false);
        }
    }


    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down stops onTick and onFinish from writing to
        // binding views after destruction.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_bankcard;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Either field losing focus hides the soft keyboard; the phone field is only the view
        // handed to hideKeyboard.
        switch (v.getId()) {
            case R.id.et_phone_num:
            case R.id.et_verificationcode:
                if (!hasFocus) {
                    ClickUtils.hideKeyboard(binding.etPhoneNum);
                }
                break;
        }
    }


    /**
     * An inner class so its callbacks can reach binding; onTick makes the get-code text
     * unclickable and shows whole seconds left, so 42 500 ms left shows 42, and onFinish makes it
     * clickable again with the resend label.
     */
    class VerificationCountDownTimer extends CountDownTimer {

        public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setClickable(true);
            binding.tvGetCode.setText("重新发送");
        }

    }

    /**
     * Implemented by the host: onBack comes from the back icon, addSuccess from the complete
     * button.
     */
    public interface AddBankCardCallback {
        void onBack(AddBankCardFragment f);

        void addSuccess(AddBankCardFragment f);
    }
}
