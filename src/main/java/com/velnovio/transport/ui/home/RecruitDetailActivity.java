/*
 * Loads one recruitment record by the id and mode taken from the launching Intent, fills the
 * layout from it, and lets the user pick a vehicle and submit an application. initData runs
 * initView (reads extras, sets mode visibility), then the detail request, then wires the click
 * handlers. The fetched bean is kept in mData and its vehicle length and type in fields, and the
 * vehicle dialog, info dialogs, agreement link and submission all read them. Submitting first
 * calls checkCommitApply; only a passing check, or the continue action of the reminder dialog,
 * reaches commitApply, which opens RecruitApplyResultActivity and finishes. A one-second countdown
 * in mTimer reloads the detail when it ends and is disposed in onDestroy.
 */
package com.velnovio.transport.ui.home;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.CheckCommitApplyBean;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.GetRecruitDetailBean;
import com.velnovio.transport.entity.body.CheckCommitApplyBody;
import com.velnovio.transport.entity.body.CommitApplyBody;
import com.velnovio.transport.entity.body.GetRecruitDetailBody;
import com.velnovio.transport.ui.findgoods.RecruitApplyResultActivity;
import com.velnovio.transport.ui.mine.SelectVehicleTypeActivity;
import com.velnovio.transport.utils.DialogUtils;
import com.velnovio.transport.utils.FileManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.home.RecruitDetailViewModel;
import com.velnovio.transport.widget.ThrottledClickSpan;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SpUtils;
import unnamed.RecruitVehicleSelectDialog;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.BindingBaseWaybill;
import io.reactivex.functions.Consumer;
import unnamed.FlowListAdapter;
import unnamed.SecondsFormatUtils;
import unnamed.MessageDialog;

/*
 * 招标详情、报名
 * */
public class RecruitDetailActivity extends BaseActivity<BindingBaseWaybill, RecruitDetailViewModel> {

    /**
     * Mode string from the "type" extra; "recruit_apply" and "recruit_detail" get their own setup
     * in initView, and refreshUI treats any value other than "recruit_apply" like the detail mode.
     */
    private String mType;
    /**
     * Record id from the "id" extra, 0 when the extra is absent; it is sent both when loading the
     * detail and as the bidding id on submission.
     */
    private long mId;
    /**
     * Becomes true only in "recruit_detail" mode and is passed to the detail request as the record
     * flag.
     */
    private boolean mRecord = false;
    /**
     * Last successfully loaded detail; stays null until the first response with data, so handlers
     * that read it check for null first.
     */
    private GetRecruitDetailBean mData;
    /**
     * Id of the vehicle picked in the selection dialog; 0 means nothing picked yet, and the submit
     * handler refuses to continue while it is 0.
     */
    private long mVehicleId;
    /**
     * Copied, truncated to int, from the detail so the selection dialog can be opened with the
     * required length.
     */
    private int mVehicleLength;
    private String mVehicleType;
    /**
     * Created on the first showRuleDialog call and reused for later ones.
     */
    private Dialog mRuleDialog;
    private String mMeetingRules;
    /**
     * Countdown subscription started by updateTitle; kept so onDestroy can dispose it.
     */
    private Disposable mTimer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recruit_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    /**
     * Order matters: initView must read the extras before getData builds the request from mId and
     * mRecord.
     */
    @Override
    public void initData() {
        super.initData();
        initView();
        getData();
        initOnClick();
    }

