/*
 * Shows the confirmation step of adding a bank card. Details from the previous step arrive as
 * fragment arguments, are displayed read-only, and are submitted through AddBankCardViewModel. On
 * a successful reply the form layout is replaced by a success layout, whose done button reports
 * addSuccess to the host; the back button reports onBack. The host callback lives in a field set
 * by newInstance, so both buttons do nothing when it is absent. The add button's enabled state is
 * derived from three boolean flags that must all be true.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.body.AddBankCardBody;
import com.velnovio.transport.entity.body.ConfirmAddBankCardBody;
import com.velnovio.transport.entity.body.GetVerificationCodeBody;
import com.velnovio.transport.viewmodel.wallet.AddBankCardViewModel;
import com.velnovio.transport.widget.RequiredInputWatcher;

import unnamed.AddBankCardBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

public class AddBankCardFragment extends BaseFragment<AddBankCardBinding, AddBankCardViewModel> implements View.OnFocusChangeListener {

    public static final String BANKNAME = "bankName";

    public static final String BANKNUM = "bankNum";

    public static final String BANKSHORT = "bankShort";

    public static final String IDCARD = "idCard";

    public static final String NAME = "name";

    public static final String PHONE = "phone";

    private GetVerificationCodeBody mBody;

    private boolean mCodeIsInput = false;

    private boolean mGetCodeSuccess = false;

    /**
     * Set only by newInstance; a fragment recreated by the system without it keeps this null.
     */
    private AddBankCardFragment.AddBankCardCallback mOnCallback;

    private boolean mPhoneNumIsInput = false;

    /**
     * Builds the request from the argument keys written in newInstance; name and idCard are shown
     * on screen but not sent by this request.
     */
    private void addBankCard() {
        Bundle arguments = this.getArguments();
        AddBankCardBody body = new AddBankCardBody();
        body.setBankCardNo(arguments.getString("bankNum"));
        body.setBankName(arguments.getString("bankName"));
        body.setBankShort(arguments.getString("bankShort"));
        body.setTelephone(arguments.getString("phone"));
        // A disabled checkbox (first card) always makes the card the default one
        if (this.binding.defaultCheckBox.isEnabled() && !this.binding.defaultCheckBox.isChecked()) {
            // Only an enabled, unchecked box sends 0. For a user who already has cards, leaving it
            // unchecked keeps the new card non-default, and checking it sends 1.
            body.setIsDefault(0);
        } else {
            body.setIsDefault(1);
        }

        ((AddBankCardViewModel) this.viewModel).addBankCard(body).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                // A null response is treated as a network failure. Any other non-success,
                // including isSuccess with a code other than 200, shows the server message.
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else if (response.isSuccess() && response.getCode() == 200) {
                    // Swapping the layouts keeps this fragment in place; the done button in the
                    // success layout then hands control back to the host.
                    binding.formLayout.setVisibility(View.GONE);
                    binding.successLayout.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    /**
     * Unlike addBankCard, this request always sends isDefault 0, includes the identity card, and
     * checks the arguments for null. A failed or null reply leaves the form unchanged and shows no
     * message.
     */
    private void confirmAddBankCard() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            ToastUtils.showShort("参数错误");
        } else {
            ConfirmAddBankCardBody body = new ConfirmAddBankCardBody();
            body.setBankCardNo(arguments.getString("bankNum"));
            body.setBankName(arguments.getString("bankName"));
            body.setIsDefault(0);
            body.setIdentityCard(arguments.getString("idCard"));
            ((AddBankCardViewModel) this.viewModel).confirmAddBankCard(body).observe(this, new Observer<BaseResponse<Long>>() {
                @Override
                public void onChanged(@Nullable BaseResponse<Long> response) {
                    if (response != null && response.isSuccess()) {
                        binding.formLayout.setVisibility(View.GONE);
                        binding.successLayout.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
    }

    private void editTextListen() {
        // Sets mPhoneNumIsInput from the watcher's all-input result and recomputes the add button
        // state after each report.
        new RequiredInputWatcher(1, new RequiredInputWatcher.OnAllInputListener() {
            @Override
            public void allInput(boolean allInput) {
                if (allInput) {
                    mPhoneNumIsInput = true;
                } else {
                    mPhoneNumIsInput = false;
                }

                AddBankCardFragment.this.setAddBtIsEnabled();
            }
        });
    }

    private void initOnClick() {
        RxView.clicks(this.binding.backButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                if (mOnCallback != null) {
                    mOnCallback.onBack(AddBankCardFragment.this);
                }

            }
        });

        RxView.clicks(this.binding.addButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                addBankCard();
            }
        });

        RxView.clicks(this.binding.doneButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                if (mOnCallback != null) {
                    mOnCallback.addSuccess(AddBankCardFragment.this);
                }

            }
        });
    }

    private void initView() {
        this.binding.infoLayout.bankName.setVisibility(View.VISIBLE);
        // An empty filter array removes every input filter on the id card field, so the full value
        // passed in is displayed with no length or character limits applied.
        this.binding.infoLayout.idCard.getEtContent().setFilters(new InputFilter[0]);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.binding.infoLayout.name.setText(arguments.getString("name"));
            this.binding.infoLayout.idCard.setText(arguments.getString("idCard"));
            this.binding.infoLayout.bankNum.setText(arguments.getString("bankNum"));
            this.binding.infoLayout.bankName.setText(arguments.getString("bankName"));
            this.binding.infoLayout.phone.setText(arguments.getString("phone"));
            // All five fields are disabled because their values come from the previous step and
            // are only confirmed here.
            this.binding.infoLayout.phone.setEnabled(false);
            this.binding.infoLayout.name.setEnabled(false);
            this.binding.infoLayout.idCard.setEnabled(false);
            this.binding.infoLayout.bankNum.setEnabled(false);
            this.binding.infoLayout.bankName.setEnabled(false);
            // The default of true treats missing data as having a card, which keeps the checkbox
            // usable. When the flag is false, the disabled checkbox makes addBankCard send
            // isDefault 1.
            if (!arguments.getBoolean("hasBankCard", true)) {
                this.binding.defaultCheckBox.setEnabled(false);
            } else {
                this.binding.defaultHintText.setText("设置为收款银行卡");
            }
        }

    }

    /**
     * The callback is stored on the instance rather than in the bundle. The bundle keys must match
     * the ones read by initView, addBankCard and confirmAddBankCard.
     */
    public static AddBankCardFragment newInstance(String bankShort, String phone, String name, String idCard, String bankNum, String bankName, boolean hasBankCard, AddBankCardFragment.AddBankCardCallback callback) {
        AddBankCardFragment fragment = new AddBankCardFragment();
        fragment.mOnCallback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("bankShort", bankShort);
        bundle.putString("idCard", idCard);
        bundle.putString("bankNum", bankNum);
        bundle.putString("bankName", bankName);
        bundle.putString("phone", phone);
        bundle.putBoolean("hasBankCard", hasBankCard);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setAddBtIsEnabled() {
        boolean enabled;
        // The add button is enabled only when mPhoneNumIsInput, mGetCodeSuccess and mCodeIsInput
        // are all true; any single false flag disables it.
        if (this.mPhoneNumIsInput && this.mGetCodeSuccess && this.mCodeIsInput) {
            enabled = true;
        } else {
            enabled = false;
        }

        if (enabled) {
            this.binding.addButton.setEnabled(true);
        } else {
            this.binding.addButton.setEnabled(false);
        }

    }

    @Override
    public void initData() {
        super.initData();
        this.initView();
        this.initOnClick();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493042;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    public interface AddBankCardCallback {
        void addSuccess(AddBankCardFragment fragment);

        void onBack(AddBankCardFragment fragment);
    }
}
