/*
 * Launches the app from its launcher intent and checks two start-up paths: the consent prompt on
 * first start, and the update prompt once a newer version is published. Each test begins with
 * Screen.backend() in the @Before method, and launch() builds MainActivity from the package's
 * launch intent and settles before anything is asserted. Consent is stored through SpUtils under
 * is_agree_agreement, so a second launch in the same test sees what the first one stored. The
 * update test publishes two versions in turn and reads the latest dialog after each launch.
 */
package com.velnovio.transport.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.GuideActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SpUtils;

/** J01 (privacy terms on first launch) and J02 (app updates), from the launcher as a user starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void backend() throws Exception {
        // Runs before every test so each launch talks to the backend Screen sets up; the update
        // test calls Screen.backend() again to publish versions on it.
        Screen.backend();
    }

    private Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The package's own launch intent makes MainActivity start as it would from the launcher
        // icon, not from a bare intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Callers assert on texts and dialogs right after launch, so the pending work is settled
        // first.
        Screen.settle();
        return activity;
    }

    @Test
    public void firstStartAsksForConsentThenShowsTheGuideOnce() {
        Activity main = launch();
        assertTrue(Screen.texts(main).contains("同意"));
        // Until 同意 is pressed no activity may have been started; the guide must only appear
        // afterwards.
        assertNull("nothing starts before consent", shadowOf(main).getNextStartedActivity());

        Screen.click(main, "同意");
        // The stored flag is what lets the second launch below skip both the prompt and the guide.
        assertTrue(SpUtils.getInstance().getBoolean("is_agree_agreement", false));
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        TabLayout tabs = main.findViewById(com.velnovio.transport.R.id.bottom_tab_layout);
        assertEquals(4, tabs.getTabCount());

        // A second launch in the same test reads the stored consent: no prompt, and no guide
        // started again.
        Activity again = launch();
        assertFalse(Screen.texts(again).contains("同意"));
        assertNull("the guide shows once", shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void decliningTheTermsClosesTheApp() {
        Activity main = launch();
        Screen.click(main, "不同意");
        assertTrue(main.isFinishing());
        // Declining leaves the flag unset, so the getter's default false comes back.
        assertFalse(SpUtils.getInstance().getBoolean("is_agree_agreement", false));
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndAnOptionalOneCan() throws Exception {
        // Consent and a login are set up first so that launch() reaches the update prompt rather
        // than the consent prompt.
        Screen.agreed();
        Screen.loggedIn("13800000001", "driver123");
        // false marks this version as optional; the bytes are what the download link later serves.
        Screen.backend().publishVersion("2.13.0", "新版本说明", false, "2.13.0".getBytes());
        launch();
        AlertDialog optional = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(optional.isShowing());
        assertTrue(shadowOf(optional).isCancelable());

        Screen.backend().publishVersion("2.14.0", "必须更新", true, "2.14.0".getBytes());
        Activity main = launch();
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());

        // The download link is checked by fetching it: its body must be the bytes published for
        // 2.14.0, not those of 2.13.0.
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 立即更新: the download starts from the answer's URL
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        try (Response apk = new OkHttpClient().newCall(new Request.Builder().url(download.getDataString()).build()).execute()) {
            assertEquals("2.14.0", apk.body().string());
        }
    }
}
