package com.velnovio.transport.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.velnovio.transport.Screen;
import com.velnovio.transport.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BindingBaseTabMenu;
import unnamed.GoodsItemBinding;
import unnamed.OrderTitleBindingBase;
import unnamed.SpUtils;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static <T> T binding(Activity a) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("-> " + next);
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Screen.settle();
        System.out.println(Screen.texts(a));
        return a;
    }

    static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Taps a photo slot, goes on from the example to the camera screen, picks the file from the gallery. */
    static void pick(Activity screen, View slot, File file) throws Exception {
        slot.performClick();
        Screen.settle();
        Activity example = follow(screen);
        ((GoodsItemBinding) binding(example)).phoneText.performClick();
        Screen.settle();
        Intent cameraIntent = shadowOf(example).getNextStartedActivityForResult().intent;
        shadowOf(example).getNextStartedActivity(); // nothing
        Activity camera = Robolectric.buildActivity(Class.forName(cameraIntent.getComponent().getClassName()).asSubclass(Activity.class), cameraIntent).setup().get();
        Screen.settle();
        System.out.println("camera " + Screen.texts(camera));
        camera.findViewById(com.velnovio.transport.R.id.tv_album).performClick();
        Screen.settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(camera).getNextStartedActivityForResult();
        System.out.println("chooser " + chooser.intent);
        shadowOf(camera).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screen.settle();
        System.out.println("camera finishing " + camera.isFinishing());
        shadowOf(example).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Screen.settle();
    }

    static void device() {
        for (int facing = 0; facing < 2; facing++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            info.facing = facing;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(facing, info);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    static void newDriver(String phone) throws Exception {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String base = Screen.backend().baseUrl();
        okhttp3.MediaType json = okhttp3.MediaType.parse("application/json");
        http.newCall(new okhttp3.Request.Builder().url(base + "app/oauth/sms").post(okhttp3.RequestBody.create(json, "{\"phone\":\"" + phone + "\"}")).build()).execute().close();
        String code = Screen.backend().lastSmsCode(phone);
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder().url(base + "app/oauth/phone")
                .post(okhttp3.RequestBody.create(json, "{\"phone\":\"" + phone + "\",\"sms\":\"" + code + "\"}")).build()).execute()) {
            java.util.Map<?, ?> data = (java.util.Map<?, ?>) new com.google.gson.Gson().fromJson(r.body().string(), java.util.Map.class).get("data");
            SpUtils.getInstance().put("user_token_id", (String) data.get("accessToken"));
            SpUtils.getInstance().put("user_refresh_token_id", (String) data.get("refreshToken"));
            SpUtils.getInstance().put("user_phone", phone);
            SpUtils.getInstance().put("user_id", String.valueOf(((Number) data.get("userId")).longValue()));
        }
    }

    static Activity verifyList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((BindingBaseTabMenu) binding(main)).tabLayout.getTabAt(3).select();
        Screen.settle();
        System.out.println(Screen.texts(main));
        main.findViewById(com.velnovio.transport.R.id.driverVerifyLayout).performClick();
        Screen.settle();
        return follow(main);
    }

    static void tapInDialog(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        Screen.settle();
    }

    @Test
    public void walk() throws Exception {
        Screen.backend();
        Screen.agreed();
        newDriver("13912340002");
        device();
        Activity list = verifyList();
        // face
        ((OrderTitleBindingBase) binding(list)).faceImageItem.performClick();
        Screen.settle();
        Activity face = follow(list);
        unnamed.VerifyInfoBinding fb = binding(face);
        fb.titleText.performClick();
        Screen.settle();
        System.out.println("face empty submit " + Screen.texts(face));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        pick(face, fb.verifyPhotoView, photo("face"));
        fb.titleText.performClick();
        Screen.settle();
        System.out.println("face toast " + ShadowToast.getTextOfLatestToast() + " finishing " + face.isFinishing());
        System.out.println(Screen.texts(list));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // driving licence
        ((OrderTitleBindingBase) binding(list)).driverLicenseItem.performClick();
        Screen.settle();
        Activity dl = follow(list);
        unnamed.DriverLicenseVerifyBinding db = binding(dl);
        pick(dl, db.frontPhotoView, photo("dlfront"));
        pick(dl, db.backPhotoView, photo("dlback"));
        System.out.println("dl after photos " + Screen.texts(dl));
        db.titleText.performClick();
        Screen.settle();
        System.out.println("dl empty fields " + Screen.texts(dl));
        db.birthWidget.getEtContent().setText("110101199001011237");
        db.nameWidget.getEtContent().performClick();
        Screen.settle();
        System.out.println("dl longterm dialog " + Screen.texts(dl));
        tapInDialog(com.velnovio.transport.R.id.tv_dialog_left_button);
        db.addressWidget.getEtContent().performClick();
        Screen.settle();
        tapInDialog(com.velnovio.transport.R.id.tv_finish);
        db.expiryWidget.getEtContent().setText("A2");
        db.issueWidget.getEtContent().performClick();
        Screen.settle();
        tapInDialog(com.velnovio.transport.R.id.tv_finish);
        System.out.println("dl filled " + Screen.texts(dl));
        db.titleText.performClick();
        Screen.settle();
        System.out.println("dl toast " + ShadowToast.getTextOfLatestToast() + " finishing " + dl.isFinishing());
        System.out.println(Screen.texts(list));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // qualification
        ((OrderTitleBindingBase) binding(list)).qualificationItem.performClick();
        Screen.settle();
        Activity qc = follow(list);
        unnamed.VerifyInfoBinding2 qb = binding(qc);
        pick(qc, qb.idPhotoView, photo("qc"));
        qb.hintText.performClick();
        Screen.settle();
        System.out.println("qc no date " + Screen.texts(qc));
        qb.nameVerify.getEtContent().performClick();
        Screen.settle();
        tapInDialog(com.velnovio.transport.R.id.pickerview_tv_confirm);
        qb.hintText.performClick();
        Screen.settle();
        System.out.println("qc toast " + ShadowToast.getTextOfLatestToast() + " finishing " + qc.isFinishing());
        System.out.println(Screen.texts(list));
        System.out.println(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(Screen.backend().baseUrl() + "app/driver/getDriverAccessInfo")
                .header("authorization", SpUtils.getInstance().getString("user_token_id")).build()).execute().body().string());
    }

    static void scrollYear(int by) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.NumberPicker year = firstWheel(d.getWindow().getDecorView());
        int old = year.getValue();
        year.setValue(old + by);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, old + by);
    }

    static android.widget.NumberPicker firstWheel(View v) {
        if (v instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker p = firstWheel(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    static void chooseRow(android.app.Dialog dialog, int row, int item) {
        android.widget.LinearLayout rows = dialog.findViewById(com.velnovio.transport.R.id.ll_rows);
        rows.getChildAt(row).performClick();
        Screen.settle();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Screen.settle();
    }

    @Test
    public void vehicle() throws Exception {
        Screen.backend();
        Screen.agreed();
        newDriver("13912340003");
        device();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((BindingBaseTabMenu) binding(main)).tabLayout.getTabAt(3).select();
        Screen.settle();
        View row = main.findViewById(com.velnovio.transport.R.id.vehicleCountText);
        ((View) row.getParent()).performClick();
        Screen.settle();
        Activity mine = follow(main);
        ((unnamed.MyVehicleBinding) binding(mine)).toolbar.rightText.performClick();
        Screen.settle();
        Activity select = follow(mine);
        ((unnamed.SelectVehicleTypeBinding) binding(select)).vehicleType0Card.performClick();
        Screen.settle();
        Activity lic = follow(select);
        unnamed.VehicleVerifyBinding4 b = binding(lic);
        pick(lic, b.backPhotoView, photo("vfront"));
        pick(lic, b.frontPhotoView, photo("vback"));
        System.out.println("v photos " + Screen.texts(lic));
        b.plateInput.getTvProvince().setText("京");
        b.plateInput.getEtContent().setText("B12345");
        b.typeRadioThree.performClick();
        Screen.settle();
        b.loadWidget.getEtContent().setText("重型厢式货车");
        b.lengthWidget.getEtContent().setText("王五");
        b.axleWidget.getEtContent().setText("LFWADRJF011002347");
        b.addressWidget.getEtContent().performClick();
        Screen.settle();
        tapInDialog(com.velnovio.transport.R.id.tv_confirm);
        b.ownerWidget.getEtContent().performClick();
        Screen.settle();
        tapInDialog(com.velnovio.transport.R.id.tv_confirm);
        b.plateWidget.getEtContent().performClick();
        Screen.settle();
        scrollYear(3);
        tapInDialog(com.velnovio.transport.R.id.tv_confirm);
        b.typeWidget.getEtContent().performClick();
        Screen.settle();
        android.app.Dialog vd = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("type dialog " + Screen.texts(lic));
        chooseRow(vd, 0, 0);
        chooseRow(vd, 1, 2);
        chooseRow(vd, 2, 0);
        chooseRow(vd, 3, 1);
        chooseRow(vd, 4, 0);
        vd.findViewById(com.velnovio.transport.R.id.tv_confirm).performClick();
        Screen.settle();
        b.phoneWidget.getEtContent().setText("18000");
        b.remarkWidget.getEtContent().setText("55");
        System.out.println("v filled " + Screen.texts(lic));
        b.titleText.performClick();
        Screen.settle();
        System.out.println("v submitted " + Screen.texts(lic));
        System.out.println("v toast " + ShadowToast.getTextOfLatestToast() + " finishing " + lic.isFinishing() + " select finishing " + select.isFinishing());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d + (d == null ? "" : " " + d.isShowing()));
        Screen.settle();
        System.out.println(Screen.texts(mine));
        System.out.println(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(Screen.backend().baseUrl() + "app/vehicle/getVehicleAccessInfo")
                .header("authorization", SpUtils.getInstance().getString("user_token_id")).build()).execute().body().string());
    
        // J30
        ((View) main.findViewById(com.velnovio.transport.R.id.vehicleCountText).getParent()).performClick();
        Screen.settle();
        Activity mine2 = follow(main);
        Screen.settle();
        System.out.println("list " + Screen.texts(mine2));
        mine2.findViewById(com.velnovio.transport.R.id.llTransportCertificate).performClick();
        Screen.settle();
        Activity tr = follow(mine2);
        unnamed.VehicleVerifyBinding2 tb = binding(tr);
        tb.plateText.performClick();
        Screen.settle();
        System.out.println("tr empty " + Screen.texts(tr));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        pick(tr, tb.transportPhoto, photo("transport"));
        tb.typeVerify.getEtContent().setText("京交运管110108009999");
        tb.plateVerify.getEtContent().setText("京交运管许可字110108000001号");
        tb.ownerVerify.getEtContent().performClick();
        Screen.settle();
        scrollYear(2);
        tapInDialog(com.velnovio.transport.R.id.tv_confirm);
        System.out.println("tr filled " + Screen.texts(tr));
        tb.plateText.performClick();
        Screen.settle();
        System.out.println("tr toast " + ShadowToast.getTextOfLatestToast() + " finishing " + tr.isFinishing() + " " + Screen.texts(tr));
        Activity mine3 = null;
        ((View) main.findViewById(com.velnovio.transport.R.id.vehicleCountText).getParent()).performClick();
        Screen.settle();
        mine3 = follow(main);
        mine3.findViewById(com.velnovio.transport.R.id.llBusinessCertificate).performClick();
        Screen.settle();
        Activity bu = follow(mine3);
        unnamed.VehicleVerifyBinding bb = binding(bu);
        pick(bu, bb.photoView, photo("business"));
        bb.verifyWidget.getEtContent().performClick();
        Screen.settle();
        scrollYear(2);
        tapInDialog(com.velnovio.transport.R.id.tv_finish);
        bb.statusText.performClick();
        Screen.settle();
        System.out.println("bu toast " + ShadowToast.getTextOfLatestToast() + " finishing " + bu.isFinishing() + " " + Screen.texts(bu));
        System.out.println(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(Screen.backend().baseUrl() + "app/vehicle/getVehicleAccessInfo")
                .header("authorization", SpUtils.getInstance().getString("user_token_id")).build()).execute().body().string());
        ((View) main.findViewById(com.velnovio.transport.R.id.vehicleCountText).getParent()).performClick();
        Screen.settle();
        follow(main);
    }
}
