/*
 * Holds one keyboard popup and its view in static fields: bind replaces them for the given page,
 * wires the key listener and the province view's click, and registers a destroy observer that
 * clears them only if no later bind has replaced them. showCustomInput and hideCustomInput open
 * and close that popup at the bottom of the field's window, while hideSoftInputMethod and
 * hideSysInput keep the system keyboard away. The activity passed to bind must be a
 * LifecycleOwner, or the cast in releaseOnDestroy throws.
 */
package com.velnovio.transport.widget.vehicleedittext;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The plate keyboard of the plate field: a province key fills the province view and switches to
 * letters, the other keys type into the field, 省份/ABC switch the key set and 删除 deletes (the
 * province last). One keyboard window at a time, for the page that bound last.
 */
public class PlateInputHelper {
    /**
     * onKey tests these codes before delete and typed keys, so the keyboard's switch keys must
     * carry exactly these values; any other positive code is typed as a character.
     */
    private static final int KEY_PROVINCES = 64578;
    private static final int KEY_LETTERS = 646394;

    private static PopupWindow keyboardWindow;
    private static VehicleKeyboardView keyboardView;

    public static void bind(EditText etContent, TextView tvProvince, Activity activity) {
        // Each bind builds a fresh view and window and overwrites the static pair, so the page
        // that bound last owns the keyboard.
        keyboardView = VehicleKeyboardView.newInstance(activity);
        keyboardWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable text = etContent.getText();
                if (primaryCode == KEY_PROVINCES) {
                    keyboardView.switchToProvinces();
                } else if (primaryCode == KEY_LETTERS) {
                    keyboardView.switchToLetters();
                } else if (primaryCode == android.inputmethodservice.Keyboard.KEYCODE_DELETE) {
                    // Deletes the char left of the cursor: "A12" with the cursor at 3 becomes
                    // "A1". With the cursor at 0 in a non-empty field nothing happens; only an
                    // empty field makes delete clear the province and show the province keys
                    // again.
                    int start = etContent.getSelectionStart();
                    if (text.length() > 0 && start > 0) {
                        text.delete(start - 1, start);
                    } else if (text.length() == 0) {
                        tvProvince.setText("");
                        keyboardView.switchToProvinces();
                    }
                } else if (primaryCode > 0) {
                    // The code is read as one char; while the province view is empty that char
                    // goes there and the keys turn to letters, so the first key after a province
                    // reset fills the province.
                    String key = String.valueOf((char) primaryCode);
                    if (tvProvince.getText().length() == 0) {
                        tvProvince.setText(key);
                        keyboardView.switchToLetters();
                    } else {
                        // getSelectionStart gives -1 when there is no selection, so the insert
                        // position is clamped to 0.
                        text.insert(Math.max(etContent.getSelectionStart(), 0), key);
                    }
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        // Tapping the province focuses the field, shows the province keys and opens the popup.
        tvProvince.setOnClickListener(v -> {
            etContent.requestFocus();
            keyboardView.switchToProvinces();
            showCustomInput(etContent);
        });
        releaseOnDestroy(activity);
    }

    private static void releaseOnDestroy(Activity activity) {
        // The view from this bind is captured so that the destroy observer can tell whether a
        // later bind has replaced it.
        VehicleKeyboardView boundView = keyboardView;
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void release() {
                // Clears the static pair only if it still belongs to this page; a newer page's
                // keyboard stays.
                if (keyboardView == boundView) {
                    if (keyboardWindow != null && keyboardWindow.isShowing()) {
                        keyboardWindow.dismiss();
                    }
                    keyboardWindow = null;
                    keyboardView = null;
                }
            }
        });
    }

    public static PopupWindow getKeyboardWindow() {
        return keyboardWindow;
    }

    public static void showCustomInput(EditText etContent) {
        // Opens only when a window exists, it is not open yet and the field has a window token,
        // that is, the field is attached.
        if (keyboardWindow != null && !keyboardWindow.isShowing() && etContent.getWindowToken() != null) {
            keyboardWindow.showAtLocation(etContent.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public static void hideCustomInput(EditText etContent) {
        if (keyboardWindow != null && keyboardWindow.isShowing()) {
            keyboardWindow.dismiss();
        }
    }

    /** The field keeps its cursor but never asks for the system keyboard. */
    public static void hideSoftInputMethod(EditText etContent) {
        etContent.setShowSoftInputOnFocus(false);
    }

    public static void hideSysInput(EditText etContent) {
        InputMethodManager imm = (InputMethodManager) etContent.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for no special hiding behaviour.
            imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        }
    }
}
