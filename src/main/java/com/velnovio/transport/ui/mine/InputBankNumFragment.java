/*
 * Collects a name, ID number and bank card number, looks up the bank name while the card number is
 * typed, checks the input locally, and then verifies the card with the server. When the server
 * accepts the card, the values go to the callback's onNext. initData wires the field watchers,
 * pre-fills stored user data and binds the buttons. A Next click runs checkInput, which copies the
 * field texts into mNameStr, mIDCardStr and mBankNumStr, and then checkBankCard, which reads those
 * fields. mBankNameStr is shared: the lookup observer writes it and checkInput may overwrite it.
 */
package com.velnovio.transport.ui.mine;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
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
import com.velnovio.transport.entity.body.CheckBankCardBody;
import com.velnovio.transport.entity.body.GetBankNameBody;
import com.velnovio.transport.utils.BankInfoUtils;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.viewmodel.login.InputBankCardViewModel;
import com.velnovio.transport.widget.AllInputWatcher;

import unnamed.MessageDialog;
import unnamed.FragmentInputBanknumBinding;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class InputBankNumFragment extends BaseFragment<FragmentInputBanknumBinding, InputBankCardViewModel> {
    private BankNumCallback mOnCallback;

    private String mNameStr;
    private String mIDCardStr;
    private String mBankNumStr;
    private String mBankNameStr;
    private BankInfoUtils mBankInfoUtils;



    /**
     * The callback is kept in a plain field rather than in the arguments Bundle. An instance built
     * any other way has a null callback, so its Back and success paths do nothing.
     */
    public static InputBankNumFragment newInstance(BankNumCallback onCallback) {
        InputBankNumFragment f = new InputBankNumFragment();
        f.mOnCallback = onCallback;
        return f;
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_input_banknum;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();

        // The watchers are registered before initUserInfo calls setText. This lets the pre-filled
        // name and ID text reach the watchers.
        initTextChangeListener();
        //获取用户信息
        initUserInfo();
        //设置监听
        initOnClick();
        // Leaving the bank number field closes the soft keyboard for it.
        binding.include.etBankNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    ClickUtils.hideKeyboard(binding.include.etBankNum);
                }
            }
        });
    }

    private void initOnClick() {
        RxView.clicks(binding.btnNext).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // checkInput must run first because it fills the three fields that checkBankCard
                // sends. If it returns false, no request is made.
                if (checkInput()) {
                    checkBankCard();
                }
            }
        });
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The keyboard is hidden before the host is told to go back.
                ClickUtils.hideKeyboard(binding.include.etBankNum);
                if (mOnCallback != null) {
                    mOnCallback.onBack(InputBankNumFragment.this);
                }
            }
        });
        RxView.clicks(binding.include.tvSupportBanks).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog lists the supported banks as fixed text and has only a right-hand
                // button, which dismisses it.
                final MessageDialog dialog = new MessageDialog(getActivity());
                dialog.setDialogTitle("支持银行卡列表")
                        .setContent("目前仅支持：中国工商银行、中国农业银行、中国银行、中国建设银行、交通银行、中信银行、中国光大银行、中原银行、中国民生银行、平安银行、招商银行、兴业银行、上海浦发银行、北京银行、中国邮政储蓄银行")
                        .setLeftButtonVisibility(false)
                        .setRightListener("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    private void initTextChangeListener() {
        //初始化监听
        AllInputWatcher inputWatcher = new AllInputWatcher(3, new AllInputWatcher.AllInputListener() {
            @Override
            public void allInput(boolean isAllInput) {
                if (isAllInput) {
                    binding.btnNext.setEnabled(true);
                } else {
                    binding.btnNext.setEnabled(false);
                }
            }
        });
        binding.include.etBankNum.addTextChangedListener(inputWatcher);
        binding.include.etIdCard.addTextChangedListener(inputWatcher);
        binding.include.etName.addTextChangedListener(inputWatcher);
        //添加银行卡号号码改变监听
        binding.include.etBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip is hidden on every edit and shown again only after a successful lookup.
                binding.include.viewBankNameTip.setVisibility(View.GONE);
                if (s != null && s.toString() != null) {
                    // Lookups start at 16 characters, and each later edit sends another request.
                    // For example, typing a 19-digit number sends requests at lengths 16, 17, 18
                    // and 19, each with its own LiveData and observer.
                    if (s.toString().length() >= 16) {
                        GetBankNameBody body = new GetBankNameBody();
                        body.setVerifyType(101L);
                        body.setBankCardNo(s.toString());
                        // The observer is bound to this fragment's lifecycle and removed once
                        // its response arrives.
                        final LiveData<BaseResponse<String>> bankNameLiveData = viewModel.getBankName(body);
                        bankNameLiveData.observe(InputBankNumFragment.this, new Observer<BaseResponse<String>>() {
                            @Override
                            public void onChanged(@Nullable BaseResponse<String> bankNameBeanBaseResponse) {
                                // A null value returns before removeObserver, so this observer
                                // stays attached and waits for the next value.
                                if (bankNameBeanBaseResponse == null) {
                                    return;
                                }
                                bankNameLiveData.removeObserver(this);
                                // On failure the last bank name found is cleared from
                                // mBankNameStr and the field. On success the bank name field is
                                // filled and locked.
                                if (bankNameBeanBaseResponse.isSuccess()) {
                                    mBankNameStr = bankNameBeanBaseResponse.getData();
                                    binding.include.viewBankNameTip.setVisibility(View.VISIBLE);
                                    // Locking the field matters later: checkInput reads the typed
                                    // name only while the field is enabled, so a locked field
                                    // makes it keep this looked-up value.
                                    binding.include.etBankName.setEnabled(false);
                                    binding.include.etBankName.setText(mBankNameStr);
                                } else {
                                    mBankNameStr = null;
                                    binding.include.etBankName.setText("");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void initUserInfo() {
        // A stored name or ID number is shown and locked. An empty one leaves its field blank and
        // editable.
        String name = SpUtils.getInstance().getString("user_name");
        String idCard = SpUtils.getInstance().getString("user_id_card");
        if (TextUtils.isEmpty(name)) {
            binding.include.etName.setText("");
            binding.include.etName.setEnabled(true);
        } else {
            binding.include.etName.setText(name);
            binding.include.etName.setEnabled(false);
        }
        if (TextUtils.isEmpty(idCard)) {
            binding.include.etIdCard.setText("");
            binding.include.etIdCard.setEnabled(true);
        } else {
            binding.include.etIdCard.setText(idCard);
            binding.include.etIdCard.setEnabled(false);
        }

    }

    /**
     * Only the name, ID number and card number are sent. mBankNameStr is not part of the request
     * and only goes to onNext. Unlike the lookup observer, this observer is not removed after it
     * responds.
     */
    private void checkBankCard() {
        CheckBankCardBody cb = new CheckBankCardBody();
        cb.setBankCardNo(mBankNumStr);
        cb.setIdCardNo(mIDCardStr);
        cb.setUserName(mNameStr);
        viewModel.checkBankCard(cb).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> verifyBankStatusBaseResponse) {
                // A null response shows a generic request-error toast and does not call the
                // callback.
                if (verifyBankStatusBaseResponse == null) {
                    ToastUtils.showShort("数据请求异常");
                    return;
                }
                if (verifyBankStatusBaseResponse.isSuccess()) {
                    // The bank name passed on is the looked-up value, or the name typed into the
                    // bank name field when it is unlocked.
                    if (mOnCallback != null) mOnCallback.onNext(InputBankNumFragment.this, mNameStr, mIDCardStr, mBankNumStr, mBankNameStr);
                } else {
                    // On failure the server's message is shown and the fragment stays on screen.
                    ToastUtils.showShort(verifyBankStatusBaseResponse.getMsg());
                }

            }
        });
    }

    /**
     * Checks run in order: name, ID number, card number. The first failure shows its toast and
     * returns false, so only one message appears per click; for example, an empty name stops the
     * call before the ID number is checked.
     */
    private boolean checkInput() {
        mNameStr = binding.include.etName.getText().toString();
        mIDCardStr = binding.include.etIdCard.getText().toString();
        mBankNumStr = binding.include.etBankNum.getText().toString();

        if (TextUtils.isEmpty(mNameStr)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(mIDCardStr) || !MoneyUtils.checkIDCard(mIDCardStr)) {
            ToastUtils.showShort("请输入正确证件号码");
            return false;
        }
        if (TextUtils.isEmpty(mBankNumStr) || !MoneyUtils.checkBankCard(mBankNumStr)) {
            ToastUtils.showShort("请输入正确银行卡号");
            return false;
        }

        // A name typed into the unlocked bank name field is used. A missing or "未知" bank name does
        // not block; it only unlocks the bank name field, and the method still returns true.
        String typedBankName = binding.include.etBankName.getText().toString();
        // Worked case: a lookup stored name X and locked the field, so the first branch is skipped
        // and the second keeps X. If the lookup failed, mBankNameStr is null and the field is
        // empty, so the third branch shows the toast and unlocks the field, leaving mBankNameStr
        // null.
        if (binding.include.etBankName.isEnabled() && !TextUtils.isEmpty(typedBankName) && !"未知".equals(typedBankName)) {
            mBankNameStr = typedBankName;
        } else if (!TextUtils.isEmpty(mBankNameStr) && !"未知".equals(mBankNameStr)) {

        } else {
            ToastUtils.showShort("未查询到对应开户行信息，请手动输入");
            binding.include.etBankName.setEnabled(true);
        }
        return true;
    }


    /**
     * Both methods receive the fragment itself so the host can act on that instance. onNext runs
     * only after the server accepts the card.
     */
    public interface BankNumCallback {
        void onNext(InputBankNumFragment fragment, String nameStr, String idCardStr, String bankNumStr, String bankNameStr);

        void onBack(InputBankNumFragment fragment);
    }
}
