/*
 * Shows the wallet screen. It has a collapsing header with the balance and two tabbed pages of
 * account-stream rows, usable and frozen, each one a WalletDetailFragment. Each page reports its
 * amounts through a callback, which fills the header and tab texts and stores the amount that a
 * withdrawal is offered. Tapping withdraw runs a chain: the tax status check, then the bank-card
 * list check, then either WithdrawalActivity opens with the stored amount or a toast or dialog
 * appears. The app bar's scroll offset drives the toolbar's alpha, its icon colour and the
 * status-bar mode.
 */
package com.velnovio.transport.ui.wallet;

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
import com.velnovio.transport.entity.SearchBankCardBeanV2;
import com.velnovio.transport.ui.mine.TaxReportActivity;
import com.velnovio.transport.viewmodel.wallet.WalletViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.HomeActivityBinding;
import unnamed.MessageDialog;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TabPagerAdapter;
import unnamed.ToastUtils;

/**
 * 钱包交易明细
 */
public class WalletActivity extends BaseActivity<HomeActivityBinding, WalletViewModel> {
    public static final String FRAGMENT_WALLET = "fragment_wallet";

    private TabPagerAdapter pagerAdapter;
    private String[] tabTitles;
    /**
     * Page order matters: index 0 is the usable stream and index 1 the frozen one. Tab 0 alone
     * shows usableLayout, and updateAmount writes to tabs 0 and 1 in that order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Holds the last string reported by a page: the withdrawable cents minus the withdrawal-frozen
     * cents, divided by 100 and formatted. It stays null until a page's first response, so
     * withdrawal is refused until then.
     */
    private String mBalanceWithdrawableCent;

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492969;
    }

    /**
     * Takes the item emitted by the RxView click stream and declares Exception so it fits the
     * RxJava Consumer used at the subscription.
     */
    private void gotoBankCard(Object o) throws Exception {
        startActivity(BankCardActivity.class);
    }

    private void onBackClick(View v) {
        WalletActivity.this.finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(this);

        // The array must have at least as many entries as there are pages, because the tab loop
        // indexes tabTitles for each page.
        tabTitles = this.getResources().getStringArray(R.array.amap_navi_lbs_navi_fragment_textture);

        // Both pages are built with their callbacks before the restore loop, so a restored page
        // can take the callback from its matching fresh page.
        fragments.add(getWalletDetailFragment(WalletDetailFragment.USABLE));
        fragments.add(getWalletDetailFragment(WalletDetailFragment.FREEZE));
        // After the system recreates this screen, the pager shows the pages that it restored, which
        // have no callback: each takes the new page's callback and stands in the list.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = TabPagerAdapter.restoredPage(getSupportFragmentManager(), binding.viewPager, i);
            if (restored instanceof WalletDetailFragment) {
                ((WalletDetailFragment) restored).mOnCallback = ((WalletDetailFragment) fragments.get(i)).mOnCallback;
                fragments.set(i, restored);
            }
        }
        // The adapter is built only after the restore loop, so it holds any restored instances
        // rather than the fresh duplicates.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));

        // Passing false keeps the tab layout from rebuilding its tabs when the adapter's data set
        // changes, which would drop the custom views set below. The tabs are created when the
        // adapter is set on the pager on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.viewPager.setAdapter(pagerAdapter);

        for (int index = 0; index < pagerAdapter.getCount(); index++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
            // Tab 0 starts out selected, but the selection listener is not attached yet, so its
            // views are marked selected here by hand.
            tab.setCustomView(2131493183);
            if (index == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_detail)).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_tab_item_title).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_item_title)).setText(tabTitles[index]);
        }

        // Selecting a tab marks both of its text views selected and moves the pager to the same
        // position, keeping tabs and pages in step.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_detail)).setSelected(true);
                tab.getCustomView().findViewById(R.id.tv_tab_item_title).setSelected(true);
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv_detail);
                tv.setSelected(false);
                // Only the unselect path resets the amount text to the normal typeface.
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab.getCustomView().findViewById(R.id.tv_tab_item_title).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The usable-balance block stays visible only on the first page and is removed
                // from the layout, not just hidden, on the frozen page.
                if (position == 0) {
                    binding.usableLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.usableLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        RxView.clicks(binding.bankCardText)
                .subscribe(o -> gotoBankCard(o));
        // A withdraw tap starts the check chain with getTaxStatus. The bank-card check only runs
        // if that check passes.
        RxView.clicks(binding.withdrawText)
                .subscribe(o -> getTaxStatus());
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.collapsingToolbarLayout.setTitleEnabled(false);
        binding.collapsingToolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        binding.collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is negative while scrolling up, so its absolute value is compared
                // with half the scroll range, using integer division. For a range of 400 the half
                // is 200. An offset of -100 gives alpha (200-100)/200 = 0.5 with white text, and
                // -300 gives (300-200)/200 = 0.5 with black text. At exactly 200 neither branch
                // runs and the previous look is kept.
                int absOffset = Math.abs(verticalOffset);
                if (absOffset < appBarLayout.getTotalScrollRange() / 2) {
                    // 展开 减淡
                    float alpha = (appBarLayout.getTotalScrollRange() / 2 - absOffset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2);
                    binding.toolbar.setAlpha(alpha);
                    binding.toolbar.setNavigationIcon(2131231002);
                    binding.titleText.setTextColor(Color.WHITE);
                    binding.bankCardText.setTextColor(Color.WHITE);
                    StatusBarUtil.setDarkMode(WalletActivity.this);
                } else if (absOffset > appBarLayout.getTotalScrollRange() / 2) {
                    // 收起 变深
                    float alpha = (absOffset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                    binding.toolbar.setAlpha(alpha);
                    binding.toolbar.setNavigationIcon(R.drawable.icon_back_black);
                    binding.titleText.setTextColor(Color.BLACK);
                    binding.bankCardText.setTextColor(Color.BLACK);
                    StatusBarUtil.setLightMode(WalletActivity.this);
                }
            }
        });
    }

    /**
     * The parameter is the page type, USABLE or FREEZE. The callback it builds writes the usable
     * balance to the header and the withdrawable and frozen amounts to tabs 0 and 1, so those
     * tabs' custom views must already be set.
     */
    private WalletDetailFragment getWalletDetailFragment(String usable) {
        return WalletDetailFragment.newInstance(usable, new WalletDetailFragment.UpdateAmountCallback() {
            @Override
            public void updateAmount(String waybill, String withdrawable, String frozen, String balanceWithdrawableCent) {
                binding.balanceText.setText(waybill);
                mBalanceWithdrawableCent = balanceWithdrawableCent;
                ((TextView)binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_detail)).setText(withdrawable);
                ((TextView)binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_detail)).setText(frozen);
            }
        });
    }

    private void checkHasBankCard() {
        // Each call starts a fresh request and observer on the view model's LiveData, tied to this
        // activity's lifecycle.
        viewModel.searchBankCardListNew().observe(this, new Observer<BaseResponse<List<SearchBankCardBeanV2>>>() {
            @Override
            public void onChanged(BaseResponse<List<SearchBankCardBeanV2>> response) {
                if (response == null) {
                    ToastUtils.showShort("网络连接异常，请稍后再试");
                    return;
                }

                if (response.isSuccess()) {
                    List<SearchBankCardBeanV2> bankCardBeans = response.getData();
                    if (bankCardBeans != null && bankCardBeans.size() > 0) {
                        // A null value means no page has reported yet. Otherwise the formatted
                        // string is parsed back, and anything at or below zero stops the flow.
                        if (mBalanceWithdrawableCent == null || Double.parseDouble(mBalanceWithdrawableCent) <= 0) {
                            ToastUtils.showShort("没有可提现余额");
                            return;
                        }
                        Intent intent = new Intent(WalletActivity.this, WithdrawalActivity.class);
                        intent.putExtra("balanceWithdrawableCent", mBalanceWithdrawableCent);
                        startActivity(intent);
                    } else {
                        // A successful response with a null or empty card list leads to the
                        // add-card prompt instead of withdrawal.
                        showAddBankCardDialog();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        });
    }

    private void getTaxStatus() {
        // Only a successful response with data and an audit status of 1 goes on to the bank-card
        // check. A failed response, missing data or any other status shows the tax-report dialog.
        // A null response only shows a toast.
        viewModel.getTaxStatus().observe(this, new Observer<BaseResponse<GetTaxStatusBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetTaxStatusBean> response) {
                if (response == null) {
                    ToastUtils.showShort("网络请求异常，请稍后再试");
                    return;
                } else if (response.isSuccess() && response.getData() != null && response.getData().getAuditStatus() == 1) {
                    checkHasBankCard();
                } else {
                    showTaxReportDialog();
                }
            }
        });
    }

    private void showAddBankCardDialog() {
        // The right button opens AddBankCardActivity and then closes this dialog.
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent("使用该功能需要添加支持提现的储蓄卡")
                .setRightListener("立即添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(AddBankCardActivity.class);
                        dialog.dismiss();
                    }
                });
    }

    private void showTaxReportDialog() {
        // The left button only closes the dialog. The right button closes it and then opens
        // TaxReportActivity to upload proof.
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setDialogTitle("提现前需完成\n【个税 APP 实名认证】")
                .setContent("认证完成后将相关截图上传至平台审核，审核通过后可正常余额提现")
                .setLeftListener("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }).setRightListener("去上传", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(TaxReportActivity.class);
            }
        });
    }
}
