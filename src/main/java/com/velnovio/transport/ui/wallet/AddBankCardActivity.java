/*
 * Hosts a two-step add-bank-card flow in one container. An input step collects card and owner
 * details, and a confirmation step submits them. The activity reads from the launching intent
 * whether the user already has a card, builds the first step with callbacks, and swaps steps with
 * fragment transactions tagged FRAGMENT_INPUT and FRAGMENT_ADD. Callbacks are handed over only
 * through newInstance, not through arguments. The add step's back callback returns to the hidden
 * input step, while its success callback and the input step's back callback both finish the
 * activity.
 */
package com.velnovio.transport.ui.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;

import unnamed.FrameLayoutBinding;

public class AddBankCardActivity extends BaseActivity<FrameLayoutBinding, BaseViewModel> {

    public static final String FRAGMENT_ADD = "FRAGMENT_ADD";

    public static final String FRAGMENT_INPUT = "FRAGMENT_INPUT";

    /**
     * Whether the user already owns a card; set in initData before initFragment runs and handed to
     * the add step, which disables its default checkbox when this is false.
     */
    private boolean mHasBankCard = false;

    private FragmentManager mSupportFragmentManager;

    /**
     * Must run after mHasBankCard is set, because the onNext callback built here reads it when it
     * creates the add step.
     */
    private void initFragment() {
        this.mSupportFragmentManager = this.getSupportFragmentManager();
        InputBankNumFragment inputFragment = InputBankNumFragment.newInstance(new InputBankNumFragment.InputBankNumCallback() {
            @Override
            public void onBack(InputBankNumFragment fragment) {
                if (fragment != null) {
                    mSupportFragmentManager.beginTransaction().remove(fragment);
                    AddBankCardActivity.this.finish();
                }
            }

            @Override
            public void onNext(InputBankNumFragment fragment, String bankShort, String phone, String name, String idCard, String bankNum, String bankName) {
                AddBankCardFragment addFragment = AddBankCardFragment.newInstance(bankShort, phone, name, idCard, bankNum, bankName, mHasBankCard, new AddBankCardFragment.AddBankCardCallback() {
                    @Override
                    public void addSuccess(AddBankCardFragment addedFragment) {
                        AddBankCardActivity.this.finish();
                    }

                    @Override
                    public void onBack(AddBankCardFragment addedFragment) {
                        if (addedFragment != null) {
                            FragmentTransaction transaction = AddBankCardActivity.this.mSupportFragmentManager.beginTransaction();
                            transaction.remove(addedFragment);
                            // The add step is removed rather than hidden, so going forward again
                            // finds no FRAGMENT_ADD and builds a fresh step from the newly entered
                            // values.
                            InputBankNumFragment previousFragment = (InputBankNumFragment) AddBankCardActivity.this.mSupportFragmentManager.findFragmentByTag("FRAGMENT_INPUT");
                            if (previousFragment != null) {
                                transaction.show(previousFragment);
                            }

                            transaction.commit();
                        }

                    }
                });
                // The input step is hidden, not removed, so its entered values survive and the add
                // step's onBack can show it again.
                FragmentTransaction transaction = AddBankCardActivity.this.mSupportFragmentManager.beginTransaction();
                transaction.hide(fragment);
                // When an add step already exists it is shown again and the one just built is
                // dropped, so the visible step keeps the arguments it was first created with.
                AddBankCardFragment existingFragment = (AddBankCardFragment) AddBankCardActivity.this.mSupportFragmentManager.findFragmentByTag("FRAGMENT_ADD");
                if (existingFragment != null) {
                    transaction.show(existingFragment);
                } else {
                    transaction.add(R.id.container, addFragment, "FRAGMENT_ADD");
                }

                transaction.commit();
            }
        });
        FragmentTransaction initTransaction = this.mSupportFragmentManager.beginTransaction();
        // Steps restored by the system have no callbacks, so they are replaced by a fresh step one.
        Fragment restoredAdd = this.mSupportFragmentManager.findFragmentByTag("FRAGMENT_ADD");
        if (restoredAdd != null) {
            initTransaction.remove(restoredAdd);
        }
        Fragment restoredInput = this.mSupportFragmentManager.findFragmentByTag("FRAGMENT_INPUT");
        if (restoredInput != null) {
            initTransaction.remove(restoredInput);
        }
        initTransaction.add(R.id.container, inputFragment, "FRAGMENT_INPUT").commit();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        super.initData();
        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra counts as no existing card.
            this.mHasBankCard = intent.getBooleanExtra("hasBankCard", false);
        }

        this.initFragment();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492893;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
