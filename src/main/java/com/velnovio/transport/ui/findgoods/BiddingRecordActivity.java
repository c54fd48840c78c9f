/*
 * Hosts two record lists behind a two-label title bar. The title shows BiddingRecordFragment and
 * the subtitle shows RecruitRecordFragment in the same container. initData wires the clicks, picks
 * up any fragments the manager already holds under the "bidding" and "recruit" tags, then shows
 * the tab given by the "position" extra. changeFragment hides both fragments and then adds the
 * chosen one on first use or shows it again, so switching tabs reuses fragments and they keep
 * their state while hidden.
 */
package com.velnovio.transport.ui.findgoods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.ui.home.RecruitRecordFragment;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.IconTitleBinding;

public class BiddingRecordActivity extends BaseActivity<IconTitleBinding, BaseViewModel> {
    private BiddingRecordFragment mBiddingRecordFragment;
    private RecruitRecordFragment mRecruitRecordFragment;
    private FragmentManager mSupportFragmentManager;

    /**
     * Tab shown first: 0 is the bidding records and any other value is the recruit records; it
     * defaults to 0 when the extra is absent.
     */
    private int mPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492899;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }

    private void onBiddingTabClick(Object o) throws Exception {
        changeFragment(0);
    }

    /**
     * 0 selects the bidding tab and every other value selects recruit. The chosen label is marked
     * selected and drawn fake-bold, and the other label is cleared.
     */
    private void changeFragment(int type) {
        FragmentTransaction mFragmentTransaction = mSupportFragmentManager.beginTransaction();
        if (type == 0) {
            binding.title.setSelected(true);
            binding.title.getPaint().setFakeBoldText(true);
            binding.subtitle.setSelected(false);
            binding.subtitle.getPaint().setFakeBoldText(false);
            // Hiding both first ensures that only the chosen fragment is visible after commit.
            hideAllFragment(mFragmentTransaction);
            if (mBiddingRecordFragment == null) {
                mBiddingRecordFragment = new BiddingRecordFragment();
                mFragmentTransaction.add(2131296449, mBiddingRecordFragment, "bidding");
            } else {
                mFragmentTransaction.show(mBiddingRecordFragment);
            }

            mFragmentTransaction.show(mBiddingRecordFragment);

        } else {
            binding.title.setSelected(false);
            binding.title.getPaint().setFakeBoldText(false);
            binding.subtitle.setSelected(true);
            binding.subtitle.getPaint().setFakeBoldText(true);
            hideAllFragment(mFragmentTransaction);
            if (mRecruitRecordFragment == null) {
                mRecruitRecordFragment = new RecruitRecordFragment();
                mFragmentTransaction.add(2131296449, mRecruitRecordFragment, "recruit");
            } else {
                mFragmentTransaction.show(mRecruitRecordFragment);
            }
        }
        mFragmentTransaction.commit();
    }

    private void onRecruitTabClick(Object o) throws Exception {
        changeFragment(1);
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        if (mBiddingRecordFragment != null) {
            transaction.hide(mBiddingRecordFragment);
        }
        if (mRecruitRecordFragment != null) {
            transaction.hide(mRecruitRecordFragment);
        }
    }


    @SuppressLint("CheckResult")
    private void initClick() {
        RxView.clicks(binding.icon).subscribe(o -> onBackClick(o));
        RxView.clicks(binding.title).subscribe(o -> onBiddingTabClick(o));
        RxView.clicks(binding.subtitle).subscribe(o -> onRecruitTabClick(o));
    }

    @Override
    public void initData() {
        super.initData();
        initClick();
        if (getIntent() != null) {
            mPosition = getIntent().getIntExtra("position", 0);
        }
        // Must be set before changeFragment, which begins its transaction on this manager.
        mSupportFragmentManager = getSupportFragmentManager();
        // Looking up by tag picks up fragments restored after recreation, so changeFragment shows
        // them instead of adding a second copy.
        mBiddingRecordFragment = (BiddingRecordFragment) mSupportFragmentManager.findFragmentByTag("bidding");
        mRecruitRecordFragment = (RecruitRecordFragment) mSupportFragmentManager.findFragmentByTag("recruit");
        changeFragment(mPosition);

    }


}
