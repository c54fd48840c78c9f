package com.velnovio.transport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnovio.transport.utils.http.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tcaptcha.TCaptcha;
import unnamed.SpUtils;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** What the start and the job tests share: the backend stand-in and calls to it, waiting for the app, and reading the screen. */
public final class Screen {
    private static BackendServer backend;
    private static Object application;

    private Screen() {
    }

    /**
     * One backend stand-in for the whole run (RetrofitClient keeps the first base URL it is given). The
     * first call in each test also starts SpUtils and RxBus anew for this test's application.
     */
    public static synchronized BackendServer backend() throws java.io.IOException {
        fresh();
        if (backend == null) {
            backend = BackendServer.start(0);
            RetrofitClient.baseUrl.setLength(0);
            RetrofitClient.baseUrl.append(backend.baseUrl());
        }
        return backend;
    }

    private static void fresh() {
        if (application != org.robolectric.RuntimeEnvironment.getApplication()) {
            application = org.robolectric.RuntimeEnvironment.getApplication();
            try {
                // SpUtils and RxBus are static singletons: the last test's settings and subscribers (screens
                // that a test leaves open are never destroyed) would otherwise reach this test.
                for (Class<?> singleton : new Class<?>[]{SpUtils.class, unnamed.RxBus.class}) {
                    java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a finished first start leaves behind: the privacy terms agreed and the guide seen. */
    public static void agreed() {
        fresh();
        SpUtils.getInstance().put("is_agree_agreement", true);
        SpUtils.getInstance().put("first_login", false);
    }

    /**
     * What a password login leaves behind (as LoginActivity stores it): token, user id and phone, from
     * the backend stand-in's own login answer. For the jobs that start logged in.
     */
    public static void loggedIn(String phone, String password) throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"))));
        String json = "{\"username\":\"" + phone + "\",\"password\":\"" + md5 + "\"}";
        Map<?, ?> data = (Map<?, ?>) new Gson().fromJson(callBackend("POST", "app/oauth/pass", json, null), Map.class).get("data");
        SpUtils.getInstance().put("user_token_id", (String) data.get("accessToken"));
        SpUtils.getInstance().put("user_refresh_token_id", (String) data.get("refreshToken"));
        SpUtils.getInstance().put("user_phone", phone);
        SpUtils.getInstance().put("user_id", String.valueOf(((Number) data.get("userId")).longValue()));
    }

    /** A new driver, registered by SMS over HTTP, and the login it leaves (as LoginActivity stores it). */
    public static String freshDriver() throws Exception {
        String phone = com.velnovio.transport.login.Taps.newPhone("137");
        Map<?, ?> captcha = (Map<?, ?>) new Gson().fromJson(TCaptcha.solve(), Map.class).get("TCaptcha");
        callBackend("POST", "app/oauth/sms", "{\"phone\":\"" + phone + "\",\"ticket\":\"" + captcha.get("ticket") + "\",\"randstr\":\"" + captcha.get("randstr") + "\"}", null);
        String login = callBackend("POST", "app/oauth/phone", "{\"phone\":\"" + phone + "\",\"sms\":\"" + backend().lastSmsCode(phone) + "\"}", null);
        Map<?, ?> data = (Map<?, ?>) new Gson().fromJson(login, Map.class).get("data");
        SpUtils.getInstance().put("user_token_id", (String) data.get("accessToken"));
        SpUtils.getInstance().put("user_phone", phone);
        SpUtils.getInstance().put("user_id", String.valueOf(((Number) data.get("userId")).longValue()));
        return phone;
    }

    /** The backend stand-in's answer (its JSON text) to method on path with json as the body (null: none), as the logged-in driver. */
    public static String callBackend(String method, String path, String json) throws Exception {
        return callBackend(method, path, json, SpUtils.getInstance().getString("user_token_id"));
    }

    /** The same with token (null: none) in the authorization header, as the app sends it. */
    public static String callBackend(String method, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(backend().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** A photo (a small JPEG) uploaded by the logged-in driver as the app uploads one; its file id. */
    public static long uploadPhoto() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Request request = new Request.Builder().url(backend().baseUrl() + "app/v2/uploadFile/Multi")
                .header("authorization", SpUtils.getInstance().getString("user_token_id"))
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "photo.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray())).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonArray("data").get(0).getAsLong();
        }
    }

    /** A licence record as the licence screens send it: type, number, the holder 张三, a photo uploaded now, and validTo (ms; 0: none). */
    public static String licenceRecord(int type, String number, long validTo) throws Exception {
        return "{\"licenseType\":" + type + ",\"licenseNumber\":\"" + number + "\",\"licenseName\":\"张三\",\"imageId\":" + uploadPhoto()
                + (validTo > 0 ? ",\"validPeriodTo\":" + validTo : "") + "}";
    }

    /** Runs the main looper until the app's network calls (on Rx io threads) have come back and settled. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        return open(next);
    }

    /** Starts the activity that the intent names, with that intent, as the system would. */
    public static Activity open(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The field of that name on o's class or a superclass of it, read by reflection. */
    public static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The texts a user sees: shown text views of the activity, then of each dialog on top of it. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Map<Dialog, Boolean> seen = new IdentityHashMap<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (seen.put(dialog, true) == null && dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    /** Taps the shown view (in the activity or a dialog on top of it) whose text is the given one. */
    public static void click(Activity activity, String text) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        for (View root : roots) {
            View view = find(root, text);
            if (view != null) {
                view.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing shown reads \"" + text + "\": " + texts(activity));
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
