/*
 * Tests how a driver adds vehicles and their certificates: a truck, a tractor head or a trailer
 * body with its vehicle licence, linking a vehicle another driver registered, unbinding one, and
 * adding the transport certificate and business permit. Before each test a fresh driver logs in on
 * a device with camera, gallery and permissions. addVehicleScreen walks the mine tab, the vehicle
 * list and the type cards to the licence screen, and fillAndSubmit fills and submits it using the
 * photo, dialog and wheel steps from VerifySteps. The backend is seeded with VerifySteps.vehicle
 * and read back through callBackend.
 */
package com.velnovio.transport.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.login.Taps;
import com.velnovio.transport.ui.mine.QualificationVerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Random;

import unnamed.MyVehicleBinding;
import unnamed.SelectVehicleTypeBinding;
import unnamed.VehicleVerifyBinding;
import unnamed.ActivityTransportVerifyBinding;
import unnamed.ActivityVehicleLicenseVerifyBinding;

import static com.velnovio.transport.Screen.follow;
import static com.velnovio.transport.Screen.callBackend;
import static com.velnovio.transport.mine.VerifySteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29 and J30: a new driver adds a vehicle (a truck, a tractor head, a trailer body) with its licence, links or unbinds one, then adds its transport certificate and business permit. */
@RunWith(RobolectricTestRunner.class)
public class VehicleVerifyTest {
    /**
     * Each test instance draws its own plate: 京, a letter from C to V, then five zero-padded
     * digits. For example nextInt(20) = 2 and nextInt(100000) = 42 give 京E00042.
     */
    private final String plate = "京" + (char) ('C' + new Random().nextInt(20)) + String.format("%05d", new Random().nextInt(100000));
    /**
     * Set by addVehicleScreen so a test can read the vehicle list again after a submit.
     */
    private Activity myVehicles;

    @Before
    public void newDriverWithDevice() throws Exception {
        // Each test starts with a fresh, unverified driver logged in and a device with a camera
        // app, two cameras and the needed permissions, which the photo steps use.
        newDriver();
        device();
    }

    private static void choose(Dialog dialog, int row, int item) {
        // Tapping a row of the dialog's ll_rows opens an alert dialog of choices; clicking item
        // picks one, and settling lets the row show it.
        tap(((LinearLayout) dialog.findViewById(R.id.ll_rows)).getChildAt(row));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Screen.settle();
    }

    /** My vehicles (kept in myVehicles), add a vehicle, and the card of the kind: 0 a truck, 1 a tractor head, 2 a trailer body. */
    private Activity addVehicleScreen(int kind) throws Exception {
        // fromMineTab taps the parent of vehicleCountText, which opens the vehicle list.
        myVehicles = fromMineTab(R.id.vehicleCountText);
        tap(((MyVehicleBinding) binding(myVehicles)).toolbar.rightText);
        Activity types = follow(myVehicles);
        SelectVehicleTypeBinding t = binding(types);
        // Any kind other than 0 or 1 picks the trailer-body card.
        tap(kind == 0 ? t.vehicleType0Card : kind == 1 ? t.vehicleType1Card : t.vehicleType2Card);
        return follow(types);
    }

