/*
 * Takes a new driver through the verification screens reached from the mine tab: ID card, face
 * photo, driving licence and qualification certificate, using the steps in VerifySteps. The
 * @Before method calls newDriver() and device() and opens the verification list from the mine
 * tab's driverVerifyLayout row into the list field. open() taps a row and follows to the screen it
 * started; after a submit, statusOf reads that document's status from the list and
 * getDriverAccessInfo shows what the backend holds. The last test links the certificate to the
 * goods hall, where grabbing or bidding is refused until it is uploaded.
 */
package com.velnovio.transport.mine;

import android.app.Activity;
import android.hardware.Camera;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.login.Taps;
import com.velnovio.transport.ui.findgoods.BiddingDetailActivity;
import com.velnovio.transport.ui.findgoods.GrabOrderActivity;
import com.velnovio.transport.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ActivityIdVerifyBinding;
import unnamed.DriverLicenseVerifyBinding;
import unnamed.OrderTitleBindingBase;
import unnamed.TimeFormatUtils;
import unnamed.VerifyInfoBinding;
import unnamed.ActivityQualificationVerifyBinding;

import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.Screen.callBackend;
import static com.velnovio.transport.mine.VerifySteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26 to J28: a new driver verifies ID card, face photo, driving licence and qualification from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class DriverVerifyTest {
    /**
     * Kept in a field because statusOf reads it, and the goods hall test replaces it with the list
     * reached from its prompt.
     */
    private Activity list;

    @Before
    public void driverAtVerifyList() throws Exception {
        newDriver();
        device();
        list = fromMineTab(R.id.driverVerifyLayout);
    }

    private Activity open(android.view.View row) throws Exception {
        tap(row);
        return follow(list);
    }

    private String statusOf(String document) {
        List<String> texts = Screen.texts(list);
        // The status is the text right after the document's caption in the list's text order; if
        // the caption is missing, indexOf gives -1 and the first text on screen is returned
        // instead of an error.
        return texts.get(texts.indexOf(document) + 1);
    }

    @Test
    public void idCardTypedByHandIsVerified() throws Exception {
        Activity screen = open(((OrderTitleBindingBase) binding(list)).idCardItem);
        ActivityIdVerifyBinding b = binding(screen);
        pick(screen, b.positivePhotoView, photo("front"));
        pick(screen, b.backPhotoView, photo("back"));
        b.nameInput.getEtContent().setText("李四");
        // Accepted here; the number at the second ID test differs only in its last character, the
        // check digit, and is rejected.
        b.idNumberInput.getEtContent().setText("110101199001011237");
        tap(b.submitButton);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("已认证", statusOf("身份证"));
        assertTrue(Screen.texts(list).contains("您可以继续上传个人照片"));
        // The backend holds the typed name and number and two file records.
        String held = callBackend("GET", "app/driver/getDriverAccessInfo", null);
        assertTrue(held.contains("\"licenseName\":\"李四\"") && held.contains("\"licenseNumber\":\"110101199001011237\""));
        assertTrue(held.contains("\"fileType\":1001") && held.contains("\"fileType\":1002"));
    }

    @Test
    public void idCardAsksForPhotosThenAValidNumber() throws Exception {
        Activity screen = open(((OrderTitleBindingBase) binding(list)).idCardItem);
        ActivityIdVerifyBinding b = binding(screen);
        // Submitting with nothing picked stops at the first check, the front photo; the prompt is
        // dismissed so it is not left in front of the later taps.
        tap(b.submitButton);
        assertTrue(Screen.texts(screen).contains("请上传身份证人像面"));
        latestDialog().dismiss();

        pick(screen, b.positivePhotoView, photo("front"));
        pick(screen, b.backPhotoView, photo("back"));
        b.nameInput.getEtContent().setText("李四");
        b.idNumberInput.getEtContent().setText("110101199001011230");
        tap(b.submitButton);
        assertTrue(Screen.texts(screen).contains("格式不正确"));
        assertFalse(screen.isFinishing());
        assertFalse(callBackend("GET", "app/driver/getDriverAccessInfo", null).contains("\"licenseType\":10"));
    }

    @Test
    public void facePhotoIsVerified() throws Exception {
        Activity screen = open(((OrderTitleBindingBase) binding(list)).faceImageItem);
        VerifyInfoBinding b = binding(screen);
        pick(screen, b.verifyPhotoView, photo("face"));
        // On this screen tapping titleText submits, as the toast shows.
        tap(b.titleText);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已认证", statusOf("人脸照片"));
        assertTrue(callBackend("GET", "app/driver/getDriverAccessInfo", null).contains("\"fileType\":1015"));
    }

    @Test
    public void facePhotoFromTheAlbumOnAPhoneWithOnlyABackCamera() throws Exception {
        // The cameras are reset to a single back-facing one, so the face photo is taken from the
        // album through pick.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Activity screen = open(((OrderTitleBindingBase) binding(list)).faceImageItem);
        VerifyInfoBinding b = binding(screen);
        pick(screen, b.verifyPhotoView, photo("face"));
        tap(b.titleText);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已认证", statusOf("人脸照片"));
    }

    @Test
    public void drivingLicenceWithLongTermValidityIsVerified() throws Exception {
        Activity screen = open(((OrderTitleBindingBase) binding(list)).driverLicenseItem);
        DriverLicenseVerifyBinding b = binding(screen);
        pick(screen, b.frontPhotoView, photo("dl_front"));
        pick(screen, b.backPhotoView, photo("dl_back"));
        tap(b.titleText);
        assertTrue(Screen.texts(screen).contains("请输入驾驶证号"));

        // The fields are filled by what the code puts into them: the licence number goes into
        // birthWidget and the class A2 into expiryWidget.
        b.birthWidget.getEtContent().setText("110101199001011237");
        // This field opens the validity dialog; its left button picks long-term validity, which
        // the backend stores as the 2038-01-01 timestamp checked below.
        tap(b.nameWidget.getEtContent());
        tapInDialog(R.id.tv_dialog_left_button);                 // 长期
        tap(b.addressWidget.getEtContent());
        tapInDialog(R.id.tv_finish);                             // first issued today
        b.expiryWidget.getEtContent().setText("A2");
        tap(b.issueWidget.getEtContent());
        // Turns the first wheel, the province, before confirming the issuing place.
        turnWheel(0, "山西省");
        tapInDialog(R.id.tv_finish);                             // 山西省 and its first city, 太原市
        tap(b.titleText);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已认证", statusOf("驾驶证"));
        String held = callBackend("GET", "app/driver/getDriverAccessInfo", null);
        assertTrue(held.contains("\"vehicleClass\":\"A2\""));
        assertTrue(held.contains("\"issuingOrganizations\":\"140100\""));
        // Long-term validity is compared as the timestamp TimeFormatUtils.getStamp gives for
        // 2038-01-01.
        assertTrue(held.contains("\"validPeriodTo\":" + TimeFormatUtils.getStamp("2038-01-01")));
    }

    @Test
    public void qualificationCertificateIsVerified() throws Exception {
        Activity screen = open(((OrderTitleBindingBase) binding(list)).qualificationItem);
        // With no photo chosen, tapping hintText submits and stops at the missing certificate;
        // qualify() later taps it to submit too.
        tap(((ActivityQualificationVerifyBinding) binding(screen)).hintText);
        assertTrue(Screen.texts(screen).contains("请上传从业资格证"));
        latestDialog().dismiss();

        qualify(screen);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("已认证", statusOf("从业资格证"));
        assertTrue(callBackend("GET", "app/driver/getDriverAccessInfo", null).contains("\"fileType\":1010"));
    }

    /** The qualification screen filled in: its photo, valid four more years, then submitted. */
    private static void qualify(Activity screen) throws Exception {
        ActivityQualificationVerifyBinding b = binding(screen);
        pick(screen, b.idPhotoView, photo("qc"));
        tap(b.nameVerify.getEtContent());
        scrollYear(4);
        // Confirms the date chosen after moving the year wheel.
        tapInDialog(R.id.pickerview_tv_confirm);
        tap(b.hintText);
    }

    @Test
    public void goodsHallAsksForTheQualificationOfADriverWithAVehicleOver42m() throws Exception {
        verifiedDriver();
        // A random plate from 京K10000 to 京K99999, so repeated runs do not register the same plate.
        vehicle("京K" + (10000 + new java.util.Random().nextInt(90000)), "96", false);
        // The regex keeps the first tradeType in the answer: a hall starting with "tradeType":20
        // gives tender true. With no match the whole answer is left, which never equals 20, so
        // tender is false.
        boolean tender = callBackend("POST", "app/tradehall/searchBidding", "{\"page\":1,\"pageSize\":10,\"query\":{}}")
                .replaceFirst("(?s).*?\"tradeType\":(\\d+).*", "$1").equals("20");

        MainActivity main = tapFirstGoods();
        // The prompt names bidding or grabbing depending on the first goods' trade type.
        assertTrue(Screen.texts(main).contains(tender ? "您还未上传从业资格证，不能进行竞价" : "您还未上传从业资格证，不能进行抢单"));
        assertTrue(Screen.texts(main).contains("稍后再传"));
        Taps.tap(main, "去上传");
        // 去上传 leads to the verification list, which becomes list so statusOf reads that screen.
        list = follow(main);
        assertEquals("去上传", statusOf("从业资格证"));
        qualify(open(((OrderTitleBindingBase) binding(list)).qualificationItem));
        assertEquals("已认证", statusOf("从业资格证"));

        // After uploading, the same tap gives no prompt and starts the bidding or grab order
        // screen instead.
        main = tapFirstGoods();
        assertFalse(Screen.texts(main).contains(tender ? "您还未上传从业资格证，不能进行竞价" : "您还未上传从业资格证，不能进行抢单"));
        assertEquals((tender ? BiddingDetailActivity.class : GrabOrderActivity.class).getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** MainActivity, the goods hall's tab, and a tap on the first goods listed. */
    private static MainActivity tapFirstGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(1).select();
        Screen.settle();
        // The goods hall is the fragment tagged "1"; its first row must already be laid out, or
        // findViewHolderForAdapterPosition returns null and the tap fails.
        RecyclerView hall = main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.recyclerView);
        tap(hall.findViewHolderForAdapterPosition(0).itemView);
        return main;
    }
}
