/*
 * Runs a two-step add-bank-card flow inside one container. The first step collects card details
 * and, through its callback, hands the name, ID card, card number and bank name to a newly built
 * second step. The second step's callbacks either remove it and show the hidden first step again,
 * or finish the activity once the card is added. At start, any step fragments restored under the
 * two tags are removed before a fresh first step is added.
 */
package com.velnovio.transport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import unnamed.FrameLayoutBinding;

/**
 * Hosts the two-step add-card flow in R.id.container. The number-entry step comes first and the
 * verification step second. The tags let each step find the other.
 */
public class AddBankCardActivity extends BaseActivity<FrameLayoutBinding, BaseViewModel> {
    /**
     * Set in initFragment before any transaction and read later by the step callbacks.
     */
    private FragmentManager mSupportFragmentManager;
    public static final String FRAGMENT_INPUT = "FRAGMENT_INPUT";
    public static final String FRAGMENT_ADD = "FRAGMENT_ADD";
    @Override
    public int initVariableId() {
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        initFragment();
    }

    private void initFragment() {
        mSupportFragmentManager = getSupportFragmentManager();
        InputBankNumFragment inputBankNumFragment = InputBankNumFragment.newInstance(new InputBankNumFragment.BankNumCallback() {
            @Override
            public void onNext(InputBankNumFragment f, String name, String idCard, String bankNum, String bankName) {
                // The second step gets the four values as arguments and this callback directly.
                AddBankCardFragment fragment = AddBankCardFragment.newInstance(name, idCard, bankNum, bankName, new AddBankCardFragment.AddBankCardCallback() {
                    @Override
                    public void onBack(AddBankCardFragment f) {
                        if (f != null) {
                            FragmentTransaction fragmentTransaction = mSupportFragmentManager.beginTransaction();
                            fragmentTransaction.remove(f);
                            // The first step is looked up by its tag, so no reference to it is
                            // held; if it is not found, only the removal is committed.
                            InputBankNumFragment fragmentByTag = (InputBankNumFragment) mSupportFragmentManager.findFragmentByTag(FRAGMENT_INPUT);
                            if (fragmentByTag != null) {
                                fragmentTransaction.show(fragmentByTag);
                            }
                            fragmentTransaction.commit();
                        }
                    }

                    @Override
                    public void addSuccess(AddBankCardFragment f) {
                        finish();
                    }
                });
                FragmentTransaction fragmentTransaction = mSupportFragmentManager.beginTransaction();
                // Hiding rather than removing the first step keeps its view and typed values, so
                // going back only has to show it again.
                fragmentTransaction.hide(f);
                fragmentTransaction.add(R.id.container, fragment, FRAGMENT_ADD).commit();
            }

            @Override
            public void onBack(InputBankNumFragment f) {
                if (f != null) {
                    FragmentTransaction fragmentTransaction = mSupportFragmentManager.beginTransaction();
                    fragmentTransaction.remove(f);
                    finish();
                }
            }
        });
        FragmentTransaction initTransaction = mSupportFragmentManager.beginTransaction();
        // A fragment restored by the framework is recreated without newInstance, so its callback
        // field would be null and its buttons would do nothing; clearing both tags first leaves
        // only the new first step with its callback.
        for (String tag : new String[]{FRAGMENT_INPUT, FRAGMENT_ADD}) {
            Fragment restored = mSupportFragmentManager.findFragmentByTag(tag);
            if (restored != null) {
                initTransaction.remove(restored);
            }
        }
        initTransaction.add(R.id.container, inputBankNumFragment, FRAGMENT_INPUT).commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_bankcard;
    }


}
