/*
 * Confirmation step before grabbing a bidding order: it shows the order's price, first-stop
 * province and arrival time, and the required vehicle type and length, and lists the driver's
 * matching vehicles. The bidding id and detail bean come from the launching intent, and the chosen
 * vehicle's id is kept in vehicleId. Confirm runs a chain: local checks, then the time-conflict
 * request, then the deposit check, then the grab request, whose reply decides between dialogs and
 * the result screen. A successful deposit payment, reported back through onActivityResult, marks
 * the bean as paid so the next confirm goes past the deposit check.
 */
package com.velnovio.transport.ui.findgoods;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseRecyclerAdapter;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.BiddingDetailBean;
import com.velnovio.transport.entity.ConfirmVehicleBean;
import com.velnovio.transport.entity.GrabShipmentOrderBean;
import com.velnovio.transport.entity.OrderTimeConflictBean;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.ui.mine.SelectVehicleTypeActivity;
import com.velnovio.transport.ui.wallet.PaymentDepositActivity;
import com.velnovio.transport.utils.AgreementLinks;
import com.velnovio.transport.utils.CityDataManager;
import com.velnovio.transport.utils.DictionaryLookupUtils;
import com.velnovio.transport.utils.MoneyUtils;
import com.velnovio.transport.viewmodel.findgoods.ConfirmGrabOrderViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import unnamed.UncheckedVehicleSelectAdapter;
import unnamed.MessageDialog;
import unnamed.WayBillStopsBinding;

public class ConfirmGrabOrderActivity extends BaseActivity<WayBillStopsBinding, ConfirmGrabOrderViewModel> {
    /**
     * Bidding id from the intent; grabOrder parses it with Long.parseLong, so it must be a decimal
     * number.
     */
    private String mBiddingId;
    private List<ConfirmVehicleBean> mList = new ArrayList<>();
    private UncheckedVehicleSelectAdapter mAdapter;
    /**
     * Detail bean from the intent; getData, checkDeposit and the payment intent all read it, and
     * onActivityResult changes its deposit status.
     */
    private BiddingDetailBean mData;
    /**
     * Id of the chosen vehicle, null until one is picked or after the choice is cleared; confirm
     * is refused while it is null.
     */
    private Long vehicleId;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_grab_order;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        binding.titleBar.titleText.setText("确认信息");
        RxView.clicks(binding.titleBar.backView).subscribe(o -> {
            onCloseClicked(o);
        });
        RxView.clicks(binding.addVehicleView).subscribe(o -> {
            onSelectVehicleClicked(o);
        });
        if (getIntent() != null) {
            mBiddingId = getIntent().getStringExtra("biddingId");
            mData = (BiddingDetailBean) getIntent().getSerializableExtra("bean");
        }


        initSpannable();

