/*
 * Shows one bank card received in the Intent and unbinds it after the user confirms. initData
 * reads the card, initView fills the card views, and the delete button opens a confirmation
 * dialog. Confirming calls deleteBankCard with the card's id; on success a custom toast appears
 * and the activity finishes. Without a card the views stay unfilled and unbinding does nothing.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.utils.BankCardUtils;
import com.velnovio.transport.viewmodel.mine.UnBankCardViewModel;

import unnamed.ActivityUnbindBankcardBinding;
import unnamed.MessageDialog;
import unnamed.DensityUtils;
import unnamed.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

//解绑银行卡界面
public class UnbindBankCardActivity extends BaseActivity<ActivityUnbindBankcardBinding, UnBankCardViewModel> {

    private SearchBankCardBean.RowsBean mBankBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unbind_bankcard;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();

        Intent i = getIntent();
        if (i != null) {
            // A missing "bankBean" extra leaves mBankBean null, which initView and unBindBankCard
            // both check.
            mBankBean = (SearchBankCardBean.RowsBean) i.getSerializableExtra("bankBean");
        }

        initView();

        // The Disposable returned by each subscribe is not kept, which is what the CheckResult
        // suppression covers.
        RxView.clicks(binding.btnDelete).subscribe(o -> showCurrencyDialog());
        RxView.clicks(binding.include.ivBack).subscribe(o -> UnbindBankCardActivity.this.finish());
    }

    private void initView() {
        if (mBankBean == null) {
            return;
        }
        binding.tvBankName.setText(mBankBean.getBankName());
        // The number is formatted by BankCardUtils before display. The icon and background are
        // both picked by bank code.
        binding.tvBankNum.setText(BankCardUtils.getShowNumber(mBankBean.getBankCardNo()));
        binding.ivIcon.setImageResource(BankCardUtils.getIcon(mBankBean.getBankCode()));
        binding.rlInfoBg.setBackgroundResource(BankCardUtils.getBackground(mBankBean.getBankCode()));
    }

    //确认解绑提示窗口
    private void showCurrencyDialog() {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setContent("确认解除绑定该银行卡吗？")
                .setRightListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is started and the dialog is closed at once. The result
                        // arrives later through the observer.
                        unBindBankCard();
                        dialog.dismiss();
                    }
                });
    }

    private void unBindBankCard() {
        if (mBankBean == null) {
            return;
        }
        viewModel.deleteBankCard(mBankBean.getId()).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // A null response shows a network-error toast and keeps the screen open.
                if (baseResponse == null) {
                    ToastUtils.showShort("网络请求异常,请稍后再试");
                    return;
                }
                if (baseResponse.isSuccess()) {
                    // The toast is shown before finish. As a system toast, it stays visible after
                    // the activity closes.
                    showImageToas();
                    finish();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }
        });
    }

    public void showImageToas() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_toast_unbind, null);
        Toast mToast = new Toast(this);
        // The toast sits at the bottom, lifted by 142dp converted to pixels for this screen's
        // density.
        mToast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(this, 142f));
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

}
