/*
 * Drives the login screen, which supports four sign-in paths: one-key login through the QuickLogin
 * SDK, an SMS code, a password, and leaving straight for the main screen. The observed LiveData
 * viewState.loginType selects the mode: onLoginModeChanged switches the layouts, and the login
 * button sends each click through loginDispense to the matching request. The SMS path runs in
 * order: phone check, IdentifyingActivity for a ticket and randstr, sendCode, a 60-second resend
 * countdown, then login. One-key login prefetches the number, gets an operator token, and posts it
 * on a background thread; results return to the UI through mHandler messages. Every successful
 * path saves tokens and the user id in SpUtils, then opens MainActivity.
 */
package com.velnovio.transport.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.lorvinix.lib.http.cookie.store.PersistentCookieStore;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.LoginSucBean;
import com.velnovio.transport.entity.OneKeyLoginBean;
import com.velnovio.transport.entity.body.GetSmsBody;
import com.velnovio.transport.entity.body.LoginByPasswordBody;
import com.velnovio.transport.entity.body.LoginForSmsBody;
import com.velnovio.transport.entity.body.OneKeyLoginBody;
import com.velnovio.transport.tpns.PushManager;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.utils.AgreementLinks;
import com.velnovio.transport.utils.ClickUtils;
import com.velnovio.transport.utils.FormatValidateUtils;
import com.velnovio.transport.utils.OneKeyLoginManager;
import com.velnovio.transport.utils.SslUtils;
import com.velnovio.transport.utils.http.ExtraInterceptor;
import com.velnovio.transport.utils.http.RetrofitClient;
import com.velnovio.transport.utils.http.SignInterceptor;
import com.velnovio.transport.utils.http.TokenCheckInterceptor;
import com.velnovio.transport.utils.http.logging.Level;
import com.velnovio.transport.utils.http.logging.LoggingInterceptor;
import com.velnovio.transport.viewmodel.login.LoginViewModel;
import com.velnovio.transport.widget.PasswordCode;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import unnamed.ContextInterceptor;
import unnamed.CookieJarAdapter;
import unnamed.DateValidator;
import unnamed.HeaderInterceptor;
import unnamed.LogUtils;
import unnamed.LoginBinding;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * desc    :登录页
 */
public class LoginActivity extends BaseActivity<LoginBinding, LoginViewModel> {

    private static final String TAG = "LoginActivity";
    /**
     * Message codes for mHandler. LOGIN_YD_SUCCESS starts the token step after a prefetch.
     * LOGIN_PXX_SUCCESS means the server accepted the one-key login. LOGIN_FAIL reports any
     * failure in that chain.
     */
    public static final int LOGIN_YD_SUCCESS = 1;
    public static final int LOGIN_PXX_SUCCESS = 2;
    public static final int LOGIN_FAIL = 3;
    /**
     * Holds the resend countdown started by cutdown(). It is disposed before each restart, when
     * leaving SMS mode 1, and in onDestroy, so that only one timer updates the button at a time.
     */
    private Disposable disposable;
    /**
     * Set in onActivityResult from the IdentifyingActivity result. sendCode needs both values when
     * it requests an SMS.
     */
    private String mTicket, mRandstr;
    //  一键登录
    private QuickLogin mLogin;

