package com.velnovio.transport.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab tests' way in: the app started logged in, on its mine tab; following what a screen starts. */
final class Mine {
    private Mine() {
    }

    /** MainActivity as the launcher starts it, then a tap on the mine tab. */
    static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        ((TabLayout) main.get().findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        Screen.settle();
        return main;
    }

    /** Starts what {@code from} asked to start, the way the system would, and checks it is {@code cls}. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Screen.settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** The settings screen, from the mine tab's settings entry. */
    static Activity settings(MainActivity main) throws Exception {
        main.findViewById(R.id.settingText).performClick();
        return follow(main, Class.forName("com.velnovio.transport.ui.mine.SettingActivity").asSubclass(Activity.class));
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void click(View view) {
        view.performClick();
        Screen.settle();
    }

    /** The backend's answer to a call with the logged-in driver's token, as the app or its H5 pages make it. */
    static Map<?, ?> call(String method, String path, String json, String token) throws Exception {
        return new Gson().fromJson(Screen.callBackend(method, path, json, token), Map.class);
    }

    static Object get(String path) throws Exception {
        return call("GET", path, null, SpUtils.getInstance().getString("user_token_id")).get("data");
    }
}
