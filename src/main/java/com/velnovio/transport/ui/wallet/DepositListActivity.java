/*
 * Lists deposits that can be redeemed, one page at a time, and redeems the selected ones after a
 * payment password is entered. The adapter reports each selection change, which rebuilds the
 * selected ids, their summed amount and the last selected row, and enables or disables the redeem
 * button. The redeem button opens a reusable password dialog whose input goes to `ransomDeposit`.
 * The server's result code then picks between the success layout, a retry or forgot-password
 * dialog, a lock dialog, or a toast. While the success layout is visible, the hardware back key is
 * swallowed.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetRansomDepositListBean;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.entity.body.RansomDepositBody;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.DepositListModel;
import com.velnovio.transport.widget.PasswordCode;
import com.velnovio.transport.widget.PaymentCodeDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityDepositListBinding;
import unnamed.ConsultDetailDialog;
import io.reactivex.functions.Consumer;
import unnamed.LogUtils;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RansomDepositAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

public class DepositListActivity extends BaseActivity<ActivityDepositListBinding, DepositListModel> {
    private RansomDepositAdapter mDepositRansomAdapter;
    /**
     * 1-based page for the next request. It is rolled back when a later page fails, as in the
     * deposit screen.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    private List<GetRansomDepositListBean.RowsBean> mDatas = new ArrayList<>();
    /**
     * Created on the first `showPayDialog` call and reused afterwards, with its password cleared
     * each time it is reopened.
     */
    private PaymentCodeDialog mPaymentCodeDialog;
    /**
     * Created in `initData` and nulled in `onDestroy`. The retry button posts a delayed reload on
     * it.
     */
    private Handler handler;
    /**
     * Ids of the currently selected rows, rebuilt from scratch on every selection change and sent
     * as the deposit ids.
     */
    private List<Long> mSelectIdList = new ArrayList<>();
    /**
     * Sum of the selected rows' stored amounts, displayed divided by 100. It is not reset when the
     * selection becomes empty, but the redeem button is disabled then.
     */
    private double mDepositAmount;
    private ConsultDetailDialog mDialog;
    /**
     * Set to the last row of the most recent non-empty selection. Only its payment type decides
     * whether the WX hint is shown.
     */
    private GetRansomDepositListBean.RowsBean mSelectBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492909;

    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void getData() {
        GetAcctBalanceAndStreamBody body = new GetAcctBalanceAndStreamBody();
        body.setPageSize(mPageSize).setPage(mCurrentPage);
        // Captures the requested page so the callback clears `mDatas` only for a page-1 response.
        final int page = mCurrentPage;
        viewModel.getRansomDepositList(body).observe(this, new Observer<BaseResponse<GetRansomDepositListBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetRansomDepositListBean> getRansomDepositListBeanBaseResponse) {
                if (getRansomDepositListBeanBaseResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    return;
                }
                // A failure shows the server's message and rolls back a page beyond the first.
                if (!getRansomDepositListBeanBaseResponse.isSuccess()) {
                    ToastUtils.showShort(getRansomDepositListBeanBaseResponse.getMsg());
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    return;
                }
                // A successful response is expected to carry non-null data and rows, because
                // neither is checked here.
                GetRansomDepositListBean data = getRansomDepositListBeanBaseResponse.getData();
                List<GetRansomDepositListBean.RowsBean> rows = data.getRows();
                if (page == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(rows);
                if (mDatas.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);

                    mDepositRansomAdapter.setNewData(mDatas);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    // When nothing is listed, the selection total is hidden as well.
                    binding.totalText.setVisibility(View.GONE);

                }


            }
        });

    }

    private void initOnClick() {
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                getData();
                // Restarts at page 1. The header closes after 1000 ms whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered by the callback if the request
                // fails.
                mCurrentPage++;
                getData();
                refreshLayout.finishLoadMore(1000);

            }
        });

        // The button is enabled only while at least one row is selected, so the dialog always
        // opens with a non-empty id list.
        RxView.clicks(binding.ransomButton).subscribe(o -> showPayDialog());
        RxView.clicks(binding.retryView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Leaves the success view for the paying view, then reloads the list after 500 ms
                // using the current `mCurrentPage`.
                binding.successLayout.setVisibility(View.GONE);
                binding.payingLayout.setVisibility(View.VISIBLE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        getData();
                    }
                }, 500);

            }
        });
    }

    private void ransomDeposit(String password) {
        RansomDepositBody body = new RansomDepositBody();
        body.setDepositIds(mSelectIdList);
        // The password is placed in the body only after `FormatValidateUtils.md5Decode32`, never
        // as typed.
        body.setPayPassword(FormatValidateUtils.md5Decode32(password));

        viewModel.ransomDeposit(body).observe(this, new Observer<BaseResponse<Object>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Object> stringBaseResponse) {
                if (stringBaseResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }
                // Success requires both the success flag and code 200. The password dialog is
                // closed only in this branch and the next two.
                if (stringBaseResponse.isSuccess() && stringBaseResponse.getCode() == 200) {
                    if (mPaymentCodeDialog != null) {
                        mPaymentCodeDialog.dismiss();
                    }
                    binding.successLayout.setVisibility(View.VISIBLE);
                    // For example, if the selection's last row was paid by "WX", the extra hint is
                    // shown. Otherwise the hint is hidden.
                    if (mSelectBean != null && "WX".equals(mSelectBean.getPaymentType())) {
                        binding.wxHintText.setVisibility(View.VISIBLE);
                    } else {
                        binding.wxHintText.setVisibility(View.GONE);

                    }
                    binding.payingLayout.setVisibility(View.GONE);
                    // Shows the summed amount of the selection that was just redeemed.
                    binding.amountText.setText(FormatValidateUtils.formattingMoney(mDepositAmount) + "元");

                } else if (stringBaseResponse.getCode() == 10000001) {
                    if (mPaymentCodeDialog != null) {
                        mPaymentCodeDialog.dismiss();
                    }
                    showAgainDialog(stringBaseResponse.getMsg());

                } else if (stringBaseResponse.getCode() == 10000005) {
                    if (mPaymentCodeDialog != null) {
                        mPaymentCodeDialog.dismiss();
                    }
                    showLockDialog(stringBaseResponse.getMsg());

                } else {
                    // Any other code keeps the password dialog open and shows the server's
                    // message.
                    ToastUtils.showShort(stringBaseResponse.getMsg());

                }

            }
        });
    }

    /**
     * 提示框
     */
    private void showAgainDialog(String message) {

        // The left button leads to phone verification and the right button reopens the password
        // dialog, cleared of the previous input.
        MessageDialog dialog = new MessageDialog(this);

        dialog.setContent(message)
                .setLeftListener("忘记密码", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        startActivity(new Intent(DepositListActivity.this, VerifyPhoneCodeActivity.class));
                    }
                })
                .setRightListener("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        showPayDialog();
                        dialog.dismiss();
                    }
                });


    }

    private void showLockDialog(String message) {

        // Hides the left button so acknowledging is the only choice.
        MessageDialog dialog = new MessageDialog(this);

        dialog.setContent(message)
                .setLeftButtonVisibility(false)
                .setRightListener("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });


    }


    @Override
    public void initData() {
        super.initData();
        // Must exist before the retry button can be clicked, since the retry click posts on it.
        handler = new Handler();
        initOnClick();
        // Starts disabled and is enabled by the selection callback once a row is selected.
        binding.ransomButton.setEnabled(false);
        mDepositRansomAdapter = new RansomDepositAdapter(this, new ArrayList<>(), new RansomDepositAdapter.DepositSelectListener() {
            @Override
            public void selectChange(List<GetRansomDepositListBean.RowsBean> selectList) {
                LogUtils.d("deposit", selectList.size());
                // The ids and the sum are rebuilt on every change rather than adjusted. For
                // example, selecting rows of 5000 and 2500 gives `mDepositAmount` 7500, and the
                // total reads `formatDouble(75.0)`.
                mSelectIdList.clear();
                binding.ransomButton.setEnabled(selectList != null && selectList.size() > 0);
                if (selectList != null && selectList.size() > 0) {
                    binding.totalText.setVisibility(View.VISIBLE);
                    mDepositAmount = 0;
                    for (int i = 0; i < selectList.size(); i++) {
                        GetRansomDepositListBean.RowsBean rowsBean = selectList.get(i);
                        mSelectBean = rowsBean;

                        mSelectIdList.add(rowsBean.getId());
                        mDepositAmount += rowsBean.getDepositAmount();
                    }
                    binding.totalText.setText("合计：" + FormatValidateUtils.formatDouble(mDepositAmount/100) + "元");
                    // The refresh is posted to the main looper through this local `Handler`, so it
                    // runs after this callback returns rather than inside it.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mDepositRansomAdapter.notifyDataSetChanged();
                        }
                    });

                } else {
                    // An empty selection hides the total, while the button was already disabled
                    // above.
                    binding.totalText.setVisibility(View.GONE);

                }

            }
        });
        binding.recyclerView.setAdapter(mDepositRansomAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The first page is loaded here once. Later reloads come from refresh, load-more and
        // retry.
        getData();

    }

    /**
     * 显示支付弹窗
     */
    private void showPayDialog() {

        // Reusing the dialog means clearing the previously typed password before showing it again.
        if (mPaymentCodeDialog == null) {
            mPaymentCodeDialog = new PaymentCodeDialog(this);
        } else {
            mPaymentCodeDialog.clearPassword();
        }

        // The callback is set again on each show. A completed entry goes straight to
        // `ransomDeposit`.
        mPaymentCodeDialog.setOnCallback(new PasswordCode.InputListener() {
            @Override
            public void onSuccess(String code) {
                ransomDeposit(code);
            }

            @Override
            public void onInput() {

            }
        });
        mPaymentCodeDialog.show();
        // The stored sum is divided by 100, so 7500 is shown as `formatDouble(75.0)`.
        mPaymentCodeDialog.setMoney(FormatValidateUtils.formatDouble(mDepositAmount / 100F));

    }

    private void showRuleDialog() {
        // Built once with a fixed title and rule text, then reshown on later taps.
        if (mDialog == null) {
            mDialog = new ConsultDetailDialog(this, "赎回规则",
                    "赎回规则：保证金缴纳后如关联的订单都是已完成状态，您可以赎回保证金，保证金赎回到钱包-零钱中，赎回时间与您的支付方式有关，如是零钱支付，赎回后实时到账，如是微信支付，赎回后，预计最晚T+1到账（如是周五至周日赎回，预计最晚周一到账），具体到账时间与银行清算时间有关。");
        }
        mDialog.show();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the success layout is visible, the hardware back key is consumed. Leaving then
        // goes through `backView`, which calls `finish`.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.successLayout.getVisibility() == View.VISIBLE) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
