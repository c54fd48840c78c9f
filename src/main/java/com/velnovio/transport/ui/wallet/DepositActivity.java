/*
 * Shows the account's deposit amount and a paged list of deposit stream rows. On each resume,
 * `getData` runs from page 1 and sends two independent requests: one for the stream page and one
 * for the amount. Pull-to-refresh restarts at page 1. Load-more moves to the next page, and a
 * failed page beyond the first is undone. Tapping a row opens `DepositDetailActivity` with that
 * row's id, category and a sign. `initView` must run before `initOnClick`, because `initView`
 * creates `mDepositAdapter` and `initOnClick` attaches the item click to it.
 */
package com.velnovio.transport.ui.wallet;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.Gravity;
import android.view.View;

import com.velnovio.transport.R;
import com.jaeger.library.StatusBarUtil;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetDepositStream;
import com.velnovio.transport.entity.body.GetAcctBalanceAndStreamBody;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.viewmodel.wallet.DepositViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.DepositStreamAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ActivityDepositBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ToastUtils;

/**
 * 保证金
 */
public class DepositActivity extends BaseActivity<ActivityDepositBinding, DepositViewModel> {

    /**
     * 1-based page number for the next stream request. It is reset to 1 by `onResume` and refresh,
     * incremented by load-more, and decremented when a later page fails.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    /**
     * All rows loaded so far, in page order. It is cleared only when a page-1 response arrives,
     * and item clicks index into it by adapter position.
     */
    private List<GetDepositStream.RowsBean> mDatas = new ArrayList<>();
    private DepositStreamAdapter mDepositAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492907;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void onBackClick(View view) {
        finish();

    }

    /**
     * The two requests are not chained, so their callbacks may arrive in either order and each one
     * updates its own views.
     */
    private void getData() {
        getDepositStream();
        getTradeAcctDepositAmount();
    }


    private void getDepositStream() {
        GetAcctBalanceAndStreamBody body = new GetAcctBalanceAndStreamBody();

        body.setPage(mCurrentPage).setPageSize(mPageSize);
        // Captures the page this request is for. The callback then decides whether to clear by
        // this value rather than by `mCurrentPage`, which later clicks may already have changed.
        final int page = mCurrentPage;
        viewModel.getDepositStream(body).observe(this, new Observer<BaseResponse<GetDepositStream>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetDepositStream> getDepositStreamBaseResponse) {
                // Both indicators are closed on every response, including null and failed ones.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                if (getDepositStreamBaseResponse == null) {
                    ToastUtils.showShort("网络连接异常,请稍后再试");
                    // Steps the page back so the next load-more asks for the same page again. For
                    // example, if page 3 fails, `mCurrentPage` goes from 3 to 2 and the next
                    // load-more requests 3. Page 1 is never taken below 1.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    return;
                }
                // Unlike the null case above, a failed or empty-bodied response shows no toast.
                if (!getDepositStreamBaseResponse.isSuccess() || getDepositStreamBaseResponse.getData() == null
                        || getDepositStreamBaseResponse.getData().getRows() == null) {
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    return;
                }
                GetDepositStream data = getDepositStreamBaseResponse.getData();
                List<GetDepositStream.RowsBean> rows = data.getRows();
                // A page-1 response replaces the list, and later pages append. Two refreshes in a
                // row therefore never show duplicates.
                if (page == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(rows);
                // Switches between the list and the empty layout based on the total accumulated
                // rows, not on this page alone.
                if (mDatas.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                    mDepositAdapter.setNewData(mDatas);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    private void getTradeAcctDepositAmount() {
        viewModel.getTradeAcctDepositAmount().observe(this, new Observer<BaseResponse<Long>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Long> longBaseResponse) {
                // The title is only replaced on success with non-null data. Otherwise it keeps
                // whatever it showed before.
                if (longBaseResponse != null && longBaseResponse.isSuccess()) {
                    if (longBaseResponse.getData() != null) {
                        long data = longBaseResponse.getData();
                        binding.titleView.setText(FormatValidateUtils.formattingMoney(data));
                    }
                }
            }
        });
    }

    /**
     * Dereferences `mDepositAdapter`, so `initView` must have run first.
     */
    private void initOnClick() {

        RxView.clicks(binding.countView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(DepositListActivity.class);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 so the response clears `mDatas`. `finishRefresh(1000)` closes
                // the header after a delay even if the response has not arrived yet.
                mCurrentPage = 1;
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, the callback lowers
                // it again.
                mCurrentPage++;
                getData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        mDepositAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // `position` indexes `mDatas`, which is the same list handed to the adapter
                // through `setNewData`.
                GetDepositStream.RowsBean rowsBean = mDatas.get(position);
                Intent intent = new Intent(DepositActivity.this, DepositDetailActivity.class);
                intent.putExtra("tranId", rowsBean.getTranId());
                intent.putExtra("type", rowsBean.getTranCategory());
                // Category 1 is marked "+" and every other category "-". The detail screen prints
                // this sign before the amount.
                intent.putExtra("incomeType", rowsBean.getTranCategory() == 1 ? "+" : "-");
                startActivity(intent);
            }

            @Override
            public void clickView(View view, int position) {

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(this);
        // `initView` comes before `initOnClick` because the adapter is created there. No data is
        // fetched here, since `onResume` loads it.
        initView();

        initOnClick();
    }

    private void initView() {
        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackClick(view);
        });
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);

        //设置CollapsingToolbarLayout中的toolbar文字居中
        binding.collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Uses half the total scroll range as the switch point. For example, with a range
                // of 400 the half is 200. An offset of 50 gives alpha (200 - 50) / 200 = 0.75 with
                // white icons and text. An offset of 300 gives (300 - 200) / 200 = 0.5 with black
                // icons and text. At exactly 200 neither branch runs, and the previous look stays.
                int Offset = Math.abs(verticalOffset);
                if (Offset < appBarLayout.getTotalScrollRange() / 2) {
                    float alpha = (appBarLayout.getTotalScrollRange() / 2 - Offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2);
                    binding.toolbar.setAlpha(alpha);
                    binding.toolbar.setNavigationIcon(2131231002);
                    binding.actionView.setTextColor(Color.WHITE);
                    binding.countView.setTextColor(Color.WHITE);
                    StatusBarUtil.setDarkMode(DepositActivity.this);

                } else if (Offset > appBarLayout.getTotalScrollRange() / 2) {
                    // Alpha rises from 0 just past the midpoint to 1 at full collapse.
                    float alpha = (Offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                    binding.toolbar.setAlpha(alpha);
                    binding.toolbar.setNavigationIcon(R.drawable.icon_back_black);
                    binding.actionView.setTextColor(Color.BLACK);
                    binding.countView.setTextColor(Color.BLACK);
                    StatusBarUtil.setLightMode(DepositActivity.this);

                }
            }
        });

        // The adapter starts with an empty list. Rows reach it later through `setNewData`.
        mDepositAdapter = new DepositStreamAdapter(this, new ArrayList<>());
        binding.recyclerView.setAdapter(mDepositAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground, including the first display, reloads both the amount and
        // the list from page 1.
        mCurrentPage = 1;
        getData();

    }
}
