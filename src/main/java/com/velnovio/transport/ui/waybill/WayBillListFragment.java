/*
 * Shows one tab of waybills, filtered by the order statuses that the type argument selects, ten
 * rows per page, with pull-to-refresh and load-more. currentPage is the shared cursor: refresh and
 * onVisible reset it to 1, load-more advances it before requesting, and each response compares the
 * page it asked for with the current value to drop stale pages or step back after a failed one.
 * Loaded rows accumulate in mDatas, the list handed to the adapter and indexed by item clicks. A
 * row's action button routes by shipment and receipt status to the detail, executing or receipt
 * upload screen.
 */
package com.velnovio.transport.ui.waybill;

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
import com.velnovio.transport.R;
import com.velnovio.transport.entity.RowsBean;
import com.velnovio.transport.entity.body.SearchWaybillBody;
import com.velnovio.transport.viewmodel.waybill.WayBillListViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.TransportOrderAdapter;
import unnamed.WayBillListBinding;

public class WayBillListFragment extends BaseFragment<WayBillListBinding, WayBillListViewModel> {

    /**
     * Next page to request, counted from 1.
     */
    private int currentPage = 1;

    @Override
    public int initVariableId() {
        return 3;
    }

    public static WayBillListFragment newInstance(int type) {
        WayBillListFragment fragment = new WayBillListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private TransportOrderAdapter mAdapter;
    private int type;

    public void getData() {

        // With no stored user token no request is made, and a load-more increment is undone, e.g.
        // 3 back to 2, so the next load-more asks for the same page.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
            if (currentPage > 1) {
                currentPage--;
            }
            return;
        }
        // A new body for each call keeps statuses from piling up across requests.
        mBody = new SearchWaybillBody();
        mBody.setPage(currentPage);
        mBody.setPageSize(10);
        // Type 1 asks for statuses 0 and 10, type 2 for 20, type 3 for 30 and type 4 for 99; any
        // other type, including the 0 that WaybillFragment gives its first tab, adds no status.
        switch (type) {
            case 1:
                mBody.getQuery().getOrderStatusList().add(0);
                mBody.getQuery().getOrderStatusList().add(10);
                break;
            case 2:
                mBody.getQuery().getOrderStatusList().add(20);
                break;
            case 3:
                mBody.getQuery().getOrderStatusList().add(30);
                break;
            case 4:
                mBody.getQuery().getOrderStatusList().add(99);
                break;
        }

        // The page this request was for, kept because currentPage may change before the response
        // arrives.
        final int page = currentPage;
        viewModel.searchWaybill(mBody)
                .observe(this, response -> {
                    // 收到响应后结束刷新和加载，否则控件会一直处于等待状态
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    // A later page that a refresh has since reset is dropped.
                    if (page > currentPage) {
                        // E.g. load-more moves currentPage to 3, then a refresh resets it to 1;
                        // when the page-3 reply arrives, 3 > 1 and it is ignored, so it cannot
                        // append to the fresh first page.
                        return;
                    }
                    boolean loaded = false;
                    if (response != null) {
                        if (response.getData() != null) {
                            if (response.getData().getRows() != null) {
                                // Page 1 replaces the rows; later pages append to them.
                                if (page == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(( response.getData()).getRows());
                                mAdapter.setNewData(mDatas);
                                loaded = true;
                            }
                        }
                    }
                    // When a later page yields no rows and no newer request moved the cursor, step
                    // back so the next load-more retries it: page 2 failing leaves currentPage at
                    // 1.
                    if (!loaded && page > 1 && page == currentPage) {
                        currentPage = page - 1;
                    }
                    // Visibility follows the accumulated rows, so a failed later page keeps
                    // showing what is already loaded.
                    if (mDatas == null || mDatas.size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private List<RowsBean> mDatas = new ArrayList<>();
    private SearchWaybillBody mBody;

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        mAdapter = new TransportOrderAdapter(getActivity(), null);
        binding.recyclerView.setAdapter(mAdapter);

        //设置item边距
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 16 dp left, top and right; only the last item also gets 16 dp at
                // the bottom.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16));
                } else {
                    outRect.set(DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 16), 0);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response clear mDatas before adding rows.
                currentPage = 1;
                getData();
                // Also schedules the refresh indicator to finish after 2000 ms, so it does not
                // wait on a response that never comes.
                refreshlayout.finishRefresh(2000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPage++;// 最后一行的时候，页数自增
                getData();
                refreshlayout.finishLoadMore(2000);
            }
        });
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                Bundle bundle = new Bundle();
                // Positions index mDatas, which holds the rows last handed to the adapter.
                bundle.putInt("type", mDatas.get(position).getShipmentStatus());
                bundle.putLong("id", mDatas.get(position).getShipmentId());
                startActivity(WaybillDetailActivity.class, bundle);
            }

            @Override
            public void clickView(View view, int position) {
                if (view.getId() == R.id.tv_action) {
                    // Status 0 or 99 opens the detail screen and 10 the executing screen;
                    // otherwise receipt status 10 or 40 opens the receipt upload list, with mBool
                    // true only for 10, and anything else falls back to the detail screen. For
                    // example shipment status 20 with receipt status 40 opens the upload list with
                    // mBool false.
                    if (mDatas.get(position).getShipmentStatus() == 0
                            || mDatas.get(position).getShipmentStatus() == 99) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", mDatas.get(position).getShipmentStatus());
                        bundle.putLong("id", mDatas.get(position).getShipmentId());
                        startActivity(WaybillDetailActivity.class, bundle);
                    } else if (mDatas.get(position).getShipmentStatus() == 10) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", mDatas.get(position).getShipmentId());
                        bundle.putInt("shipmentStatus", mDatas.get(position).getShipmentStatus());
                        startActivity(WayBillExecutingActivity.class, bundle);
                    } else if (mDatas.get(position).getReceiptStatus() == 10L || mDatas.get(position).getReceiptStatus() == 40L) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("shipmentId", mDatas.get(position).getShipmentId());
                        bundle.putBoolean("mBool", mDatas.get(position).getReceiptStatus() == 10L);
                        startActivity(UploadReceiptListActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", mDatas.get(position).getShipmentStatus());
                        bundle.putLong("id", mDatas.get(position).getShipmentId());
                        startActivity(WaybillDetailActivity.class, bundle);
                    }
                }
            }
        });

        RxView.clicks(binding.goHomeButton)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Posts the event_home string on the RxBus, where its listeners handle the
                        // move to home.
                        RxBus.getDefault().post("event_home");
                    }
                });
    }

    /**
     * Reloads every time the tab becomes visible, starting again from page 1.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        currentPage = 1;
        getData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493061;
    }

}
