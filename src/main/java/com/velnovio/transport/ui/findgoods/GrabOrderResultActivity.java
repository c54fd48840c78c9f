/*
 * Displays the outcome of an order grab, taken from a BaseResponse passed as the serializable
 * "response" extra. The grab counts as successful only when the code is 200, data is present, and
 * both isAuth and isDeposit are true. Otherwise the response message is shown and the waybill
 * detail button is hidden. The close and detail buttons post "event_finish" on RxBus, which
 * GrabOrderActivity listens for, and then finish this screen.
 */
package com.velnovio.transport.ui.findgoods;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.BR;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GrabShipmentOrderBean;
import com.velnovio.transport.ui.mine.TaxReportActivity;
import com.velnovio.transport.ui.waybill.WaybillDetailActivity;
import com.velnovio.transport.widget.ThrottledClickSpan;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.BindingBaseReceipt;
import unnamed.RxBus;

/**
 * 抢单结果页面
 */
public class GrabOrderResultActivity extends BaseActivity<BindingBaseReceipt, BaseViewModel> {
    /**
     * Set in initData; openWaybillDetail reads the shipment ids from its data.
     */
    private BaseResponse<GrabShipmentOrderBean> mResponse;

    private void onOkClick(Object o) throws Exception {
        // Posting before finishing lets listening screens such as GrabOrderActivity close together
        // with this one.
        RxBus.getDefault().post("event_finish");
        finish();
    }

    private void onCancelClick(Object o) throws Exception {
        RxBus.getDefault().post("event_finish");
        finish();
    }

    /***
     * 打开运单详情
     *
     * @param o
     */
    private void openWaybillDetail(Object o) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        // With no shipment ids the bundle carries only type 0 and no id.
        if(mResponse.getData().getShipmentIds() != null && mResponse.getData().getShipmentIds().size() != 0) {
            bundle.putLong("id", mResponse.getData().getShipmentIds().get(0));
        }
        // The event is posted before the detail screen starts and this one finishes.
        RxBus.getDefault().post("event_finish");
        startActivity(WaybillDetailActivity.class, bundle);
        finish();
    }


    private void initTvRemind(){
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();

        SpannableString important = new SpannableString("去上传");
        important.setSpan(new ThrottledClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TaxReportActivity.class);
            }
        }),0,important.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spBuilder.append("因税务要求，你需进行【个税 APP 实名认证】，认证完成后将相关截图上传至平台审核，未及时上传会影响你的余额提现。")
                .append(important);

        binding.remindView.setText(spBuilder);
        binding.remindView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        super.initData();
        RxView.clicks(binding.closeView)
                .subscribe(o -> onOkClick(o));
        //获取传递过来的抢单结果
        if (getIntent() != null) {
            mResponse = (BaseResponse<GrabShipmentOrderBean>) getIntent().getSerializableExtra("response");
            // A missing response leaves the layout as inflated and returns before the detail
            // button is wired; the close button is already wired above.
            if(mResponse==null) return;
            //判断抢单是否成功
            if (mResponse.getCode() == 200 && mResponse.getData() != null
                    && mResponse.getData().isAuth() && mResponse.getData().isDeposit()) {
                //抢单成功
                binding.titleView.setText("抢单成功");
                binding.resultIcon.setImageResource(R.mipmap.icon_success);
                binding.msgView.setVisibility(View.GONE);
            } else {
                binding.titleView.setText("抢单失败");
                binding.resultView.setText("抢单失败");
                binding.resultIcon.setImageResource(R.mipmap.icon_error);
                binding.msgView.setText(mResponse.getMsg());
                binding.detailView.setVisibility(View.GONE);
            }
        }
        //关闭页面
        RxView.clicks(binding.closeView)
                .subscribe(o -> onCancelClick(o));
        //打开运单详情信息
        RxView.clicks(binding.detailView)
                .subscribe(o -> openWaybillDetail(o));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_grab_order_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
