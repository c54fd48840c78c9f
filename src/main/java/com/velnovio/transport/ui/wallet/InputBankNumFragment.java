/*
 * Collects name, ID card, phone and bank card number, checks the card against the phone through
 * InputBankCardViewModel, and reports the result to the InputBankNumCallback given to newInstance.
 * initData fills name and ID card from SpUtils, wires a watcher that enables submit only when all
 * four fields have text, and hooks the submit and back clicks. A submit must pass a one-second
 * double-click guard and the phone and card format checks before checkBankCard sends the request.
 * The response code then decides between calling onNext, showing a dialog, opening
 * FourAuthenticationResult and marking a field with the server message.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.FourAuthenticationBean;
import com.velnovio.transport.entity.body.FourAuthenticationBody;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.login.InputBankCardViewModel;
import com.velnovio.transport.widget.RequiredInputWatcher;

import io.reactivex.functions.Consumer;
import unnamed.InputBankNumBinding;
import unnamed.MessageDialog;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class InputBankNumFragment extends BaseFragment<InputBankNumBinding, InputBankCardViewModel> {
    /**
     * Set only through newInstance; both click paths check it for null before use.
     */
    private InputBankNumCallback mOnCallback;

    public static InputBankNumFragment newInstance(InputBankNumCallback callback) {
        InputBankNumFragment createBankCardFragment = new InputBankNumFragment();
        createBankCardFragment.mOnCallback = callback;
        return createBankCardFragment;
    }

    public interface InputBankNumCallback {
        /**
         * The host receives this fragment together with the checked values; onBack is sent from
         * the back button.
         */
        void onNext(InputBankNumFragment mFragment, String bankAbbr, String phone, String name, String cardNum, String bankNo, String bankName);

        void onBack(InputBankNumFragment mFragment);
    }

    @Override
    public void initData() {
        super.initData();
        initTextChangeListener();
        initUserInfo();
        initOnClick();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493049;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * 用户信息
     */
    private void initUserInfo() {
        // A stored name or ID card is shown read-only; a missing one leaves the field empty and
        // editable.
        String name = SpUtils.getInstance().getString("user_name");
        String idCard = SpUtils.getInstance().getString("user_id_card");
        if (TextUtils.isEmpty(name)) {
            binding.formLayout.name.setText("");
            binding.formLayout.name.setEnabled(true);
        } else {
            binding.formLayout.name.setText(name);
            binding.formLayout.name.setEnabled(false);
        }
        if (TextUtils.isEmpty(idCard)) {
            binding.formLayout.idCard.setText("");
            binding.formLayout.idCard.setEnabled(true);
        } else {
            binding.formLayout.idCard.getEtContent().setFilters(new InputFilter[]{});//清除输入过滤，以便显示脱敏后的身份证号
            binding.formLayout.idCard.setText(FormatValidateUtils.showIDCard(idCard));
            binding.formLayout.idCard.setEnabled(false);
        }
    }

    /**
     * 监听输入内容
     */
    private void initTextChangeListener() {
        //四个输入框都有内容时才可提交
        RequiredInputWatcher watcher = new RequiredInputWatcher(4, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean isAll) {
                if (isAll) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            }
        });
        binding.formLayout.bankNum.getEtContent().addTextChangedListener(watcher);
        binding.formLayout.idCard.getEtContent().addTextChangedListener(watcher);
        binding.formLayout.name.getEtContent().addTextChangedListener(watcher);
        binding.formLayout.phone.getEtContent().addTextChangedListener(watcher);
        binding.formLayout.phone.setInputRuleType(1);
        binding.formLayout.bankNum.setInputRuleType(4);
    }

    /**
     * 输入栏校验通过才会校验银行卡，防止无效请求
     *
     * @return true为可以提交测试银行卡请求，false为不可校验银行卡
     */
    private boolean checkInput() {
        // Only phone and card number are format-checked here; name and ID card just need text for
        // the button to be enabled.
        return binding.formLayout.phone.checkInputSuccess()
                && binding.formLayout.bankNum.checkInputSuccess();
    }

    /**
     * 绑定点击事件
     */
    private void initOnClick() {
        RxView.clicks(binding.submitButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Clicks within 1000 ms of the previous one are ignored.
                if (ClickUtils.isFastDoubleClick(1000)) {
                    return;
                }
                if (checkInput()) {
                    checkBankCard();
                }
            }
        });

        RxView.clicks(binding.backView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mOnCallback != null) {
                    mOnCallback.onBack(InputBankNumFragment.this);
                }
            }
        });
    }

    /**
     * 校验银行卡信息
     */
    private void checkBankCard() {
        // Only card number and phone go into the request body; name and ID card reach only onNext.
        FourAuthenticationBody body = new FourAuthenticationBody();
        body.setBankCardNo(binding.formLayout.bankNum.getText());
        body.setTelephone(binding.formLayout.phone.getText());
        viewModel.checkBankCard(body).observe(this, new Observer<BaseResponse<FourAuthenticationBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<FourAuthenticationBean> response) {
                if (response == null) {
                    ToastUtils.showShort("数据请求异常");
                    return;
                }
                // Both isSuccess and code 200 are required. A status of 1 in the data means the
                // check passed, any other status shows a failure toast, and missing data shows the
                // server message.
                if (response.isSuccess() && response.getCode() == 200) {
                    FourAuthenticationBean authenticationBean = response.getData();
                    if (authenticationBean != null) {
                        if (authenticationBean.getStatus() == 1L) {
                            if (mOnCallback != null) {
                                // The fourth argument, declared cardNum, receives the ID card
                                // field, and the fifth, bankNo, receives the bank card field;
                                // bankAbbr and bankName come from the response.
                                mOnCallback.onNext(InputBankNumFragment.this, authenticationBean.getBankShort(),
                                        binding.formLayout.phone.getText(), binding.formLayout.name.getText(),
                                        binding.formLayout.idCard.getText(), binding.formLayout.bankNum.getText(),
                                        authenticationBean.getBankName());
                            }
                        } else {
                            ToastUtils.showShort("四要素鉴权失败");
                        }
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                } else if (response.getCode() == 10000001) {
                    // Other codes are handled by value: 10000001 shows the message in a dialog,
                    // 10000002 opens FourAuthenticationResult, 10000003 and 10000004 put the
                    // message on the phone or bank-card field as an error, and any other code is
                    // toasted.
                    showErrorDialog(response.getMsg());
                } else if (response.getCode() == 10000002) {
                    startActivity(FourAuthenticationResult.class);
                } else if (response.getCode() == 10000003) {
                    binding.formLayout.phone.setTvErrorReason(response.getMsg());
                    binding.formLayout.phone.setHttpErrorAndBg(true);
                } else if (response.getCode() == 10000004) {
                    binding.formLayout.bankNum.setTvErrorReason(response.getMsg());
                    binding.formLayout.bankNum.setHttpErrorAndBg(true);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    private void showErrorDialog(String msg) {
        // The dialog cannot be dismissed by touching outside it; its single right button, labelled
        // 知道了, closes it.
        MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogTitle("提示")
                .setContent(msg)
                .setLeftButtonVisibility(false)
                .setRightListener("知道了", (v) -> {
                    dialog.dismiss();
                });
    }

}