    /**
     * Fills the licence screen with a yellow plate: both photos, the typed fields, the three dates,
     * the vehicle information (row and item pairs in its dialog), load and volume; then submits.
     */
    private void fillAndSubmit(Activity screen, int... rowAndItem) throws Exception {
        ActivityVehicleLicenseVerifyBinding b = binding(screen);
        // Each pick goes through the example screen, the camera screen and its album chooser
        // before the file reaches the licence screen.
        pick(screen, b.backPhotoView, photo("v_front"));
        pick(screen, b.frontPhotoView, photo("v_back"));
        // The plate is split into its first character and the rest, typed into the two parts of
        // the plate input.
        b.plateInput.getTvProvince().setText(plate.substring(0, 1));
        b.plateInput.getEtContent().setText(plate.substring(1));
        tap(b.typeRadioThree);                                    // 黄牌
        b.loadWidget.getEtContent().setText("重型厢式货车");
        b.lengthWidget.getEtContent().setText("王五");
        b.axleWidget.getEtContent().setText("LFWADRJF011002347");
        // The next two widgets open dialogs that are confirmed as they stand; the plate widget's
        // dialog has its year wheel moved three years on before confirming.
        tap(b.addressWidget.getEtContent());
        tapInDialog(R.id.tv_confirm);
        tap(b.ownerWidget.getEtContent());
        tapInDialog(R.id.tv_confirm);
        tap(b.plateWidget.getEtContent());
        scrollYear(3);
        tapInDialog(R.id.tv_confirm);
        tap(b.typeWidget.getEtContent());
        // The vehicle information dialog stays open while its rows are chosen, so it is kept here
        // and confirmed once at the end.
        Dialog types = latestDialog();
        // The arguments are read in pairs, row then item: 0, 0, 1, 2 means row 0 item 0, then row
        // 1 item 2.
        for (int i = 0; i < rowAndItem.length; i += 2) {
            choose(types, rowAndItem[i], rowAndItem[i + 1]);
        }
        tap(types.findViewById(R.id.tv_confirm));
        b.phoneWidget.getEtContent().setText("18000");
        b.remarkWidget.getEtContent().setText("55");
        // Tapping titleText submits the form; with no photos picked it shows a prompt instead, as
        // vehicleLicenceAsksForItsPhotosFirst checks.
        tap(b.titleText);
    }

    @Test
    public void vehicleWithItsLicenceIsAdded() throws Exception {
        Activity screen = addVehicleScreen(0);
        fillAndSubmit(screen, 0, 0, 1, 2, 2, 0, 3, 1, 4, 0);     // 厢式货车, 9.6 m

        // A successful submit toasts and finishes the licence screen; the backend then holds the
        // plate with a length of 96, in the 0.1 m units that VerifySteps.vehicle takes.
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        String held = callBackend("GET", "app/vehicle/getVehicleAccessInfo", null);
        assertTrue(held.contains("\"vehicleNumber\":\"" + plate + "\"") && held.contains("\"vehicleLength\":\"96\""));
        List<String> list = Screen.texts(fromMineTab(R.id.vehicleCountText));
        assertTrue(list.contains(plate));
        // Each status is the text right after its label: after the plate-colour label comes the
        // vehicle's status, after the licence label that licence's status.
        assertEquals("审核中", list.get(list.indexOf("黄牌") + 1));
        assertEquals("已审核", list.get(list.indexOf("行驶证") + 1));
    }

    @Test
    public void verifiedDriverAddingAVehicleOver42mIsSentToTheQualification() throws Exception {
        // The driver's ID card, driving licence and address are sent first, so after the submit
        // the vehicle list asks for the qualification certificate.
        verifiedDriver();
        fillAndSubmit(addVehicleScreen(0), 0, 0, 1, 2, 2, 0, 3, 1, 4, 0);     // 9.6 m

        assertTrue(Screen.texts(myVehicles).containsAll(java.util.Arrays.asList("您还未上传从业资格证，快点击上传吧～", "4.2米及以上车辆的司机需具备从业资格证")));
        // The upload button starts QualificationVerifyActivity and closes the vehicle list.
        Taps.tap(myVehicles, "去上传");
        assertEquals(QualificationVerifyActivity.class.getName(), shadowOf(myVehicles).getNextStartedActivity().getComponent().getClassName());
        assertTrue(myVehicles.isFinishing());
    }

