/*
 * Shows a bidding offer to grab, with a per-second countdown in the toolbar, and sends the user on
 * to confirmation or deposit payment. initData reads the bidding id and calls getData. The detail
 * response fills mData and the vehicle fields, starts a check for matching vehicles through
 * getVehicle, and redraws the page through updateView. updateTitle keeps one countdown in mTimer;
 * when it completes, submission is disabled and the detail is fetched again. haveFitVehicle
 * decides whether a deposit tap opens payment or a bind-vehicle prompt, and an RxBus
 * "event_finish" string closes the screen.
 */
package com.velnovio.transport.ui.findgoods;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.ShipmentPointListBean;
import com.velnovio.transport.ui.mine.SelectVehicleTypeActivity;
import com.velnovio.transport.ui.wallet.PaymentDepositActivity;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.viewmodel.findgoods.GrabOrderViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.GoodsSummaryDialog;
import unnamed.ShipmentPointAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ToastUtils;
import unnamed.WayBillActionBinding;
import io.reactivex.schedulers.Schedulers;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.SecondsFormatUtils;
import unnamed.TipDialog;
import unnamed.MessageDialog;

/**
 * 抢单页面
 */
public class GrabOrderActivity extends BaseActivity<WayBillActionBinding, GrabOrderViewModel> {

    /**
     * Latest bidding detail from getData, null until the first response; confirmation, the goods
     * dialog, the goods totals and onActivityResult all read it.
     */
    private BiddingDetailBean mData;
    /**
     * Bidding id from the intent extra; getData parses it as a long, and it is forwarded to
     * confirmation and payment.
     */
    private String mBiddingId;
    /**
     * Current countdown subscription; updateTitle disposes it before starting a new one, and
     * onDestroy disposes it.
     */
    private Disposable mTimer;

    /**
     * RxBus subscription that finishes this screen on the event_finish string.
     */
    private Disposable messageEvent;
    //是否有适合的车辆
    private boolean haveFitVehicle = false;

    // 当前抢单所需车辆的车型、车长信息，用于合格车辆的查询
    private String vehicleType, vehicleLength;

    private void onBackClick(View view) {
        finish();
    }

