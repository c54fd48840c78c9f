/*
 * Shows one bidding's details and drives the carrier's next step on it. initData reads the bidding
 * id and calls getData, whose observer stores the result in mData and renders it through
 * updateView. updateView fills the point, requirement, goods and quote sections and uses the quote
 * status to choose the title, the action button and which deadline counts down. When a countdown
 * ends, getData runs again, so the page redraws itself with the new status. The action button
 * opens either the waybill or BiddingConfirmActivity, and an RxBus "event_finish" message or a
 * successful payment result also changes the page.
 */
package com.velnovio.transport.ui.findgoods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.entity.ShipmentPointListBean;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.viewmodel.findgoods.BiddingDetailViewModel;
import com.velnovio.transport.widget.BiddingHistoryDialog;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.GoodsSummaryDialog;
import unnamed.ShipmentPointAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.SecondsFormatUtils;
import unnamed.BiddingDetailBinding;

public class BiddingDetailActivity extends BaseActivity<BiddingDetailBinding, BiddingDetailViewModel> {

    /**
     * Bidding id from the "biddingId" extra; getData skips the request while it is empty and
     * otherwise parses it as a long.
     */
    private String mBiddingId;
    /**
     * The single running countdown; updateCountDown disposes the old one before starting another,
     * and onDestroy disposes it, so only one countdown updates the label.
     */
    private Disposable mTimer;

    /**
     * Last delivered detail; the click handlers and the goods and quote sections read this field
     * rather than the data passed in, so they rely on getData having delivered once.
     */
    private BiddingDetailBean mData;
    /**
     * RxBus subscription created in initData and disposed in onDestroy.
     */
    private Disposable messageEvent;
    private String vehicleType;
    private String vehicleLength;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492898;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Quote status 20 is the state updateView titles as won and labels "view order"; it opens the
     * waybill and closes this page. Any other state, including no quote yet, opens
     * BiddingConfirmActivity with the bidding's address, time, vehicle and picketage values.
     */
    private void onConfirmClick(Object o) throws Exception {
        BiddingDetailBean.BiddingQuoteEsBoBean biddingQuoteEsBo = mData.getBiddingQuoteEsBo();
        if (biddingQuoteEsBo != null && biddingQuoteEsBo.getQuoteStatus() == 20) {
            //查看订单详情
            Bundle bundle = new Bundle();
            // With no shipment ids the bundle carries no "id", and the waybill page is opened
            // without one.
            if (mData.getShipmentIds() != null && mData.getShipmentIds().size() != 0) {
                bundle.putLong("id", mData.getShipmentIds().get(0));
            }
            startActivity(WaybillDetailActivity.class, bundle);
            finish();
        } else {
            Intent intent = new Intent(this, BiddingConfirmActivity.class);
            // Address and time come from the first point of the first shipment, when there is one.
            if (mData.getBiddingShipmentViewList() != null && mData.getBiddingShipmentViewList().size() != 0) {
                intent.putExtra("address", CityDataManager.findProvinceForCity(mData.getBiddingShipmentViewList().get(0).getFirstPointCode()));
                intent.putExtra("time", TimeFormatUtils.getTimeOblique(mData.getBiddingShipmentViewList().get(0).getFirstPointArriveTime()));
            }
            intent.putExtra("vehicleLength", mData.getVehicleLength());
            intent.putExtra("vehicleType", mData.getVehicleType());
            intent.putExtra("biddingId", mBiddingId);
            intent.putExtra("picketageTime", mData.getPicketageTime());
            startActivity(intent);
        }
    }

    /**
     * Runs for each tick l from the interval in updateCountDown and shows grabRemainingTime + 1 -
     * l. For example, with 3 seconds left the ticks 0, 1, 2 and 3 show 4, 3, 2 and 1.
     */
    private void updateQuoteCountDown(BiddingDetailBean data, Long l) throws Exception {
        binding.countDown.setText("距报价结束： " + SecondsFormatUtils.getTime(data.getGrabRemainingTime() + 1 - l));
    }

    private void getData() {
        // A missing or empty id skips the request, so the page keeps its default title and no
        // countdown starts.
        if (TextUtils.isEmpty(mBiddingId)) return;
        viewModel.getBiddingDetail(Long.parseLong(mBiddingId)).observe(this, new Observer<BiddingDetailBean>() {
            @Override
            public void onChanged(@Nullable BiddingDetailBean data) {
                // A null delivery leaves the previous mData and the current view unchanged.
                if (data != null) {
                    mData = data;
                    vehicleType = data.getVehicleType();
                    vehicleLength = data.getVehicleLength();
                    updateView(data);
                }
            }
        });
    }

