/*
 * Tests the screen that uploads three tax-app screenshots, reached from the settings version row.
 * openTaxReport logs in a fresh driver, walks mine tab, settings and that row, and keeps the
 * screen and its binding in fields. pick answers the screen's picker request with a PNG written to
 * the cache directory, so the screen receives a real image file. The tests check the commit with
 * all three slots filled and with two, the backend record behind it, and the guide opened from the
 * instruction text.
 */
package com.velnovio.transport.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;
import com.velnovio.transport.ui.mine.TaxGuideActivity;
import com.velnovio.transport.ui.mine.PhotoExampleActivity;
import com.velnovio.transport.ui.mine.TaxReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import unnamed.BaseRansomDetailBinding;
import unnamed.SettingBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: the tax app's real-name screenshots, from settings. */
@RunWith(RobolectricTestRunner.class)
public class TaxReportTest {
    /**
     * Both fields are set in openTaxReport before each test: the screen under test and its
     * binding.
     */
    private TaxReportActivity tax;
    private BaseRansomDetailBinding b;

    @Before
    public void openTaxReport() throws Exception {
        Screen.backend();
        Screen.agreed();
        Screen.freshDriver();
        MainActivity main = Mine.open().get();
        Activity settings = Mine.settings(main);
        // The settings versionRow is the entry that opens TaxReportActivity; Mine.follow fails the
        // test if another class is started.
        Mine.click(Mine.<SettingBinding>binding(settings).versionRow);
        tax = Mine.follow(settings, TaxReportActivity.class);
        b = Mine.binding(tax);
        // The user allows the picker's storage and camera permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PhotoExampleActivity.permissionsGroup);
    }

    /** Picks a screenshot into a slot the way the picker answers: a file uri of a real image. */
    private void pick(int slot, android.view.View addLayout) throws Exception {
        Mine.click(addLayout);
        // The add layout must start an activity for result; its intent is kept so that the answer
        // is delivered to that same request.
        Intent picker = shadowOf(tax).getNextStartedActivityForResult().intent;
        assertTrue(picker != null);
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + slot + ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888);
        // Each slot gets its own colour, the slot number added to the base value, so the three
        // files hold different images; slot 1 gives 0xFF1E58F1.
        bitmap.eraseColor(0xFF1E58F0 + slot);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the file uri is delivered as the reply to the picker's own intent, the
        // way the gallery answers.
        shadowOf(tax).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        Screen.settle();
    }

    @Test
    public void threeScreenshotsAreSentForReview() throws Exception {
        // No record exists before the upload, so the later status call shows that this commit
        // created it.
        assertNull(Mine.get("app/driver/tax/screenshot/status"));
        assertTrue(Screen.texts(tax).contains("上传个税 APP 实名认证截图"));
        pick(1, b.addPic1Layout);
        pick(2, b.addPic2Layout);
        pick(3, b.addPic3Layout);
        // The commit button is enabled once all three slots hold a picture.
        assertTrue(b.commitButton.isEnabled());
        Mine.click(b.commitButton);

        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("提交成功", b.statusTitle.getText().toString());
        Map<?, ?> record = (Map<?, ?>) Mine.get("app/driver/tax/screenshot/status");
        // The new record is under review, with auditStatus 0 and one image id for each slot.
        assertEquals(0, ((Number) record.get("auditStatus")).intValue());
        assertEquals(3, ((List<?>) record.get("imgIdList")).size());

        // Opened again, the screen shows the record under review.
        TaxReportActivity again = org.robolectric.Robolectric.buildActivity(TaxReportActivity.class).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(again).contains("审核中"));
        assertTrue(Screen.texts(again).contains("平台正在审核，请耐心等待"));
    }

    @Test
    public void twoScreenshotsAreNotSent() throws Exception {
        pick(1, b.addPic1Layout);
        pick(3, b.addPic3Layout);
        // performClick runs the click listener even on a disabled view, so the screen's own
        // three-picture check is reached and shows its toast.
        assertFalse(b.commitButton.isEnabled());
        Mine.click(b.commitButton);
        assertEquals("必须上传三张图片", ShadowToast.getTextOfLatestToast());
        assertNull(Mine.get("app/driver/tax/screenshot/status"));
    }

    @Test
    public void theGuideOpensFromTheInstructions() throws Exception {
        TextView instruction = b.instructionText;
        // The instruction text holds at least one ClickableSpan; the first one is clicked
        // directly, as a tap on the link would.
        ClickableSpan link = ((Spanned) instruction.getText()).getSpans(0, instruction.length(), ClickableSpan.class)[0];
        link.onClick(instruction);
        TaxGuideActivity guide = Mine.follow(tax, TaxGuideActivity.class);
        unnamed.MainPagerBinding g = Mine.binding(guide);
        // On the first page the second image reports that this is already the first; each tap on
        // the first image moves one page on, so two taps reach item 2.
        Mine.click(g.secondImage);
        assertEquals("已经是第一张了", ShadowToast.getTextOfLatestToast());
        Mine.click(g.firstImage);
        Mine.click(g.firstImage);
        assertEquals(2, g.viewPager.getCurrentItem());
        // On item 2 the content container is visible, and its confirm button finishes the guide.
        assertEquals(android.view.View.VISIBLE, g.contentContainer.getVisibility());
        Mine.click(g.confirmButton);
        assertTrue(guide.isFinishing());
    }
}
