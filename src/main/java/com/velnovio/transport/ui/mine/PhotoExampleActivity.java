/*
 * Shows an example or notice screen for one photo type passed in the launching intent and, for
 * types that need a picture, opens a camera screen and passes the captured image path on to the
 * rest of the app. initData reads the integer type, initView adapts the shared layout to it, and
 * click streams on three views go to the confirm, cancel and close handlers. Confirm either calls
 * startCamera with the type as request code or, for notice-only types, finishes. The camera result
 * comes back through onActivityResult, which posts a PhotoBean tagged with the same type on RxBus
 * and closes the screen.
 */
package com.velnovio.transport.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.entity.PhotoBean;

import java.util.List;

import unnamed.GoodsItemBinding;
import unnamed.MessageDialog;
import unnamed.RxBus;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * The views used below (countText, secondIcon, phoneText and the rest) come from the
 * GoodsItemBinding that the base class provides as binding; no view model logic is added here.
 */
public class PhotoExampleActivity extends BaseActivity<GoodsItemBinding, BaseViewModel> {

    /**
     * 申请权限
     */
    public static final String[] permissionsGroup = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * The photo type from the "type" intent extra, 0 if it is absent; it picks both the layout
     * variant in initView and the branch in onConfirmClick.
     */
    private int type = 0;
    /**
     * Stored from the "vehicleType" intent extra in initData, defaulting to 0.
     */
    private int vehicleType = 0;

    /**
     * 确认
     */
    private void onConfirmClick(Object object) throws Exception {
        // The type doubles as the request code, so onActivityResult later gets back the same
        // number and tags the PhotoBean with it; for example type 22 calls startCamera(22) and the
        // result arrives with requestCode 22.
        switch (type) {
            case 22:
                startCamera(22);
                break;
            case 20:
                startCamera(20);
                break;
            case 18:
                startCamera(18);
                break;
            case 16:
                startCamera(16);
                break;
            case 17:
                startCamera(17);
                break;
            case 19:
                startCamera(19);
                break;
            case 21:
                startCamera(21);
                break;
            case 25:
                startCamera(25);
                break;
            case 24:
                startCamera(24);
                break;
            case 23:
                startCamera(23);
                break;
            case 54:
                startCamera(54);
                break;
            case 56:
                startCamera(56);
                break;
            // Notice-only types (32 to 41, 48 to 53, 55, 57, 64) and unknown types such as the
            // default 0 land here, so on those screens the confirm view ("我知道了", "got it") just
            // closes the screen.
            default:
                finish();
                break;
        }
    }

