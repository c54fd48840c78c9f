/*
 * Shows one tab of the driver's bidding records as a paged list that can be refreshed and extended
 * by loading more. The tab's integer "type" argument is mapped in initData to the quote status
 * sent with each query. getData sends currentPage and that status to the view model and merges the
 * rows it returns into mDatas, which also backs the adapter. Pull-to-refresh, the fragment
 * becoming visible and an item's countdown finishing all reload page 1; load-more requests the
 * next page.
 */
package com.velnovio.transport.ui.findgoods;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.SearchBiddingBean;
import com.velnovio.transport.entity.body.SearchBiddingQuoteBody;
import com.velnovio.transport.viewmodel.findgoods.BiddingRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BiddingRecordAdapter;
import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBindingBase;
import unnamed.SpUtils;

@SuppressLint("ValidFragment")
public class BiddingRecordListFragment extends BaseFragment<RefreshListBindingBase, BiddingRecordViewModel> {
    /**
     * Single backing list for the adapter: a page-1 response replaces its contents and later pages
     * are appended to it, so item click indexes map straight into it.
     */
    private List<SearchBiddingBean.RowsBean> mDatas = new ArrayList<>();
    /**
     * Stays null for type 0 or any type outside 0..4, so the query carries no status in those
     * cases.
     */
    private Long quoteStatus;
    private BiddingRecordAdapter mAdapter;
    /**
     * One-based page index read by getData; it is reset to 1 before every reload and only
     * load-more increments it.
     */
    private int currentPage = 1;


    private SearchBiddingQuoteBody mBody;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bidding_record_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * 查询竞价列表
     */

    private void getData() {
        // No request is made while the stored "user_token_id" is empty, so the list and empty view
        // stay as they were.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id")))
            return;
        mBody = new SearchBiddingQuoteBody();
        mBody.setPage(currentPage);
        mBody.setPageSize(10);
        mBody.getQuery().setQuoteStatus(quoteStatus);
        // The page number is captured at request time so the callback can tell a first-page reply
        // from a later one even if currentPage has changed meanwhile.
        final int page = currentPage;
        viewModel.searchBiddingQuoteInfo(mBody).observe(this, new Observer<BaseResponse<SearchBiddingBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<SearchBiddingBean> response) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                if (response != null && response.getData() != null && response.getData().getRows() != null) {
                    // A first-page reply always replaces the list, even with zero rows, so a
                    // refresh can empty the list and show the empty view.
                    if (page == 1) {
                        mDatas.clear();
                        mDatas.addAll(response.getData().getRows());
                        mAdapter.setNewData(mDatas);
                    } else {
                        // An empty later page changes nothing, and currentPage keeps its
                        // incremented value.
                        if (response.getData().getRows().size() != 0) {
                            mDatas.addAll(response.getData().getRows());
                            mAdapter.setNewData(mDatas);
                        }
                    }
                }
                // Visibility depends on the accumulated list rather than on this response, so a
                // failed or null reply leaves earlier rows on screen.
                if (mDatas == null || mDatas.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static BiddingRecordListFragment newInstance(int type) {
        BiddingRecordListFragment fragment = new BiddingRecordListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            // Example: type 2 gives quoteStatus 10L and type 4 gives 30L, so tab order follows the
            // status values 0, 10, 20, 30.
            switch (type) {
                case 0:
                    quoteStatus = null;
                    break;
                case 1:
                    quoteStatus = 0L;
                    break;
                case 2:
                    quoteStatus = 10L;
                    break;
                case 3:
                    quoteStatus = 20L;
                    break;
                case 4:
                    quoteStatus = 30L;
                    break;
            }
        }
        mAdapter = new BiddingRecordAdapter(getActivity());
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 16dp left, top and right; only the last item also gets a 16dp
                // bottom inset, so the list ends with the same margin used between items.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16));
                } else {
                    outRect.set(DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), 0);
                }
            }
        });
        mAdapter.setOnItemClick(new BiddingRecordAdapter.ItemClickListener() {
            @Override
            public void clickItem(int index, int viewId) {
                Bundle bundle = new Bundle();
                bundle.putString("biddingId", mDatas.get(index).getBiddingId());
                startActivity(BiddingDetailActivity.class, bundle);
            }

            @Override
            public void countDowFinish() {
                // When an item's countdown runs out, the first page is reloaded so its status is
                // fetched again.
                currentPage = 1;
                getData();
            }
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getData();
                // Stops the refresh header after a 1000 ms delay whether or not the reply has
                // arrived; the observer also finishes it.
                refreshlayout.finishRefresh(1000);
            }
        });


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPage++;
                getData();
                binding.refreshLayout.finishLoadMore(1000);
            }
        });


    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Returning to this tab always reloads from page 1, dropping any pages loaded before.
        currentPage = 1;
        getData();
    }


}
