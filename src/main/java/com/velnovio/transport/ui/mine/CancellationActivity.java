/*
 * Shows the account-cancellation screen: the masked bound phone number, a tappable agreement link,
 * and a button that asks for confirmation before the view model's cancellation request is sent.
 * initData fills the texts through initView before it wires the clicks, and closeAppCount is
 * reached only from the confirm dialog's right button. On success the stored tokens are blanked,
 * the activities that AppManager tracks are finished, push binding, the location service and track
 * gathering are stopped, and the login screen opens. On failure a reused bottom dialog shows the
 * server's message.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.track.TrackParam;
import com.lorvinix.lib.base.AppManager;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.service.MapLocationService;
import com.velnovio.transport.tpns.PushManager;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.login.LoginActivity;
import com.velnovio.transport.utils.AgreementLinks;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.TrackManager;
import com.velnovio.transport.utils.TrackServiceCallback;
import com.velnovio.transport.viewmodel.CancellationViewModel;

import io.reactivex.functions.Consumer;
import unnamed.MessageDialog;
import unnamed.ReceiptBinding;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class CancellationActivity extends BaseActivity<ReceiptBinding, CancellationViewModel> {

    /**
     * Created on the first failure by showFailDialog and reused after that, so later failures only
     * change its message text and button listener.
     */
    private Dialog mFailDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cancellation;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();

        //初始化
        initView();

        //左边返回点击
        RxView.clicks(binding.titleBar.ivBack).subscribe(this::onCloseClick);
        //点击注销
        RxView.clicks(binding.statusText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showConfirmDialog();
            }
        });
    }

    /**
     * 关闭页面
     */
    private void onCloseClick(Object o) throws Exception {
        finish();
    }

    /**
     * 注销请求
     */
    private void closeAppCount() {
        // The observer is tied to this activity's lifecycle, so a response that arrives after the
        // screen is destroyed is not delivered to it.
        viewModel.closeAppAccount().observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> baseResponse) {
                // A null response only shows a toast; no stored data, service or screen is
                // touched.
                if (baseResponse == null) {
                    ToastUtils.showShort("请求异常");
                    return;
                }
                if (baseResponse.isSuccess()) {
                    // 删除用户信息
                    SpUtils.getInstance().put("user_token_id", "");
                    // The refresh token is blanked along with the access token; the user id and
                    // phone stay stored.
                    SpUtils.getInstance().put("user_refresh_token_id", "");
                    // The id is read here so the push account can be unbound with it a few steps
                    // later.
                    String accountId = SpUtils.getInstance().getString("user_id");
                    // Runs before the login screen is started at the end of this branch, so the
                    // new login screen is not among the activities finished here.
                    AppManager.getAppManager().finishAllActivity();
                    //解除推送账号绑定
                    PushManager.getInstance().delAccount(accountId);
                    Intent gpsService = new Intent(CancellationActivity.this, MapLocationService.class);
                    stopService(gpsService);
                    //停止服务并关闭轨迹
                    TrackManager.setTrackId(null);
                    // Gathering is stopped in every case, while stopTrack below needs a terminal
                    // id and is skipped when none is set.
                    TrackManager.getTrackClient().stopGather(new TrackServiceCallback());
                    if (TrackManager.getTerminalId() != null) {
                        TrackManager.getTrackClient().stopTrack(new TrackParam(227878L, TrackManager.getTerminalId()), new TrackServiceCallback());
                    }
                    startActivity(LoginActivity.class);
                } else {
                    // The server's message is passed unchanged into the failure dialog.
                    showFailDialog(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        binding.titleBar.tvTitle.setText("注销账号");
        String phone = SpUtils.getInstance().getString("user_phone");
        // The stored phone goes through showPhoneNumber before it is shown, and a line break puts
        // it on its own line above the sentence tail.
        binding.actionText.setText("将 " + FormatValidateUtils.showPhoneNumber(phone) + "\n所绑定的账户注销");

        // 创建点击协议的SpannableString
        SpannableString agreement = new SpannableString("《用户注销协议》");
        // The span runs from 0 to the full length of the bracketed title, so a tap on any of its
        // characters opens WebViewActivity with the agreement url and title in the bundle.
        agreement.setSpan(new LoginActivity.DebouncedClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AgreementLinks.CANCELLATION_AGREEMENT_URL);
                bundle.putString("title", "用户注销协议");
                startActivity(WebViewActivity.class, bundle);
            }
        }), 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 拼接文本
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("点击【注销账号】即代表您同意");
        spannable.append(agreement);
        // 设置TextView文本并开启点击监听
        binding.titleText.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass touches to the click span, and
        // the agreement link would do nothing.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 确认注销弹框
     */
    private void showConfirmDialog(){
        // The left button only dismisses. The right one starts the request and then dismisses, so
        // the response is handled after the dialog is gone.
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setDialogTitle("确认注销账号")
                .setContent("注销后将清除所有数据且无法恢复")
                .setLeftListener("我再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageDialog.dismiss();
                    }
                })
                .setRightListener("确认注销", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeAppCount();
                        messageDialog.dismiss();
                    }
                });
    }

    /**
     * 注销失败
     */
    private void showFailDialog(String msg) {
        if (mFailDialog == null) {
            mFailDialog = new Dialog(this, R.style.recharge_dialog_style);
            mFailDialog.setContentView(R.layout.fail_dialog_pay_layout);
        }

        // Views are looked up on every call because the dialog is reused; setting the listener
        // again replaces the earlier one.
        Button overBtn = mFailDialog.findViewById(R.id.btn_cancel_fail);
        TextView tv_tip_fail =  mFailDialog.findViewById(R.id.tv_tip_fail);
        tv_tip_fail.setText(msg);
        overBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFailDialog != null) {
                    mFailDialog.dismiss();
                }
            }
        });
        if (mFailDialog != null) {
            Window dialogWindow = mFailDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.dialog_bottom_enter_style);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f); // 设置背景透明度：0 为全透明，1 为全黑
                //设置view四周距离屏幕的距离
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                // Zero decor padding together with a MATCH_PARENT width makes the bottom-anchored
                // dialog span the screen from edge to edge.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        }
        mFailDialog.show();
    }

}