    /**
     * 将车辆类型转换成字段拼接
     */
    private String getVehicleType() {
        // Looks up each comma-separated code from mData in the vehicle type dictionary and appends
        // "/" after every value. For codes "a,b" this builds "A/B/", and the last character is cut
        // to give "A/B".
        String[] vehicleType = mData.getVehicleType().split(",");
        String vehicleTypeStr = "";
        for (int i = 0; i < vehicleType.length; i++) {
            vehicleTypeStr += DictionaryLookupUtils.findVehicleTypeValue(vehicleType[i]);
            vehicleTypeStr += "/";
        }
        //去除最后一个/
        return vehicleTypeStr.substring(0, vehicleTypeStr.length() - 1);
    }

    /**
     * Runs when the quoting countdown completes: the button is disabled at once, and getData
     * reloads so updateView can redraw with the server's new status.
     */
    private void onQuoteEnd() throws Exception {
        binding.btnAction.setEnabled(false);
        getData();
    }

    /**
     * Same arithmetic as updateQuoteCountDown, but counting from picketageLastTime.
     */
    private void updatePicketageCountDown(BiddingDetailBean data, Long aLong) throws Exception {
        binding.countDown.setText("距定标结束： " + SecondsFormatUtils.getTime(data.getPicketageLastTime() + 1 - aLong));
    }

    /**
     * Picketage counterpart of onQuoteEnd: disables the button and reloads.
     */
    private void onPicketageEnd() throws Exception {
        binding.btnAction.setEnabled(false);
        getData();
    }

    private void onGoodsDetailClick(Object o) throws Exception {
        // Passes the per-point goods and the same three totals that updateView summarises.
        new GoodsSummaryDialog(this, mData.getBiddingPointGoodsViews(), mData.getTotalGoodsWeight(), mData.getTotalGoodsCube(), mData.getTotalNumberPackages()).show();
    }

    private void onQuoteHistoryClick(Object o) throws Exception {
        // The history link is bound only in the branch of updateView where the quote exists.
        new BiddingHistoryDialog(this, mData.getBiddingQuoteEsBo().getBiddingQuoteHistoryList()).show();
    }

