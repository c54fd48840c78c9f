/*
 * Shows one page of account-stream rows, usable or frozen as chosen by the "type" argument, loaded
 * page by page with pull-to-refresh and load-more. getData sends the current page and page size
 * through the view model. Its observer appends the returned rows to mDatas, clearing them first
 * for page 1, then switches between the list and the empty view. It then works out four amount
 * strings and passes them to mOnCallback. mCurrentPage is shared by refresh, load-more, onVisible
 * and the rollback on failure. initData must run before any response arrives, because it creates
 * the adapter that the observer fills.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.WalletDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountStreamAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ToastUtils;
import unnamed.WalletDetailBinding;

/**
 * 钱包详情
 */
public class WalletDetailFragment extends BaseFragment<WalletDetailBinding, WalletDetailViewModel> {
    public static final String USABLE = "usable";
    public static final String FREEZE = "freeze";

    private static final String TAG = "WalletDetailFragment";
    /**
     * A new request body is built on every load, so each request carries the page number current
     * at call time.
     */
    private GetAcctBalanceAndStreamBody mBody;

    private AccountStreamAdapter mWalletDetailAdapter;
    // 上拉加载
    private int mCurrentPage = 1;
    private int mPageSize = 10;// 默认10条为一页

    /**
     * Holds the rows of every loaded page in order and is handed to the adapter again after each
     * response.
     */
    private List<Object> mDatas = new ArrayList<>();
    public WalletDetailFragment.UpdateAmountCallback mOnCallback;

    private void getData() {
        mBody = new GetAcctBalanceAndStreamBody();
        mBody.setPage(mCurrentPage)
                .setPageSize(mPageSize);

        // The requested page is captured here so the response checks its own page, not
        // mCurrentPage, which a refresh may have reset in the meantime.
        final int page = mCurrentPage;
        viewModel.getAcctBalanceAndStream(mBody)
                .observe(this, new Observer<BaseResponse<AcctBalanceAndStreamBean>>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse<AcctBalanceAndStreamBean> response) {
                        // Both spinners are stopped first, whatever the response turns out to be.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();

                        if (response == null) {
                            // The page count rolls back so the next load-more asks for the same
                            // page again. If page 3 fails, the count goes back to 2 and the next
                            // load-more requests 3.
                            if (mCurrentPage > 1) {
                                mCurrentPage -= 1;
                            }
                            ToastUtils.showShort("网络连接异常,请稍后再试");
                            return;
                        }

                        if (response.getData() == null) {
                            if (mCurrentPage > 1) {
                                mCurrentPage -= 1;
                            }
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                            return;
                        }

                        AcctBalanceAndStreamBean data = response.getData();
                        List<Object> mDataList = new ArrayList<>();

                        String type = getArguments() != null ? getArguments().getString("type") : USABLE;

                        if (data == null) {
                            return;
                        }

                        // Only the stream matching this page's type is read. If that stream is
                        // null nothing is added, but the rest still runs, so on page 1 the list is
                        // cleared and the empty view is shown.
                        if (USABLE.equals(type) && data.getAcctStream() != null) {
                            mDataList.addAll(data.getAcctStream().getRows());
                        } else if (FREEZE.equals(type) && data.getFreezeStream() != null) {
                            mDataList.addAll(data.getFreezeStream().getRows());
                        }

                        // 如果是第一页，需要先清空list集合
                        if (page == 1) {
                            mDatas.clear();
                        }

                        mDatas.addAll(mDataList);
                        mWalletDetailAdapter.setNewData(mDatas);

                        if (mDatas == null || mDatas.size() == 0) {
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else {
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }

                        // 账户余额(元)
                        String balanceFrozen = FormatValidateUtils.formatDouble(Math.abs(data.getBalanceFrozenCent()) / 100.0);
                        String balanceUsable = FormatValidateUtils.formatDouble((data.getBalanceUsableCent() - data.getBondAmt()) / 100.0);
                        String balanceWithdrawable = FormatValidateUtils.formatDouble(Math.abs(data.getBalanceWithdrawableCent()) / 100.0);
                        String balanceWithdrawableCent = FormatValidateUtils.formatDouble(Math.abs(data.getBalanceWithdrawableCent() - data.getWithdrawalFrozedCent()) / 100.0);
                        // mOnCallback is set by newInstance, or by WalletActivity for a fragment
                        // rebuilt by the framework.
                        if (mOnCallback != null) {
                            mOnCallback.updateAmount(balanceUsable, balanceWithdrawable, balanceFrozen, balanceWithdrawableCent);
                        }
                    }
                });
    }

    /**
     * type goes into the arguments so it survives recreation. The callback is a plain field and
     * does not survive; WalletActivity hands it to the restored fragment.
     */
    public static WalletDetailFragment newInstance(String type, UpdateAmountCallback onCallback) {
        WalletDetailFragment fragment = new WalletDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragment.mOnCallback = onCallback;
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // If there are no arguments, the page falls back to the usable stream. The same fallback
        // is used when a response is read.
        String type = USABLE;
        if (arguments != null) {
            type = arguments.getString("type");
        }

        // The adapter starts with no rows. The navigator lets row taps open deposit, waybill or
        // withdrawal detail screens.
        mWalletDetailAdapter = new AccountStreamAdapter(getActivity(), null, type, new AccountStreamAdapter.StreamDetailNavigator() {
            @Override
            public void gotoDepositDetails(long tranId, long type, String incomeType) {
                Intent intent = new Intent(getActivity(), DepositDetailActivity.class);
                intent.putExtra("tranId", tranId);
                intent.putExtra("type", type);
                intent.putExtra("incomeType", incomeType);
                startActivity(intent);
            }

            @Override
            public void gotoWayBill(long wayBillId) {
                // A waybill id of 0 is ignored, so such a row opens nothing.
                if (wayBillId != 0) {
                    try {
                        Intent intent = new Intent(getActivity(), WaybillDetailActivity.class);
                        intent.putExtra("id", wayBillId);
                        startActivity(intent);
                    } catch (NumberFormatException e) {
                        Log.d(TAG, "WalletDetailAdapter gotoWayBill wayBillId:" + wayBillId);
                        ToastUtils.showShort("运单id异常");
                    }
                }
            }

            @Override
            public void gotoWithdrawDetails(AcctBalanceAndStreamBean.BaseRowsBean rowsBean, String type) {
                // A null row opens nothing. Otherwise the whole row and the type are passed to the
                // withdrawal detail screen.
                if (rowsBean != null) {
                    Intent intent = new Intent(getActivity(), WithdrawDetailsActivity.class);
                    intent.putExtra("data", rowsBean);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            }
        });

        binding.recyclerView.setAdapter(mWalletDetailAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 1, so the response replaces the list instead of
                // adding to it.
                mCurrentPage = 1;
                getData();
                // The header is closed after 1000 ms even if the response has not arrived yet. The
                // response closes it too.
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page count is raised before the request, and the response lowers it again on
                // failure.
                mCurrentPage += 1;
                getData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    public interface UpdateAmountCallback {
        /**
         * The parameters arrive in the order usable balance, withdrawable, frozen, then the
         * withdrawable amount net of withdrawal-frozen, all as formatted strings.
         */
        void updateAmount(String waybill, String withdrawable, String frozen, String balanceWithdrawableCent);
    }

    @Override
    protected void onVisible() {
        // Each onVisible call reloads from page 1, so coming back to the page replaces what was
        // shown.
        super.onVisible();
        mCurrentPage = 1;
        getData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493059;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
