package com.velnovio.transport.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.login.CaptchaBridge;
import com.velnovio.transport.ui.login.IdentifyingActivity;
import com.velnovio.transport.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import tcaptcha.TCaptcha;

import static com.velnovio.transport.Screen.follow;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the login and account screens. */
public final class Taps {
    private Taps() {
    }

    public static <T extends View> List<T> all(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        collect(root, cls, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, out);
        }
    }

    /** Taps the shown view with this caption (on the dialog in front first), or the row that holds it. */
    public static void tap(Activity a, String caption) {
        List<TextView> texts = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) texts.addAll(all(d.getWindow().getDecorView(), TextView.class));
        texts.addAll(all(a.getWindow().getDecorView(), TextView.class));
        for (TextView tv : texts) {
            if (tv.isShown() && caption.contentEquals(tv.getText())) {
                View v = tv;
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                Screen.settle();
                return;
            }
        }
        throw new AssertionError("no " + caption + " in " + Screen.texts(a));
    }

    /** The start without a login: MainActivity, then the mine tab, which opens the login page. */
    public static Activity loginPage() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        View mine = all(main.getWindow().getDecorView(), TabLayout.class).get(0).getTabAt(3).getCustomView();
        long t = SystemClock.uptimeMillis();
        mine.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        mine.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        return follow(main);
    }

    /** The start logged in: MainActivity, the mine tab, then its settings entry. */
    public static Activity settings() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        all(main.getWindow().getDecorView(), TabLayout.class).get(0).getTabAt(3).select();
        Screen.settle();
        tap(main, "设置");
        return follow(main);
    }

    /** Opens the captcha page that the caller asked for, solves the slider and hands its result back. */
    public static void passCaptcha(Activity caller) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        if (asked == null || !asked.intent.getComponent().getClassName().equals(IdentifyingActivity.class.getName())) {
            throw new AssertionError("no captcha page: " + (asked == null ? null : asked.intent));
        }
        Activity page = Robolectric.buildActivity(IdentifyingActivity.class, asked.intent).setup().get();
        WebView web = all(page.getWindow().getDecorView(), WebView.class).get(0);
        ((CaptchaBridge) shadowOf(web).getJavascriptInterface("jsBridge")).getData(TCaptcha.solve());
        shadowOf(caller).receiveResult(asked.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Screen.settle();
    }

    private static final AtomicLong NEXT = new AtomicLong(new Random().nextInt(100_000_000));

    /** Eight digits not given before in this run, counting on from a random start. */
    public static String newDigits() {
        return String.format("%08d", NEXT.getAndIncrement() % 100_000_000);
    }

    public static String newPhone(String prefix) {
        return prefix + newDigits();
    }

    /** The code of the backend's answer. */
    public static int code(String answer) {
        return ((Number) new Gson().fromJson(answer, Map.class).get("code")).intValue();
    }
}
