/*
 * Tests the mine tab's profile, the extra-information form and the about screen, each through the
 * screens a driver would tap. Every test starts from the backend set up and the agreement accepted
 * in start(), then logs in a driver, opens MainActivity on its mine tab through Mine.open and
 * follows the started activities with Mine.follow. Results are checked twice: on screen through
 * texts, toasts and started intents, and on the backend through Mine.get with the driver's token.
 * The helpers openInfoUpload and pickRegion carry the form from settings to its saved state.
 */
package com.velnovio.transport.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.AboutActivity;
import com.velnovio.transport.ui.mine.InfoUploadActivity;
import com.velnovio.transport.utils.AgreementLinks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import unnamed.BindingBaseSummary;
import unnamed.ActivityInfoUploadBinding;
import unnamed.SettingBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42: the profile and status on the mine tab, the extra information, the about screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs before each test so every test meets the same backend and accepted agreement; which
     * driver is logged in is left to each test, a known one or a fresh one.
     */
    @Before
    public void start() throws Exception {
        Screen.backend();
        Screen.agreed();
    }

    /**
     * Goes from the mine tab through settings and its profile row to InfoUploadActivity and
     * returns that screen's binding; main must already be on the mine tab, as Mine.open leaves it.
     */
    private static ActivityInfoUploadBinding openInfoUpload(MainActivity main) throws Exception {
        Activity settings = Mine.settings(main);
        Mine.click(Mine.<SettingBinding>binding(settings).profileRow);
        return Mine.binding(Mine.follow(settings, InfoUploadActivity.class));
    }

    /** The region picker's finish button, with the wheels turned to the given items or left where they are. */
    private static void pickRegion(ActivityInfoUploadBinding form, String... items) {
        // Tapping the container opens the picker dialog. With no items, the wheels stay where they
        // are and the finish button accepts that region, which regionAndAddressAreRequired relies
        // on.
        Mine.click(form.container);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheel i is turned to items[i]; a text that its wheel does not hold fails the test with
        // an AssertionError.
        for (int i = 0; i < items.length; i++) VerifySteps.turnWheel(i, items[i]);
        Mine.click(picker.findViewById(R.id.tv_finish));
    }

    @Test
    public void theMineTabShowsTheDriversStatus() throws Exception {
        // The mine tab shows this number masked, keeping the first three and last four digits:
        // 13800000001 becomes 138****0001.
        Screen.loggedIn("13800000001", "driver123");
        MainActivity main = Mine.open().get();
        // The expected register days are read from the backend's own answer, so the check does not
        // depend on when the driver was created.
        Map<?, ?> resource = (Map<?, ?>) ((Map<?, ?>) Mine.get("app/my/queryMyInfo")).get("appResource");
        List<String> texts = Screen.texts(main);
        assertTrue(texts.contains("138****0001"));
        assertTrue(texts.contains(((Number) resource.get("registerDays")).longValue() + ""));
        assertTrue(texts.contains("认证司机"));
        assertTrue(texts.contains("查看身份信息"));
        assertTrue(texts.contains("查看车辆信息"));
        Mine.click(main.findViewById(R.id.helpLayout));
        // The help row starts an activity whose url extra ends with the driver help page; the
        // intent is read without being started.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("/native/#/pages/helper/index?platform=app&fileName=driver"));

        Activity settings = Mine.settings(main);
        assertEquals("2.12.2", Mine.<SettingBinding>binding(settings).versionText.getText().toString()); // beside 检查更新
        Mine.click(Mine.<SettingBinding>binding(settings).aboutRow);
        AboutActivity about = Mine.follow(settings, AboutActivity.class);
        // The privacy-policy item starts WebViewActivity with the policy URL and title as extras.
        Mine.click(Mine.<BindingBaseSummary>binding(about).privacyPolicyItem);
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AgreementLinks.PRIVACY_POLICY_URL, web.getStringExtra("url"));
        assertEquals("星河隐私政策", web.getStringExtra("title"));
    }

    @Test
    public void extraInformationIsKeptCurrent() throws Exception {
        Screen.freshDriver();
        ActivityController<MainActivity> controller = Mine.open();
        assertTrue(Screen.texts(controller.get()).contains("补充身份信息"));
        ActivityInfoUploadBinding form = openInfoUpload(controller.get());
        // The region wheels, from left to right, are turned to province, city and district. The
        // backend then stores the three joined into one string, together with a region code.
        pickRegion(form, "山东省", "济南市", "历下区");
        form.input.setText("朝阳路88号");
        // label4 picks the choice the backend then holds as politicCountenance 20; label2 saves
        // the form and raises the success toast.
        Mine.click(form.label4);
        Mine.click(form.label2);

        assertEquals("信息更新成功！", ShadowToast.getTextOfLatestToast());
        Map<?, ?> info = (Map<?, ?>) Mine.get("app/my/app/more/info");
        assertEquals("山东省济南市历下区", info.get("permanentAddress"));
        assertEquals("370102", info.get("permanentAddressCode"));
        assertEquals("朝阳路88号", info.get("permanentAddressDetail"));
        assertEquals(20, ((Number) info.get("politicCountenance")).intValue());
        // Pausing and resuming MainActivity refreshes the mine tab, which then shows the
        // upload-identity prompt in place of the earlier supplement prompt.
        controller.pause().resume();
        Screen.settle();
        assertTrue(Screen.texts(controller.get()).contains("上传身份信息"));
    }

    @Test
    public void regionAndAddressAreRequired() throws Exception {
        Screen.freshDriver();
        ActivityInfoUploadBinding form = openInfoUpload(Mine.open().get());
        // Saving is refused step by step, first with no region, then with a region but no address.
        // Each refusal leaves only a toast, and the backend still holds no address.
        Mine.click(form.label2);
        assertEquals("请选择所在地区！", ShadowToast.getTextOfLatestToast());
        pickRegion(form);
        Mine.click(form.label2);
        assertEquals("请填写常住地址！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((Map<?, ?>) Mine.get("app/my/app/more/info")).get("permanentAddress"));
    }
}