    /**
     * Reads all extras and adjusts visibility for the two known modes; with any other type,
     * visibility stays as the layout defines it.
     */
    private void initView() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            mType = intent.getStringExtra("type");
            mId = intent.getLongExtra("id", 0L);
            mMeetingRules = intent.getStringExtra("meetingRules");
            // In apply mode only j is hidden; in detail mode i, d and e are hidden and j is shown,
            // and the request is flagged as a record.
            if ("recruit_apply".equals(mType)) {
                //可报名
                binding.j.setVisibility(View.GONE);
            } else if ("recruit_detail".equals(mType)) {
                //已报名
                mRecord = true;
                //关闭报名按钮
                binding.i.setVisibility(View.GONE);
                binding.d.setVisibility(View.GONE);
                binding.e.setVisibility(View.GONE);
                //显示提示状态
                binding.j.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getData() {
        getRecruitDetail();
    }

    private void initOnClick() {
        RxView.clicks(binding.w).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The rules dialog opens only when the launching Intent carried "meetingRules".
                if (mMeetingRules != null) {
                    showRuleDialog();
                }
            }
        });
        RxView.clicks(binding.c).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        //同意
        binding.b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps a enabled exactly while b is checked.
                if (isChecked) {
                    binding.a.setEnabled(true);
                } else {
                    binding.a.setEnabled(false);
                }
            }
        });
        //报名
        RxView.clicks(binding.a).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Two gates before any network call: b must be checked and a vehicle must have
                // been chosen through the selection dialog.
                if (binding.b.isChecked()) {
                    if (mVehicleId == 0) {
                        ToastUtils.showShort("请选择车辆");
                    } else {
                        checkCommitApply();
                    }
                } else {
                    ToastUtils.showShort("认真阅读相关协议，需勾选同意后方可提交报名");
                }
            }
        });
        RxView.clicks(binding.s).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // mVehicleType is set only after the detail loads, so before that a click only
                // shows a toast.
                if (mVehicleType != null) {
                    // The dialog gets the currently selected vehicle id plus the required length
                    // and type from the detail.
                    new RecruitVehicleSelectDialog(RecruitDetailActivity.this, mVehicleId, mVehicleLength, mVehicleType, new RecruitVehicleSelectDialog.OnVehicleSelectListener() {

                        @Override
                        public void onAddVehicle() {
                            startActivity(SelectVehicleTypeActivity.class);
                        }

                        @Override
                        public void onConfirm(ConfirmVehicleBean bean) {
                            // A null selection leaves the previous choice and text unchanged.
                            if (bean == null) {
                                return;
                            }
                            mVehicleId = bean.getId();
                            // Shows the choice as plate/length/type, with length and type codes
                            // turned into display values through DictionaryLookupUtils.
                            binding.s.setText(bean.getVehicleNumber() + "/" + DictionaryLookupUtils.findVehicleLengthValue(String.valueOf(bean.getVehicleLength()))
                                    + "/" + DictionaryLookupUtils.findVehicleTypeValue(String.valueOf(bean.getVehicleType())));
                        }
                    }).show();
                } else {
                    ToastUtils.showShort("所需车长为null");
                }
            }
        });
        //计价规则
        RxView.clicks(binding.h).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mData != null) {
                    // A null description becomes an empty string, so the dialog still opens with
                    // an empty body.
                    showDescDialog(1, mData.getValuationDesc() == null ? "" : mData.getValuationDesc());
                }
            }
        });
        //服务说明
        RxView.clicks(binding.g).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mData != null) {
                    showDescDialog(2, mData.getServiceDesc() == null ? "" : mData.getServiceDesc());
                }
            }
        });
        //招标协议按钮
        RxView.clicks(binding.f).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                openFile();
            }
        });
    }

    /**
     * Each call adds a new observer on the LiveData the view model returns, so every reload adds
     * another observer.
     */
    private void getRecruitDetail() {
        GetRecruitDetailBody body = new GetRecruitDetailBody();
        body.setId(mId);
        body.setRecord(mRecord);
        viewModel.getRecruitDetail(body).observe(this, new Observer<BaseResponse<GetRecruitDetailBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetRecruitDetailBean> baseResponse) {
                // A null response gets the network toast; a failed response, or a success with no
                // data, shows the server message instead.
                if (baseResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else {
                    if (baseResponse.isSuccess()) {
                        mData = baseResponse.getData();
                        if (mData != null) {
                            // The length and type are cached before refreshUI so the vehicle
                            // selection dialog can use them independently of mData.
                            mVehicleLength = (int) mData.getVehicleLength();
                            mVehicleType = mData.getVehicleType();
                            refreshUI(mData);
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    } else {
                        ToastUtils.showShort(baseResponse.getMsg());
                    }

                }
            }
        });
    }

    /**
     * Always called with mData, so initSpannable, which reads mData directly, sees the same bean
     * as detailBean.
     */
    private void refreshUI(GetRecruitDetailBean detailBean) {
        initSpannable();
        if (TextUtils.isEmpty(detailBean.getServiceDesc())) {
            binding.g.setVisibility(View.GONE);
        }
        binding.q.setText(detailBean.getCompanyName());
        // Start and end times arrive as strings and are parsed as long values before formatting,
        // then joined with "-".
        binding.o.setText(TimeFormatUtils.getTimeOblique(Long.parseLong(detailBean.getServiceStartTime())) +
                "-" + TimeFormatUtils.getTimeOblique(Long.parseLong(detailBean.getServiceEndTime())));
        // Vehicle type may hold several comma-separated codes; getVehicleType joins their display
        // values with "/".
        binding.A.setText(getVehicleType(detailBean.getVehicleType()));
        binding.x.setText(DictionaryLookupUtils.findVehicleLengthValue(String.valueOf(detailBean.getVehicleLength())));
        binding.t.setText(DictionaryLookupUtils.findServiceTypeValue(String.valueOf(detailBean.getServiceType())));
        binding.r.setText(detailBean.getRemark());
        // Apply mode shows the countdown area and w and hides f; any other mode fills the result
        // fields and shows f with the agreement name.
        if ("recruit_apply".equals(mType)) {
            //招标车辆信息待填写
            binding.n.setVisibility(View.VISIBLE);
            binding.f.setVisibility(View.GONE);
            //招标状态为4或截止时间为空、为0时不显示倒计时
            if (detailBean.getBiddingStatus() == 4 || detailBean.getEndTime() == null || detailBean.getEndTime() == 0L) {
                binding.n.setVisibility(View.GONE);
            } else {
                binding.n.setVisibility(View.VISIBLE);
                // Starts the countdown from the end time value; see updateTitle for how that value
                // is counted.
                updateTitle(detailBean.getEndTime());
            }
            binding.w.setVisibility(View.VISIBLE);
        } else {
            //招标详情 已报名
            //招标协议名称
            binding.p.setText("《" + detailBean.getFileName() + "》");
            // The agreement entry is shown in every mode other than apply, and its click goes
            // through openFile.
            binding.f.setVisibility(View.VISIBLE);
            //已报名
            binding.z.setText(detailBean.getResultVehicleNumber());
            // Result type here is passed as-is to the lookup, while the result length is converted
            // to a string first.
            binding.y.setText(DictionaryLookupUtils.findVehicleTypeValue(detailBean.getResultVehicleType()) + "/" + DictionaryLookupUtils.findVehicleLengthValue(String.valueOf(detailBean.getResultVehicleLength())));
            binding.v.setText(DictionaryLookupUtils.findRecruitResultValue(String.valueOf(detailBean.getResultStatus())));
            //是否有截止时间
            if (4L == detailBean.getBiddingStatus() || detailBean.getEndTime() == null || detailBean.getEndTime() == 0L) {
                binding.n.setVisibility(View.GONE);
            } else {
                binding.n.setVisibility(View.VISIBLE);
                updateTitle(detailBean.getEndTime());
            }
        }
        //初始化计价规则
        final List flowList;
        FlowListAdapter flowAdapter;
        // A new adapter is created on each refresh, so a reload replaces the list rather than
        // appending to it.
        binding.k.setLayoutManager(new LinearLayoutManager(this));
        flowAdapter = new FlowListAdapter(this, null);
        binding.k.setAdapter(flowAdapter);
        // Reads mData rather than detailBean; both refer to the same object when called from
        // getRecruitDetail.
        flowAdapter.setValuationUnit(mData.getValuationUnit());
        // An empty or null flow list leaves the new adapter empty and keeps u at its current
        // visibility and listener.
        if (detailBean.getFlowList() != null && detailBean.getFlowList().size() > 0) {
            flowList = detailBean.getFlowList();
            // Long lists are collapsed to three rows; e.g. five entries show rows 0 to 2 with u
            // visible and its tag "show".
            if (flowList.size() > 3) {
                binding.u.setVisibility(View.VISIBLE);
                binding.u.setTag("show");
                flowAdapter.setNewData(flowList.subList(0, 3));
            } else {
                binding.u.setVisibility(View.GONE);
                flowAdapter.setNewData(flowList);
            }
            // The tag holds the toggle state: "show" expands to the full list and sets "hide",
            // anything else collapses back to three rows and sets "show".
            binding.u.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("show".equals(binding.u.getTag())) {
                        flowAdapter.setNewData(flowList);
                        binding.u.setText("收起");
                        binding.u.setTag("hide");
                    } else {
                        // Only reachable after the list had more than three entries, since u stays
                        // hidden otherwise.
                        flowAdapter.setNewData(flowList.subList(0, 3));
                        binding.u.setText("显示全部");
                        binding.u.setTag("show");
                    }
                }
            });

        }

    }

    //显示计价规则或服务说明
    private void showDescDialog(int flag, String content) {
        // Callers pass 1 for the pricing text and 2 for the service text; any value other than 1
        // gets the service title.
        String title = flag == 1 ? "计价规则" : "服务说明";
        //type  1:计价规则 2:服务说明
        final Dialog dialog = new Dialog(this, R.style.full_dialog);
        dialog.setContentView(R.layout.dialog_order_item_desc);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // A new dialog is built on every call and dismissed only through its close button.
        DialogUtils.dialogSetting(dialog);
        tvContent.setText(content);
        dialog.findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void initSpannable() {
        // Wraps the agreement file name in angle quotes; the click span covers that whole quoted
        // part and opens the same file as f.
        SpannableString clickSpannableString = new SpannableString("《" + mData.getFileName() + "》");
        ThrottledClickSpan span = new ThrottledClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile();
            }
        });
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name from being added to
        // the clickable span.
        clickSpannableString.setSpan(span, 0, clickSpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder textSpannableString = new SpannableStringBuilder();
        textSpannableString.append("本人已阅读并同意");
        textSpannableString.append(clickSpannableString);

        binding.m.setText(textSpannableString);
        // 必须加这句，否则点击没反应
        binding.m.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Hides the countdown and reloads the detail, which runs refreshUI again and may start a new
     * countdown from the fresh end time.
     */
    private void onCountdownFinished() throws Exception {
        binding.n.setVisibility(View.GONE);
        getData();
    }

    /**
     * long1 is the starting count and aLong the tick index; e.g. a start of 5 shows remaining
     * values 5, 4, 3, 2, 1 on ticks 0 to 4.
     */
    private void updateCountdownText(String title, Long long1, Long aLong) throws Exception {
        // Shows the title followed by the remaining count formatted by SecondsFormatUtils.
        String countdownTxt = title + SecondsFormatUtils.getTime(long1 - aLong);
        binding.n.setText(countdownTxt);
    }

    /**
     * Picks the label from mType, then counts down startTime ticks, one per second.
     */
    private void updateTitle(Long startTime) {
        if (startTime == null) {
            return;
        }
        String title;
        if ("recruit_apply".equals(mType)) {
            //可报名
            title = "距报名结束：";
        } else {
            //已报名
            title = "距定标结果公布：";
        }
        // intervalRange emits 0 to startTime minus 1, the first immediately and then once per
        // second, so the count runs startTime seconds before doOnComplete reloads the data;
        // observeOn keeps the view updates on the main thread.
        mTimer = Flowable.intervalRange(0, startTime, 0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                })
                .doOnNext(aLong -> updateCountdownText(title, startTime, aLong))
                .doOnComplete(() -> onCountdownFinished())
                .subscribe();
    }

    /**
     * Opens the agreement file through FileManager; without loaded data or a file URL it only
     * shows a toast.
     */
    private void openFile() {
        if (mData == null || mData.getFileUrl() == null) {
            ToastUtils.showShort("未获取到对应协议");
            return;
        }
        String mCurUrl = mData.getFileUrl();
        FileManager.getInstance().openFile(this, mCurUrl, mData.getFileName());
    }

    /**
     * Splits on commas and appends each looked-up value followed by "/", then drops the last
     * character; e.g. "1,2" becomes value1/value2 with no trailing slash.
     */
    private String getVehicleType(String vehicleType) {
        //车类型
        String[] vehicleTypes = vehicleType.split(",");
        String vehicleTypeName = "";
        for (int i = 0; i < vehicleTypes.length; i++) {
            vehicleTypeName += DictionaryLookupUtils.findVehicleTypeValue(vehicleTypes[i]);
            vehicleTypeName += "/";
        }
        // Even an empty input yields one element after split, so the string always ends in "/" and
        // the substring only removes that slash.
        return vehicleTypeName.substring(0, vehicleTypeName.length() - 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears FileManager's stored file paths when the screen is destroyed.
        FileManager.getInstance().clearFilePathMap();
        if (mTimer != null) {
            mTimer.dispose();
        }
    }


    /**
     * Configures a MessageDialog whose right action dismisses it and then submits through
     * commitApply.
     */
    private void showRemindDialog(String title) {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setDialogTitle(title).setRightListener("继续报名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                commitApply();
            }
        });
    }

    /**
     * Pre-check for the chosen vehicle: sends the driver id from SpUtils, the service period from
     * mData and mVehicleId.
     */
    private void checkCommitApply() {
        CheckCommitApplyBody body = new CheckCommitApplyBody();
        // The driver id is read from the "user_id" stored value and parsed as a long.
        body.setDriverId(Long.parseLong(SpUtils.getInstance().getString("user_id")));
        body.setServiceEndTime(mData.getServiceEndTime());
        body.setServiceStartTime(mData.getServiceStartTime());
        body.setVehicleId(mVehicleId);
        viewModel.checkCommitApply(body).observe(this, new Observer<BaseResponse<CheckCommitApplyBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<CheckCommitApplyBean> baseResponse) {
                if (baseResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else {
                    // The outcome is read from the data alone, without checking isSuccess; a null
                    // data object shows the server message.
                    CheckCommitApplyBean data = baseResponse.getData();
                    if (data != null) {
                        // Three outcomes: pass submits directly, a strong failure goes to the
                        // result screen as failed, and a weak failure asks the user through
                        // showRemindDialog.
                        if (data.isPass()) {
                            //校验通过
                            commitApply();
                        } else {
                            //不通过 判断是强制还是提示
                            if (data.isStrongCheck()) {
                                //强制的
                                String message = "";
                                // Only the value "driver" selects the driver message; any other
                                // value, including null, gets the vehicle message.
                                if ("driver".equals(data.getDriverOrVehicle())) {
                                    //司机强制校验
                                    message = "与已有签约时间冲突，不可报名！";
                                } else {
                                    //车辆强制
                                    message = "与车辆签约时间冲突，不可报名！";
                                }
                                // A strong failure never submits: the result screen gets success
                                // false with the message, and this screen closes.
                                Intent intent = new Intent(RecruitDetailActivity.this, RecruitApplyResultActivity.class);
                                intent.putExtra("success", false);
                                intent.putExtra("msg", message);
                                startActivity(intent);
                                finish();
                            } else {
                                //显示弹窗
                                if ("driver".equals(data.getDriverOrVehicle())) {
                                    showRemindDialog("与已有签约时间冲突，是否继续报名？");
                                } else {
                                    showRemindDialog("与车辆签约时间冲突，是否继续报名？");
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Submits the application with the record id, chosen vehicle and stored driver id, then always
     * hands off to the result screen once a response arrives.
     */
    private void commitApply() {
        CommitApplyBody body = new CommitApplyBody();
        body.setBiddingId(mId);
        body.setVehicleId(mVehicleId);
        body.setDriverId(Long.parseLong(SpUtils.getInstance().getString("user_id")));
        viewModel.commitApply(body).observe(this, new Observer<BaseResponse<Long>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<Long> resultParamsBaseResponse) {
                if (resultParamsBaseResponse == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                } else {
                    Intent intent = new Intent(RecruitDetailActivity.this, RecruitApplyResultActivity.class);
                    // On success the result screen receives the bidding end time from mData as its
                    // message; on failure, the server message.
                    if (resultParamsBaseResponse.isSuccess()) {
                        //跳转成功
                        intent.putExtra("success", true);
                        intent.putExtra("msg", mData.getBiddingEndTime());
                    } else {
                        //跳转失败
                        intent.putExtra("success", false);
                        intent.putExtra("msg", resultParamsBaseResponse.getMsg());
                    }
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Shows the rules HTML from mMeetingRules in a WebView inside the full-screen dialog,
     * reloading the content and resetting the settings and client on every call.
     */
    private void showRuleDialog() {
        // Lazily builds the dialog once; later calls reuse it and its WebView.
        if (mRuleDialog == null) {
            mRuleDialog = new Dialog(this, R.style.full_dialog);
            mRuleDialog.setContentView(R.layout.dialog_recruit_rule);
        }
        // Content is loaded before the settings and WebViewClient below are applied.
        WebView webView = mRuleDialog.findViewById(R.id.webView);
        DialogUtils.dialogSetting(mRuleDialog);
        // A null base URL means relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, mMeetingRules, "text/html", "UTF-8", null);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page callbacks and onReceivedError are left empty, so load progress and errors
        // produce no visible reaction.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true stops the default
                // handling from taking the navigation elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }
        });
        //关闭按钮
        mRuleDialog.findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRuleDialog.dismiss();
            }
        });
        mRuleDialog.show();
    }

}