    /**
     * Created in a field initializer while the activity is built on the main thread, so its
     * messages are handled there. The SDK callbacks and the OneKeyLoginPXX worker thread post here
     * so they can touch the UI.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A null message carries no code to act on, so it is dropped.
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case LOGIN_YD_SUCCESS:
                    doOnePass();
                    break;
                // Before leaving, sets the login type back to quick and the prefetch status to
                // "none", so the next visit prefetches again instead of reusing an operator token
                // that has already been spent.
                case LOGIN_PXX_SUCCESS:
                    OneKeyLoginManager.getInstance().setLoginType("login_quick");
                    OneKeyLoginManager.getInstance().setPrefetchStatus("none", "");
                    goToMainActivity();
                    // Closes the SDK's own authorization screen, which may still be showing over
                    // this activity.
                    mLogin.quitActivity();

                    break;
                // Any failure in the one-key chain shows one general toast and closes the SDK
                // screen. The user stays on this activity and can pick another mode.
                case LOGIN_FAIL:
                    ToastUtils.showShort("一键登录失败，请检查您的手机卡是否已停机或您的手机网络是否已经打开");
                    mLogin.quitActivity();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * SMS-code login, reached through loginDispense with mode 2. It needs a non-empty phone and a
     * non-empty code from the PasswordCode widget. It sends both with device info from
     * android.os.Build, and loginDispose handles the reply.
     */
    private void login() {
        if (TextUtils.isEmpty(binding.phoneInput.getText())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }

        if (TextUtils.isEmpty(binding.codeInput.getPassword())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }
        String username = binding.phoneInput.getText().toString();
        String code = binding.codeInput.getPassword().toString();
        LoginForSmsBody requestBean = new LoginForSmsBody();
        requestBean.setAppVersion("V2.12.2");
        requestBean.setDeviceSystem(android.os.Build.VERSION.RELEASE);
        requestBean.setDeviceType("android");
        requestBean.setDeviceVersion(android.os.Build.MODEL);
        requestBean.setPhone(username);
        requestBean.setSms(code);

        // A fresh LiveData is observed on each click. Its callbacks are tied to this activity's
        // lifecycle, so they stop once the activity is destroyed.
        viewModel.loginForSmsV2(requestBean).observe(this, new Observer<BaseResponse<LoginSucBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<LoginSucBean> bean) {
                loginDispose(bean);
            }
        });
    }

    /**
     * Maps a login mode to an action. Mode 0 looks at which layout is visible to choose one: if
     * the code entry is showing it runs 2, if the password form is showing it runs 3, and
     * otherwise it runs 1. Mode 1 checks the network and then opens the captcha step. Mode 3 logs
     * in with the password. Every other value, including 2 and 4, falls to the SMS login.
     */
    private void loginDispense(int position) {
        switch (position) {
            case 0:
                if (binding.codeLayout.getVisibility() == View.VISIBLE) {
                    loginDispense(2);
                } else if (binding.passwordLoginLayout.getVisibility() == View.VISIBLE) {
                    loginDispense(3);
                } else {
                    loginDispense(1);
                }
                break;
            // Mode 1 means only the phone has been typed. The button acts as "next" and asks for a
            // code rather than logging in.
            case 1:
                if (!SslUtils.isNetworkConnected(this)) {
                    ToastUtils.showShort("网络较差，请稍后重试/切换其他方式进行登录");
                } else {
                    goToIdentifyingActivity();
                }
                break;
            case 3:
                loginByPassword();
                break;
            default:
                login();
                break;
        }
    }

    /**
     * Password login. It checks for a phone, a password and the agreement box, in that order, and
     * shows the toast for the first check that fails. agreementChecked must hold a non-null value,
     * because the unboxing in the check would throw otherwise.
     */
    private void loginByPassword() {
        if (TextUtils.isEmpty(binding.phoneInput.getText())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }

        if (TextUtils.isEmpty(binding.passwordInput.getText())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }

        if (!viewModel.viewState.agreementChecked.getValue()) {
            ToastUtils.showShort("请认真阅读相关协议，需勾选同意后方可登录");
            return;
        }
        LoginByPasswordBody requestBean = new LoginByPasswordBody();
        requestBean.setAppVersion("V2.12.2");
        requestBean.setDeviceSystem(android.os.Build.VERSION.RELEASE);
        requestBean.setDeviceType("android");
        requestBean.setDeviceVersion(android.os.Build.MODEL);
        // The password is passed through FormatValidateUtils.md5Decode32 before it goes into the
        // body. The typed text itself is never placed in the request.
        requestBean.setPassword(FormatValidateUtils.md5Decode32(binding.passwordInput.getText().toString()));
        requestBean.setUsername(binding.phoneInput.getText().toString());
        // Shares loginDispose with the SMS path, so the two modes store the session the same way.
        viewModel.loginByPasswordV2(requestBean).observe(this, new Observer<BaseResponse<LoginSucBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<LoginSucBean> bean) {
                loginDispose(bean);
            }
        });
    }

    /**
     * Handles the result of the SMS and password logins. Code 200 stores the access token, the
     * refresh token, the typed phone and the user id, registers the user id with PushManager, and
     * opens MainActivity. Any other non-null response clears the code input and shows the server's
     * message. A null response does nothing.
     */
    private void loginDispose(BaseResponse<LoginSucBean> bean) {
        if (bean != null && bean.getCode() == 200) {
            LoginSucBean dataBean = bean.getData();
            Log.d(TAG, "userId:" + dataBean.getUserId());
            SpUtils.getInstance().put("user_token_id", dataBean.getAccessToken());
            SpUtils.getInstance().put("user_refresh_token_id", dataBean.getRefreshToken());
            // The saved phone is read back in initData to pre-fill the field on the next launch.
            SpUtils.getInstance().put("user_phone", binding.phoneInput.getText().toString());
            SpUtils.getInstance().put("user_id", dataBean.getUserId());
            PushManager.getInstance().upsertAccounts(dataBean.getUserId());
            goToMainActivity();
        } else if (bean != null) {
            binding.codeInput.clear();
            ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * The gate before requesting an SMS. The agreement box must be checked, the phone must be
     * non-empty, and DateValidator.isMobileExact must accept it. Only then does it open
     * IdentifyingActivity with isLogin set to true.
     */
    private void goToIdentifyingActivity() {
        if (!viewModel.viewState.agreementChecked.getValue()) {
            ToastUtils.showShort("请认真阅读相关协议，需勾选同意后方可登录");
            return;
        }
        if (TextUtils.isEmpty(binding.phoneInput.getText())) {
            ToastUtils.showShort("请输入手机号码！");
            return;
        }
        if (!DateValidator.isMobileExact(binding.phoneInput.getText())) {
            ToastUtils.showShort("请输入正确的手机号码！");
            return;
        }
        Intent intent = new Intent(LoginActivity.this, IdentifyingActivity.class);
        intent.putExtra("isLogin", true);
        // Request code 13 is the one onActivityResult checks before it reads the ticket and
        // randstr.
        startActivityForResult(intent, 13);
    }

    /**
     * Every successful or skipped login ends here.
     */
    private void goToMainActivity() {
        Bundle bundle = new Bundle();
        // The isLoginCallback flag in the bundle tells MainActivity that it was opened from the
        // login flow.
        bundle.putBoolean("isLoginCallback", true);
        startActivity(MainActivity.class, bundle);
        // finish() takes this screen off the back stack, so Back from the main screen does not
        // come back to it.
        finish();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();
        initSpannable();
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtils.hideKeyboard(binding.phoneInput);
            }
        });
        // Login clicks go through onLoginClicked, which reads the current mode at click time, so
        // one subscription serves every mode.
        RxView.clicks(binding.loginButton)
                .subscribe(o -> onLoginClicked(o));
        RxView.clicks(binding.sendCodeButton)
                .subscribe(o -> onSendCodeClicked(o));
        // The phone watcher is added later in this method, so this setText does not run it. That
        // is why the button and the clear icon are enabled here directly.
        String phone = SpUtils.getInstance().getString("user_phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneInput.setText(phone);
            binding.loginButton.setEnabled(true);
            binding.clearPhoneButton.setVisibility(View.VISIBLE);
        }
        // With an empty password, the login button is disabled. Otherwise it is enabled only when
        // the phone is 11 characters long and starts with "1". The same phone rule is used in the
        // phone watcher and in mode 1.
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.clearPasswordButton.setVisibility(View.GONE);
                    binding.loginButton.setEnabled(false);
                } else {
                    String phone = binding.phoneInput.getText().toString();
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11 && phone.startsWith("1")) {
                        binding.loginButton.setEnabled(true);
                    } else {
                        binding.loginButton.setEnabled(false);
                    }
                    binding.clearPasswordButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // Validates the phone as it is typed. An 11-character entry starting with "1" enables
        // login in every mode except password mode 3. In mode 3 it also needs a non-empty
        // password. For example, a 10-character entry disables the button, and so does a full
        // number in mode 3 with no password.
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() == 11 && s.toString().startsWith("1") &&
                            viewModel.viewState.loginType.getValue() != 3) {
                        binding.loginButton.setEnabled(true);
                    } else if (s.length() == 11 && s.toString().startsWith("1") &&
                            !TextUtils.isEmpty(binding.passwordInput.getText())) {
                        binding.loginButton.setEnabled(true);
                    } else {
                        binding.loginButton.setEnabled(false);
                    }
                    binding.clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    binding.loginButton.setEnabled(false);
                    binding.clearPhoneButton.setVisibility(View.GONE);
                }
            }
        });
        // The code widget drives the button in mode 2. Each input disables it, and onSuccess
        // enables it again, so a login with a partial code cannot be sent.
        binding.codeInput.setOnInputListener(new PasswordCode.InputListener() {
            @Override
            public void onInput() {
                if (viewModel.viewState.loginType.getValue() == 2) {
                    binding.loginButton.setEnabled(false);
                }
            }

            @Override
            public void onSuccess(String str) {
                binding.loginButton.setEnabled(true);
            }
        });
        RxView.clicks(binding.clearPhoneButton)
                .subscribe(o -> clearPhoneInput(o));
        RxView.clicks(binding.clearPasswordButton)
                .subscribe(o -> clearPasswordInput(o));
    }

    /**
     * Setting empty text runs the phone watcher, which disables login and hides this clear button.
     */
    private void clearPhoneInput(Object ignore) throws Exception {
        binding.phoneInput.setText("");
    }

    private void clearPasswordInput(Object ignore) throws Exception {
        binding.passwordInput.setText("");
    }

    /**
     * Reacts to each change of viewState.loginType. It reads the current value from the view state
     * rather than the mode argument. Mode 0 starts one-key login when a SIM card is present. Mode
     * 1 shows phone entry for SMS login. Mode 2 shows code entry and starts the countdown. Mode 3
     * shows the password form. Mode 4 leaves for MainActivity. Modes 0, 1 and 3 clear the
     * agreement box, so consent must be given again after each switch.
     */
    private void onLoginModeChanged(Integer mode) {
        switch (viewModel.viewState.loginType.getValue()) {
            case 0:
                binding.agreementCheckBox.setChecked(false);
                // Without a SIM card, one-key login cannot get an operator token. The mode is left
                // unchanged, and only a toast is shown.
                if (ClickUtils.hasSimCard(this)) {
                    OneKeyLoginManager.getInstance().setLoginType("login_quick");
                    OneKeyLoginManager.getInstance().setIsClickLogin(true);
                    checkPrefetch();
                } else {
                    ToastUtils.showShort("未检测到SIM卡");
                }
                break;
            case 1:
                binding.agreementCheckBox.setChecked(false);

                // Records the chosen method in OneKeyLoginManager. initParam and the prefetch
                // callbacks read it to decide whether to continue one-key login.
                OneKeyLoginManager.getInstance().setLoginType("login_code");
                binding.oneKeyLayout.setVisibility(View.GONE);
                binding.smsLoginLayout.setVisibility(View.VISIBLE);
                binding.codeLayout.setVisibility(View.GONE);
                binding.smsModeSwitch.setVisibility(View.VISIBLE);
                binding.passwordModeSwitch.setVisibility(View.GONE);
                binding.passwordLoginLayout.setVisibility(View.GONE);
                ClickUtils.hideKeyboard(binding.loginButton);
                String phone = binding.phoneInput.getText().toString();
                // The login button is enabled here only for a valid phone. A button that is
                // already enabled is left as it was.
                if (phone != null && phone.length() == 11 && phone.startsWith("1")) {
                    binding.loginButton.setEnabled(true);
                }
                // Coming back from code entry stops the running countdown and clears any partial
                // code, so a later send starts fresh.
                if (disposable != null) {
                    disposable.dispose();
                }
                binding.codeInput.clear();
                binding.loginButton.setText("下一步");
                break;
            // Set by sendCode after an SMS is sent. The countdown is restarted here and the
            // keyboard opens on the code field. From then on, loginDispense with mode 2 runs the
            // SMS login.
            case 2:
                ClickUtils.hideKeyboard(binding.loginButton);
                binding.oneKeyLayout.setVisibility(View.GONE);
                binding.smsLoginLayout.setVisibility(View.GONE);
                binding.codeLayout.setVisibility(View.VISIBLE);
                if (disposable != null) {
                    disposable.dispose();
                }
                cutdown();
                binding.codeInput.showSoftInput();
                binding.loginButton.setText("登录");
                break;
            // Switches to the password form in the same container as phone entry. The password is
            // cleared, and its watcher then disables the login button until a password is typed.
            case 3:
                binding.agreementCheckBox.setChecked(false);
                OneKeyLoginManager.getInstance().setLoginType("login_password");
                binding.codeLayout.setVisibility(View.GONE);
                binding.smsLoginLayout.setVisibility(View.VISIBLE);
                binding.smsModeSwitch.setVisibility(View.GONE);
                binding.passwordModeSwitch.setVisibility(View.VISIBLE);
                binding.passwordLoginLayout.setVisibility(View.VISIBLE);
                binding.loginButton.setText("登录");
                // Setting empty text runs the password watcher, which disables login and hides the
                // clear icon.
                binding.passwordInput.setText("");
                break;
            // Mode 4 skips login altogether and opens the main screen.
            case 4:
                goToMainActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the agreement notices from string resources, with each document title made clickable
     * through DebouncedClickSpan to open WebViewActivity with a link and a title. protocolText
     * lists the carrier terms, the login agreement and the privacy policy. protocolText2 lists the
     * login agreement, the privacy policy and the transport agreement.
     */
    private void initSpannable() {
        String protocolHeader = getString(R.string.protocol_header);
        SpannableString protocolCarrierAccessTerms = new SpannableString(getString(R.string.protocol_carrier_access_terms));
        // The span covers the whole title, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text appended next to it from joining the link.
        protocolCarrierAccessTerms.setSpan(new DebouncedClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AgreementLinks.CARRIER_AUTH_URL);
                bundle.putString("title", "运营商认证服务条款");
                startActivity(WebViewActivity.class, bundle);
            }
        }), 0, protocolCarrierAccessTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String protocolAnd1 = getString(R.string.protocol_and_1);
        SpannableString protocolLoginServiceAgreement = new SpannableString(getString(R.string.protocol_login_service_agreement));
        protocolLoginServiceAgreement.setSpan(new DebouncedClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AgreementLinks.LOGIN_SERVICE_URL);
                bundle.putString("title", "远航登录服务协议");
                startActivity(WebViewActivity.class, bundle);
            }
        }), 0, protocolLoginServiceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString protocolPrivacyPolicy = new SpannableString(getString(R.string.protocol_privacy_policy));
        protocolPrivacyPolicy.setSpan(new DebouncedClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AgreementLinks.PRIVACY_URL);
                bundle.putString("title", "远航隐私政策");
                startActivity(WebViewActivity.class, bundle);
            }
        }), 0, protocolPrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String protocolAnd2 = getString(R.string.protocol_and_2);
        // This title comes from a literal rather than a resource, and it appears only in the
        // second notice.
        SpannableString protocolTransport = new SpannableString("《运输服务协议》");
        protocolTransport.setSpan(new DebouncedClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", AgreementLinks.TRANSPORT_SERVICE_URL);
                bundle.putString("title", "运输服务协议");
                startActivity(WebViewActivity.class, bundle);
            }
        }), 0, protocolTransport.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The builder keeps the spans of each SpannableString it appends, so the links stay
        // clickable in the combined text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(protocolHeader);
        builder.append(protocolCarrierAccessTerms);
        builder.append(protocolAnd1);
        builder.append(protocolLoginServiceAgreement);
        builder.append("、");
        builder.append(protocolPrivacyPolicy);
        builder.append(protocolAnd2);
        binding.protocolText.setText(builder);
        // A ClickableSpan only gets clicks when the TextView uses LinkMovementMethod. Without this
        // line the titles would look like links but do nothing.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());

        // The login agreement and privacy SpannableStrings are appended again here, so their span
        // objects are shared by both TextViews.
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        builder2.append(protocolHeader);
        builder2.append(protocolLoginServiceAgreement);
        builder2.append("、");
        builder2.append(protocolPrivacyPolicy);
        builder2.append("、");
        builder2.append(protocolTransport);
        binding.protocolText2.setText(builder2);
        binding.protocolText2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //  初始化接口切换按钮
    private void initTransform() {
        // Shows the server picker. Each choice rewrites the shared RetrofitClient.baseUrl and
        // stores the choice under identify_url.
        binding.radioGroup.setVisibility(View.VISIBLE);
        // The current URL is copied before the listener is registered, because the listener clears
        // baseUrl. This copy is used below to preselect the matching button.
        String url = RetrofitClient.baseUrl.toString();
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // baseUrl is a StringBuilder shared with the rest of the app. Clearing it and
                // appending changes the address for any code that reads it later without building
                // a new client.
                RetrofitClient.baseUrl.setLength(0);
                String urlNew;
                if (checkedId == R.id.dev_radio) {  //dev
                    SpUtils.getInstance().put("identify_url", "dev");
                    urlNew = "https://dev.freight.example/";
                } else if (checkedId == R.id.aws_radio) { //aws
                    SpUtils.getInstance().put("identify_url", "aws");
                    urlNew = "https://aws.freight.example/";
                } else {   //test1
                    SpUtils.getInstance().put("identify_url", "test1");
                    urlNew = "https://test1.freight.example/";
                }
                // The URL is also stored in SpUtils under a fixed key, so the choice can be
                // restored later.
                RetrofitClient.baseUrl.append(urlNew);
                SpUtils.getInstance().put("https://dev.pxxtech.com/", urlNew);
                Log.d(TAG, RetrofitClient.baseUrl.toString());
                // Retrofit keeps the base URL it was built with. That is why a new instance is
                // built on the existing OkHttp client whenever that client exists. If the client
                // is null, only the StringBuilder changes.
                if (RetrofitClient.okHttpClient != null) {
                    //重新配置域名
                    Retrofit myRetrofit = new Retrofit.Builder()
                            .client(RetrofitClient.okHttpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(RetrofitClient.baseUrl.toString()).build();
                    RetrofitClient.retrofit = myRetrofit;
                }
            }
        });
        // The check uses substrings, so any URL that contains neither "dev" nor "aws" selects
        // test1. Checking a button here runs the listener above when the selection changes, which
        // writes the URL back in the same form.
        if (url.contains("dev")) {
            binding.devRadio.setChecked(true);
        } else if (url.contains("aws")) {
            binding.awsRadio.setChecked(true);
        } else {
            binding.test1Radio.setChecked(true);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Runs before the views are wired. It takes the app-wide QuickLogin instance and, when a SIM
     * card is present and the stored login type is quick, either goes straight to the token step
     * after a successful prefetch or starts a new prefetch.
     */
    @Override
    public void initParam() {
        super.initParam();
        // Closes any loading dialog left open by an earlier one-key attempt.
        dismissDialog();
        // mLogin is used by the one-key callbacks and by the mHandler cases, so it has to be set
        // before either can run.
        mLogin = ((AppApplication) getApplication()).mQuickLogin;
        if (ClickUtils.hasSimCard(this)) {
            if (OneKeyLoginManager.getInstance().getLoginType().equals("login_quick") &&
                    OneKeyLoginManager.getInstance().getPrefetchStatus() == "success") {
                doOnePass();
            } else if (OneKeyLoginManager.getInstance().getLoginType().equals("login_quick")) {
                prefetchMobileNumber();
            }
        }
        AppApplication.isStarted = false;
    }

    /**
     * Uses the mode as it is when clicked, so the same button means "next", "login" or "one-key"
     * depending on the state.
     */
    private void onLoginClicked(Object ignore) throws Exception {
        //跳转登录逻辑...
        loginDispense(viewModel.viewState.loginType.getValue());
    }

    /**
     * Resending a code goes through the same captcha and phone checks as the first request.
     */
    private void onSendCodeClicked(Object ignore) throws Exception {
        if (!SslUtils.isNetworkConnected(this)) {
            ToastUtils.showShort("网络较差，请稍后重试/切换其他方式进行登录");
        } else {
            goToIdentifyingActivity();
        }
    }

    /**
     * Asks the SDK for an operator token. On success the token and access code are posted to the
     * server in OneKeyLoginPXX. On error LOGIN_FAIL is posted to mHandler. A cancel only logs.
     */
    private void doOnePass() {
        dismissDialog();

        mLogin.onePass(new QuickLoginTokenListener() {
            //运营商token获取失败
            @Override
            public void onGetTokenError(String error, String msg) {
                // ClickUtils.isFastDoubleClick(4000) makes this callback return early when it
                // fires again within the 4-second window.
                if (ClickUtils.isFastDoubleClick(4000)) {    //频繁操作
                    return;
                }

                Log.d(TAG, "onGetTokenError 获取运营商token失败:" + msg);
                // Routed through mHandler so that the toast and quitActivity run on the main
                // thread.
                mHandler.sendEmptyMessage(LoginActivity.LOGIN_FAIL);
                dismissDialog();
            }

            //运营商token获取成功
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                if (ClickUtils.isFastDoubleClick(4000)) {    //频繁操作
                    return;
                }
                Log.d(TAG, "yd token and accessCode received");
                // The same 4-second guard comes first, so a second success callback in that window
                // does not send a second server login.
                OneKeyLoginPXX(YDToken, accessCode);
            }

            //用户点击登录，拉起授权页/弹框前拦截回调
            @Override
            public boolean onExtendMsg(JSONObject extendMsg) {
                Log.d(TAG, "onExtendMsg extendMsg:" + extendMsg);

                // Leaves the SDK's default handling of the extension message unchanged, and only
                // logs it.
                return super.onExtendMsg(extendMsg);
            }

            //用户点击授权页返回/弹框关闭时的回调
            @Override
            public void onCancelGetToken() {
                Log.d(TAG, "onCancelGetToken 用户取消登录");
            }
        });
    }

    /**
     * Every assignment to loginType, including the one in sendCode, goes through
     * onLoginModeChanged.
     */
    @Override
    public void initViewObservable() {
        viewModel.viewState.loginType.observe(this, integer -> onLoginModeChanged(integer));
    }

    /**
     * Only a RESULT_OK reply to request 13 with both a ticket and a randstr leads to an SMS
     * request. If the captcha is cancelled or incomplete, the screen stays as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 13) {
                if (data != null) {
                    mTicket = data.getStringExtra("ticket");
                    mRandstr = data.getStringExtra("randstr");
                    if (!TextUtils.isEmpty(mTicket) && !TextUtils.isEmpty(mRandstr)) {
                        sendCode();
                    }
                }

            }
        }
    }

    /**
     * Requests an SMS for the typed phone with the captcha result. On code 200 it shows the target
     * number, disables login until a full code is typed, and sets mode 2, which starts the
     * countdown.
     */
    private void sendCode() {
        GetSmsBody sendBean = new GetSmsBody();
        sendBean.setTicket(mTicket);
        sendBean.setRandstr(mRandstr);
        sendBean.setPhone(binding.phoneInput.getText().toString());

        viewModel.getSmsV2(sendBean).observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<String> bean) {
                // A null reply and a non-200 reply get the same toast, and the mode stays
                // unchanged, so the user can try again.
                if (bean == null || bean.getCode() != 200) {
                    ToastUtils.showShort("发送验证码失败！");
                    return;
                }
                ToastUtils.showShort("验证码已发送");
                binding.codeSentHint.setText("验证码已发送至手机："
                        + binding.phoneInput.getText());
                binding.loginButton.setEnabled(false);
                viewModel.viewState.loginType.setValue(2);
            }
        });
    }

    /**
     * A link span that ignores clicks arriving within 500 ms of the last one, to avoid opening the
     * same agreement page twice. It draws in the app's link blue with no underline.
     */
    public static class DebouncedClickSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener listener;

        public DebouncedClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (ClickUtils.isFastDoubleClick(500)) {
                return;
            }
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#1E58F0"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Finishes one-key login on a new thread, because call.execute() blocks. It posts the operator
     * token and access code as JSON to baseUrl plus "app/oauth/one", with signing and extra
     * interceptors and a 1500 ms connect timeout. On success it saves the access token, the phone
     * and the user id, registers for push, and posts LOGIN_PXX_SUCCESS. Other results post
     * LOGIN_FAIL.
     */
    public void OneKeyLoginPXX(String yd_token, String accessCode) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    SslUtils.SslConfig config = SslUtils.getSslSocketFactory();
                    Gson gson = new Gson();
                    OneKeyLoginBody bean = new OneKeyLoginBody();
                    bean.setAppVersion("V2.12.2");
                    bean.setDeviceSystem(android.os.Build.VERSION.RELEASE);
                    bean.setDeviceVersion(android.os.Build.MODEL);
                    bean.setDeviceType("android");
                    bean.setAccessToken(accessCode);
                    bean.setToken(yd_token);
                    // Gson turns the body's fields into the JSON payload. The same Gson instance
                    // parses the reply below.
                    String json = gson.toJson(bean);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    // A dedicated client is built for this one call, rather than the shared
                    // RetrofitClient, with the TLS settings from SslUtils.getSslSocketFactory.
                    OkHttpClient httpClient = new OkHttpClient.Builder()
                            .connectTimeout(1500, TimeUnit.MILLISECONDS) // 设置连接超时时间
                            .addInterceptor(new SignInterceptor())
                            .addInterceptor(new ExtraInterceptor())
                            .sslSocketFactory(config.socketFactory, config.trustManager)
                            .build();
                    // The base URL is read at call time, so a server chosen with initTransform
                    // applies here too.
                    Request request = new Request.Builder()
                            .url(RetrofitClient.baseUrl + "app/oauth/one")
                            .addHeader("Accept", "application/json")
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Accept-Charset", "application/json")
                            .addHeader("AppInfo", ClickUtils.getHeader(LoginActivity.this))
                            .post(requestBody)
                            .build();
                    Call call = httpClient.newCall(request);
                    Response response = call.execute();
                    if (null != response) {
                        // body().string() reads the whole reply once and closes the body. A second
                        // read would fail.
                        String responseStr = response.body().string();
                        LogUtils.d(TAG, "OneKeyLoginPXX ：" + response.code());
                        if (responseStr != null) {
                            // A malformed reply throws JsonParseException, which is caught below
                            // and turned into LOGIN_FAIL.
                            OneKeyLoginBean oneKeyLoginBean = gson.fromJson(responseStr, OneKeyLoginBean.class);
                            if (oneKeyLoginBean != null && oneKeyLoginBean.isSuccess()) {
                                OneKeyLoginBean.DataBean dataBean = oneKeyLoginBean.getData();
                                //  保存用户信息
                                SpUtils.getInstance().put("user_token_id", dataBean.getAccessToken());
                                SpUtils.getInstance().put("user_phone", dataBean.getPhone());
                                SpUtils.getInstance().put("user_id", dataBean.getUserId());
                                PushManager.getInstance().upsertAccounts(dataBean.getUserId());
                                // The user is saved before the message is posted, so MainActivity
                                // finds the token once the handler opens it.
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessage(LOGIN_PXX_SUCCESS);
                                }

                            } else {
                                // A parsed reply that reports failure is handled like a network
                                // error.
                                mHandler.sendEmptyMessage(LOGIN_FAIL);
                            }
                        } else {
                            mHandler.sendEmptyMessage(LOGIN_FAIL);
                        }

                    } else {
                        ToastUtils.showShort("请求错误");

                    }
                } catch (IOException | JsonParseException e) {
                    // IOException covers connect timeouts and read errors. With the JSON errors,
                    // every caught failure ends in the same fail message.
                    mHandler.sendEmptyMessage(LOGIN_FAIL);
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Runs the 60-second resend countdown. It keeps the send-code button disabled and grey while
     * updating its label each second, then enables it in blue with a plain "resend" label.
     */
    public void cutdown() {
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, one per second, starting at
        // once. The label therefore counts 60 down to 0, and completion comes about 60 seconds
        // later.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        // The remaining time is 60 - number. For example, tick 15 shows 45.
                        binding.sendCodeButton.setText(String.format("重新发送(%s)", 60 - number));
                        binding.sendCodeButton.setEnabled(false);
                        binding.sendCodeButton.setTextColor(Color.parseColor("#7B7B7B"));

                    }
                }).doOnComplete(() -> {
                    // Runs after the last tick on the main thread, because observeOn comes before
                    // doOnComplete.
                    enableResendButton();
                }).subscribe();
    }

    private void enableResendButton() throws Exception {
        binding.sendCodeButton.setEnabled(true);
        binding.sendCodeButton.setText("重新发送");

        binding.sendCodeButton.setTextColor(Color.parseColor("#1E58F0"));
    }

    //  预取号
    private void prefetchMobileNumber() {
        // Sets up SslUtils before the SDK call. The prefetch result is kept in OneKeyLoginManager,
        // and the token step reads it from there.
        SslUtils.initSslSocketFactory();
        mLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                LogUtils.d(TAG, "onGetMobileNumberError:" + msg);

                dismissDialog();
                // In quick mode the failure is shown at once and the status is reset to "none" for
                // a fresh retry. In any other mode the failure and its message are stored as
                // "fail", and checkPrefetch reports it later.
                if ("login_quick".equals(OneKeyLoginManager.getInstance().getLoginType())) {
                    ToastUtils.showShort("预取手机号失败，请检查您的手机卡是否已停机或您的手机网络是否已经打开");
                    OneKeyLoginManager.getInstance().setPrefetchStatus("none", "");
                } else {
                    OneKeyLoginManager.getInstance().setPrefetchStatus("fail", msg);
                }
            }

            @Override
            public void onGetMobileNumberSuccess(String YDToken, String msg) {
                Log.d(TAG, "[onGetMobileNumberSuccess]callback");

                // The status is recorded whatever the mode, so a later switch to one-key login in
                // initParam or checkPrefetch can go straight to doOnePass.
                OneKeyLoginManager.getInstance().setPrefetchStatus("success", "success");
                // In quick mode the token step follows at once through mHandler. Otherwise only
                // the dialog is closed.
                if ("login_quick".equals(OneKeyLoginManager.getInstance().getLoginType())) {
                    mHandler.sendEmptyMessage(LOGIN_YD_SUCCESS);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Picks the next one-key step from the stored prefetch status. A status of "none" or a pending
     * click starts a new prefetch behind a dialog. A status of "fail" reports the error and resets
     * to "none". A status of "ing" asks the user to wait. A status of "success" goes to the token
     * step.
     */
    private void checkPrefetch() {
        String PrefetchStatus = OneKeyLoginManager.getInstance().getPrefetchStatus();
        //验证预取号状态
        if ("none".equals(PrefetchStatus) ||
                OneKeyLoginManager.getInstance().isClickLogin()) {

            // The dialog stays open until a prefetch callback or doOnePass closes it.
            showDialog("");
            OneKeyLoginManager.getInstance().setLoginType("login_quick");
            prefetchMobileNumber();
            // Clearing the flag means the next check follows the stored status unless the mode
            // switch sets the flag again.
            OneKeyLoginManager.getInstance().setIsClickLogin(false);
        } else if ("fail".equals(PrefetchStatus)) {
            ToastUtils.showShort("预取手机号失败，请检查您的手机卡是否已停机或您的手机网络是否已经打开");
            OneKeyLoginManager.getInstance().setPrefetchStatus("none", "");
        } else if ("ing".equals(PrefetchStatus)) {
            ToastUtils.showShort("正在预取号，请稍后再试");
        } else if ("success".equals(PrefetchStatus)) {
            doOnePass();
        }
    }

    /**
     * Calls the driver register endpoint with a GET on its own OkHttp client. That client has a
     * persistent cookie store, the header, token-check, context and logging interceptors, and an
     * Authorization header taken from the stored token. Failure, any response, and an exception
     * thrown by enqueue all lead to MainActivity and close the SDK screen.
     */
    public void driverRegister() {

        // Adds JSON headers to every request. The Authorization header is added only when a token
        // has been stored, so the first call can still go out without one.
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String token = SpUtils.getInstance().getString("user_token_id", "");
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.addHeader("Accept", "application/json");
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("Accept-Charset", "application/json");
                if (TextUtils.isEmpty(token)) {
                    return chain.proceed(requestBuilder.build());
                }
                requestBuilder.addHeader("Authorization", token);
                return chain.proceed(requestBuilder.build());
            }
        };

        // Marked final so the value can be captured for the builder below, and it uses the same
        // TLS settings as OneKeyLoginPXX.
        final SslUtils.SslConfig config = SslUtils.getSslSocketFactory();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarAdapter(new PersistentCookieStore(AppUtils.getContext())))
                .addInterceptor(new HeaderInterceptor(null))
                .addInterceptor(tokenInterceptor)
                .addInterceptor(new TokenCheckInterceptor())
                .addInterceptor(new ContextInterceptor(AppUtils.getContext()))
                .sslSocketFactory(config.socketFactory, config.trustManager)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request("http Request")
                        .response("http Response")
                        .addHeader("log-header", "I am the log request header.")
                        .build())
                .connectTimeout(1500, TimeUnit.MILLISECONDS)
                .build();
        // Built from the current base URL at call time, like the one-key request.
        Request request = new Request.Builder()
                .url(RetrofitClient.baseUrl + "app/driver/register")
                .get()
                .build();
        try {
            // enqueue runs the call on OkHttp's own threads, so this method returns at once.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    goToMainActivity();
                    mLogin.quitActivity();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is closed without being read, because only the fact that a reply
                    // arrived is used.
                    response.close();
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                            mLogin.quitActivity();
                        }
                    });
                }
            });
        } catch (Exception ex) {
            // Only an exception thrown when the call is set up ends up here. Network errors go to
            // onFailure.
            goToMainActivity();
            mLogin.quitActivity();
            ex.printStackTrace();
        }
    }

    /**
     * Stops the countdown so it cannot update the binding after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Handles Back. In phone entry mode 1 and password mode 3 it opens the main screen. In other
     * modes it calls viewModel.back(). The event is not passed on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (viewModel.viewState.loginType.getValue() == 1 || viewModel.viewState.loginType.getValue() == 3) {
                goToMainActivity();
            } else {
                viewModel.back();
            }
            // Back is never passed to super.onKeyDown, so the default handling for this key does
            // not run here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
