/*
 * Robolectric tests for the login page: SMS login through the captcha page, password login, wrong
 * password and wrong code, the checks made before the captcha, closing the captcha, and one-key
 * login under different SIM states. start resets the backend, the agreement, the stored token and
 * the one-key manager before each test, since SpUtils and the static instance outlive a single
 * test. The page comes from Taps.loginPage, and inputs are found by type and order in the view
 * tree. Success is judged by the values SpUtils holds and by the activity the login page starts.
 */
package com.velnovio.transport.login;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.login.IdentifyingActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.utils.OneKeyLoginManager;
import com.velnovio.transport.widget.PasswordCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.SpUtils;

import static com.velnovio.transport.login.Taps.all;
import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.login.Taps.loginPage;
import static com.velnovio.transport.login.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J03 SMS login (with the captcha page), J04 password login, J05 one-key login, and the checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void start() throws Exception {
        Screen.backend();
        Screen.agreed();
        // An empty token is the logged-out state the login tests start from and return to on
        // failure.
        SpUtils.getInstance().put("user_token_id", "");
        OneKeyLoginManager.instance = null; // a new process: no login mode remembered yet
    }

    /**
     * EditTexts in view-tree order: 0 is the phone and, in password mode, 1 is the password.
     */
    private static List<EditText> fields(Activity login) {
        return all(login.getWindow().getDecorView(), EditText.class);
    }

    private static void sim(int state) {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Sets the SIM state that one-key login reads through TelephonyManager.
        shadowOf(telephony).setSimState(state);
    }

    private static void agree(Activity login) {
        // The first CheckBox is taken as the agreement box; performClick toggles it, so calling
        // this twice unticks it.
        all(login.getWindow().getDecorView(), CheckBox.class).get(0).performClick();
    }

    @Test
    public void smsLoginThroughTheCaptchaRegistersAndReturnsLoggedIn() throws Exception {
        // A number with the given prefix that the test treats as unused, so the SMS login
        // registers a new account.
        String phone = Taps.newPhone("139");
        Activity login = loginPage();
        fields(login).get(0).setText(phone);
        agree(login);
        tap(login, "下一步");
        Taps.passCaptcha(login);
        assertTrue(Screen.texts(login).contains("验证码已发送至手机：" + phone));

        // The backend keeps the last SMS code sent to each phone, which the test types into the
        // code box.
        all(login.getWindow().getDecorView(), PasswordCode.class).get(0).setPassword(Screen.backend().lastSmsCode(phone));
        tap(login, "登录");
        assertEquals(phone, SpUtils.getInstance().getString("user_phone"));
        assertTrue(SpUtils.getInstance().getString("user_token_id").length() > 0);
        assertTrue(SpUtils.getInstance().getString("user_id").length() > 0);
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        // The login page finishes once it has started MainActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginReturnsToTheMineTabLoggedIn() throws Exception {
        Activity login = loginPage();
        tap(login, "密码登录");
        fields(login).get(0).setText("13800000001");
        fields(login).get(1).setText("driver123");
        agree(login);
        tap(login, "登录");
        assertEquals("13800000001", SpUtils.getInstance().getString("user_phone"));
        Activity main = follow(login);
        // Tab 3 is the mine tab, where the phone shows with its middle four digits masked.
        all(main.getWindow().getDecorView(), android.support.design.widget.TabLayout.class).get(0).getTabAt(3).select();
        Screen.settle();
        assertTrue(Screen.texts(main).contains("138****0001"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        Activity login = loginPage();
        tap(login, "密码登录");
        fields(login).get(0).setText("13800000001");
        fields(login).get(1).setText("wrong-one");
        agree(login);
        tap(login, "登录");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getInstance().getString("user_token_id"));
        // A failed login starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsLoginAsksForTheAgreementAndAValidPhoneBeforeTheCaptcha() throws Exception {
        Activity login = loginPage();
        fields(login).get(0).setText("13900000001");
        tap(login, "下一步");
        // The agreement is checked before the phone number; "12345678901" is then refused as a
        // phone number.
        assertEquals("请认真阅读相关协议，需勾选同意后方可登录", ShadowToast.getTextOfLatestToast());
        fields(login).get(0).setText("12345678901");
        agree(login);
        tap(login, "下一步");
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        // Drains every intent started for a result; none of them may be the captcha page.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(login).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(IdentifyingActivity.class.getName(), next.intent.getComponent().getClassName());
        }
    }

    @Test
    public void wrongSmsCodeIsRefusedAndCleared() throws Exception {
        String phone = Taps.newPhone("136");
        Activity login = loginPage();
        fields(login).get(0).setText(phone);
        agree(login);
        tap(login, "下一步");
        Taps.passCaptcha(login);
        String code = Screen.backend().lastSmsCode(phone);
        PasswordCode box = all(login.getWindow().getDecorView(), PasswordCode.class).get(0);
        // Picks a code that differs from the real one, whatever the backend sent.
        box.setPassword(code.equals("000000") ? "111111" : "000000");
        tap(login, "登录");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused code is cleared from the box and no token is stored.
        assertEquals("", box.getPassword());
        assertEquals("", SpUtils.getInstance().getString("user_token_id"));
    }

    @Test
    public void closingTheCaptchaSendsNoCode() throws Exception {
        String phone = Taps.newPhone("135");
        Activity login = loginPage();
        fields(login).get(0).setText(phone);
        agree(login);
        tap(login, "下一步");
        Activity page = Screen.open(shadowOf(login).getNextStartedActivityForResult().intent);
        assertTrue(page instanceof IdentifyingActivity);
        ((android.view.View) all(page.getWindow().getDecorView(), android.webkit.WebView.class).get(0).getParent()).performClick();
        assertTrue(page.isFinishing());
        // Hands the page's result back to the login page as the system would when it closes.
        shadowOf(login).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Screen.settle();
        // No SMS code exists for the phone, and the page still shows the first step.
        assertNull(Screen.backend().lastSmsCode(phone));
        assertTrue(Screen.texts(login).contains("下一步"));
    }

    @Test
    public void oneKeyLoginIsDeclinedAndTheSmsLoginStays() throws Exception {
        sim(TelephonyManager.SIM_STATE_READY);
        Activity login = loginPage();
        tap(login, "本机号码一键登录");
        // With a SIM ready the number prefetch still fails here, a toast says so, and the SMS form
        // stays with no token stored.
        assertEquals("预取手机号失败，请检查您的手机卡是否已停机或您的手机网络是否已经打开", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.texts(login).contains("下一步"));
        assertEquals("", SpUtils.getInstance().getString("user_token_id"));
    }

    @Test
    public void oneKeyLoginNeedsASimCard() throws Exception {
        sim(TelephonyManager.SIM_STATE_ABSENT);
        Activity login = loginPage();
        tap(login, "本机号码一键登录");
        // With no SIM the page stops at this toast.
        assertEquals("未检测到SIM卡", ShadowToast.getTextOfLatestToast());
    }
}