    /**
     * 取消
     */
    private void onCancelClick(Object object) throws Exception {
        // Goes through the overridden finish, so the screen closes with no transition animation.
        finish();
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(Object object) throws Exception {
        // Same path as cancel: closing through the icon also ends the screen without animation.
        finish();
    }

    /**
     * Must run after type is read in initData; it only changes views for known types and leaves
     * the inflated layout as it is for any other value.
     */
    private void initView() {
        switch (type) {
            // Card and ID types 16, 17 and 19 to 23 share one pattern: a caption in countText and
            // a matching example image in secondIcon.
            case 16:
                binding.countText.setText("身份证人像面");
                binding.secondIcon.setImageResource(2131230936);
                break;
            case 17:
                binding.countText.setText("身份证国徽面");
                binding.secondIcon.setImageResource(2131230935);
                break;
            // Type 18 is the only case that also sets weightText, with shooting tips (good light,
            // plain background, clear face); it is also the type startCamera sends to the portrait
            // camera.
            case 18:
                binding.countText.setText("请确保是本人操作");
                binding.weightText.setText("保证光线充足、拍摄背景简洁干净、 \n确保人像清晰可见");
                binding.secondIcon.setImageResource(2131230934);
                break;
            case 19:
                binding.countText.setText("驾驶证正页");
                binding.secondIcon.setImageResource(2131230933);
                break;
            case 20:
                binding.countText.setText("驾驶证副页");
                binding.secondIcon.setImageResource(2131230927);
                break;
            // Type 21 shows two variants at once: statusText and thirdIcon are made visible for
            // the paper version, while countText and secondIcon carry the IC card version.
            case 21:
                binding.statusText.setVisibility(View.VISIBLE);
                binding.thirdIcon.setVisibility(View.VISIBLE);
                binding.statusText.setText("从业资格证-纸质版");
                binding.thirdIcon.setImageResource(2131230939);
                binding.countText.setText("从业资格证-IC卡版");
                binding.secondIcon.setImageResource(2131230940);
                break;
            case 22:
                binding.countText.setText("行驶证正页");
                binding.secondIcon.setImageResource(2131230950);
                break;
            case 23:
                binding.countText.setText("行驶证副页");
                binding.secondIcon.setImageResource(2131230945);
                break;
            // Type 24 follows the same two-variant pattern as type 21, paper version in statusText
            // and thirdIcon and IC card version in countText and secondIcon.
            case 24:
                binding.statusText.setVisibility(View.VISIBLE);
                binding.thirdIcon.setVisibility(View.VISIBLE);
                binding.statusText.setText("道路运输证-纸质版");
                binding.thirdIcon.setImageResource(2131230943);
                binding.countText.setText("道路运输证-IC卡版");
                binding.secondIcon.setImageResource(2131230944);
                break;
            case 25:
                binding.countText.setText("道路运输经营许可证");
                binding.secondIcon.setImageResource(2131230923);
                break;
            // Notice layout, shared by types 32 to 41, 48 to 53, 55, 57 and 64: detailLayout,
            // addressText and the cancel view nameText are hidden, firstIcon is shown as a close
            // button, the confirm view reads "我知道了" and the background turns black; only the image
            // in secondIcon differs between these types.
            case 32:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230932);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 33:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230938);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 34:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230928);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 35:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230929);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 36:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230930);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 37:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230931);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 38:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230949);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 39:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230946);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 40:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230954);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 41:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230952);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 48:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230948);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 49:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230947);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 50:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230951);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 51:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230955);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 52:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230926);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 53:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230925);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            // Type 54 is a capture type with the plain caption-and-image pattern, and
            // onConfirmClick sends it to the camera.
            case 54:
                binding.countText.setText("最新行驶证检验有效期页");
                binding.secondIcon.setImageResource(2131230953);
                break;
            case 55:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230937);
                binding.phoneText.setText("我知道了");
                binding.nameText.setVisibility(View.GONE);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            // Besides caption and image, this type makes contactText visible, which no other case
            // does.
            case 56://道路运输证副页
                binding.countText.setText("道路运输证副页");
                binding.secondIcon.setImageResource(2131230941);
                binding.contactText.setVisibility(View.VISIBLE);
                break;
            // Types 57 and 64 set the same views as the other notice cases, only in a different
            // order, and hide detailLayout twice; the final state is the same.
            case 57:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230942);
                binding.detailLayout.setVisibility(View.GONE);
                binding.phoneText.setText("我知道了");
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
            case 64:
                binding.detailLayout.setVisibility(View.GONE);
                binding.addressText.setVisibility(View.GONE);
                binding.secondIcon.setImageResource(2131230924);
                binding.detailLayout.setVisibility(View.GONE);
                binding.phoneText.setText("我知道了");
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
                binding.rightLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * Asks for storage and camera permissions first; the camera screen is started only from the
     * grant callback, so nothing opens until the user has answered the permission request.
     */
    private void startCamera(final int requestCode) {
        XXPermissions.with(this)
                .permission(permissionsGroup)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Runs only when every requested permission was granted; with a partial
                        // grant the callback returns without starting anything and the screen
                        // stays open.
                        if (all) {
                            // Checks that some installed app handles the system image-capture
                            // intent; if none does, no camera screen is started, even though the
                            // app's own camera activities are launched instead of that intent.
                            if (new Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(getPackageManager()) != null) {
                                //跳转页面
                                if (requestCode == 18) {
                                    // Type 18 uses the portrait camera screen; the "code" extra
                                    // and the request code both carry the type, so the camera
                                    // screen and onActivityResult know which photo this is.
                                    Intent intent = new Intent(PhotoExampleActivity.this, PortraitCameraActivity.class);
                                    intent.putExtra("code", requestCode);
                                    startActivityForResult(intent, requestCode);
                                } else {
                                    // Every other capture type uses the card camera screen with
                                    // the same extra and request code.
                                    Intent intent = new Intent(PhotoExampleActivity.this, CardCameraActivity.class);
                                    intent.putExtra("code", requestCode);
                                    startActivityForResult(intent, requestCode);
                                }

                            }
                        }
                    }

                    @Override
                    public void onDenied(final List<String> permissions, boolean never) {
                        // A dialog is built only when the library reports the permissions as
                        // permanently denied; for an ordinary denial this callback does nothing.
                        if (never) {
                            final MessageDialog dialog = new MessageDialog(PhotoExampleActivity.this);
                            // Builds a message such as "未开启相机、存储、" from the denied list, for
                            // example with CAMERA and WRITE_EXTERNAL_STORAGE both denied.
                            StringBuffer info = new StringBuffer();
                            info.append("未开启");
                            if (permissions.contains(Manifest.permission.CAMERA)) {
                                info.append("相机、");
                            }
                            if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                info.append("存储、");
                            }
                            // Removes the last character, which is the "、" separator after the
                            // last appended permission name, so the example becomes "未开启相机、存储"
                            // before "权限…" is appended.
                            info.deleteCharAt(info.length() - 1);
                            info.append("权限，请点击授权进行操作");
                            // The right button, "去授权" ("go authorize"), opens the system
                            // permission page for the denied permissions and then dismisses the
                            // dialog.
                            dialog.setContent(info).setRightListener("去授权", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    XXPermissions.startPermissionActivity(PhotoExampleActivity.this, permissions);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition; because every close path
        // calls finish, each way out of this screen uses it.
        overridePendingTransition(0, 0);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // Both extras fall back to 0 when missing, which makes initView change nothing and makes
        // confirm just finish.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            vehicleType = getIntent().getIntExtra("vehicleType", 0);
        }
        // The views are adapted before the click streams are attached, and all of it depends on
        // type having been read first.
        initView();
        // A click on the confirm view goes to onConfirmClick, which either starts the camera or
        // closes, depending on type.
        RxView.clicks(binding.phoneText).subscribe(o -> onConfirmClick(o));
        // The cancel view nameText is hidden on notice layouts, so cancel is only reachable on
        // capture screens.
        RxView.clicks(binding.nameText).subscribe(o -> onCancelClick(o));
        // firstIcon is made visible only on notice layouts, so this close handler matters there.
        RxView.clicks(binding.firstIcon).subscribe(o -> onCloseClick(o));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is acted on; a cancelled camera screen returns here with
        // another code and this screen stays open so the user can try again.
        if (resultCode == RESULT_OK) {
            PhotoBean bean = new PhotoBean();
            // The camera screens return the saved image location in the "picPath" extra; data is
            // read without a null check on this path.
            bean.setCameraImagePath(data.getStringExtra("picPath"));
            Log.i("abc", "picPath = " + data.getStringExtra("picPath"));
            // requestCode equals the original type (see onConfirmClick), so subscribers can tell
            // which photo slot the image belongs to.
            bean.setType(requestCode);
            // Delivers the result through the app-wide RxBus rather than setResult, so whichever
            // component subscribes for PhotoBean gets it.
            RxBus.getDefault().post(bean);
            // Closes this screen right after posting, so the user returns to the screen that
            // opened it.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Only calls the base class; the RxView subscriptions are not disposed here.
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Tells the base activity which layout to inflate; the returned number is a fixed resource
        // id.
        return 2131492945;
    }

    @Override
    public int initVariableId() {
        // Returns the fixed variable id that the base activity uses with its binding.
        return 3;
    }
}
