/*
 * Counts how many watched inputs are non-empty and, after each change, tells the listener whether
 * that count equals the required number. It assumes every watched field starts empty, since
 * emptyCount starts at 0.
 */
package com.velnovio.transport.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * EditText 必须输入项目是否输入完毕验证类
 */
public class RequiredInputWatcher implements TextWatcher {

    private int emptyCount = 0;
    private int requiredCount;

    private OnAllInputListener listener;

    /**
     * 是必须都输入的类
     *
     * @param count    必须的个数
     * @param listener 实现方法
     */
    public RequiredInputWatcher(int count, OnAllInputListener listener) {
        this.requiredCount = count;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // An empty-to-filled edit adds 1 here and subtracts nothing after; filled-to-empty
        // subtracts 1. Typing "a" into an empty field gives 1, so with a count of 1 the listener
        // gets true.
        if (s == null || s.toString() == null || s.toString().length() == 0) {
            emptyCount++;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {

        if (s == null || s.toString() == null || s.toString().length() == 0) {
            emptyCount--;
        }
        if (emptyCount == requiredCount && null != listener) {
            listener.allInput(true);
        } else {
            listener.allInput(false);
        }
    }

    public interface OnAllInputListener {
        /**
         * 必须都输入之后回调
         *
         * @param allInput 是否完成
         */
        void allInput(boolean allInput);
    }

}
