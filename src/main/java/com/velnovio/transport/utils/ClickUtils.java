/*
 * Groups static helpers used across the screens; apart from lastClickTime, which every caller of
 * isFastDoubleClick shares, none keeps state. They cover click throttling, dialling and masking
 * phone numbers, clipboard and keyboard control, location and SIM checks, drawing detached views,
 * reading asset files, small Chinese numerals and the AppInfo header text.
 */
package com.velnovio.transport.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppUtils;
import unnamed.MessageDialog;

/**
 * Small helpers shared by the screens: click throttling, phone, keyboard, H5 address and request
 * header.
 */
public class ClickUtils {

    private static final String H5_BASE_URL = "https://h5.transport.example";
    private static final String RSA_PUBLIC_KEY = "YOUR_RSA_PUBLIC_KEY";
    private static final String RSA_PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";
    /**
     * Index d holds the Chinese numeral for digit d, from 0 to 9.
     */
    private static final String[] CHINESE_NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * One timestamp serves all callers, so a click on one control also throttles another within
     * the interval.
     */
    private static long lastClickTime;

    /**
     * True when the previous accepted call was less than intervalMs ago; a rejected call does not
     * move the window.
     */
    public static boolean isFastDoubleClick(long intervalMs) {
        long now = System.currentTimeMillis();
        // With interval 1000 ms, calls at t, t+400 and t+1100 give false, true and false. The
        // second call leaves lastClickTime at t.
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static String getH5BaseUrl() {
        return H5_BASE_URL;
    }

    public static String getPublicKey() {
        return RSA_PUBLIC_KEY;
    }

    public static String getPrivateKey() {
        return RSA_PRIVATE_KEY;
    }

    /**
     * Value of the AppInfo request header: platform, system version and app version.
     */
    public static String getHeader(Context context) {
        // The header reads "android;" followed by the system release and the version name,
        // separated by semicolons.
        return "android;" + Build.VERSION.RELEASE + ";" + AppUtils.getVersionName(context);
    }

    /**
     * 138****0001
     */
    public static String formatPhone(String phone) {
        // Null returns "", and a string shorter than 11 characters returns unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        // The first three characters are kept, then four stars, then everything from the eighth
        // character on; characters beyond the eleventh remain.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void addToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) AppUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the field and opens the soft keyboard on it.
     */
    public static void showSoftInputFromWindow(EditText editText) {
        // Focusable and focus-in-touch-mode are set before requestFocus so a field that was not
        // focusable can still take the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isLocationOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as open.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only a SIM in the ready state counts; an absent, locked or unknown SIM gives false.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Draws a view that is not attached to a window, for map markers.
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take its natural size, because a detached view has no parent
        // to constrain it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The size is at least 1×1, since a view measuring zero would make createBitmap fail.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A map style file from assets, or null when it cannot be read.
     */
    public static byte[] getAssetsStyle(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is copied in 4 KB chunks until read returns -1.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 1 -> 一, 12 -> 十二, 25 -> 二十五, 100 -> 一百
     */
    public static String int2chineseNum(long num) {
        // Values below 10, including negatives clamped to 0, map straight to a digit, so -5 → 零.
        if (num < 10) {
            return CHINESE_NUM[(int) Math.max(num, 0)];
        }
        if (num < 20) {
            // 10 to 19 omit the leading 一: 10 → 十, 12 → 十二.
            return "十" + (num % 10 == 0 ? "" : CHINESE_NUM[(int) (num % 10)]);
        }
        if (num < 100) {
            // 20 to 99 use tens digit, 十, then the units digit if it is not zero: 25 → 二十五, 30 →
            // 三十.
            return CHINESE_NUM[(int) (num / 10)] + "十" + (num % 10 == 0 ? "" : CHINESE_NUM[(int) (num % 10)]);
        }
        // From 100 up, the number comes back in Arabic digits, e.g. 100 → "100".
        return String.valueOf(num);
    }

    public static void showErrorDialog(Context context, String content) {
        final MessageDialog dialog = new MessageDialog(context);
        // The left button is hidden, leaving a single 确定 button that dismisses the dialog.
        dialog.setContent(content)
                .setLeftButtonVisibility(false)
                .setRightListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
    }
}
