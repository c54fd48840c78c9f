/*
 * Opens the tax voucher and transport contract web pages from the mine tab, then plays the page's
 * side by hand. It either calls the page's jsBridge object directly or feeds the WebViewClient the
 * e-sign callback URL. Each test has the backend up and the agreement accepted, logs a driver in,
 * then checks the loaded URL, the started intents and toasts, and what the backend and SpUtils
 * hold afterwards. The helpers reach the WebView's shadow through the activity's binding and find
 * the message dialog on top.
 */
package com.velnovio.transport.mine;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.WebViewActivity;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.DriverVerifyListActivity;
import com.velnovio.transport.ui.waybill.EvidenceJsBridge;
import com.velnovio.transport.ui.wallet.BankCardActivity;
import com.velnovio.transport.utils.FileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.MessageDialog;
import unnamed.SpUtils;
import unnamed.WebViewBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38 (the tax vouchers' page) and J39 (the transport contract's page), from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Runs before each test, so every test sees a running backend and an accepted agreement before
     * it logs in.
     */
    @Before
    public void start() throws Exception {
        Screen.backend();
        Screen.agreed();
    }

    private static ShadowWebView page(WebViewActivity activity) {
        return shadowOf(Mine.<WebViewBinding>binding(activity).webView);
    }

    /**
     * ShadowDialog keeps every dialog that was ever shown, so only one still showing counts. The
     * first such MessageDialog in the list is returned.
     */
    private static MessageDialog messageDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MessageDialog && dialog.isShowing()) {
                return (MessageDialog) dialog;
            }
        }
        throw new AssertionError("no message dialog shown");
    }

    @Test
    public void aTaxVoucherOpensFromItsPage() throws Exception {
        Screen.loggedIn("13800000001", "driver123");
        MainActivity main = Mine.open().get();
        Mine.click(main.findViewById(R.id.taxEvidenceLayout));
        WebViewActivity web = Mine.follow(main, WebViewActivity.class);
        String token = SpUtils.getInstance().getString("user_token_id");
        // The page URL carries the stored login token as its pxx_accessToken query, so a different
        // token in SpUtils would fail this match.
        assertTrue(page(web).getLastLoadedUrl().endsWith("/native/#/pages/taxEvidence/index?pxx_accessToken=" + token));

        // The page lists the driver's vouchers with that token and hands the tapped one to the app.
        List<?> vouchers = (List<?>) Mine.get("app/driver/tax/evidence");
        // The first voucher the backend lists for this driver is the one handed to the bridge.
        String fileUrl = (String) ((Map<?, ?>) vouchers.get(0)).get("fileUrl");
        // Storage permissions are granted before the bridge call, since the voucher ends up as a
        // file under FileManager.evidenceDir.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((EvidenceJsBridge) page(web).getJavascriptInterface("jsBridge")).getData("{\"fileUrl\":\"" + fileUrl + "\"}");
        // Settling lets the download and the file write finish before the started intent is read.
        Screen.settle();

        // The app starts a chooser, and the ACTION_VIEW intent for the PDF sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(web).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The saved file's name is the last segment of the view intent's URI. Its bytes are
        // compared with a fresh download of the same fileUrl, and the try block closes the
        // response.
        File saved = new File(FileManager.evidenceDir, view.getData().getLastPathSegment());
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(fileUrl).build()).execute()) {
            assertTrue(java.util.Arrays.equals(served.body().bytes(), Files.readAllBytes(saved.toPath())));
        }
    }

    @Test
    public void thePageSendsTheDriverToBindACard() throws Exception {
        Screen.loggedIn("13800000001", "driver123");
        MainActivity main = Mine.open().get();
        Mine.click(main.findViewById(R.id.taxEvidenceLayout));
        WebViewActivity web = Mine.follow(main, WebViewActivity.class);
        ((EvidenceJsBridge) page(web).getJavascriptInterface("jsBridge")).getData("{\"goToBindBankCard\":true}");
        assertEquals(BankCardActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void theContractIsSignedOnItsPage() throws Exception {
        Screen.loggedIn("13800000001", "driver123");
        // The controller is kept so the main screen can be paused and resumed after signing.
        ActivityController<MainActivity> controller = Mine.open();
        MainActivity main = controller.get();
        Mine.click(main.findViewById(R.id.contractLayout));
        WebViewActivity web = Mine.follow(main, WebViewActivity.class);
        String token = SpUtils.getInstance().getString("user_token_id");
        assertTrue(page(web).getLastLoadedUrl().endsWith("/native/#/pages/contract/index?pxx_accessToken=" + token));

        // The page has the driver sign with that token, then goes to the e-sign scheme's answer.
        assertEquals(200, ((Number) Mine.call("POST", "app/my/contract/sign", "{}", token).get("code")).intValue());
        WebView webView = Mine.<WebViewBinding>binding(web).webView;
        // Returning true means the app handles the esign scheme itself. tsignCode=0 is the success
        // case, which shows the toast and finishes the page.
        assertTrue(page(web).getWebViewClient().shouldOverrideUrlLoading(webView, "esign://demo/signBack?tsignCode=0"));
        assertEquals("签署结果： 签署成功", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());

        // Pausing and resuming makes the main screen show the signed state, which is also stored
        // as signing_contract_status 10.
        controller.pause().resume();
        Screen.settle();
        List<String> texts = Screen.texts(main);
        assertTrue(texts.contains("已签署"));
        assertTrue(texts.contains("查看信息"));
        assertEquals(10, SpUtils.getInstance().getInt("signing_contract_status"));
    }

    @Test
    public void anUnverifiedDriverIsSentToVerifyBeforeSigning() throws Exception {
        // A fresh driver is not yet verified, so the contract row shows "去签署" and tapping it asks
        // for verification instead of opening the page.
        Screen.freshDriver();
        MainActivity main = Mine.open().get();
        assertTrue(Screen.texts(main).contains("去签署"));
        Mine.click(main.findViewById(R.id.contractLayout));
        MessageDialog dialog = messageDialog();
        assertEquals("您还未进行身份认证，请先进行认证后签署", dialog.getTvContent().getText().toString());
        Mine.click(dialog.getTvRight());
        assertEquals(DriverVerifyListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterLoginAnUnsignedDriverIsAskedToSign() throws Exception {
        // An empty token makes the main screen start logged out, so the later newIntent is the
        // driver's first login.
        SpUtils.getInstance().put("user_token_id", "");
        ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        // A new driver logs in by SMS; LoginActivity brings the main screen back with the login flag.
        Screen.freshDriver();
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("isLoginCallback", true));
        Screen.settle();
        MessageDialog dialog = messageDialog();
        assertEquals("您还未签署合同，请尽快签署", dialog.getTvContent().getText().toString());
        Mine.click(dialog.getTvRight());
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        // Unlike the row tap, this started intent's url extra ends at the contract page path with
        // no token query.
        assertTrue(web.getStringExtra("url").endsWith("/native/#/pages/contract/index"));
    }
}
