/*
 * Shows the "about" screen, whose back button closes the activity and whose five agreement rows
 * each open an in-app web page. initData subscribes to click streams on the bound views, and every
 * row handler funnels into goToWebViewActivity with a fixed link from AgreementLinks and a fixed
 * page title. No state is kept between clicks, so each tap simply launches a new web page
 * activity.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.utils.AgreementLinks;

import unnamed.BindingBaseSummary;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<BindingBaseSummary, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // The click subscriptions are not stored or disposed here, which is why the method carries
        // the CheckResult suppression.
        RxView.clicks(binding.backView)
                .subscribe(o -> closeActivity(o));

        // The four rows below follow the same pattern and differ only in the link constant and the
        // title shown in the web page header.
        RxView.clicks(binding.loginAgreementItem)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //登录服务协议
                        goToWebViewActivity(AgreementLinks.LOGIN_AGREEMENT_URL, "星河登录服务协议");
                    }
                });

        RxView.clicks(binding.privacyPolicyItem)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //隐私政策
                        goToWebViewActivity(AgreementLinks.PRIVACY_POLICY_URL, "星河隐私政策");
                    }
                });

        RxView.clicks(binding.transportAgreementItem)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //运输服务协议
                        goToWebViewActivity(AgreementLinks.TRANSPORT_AGREEMENT_URL, "运输服务协议");
                    }
                });

        RxView.clicks(binding.personalInfoItem)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //个人信息收集清单
                        goToWebViewActivity(AgreementLinks.PERSONAL_INFO_LIST_URL, "个人信息收集清单");
                    }
                });

        RxView.clicks(binding.sdkListItem)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //第三方SDK使用清单
                        goToWebViewActivity(AgreementLinks.SDK_LIST_URL, "第三方SDK使用清单");
                    }
                });
    }

    /**
     * Packs the link under key "url" and the header text under key "title", the two extras this
     * screen hands to WebViewActivity through the base class helper.
     */
    private void goToWebViewActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Bound to the back view; the click payload is ignored and the activity just finishes.
     */
    private void closeActivity(Object o) throws Exception {
        finish();
    }

}