    /***
     * 打开确认抢单页面
     *
     * @param o
     * @throws Exception
     */
    private void openConfirmGrabOrder(Object o) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", mData);
        bundle.putString("biddingId",mBiddingId);
        startActivity(ConfirmGrabOrderActivity.class, bundle);
    }

    /***
     * 更新倒计时
     *
     * @param bean
     * @param aLong
     * @throws Exception
     */
    private void updateCountdown(BiddingDetailBean bean, Long aLong) throws Exception {
        // Shows the remaining time minus the elapsed ticks: with 90 seconds remaining, tick 0
        // shows 90 and tick 89 shows 1. The bean's remaining time stays the value fetched when the
        // countdown started.
        binding.toolbar.tvTitle.setText("距抢单结束 "+ SecondsFormatUtils.getTime(bean.getGrabRemainingTime() - aLong));
    }

    private void getData(){
        // Each call observes a new LiveData from the view model, so initData and onCountdownEnd
        // both refetch the detail; a null detail changes nothing.
        viewModel.getBiddingDetail(Long.parseLong(mBiddingId)).observe(this, new Observer<BiddingDetailBean>() {
            @Override
            public void onChanged(@Nullable BiddingDetailBean biddingDetailBean) {
                if (biddingDetailBean != null){
                    mData = biddingDetailBean;
                    vehicleType = biddingDetailBean.getVehicleType();
                    vehicleLength = biddingDetailBean.getVehicleLength();
                    // vehicleLength must be a numeric string, otherwise Integer.parseInt throws;
                    // the two fields are kept so onResume can repeat the vehicle check.
                    getVehicle(vehicleType,Integer.parseInt(vehicleLength));
                    updateView(biddingDetailBean);
                }
            }
        });
    }

    private void getVehicle(String vehicleType,int vehicleLength){
       // An empty list clears haveFitVehicle and a non-empty one sets it, while a null result
       // leaves the previous value.
       viewModel.getConfirmVehicleList(vehicleType,vehicleLength).observe(this, new Observer<List<ConfirmVehicleBean>>() {
           @Override
           public void onChanged(@Nullable List<ConfirmVehicleBean> confirmVehicleBean) {
               if (confirmVehicleBean != null){
                   if (confirmVehicleBean == null || confirmVehicleBean.size() == 0){
                       haveFitVehicle = false;
                   }else {
                       haveFitVehicle = true;
                   }
               }
           }
       });
    }


    /***
     * 倒计时结束
     *
     * @throws Exception
     */
    private void onCountdownEnd() throws Exception {
        // Runs when the countdown completes; the refetch goes through updateView, so updateTitle
        // starts a new countdown only if the new detail still has time left.
        binding.submitText.setEnabled(false);
        //抢单结束后禁用提交并重新获取数据
        getData();

    }

    /***
     * 弹框显示说明
     *
     * @param o
     * @throws Exception
     */
    private void showTipDialog(Object o) throws Exception {
        new TipDialog(this).show();
    }

    /**
     * 查看完整的货物情况
     * @param o
     * @throws Exception
     */
    private void showGoodsDetail(Object o) throws Exception{
        // Passes the per-point goods list and the three raw totals, so mData must already be
        // loaded.
        GoodsSummaryDialog dialog = new GoodsSummaryDialog(this,mData.getBiddingPointGoodsViews(),mData.getTotalGoodsWeight(),mData.getTotalGoodsCube(),mData.getTotalNumberPackages());
        dialog.show();
    }

    private void openDepositPayment(BiddingDetailBean bean, Object o) throws Exception {
        // haveFitVehicle starts false and is set only by a vehicle list response, so a tap before
        // that response takes the bind-vehicle branch.
        if (haveFitVehicle){
            // A paid deposit makes the tap do nothing; onActivityResult sets this flag after a
            // successful payment.
            if (bean.isDepositStatus()) return;
            Intent intent = new Intent(this, PaymentDepositActivity.class);
            intent.putExtra("biddingId", mBiddingId);
            intent.putExtra("amount", bean.getDeposit());
            intent.putExtra("depositCode", bean.getDepositCode());
            intent.putExtra("orderDesc", DictionaryLookupUtils.findDepositConfigValue(String.valueOf(bean.getDepositCode())));
            // Request code 1 is the code onActivityResult checks for the payment result.
            startActivityForResult(intent, 1);
        }else {
            // Configures a message dialog whose left button dismisses it and whose right button
            // opens vehicle type selection and then dismisses it.
            MessageDialog dialog = new MessageDialog(this);
            dialog.setContent("您暂未绑定该保证金所需车辆类型，无法完成缴纳。可前往绑定后再来缴纳")
                    .setLeftListener("知道了",new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .setRightListener("去绑定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(SelectVehicleTypeActivity.class);
                            dialog.dismiss();
                        }
                    });
        }
    }

    private void updateRequire(BiddingDetailBean bean){
        binding.bottomView.requireLayout.setVisibility(View.VISIBLE);
        binding.bottomView.requireHeader.setVisibility(View.VISIBLE);

        // The type is a comma-separated code list; each code is looked up and followed by a slash,
        // so A,B gives nameA/nameB/ and the trailing slash is cut below. This local name hides the
        // field, which keeps the raw codes.
        String[] arr = bean.getVehicleType().split(",");

        String vehicleType = "";
        for (int i = 0;i < arr.length;i++){
            vehicleType += DictionaryLookupUtils.findVehicleTypeValue(arr[i]);
            vehicleType += "/";
        }

        binding.bottomView.vehicleTypeView.setText(vehicleType.substring(0,vehicleType.length() - 1));
        binding.bottomView.vehicleLengthView.setText(DictionaryLookupUtils.findVehicleLengthValue(bean.getVehicleLength()));

        // mailBack and uploadPhoto each add a receipt duty when equal to 1, and the four
        // combinations map to four fixed labels.
        if (bean.getMailBack() == 1){
            if (bean.getUploadPhoto() == 1){
                binding.bottomView.receiptView.setText("邮寄回单、上传回单照片");
            }else {
                binding.bottomView.receiptView.setText("邮寄回单");
            }
        }else {
            if (bean.getUploadPhoto() == 1){
                binding.bottomView.receiptView.setText("上传回单照片");
            }else {
                binding.bottomView.receiptView.setText("无需回单");
            }
        }

        StringBuilder builder = new StringBuilder();

        // Without shipments the method stops here, leaving the attachment and requirement views as
        // they were.
        if(bean.getBiddingShipmentViewList() == null || bean.getBiddingShipmentViewList().size() == 0){
            return;
        }

        BiddingDetailBean.BiddingShipmentViewListBean biddingShipmentViewListBean = bean.getBiddingShipmentViewList().get(0);

        if (biddingShipmentViewListBean != null && biddingShipmentViewListBean.getRequestAttachList() != null && biddingShipmentViewListBean.getRequestAttachList().size() > 0){
            for (int i = 0;i < biddingShipmentViewListBean.getRequestAttachList().size();i++){
                // Group 40 writes its value straight into attachValueView, so a later group-40
                // item replaces an earlier one; group 10 items are looked up as requirement names.
                if (biddingShipmentViewListBean.getRequestAttachList().get(i).getAttachGroup() == 40){
                    binding.bottomView.attachValueView.setText( biddingShipmentViewListBean.getRequestAttachList().get(i).getAttachValue());
                }if (biddingShipmentViewListBean.getRequestAttachList().get(i).getAttachGroup() == 10){
                    builder.append(DictionaryLookupUtils.findRequirementValue(biddingShipmentViewListBean.getRequestAttachList().get(i).getAttachItem()));
                    builder.append("、");
                }
            }
        }
        // Names are joined with 、, so two items give a、b、 and deleteCharAt drops the trailing
        // separator; with no group-10 item the view shows 无要求.
        if (!TextUtils.isEmpty(builder)){
            builder.deleteCharAt(builder.length() - 1);
            binding.bottomView.requirementView.setText(builder);
        }else {
            binding.bottomView.requirementView.setText("无要求");
        }

    }

    /**
     * 更新标题
     *
     * @param bean
     */
    private void updateTitle(BiddingDetailBean bean) {
        //取消上一次的倒计时
        if (mTimer != null) mTimer.dispose();
        if (bean.getGrabRemainingTime() <= 0) {
            binding.submitText.setEnabled(false);
            return;
        }
        // Emits ticks 0 through remaining−1, one per second, the first one immediately, and then
        // completes. A remaining time of 0 only disables submission and starts no countdown.
        mTimer = Flowable.intervalRange(0, bean.getGrabRemainingTime(), 0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                })
                .doOnNext(aLong -> updateCountdown(bean, aLong))
                .doOnComplete(() -> onCountdownEnd())
                .subscribe();
    }

    /***
     * 更新页面
     *
     * @param bean
     */
    @SuppressLint("CheckResult")
    private void updateView(BiddingDetailBean bean) {
        // Stops come from the first shipment only; with no shipments the list keeps whatever
        // adapter it had.
        if (bean.getBiddingShipmentViewList() != null && bean.getBiddingShipmentViewList().size() > 0) {
            List<ShipmentPointListBean> data = bean.getBiddingShipmentViewList().get(0).getRequestPointList();
            ShipmentPointAdapter mAdapter = new ShipmentPointAdapter(this, data);
            binding.sideView.recyclerView.setAdapter(mAdapter);
            binding.sideView.recyclerView.setNestedScrollingEnabled(false);
        }
        RxView.clicks(binding.headerView.tipView)
                .subscribe(o -> showTipDialog(o));

        updateTitle(bean);

        // An early return inside updateRequire ends only that method, so the price, goods and
        // deposit sections below are still drawn.
        updateRequire(bean);

        //结算方式
        binding.extraView.settleTypeView.setText(DictionaryLookupUtils.findSettleTypeValue(bean.getSettleType()));
        //抢单价
        binding.headerView.priceView.setText("¥ " + MoneyUtils.changeF2Y(bean.getShipmentPriceCent()));

        // Totals come from mData, which is the same object as bean on both calls to this method. A
        // zero total shows --; other values are divided by 1000 or 1000000 before formatting with
        // the kg and m³ labels.
        String weight = mData.getTotalGoodsWeight() == 0 ? "--" : FormatValidateUtils.formatDouble((mData.getTotalGoodsWeight() / 1000));
        String cube = mData.getTotalGoodsCube() == 0 ? "--" : FormatValidateUtils.formatDouble((mData.getTotalGoodsCube() / 1000000));
        String packages = mData.getTotalNumberPackages() == 0 ? "--" : String.valueOf(mData.getTotalNumberPackages());

        binding.footerView.goodsSummaryView.setText(weight + "kg/" + cube + "m³/" + packages + "件");

        RxView.clicks(binding.footerView.goodsDetailView)
                .subscribe(o -> showGoodsDetail(o));
        //保证金的逻辑
        if (bean.getNeedDeposit() == 1) {
            // A paid deposit hides the pay arrow. The tap still reaches openDepositPayment, which
            // returns early for a paid deposit only when a fitting vehicle exists.
            binding.bodyView.getRoot().setVisibility(View.VISIBLE);
            //需要显示的是N元保证金
            binding.bodyView.depositAmountView.setText("保证金" + MoneyUtils.changeF2Y(bean.getDeposit()) + "元");
            if (bean.isDepositStatus()) {
                binding.bodyView.depositStatusView.setText("已缴纳");
                binding.bodyView.payArrowView.setVisibility(View.GONE);
            } else {
                binding.bodyView.payArrowView.setVisibility(View.VISIBLE);
                binding.bodyView.depositStatusView.setText("运完无责包退，去交保证金");
            }
            //立即缴纳保证金
            RxView.clicks(binding.bodyView.depositLayout)
                    .subscribe(o -> openDepositPayment(bean, o));
        } else {
            binding.bodyView.getRoot().setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        binding.toolbar.tvTitle.setText("抢单");
        binding.headerView.tipView.setVisibility(View.VISIBLE);
        binding.toolbar.ivBack.setOnClickListener(view -> onBackClick(view));
        //提交抢单
        RxView.clicks(binding.submitText)
                .subscribe(o -> openConfirmGrabOrder(o));

        //获取传递过来的值
        if (getIntent() != null) {
            // The bidding id must be read before getData, which parses it.
            mBiddingId = getIntent().getStringExtra("biddingId");
        }
        getData();
        // GrabOrderResultActivity and RecruitApplyResultActivity post event_finish from their
        // buttons, so this screen closes along with them.
        messageEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if(s.equals("event_finish")){
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 from openDepositPayment, returned with RESULT_OK and data, is
        // handled.
        if (resultCode == RESULT_OK && data != null && (requestCode == 1)) {
            String paymentResult = data.getStringExtra("paymentResult");
            if ("pay_success".equals(paymentResult)) {
                //支付成功
                mData.setDepositStatus(true);
                updateView(mData);
                ToastUtils.showShort("支付成功");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) mTimer.dispose();
        if(messageEvent!=null && !messageEvent.isDisposed()) messageEvent.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新是否有适合的车辆
        if (vehicleType != null && vehicleLength != null){
            getVehicle(vehicleType,Integer.parseInt(vehicleLength));
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_grab_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
