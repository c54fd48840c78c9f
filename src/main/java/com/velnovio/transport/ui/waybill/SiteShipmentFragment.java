/*
 * Lists the goods tasks of one tab for one shipment and reloads them whenever the page becomes
 * visible. newInstance stores the shipment id, request ids and tab position in the arguments and
 * keeps the action listener in a field. initData builds the adapter with that listener, and both
 * onVisible and refreshReceipt lead to getData. getData sends a goods-list query and, from the
 * reply, either fills the adapter or shows the empty view. It also reports the count to the host
 * through updateTabNum, so the page must be hosted by SiteDetailActivity.
 */
package com.velnovio.transport.ui.waybill;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.GetGoodsListBean;
import com.velnovio.transport.entity.body.GetGoodsListBody;
import com.velnovio.transport.viewmodel.waybill.GoodsListViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SiteShipmentAdapter;
import unnamed.SiteShipmentBinding;
import unnamed.ToastUtils;

public class SiteShipmentFragment extends BaseFragment<SiteShipmentBinding, GoodsListViewModel> {

    private static final String TAG = "SiteShipmentFragment";
    private SiteShipmentAdapter mGoodsListAdapter;
    /**
     * Package-private so SiteDetailActivity can move it onto a restored page; the adapter gets
     * only the value this field holds when initData runs.
     */
    SiteShipmentAdapter.GoodsActionListener mOnCallback;

    @Override
    public int initContentView(LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return com.velnovio.transport.R.layout.fragment_site_shipment_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    public static SiteShipmentFragment newInstance(int position, long shipmentId, ArrayList<Integer> installRequestIds,
                                                   SiteShipmentAdapter.GoodsActionListener callback) {
        SiteShipmentFragment fragment = new SiteShipmentFragment();
        Bundle args = new Bundle();
        //传值
        args.putLong("shipmentId", shipmentId);
        // Whichever list the caller passes, load or unload ids, is stored under requestIds.
        args.putIntegerArrayList("requestIds", installRequestIds);
        args.putInt("position", position);

        fragment.setArguments(args);
        // The callback lives only in this field, not in the arguments Bundle; after recreation
        // SiteDetailActivity hands it to the restored page.
        fragment.mOnCallback = callback;

        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tabLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        int position = getArguments().getInt("position");
        // The adapter starts empty; getData fills it through setNewData, and the position tells it
        // which tab it serves.
        mGoodsListAdapter = new SiteShipmentAdapter(getActivity(), this, position, new ArrayList<GetGoodsListBean>(), mOnCallback);
        binding.tabLayout.setAdapter(mGoodsListAdapter);

    }

    /**
     * viewPager 切换时回调
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // The page queries again each time it becomes visible, so switching tabs refreshes both
        // the list and the tab count.
        getData();
    }

    private void getData() {
        final Bundle arguments = getArguments();
        long shipmentId = arguments.getLong("shipmentId");
        ArrayList<Integer> requestIds = arguments.getIntegerArrayList("requestIds");
        // No query is sent when the shipment id is 0 or the id list is null or empty, so the list
        // and empty view keep their previous state.
        if (shipmentId != 0 && requestIds != null && requestIds.size() != 0) {
            final GetGoodsListBody body = new GetGoodsListBody();
            body.setShipmentId(shipmentId);
            body.setRequestIds(requestIds);
            body.setPageType((long) 2);
            viewModel.getGoodsList(body).observe(this, new Observer<BaseResponse<List<GetGoodsListBean>>>() {
                @Override
                public void onChanged(@Nullable BaseResponse<List<GetGoodsListBean>> response) {
                    if (response == null) {
                        ToastUtils.showShort("网络异常,请稍后再试");
                        return;
                    }
                    // A success flag with null data falls to the else branch and shows the server
                    // message.
                    if (response.isSuccess() && response.getData() != null) {
                        List<GetGoodsListBean> goodsList = response.getData();
                        // For example, 4 goods items show the list and label the tab with 4, while
                        // an empty list shows the empty view and a count of 0.
                        if (goodsList != null && goodsList.size() > 0) {
                            mGoodsListAdapter.setNewData(goodsList);
                            binding.tabLayout.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            ((SiteDetailActivity) getActivity()).updateTabNum(arguments.getInt("position"), goodsList.size());
                        } else {
                            binding.tabLayout.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            ((SiteDetailActivity) getActivity()).updateTabNum(arguments.getInt("position"), 0);
                        }

                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 回执完成后更新视图
     */
    public void refreshReceipt() {
        //延迟500ms后更新
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //重新获取数据
                getData();
            }
        };
        // The Handler binds to the calling thread's Looper; both callers run on the main thread,
        // where getData then runs 500 ms later.
        handler.postDelayed(runnable, 500);
    }

}
