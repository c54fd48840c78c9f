/*
 * Shows a paged list of recruit entries with ten rows per page, fetched through the view model
 * only while a user token is stored. Pull-to-refresh sets the page back to 1 and load-more moves
 * to the next page. Each response replaces or extends mDatas, which is handed to the adapter, and
 * then either the list or the empty container is shown. Tapping a row opens MeetingPlaceActivity
 * with that row's venue fields and id. The header's back button closes the screen, and its record
 * button opens BiddingRecordActivity.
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
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.SearchRecruitBean;
import com.velnovio.transport.entity.body.SearchRecruitBody;
import com.velnovio.transport.ui.findgoods.BiddingRecordActivity;
import com.velnovio.transport.viewmodel.home.RecruitHallViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.RecruitHallAdapter;
import unnamed.ActivityRecruitHallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;

/**
 * 招募大厅
 */
public class RecruitHallActivity extends BaseActivity<ActivityRecruitHallBinding, RecruitHallViewModel> {

    /**
     * Rows in the order they were received. Item clicks read rows from here by adapter position,
     * so this list must match what was last passed to the adapter.
     */
    private List<SearchRecruitBean.RowsBean> mDatas = new ArrayList<>();

    /**
     * Page the next fetch will request, starting at 1. Refresh sets it to 1, and load-more adds
     * one to it before fetching.
     */
    private int currentPage = 1;

    private RecruitHallAdapter mAdapter;

    /**
     * Rebuilt on every fetch, so no earlier page number is carried into the next request.
     */
    private SearchRecruitBody mBody;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492950;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        RxView.clicks(binding.headerLayout.backButton).subscribe((Object o) -> {
            onBackClicked(o);
        });
        binding.headerLayout.titleView.setText("招募大厅");
        binding.headerLayout.recordButton.setText("招募记录");
        RxView.clicks(binding.headerLayout.recordButton).subscribe((Object o) -> {
            onRecordClicked(o);
        });
        // The adapter starts with no data; rows reach it only through setNewData in getData.
        mAdapter = new RecruitHallAdapter(this,null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 16dp on the left, top and right, and only the last item also
                // gets 16dp below. With three items, positions 0 and 1 get no bottom inset and
                // position 2 gets 16dp, so rows sit one 16dp gap apart.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(RecruitHallActivity.this,16),DensityUtils.dp2px(RecruitHallActivity.this,16),DensityUtils.dp2px(RecruitHallActivity.this,16),DensityUtils.dp2px(RecruitHallActivity.this,16));
                }else{
                    outRect.set(DensityUtils.dp2px(RecruitHallActivity.this,16),DensityUtils.dp2px(RecruitHallActivity.this,16),DensityUtils.dp2px(RecruitHallActivity.this,16),0);
                }
            }
        });
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                Bundle bundle = new Bundle();
                // Every extra comes from the row at the clicked position in mDatas.
                bundle.putString("title",mDatas.get(position).getVenueName());
                bundle.putString("recruitVenue",mDatas.get(position).getRecruitVenue());
                bundle.putString("recruitVenueDetailFileUrl",mDatas.get(position).getRecruitVenueDetailFileUrl());
                bundle.putLong("id",mDatas.get(position).getId());
                startActivity(MeetingPlaceActivity.class,bundle);
            }

            @Override
            public void clickView(View v, int position) {

            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting the page to 1 makes the response callback replace the list instead of
                // appending to it.
                currentPage = 1;
                getData();
                // Ends the refresh animation after a delay, even if no response arrives. A
                // response that arrives first ends it earlier through the callback.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward on every load-more, even when the previous page came back
                // empty.
                currentPage++;
                getData();
                binding.refreshLayout.finishLoadMore(1000);
            }
        });

        getData();
    }

    private void onBackClicked(Object o) throws Exception {
        finish();
    }

    private void onRecordClicked(Object o) throws Exception {
        Bundle bundle = new Bundle();
        // Opens the record screen with the position extra set to 1.
        bundle.putInt("position",1);
        startActivity(BiddingRecordActivity.class,bundle);
    }

    /**
     * 获取数据
     */
    private void getData(){
        // A request is sent only when a user token is stored. Without one, nothing is fetched and
        // the list and empty views stay as they were.
        if(TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))){

        }else{
            mBody = new SearchRecruitBody();
            mBody.setPage(currentPage);
            // The callback decides between replacing and appending from the page this request
            // asked for, not from currentPage, which a later refresh or load-more may change. For
            // example, if a page-2 request comes back after a refresh has set currentPage to 1,
            // page is still 2, so the rows are appended.
            final int page = currentPage;
            mBody.setPageSize(10);

            viewModel.searchRecruit(mBody).observe(this, new Observer<BaseResponse<SearchRecruitBean>>() {
                @Override
                public void onChanged(@Nullable BaseResponse<SearchRecruitBean> response) {
                    // Both calls are made, so whichever gesture started this fetch is stopped.
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    // If the response, its data or its rows are null, mDatas is left unchanged,
                    // but the visibility below is still updated.
                    if(response != null && response.getData() != null && response.getData().getRows() != null){
                        if(page == 1){
                            mDatas.clear();
                            mDatas.addAll(response.getData().getRows());
                            mAdapter.setNewData(mDatas);
                        }else{
                            // An empty later page adds nothing and leaves the adapter as it is.
                            if(response.getData().getRows().size() != 0){
                                mDatas.addAll(response.getData().getRows());
                                mAdapter.setNewData(mDatas);
                            }
                        }
                    }
                    // mDatas is never reassigned here, so only its size matters. An empty list
                    // shows the empty container in place of the list.
                    if(mDatas != null  && mDatas.size() != 0){
                        binding.listContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        binding.listContainer.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

}