    @Test
    public void tractorHeadIsAddedWithItsHeadLicence() throws Exception {
        Activity screen = addVehicleScreen(1);
        ActivityVehicleLicenseVerifyBinding b = binding(screen);
        // A tractor head's screen uses head-licence titles and a traction-mass field; the yellow
        // plate option is already checked, and the other two are hidden.
        assertTrue(Screen.texts(screen).containsAll(java.util.Arrays.asList("车头行驶证", "车头信息", "准牵引总质量（kg）")));
        assertTrue(b.typeRadioThree.isChecked());
        assertEquals(View.GONE, b.typeRadioOne.getVisibility());
        assertEquals(View.GONE, b.typeRadioTwo.getVisibility());
        tap(b.typeWidget.getEtContent());
        assertEquals(4, ((LinearLayout) latestDialog().findViewById(R.id.ll_rows)).getChildCount());  // no tailboard
        // The dialog is dismissed because fillAndSubmit opens it again; four pairs match its four
        // rows.
        latestDialog().dismiss();
        fillAndSubmit(screen, 0, 0, 1, 0, 2, 0, 3, 0);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        String held = callBackend("GET", "app/vehicle/getVehicleAccessInfo", null);
        // Body type 10 marks the tractor head here; the trailer test expects 20.
        assertTrue(held.contains("\"vehicleNumber\":\"" + plate + "\"") && held.contains("\"vehicleBodyType\":10"));
        // The 18000 typed into phoneWidget by fillAndSubmit comes back as vehicleTonnage.
        assertTrue(held.contains("\"vehicleTonnage\":\"18000\""));
    }

    @Test
    public void trailerBodyIsAddedWithItsBodyLicence() throws Exception {
        Activity screen = addVehicleScreen(2);
        assertTrue(Screen.texts(screen).containsAll(java.util.Arrays.asList("车身行驶证", "车身行驶证信息")));
        assertEquals(View.GONE, ((ActivityVehicleLicenseVerifyBinding) binding(screen)).typeRadioOne.getVisibility());
        fillAndSubmit(screen, 0, 0, 1, 2, 2, 0, 3, 1, 4, 0);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        String held = callBackend("GET", "app/vehicle/getVehicleAccessInfo", null);
        assertTrue(held.contains("\"vehicleNumber\":\"" + plate + "\"") && held.contains("\"vehicleBodyType\":20"));
        assertTrue(Screen.texts(fromMineTab(R.id.vehicleCountText)).contains(plate));
    }

    @Test
    public void approvedVehicleOfAnotherDriverIsLinkedByItsPlate() throws Exception {
        vehicle(plate, "96", true);                               // registered and approved by this driver
        // A second fresh driver logs in, so the plate now belongs to a vehicle that another driver
        // registered.
        newDriver();
        Activity screen = addVehicleScreen(0);
        ActivityVehicleLicenseVerifyBinding b = binding(screen);
        b.plateInput.getTvProvince().setText(plate.substring(0, 1));
        b.plateInput.getEtContent().setText(plate.substring(1));
        tap(b.typeRadioThree);                                    // 黄牌: the plate and colour are looked up
        // Choosing the colour looks the plate up. For an approved vehicle a notice appears, and
        // its button links the vehicle and closes the screen.
        assertTrue(Screen.texts(screen).contains("车辆已存在平台，为您自动同步车辆信息"));
        Taps.tap(screen, "知道了");

        assertTrue(screen.isFinishing());
        assertTrue(callBackend("GET", "app/vehicle/getVehicleAccessInfo", null).contains("\"vehicleNumber\":\"" + plate + "\""));
        List<String> list = Screen.texts(fromMineTab(R.id.vehicleCountText));
        // The linked vehicle shows as approved at once.
        assertEquals("审核通过", list.get(list.indexOf("黄牌") + 1));
    }

    @Test
    public void vehicleUnderReviewOfAnotherDriverIsNotLinked() throws Exception {
        vehicle(plate, "96", false);                              // its transport certificate still missing
        newDriver();
        Activity screen = addVehicleScreen(0);
        ActivityVehicleLicenseVerifyBinding b = binding(screen);
        b.plateInput.getTvProvince().setText(plate.substring(0, 1));
        b.plateInput.getEtContent().setText(plate.substring(1));
        tap(b.typeRadioThree);
        // A vehicle still under review is refused with a toast, and the submitting title is
        // hidden, so nothing can be sent.
        assertEquals("车辆正在审核中，等等再来添加吧～", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.titleText.getVisibility());
        assertFalse(callBackend("GET", "app/vehicle/getVehicleAccessInfo", null).contains(plate));
    }

