/*
 * Lists the push messages of one class, fetched page by page from the view model into mDatas,
 * which backs the adapter. Pull-to-refresh resets to page 1 and replaces the list; load-more asks
 * for the next page and appends it. Tapping an unread row sends the read state; on success the row
 * is updated locally and the hosting MessageNotifiActivity reloads its tab counts. No request is
 * made while no user token is stored.
 */
package com.velnovio.transport.ui.home.notification;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GetPushMsgBean;
import com.velnovio.transport.entity.body.GetPushMsgBody;
import com.velnovio.transport.entity.body.UpdateMsgStatusBody;
import com.velnovio.transport.viewmodel.home.NotifiDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.NotifiListBinding;
import unnamed.PushMessageAdapter;
import unnamed.SpUtils;

/**
 * One tab of the notification centre: the push messages of one class, ten a page. Tapping an
 * unread message marks it read.
 */
public class NotifiDetailFragment extends BaseFragment<NotifiListBinding, NotifiDetailViewModel> {

    /**
     * Read from the "msgClassify" argument set by newInstance. It stays 0 when the fragment has no
     * arguments.
     */
    private long msgClassify;
    /**
     * The 1-based page the next getData call asks for.
     */
    private int currentPage = 1;
    /**
     * The rows in adapter order, so a click position indexes straight into this list.
     */
    private final List<GetPushMsgBean.RowsBean> mDatas = new ArrayList<>();
    private PushMessageAdapter mAdapter;

    public static NotifiDetailFragment newInstance(int msgClassify) {
        NotifiDetailFragment fragment = new NotifiDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("msgClassify", msgClassify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_notifi_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            msgClassify = getArguments().getInt("msgClassify");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PushMessageAdapter(getActivity(), null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // clickItem receives the adapter position, which matches the index in mDatas
                // because the adapter is always given this list.
                markRead(mDatas.get(position));
            }

            @Override
            public void clickView(View view, int position) {
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
                // finishRefresh(1000) closes the spinner within a second even when the reply is
                // slow; the observer also closes it when the reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request is sent, so the request asks for
                // the page after the last one loaded.
                currentPage++;
                getData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        getData();
    }

    private void getData() {
        // Without a token, nothing is requested and the list and empty view are left as they are.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
            return;
        }
        GetPushMsgBody body = new GetPushMsgBody();
        GetPushMsgBody.QueryBean query = new GetPushMsgBody.QueryBean();
        query.setMsgClassify(msgClassify);
        query.setReceiverId(SpUtils.getInstance().getString("user_id"));
        body.setQuery(query);
        body.setPage(currentPage);
        // The page is captured because currentPage may change before the reply arrives; the reply
        // must be judged by the page it answers.
        final int page = currentPage;
        body.setPageSize(10);
        body.setCount(true);
        viewModel.getPushMsg(body).observe(this, new Observer<BaseResponse<GetPushMsgBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetPushMsgBean> response) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A reply without rows leaves the list untouched, but the empty and list views are
                // still switched below.
                if (response != null && response.getData() != null && response.getData().getRows() != null) {
                    // Page 1 replaces the list; a later page appends.
                    if (page == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(response.getData().getRows());
                    mAdapter.setNewData(mDatas);
                }
                // rootLayout serves as the empty view: it is shown only when no rows are held, and
                // the list is hidden at the same time.
                binding.rootLayout.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerView.setVisibility(mDatas.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Sends the read state for an unread message, then refreshes the unread counts in the tabs.
     */
    private void markRead(final GetPushMsgBean.RowsBean item) {
        // Only status 0 (unread) is sent; any other status returns without a request.
        if (item.getMsgStatus() != 0) {
            return;
        }
        UpdateMsgStatusBody body = new UpdateMsgStatusBody();
        body.setId(item.getId());
        body.setMsgStatus(1);
        viewModel.updateMsgStatus(body).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                if (response == null || !response.isSuccess()) {
                    return;
                }
                // The local row is marked 1 too, so tapping it again sends nothing.
                item.setMsgStatus(1);
                // The tab counts are refreshed only when the host is MessageNotifiActivity; any
                // other host just gets the local change.
                if (getActivity() instanceof MessageNotifiActivity) {
                    ((MessageNotifiActivity) getActivity()).refreshUnReadCount();
                }
            }
        });
    }
}
