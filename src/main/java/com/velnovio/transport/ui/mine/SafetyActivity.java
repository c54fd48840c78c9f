/*
 * Runs the account security screen, which has a login password row and a WeChat binding row. On
 * each resume the view model reports whether an initial password is still needed, and that answer
 * sets typePassword and the row label. Tapping the row then opens InitPasswordActivity, or it
 * confirms the saved phone number, runs IdentifyingActivity for request code 13 and, once a ticket
 * and randstr come back, asks for an SMS code before opening ChangePasswordActivity. For WeChat,
 * an unbound account sends a SendAuth request carrying a random state kept in wxAuthState, and the
 * WxAuthEvent from RxBus is used only when its state matches. Every binding result goes through
 * updateState, which stores acctStatus and the "wechatauthorization" flag and redraws firstText.
 */
package com.velnovio.transport.ui.mine;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.entity.AuthorizationBean;
import com.velnovio.transport.entity.body.AuthorizationBody;
import com.velnovio.transport.entity.body.CheckInitPasswordBean;
import com.velnovio.transport.entity.body.GetSmsBody;
import com.velnovio.transport.entity.event.WxAuthEvent;
import com.velnovio.transport.ui.login.IdentifyingActivity;
import com.velnovio.transport.utils.AppManager;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.SslUtils;
import com.velnovio.transport.viewmodel.mine.SafetyViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.disposables.Disposable;

import java.math.BigInteger;
import java.security.SecureRandom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.ItemRelativeBinding;
import unnamed.MessageDialog;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 帐号安全
 */