    @Test
    public void approvedVehicleIsUnbound() throws Exception {
        vehicle(plate, "96", true);
        Activity vehicles = fromMineTab(R.id.vehicleCountText);
        // The vehicle-licence card opens the licence screen, whose header offers unbinding for
        // this approved vehicle.
        tap(vehicles.findViewById(R.id.llCarCertificate));
        Activity licence = follow(vehicles);
        ActivityVehicleLicenseVerifyBinding b = binding(licence);
        assertEquals("解绑", b.headerLayout.tvRightText.getText().toString());
        tap(b.headerLayout.tvRightText);
        assertTrue(Screen.texts(licence).contains("确定解绑车辆信息？"));
        // Confirming the dialog unbinds: a toast, the screen finishes, and the plate leaves both
        // the backend and the vehicle list.
        Taps.tap(licence, "确定");

        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(licence.isFinishing());
        assertFalse(callBackend("GET", "app/vehicle/getVehicleAccessInfo", null).contains(plate));
        assertFalse(Screen.texts(fromMineTab(R.id.vehicleCountText)).contains(plate));
    }

    @Test
    public void vehicleLicenceAsksForItsPhotosFirst() throws Exception {
        Activity screen = addVehicleScreen(0);
        tap(((ActivityVehicleLicenseVerifyBinding) binding(screen)).titleText);
        assertTrue(Screen.texts(screen).contains("请上传行驶证正面"));
    }

    @Test
    public void transportCertificateAndBusinessPermitAreAdded() throws Exception {
        // The vehicle has its licence but no transport certificate, so the transport row opens an
        // empty form.
        vehicle(plate, "96", false);
        Activity vehicles = fromMineTab(R.id.vehicleCountText);
        tap(vehicles.findViewById(R.id.llTransportCertificate));
        Activity transport = follow(vehicles);
        ActivityTransportVerifyBinding t = binding(transport);
        pick(transport, t.transportPhoto, photo("transport"));
        t.typeVerify.getEtContent().setText("110108009999");
        // The number 110108000001 is looked for later in the business permit record.
        t.plateVerify.getEtContent().setText("110108000001");
        tap(t.ownerVerify.getEtContent());
        // The year wheel moves two years on; this picker closes with tv_confirm, while the
        // permit's picker closes with tv_finish.
        scrollYear(2);
        tapInDialog(R.id.tv_confirm);
        // Tapping plateText submits the certificate.
        tap(t.plateText);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        vehicles = fromMineTab(R.id.vehicleCountText);
        List<String> list = Screen.texts(vehicles);
        // After the certificate is sent, the vehicle shows approved, the transport certificate
        // reviewed and the business permit still waiting for upload.
        assertEquals("审核通过", list.get(list.indexOf("黄牌") + 1));
        assertEquals("已审核", list.get(list.indexOf("道路运输证") + 1));
        assertEquals("去上传", list.get(list.indexOf("营运证") + 1));

        tap(vehicles.findViewById(R.id.llBusinessCertificate));
        Activity business = follow(vehicles);
        VehicleVerifyBinding v = binding(business);
        pick(business, v.photoView, photo("business"));
        tap(v.verifyWidget.getEtContent());
        scrollYear(2);
        tapInDialog(R.id.tv_finish);
        tap(v.statusText);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        list = Screen.texts(fromMineTab(R.id.vehicleCountText));
        assertEquals("已审核", list.get(list.indexOf("营运证") + 1));
        String held = callBackend("GET", "app/vehicle/getVehicleAccessInfo", null);
        boolean permit = false;
        // The backend answer is split at each opening brace, so the three fields must show up in
        // one piece: one record with licenseType 90, that number and auditStatus 1. Any such piece
        // sets permit.
        for (String record : held.split("\\{")) {
            permit |= record.contains("\"licenseType\":90") && record.contains("\"licenseNumber\":\"110108000001\"") && record.contains("\"auditStatus\":1");
        }
        assertTrue(permit);
    }

    @Test
    public void transportCertificateAsksForItsPhotoFirst() throws Exception {
        // With no photo picked, submitting first asks for the transport certificate photo.
        vehicle(plate, "96", false);
        Activity vehicles = fromMineTab(R.id.vehicleCountText);
        tap(vehicles.findViewById(R.id.llTransportCertificate));
        Activity transport = follow(vehicles);
        tap(((ActivityTransportVerifyBinding) binding(transport)).plateText);
        assertTrue(Screen.texts(transport).contains("请上传道路运输证"));
    }
}
