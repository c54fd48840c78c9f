/*
 * Shows a paged, filterable list of biddings and routes taps on them into the matching order
 * screen. getData builds a SearchBiddingBody from currentPage and the filter fields, and
 * handleSearchResult replaces or extends mDatas with the rows that come back. Refresh, the
 * countdown callback and every filter dialog reset currentPage to 1 before reloading, while
 * load-more increments it. A tap goes through grabOrder, which may stop at a verification or
 * certificate check or ask for an expiry reminder through ExpireRemindObserver, before gotoDetail
 * opens a screen for the row at that position. getData fetches nothing while no user token is
 * stored.
 */
package com.velnovio.transport.ui.findgoods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseFragment;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.entity.DictionaryTree;
import com.velnovio.transport.entity.ProvinceBean;
import com.velnovio.transport.entity.SearchBiddingBean;
import com.velnovio.transport.entity.SukBean;
import com.velnovio.transport.entity.body.SearchBiddingBody;
import com.velnovio.transport.ui.login.LoginActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.viewmodel.findgoods.FindGoodsDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AreaSelectDialog;
import unnamed.BiddingListAdapter;
import unnamed.FragmentFindGoodsBinding;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.DensityUtils;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import unnamed.TradeChoiceAdapter;

public class FindGoodsFragment extends BaseFragment<FragmentFindGoodsBinding, FindGoodsDetailViewModel> implements View.OnClickListener {

    /**
     * Holds the 1-based page number sent with each search. Refresh and every filter change reset
     * it to 1, and load-more increments it.
     */
    private int currentPage = 1;
    private BiddingListAdapter mAdapter;
    private SearchBiddingBody mBody;
    private AreaSelectDialog mDeliveryDialog;
    private AreaSelectDialog mReceivingDialog;
    private Dialog mScreenDialog, mTradeTimeDialog;
    /**
     * Holds the city codes chosen in the delivery dialog. The list is emptied when the dialog
     * returns no cities.
     */
    private List<String> srcCodeList = new ArrayList<>();
    private List<String> destCodeList = new ArrayList<>();
    private List<String> vehicleTypeList = new ArrayList<>();
    private List<String> vehicleLengthList = new ArrayList<>();
    /**
     * All three are null until chosen. tradeTime is sent as the sort option, and tradeType is
     * stored as null rather than -1.
     */
    private Long startTime, tradeTime, tradeType;
    /**
     * Holds the rows shown so far, in page order. The same list object is passed to the adapter on
     * every update.
     */
    private List<SearchBiddingBean.RowsBean> mDatas = new ArrayList<>();

    /**
     * Each call builds a fresh body from the current fields with a page size of 10, then observes
     * the LiveData returned for that request.
     */
    public void getData() {
        String token = SpUtils.getInstance().getString("user_token_id");
        // Without a stored token no request is made and the list stays as it is.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mBody = new SearchBiddingBody();
        mBody.setPage(currentPage);
        mBody.setPageSize(10);
        mBody.getQuery().setDestCodeList(destCodeList);
        mBody.getQuery().setSrcCodeList(srcCodeList);
        mBody.getQuery().setVehicleLengthList(vehicleLengthList);
        mBody.getQuery().setVehicleTypeList(vehicleTypeList);
        mBody.getQuery().setStartTime(startTime);
        mBody.getQuery().setSortOption(tradeTime);
        mBody.getQuery().setTradeType(tradeType);
        // The page is captured here so the result is handled for the page it was requested with,
        // even if currentPage changes before the result arrives.
        final int page = currentPage;
        viewModel.searchBidding(mBody).observe(this, response -> handleSearchResult(response, page));
    }

