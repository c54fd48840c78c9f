/*
 * Shows one wallet stream as a paged list, either the account rows or the freeze rows as chosen by
 * the "type" argument, and reports the current balances to the host. newInstance puts the type in
 * the arguments and keeps the callback in a field. initData builds the adapter, whose item clicks
 * open the waybill or withdraw-detail screen, and wires pull-to-refresh and load-more. Refresh,
 * load-more and onVisible each set mCurrentPage and then call getData. Its observer merges the
 * returned rows into mDatas, switches between the list and the empty view, and passes formatted
 * amounts to the callback.
 */
package com.velnovio.transport.ui.mine;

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
import com.velnovio.transport.R;
import com.velnovio.transport.entity.AcctBalanceAndStreamBean;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.viewmodel.mine.WalletDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentWalletDetailBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ToastUtils;
import unnamed.WalletDetailAdapter;

/**
 * 钱包详情fragment 可用余额和冻结金额,公用
 */
public class WalletDetailFragment extends BaseFragment<FragmentWalletDetailBinding, WalletDetailViewModel> {
    private static final String TAG = "WalletDetailFragment";
    /**
     * Values of the "type" argument. getData takes the account stream rows for USABLE and the
     * freeze stream rows for FREEZE, and the same string goes to the adapter and on to the detail
     * screen. USABLE is the fallback when there are no arguments.
     */
    public static final String USABLE = "usable";
    public static final String FREEZE = "freeze";

    private WalletDetailAdapter mWalletDetailAdapter;
    /**
     * Rows of all pages loaded so far. Only a response that arrives while mCurrentPage is 1 clears
     * it; later pages are appended.
     */
    private List<Object> mDatas = new ArrayList<>();
    /**
     * One-based page to request. Load-more raises it before the request, and getData lowers it
     * again when the response or its data is null, but never below 1.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    /**
     * Kept only in this field and not in the arguments, so it is null for an instance not made by
     * newInstance; getData checks it before calling.
     */
    public AmountUpdateCallback mOnCallback;
    private GetAcctBalanceAndStreamBody mBody;

    /**
     * Receives the three balances as already formatted yuan strings after each response that has
     * data.
     */
    public interface AmountUpdateCallback {
        void updateAmount(String usableAmount, String withdrawableAmount, String frozenAmount);
    }

    public static WalletDetailFragment newInstance(String type, AmountUpdateCallback onCallback) {
        WalletDetailFragment fragment = new WalletDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        fragment.mOnCallback = onCallback;
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        String type = arguments != null ? arguments.getString("type") : USABLE;
        mWalletDetailAdapter = new WalletDetailAdapter(getActivity(), null, type, new WalletDetailAdapter.WalletItemClickListener() {
            @Override
            public void gotoWayBill(long id) {
                // An id of 0 is treated as no waybill, and the click does nothing.
                if (id != 0) {
                    try {
                        Intent waybillDetailIntent = new Intent(getActivity(), WaybillDetailActivity.class);
                        waybillDetailIntent.putExtra("id", id);
                        startActivity(waybillDetailIntent);
                    } catch (NumberFormatException e) {
                        Log.d(TAG, "WalletDetailAdapter gotoWayBill wayBillId:" + id);
                        ToastUtils.showShort("运单id异常");
                    }
                }
            }

            @Override
            public void gotoWithdrawDetails(AcctBalanceAndStreamBean.BaseRowsBean data, String type) {
                // The row goes as a Serializable "data" extra and the type as "type";
                // WithdrawDetailsActivity reads these keys and casts the row according to that
                // type.
                if (data != null) {
                    Intent withdrawDetailsIntent = new Intent(getActivity(), WithdrawDetailsActivity.class);
                    withdrawDetailsIntent.putExtra("data", data);
                    withdrawDetailsIntent.putExtra("type", type);
                    startActivity(withdrawDetailsIntent);
                }
            }
        });

        binding.recyclerView.setAdapter(mWalletDetailAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so that the response replaces the list instead of extending it.
                mCurrentPage = 1;
                getData();
                // Schedules the indicator to close after 1000 ms even if no response arrives;
                // onChanged closes it as soon as one does.
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, e.g. from 2 to 3; getData moves it back to 2 if page
                // 3 returns nothing.
                mCurrentPage++;
                getData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void getData() {
        mBody = new GetAcctBalanceAndStreamBody();
        mBody.setPage(mCurrentPage).setPageSize(mPageSize);
        viewModel.getAcctBalanceAndStream(mBody).observe(WalletDetailFragment.this, new Observer<BaseResponse<AcctBalanceAndStreamBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<AcctBalanceAndStreamBean> acctBalanceAndStreamBeanBaseResponse) {
                //不管接口如何,先关闭刷新
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // A null response means the request failed. The page goes back so the next
                // load-more asks for the same page again, and the list is left as it is.
                if (acctBalanceAndStreamBeanBaseResponse == null) {
                    if (mCurrentPage > 1) mCurrentPage--;
                    ToastUtils.showShort("网络连接异常,请稍后再试");
                    return;
                }
                // Without data the empty view replaces the list, even when earlier pages are still
                // held in mDatas.
                if (acctBalanceAndStreamBeanBaseResponse.getData() == null) {
                    if (mCurrentPage > 1) mCurrentPage--;
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    return;
                }

                AcctBalanceAndStreamBean data = acctBalanceAndStreamBeanBaseResponse.getData();
                String type = getArguments() != null ? getArguments().getString("type") : USABLE;
                if (data == null) return;
                List<Object> datas = new ArrayList<Object>();
                // Only the stream matching the type is read; any other type adds no rows.
                if (USABLE.equals(type)) {
                    if (data.getAcctStream() != null) {
                        datas.addAll(data.getAcctStream().getRows());
                    }
                } else if (FREEZE.equals(type)) {
                    if (data.getFreezeStream() != null) {
                        datas.addAll(data.getFreezeStream().getRows());
                    }
                }

                if (mCurrentPage == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(datas);
                mWalletDetailAdapter.setNewData(mDatas);
                // The empty view shows only when no page so far has returned rows.
                if (mDatas == null || mDatas.size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }

                // Amounts arrive in cents and are shown as positive yuan, e.g. -12345 cents gives
                // 12345 after Math.abs and 123.45 before formatting.
                String frozenAmount = MoneyUtils.formatDouble(Math.abs(data.getBalanceFrozenCent()) / 100.0);
                String usableAmount = MoneyUtils.formatDouble(Math.abs(data.getBalanceUsableCent()) / 100.0);
                String withdrawableAmount = MoneyUtils.formatDouble(Math.abs(data.getBalanceWithdrawableCent()) / 100.0);

                if (mOnCallback != null) {
                    mOnCallback.updateAmount(usableAmount, withdrawableAmount, frozenAmount);
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time this hook runs, the list starts again from page 1, so rows and amounts are
        // reloaded.
        mCurrentPage = 1;
        getData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_wallet_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