public class SafetyActivity extends BaseActivity<ItemRelativeBinding, SafetyViewModel> {
    /**
     * Holds the WxAuthEvent RxBus subscription made in initData.
     */
    private Disposable messageEvent;
    /**
     * Subscription to every String posted on RxBus; its consumer ignores the value, and onDestroy
     * disposes it along with messageEvent.
     */
    private Disposable stringEvent;
    private String CHANGE = "change";
    private String SET = "set";
    /**
     * Chooses the branch in onChangePasswordClick and is compared with equals against SET;
     * isNeedInitPassword overwrites it on every resume, so the starting value only matters until
     * the first response arrives.
     */
    private String typePassword = SET;//默认是设置窗口，如果没有设置密码，就显示设置密码
    /**
     * Filled from SpUtils in showSendMessageDialog and later sent by sendMessage, so the dialog
     * must run before the SMS request.
     */
    private String mPhone;
    // 微信type 0： 未绑定， 1： 绑定
    private long acctStatus = 0L;
    // 微信授权请求的state，回调时校验
    private String wxAuthState;


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492951;
    }


    /**
     * 返回
     */
    private void onBackClick(Object s) throws Exception {
        finish();
    }

    /**
     * 修改密码
     */
    private void onChangePasswordClick(Object s) throws Exception {
        //判断修改或者设置密码
        if (SET.equals(typePassword)) {
            startActivity(InitPasswordActivity.class);
        } else {
            //发送验证码
            showSendMessageDialog();
        }
    }

    /**
     * 绑定微信
     */
    private void onWxBindClick(Object s) throws Exception {
        // Only the exact value 1, as stored by updateState from a server response, counts as
        // bound; any other value, including the starting 0, takes the authorize branch.
        if (acctStatus == 1L) {
            MessageDialog dialog = new MessageDialog(SafetyActivity.this);
            dialog.setDialogTitle("确定要解除微信绑定？")
                    .setContent("解除微信绑定后无法将运费转入【" + binding.firstText.getText() + "】微信钱包")
                    .setLeftListener("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .setRightListener("解除绑定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only a code 200 response updates the state. The dialog is dismissed
                            // right away without waiting, so a failed unbind leaves the row as it
                            // was, with no message.
                            viewModel.WxUnAuthorized().observe(SafetyActivity.this, new Observer<BaseResponse<AuthorizationBean>>() {
                                @Override
                                public void onChanged(@Nullable BaseResponse<AuthorizationBean> response) {
                                    if (response != null && response.getCode() == 200) {
                                        updateState(response);
                                    }
                                }
                            });
                            dialog.dismiss();
                        }
                    });
        } else {
            SendAuth.Req req = new SendAuth.Req();
            //应用的作用域，获取个人信息
            req.scope = "snsapi_userinfo";
            // Builds a random non-negative number of up to 128 bits and writes it in hex without
            // leading zeros, so the state has at most 32 characters (a value of 255 would give
            // "ff"). Each tap replaces the stored value, so only the callback for the most recent
            // request is accepted.
            wxAuthState = new BigInteger(128, new SecureRandom()).toString(16);
            req.state = wxAuthState;
            //用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加session进行校验
            AppManager.getInstance().getWxAPI().sendReq(req);
        }
    }

    private void initOnClick() {
        // Each click emission is passed to its handler; the handlers declare throws Exception,
        // which is allowed because these lambdas are RxJava Consumers.
        RxView.clicks(binding.icon).subscribe(o -> onBackClick(o));
        RxView.clicks(binding.rightPanel).subscribe(o -> onChangePasswordClick(o));
        RxView.clicks(binding.leftPanel).subscribe(o -> onWxBindClick(o));
    }

    /**
     * 登录密码
     */
    private void isNeedInitPassword() {
        // A null response or null data hides the password row. isInitPassword true means no
        // password has been set yet, so the row switches to SET mode; otherwise it switches to
        // CHANGE mode.
        viewModel.isNeedInitPassword().observe(this, new Observer<BaseResponse<CheckInitPasswordBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<CheckInitPasswordBean> response) {
                if (response == null) {
                    binding.rightPanel.setVisibility(View.GONE);
                    return;
                }

                if (response.getData() != null) {
                    //账户展示
                    binding.rightPanel.setVisibility(View.VISIBLE);
                    //默认设置密码
                    if (response.getData().isInitPassword()) {
                        typePassword = SET;
                        binding.secondText.setText("设置登录密码");
                    } else {
                        typePassword = CHANGE;
                        binding.secondText.setText("修改登录密码");
                    }
                } else {
                    binding.rightPanel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 根据手机号获取验证码，用于更改密码
     */
    private void sendMessage() {
        // mRandstr and mTicket were stored by onActivityResult, which calls this method only when
        // both are non-empty.
        GetSmsBody bodys = new GetSmsBody();
        bodys.setPhone(mPhone);
        bodys.setRandstr(mRandstr);
        bodys.setTicket(mTicket);
        viewModel.getSmsV2(bodys).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> response) {
                // Only code 200 counts as sent, and only then does ChangePasswordActivity open; a
                // null response or any other code shows the failure toast.
                if (response != null && response.getCode() == 200) {
                    //弹出发送成功后，然后跳转页面
                    ToastUtils.showShort("验证码已发送！");
                    startActivity(ChangePasswordActivity.class);
                } else {
                    ToastUtils.showShort("发送验证码失败！");
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    private void showSendMessageDialog() {
        //先获取手机号
        mPhone = SpUtils.getInstance().getString("user_phone");
        // A missing or empty saved phone number stops the flow before any dialog is shown.
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showShort("未获取到手机号码");
            return;
        }

        MessageDialog dialog = new MessageDialog(SafetyActivity.this);
        dialog.setDialogTitle("修改登录密码")
                .setContent("将给手机号" + FormatValidateUtils.showPhoneNumber(mPhone) + "发送验证码")
                .setLeftListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setRightListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The network check runs before verification starts. The dialog closes in
                        // both cases, and the request code 13 used here is the one
                        // onActivityResult matches.
                        if (!SslUtils.isNetworkConnected(SafetyActivity.this)) {
                            ToastUtils.showShort("网络较差，请稍后重试！");
                        } else {
                            Intent intent = new Intent(SafetyActivity.this, IdentifyingActivity.class);
                            startActivityForResult(intent, 13);
                        }
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        initOnClick();
        //微信授权刷新监听
        stringEvent = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                });
        // Events are delivered on the main thread, so the handler can touch views and the view
        // model directly.
        messageEvent = RxBus.getDefault().toObservable(WxAuthEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxAuthEvent>() {
                    @Override
                    public void accept(WxAuthEvent wxAuthEvent) throws Exception {
                        String code = wxAuthEvent.getCode();
                        String state = wxAuthEvent.getState();
                        // A null wxAuthState means no authorization is pending, or the pending one
                        // was already used; events whose state differs are ignored.
                        if (wxAuthState == null || !wxAuthState.equals(state)) {
                            return;
                        }
                        // Clearing the state before the request means a repeated event with the
                        // same state is dropped at the check above.
                        wxAuthState = null;
                        AuthorizationBody body = new AuthorizationBody();

                        body.setCode(code);
                        body.setState(state);
                        viewModel.WxAuthorization(body).observe(SafetyActivity.this, new Observer<BaseResponse<AuthorizationBean>>() {
                            @Override
                            public void onChanged(@Nullable BaseResponse<AuthorizationBean> response) {
                                // A null response is ignored without a message; a non-200 code
                                // shows the server's message and leaves the binding display
                                // unchanged.
                                if (response != null) {
                                    if (response.getCode() == 200) {
                                        ToastUtils.showShort("绑定成功");
                                        updateState(response);
                                    } else {
                                        ToastUtils.showShort(response.getMsg());
                                    }
                                }
                            }
                        });
                    }
                });

        // Loads the current binding state once when the screen is set up; later changes arrive
        // through the bind and unbind callbacks.
        viewModel.queryWxAuthorization().observe(this, new Observer<BaseResponse<AuthorizationBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<AuthorizationBean> response) {
                if (response == null) {
                    return;
                }
                if (response.getCode() == 200) {
                    updateState(response);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 13 continues, so a cancelled verification does
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 13) {
            if (data != null) {
                mTicket = data.getStringExtra("ticket");
                mRandstr = data.getStringExtra("randstr");
                if (!TextUtils.isEmpty(mTicket) && !TextUtils.isEmpty(mRandstr)) {
                    sendMessage();
                }
            }
        }
    }


    /**
     * Callers pass only code 200 responses, and the code reads getData() without a null check.
     * Bound text is drawn at alpha 0xCC (about 80%) and "未绑定" at alpha 0x33 (about 20%) of the
     * same base colour.
     */
    private void updateState(BaseResponse<AuthorizationBean> response) {

        acctStatus = response.getData().getAcctStatus();
        if (acctStatus == 1L) {
            SpUtils.getInstance().put("wechatauthorization", true);


            binding.firstText.setText(response.getData().getAcctNickName());
            binding.firstText.setTextColor(Color.parseColor("#CC19264B"));
        } else {
            SpUtils.getInstance().put("wechatauthorization", false);

            binding.firstText.setTextColor(Color.parseColor("#3319264B"));
            binding.firstText.setText("未绑定");
        }

    }

    /**
     * Verification results from IdentifyingActivity, written by onActivityResult and read by
     * sendMessage.
     */
    private String mTicket;
    private String mRandstr;

    @Override
    protected void onResume() {
        // Checking again on every resume refreshes the row label after the user returns from
        // setting or changing the password.
        super.onResume();
        //判断用户是否有登录密码
        isNeedInitPassword();
    }

    @Override
    protected void onDestroy() {
        // Both RxBus subscriptions are disposed before super.onDestroy so that no event handler
        // runs against a destroyed screen.
        if (stringEvent != null && !stringEvent.isDisposed()) {
            stringEvent.dispose();
        }
        if (messageEvent != null && !messageEvent.isDisposed()) {
            messageEvent.dispose();
        }
        super.onDestroy();
    }
}