    /**
     * isWaitPickage chooses the deadline. False counts grabRemainingTime under the quoting label;
     * true counts picketageLastTime, which also requires a quote. When the chosen time is not
     * positive, the label shows zero and no timer starts.
     */
    private void updateCountDown(BiddingDetailBean data, boolean isWaitPickage) {
        // Disposing first stops a re-render after a refetch or a payment from leaving an older
        // timer writing to the same label.
        if (mTimer != null) mTimer.dispose();
        if (data.getGrabRemainingTime() > 0
                && !isWaitPickage) {
            // Emits grabRemainingTime + 1 values, starting with 0 at once and then one per second.
            // Ticks are moved to the main thread because both the tick and the completion handlers
            // touch views.
            mTimer = Flowable.intervalRange(0, data.getGrabRemainingTime() + 1, 0, 1, TimeUnit.SECONDS)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                    })
                    .doOnNext(aLong -> updateQuoteCountDown(data, aLong))
                    .doOnComplete(() -> onQuoteEnd())
                    .subscribe();
        } else if (isWaitPickage
                && data.getBiddingQuoteEsBo() != null
                && data.getPicketageLastTime() > 0) {
            // Same timing as the quoting timer, based on picketageLastTime, with the picketage
            // tick and completion handlers.
            mTimer = Flowable.intervalRange(0, data.getPicketageLastTime() + 1, 0, 1, TimeUnit.SECONDS)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                    })
                    .doOnNext(aLong -> updatePicketageCountDown(data, aLong))
                    .doOnComplete(() -> onPicketageEnd())
                    .subscribe();
        } else if (isWaitPickage) {
            binding.countDown.setText("距定标结束： 00时00分00秒");
        } else {
            binding.countDown.setText("距报价结束： 00时00分00秒");
        }

    }

    private void updateRequire(BiddingDetailBean data) {
        binding.requireInfo.layoutRequire.setVisibility(View.VISIBLE);
        binding.requireInfo.layoutRequireDetail.setVisibility(View.VISIBLE);
        //车型
        binding.requireInfo.vehicleType.setText(getVehicleType());
        //车长
        binding.requireInfo.vehicleLength.setText(DictionaryLookupUtils.findVehicleLengthValue(data.getVehicleLength()));

        // A value of 1 in mailBack or uploadPhoto adds that receipt duty. The four combinations
        // give mail and photo, mail only, photo only, or no receipt needed.
        if (data.getMailBack() == 1) {
            if (data.getUploadPhoto() == 1) {
                //邮寄回单、上传回单照片
                binding.requireInfo.receipt.setText("邮寄回单、上传回单照片");
            } else {
                //邮寄回单
                binding.requireInfo.receipt.setText("邮寄回单");
            }
        } else {
            if (data.getUploadPhoto() == 1) {
                //上传回单照片
                binding.requireInfo.receipt.setText("上传回单照片");
            } else {
                //无需回单
                binding.requireInfo.receipt.setText("无需回单");
            }
        }

        StringBuilder sb = new StringBuilder();
        // Remark and requirements come only from the first shipment. With an empty list, neither
        // text is set here.
        if (data.getBiddingShipmentViewList() != null
                && data.getBiddingShipmentViewList().size() != 0) {
            BiddingDetailBean.BiddingShipmentViewListBean price = data.getBiddingShipmentViewList().get(0);
            if (price != null) {
                if (price.getRequestAttachList() != null
                        && price.getRequestAttachList().size() > 0) {
                    for (int i = 0; i < price.getRequestAttachList().size(); i++) {
                        // Every group 40 entry sets the remark, so when there are several the last
                        // one wins; group 10 entries are collected as requirements.
                        if (price.getRequestAttachList().get(i).getAttachGroup() == 40) {
                            //备注
                            binding.requireInfo.remark.setText(price.getRequestAttachList().get(i).getAttachValue());
                        }
                        if (price.getRequestAttachList().get(i).getAttachGroup() == 10) {
                            //特殊要求
                            sb.append(DictionaryLookupUtils.findRequirementValue(price.getRequestAttachList().get(i).getAttachItem()));
                            // Each value is followed by the separator, so the loop leaves one
                            // trailing separator, which deleteCharAt removes below.
                            sb.append("、");
                        }
                    }
                }
            }
            // With no group 10 entries, the text says that there are no requirements.
            if (!TextUtils.isEmpty(sb)) {
                sb.deleteCharAt(sb.length() - 1);
                binding.requireInfo.requirement.setText(sb);
            } else {
                binding.requireInfo.requirement.setText("无要求");
            }
        }


    }

    @SuppressLint("CheckResult")
    private void updateView(BiddingDetailBean data) {
        //发货地
        if (data.getBiddingShipmentViewList() != null && data.getBiddingShipmentViewList().size() != 0) {
            // Only the first shipment's points fill the list, and each render creates a new
            // adapter.
            List<ShipmentPointListBean> startData = data.getBiddingShipmentViewList().get(0).getRequestPointList();
            ShipmentPointAdapter mShipmentPointAdapter = new ShipmentPointAdapter(this, startData);
            binding.pointInfo.recyclerView.setAdapter(mShipmentPointAdapter);
            binding.pointInfo.recyclerView.setNestedScrollingEnabled(false);
        }

        //用车要求
        updateRequire(data);
        //结算方式
        binding.settleInfo.settleType.setText(DictionaryLookupUtils.findSettleTypeValue(data.getSettleType()));

        //货物总重量
        String weight = "--";
        // A zero total shows "--". Otherwise the weight is divided by 1000 and formatted; the cube
        // and package count follow the same zero rule, with the cube divided by 1,000,000.
        if (mData.getTotalGoodsWeight() == 0) {
            weight = "--";
        } else {
            weight = FormatValidateUtils.formatDouble(mData.getTotalGoodsWeight() / 1000);
        }

        //货物总体积
        String cube = "--";
        if (mData.getTotalGoodsCube() == 0) {
            cube = "--";
        } else {
            cube = FormatValidateUtils.formatDouble(mData.getTotalGoodsCube() / 1_000_000);
        }

        //货物总件数
        String packageNum = "--";
        if (mData.getTotalNumberPackages() == 0) {
            packageNum = "--";
        } else {
            packageNum = String.valueOf(mData.getTotalNumberPackages());
        }

        // Joins the three totals as weight kg / volume m³ / pieces, and any of them can be "--".
        binding.goodsInfo.goodsSummary.setText(weight + "kg/" + cube + "m\u00B3/" + packageNum + "件");
        RxView.clicks(binding.goodsInfo.goodsDetail).subscribe(o -> onGoodsDetailClick(o));

        // When a quote exists, the page follows that quote's status; when there is none, the page
        // is treated as open for quoting.
        if (mData.getBiddingQuoteEsBo() != null) {
            //展示报价信息
            binding.quoteInfo.layoutQuote.setVisibility(View.VISIBLE);
            //我的报价
            BiddingDetailBean.BiddingQuoteEsBoBean biddingQuoteEsBo = mData.getBiddingQuoteEsBo();
            binding.quoteInfo.quoteAmount.setText("¥ " + MoneyUtils.changeF2Y(biddingQuoteEsBo.getQuoteAmount()));
            binding.quoteInfo.picketageTime.setText(TimeFormatUtils.getTime6(mData.getPicketageTime()));
            //我的车辆
            binding.quoteInfo.quoteVehicle.setText(biddingQuoteEsBo.getQuoteVehicleNumber()
                    + " / " + DictionaryLookupUtils.findVehicleLengthValue(biddingQuoteEsBo.getQuoteVehicleLength())
                    + " / " + DictionaryLookupUtils.findVehicleTypeValue(biddingQuoteEsBo.getQuoteVehicleType()));
            //我的报价点击事件
            RxView.clicks(binding.quoteInfo.quoteHistory).subscribe(o -> onQuoteHistoryClick(o));

            // A status other than 0, 10, 20 or 30 matches no case and leaves the title, button and
            // countdown as they were.
            switch (biddingQuoteEsBo.getQuoteStatus()) {
                case 0:
                    //已报价
                    binding.titleBar.title.setText("已报价");
                    binding.countDown.setBackgroundColor(Color.parseColor("#FFFF8B1C"));
                    binding.countDown.setVisibility(View.VISIBLE);
                    binding.btnAction.setVisibility(View.VISIBLE);

                    //判断报价次数
                    if (mData.getQuoteCount() - biddingQuoteEsBo.getQuoteNum() > 0) {
                        binding.btnAction.setEnabled(true);
                        binding.btnAction.setText("修改报价");
                    } else {
                        binding.btnAction.setEnabled(false);
                        binding.btnAction.setText("报价次数已达上限");
                    }

                    updateCountDown(data, false);
                    break;
                case 10:
                    //待定标
                    binding.titleBar.title.setText("待定标");
                    binding.countDown.setBackgroundColor(Color.parseColor("#FF3960AC"));
                    binding.countDown.setVisibility(View.VISIBLE);
                    binding.btnAction.setVisibility(View.GONE);
                    // While the award is pending, the picketage deadline counts down and the
                    // button is hidden.
                    updateCountDown(data, true);
                    break;
                // Won: the countdown is hidden, and the enabled button leads through
                // onConfirmClick to the waybill.
                case 20:
                    //已中标
                    binding.titleBar.title.setText("已中标");
                    binding.countDown.setVisibility(View.GONE);
                    binding.btnAction.setVisibility(View.VISIBLE);
                    binding.btnAction.setText("查看订单");
                    binding.btnAction.setEnabled(true);
                    break;
                case 30:
                    //未中标
                    binding.titleBar.title.setText("未中标");
                    // Not won: neither a countdown nor an action is shown.
                    binding.countDown.setVisibility(View.GONE);
                    binding.btnAction.setVisibility(View.GONE);
                    break;
            }
        } else {
            binding.titleBar.title.setText("竞价详情");
            // The quote button appears when the data carries a quote or quoting time remains;
            // otherwise it is hidden.
            if (data.getBiddingQuoteEsBo() != null
                    || data.getGrabRemainingTime() > 0) {
                binding.btnAction.setText("去报价");
                binding.btnAction.setEnabled(true);
                binding.btnAction.setVisibility(View.VISIBLE);
            } else {
                binding.btnAction.setVisibility(View.GONE);
            }

            binding.countDown.setBackgroundColor(Color.parseColor("#FFFF8B1C"));
            binding.quoteInfo.layoutQuote.setVisibility(View.GONE);
            // Without a quote, the quoting deadline counts down.
            updateCountDown(data, false);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // Default title, kept until the data arrives and updateView replaces it.
        binding.titleBar.title.setText("竞价详情");
        //返回按钮点击事件
        binding.titleBar.back.setOnClickListener(v -> onBackClick(v));
        //接收竞价ID
        if (getIntent() != null) {
            mBiddingId = getIntent().getStringExtra("biddingId");
        }
        //请求接口
        getData();
        //去报价
        RxView.clicks(binding.btnAction).subscribe(o -> onConfirmClick(o));

        // An "event_finish" string posted on RxBus closes this page; other strings are ignored.
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String type) throws Exception {
                        if (type.equals("event_finish")) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with paymentResult "pay_success" counts. The deposit is marked paid
        // on the stored detail, and the page redraws from it without a refetch.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 1) {
                String paymentResult = data.getStringExtra("paymentResult");
                if ("pay_success".equals(paymentResult)) {
                    mData.setDepositStatus(true);
                    updateView(mData);
                    ToastUtils.showShort("支付成功");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick or completion refetch runs after the page is
        // destroyed.
        if (mTimer != null) mTimer.dispose();
        if (messageEvent != null && !messageEvent.isDisposed())
            messageEvent.dispose();

    }
}
