/*
 * Shows one paged list of the driver's signings, filtered by status codes chosen from the type
 * argument set in newInstance. initData sets the filter, adapter, item spacing and refresh
 * listeners, then loads page 1. Refresh resets currentPage to 1 and load-more advances it before
 * getData sends a MyRecruitBody with page size 10. Page 1 responses replace mDatas, later pages
 * append to it, and the empty view is toggled from the result.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.MyRecruitBean;
import com.velnovio.transport.entity.body.MyRecruitBody;
import com.velnovio.transport.ui.home.RecruitContractDetailActivity;
import com.velnovio.transport.viewmodel.mine.MyRecruitListViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRefreshBinding;
import unnamed.DensityUtils;
import unnamed.MyRecruitAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 描述：我的招车列表
 */
@SuppressLint("ValidFragment")
public class MyRecruitListFragment extends BaseFragment<BaseRefreshBinding, MyRecruitListViewModel> {

    /**
     * Status codes sent as the query filter; left empty for type 0 or any unmatched type.
     */
    private ArrayList<String> signStatusList = new ArrayList<>();
    /**
     * 1-based page of the latest request; stepped back by one when a later page comes back without
     * data.
     */
    private int currentPage = 1;
    private MyRecruitBody mBody;
    /**
     * The list the adapter shows and the click handler indexes, so positions map directly to rows.
     */
    private List<MyRecruitBean.RowsBean> mDatas = new ArrayList<>();
    private MyRecruitAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_recruit_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void getData() {
        mBody = new MyRecruitBody();
        mBody.setPage(currentPage);
        mBody.setPageSize(10);
        mBody.getQuery().setSignStatusList(signStatusList);
        // The page is captured at request time so the response is merged by the page it asked for,
        // even if currentPage changes before it arrives.
        final int page = currentPage;
        viewModel.searchMyRecruitList(mBody).observe(this, new Observer<BaseResponse<MyRecruitBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<MyRecruitBean> myRecruitBeanBaseResponse) {
                // Both loading indicators are closed on any response, whichever action started it.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                if (myRecruitBeanBaseResponse != null && myRecruitBeanBaseResponse.getData() != null && myRecruitBeanBaseResponse.getData().getRows() != null) {
                    // Page 1 replaces the list; later pages append only non-empty rows, so an
                    // empty page leaves the list as it was.
                    if (page == 1) {
                        mDatas.clear();
                        mDatas.addAll(myRecruitBeanBaseResponse.getData().getRows());
                        mAdapter.setNewData(mDatas);
                    } else {
                        if (myRecruitBeanBaseResponse.getData().getRows().size() != 0) {
                            mDatas.addAll(myRecruitBeanBaseResponse.getData().getRows());
                            mAdapter.setNewData(mDatas);
                        }
                    }
                } else if (currentPage > 1) {
                    currentPage--;
                }
                // The empty view shows whenever the collected list is empty, including after a
                // failed first page.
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

    /**
     * The index is stored as the type argument that initData reads back.
     */
    public static MyRecruitListFragment newInstance(int index) {
        MyRecruitListFragment mFragment = new MyRecruitListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        mFragment.setArguments(bundle);
        return mFragment;

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            signStatusList.clear();
            // Type 1 filters on two codes, 1 and 10; types 2 and 3 on one code each.
            switch (type) {
                case 1:
                    signStatusList.add("1");
                    signStatusList.add("10");
                    break;
                case 2:
                    signStatusList.add("30");
                    break;
                case 3:
                    signStatusList.add("40");
                    break;
            }
        }
        mAdapter = new MyRecruitAdapter(getActivity(), null);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 16dp left, top and right; only the last also gets 16dp at the
                // bottom, so the gap between items comes from the top offset alone.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(getActivity(), 16), DensityUtils.dp2px(getActivity(), 16), DensityUtils.dp2px(getActivity(), 16), DensityUtils.dp2px(getActivity(), 16));
                } else {
                    outRect.set(DensityUtils.dp2px(getActivity(), 16), DensityUtils.dp2px(getActivity(), 16), DensityUtils.dp2px(getActivity(), 16), 0);
                }
            }
        });
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickView(View view, int position) {

            }

            @Override
            public void clickItem(int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with the row id as a long under id.
                bundle.putLong("id", mDatas.get(position).getId());
                startActivity(RecruitContractDetailActivity.class, bundle);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; finishRefresh(1000) ends the indicator after a
                // second unless the response closes it sooner.
                currentPage = 1;
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and getData steps it back if the
                // response has no data.
                currentPage++;
                getData();
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
        // Initial load, using page 1 from the field's starting value.
        getData();
    }
}
