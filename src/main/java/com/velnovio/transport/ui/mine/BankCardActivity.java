/*
 * Lists the user's bank cards page by page from searchBankCardList, ten per page. Pull-to-refresh
 * and every return to the screen reload from page 1, load-more requests the next page, and getData
 * merges each response into mDatas before handing it to the adapter. Tapping a card opens the
 * unbind screen with that card, and the add button opens the add-card flow, after which onResume
 * reloads the list.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBankCardBean;
import com.velnovio.transport.entity.body.SearchBankCardListBody;
import com.velnovio.transport.viewmodel.mine.BankCardViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBankcardBinding;
import unnamed.BankCardAdapter;
import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.view.RxView;

public class BankCardActivity extends BaseActivity<ActivityBankcardBinding, BankCardViewModel> {
    /**
     * One-based page sent with the next request; refresh and onResume reset it to 1 and load-more
     * raises it.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    private SearchBankCardListBody mBody;
    private List<SearchBankCardBean.RowsBean> mDatas;
    private BankCardAdapter mAdapter;

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // Starts with no data; rows only arrive through setNewData in getData.
        mAdapter = new BankCardAdapter(this, null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // The guard skips clicks while no rows are loaded; the clicked row is passed as
                // the bankBean extra.
                if (mDatas != null && mDatas.size() > 0) {
                    SearchBankCardBean.RowsBean rowsBean = mDatas.get(position);
                    Intent intent = new Intent(BankCardActivity.this, UnbindBankCardActivity.class);
                    intent.putExtra("bankBean", rowsBean);
                    startActivity(intent);
                }
            }

            @Override
            public void clickView(View v, int position) {

            }
        });
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last item gets a 16 dp bottom offset, leaving space below the end of
                // the list.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DensityUtils.dp2px(BankCardActivity.this, 16.0F));
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                getData();
                // The indicator ends after 1 000 ms at the latest, or sooner when the response
                // handler calls finishRefresh.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The onResume reload starts again from the first page.
                mCurrentPage++;
                getData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        setSupportActionBar(binding.includeToolbar.toolbar);
        viewModel.initToolbar();
        RxView.clicks(binding.tvAddBankCard).subscribe(o -> startActivity(AddBankCardActivity.class));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 here replaces the list, so a card added in the add flow appears on
        // return.
        mCurrentPage = 1;
        getData();
    }

    public void getData() {
        mBody = new SearchBankCardListBody();
        mBody.setPage(mCurrentPage).setPageSize(mPageSize);
        // Captured so the response is judged by the page it asked for, even if mCurrentPage
        // changes before it arrives.
        final int page = mCurrentPage;
        viewModel.searchBankCardList(mBody).observe(this, response -> {
            // Both indicators stop before the checks, so they also end when the response or its
            // data is null; the list then stays as it was.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (response == null || response.getData() == null) {
                return;
            }
            SearchBankCardBean data = response.getData();
            if (data != null) {
                List<SearchBankCardBean.RowsBean> rows = data.getRows();
                // Example: page 1 returns 10 rows and page 2 returns 4, so mDatas holds 14; the
                // rows go into a new list rather than the one last given to the adapter. A later
                // page with no earlier data simply takes its own rows.
                if (page > 1 && mDatas != null) {
                    mDatas = new ArrayList<>(mDatas);
                    if (rows != null) {
                        mDatas.addAll(rows);
                    }
                } else {
                    mDatas = rows;
                }
            }
            // The first page replaces the adapter contents and later pages are appended. A null or
            // empty list shows the empty view instead of the list.
            mAdapter.setNewData(mDatas);
            if (mDatas == null || mDatas.size() == 0) {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bankcard;
    }

}