        // The adapter starts without data and is filled in getData's observer, which runs from
        // onResume.
        mAdapter = new UncheckedVehicleSelectAdapter(this, null);
        binding.vehicleRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int index) {
                // -1 means the selection was cleared
                if (index == -1) {
                    vehicleId = null;
                } else if (mList != null) {
                    // Resolves the index against mList, the list last passed to the adapter, so
                    // both must stay the same list.
                    vehicleId = mList.get(index).getId();
                }
            }

            @Override
            public void clickView(View view, int position) {

            }
        });
        RxView.clicks(binding.confirmButton).subscribe(o -> {
            onConfirmClicked(o);
        });
    }

    private void onCloseClicked(Object o) throws Exception {
        finish();
    }

    private void onSelectVehicleClicked(Object o) throws Exception {
        startActivity(SelectVehicleTypeActivity.class);
    }


    /**
     * The vehicle and agreement checks run locally and stop early with a toast; only when both
     * pass does the server request chain start.
     */
    private void onConfirmClicked(Object o) throws Exception {
        if (vehicleId == null) {
            ToastUtils.showLong("请选择车辆！");
            return;
        }
        if (!binding.agreementCheckBox.isChecked()) {
            ToastUtils.showLong("请勾选同意协议！");
            return;
        }

        grabShipmentOrderTimeConflict();
    }

    private void getData() {
        if (mData != null) {
            binding.priceText.setText("¥ " + MoneyUtils.changeF2Y(mData.getShipmentPriceCent()));
            // Province and arrival time come only from the first stop, when there is one.
            if (mData.getBiddingShipmentViewList() != null && mData.getBiddingShipmentViewList().size() != 0) {
                binding.provinceText.setText(CityDataManager.findProvinceForCity(mData.getBiddingShipmentViewList().get(0).getFirstPointCode()));
                binding.arriveTimeText.setText(TimeFormatUtils.getTime5(mData.getBiddingShipmentViewList().get(0).getFirstPointArriveTime()));
            }
            // Example: a type string "A,B" becomes lookup(A) + "/" + lookup(B) + "/", and the
            // substring then drops the trailing slash; a string without commas yields one lookup.
            String[] vehicleTypes = mData.getVehicleType().split(",");
            String type = "";
            for (int j = 0; j < vehicleTypes.length; j++) {
                type += DictionaryLookupUtils.findVehicleTypeValue(vehicleTypes[j]);
                type += "/";
            }
            binding.vehicleTypeText.setText(type.substring(0, type.length() - 1));
            binding.vehicleLengthText.setText(DictionaryLookupUtils.findVehicleLengthValue(mData.getVehicleLength()));

            if (!TextUtils.isEmpty(mData.getVehicleType()) && !TextUtils.isEmpty(mData.getVehicleLength())) {
                // The length is passed through Integer.parseInt, so it must be a decimal integer
                // string; the empty checks only rule out blank values.
                viewModel.getConfirmVehicleList(mData.getVehicleType(), Integer.parseInt(mData.getVehicleLength())).observe(this, new Observer<List<ConfirmVehicleBean>>() {
                    @Override
                    public void onChanged(@Nullable List<ConfirmVehicleBean> list) {
                        // A null or empty reply only switches to the empty view; mList and the
                        // adapter keep their earlier contents.
                        if (list != null && list.size() > 0) {
                            mList = list;
                            mAdapter.setNewData(mList);
                            binding.emptyView.setVisibility(View.GONE);
                            binding.vehicleRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.vehicleRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }


    private void grabOrder() {
        // This request is reached only through checkDeposit, after the time-conflict check and the
        // local deposit check.
        viewModel.grabShipmentOrder(Long.parseLong(mBiddingId), vehicleId).observe(this, new Observer<BaseResponse<GrabShipmentOrderBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GrabShipmentOrderBean> response) {
                if (response != null) {
                    if (response.getCode() == 200 && response.getData() != null) {
                        // The server's reply is checked in this order: authentication, then
                        // deposit, then its time-conflict flag; only the first failing check is
                        // acted on.
                        if (!response.getData().isAuth()) {
                            MessageDialog dialog = new MessageDialog(ConfirmGrabOrderActivity.this);
                            dialog.setContent("您还未完成认证，无法参与抢单！")
                                    .setLeftButtonVisibility(true)
                                    .setRightListener("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(DriverVerifyListActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                        } else if (!response.getData().isDeposit()) {
                            MessageDialog dialog = new MessageDialog(ConfirmGrabOrderActivity.this);
                            dialog.setContent("尚未缴纳保证金")
                                    .setRightListener("去缴纳", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(ConfirmGrabOrderActivity.this, PaymentDepositActivity.class);
                                            intent.putExtra("biddingId", mBiddingId);
                                            intent.putExtra("amount", mData.getDeposit());
                                            intent.putExtra("depositCode", mData.getDepositCode());
                                            intent.putExtra("orderDesc", DictionaryLookupUtils.findDepositConfigValue(String.valueOf(mData.getDepositCode())));
                                            // Request code 1 is the one onActivityResult checks
                                            // for a successful payment.
                                            startActivityForResult(intent, 1);
                                        }
                                    });
                        } else if (!response.getData().isTimeConflict()) {
                            ToastUtils.showShort("抢单失败");
                            BaseResponse mResponse = new BaseResponse();
                            mResponse.setMsg("与已有运单时间冲突");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("response", mResponse);
                            // The "event_finish" string is posted on the default RxBus before the
                            // result screen opens and this activity finishes; the same three steps
                            // are repeated in every branch that leaves the screen.
                            RxBus.getDefault().post("event_finish");
                            startActivity(GrabOrderResultActivity.class, bundle);
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("response", response);
                            RxBus.getDefault().post("event_finish");
                            startActivity(GrabOrderResultActivity.class, bundle);
                            finish();
                        }
                    } else {
                        // A non-200 code or missing data still leaves the screen, passing the
                        // server's response on to the result screen.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("response", response);
                        RxBus.getDefault().post("event_finish");
                        startActivity(GrabOrderResultActivity.class, bundle);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 竞价运单时间检测
     */
    private void grabShipmentOrderTimeConflict() {
        viewModel.grabShipmentOrderTimeConflict(mBiddingId).observe(this, new Observer<BaseResponse<OrderTimeConflictBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<OrderTimeConflictBean> response) {
                if (response != null) {
                    if (response.getCode() == 200 && response.getData() != null) {
                        // A true isTimeConflict flag lets the flow go straight on to the deposit
                        // check; when it is false, isCompel chooses between failing at once and
                        // asking the driver to confirm.
                        if (response.getData().isTimeConflict()) {
                            checkDeposit();
                        } else {
                            if (response.getData().isCompel()) {
                                ToastUtils.showShort("抢单失败");
                                BaseResponse mResponse = new BaseResponse();
                                mResponse.setMsg("与已有运单时间冲突");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("response", mResponse);
                                RxBus.getDefault().post("event_finish");
                                startActivity(GrabOrderResultActivity.class, bundle);
                                finish();
                            } else {
                                MessageDialog dialog = new MessageDialog(ConfirmGrabOrderActivity.this);
                                dialog.setContent("与已有运单时间冲突，确认抢单？")
                                        .setLeftButtonVisibility(true)
                                        .setRightListener("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View roots) {
                                                dialog.dismiss();
                                                checkDeposit();
                                            }
                                        });
                            }
                        }
                    } else {
                        // On a non-200 code or missing data the server message is shown and the
                        // driver stays on this screen to retry.
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }
        });
    }

    private void checkDeposit() {

        // The deposit is required only when needDeposit equals 1 and the bean is not yet marked
        // paid; otherwise the grab request is sent right away.
        if (mData.getNeedDeposit() == 1 && !mData.isDepositStatus()) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setContent("尚未缴纳保证金")
                    .setRightListener("去缴纳", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent(ConfirmGrabOrderActivity.this, PaymentDepositActivity.class);
                            intent.putExtra("biddingId", mBiddingId);
                            intent.putExtra("amount", mData.getDeposit());
                            intent.putExtra("depositCode", mData.getDepositCode());
                            intent.putExtra("orderDesc", DictionaryLookupUtils.findDepositConfigValue(String.valueOf(mData.getDepositCode())));

                            startActivityForResult(intent, 1);
                        }
                    });
        } else {
            grabOrder();
        }
    }

    /**
     * Span that hands clicks to the given listener and draws its text in a fixed color with no
     * underline.
     */
    public static class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#5A6B90"));
            ds.setUnderlineText(false);
        }
    }

    private void initSpannable() {

        // The clickable span covers the whole bracketed agreement title and opens the agreement
        // page in WebViewActivity.
        SpannableString sp2 = new SpannableString("《平台运输服务协议》");
        sp2.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", AgreementLinks.TRANSPORT_AGREEMENT_URL);
                            bundle.putString("title", "平台运输服务协议");
                            startActivity(WebViewActivity.class, bundle);
                        }
                    }),
                0, sp2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("您已阅读并同意");
        stringBuilder.append(sp2);
        binding.agreementText.setText(stringBuilder);
        // LinkMovementMethod is what passes taps on the TextView to the ClickableSpan; without it
        // the link text would not respond.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                // Only a result carrying "pay_success" under "paymentResult" marks the deposit
                // paid; the grab is not retried automatically and the driver must press confirm
                // again.
                if ("pay_success".equals(data.getStringExtra("paymentResult"))) {
                    mData.setDepositStatus(true);
                    ToastUtils.showShort("支付成功");
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen data and the vehicle list are requested again on every resume, including on
        // return from vehicle-type selection or deposit payment.
        getData();
    }
}
