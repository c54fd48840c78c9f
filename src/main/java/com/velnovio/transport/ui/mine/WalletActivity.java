/*
 * Wallet screen with two tab pages, "usable" and "freeze", inside a collapsing header, plus a
 * withdrawal entry. The detail fragments report amounts through a callback that updates the header
 * total, both tab labels and mBalanceWithdrawableCent. Withdrawal is a chain of calls: a click
 * starts getTaxStatus; audit status 1 leads to checkHasBankCard; a bound card plus a positive
 * balance opens WithdrawalActivity with that balance. Any other outcome ends in a toast or a
 * dialog. Scrolling the header fades the toolbar and switches its icon, text colours and status
 * bar mode.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GetTaxStatusBean;
import com.velnovio.transport.entity.HasBindBankCardBean;
import com.velnovio.transport.viewmodel.mine.WalletViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActivityWalletBinding;
import unnamed.MessageDialog;
import unnamed.TabPagerAdapter;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> {
    public static final String FRAGMENT_WALLET = "fragment_wallet";
    /**
     * Entry i titles tab i, so the resource array needs at least one entry per page, which is two
     * here.
     */
    private  String [] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    /**
     * Starts null and is replaced by whichever fragment calls back, always as a string.
     * checkHasBankCard parses it as a double.
     */
    private String mBalanceWithdrawableCent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(this);

        tabTitles = getResources().getStringArray(R.array.wallet_tabs_title);
        // Page order matters: index 0 is "usable" and index 1 is "freeze". onPageSelected and the
        // amount callback both depend on these indices.
        fragments.add(getWalletDetailFragment("usable"));
        fragments.add(getWalletDetailFragment("freeze"));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        binding.tabLayout.setupWithViewPager(binding.vpWallet, false);
        binding.vpWallet.setAdapter(pagerAdapter);
        // Each tab gets a custom view. Only tab 0 is marked selected here, matching the pager's
        // starting page.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_wallet);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_amount).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_title).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(tabTitles[i]);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab marks its views selected and moves the pager to the same
                // position.
                tab.getCustomView().findViewById(R.id.tv_amount).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_title).setSelected(true);
                binding.vpWallet.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvAmount = tab.getCustomView().findViewById(R.id.tv_amount);
                tvAmount.setSelected(false);
                // Unselecting resets the amount text to the normal typeface, and this listener
                // never changes it back.
                tvAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab.getCustomView().findViewById(R.id.tv_title).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.vpWallet.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tax/withdraw entry is visible only on page 0, the "usable" page.
                if (position == 0) {
                    binding.tvViewTax.setVisibility(View.VISIBLE);
                } else {
                    binding.tvViewTax.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        RxView.clicks(binding.tvViewTax).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getTaxStatus();
            }
        });

        // The included view opens the bank card list. It is also recoloured with the header, in
        // the scroll listener below.
        RxView.clicks(binding.include).subscribe(o -> startActivity(BankCardActivity.class));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.collapseToolbar.setTitleEnabled(false);
        binding.collapseToolbar.setExpandedTitleGravity(Gravity.CENTER);
        binding.collapseToolbar.setCollapsedTitleGravity(Gravity.CENTER);

        //设置appbar滑动监听
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, so its absolute value is the distance scrolled.
                int minOffset = Math.abs(verticalOffset);

                // Example with a total scroll range of 400, so half is 200: at offset 50 the alpha
                // is (200-50)/200 = 0.75 with white icons; at 300 it is (300-200)/200 = 0.5 with
                // black icons and a light status bar. At exactly 200 neither branch runs and the
                // previous look stays. The halving is integer division, so a range of 401 also
                // gives 200.
                if (minOffset < appBarLayout.getTotalScrollRange() / 2) {
                    float alpha = ((appBarLayout.getTotalScrollRange() / 2) - 1.0f * minOffset) / (appBarLayout.getTotalScrollRange() / 2);
                    binding.toolbar.setAlpha(alpha);
                    binding.toolbar.setNavigationIcon(R.drawable.icon_back_white);
                    binding.tvAllWallet.setTextColor(Color.WHITE);
                    binding.include.setTextColor(Color.WHITE);
                    StatusBarUtil.setDarkMode(WalletActivity.this);

                } else if (minOffset > appBarLayout.getTotalScrollRange() / 2) {
                    float alpha = (minOffset - (appBarLayout.getTotalScrollRange() / 2)) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                    binding.toolbar.setAlpha(alpha);
                    binding.toolbar.setNavigationIcon(R.drawable.icon_back_black);
                    binding.tvAllWallet.setTextColor(Color.BLACK);
                    binding.include.setTextColor(Color.BLACK);
                    StatusBarUtil.setLightMode(WalletActivity.this);
                }
            }
        });
    }

    //获取纳税人状态
    private void getTaxStatus() {
        // First step of the withdrawal check. Only a successful response whose data has audit
        // status 1 goes on to the bank card check.
        viewModel.getTaxStatus().observe(this, new Observer<BaseResponse<GetTaxStatusBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetTaxStatusBean> getTaxStatusBeanBaseResponse) {
                if (getTaxStatusBeanBaseResponse == null) {
                    ToastUtils.showShort("网络请求异常，请稍后再试");
                    return;
                }
                if (getTaxStatusBeanBaseResponse.isSuccess() && getTaxStatusBeanBaseResponse.getData() != null) {
                    if (getTaxStatusBeanBaseResponse.getData().getAuditStatus() == 1) {
                        checkHasBankCard();
                    } else {
                        showTaxReportDialog();
                    }

                } else {
                    // A failed response, or one without data, is handled like an unapproved status
                    // and gets the tax dialog, not an error toast.
                    showTaxReportDialog();
                }
            }
        });
    }

    //显示纳税人提示窗口
    private void showTaxReportDialog() {
        // The left button only dismisses the dialog. The right button dismisses it and opens
        // TaxReportActivity.
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setDialogTitle("提现前需完成\n【个税 APP 实名认证】")
                .setContent("认证完成后将相关截图上传至平台审核，审核通过后可正常余额提现")
                .setLeftListener("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setRightListener("去上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(TaxReportActivity.class);
            }
        });
    }

    //验证是否有银行卡
    private void checkHasBankCard() {
        viewModel.HasBindBankCard().observe(this, new Observer<BaseResponse<HasBindBankCardBean>>() {
            @Override
            public void onChanged(BaseResponse<HasBindBankCardBean> hasBindBankCardBeanBaseResponse) {
                // A null response, or one with null data, is dropped silently, so even a failure
                // carrying null data shows no message.
                if (hasBindBankCardBeanBaseResponse == null || hasBindBankCardBeanBaseResponse.getData() == null) {
                    return;
                }

                if (hasBindBankCardBeanBaseResponse.isSuccess()) {
                    if (hasBindBankCardBeanBaseResponse.getData().getBankCardCount() > 0) {
                        // Example: a balance of "0" or "-1" shows the no-balance toast, while
                        // "12.5" opens WithdrawalActivity and passes the string on unchanged.
                        if (mBalanceWithdrawableCent == null || Double.parseDouble(mBalanceWithdrawableCent) <= 0) {
                            ToastUtils.showShort("没有可提现余额");
                        } else {
                            Intent intent = new Intent(WalletActivity.this, WithdrawalActivity.class);
                            intent.putExtra("balanceWithdrawableCent", mBalanceWithdrawableCent);
                            startActivity(intent);
                        }
                    } else {
                        showAddBankCardDialog();
                    }
                } else {
                    ToastUtils.showShort(hasBindBankCardBeanBaseResponse.getMsg());
                }
            }
        });
    }

    //显示添加银行卡提示窗口
    private void showAddBankCardDialog() {
        // Shown when the bound card count is zero or less. Its only action opens
        // AddBankCardActivity and closes the dialog.
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setContent("使用该功能需要添加支持提现的储蓄卡")
                .setRightListener("立即添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(AddBankCardActivity.class);
                        dialog.dismiss();
                    }
                });
    }


    /**
     * Both pages get a callback that writes the same header and tab views, so the latest report
     * overwrites the earlier one. typeBalance goes to tab 0 and typeBecome goes to tab 1.
     */
    private WalletDetailFragment getWalletDetailFragment(String typeChild) {
        return WalletDetailFragment.newInstance(typeChild, new WalletDetailFragment.AmountUpdateCallback() {
            @Override
            public void updateAmount(String typeAmount, String typeBalance, String typeBecome) {
                //更新总金额
                binding.tvAmountTop.setText(typeAmount);
                // This is the value checkHasBankCard later tests and passes on to
                // WithdrawalActivity.
                mBalanceWithdrawableCent = typeBalance;
                ((TextView) binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_amount)).setText(typeBalance);
                ((TextView) binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_amount)).setText(typeBecome);
            }
        });
    }
}