    private void handleSearchResult(BaseResponse response, int page) {
        // Both indicators are ended whatever the outcome, so a failed or empty response still
        // closes the spinner.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // A null response, null data or null rows leaves mDatas unchanged.
        if (response != null && response.getData() != null && ((SearchBiddingBean) response.getData()).getRows() != null) {
            // Page 1 replaces the whole list. For example, a refresh after three loaded pages of
            // 10 rows leaves only the new 10 rows.
            if (page == 1) {
                mDatas.clear();
                mDatas.addAll(((SearchBiddingBean) response.getData()).getRows());
                mAdapter.setNewData(mDatas);
            } else if (((SearchBiddingBean) response.getData()).getRows().size() != 0) {
                mDatas.addAll(((SearchBiddingBean) response.getData()).getRows());
                mAdapter.setNewData(mDatas);
            }
        }

        // The empty view is chosen from mDatas after the update, so a failed reload keeps showing
        // the rows already loaded.
        if (mDatas == null || mDatas.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // handleSearchResult and onDestroy both depend on mAdapter being set here.
        mAdapter = new BiddingListAdapter(getActivity());
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new BiddingListAdapter.ItemClickListener() {
            @Override
            public void clickItem(int position, int biddingType, int checkType) {
                // A tap on the row itself passes clickType 0, which gotoDetail reads as its
                // tabType.
                grabOrder(position, 0, biddingType, checkType);
            }

            @Override
            public void clickView(View view, int position, int biddingType, int checkType) {
                switch (view.getId()) {
                    // Only this one child view id is handled, and it passes clickType 1. Taps on
                    // other child views do nothing.
                    case 2131297185:
                        grabOrder(position, 1, biddingType, checkType);
                        break;
                }
            }

            @Override
            public void countDownFinish() {
                // When an item's countdown ends, the list is reloaded from page 1 with the same
                // filters.
                currentPage = 1;
                getData();
            }
        });
        RxView.clicks(binding.recordView)
                .subscribe(o -> onRecordClick(o));
        // Every item gets a 16 dp left, top and right offset, so the gap between rows comes from
        // each row's top offset.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // the last item also gets a bottom margin
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(FindGoodsFragment.this.getContext(), 16f),
                            DensityUtils.dp2px(FindGoodsFragment.this.getContext(), 16f),
                            DensityUtils.dp2px(FindGoodsFragment.this.getContext(), 16f),
                            DensityUtils.dp2px(FindGoodsFragment.this.getContext(), 16f));
                } else {
                    outRect.set(DensityUtils.dp2px(FindGoodsFragment.this.getContext(), 16f),
                            DensityUtils.dp2px(FindGoodsFragment.this.getContext(), 16f),
                            DensityUtils.dp2px(FindGoodsFragment.this.getContext(), 16f),
                            0);
                }
            }
        });
        // Both gestures adjust currentPage in onRefresh or onLoadMore before calling getData.
        binding.refreshLayout.setOnRefreshListener(p2 -> onRefresh(p2));
        binding.refreshLayout.setOnLoadMoreListener(p2 -> onLoadMore(p2));
        // The fragment itself listens to the four filter headers, and onClick tells them apart by
        // view id.
        binding.deliveryView.setOnClickListener(this);
        binding.receivingView.setOnClickListener(this);
        binding.tradeTimeView.setOnClickListener(this);
        binding.screenView.setOnClickListener(this);
    }

    /**
     * With no token this opens login. Otherwise it opens BiddingRecordActivity with position 0 in
     * the bundle.
     */
    private void onRecordClick(Object o) throws Exception {
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
            startActivity(LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            startActivity(BiddingRecordActivity.class, bundle);
        }
    }

    /**
     * getData returns without a request when no token is stored. In that case this delayed
     * finishRefresh is what closes the spinner; otherwise handleSearchResult closes it when the
     * response arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
        binding.refreshLayout.finishRefresh(2000);
    }

    /**
     * currentPage advances before the result is known. For example, page 2 becomes 3, and
     * handleSearchResult appends that page's rows if any come back.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        currentPage++;
        getData();
        binding.refreshLayout.finishLoadMore(2000);
    }

    /**
     * Package-private so ExpireRemindObserver and AuthRemindClickListener can resume the flow.
     * position must index an existing row of mDatas, and tabType is the click type from grabOrder:
     * 0 for a row tap and 1 for the handled child view.
     */
    final void gotoDetail(int position, int tabType, int biddingType) {
        // A row tap opens BiddingDetailActivity for biddingType 20 and GrabOrderActivity for any
        // other type, passing only the bidding id.
        if (tabType == 0) {
            if (biddingType == 20) {
                Bundle bundle = new Bundle();
                bundle.putString("biddingId", mDatas.get(position).getBiddingId());
                startActivity(BiddingDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("biddingId", mDatas.get(position).getBiddingId());
                startActivity(GrabOrderActivity.class, bundle);
            }
        } else if (biddingType == 20) {
            // Address and time come from the first point of the first shipment view, when there
            // is one.
            Intent intent = new Intent(getActivity(), BiddingConfirmActivity.class);
            if (mDatas.get(position).getBiddingShipmentViewList() != null
                    && mDatas.get(position).getBiddingShipmentViewList().size() != 0) {
                intent.putExtra("address",
                        CityDataManager.findProvinceForCity(
                                mDatas.get(position).getBiddingShipmentViewList().get(0).getFirstPointCode()));
                intent.putExtra("time",
                        TimeFormatUtils.getTimeOblique(
                                mDatas.get(position).getBiddingShipmentViewList().get(0).getFirstPointArriveTime()));
            }
            // vehicleLength is converted to a string, while vehicleType, biddingId and
            // picketageTime are passed as the row holds them.
            intent.putExtra("vehicleLength", String.valueOf(mDatas.get(position).getVehicleLength()));
            intent.putExtra("vehicleType", mDatas.get(position).getVehicleType());
            intent.putExtra("biddingId", mDatas.get(position).getBiddingId());
            intent.putExtra("picketageTime", mDatas.get(position).getPicketageTime());
            startActivity(intent);
        } else {
            // Other types fetch the full bidding detail first. biddingId must parse as a long or
            // Long.parseLong throws, and a null detail opens nothing.
            SearchBiddingBean.RowsBean record = mDatas.get(position);
            ((FindGoodsDetailViewModel) viewModel).getBiddingDetail(Long.parseLong(record.getBiddingId()))
                    .observe(this, new Observer<BiddingDetailBean>() {
                @Override
                public void onChanged(@Nullable BiddingDetailBean bean) {
                    if (bean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        bundle.putString("biddingId", record.getBiddingId());
                        startActivity(ConfirmGrabOrderActivity.class, bundle);
                    }
                }
            });
        }
    }

    private void grabOrder(int position, int clickType, int biddingType, int checkType) {
        // checkType 1 runs the driver checks in order: verification status, then the qualification
        // certificate for long vehicles, then the expiry reminder. Any other checkType goes
        // straight to gotoDetail.
        if (checkType == 1) {
            int driverStatus = SpUtils.getInstance().getInt("driver_status");
            // A driver_status of 0 or 99 stops the tap here. The dialog built here has a right
            // button that opens DriverVerifyListActivity and dismisses the dialog. Its text names
            // bidding for type 20 and grabbing an order otherwise.
            if (driverStatus == 0 || driverStatus == 99) {
                MessageDialog messageDialog =
                        new MessageDialog(getActivity());
                messageDialog.setContent(biddingType == 20 ? "您还未完成认证，无法参与竞价！" : "您还未完成认证，无法参与抢单！")
                        .setLeftButtonVisibility(true)
                        .setRightListener("去认证",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(DriverVerifyListActivity.class);

                                        messageDialog.dismiss();
                                    }
                                });
            } else if (SpUtils.getInstance().getFloat("vehicle_maxlen") > 42f
                    && SpUtils.getInstance().getInt("upload_qualificationcertificate") != 1) {
                if (SpUtils.getInstance().getInt("upload_qualificationcertificate") == 0) {
                    ToastUtils.showShort("从业资格证审核中，系统正在加急为您处理，请稍后再试");
                } else {
                    MessageDialog messageDialog =
                            new MessageDialog(getActivity());
                    messageDialog.setContent(biddingType == 20 ? "您还未上传从业资格证，不能进行竞价" : "您还未上传从业资格证，不能进行抢单")
                            .setLeftListener("稍后再传",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            messageDialog.dismiss();
                                        }
                                    })
                            .setRightListener("去上传",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(DriverVerifyListActivity.class);
                                            messageDialog.dismiss();
                                        }
                                    });
                }
            } else {
                // The reminder query runs only until ExpireRemindObserver sets
                // AppApplication.isInitialized. After that, taps go directly to gotoDetail.
                if (!AppApplication.isInitialized) {
                    // 是否提醒过
                    ((FindGoodsDetailViewModel) viewModel).expireRemind()
                            .observe(this, new ExpireRemindObserver(this, position, clickType, biddingType));
                } else {
                    gotoDetail(position, clickType, biddingType);
                }
            }
        } else {
            gotoDetail(position, clickType, biddingType);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return 2131493047;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        // Each of the four filter headers does nothing without a stored token, matching getData,
        // which makes no request without one.
        switch (v.getId()) {
            case 2131296811:
                if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
                    return;
                }
                showScreenDialog();
                break;
            case 2131296808:
                if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
                    return;
                }
                showDeliveryDialog();
                break;
            case 2131296810:
                if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
                    return;
                }
                showReceivingDialog();
                break;
            case 2131296812:
                if (TextUtils.isEmpty(SpUtils.getInstance().getString("user_token_id"))) {
                    return;
                }
                showTradeTimeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created once and reused, but its OK listener is set again on every show.
     */
    private void showDeliveryDialog() {
        if (mDeliveryDialog == null) {
            mDeliveryDialog = new AreaSelectDialog(getActivity(), 0);
        }
        mDeliveryDialog.setOnClickOkListener(new AreaSelectDialog.OkClickListener() {
            @Override
            public void click(ArrayList<ProvinceBean.CityListBean> citys) {
                // A non-empty choice replaces the contents of srcCodeList in place and marks the
                // header selected. An empty or null choice clears the filter and unmarks the
                // header. Either way the list reloads from page 1.
                if (citys != null && citys.size() != 0) {
                    srcCodeList.clear();
                    for (int i = 0; i < citys.size(); i++) {
                        srcCodeList.add(citys.get(i).getCode());
                    }
                    binding.deliveryView.setSelected(true);
                } else {
                    srcCodeList.clear();
                    binding.deliveryView.setSelected(false);
                }
                currentPage = 1;
                getData();
            }
        });
        mDeliveryDialog.show();
    }

    /**
     * Follows the same flow as showDeliveryDialog, but uses destCodeList and the receiving header
     * and passes 1 instead of 0 to AreaSelectDialog.
     */
    private void showReceivingDialog() {
        if (mReceivingDialog == null) {
            mReceivingDialog = new AreaSelectDialog(getActivity(), 1);
        }
        mReceivingDialog.setOnClickOkListener(new AreaSelectDialog.OkClickListener() {
            @Override
            public void click(ArrayList<ProvinceBean.CityListBean> citys) {
                if (citys != null && citys.size() != 0) {
                    destCodeList.clear();
                    for (int i = 0; i < citys.size(); i++) {
                        destCodeList.add(citys.get(i).getCode());
                    }
                    binding.receivingView.setSelected(true);
                } else {
                    destCodeList.clear();
                    binding.receivingView.setSelected(false);
                }
                currentPage = 1;
                getData();
            }
        });
        mReceivingDialog.show();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        getData();
    }

    @SuppressLint("CheckResult")
    private void showScreenDialog() {
        // The content, adapter, click subscriptions and section data are built only on the first
        // show, and later shows reuse them.
        if (mScreenDialog == null) {
            mScreenDialog = new Dialog(getActivity(), 2131820741);

            mScreenDialog.setContentView(2131493029);

            RecyclerView recycler = (RecyclerView) mScreenDialog.findViewById(2131296823);
            TextView reset = (TextView) mScreenDialog.findViewById(2131297288);
            TextView sure = (TextView) mScreenDialog.findViewById(2131297241);

            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            TradeChoiceAdapter adapter = new TradeChoiceAdapter(getActivity());

            RxView.clicks(sure)
                    .subscribe(o -> onScreenConfirm(adapter, o));

            RxView.clicks(reset)
                    .subscribe(o -> adapter.reset());

            recycler.setAdapter(adapter);
            List<SukBean> sukBeans = new ArrayList<>();

            List<DictionaryTree> children =
                    AppApplication.dictionaryCache.get("resource.vehicle.vehicle_length");
            // Any failure here is caught and ignored so the dialog still opens; this covers a null
            // list, which makes the sort throw, and a key that does not parse as an integer.
            try {
                // Keys are compared as integers, so keys 4, 9 and 13 sort as 4, 9, 13 rather than
                // the string order 13, 4, 9.
                Collections.sort(children, new Comparator<DictionaryTree>() {
                    @Override
                    public int compare(DictionaryTree o1, DictionaryTree o2) {
                        int n1 = Integer.parseInt(o1.getKey());
                        int n2 = Integer.parseInt(o2.getKey());
                        return n1 - n2;
                    }
                });
            } catch (Exception e) {
            }
            // The adapter gets two sections, vehicle type first and then vehicle length.
            sukBeans.add(new SukBean("车型（可多选）",
                    AppApplication.dictionaryCache.get("resource.vehicle.vehicle_type_code")));
            sukBeans.add(new SukBean("车长（可多选）", children));

            adapter.setData(sukBeans);
        }
        // The window styling is applied on every show: bottom gravity, a 0.3 dim, no decor padding
        // and full width.
        if (mScreenDialog != null) {
            Window window = mScreenDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2131821089);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.FILL_PARENT;
                window.setAttributes(params);
            }
        }
        mScreenDialog.show();
    }

    /**
     * Replaces the filter lists with the ones the adapter returns rather than editing them, then
     * reloads from page 1 and dismisses the dialog.
     */
    private void onScreenConfirm(TradeChoiceAdapter adapter, Object o) throws Exception {
        vehicleLengthList = adapter.getSelectLength();
        vehicleTypeList = adapter.getSelectType();
        startTime = adapter.getSelectTime();
        tradeType = adapter.getTradeType();
        // A -1 from the adapter is stored as null, so it counts as no trade type both here and in
        // the request.
        if (tradeType != null && tradeType == -1) {
            tradeType = null;
        }

        // The header stays unselected only when no filter is set. For example, empty lists, a null
        // start time and tradeType -1 leave it unselected.
        if (vehicleLengthList.size() == 0
                && vehicleTypeList.size() == 0
                &&
                (startTime == null)
                &&
                (tradeType == null)) {
            binding.screenView.setSelected(false);
        } else {
            binding.screenView.setSelected(true);
        }

        currentPage = 1;
        getData();
        mScreenDialog.dismiss();
    }

    @SuppressLint("CheckResult")
    private void showTradeTimeDialog() {
        // On first creation option 0 is marked, although tradeTime stays null until an option is
        // chosen.
        if (mTradeTimeDialog == null) {
            mTradeTimeDialog = new Dialog(getActivity(), 2131820741);

            mTradeTimeDialog.setContentView(2131493033);

            mTradeTimeDialog.findViewById(2131296568).setSelected(true);
        }

        ImageView img0 = mTradeTimeDialog.findViewById(2131296568);
        ImageView img1 = mTradeTimeDialog.findViewById(2131296570);
        ImageView img2 = mTradeTimeDialog.findViewById(2131296569);
        RelativeLayout relativeLayout0 = mTradeTimeDialog.findViewById(2131296904);
        RelativeLayout relativeLayout1 = mTradeTimeDialog.findViewById(2131296906);
        RelativeLayout relativeLayout2 = mTradeTimeDialog.findViewById(2131296905);

        RxView.clicks(relativeLayout0)
                .subscribe(o -> onTradeTimeOption0Selected(img0, img1, img2, o));
        RxView.clicks(relativeLayout1)
                .subscribe(o -> onTradeTimeOption1Selected(img0, img1, img2, o));

        RxView.clicks(relativeLayout2)
                .subscribe(o -> onTradeTimeOption2Selected(img0, img1, img2, o));
        if (mTradeTimeDialog != null) {
            Window window = mTradeTimeDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2131821089);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.FILL_PARENT;
                window.setAttributes(params);
            }
        }
        mTradeTimeDialog.show();
    }

    /**
     * Each option handler sets tradeTime to its option number, which getData sends as the sort
     * option. It then marks only its own image, closes the dialog, marks the header and reloads
     * from page 1.
     */
    private void onTradeTimeOption0Selected(ImageView img0, ImageView img1, ImageView img2, Object o)
            throws Exception {
        tradeTime = 0l;
        img0.setSelected(true);
        img1.setSelected(false);
        img2.setSelected(false);
        mTradeTimeDialog.dismiss();
        binding.tradeTimeView.setSelected(true);
        currentPage = 1;
        getData();
    }

    /**
     * Option 1 sets tradeTime to 1, and only img1 ends up marked.
     */
    private void onTradeTimeOption1Selected(ImageView img0, ImageView img1, ImageView img2, Object o)
            throws Exception {
        tradeTime = 1l;
        img0.setSelected(false);
        img1.setSelected(true);
        img2.setSelected(false);
        mTradeTimeDialog.dismiss();
        binding.tradeTimeView.setSelected(true);
        currentPage = 1;
        getData();
    }

    /**
     * Option 2 sets tradeTime to 2 and takes the same steps, except that currentPage is reset
     * before the header is marked.
     */
    private void onTradeTimeOption2Selected(ImageView img0, ImageView img1, ImageView img2, Object o)
            throws Exception {
        tradeTime = 2l;
        img0.setSelected(false);
        img1.setSelected(false);
        img2.setSelected(true);
        mTradeTimeDialog.dismiss();
        currentPage = 1;
        binding.tradeTimeView.setSelected(true);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAdapter is created in initData, so this call relies on initData having run before the
        // fragment is destroyed.
        mAdapter.cancelAllTimers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
