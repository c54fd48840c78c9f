/*
 * Covers logging out, an expired session, closing an account, and setting or changing the login
 * password, checking each outcome on screen and against the backend. The helpers call the backend
 * directly: loginWith posts a phone and the MD5 form of a password to app/oauth/pass, and
 * queryWith sends a token to app/version/new, where 401 means the token is no longer accepted.
 * Screens are reached from Taps.settings(), tapped by caption, and follow() gives the activity the
 * previous screen started. Most tests start from Screen.freshDriver(), whose returned phone is
 * then used for the login checks.
 */
package com.velnovio.transport.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.login.LoginActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.SafetyActivity;
import com.velnovio.transport.utils.FormatValidateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.SpUtils;

import static com.velnovio.transport.Screen.callBackend;
import static com.velnovio.transport.Screen.freshDriver;
import static com.velnovio.transport.login.Taps.all;
import static com.velnovio.transport.login.Taps.code;
import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.login.Taps.settings;
import static com.velnovio.transport.login.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J06 log out, forced re-login and closing the account; J41 setting and changing the login password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void start() throws Exception {
        // Backend and consent are set up before every test so that MainActivity does not stop at
        // the consent prompt.
        Screen.backend();
        Screen.agreed();
    }

    private static int loginWith(String phone, String password) throws Exception {
        // The password is hashed with md5Decode32 before it is sent, and the JSON is built by
        // concatenation, so the phone is inserted unescaped; the result is the answer's code
        // field, read by Taps.code.
        return code(callBackend("POST", "app/oauth/pass", "{\"username\":\"" + phone + "\",\"password\":\"" + FormatValidateUtils.md5Decode32(password) + "\"}", null));
    }

    private static int queryWith(String token) throws Exception {
        // Used only as a token probe: 200 while the session lives, 401 once it has ended, as the
        // tests assert.
        return code(callBackend("POST", "app/version/new", "{\"currentVersion\":\"V2.12.2\"}", token));
    }

    private static void type(Activity a, String... texts) {
        // The i-th text goes into the i-th EditText found depth-first in layout order; fields past
        // the texts are left as they are, and more texts than fields throws
        // IndexOutOfBoundsException.
        List<EditText> fields = all(a.getWindow().getDecorView(), EditText.class);
        for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
    }

    /** Settings, then account security, kept as a controller so that it can be resumed. */
    private static ActivityController<SafetyActivity> safety() {
        // Robolectric only records the intent a screen starts, so the account security screen is
        // built here from the intent that settings started.
        Activity setting = settings();
        tap(setting, "账号与安全");
        Intent intent = shadowOf(setting).getNextStartedActivity();
        ActivityController<SafetyActivity> safety = Robolectric.buildActivity(SafetyActivity.class, intent).setup();
        Screen.settle();
        return safety;
    }

    @Test
    public void logoutEndsTheSessionOnBothSidesAndOpensLogin() throws Exception {
        freshDriver();
        // The token is taken before logout so the backend can be asked about it afterwards.
        String token = SpUtils.getInstance().getString("user_token_id");
        Activity setting = settings();
        tap(setting, "退出登录");
        assertEquals("", SpUtils.getInstance().getString("user_token_id"));
        // The old token is refused by the backend too, not just cleared locally.
        assertEquals(401, queryWith(token));
        assertTrue(follow(setting) instanceof LoginActivity);
    }

    @Test
    public void aLostLoginAsksToLogInAgain() throws Exception {
        // A token the backend does not know, so MainActivity meets an expired session on start.
        SpUtils.getInstance().put("user_token_id", "no-longer-valid");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(main).contains("登录信息已过期，请重新登录～"));
        assertEquals("", SpUtils.getInstance().getString("user_token_id"));
        tap(main, "重新登录");
        // The login start is read from the application's record of started activities rather than
        // from main's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closingTheAccountRemovesItAndOpensLogin() throws Exception {
        String phone = freshDriver();
        String token = SpUtils.getInstance().getString("user_token_id");
        Activity setting = settings();
        tap(setting, "注销账号");
        Activity cancel = follow(setting);
        // The phone is masked as its first three digits, four stars, then everything from the
        // eighth digit on: 13812345678 shows as 138****5678.
        assertTrue(Screen.texts(cancel).contains("将 " + phone.substring(0, 3) + "****" + phone.substring(7) + "\n所绑定的账户注销"));
        tap(cancel, "确认注销");
        // Taps.tap looks in the dialog in front first, so this second tap hits the 确认注销 of the
        // dialog the first tap opened.
        tap(cancel, "确认注销");
        assertEquals("", SpUtils.getInstance().getString("user_token_id"));
        assertEquals(401, queryWith(token));
        assertTrue(follow(cancel) instanceof LoginActivity);
    }

    @Test
    public void anAccountWithWorkLeftIsNotClosed() throws Exception {
        // A fixed account rather than a fresh driver, because this one has an unfinished waybill,
        // as the message below checks.
        Screen.loggedIn("13800000001", "driver123");
        Activity setting = settings();
        tap(setting, "注销账号");
        Activity cancel = follow(setting);
        tap(cancel, "确认注销");
        tap(cancel, "确认注销");
        assertTrue(Screen.texts(cancel).contains("存在未完成的运单，无法注销"));
        // The token still works, so the account was neither closed nor logged out.
        assertEquals(200, queryWith(SpUtils.getInstance().getString("user_token_id")));
    }

    @Test
    public void aNewDriverSetsALoginPassword() throws Exception {
        String phone = freshDriver();
        Activity safety = safety().get();
        tap(safety, "设置登录密码");
        Activity init = follow(safety);
        type(init, "abc12345", "abc12345");
        tap(init, "确定");
        assertTrue(Screen.texts(init).contains("密码设置成功"));
        assertEquals(200, loginWith(phone, "abc12345"));
    }

    @Test
    public void theLoginPasswordMustBeLongMatchingLettersAndDigits() throws Exception {
        String phone = freshDriver();
        Activity safety = safety().get();
        tap(safety, "设置登录密码");
        Activity init = follow(safety);
        // Each attempt breaks one rule only: seven characters fail the length check, abc12345
        // against abc12346 fails the match, and 12345678 has no letters.
        type(init, "abc1234", "abc1234");
        tap(init, "确定");
        assertEquals("密码最小为8位", ShadowToast.getTextOfLatestToast());
        type(init, "abc12345", "abc12346");
        tap(init, "确定");
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
        type(init, "12345678", "12345678");
        tap(init, "确定");
        assertEquals("密码必须同时包含数字和英文字母！", ShadowToast.getTextOfLatestToast());
        // 400 shows none of the rejected passwords reached the backend.
        assertEquals(400, loginWith(phone, "12345678"));
    }

    @Test
    public void aDriverChangesTheLoginPasswordWithAnSmsCode() throws Exception {
        String phone = freshDriver();
        // A password is set through the backend first so that the change flow, not the set flow,
        // is the one tested.
        callBackend("POST", "app/user/init/password", "{\"password\":\"" + FormatValidateUtils.md5Decode32("abc12345") + "\"}");
        Activity safety = safety().get();
        tap(safety, "修改登录密码");
        // Confirming asks for a captcha; passCaptcha builds the captcha page from the started
        // intent and hands its result back to this screen.
        tap(safety, "确定");
        com.velnovio.transport.login.Taps.passCaptcha(safety);
        Activity change = follow(safety);
        // The code comes from the backend's record of the last SMS sent to this phone; the three
        // fields are the code, the new password and its repeat.
        type(change, Screen.backend().lastSmsCode(phone), "xyz98765", "xyz98765");
        tap(change, "确定");
        assertTrue(Screen.texts(change).contains("密码修改成功"));
        assertEquals(200, loginWith(phone, "xyz98765"));
        assertEquals(400, loginWith(phone, "abc12345"));
    }

    @Test
    public void aWrongSmsCodeLeavesThePasswordAsItWas() throws Exception {
        String phone = freshDriver();
        callBackend("POST", "app/user/init/password", "{\"password\":\"" + FormatValidateUtils.md5Decode32("abc12345") + "\"}");
        Activity safety = safety().get();
        tap(safety, "修改登录密码");
        tap(safety, "确定");
        com.velnovio.transport.login.Taps.passCaptcha(safety);
        Activity change = follow(safety);
        String sent = Screen.backend().lastSmsCode(phone);
        // Picks a six-digit code guaranteed to differ from the one sent: 111111 if 000000 was
        // sent, else 000000.
        type(change, sent.equals("000000") ? "111111" : "000000", "xyz98765", "xyz98765");
        tap(change, "确定");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The old password still logs in, so a wrong code changed nothing.
        assertEquals(200, loginWith(phone, "abc12345"));
    }
}
