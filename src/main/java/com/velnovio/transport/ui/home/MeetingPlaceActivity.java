/*
 * Shows one recruitment venue: a banner image, a paged list of bidding entries fetched through the
 * view model, and three bottom dialogs for venue rules, vehicle filters and sort order. initData
 * reads the intent extras and wires the toolbar, list, pull-to-refresh, item clicks and dialog
 * buttons. Each refresh, filter change or sort change sets currentPage to 1 and calls getData,
 * which rebuilds the request from the shared fields vehicleLengthList, vehicleTypeList and
 * tradeTime. Page 1 responses replace mDatas and later pages append to it. Item taps run a sign-up
 * check before opening the detail screen.
 */
package com.velnovio.transport.ui.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.DictionaryTree;
import com.velnovio.transport.entity.SearchRecruitBiddingBean;
import com.velnovio.transport.entity.SukBean;
import com.velnovio.transport.entity.body.SearchRecruitBiddingBody;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.viewmodel.MeetingPlaceViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import unnamed.MeetingPlaceAdapter;
import unnamed.DensityUtils;
import unnamed.FindGoodsBinding;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.SukFilterAdapter;

/**
 * @Description: 会场详情页面
 */
public class MeetingPlaceActivity extends BaseActivity<FindGoodsBinding, MeetingPlaceViewModel> {

