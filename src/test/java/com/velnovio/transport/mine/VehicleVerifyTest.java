package com.velnovio.transport.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.MyVehicleBinding;
import unnamed.SelectVehicleTypeBinding;
import unnamed.SpUtils;
import unnamed.VehicleVerifyBinding;
import unnamed.VehicleVerifyBinding2;
import unnamed.VehicleVerifyBinding4;

import static com.velnovio.transport.mine.VerifySteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29 and J30: a new driver adds a vehicle with its licence, then its transport certificate and business permit. */
@RunWith(RobolectricTestRunner.class)
public class VehicleVerifyTest {
    private final String plate = "京" + (char) ('C' + new Random().nextInt(20)) + String.format("%05d", new Random().nextInt(100000));

    @Before
    public void newDriverWithDevice() throws Exception {
        newDriver();
        device();
    }

    private static void choose(Dialog dialog, int row, int item) {
        tap(((LinearLayout) dialog.findViewById(R.id.ll_rows)).getChildAt(row));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Screen.settle();
    }

    private Activity addVehicleScreen() throws Exception {
        Activity vehicles = fromMineTab(R.id.vehicleCountText);
        tap(((MyVehicleBinding) binding(vehicles)).toolbar.rightText);
        Activity types = follow(vehicles);
        tap(((SelectVehicleTypeBinding) binding(types)).vehicleType0Card);
        return follow(types);
    }

    @Test
    public void vehicleWithItsLicenceIsAdded() throws Exception {
        Activity screen = addVehicleScreen();
        VehicleVerifyBinding4 b = binding(screen);
        pick(screen, b.backPhotoView, photo("v_front"));
        pick(screen, b.frontPhotoView, photo("v_back"));
        b.plateInput.getTvProvince().setText(plate.substring(0, 1));
        b.plateInput.getEtContent().setText(plate.substring(1));
        tap(b.typeRadioThree);                                    // 黄牌
        b.loadWidget.getEtContent().setText("重型厢式货车");
        b.lengthWidget.getEtContent().setText("王五");
        b.axleWidget.getEtContent().setText("LFWADRJF011002347");
        tap(b.addressWidget.getEtContent());
        tapInDialog(R.id.tv_confirm);
        tap(b.ownerWidget.getEtContent());
        tapInDialog(R.id.tv_confirm);
        tap(b.plateWidget.getEtContent());
        scrollYear(3);
        tapInDialog(R.id.tv_confirm);
        tap(b.typeWidget.getEtContent());
        Dialog types = latestDialog();
        choose(types, 0, 0);                                      // 厢式货车
        choose(types, 1, 2);                                      // 9.6 m
        choose(types, 2, 0);
        choose(types, 3, 1);
        choose(types, 4, 0);
        tap(types.findViewById(R.id.tv_confirm));
        b.phoneWidget.getEtContent().setText("18000");
        b.remarkWidget.getEtContent().setText("55");
        tap(b.titleText);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        String held = server("app/vehicle/getVehicleAccessInfo");
        assertTrue(held.contains("\"vehicleNumber\":\"" + plate + "\"") && held.contains("\"vehicleLength\":\"96\""));
        List<String> list = Screen.texts(fromMineTab(R.id.vehicleCountText));
        assertTrue(list.contains(plate));
        assertEquals("审核中", list.get(list.indexOf("黄牌") + 1));
        assertEquals("已审核", list.get(list.indexOf("行驶证") + 1));
    }

    @Test
    public void vehicleLicenceAsksForItsPhotosFirst() throws Exception {
        Activity screen = addVehicleScreen();
        tap(((VehicleVerifyBinding4) binding(screen)).titleText);
        assertTrue(Screen.texts(screen).contains("请上传行驶证正面"));
    }

    /** A vehicle with an approved licence, as the licence screen leaves it, sent straight to the backend. */
    private void vehicleWithLicence() throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = Screen.backend().baseUrl();
        String token = SpUtils.getInstance().getString("user_token_id");
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "licence.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo("licence"))).build();
        String imageId;
        try (Response r = http.newCall(new Request.Builder().url(base + "app/v2/uploadFile/Multi").header("authorization", token).post(file).build()).execute()) {
            imageId = r.body().string().replaceAll("(?s).*\"data\":\\[(\\d+)].*", "$1");
        }
        String json = "{\"vehicleNumber\":\"" + plate + "\",\"vehiclePlateColorCode\":\"2\",\"vehicleType\":\"H01\",\"vehicleLength\":\"96\","
                + "\"vehicleBodyType\":0,\"vin\":\"LFWADRJF011002348\",\"licenseList\":[{\"licenseType\":40,\"imageId\":" + imageId
                + ",\"licenseNumber\":\"LFWADRJF011002348\",\"validPeriodTo\":" + (System.currentTimeMillis() + 365L * 86400000L) + "}]}";
        http.newCall(new Request.Builder().url(base + "app/vehicle/license").header("authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    @Test
    public void transportCertificateAndBusinessPermitAreAdded() throws Exception {
        vehicleWithLicence();
        Activity vehicles = fromMineTab(R.id.vehicleCountText);
        tap(vehicles.findViewById(R.id.llTransportCertificate));
        Activity transport = follow(vehicles);
        VehicleVerifyBinding2 t = binding(transport);
        pick(transport, t.transportPhoto, photo("transport"));
        t.typeVerify.getEtContent().setText("110108009999");
        t.plateVerify.getEtContent().setText("110108000001");
        tap(t.ownerVerify.getEtContent());
        scrollYear(2);
        tapInDialog(R.id.tv_confirm);
        tap(t.plateText);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        vehicles = fromMineTab(R.id.vehicleCountText);
        List<String> list = Screen.texts(vehicles);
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
        String held = server("app/vehicle/getVehicleAccessInfo");
        boolean permit = false;
        for (String record : held.split("\\{")) {
            permit |= record.contains("\"licenseType\":90") && record.contains("\"licenseNumber\":\"110108000001\"") && record.contains("\"auditStatus\":1");
        }
        assertTrue(permit);
    }

    @Test
    public void transportCertificateAsksForItsPhotoFirst() throws Exception {
        vehicleWithLicence();
        Activity vehicles = fromMineTab(R.id.vehicleCountText);
        tap(vehicles.findViewById(R.id.llTransportCertificate));
        Activity transport = follow(vehicles);
        tap(((VehicleVerifyBinding2) binding(transport)).plateText);
        assertTrue(Screen.texts(transport).contains("请上传道路运输证"));
    }
}
