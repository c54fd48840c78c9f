package com.velnovio.transport.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.velnovio.transport.R;
import com.velnovio.transport.Screen;
import com.velnovio.transport.login.Taps;
import com.velnovio.transport.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BindingBaseTabMenu;
import unnamed.GoodsItemBinding;

import static com.velnovio.transport.Screen.follow;
import static org.robolectric.Shadows.shadowOf;

/** Steps the verification tests share: a new driver, the device's camera and gallery, following the screens. */
public final class VerifySteps {
    private VerifySteps() {
    }

    /** A driver signed up by SMS just now (nothing verified), logged in as the app leaves it. */
    static void newDriver() throws Exception {
        Screen.freshDriver();
        Screen.agreed();
    }

    private static final long IN_A_YEAR = System.currentTimeMillis() + 365L * 86400000L;

    /** The logged-in driver's ID card, driving licence and further details, sent as their screens send them. */
    static void verifiedDriver() throws Exception {
        Screen.callBackend("POST", "app/driver/license", "[" + Screen.licenceRecord(10, "110101199001011237", 0) + ","
                + Screen.licenceRecord(60, "110101199001011237", IN_A_YEAR) + "]");
        Screen.callBackend("POST", "app/my/app/more/info", "{\"permanentAddress\":\"北京市朝阳区\",\"permanentAddressCode\":\"110105\"}");
    }

    /**
     * A vehicle of the logged-in driver (length in 0.1 m) with its vehicle licence, as the licence
     * screen leaves it, and with transport also its transport certificate: then approved.
     */
    public static void vehicle(String plate, String length, boolean transport) throws Exception {
        String licences = Screen.licenceRecord(40, "LFWADRJF011002348", IN_A_YEAR);
        if (transport) {
            licences += "," + Screen.licenceRecord(70, "110108009999", IN_A_YEAR);
        }
        Screen.callBackend("POST", "app/vehicle/license", "{\"vehicleNumber\":\"" + plate + "\",\"vehiclePlateColorCode\":\"2\",\"vehicleType\":\"H01\",\"vehicleLength\":\"" + length
                + "\",\"vehicleBodyType\":0,\"vin\":\"LFWADRJF011002348\",\"licenseList\":[" + licences + "]}");
    }

    /** A phone's camera app and cameras, and the storage and camera permissions granted. */
    static void device() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    static <T> T binding(Activity activity) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void tap(View view) {
        view.performClick();
        Screen.settle();
    }

    /** MainActivity, the mine tab, then the row that holds the view rowChild. */
    static Activity fromMineTab(int rowChild) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        ((BindingBaseTabMenu) binding(main)).tabLayout.getTabAt(3).select();
        Screen.settle();
        View child = main.findViewById(rowChild);
        tap(child.getId() == R.id.driverVerifyLayout ? child : (View) child.getParent());
        return follow(main);
    }

    static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Taps a photo slot, goes on from the example screen to the camera screen, chooses "from the
     * album" and answers the chooser with file, as the gallery would; the camera screen's result
     * goes back to the example screen.
     */
    static void pick(Activity screen, View slot, File file) throws Exception {
        tap(slot);
        Activity example = follow(screen);
        tap(((GoodsItemBinding) binding(example)).phoneText);
        ShadowActivity.IntentForResult toCamera = shadowOf(example).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(Class.forName(toCamera.intent.getComponent().getClassName()).asSubclass(Activity.class), toCamera.intent).setup().get();
        Screen.settle();
        tap(camera.findViewById(R.id.tv_album));
        ShadowActivity.IntentForResult chooser = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screen.settle();
        shadowOf(example).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Screen.settle();
    }

    static void tapInDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Turns the open date picker's year wheel by years. */
    static void scrollYear(int years) {
        NumberPicker year = wheel(0);
        turn(year, year.getValue() + years);
    }

    /** Turns the open picker's wheel at index (0: the first) to the item that reads text. */
    static void turnWheel(int index, String text) {
        NumberPicker wheel = wheel(index);
        int to = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        if (to < 0) throw new AssertionError("no " + text + " on wheel " + index);
        turn(wheel, to);
    }

    private static NumberPicker wheel(int index) {
        return Taps.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).get(index);
    }

    private static void turn(NumberPicker wheel, int to) {
        int old = wheel.getValue();
        wheel.setValue(to);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, to);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