    private String mTitle;
    private String mUrl;
    /**
     * Venue id from the "id" extra, 0 when the extra is absent; sent as the venue filter on every
     * list request.
     */
    private long mId;
    /**
     * HTML text from the "recruitVenue" extra; rendered in the rules dialog and passed to the
     * detail screen as "meetingRules".
     */
    private String mRecruitVenue;
    /**
     * One-based page number sent to the server; reset to 1 before every reload and incremented
     * only by load-more.
     */
    private int currentPage;
    /**
     * Replaced with a new body on each getData call, so filters and sort reach the request only
     * through the fields below.
     */
    private SearchRecruitBiddingBody mBody;
    /**
     * Stays null until a sort row is tapped; while null, getData sends an empty sort map.
     */
    private Long tradeTime; //按交易时间排序 0：发布时间 1：申请截止时间 2：服务开始时间
    private MeetingPlaceAdapter mAdapter;
    /**
     * Both vehicle lists stay null until the filter dialog is confirmed, and then hold the
     * adapter's current selections.
     */
    private ArrayList<String> vehicleTypeList;
    private ArrayList<String> vehicleLengthList;
    /**
     * Rows of all pages loaded so far; the positions that adapter clicks report index into this
     * list.
     */
    private List<SearchRecruitBiddingBean.RowsBean> mDatas = new ArrayList<>();
    /**
     * Each dialog is created on its first show and then reused, so its views and state persist
     * between openings.
     */
    private Dialog mRuleDialog;
    private Dialog mScreenDialog;
    private Dialog mTimeDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_place;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelFind;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // The toolbar back view closes the activity.
        RxView.clicks(binding.toolbar.backView).subscribe(this::onBackClick);

        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra("title");
            mUrl = getIntent().getStringExtra("recruitVenueDetailFileUrl");
            mId = getIntent().getLongExtra("id", 0);
            mRecruitVenue = getIntent().getStringExtra("recruitVenue");
        }

        binding.toolbar.titleText.setText(mTitle);
        binding.toolbar.ruleText.setText("会场规则");
        // Glide loads the banner from the "recruitVenueDetailFileUrl" extra into the header image.
        Glide.with(this).load(mUrl).into(binding.venueImage);
        RxView.clicks(binding.toolbar.ruleText).subscribe(this::onRuleClick);

        mAdapter = new MeetingPlaceAdapter(this);
        binding.recyclerView.setAdapter(mAdapter);
        // Every item gets a 16dp margin on its left, top and right, and only the last item also
        // gets 16dp below it. With 3 items, positions 0 and 1 get a bottom of 0 and position 2
        // gets a bottom of 16dp.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(DensityUtils.dp2px(MeetingPlaceActivity.this, 16), DensityUtils.dp2px(MeetingPlaceActivity.this, 16),
                            DensityUtils.dp2px(MeetingPlaceActivity.this, 16), DensityUtils.dp2px(MeetingPlaceActivity.this, 16));
                } else {
                    outRect.set(DensityUtils.dp2px(MeetingPlaceActivity.this, 16), DensityUtils.dp2px(MeetingPlaceActivity.this, 16),
                            DensityUtils.dp2px(MeetingPlaceActivity.this, 16), 0);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull restarts at page 1. finishRefresh(1000) closes the indicator after a
                // delay, and the response callback in getData also closes it as soon as data
                // arrives.
                currentPage = 1;
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; in getData an empty later page leaves mDatas and the
                // adapter unchanged.
                currentPage += 1;
                getData();
                binding.refreshLayout.finishLoadMore(1000);
            }
        });

        RxView.clicks(binding.timeButton).subscribe(this::onTradeTimeClick);
        RxView.clicks(binding.screenButton).subscribe(this::onScreenClick);

        // A tap on the row and a tap on its inner view both lead to goDetailActivity with the same
        // position.
        mAdapter.setOnItemClick(new MeetingPlaceAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                goDetailActivity(position);
            }

            @Override
            public void clickView(View v, int position) {
                goDetailActivity(position);
            }

            @Override
            public void countDownFinish() {
                // Reloads from page 1 with the current filters and sort when a countdown in the
                // list ends.
                currentPage = 1;
                getData();
            }
        });
    }

    private void onRuleClick(Object o) throws Exception {
        showRuleDialog();
    }

    private void onTradeTimeClick(Object o) throws Exception {
        showTradeTimeDialog();
    }

    private void onScreenClick(Object o) throws Exception {
        showScreenDialog();
    }

    /**
     * Builds a request for 10 rows of currentPage. The page is copied into a final local so the
     * callback chooses between replacing and appending by the page it asked for, not by whatever
     * currentPage holds when the response arrives.
     */
    private void getData() {
        mBody = new SearchRecruitBiddingBody();
        mBody.setPage(currentPage);
        final int page = currentPage;
        mBody.setPageSize(10);
        mBody.getQuery().setRecruitVenueId(mId);
        mBody.getQuery().setVehicleLengthList(vehicleLengthList);
        mBody.getQuery().setVehicleTypeList(vehicleTypeList);
        //排序
        if (mBody.getSort() == null) {
            mBody.setSort(new HashMap<>());
        }
        mBody.getSort().clear();
        // tradeTime 0 sorts by newest createTime and 1 sorts by applyEndTime ascending. Any other
        // non-null value falls through to serviceStartTime ascending; for example 2 sends
        // {"serviceStartTime": "ASC"}.
        if (tradeTime != null) {
            if (tradeTime == 0l) {
                mBody.getSort().put("createTime", "DESC");
            } else if (tradeTime == 1l) {
                mBody.getSort().put("applyEndTime", "ASC");
            } else {
                mBody.getSort().put("serviceStartTime", "ASC");
            }
        }

        // Observes the LiveData that the view model returns for this request, bound to the
        // activity's lifecycle.
        viewModel.searchRecruitBiddingList(mBody).observe(this, new Observer<BaseResponse<SearchRecruitBiddingBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<SearchRecruitBiddingBean> response) {
                // Both indicators are stopped, since the request may have come from either refresh
                // or load-more.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // A null response, null data or null rows leaves the list and the empty view as
                // they were.
                if (response != null) {
                    if (response.getData() != null && response.getData().getRows() != null) {
                        // Page 1 replaces the rows; later pages add only non-empty results. If
                        // page 1 returns 10 rows and page 2 returns 4, mDatas holds 14.
                        if (page == 1) {
                            mDatas.clear();
                            mDatas.addAll(response.getData().getRows());
                            mAdapter.setNewData(mDatas);
                        } else {
                            if (response.getData().getRows().size() != 0) {
                                mDatas.addAll(response.getData().getRows());
                                mAdapter.setNewData(mDatas);
                            }
                        }
                        // The empty layout replaces the list whenever no rows are loaded,
                        // including after a filter that matches nothing.
                        if (mDatas.size() > 0) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.emptyLayout.setVisibility(View.GONE);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void goDetailActivity(int position) {
        // Reads the stored "user_id" string and parses it as a long; a value that is not a decimal
        // number makes Long.parseLong throw.
        String userId = SpUtils.getInstance().getString("user_id");
        viewModel.signUpBefore(Long.parseLong(userId)).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                if (response != null) {
                    // 20818: driver not yet verified
                    if (response.getCode() == 20818) {
                        // The dialog shows the server message, and its right button "去认证" opens
                        // DriverVerifyListActivity and dismisses the dialog.
                        MessageDialog dialog = new MessageDialog(MeetingPlaceActivity.this);
                        dialog.setContent(response.getMsg()).setLeftButtonVisibility(true)
                                .setRightListener("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(DriverVerifyListActivity.class);
                                        dialog.dismiss();
                                    }
                                });
                    } else if (response.getCode() == 200) {
                        // On code 200, the tapped row's isApplyResultStatus chooses the detail
                        // mode, "recruit_detail" when true and "recruit_apply" when false. Other
                        // codes do nothing.
                        Bundle bundle = new Bundle();
                        if (mDatas.get(position).isApplyResultStatus()) {
                            //详情
                            bundle.putString("type", "recruit_detail");
                        } else {
                            //立即报名
                            bundle.putString("type", "recruit_apply");
                        }
                        // The detail screen gets the row id and the venue rules HTML.
                        bundle.putLong("id", mDatas.get(position).getId());
                        bundle.putString("meetingRules", mRecruitVenue);
                        startActivity(RecruitDetailActivity.class, bundle);
                    }

                }
            }
        });
    }

    /**
     * Takes the selections from the filter adapter. The filter button shows as selected when
     * either list is non-empty; one length and no types still selects it. The list then reloads
     * from page 1 and the sheet closes.
     */
    private void onScreenConfirm(SukFilterAdapter adapter, Object o) throws Exception {
        vehicleLengthList = adapter.getSelectLength();
        vehicleTypeList = adapter.getSelectType();
        if (vehicleLengthList.size() == 0 && vehicleTypeList.size() == 0) {
            binding.screenButton.setSelected(false);
        } else {
            binding.screenButton.setSelected(true);
        }
        currentPage = 1;
        getData();
        mScreenDialog.dismiss();
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }


    /**
     * Each sort handler sets tradeTime, marks only its own icon among the three, highlights the
     * time button, closes the sheet and reloads from page 1.
     */
    private void selectCreateTimeSort(ImageView timeShend1, ImageView timeShend2, ImageView timeShend3, Object o) throws Exception {
        tradeTime = 0l;
        timeShend1.setSelected(true);
        timeShend2.setSelected(false);
        timeShend3.setSelected(false);
        mTimeDialog.dismiss();
        binding.timeButton.setSelected(true);
        currentPage = 1;
        getData();
    }

    /**
     * Same steps as selectCreateTimeSort, with tradeTime 1.
     */
    private void selectApplyEndSort(ImageView timeShend1, ImageView timeShend2, ImageView timeShend3, Object o) throws Exception {
        tradeTime = 1l;
        timeShend1.setSelected(false);
        timeShend2.setSelected(true);
        timeShend3.setSelected(false);
        mTimeDialog.dismiss();
        binding.timeButton.setSelected(true);
        currentPage = 1;
        getData();
    }

    /**
     * Same steps with tradeTime 2, which getData maps to the serviceStartTime sort.
     */
    private void selectServiceStartSort(ImageView timeShend1, ImageView timeShend2, ImageView timeShend3, Object o) throws Exception {
        tradeTime = 2l;
        timeShend1.setSelected(false);
        timeShend2.setSelected(false);
        timeShend3.setSelected(true);
        mTimeDialog.dismiss();
        currentPage = 1;
        binding.timeButton.setSelected(true);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown timers so none keep running after the activity is gone.
        mAdapter.cancelAllTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData never calls getData directly, so the first list load comes from here, and the
        // list reloads from page 1 each time the screen resumes.
        currentPage = 1;
        getData();
    }


    /**
     * The dialog and its layout are built once, but on every show the WebView settings, client and
     * close listener are applied again and the HTML is reloaded from mRecruitVenue.
     */
    private void showRuleDialog() {
        if (mRuleDialog == null) {
            mRuleDialog = new Dialog(MeetingPlaceActivity.this, R.style.MyDialog);
            mRuleDialog.setContentView(R.layout.meeting_webview_layout);
        }
        WebView webView = mRuleDialog.findViewById(R.id.webview);
        DialogUtils.dialogSetting(mRuleDialog);
        // The rules are an HTML string rather than a URL, loaded with a null base URL and no
        // history URL.
        webView.loadDataWithBaseURL(null, mRecruitVenue, "text/html", "UTF-8", null);
        WebSettings setting = webView.getSettings();
        // File access is turned off, while JavaScript and DOM storage are on for the rules
        // content.
        setting.setAllowFileAccess(false);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            // On any certificate error the load is cancelled instead of proceeding.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Links clicked inside the rules load in this same WebView rather than in another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mRuleDialog.findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRuleDialog.dismiss();
            }
        });
        mRuleDialog.show();
    }

    @SuppressLint("CheckResult")
    private void showScreenDialog() {
        // The filter adapter exists only inside this first-time block and the click lambdas, so
        // the user's selections survive closing and reopening the sheet.
        if (mScreenDialog == null) {
            mScreenDialog = new Dialog(MeetingPlaceActivity.this, R.style.MyDialog);
            mScreenDialog.setContentView(R.layout.filter_sheet);
            RecyclerView sukList = mScreenDialog.findViewById(R.id.suk_list);
            TextView resetView = mScreenDialog.findViewById(R.id.reset_text);
            TextView confirmView = mScreenDialog.findViewById(R.id.confirm_text);
            sukList.setLayoutManager(new LinearLayoutManager(this));
            SukFilterAdapter adapter = new SukFilterAdapter(this);
            RxView.clicks(confirmView).subscribe(o -> {
                onScreenConfirm(adapter, o);
            });
            // Reset clears the adapter's selections without reloading; the list changes only when
            // the user confirms.
            RxView.clicks(resetView).subscribe(o -> adapter.reset());
            sukList.setAdapter(adapter);
            List<SukBean> sukBeans = new ArrayList<>();
            // Vehicle lengths are sorted by their numeric key, so keys "12", "6", "9" become 6, 9,
            // 12. If a key is not an integer, the exception is caught and the sheet still opens.
            List<DictionaryTree> vehicleLength = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_length");
            try {
                Collections.sort(vehicleLength, new Comparator<DictionaryTree>() {
                    @Override
                    public int compare(DictionaryTree dictionaryTree, DictionaryTree t1) {
                        return Integer.parseInt(dictionaryTree.getKey()) - Integer.parseInt(t1.getKey());
                    }
                });
            } catch (Exception e) {
            }
            // The sheet lists two sections, vehicle type first and then vehicle length.
            sukBeans.add(new SukBean("车型（可多选）", AppApplication.dictionaryCache.get("resource.vehicle.vehicle_type_code")));
            sukBeans.add(new SukBean("车长（可多选）", vehicleLength));
            adapter.setData(sukBeans);
        }
        if (mScreenDialog != null) {
            // Styles the dialog as a full-width bottom sheet with an enter and exit animation and
            // a 0.3 dim behind it.
            Window window = mScreenDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.dialog_enter_exit);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams mParams = window.getAttributes();
                mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(mParams);
            }
        }
        mScreenDialog.show();
    }

    @SuppressLint("CheckResult")
    private void showTradeTimeDialog() {
        if (mTimeDialog == null) {
            mTimeDialog = new Dialog(MeetingPlaceActivity.this, R.style.MyDialog);
            mTimeDialog.setContentView(R.layout.find_goods_trade_time_layout);
            // The first row's icon starts selected when the sheet is first built, even though
            // tradeTime is still null.
            mTimeDialog.findViewById(R.id.time_icon_1).setSelected(true);
        }
        ImageView timeShend1 = mTimeDialog.findViewById(R.id.time_icon_1);
        ImageView timeShend2 = mTimeDialog.findViewById(R.id.time_icon_2);
        ImageView timeShend3 = mTimeDialog.findViewById(R.id.time_icon_3);
        RelativeLayout timeLayout1 = mTimeDialog.findViewById(R.id.time_layout_1);
        RelativeLayout timeLayout2 = mTimeDialog.findViewById(R.id.time_layout_2);
        RelativeLayout timeLayout3 = mTimeDialog.findViewById(R.id.time_layout_3);
        // Each row calls its sort handler and passes all three icons, so the handler can select
        // one icon and clear the other two.
        RxView.clicks(timeLayout1).subscribe(o -> selectCreateTimeSort(timeShend1, timeShend2, timeShend3, o));
        RxView.clicks(timeLayout2).subscribe(o -> selectApplyEndSort(timeShend1, timeShend2, timeShend3, o));
        RxView.clicks(timeLayout3).subscribe(o -> selectServiceStartSort(timeShend1, timeShend2, timeShend3, o));
        if (mTimeDialog != null) {
            Window window = mTimeDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.dialog_enter_exit);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams mParams = window.getAttributes();
                mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(mParams);
            }
        }
        mTimeDialog.show();
    }
}
