/*
 * Shows one tab of recruit bidding records, ten rows per page, with pull-to-refresh and load-more.
 * The type argument sets the applyStatus filter for every request, and each request also sets
 * record to true. Responses replace or extend mDatas the same way as the other paged screens, then
 * either the list or the empty layout is shown. Tapping a row or one of its views opens
 * RecruitDetailActivity with type "recruit_detail" and that row's id.
 */
package com.velnovio.transport.ui.home;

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
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchRecruitBiddingBean;
import com.velnovio.transport.entity.body.SearchRecruitBiddingBody;
import com.velnovio.transport.viewmodel.home.RecruitRecordListViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RecruitBiddingAdapter;
import unnamed.RecruitRecordListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SpUtils;

@SuppressLint("ValidFragment")
public class RecruitRecordListFragment extends BaseFragment<RecruitRecordListBinding,RecruitRecordListViewModel> {

    private List<SearchRecruitBiddingBean.RowsBean> mDatas = new ArrayList<>();

    private int currentPage = 1;

    /**
     * Status filter for this tab. It stays null for type 0, when there are no arguments, or for
     * any type outside 0 to 4.
     */
    private Long applyStatus;

    private RecruitBiddingAdapter mAdapter;

    private SearchRecruitBiddingBody mBody;

    /**
     * position is stored under "type" and read back in initData to choose the status filter.
     */
    public static RecruitRecordListFragment newInstance(int position) {
        RecruitRecordListFragment fragment = new RecruitRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493057;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        if(getArguments() != null){
            int type = getArguments().getInt("type");
            // The mapping is not in index order: type 1 gives 1, type 2 gives 3, type 3 gives 2
            // and type 4 gives 4. For example, the third tab (type 2) asks for status 3.
            switch (type) {
                case 0:
                    this.applyStatus = null;
                    break;
                case 1:
                    this.applyStatus = Long.parseLong("1");
                    break;
                case 2:
                    this.applyStatus = Long.parseLong("3");
                    break;
                case 3:
                    this.applyStatus = Long.parseLong("2");
                    break;
                case 4:
                    this.applyStatus = Long.parseLong("4");
                    break;
            }
        }
        // The activity is the context for the adapter and for the dp conversions in the decoration
        // below.
        mAdapter = new RecruitBiddingAdapter(getActivity(),null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The last item also gets a 16dp bottom inset; every other item has none, so each
                // gap between rows is 16dp.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(getActivity(),16),DensityUtils.dp2px(getActivity(),16),DensityUtils.dp2px(getActivity(),16),DensityUtils.dp2px(getActivity(),16));
                }else{
                    outRect.set(DensityUtils.dp2px(getActivity(),16),DensityUtils.dp2px(getActivity(),16),DensityUtils.dp2px(getActivity(),16),0);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the callback clear mDatas before adding the new rows.
                currentPage = 1;
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                getData();
                // Ends the load-more animation after a delay in case no response ends it first.
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
        // Both handlers open the same detail screen, so a tap on a row or on one of its views
        // behaves the same way.
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type","recruit_detail");
                bundle.putLong("id",mDatas.get(position).getId());
                startActivity(RecruitDetailActivity.class,bundle);
            }

            @Override
            public void clickView(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type","recruit_detail");
                bundle.putLong("id",mDatas.get(position).getId());
                startActivity(RecruitDetailActivity.class,bundle);
            }
        });

        getData();
    }

    /**
     * 获取数据
     */
    private void getData(){
        // Without a stored user token, nothing is requested and the current views stay as they
        // are.
        if(TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))){

        }else{
            mBody = new SearchRecruitBiddingBody();
            mBody.setPage(currentPage);
            // Keeps the requested page so a late response is placed according to the page it
            // answers, even after currentPage has changed.
            final int page = currentPage;
            mBody.setPageSize(10);
            // Every request from this tab uses the same status chosen in initData, and the first
            // tab passes null.
            mBody.getQuery().setApplyStatus(applyStatus);
            mBody.getQuery().setRecord(true);

            viewModel.searchRecruitBiddingList(mBody).observe(this, new Observer<BaseResponse<SearchRecruitBiddingBean>>() {
                @Override
                public void onChanged(@Nullable BaseResponse<SearchRecruitBiddingBean> response) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    if(response != null && response.getData() != null && response.getData().getRows() != null){
                        // Page 1 replaces the list. Later pages append only when they contain
                        // rows, so an empty page leaves the list unchanged.
                        if(page == 1){
                            mDatas.clear();
                            mDatas.addAll(response.getData().getRows());
                            mAdapter.setNewData(mDatas);
                        }else{
                            if(response.getData().getRows().size() != 0){
                                mDatas.addAll(response.getData().getRows());
                                mAdapter.setNewData(mDatas);
                            }
                        }
                    }
                    // The empty layout is shown only when no rows have been collected, including
                    // after a null response with no earlier data.
                    if(mDatas != null  && mDatas.size() != 0){
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
