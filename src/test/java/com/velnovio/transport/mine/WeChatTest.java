/*
 * Drives a fresh driver from the mine tab through settings to the safety screen and taps the
 * WeChat binding row with no WeChat app installed. It then checks that nothing changed on screen,
 * in SpUtils or on the server.
 */
package com.velnovio.transport.mine;

import android.app.Activity;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.mine.SafetyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import unnamed.ItemRelativeBinding;
import unnamed.SettingBinding;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J40: binding WeChat from the safety screen, with no WeChat app on this device. */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    @Test
    public void withoutWeChatTheAccountStaysUnbound() throws Exception {
        Screen.backend();
        Screen.agreed();
        Screen.freshDriver();
        Activity settings = Mine.settings(Mine.open().get());
        // The settings row bound as passwordRow is the one that opens SafetyActivity.
        Mine.click(Mine.<SettingBinding>binding(settings).passwordRow);
        SafetyActivity safety = Mine.follow(settings, SafetyActivity.class);
        ItemRelativeBinding b = Mine.binding(safety);
        assertEquals("未绑定", b.firstText.getText().toString());

        // The served WeChat SDK declines the authorisation request: WeChat is not installed.
        Mine.click(b.leftPanel);
        // Every captured log line is scanned, and one message starting with "sendReq failed" is
        // enough. String.valueOf turns a null message into "null", so a null message never matches
        // and never throws.
        boolean declined = false;
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            declined |= String.valueOf(log.msg).startsWith("sendReq failed");
        }
        assertTrue(declined);
        // Declining must leave the screen where it is, and the stored and server-side binding
        // flags at their unbound values.
        assertNull(shadowOf(safety).getNextStartedActivity());
        assertEquals("未绑定", b.firstText.getText().toString());
        assertFalse(SpUtils.getInstance().getBoolean("wechatauthorization", false));
        assertEquals(0, ((Number) ((Map<?, ?>) Mine.get("app/my/app/authorization")).get("acctStatus")).intValue());
    }
}
