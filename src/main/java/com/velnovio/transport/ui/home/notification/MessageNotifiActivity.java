/*
 * Shows the notification centre as six scrollable tabs over a view pager, one NotifiDetailFragment
 * per message class in CLASSIFY. The tabs and fragments are built once in initData. Every
 * onResume, and every time a fragment marks a message read, refreshUnReadCount asks the view model
 * for the unread counts and rewrites the tab titles. Tab i, fragment i, title i and count i all
 * refer to CLASSIFY[i], so the arrays must keep the same order and length.
 */
package com.velnovio.transport.ui.home.notification;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.http.BaseResponse;
import com.velnovio.transport.R;
import com.velnovio.transport.entity.GetUnReadMsgCountBean;
import com.velnovio.transport.viewmodel.home.MessageNotifiViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MessageNotifyTabsBinding;
import unnamed.TabPagerAdapter;

/**
 * 消息通知: one tab per message class, each a NotifiDetailFragment listing that class; a tab's
 * title carries its unread count.
 */
public class MessageNotifiActivity extends BaseActivity<MessageNotifyTabsBinding, MessageNotifiViewModel> {
    /**
     * The message classes in tab order; the tab titles (R.array.home_message_tabs) follow it.
     */
    private static final int[] CLASSIFY = {0, 10, 11, 12, 13, 14};

    /**
     * Plain titles, kept so a title can be rebuilt without its count once the count drops to zero.
     */
    private String[] tabTitles;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_notifi;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        binding.titleBar.toolbar.setNavigationIcon(R.drawable.icon_back_black);
        binding.titleBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The resource array must list its titles in CLASSIFY order, because tabTitles[i] is
        // paired with CLASSIFY[i] here and with counts[i] when the titles are rewritten.
        tabTitles = getResources().getStringArray(R.array.home_message_tabs);
        List<Fragment> fragments = new ArrayList<>();
        for (int classify : CLASSIFY) {
            fragments.add(NotifiDetailFragment.newInstance(classify));
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The tabs are created from the adapter's page titles once the adapter is attached two
        // lines below.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        // The limit equals the page count, so all six fragments stay alive. Each loads its list
        // once and keeps it across tab switches instead of reloading.
        binding.viewPager.setOffscreenPageLimit(CLASSIFY.length);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts are refreshed on every return to the screen, so messages read elsewhere are
        // reflected in the titles.
        refreshUnReadCount();
    }

    /**
     * Reloads the unread counts and puts them in the tab titles; a class with none shows its
     * plain title.
     */
    public void refreshUnReadCount() {
        viewModel.getUnReadCount().observe(this, new Observer<BaseResponse<GetUnReadMsgCountBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<GetUnReadMsgCountBean> response) {
                if (response == null || response.getData() == null) {
                    return;
                }
                GetUnReadMsgCountBean bean = response.getData();
                // The counts are listed in the same order as CLASSIFY (0, 10, 11, 12, 13, 14), so
                // counts[i] belongs to tab i.
                int[] counts = {bean.getMsgCount0(), bean.getMsgCount10(), bean.getMsgCount11(),
                        bean.getMsgCount12(), bean.getMsgCount13(), bean.getMsgCount14()};
                // The loop is bounded by both lengths, so a reply that arrives before the tabs
                // exist changes nothing.
                for (int i = 0; i < CLASSIFY.length && i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    if (tab != null) {
                        // A count of 3 fills the formatted string with the title and 3, while 0
                        // restores the plain title. This clears the count once the last unread
                        // message is read.
                        tab.setText(counts[i] > 0
                                ? getString(R.string.home_message_tab_count, tabTitles[i], counts[i])
                                : tabTitles[i]);
                    }
                }
            }
        });
    }
}
