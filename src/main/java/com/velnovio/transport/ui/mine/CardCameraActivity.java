/*
 * Full-screen camera capture for one document photo; the code extra chooses the framing hint and
 * also serves as the gallery request code. Each capture stores the JPEG bytes and swaps the
 * toolbar to retake and confirm buttons. Confirming stops the preview, and a worker thread writes
 * a rotated copy whose path the handler returns as picPath with RESULT_OK. A gallery pick returns
 * its first path in the same form. switchCamera flips between the back and front cameras by
 * releasing the open one, then reopening and rebuilding the preview view.
 */
package com.velnovio.transport.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;
import com.velnovio.transport.utils.PhotoPicker;
import com.velnovio.transport.widget.PortraitCameraPreview;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ShipmentInfoBinding;

public class CardCameraActivity extends BaseActivity<ShipmentInfoBinding, BaseViewModel> {

    /**
     * The open camera; replaced by switchCamera and set to null by releaseCamera and onDestroy.
     */
    private Camera mCamera;
    private PortraitCameraPreview mPreview;
    /**
     * Tells switchCamera which way to flip; starts false because initView opens the back camera.
     */
    private boolean isCameraFront = false;
    /**
     * Blocks a second takePicture before onPictureTaken has run; cleared on the capture click and
     * set again in the callback.
     */
    private boolean safeToTakePicture = true;

    /**
     * Request code from the launching intent, 0 when absent; it picks the getStr hint and must
     * match requestCode in onActivityResult.
     */
    private int mCode;
    /**
     * JPEG bytes of the last capture, read by savePic; a retake keeps them until the next capture
     * overwrites them.
     */
    private byte[] mData;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transparent_card;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(getIntent() != null){
            mCode = getIntent().getIntExtra("code",0);
        }
        initView();
        initOnClick();
    }

    protected void initView() {
        mCamera = Camera.open(FindBackCamera());
        mPreview = new PortraitCameraPreview(this, mCamera);//创建Preview view
        // sectionLayout holds only the preview, which lets switchCamera clear it with
        // removeAllViews and add a new one.
        binding.sectionLayout.addView(mPreview);
        // Codes outside getStr's cases leave the hint empty.
        binding.footerText.setText(getStr(mCode));
    }

    /**
     * 相册选择完毕返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the code sent by selectPicFromGallery are handled; a cancelled pick
        // leaves this screen open on the camera.
        if (resultCode == RESULT_OK && data != null && requestCode == mCode) {
            List<String> selectedList =  Matisse.obtainPathResult(data);
            if (selectedList != null) {
                //图片路径
                String path = selectedList.get(0);
                //处理图片
                Intent picIntent = new Intent();
                picIntent.putExtra("picPath",path);
                setResult(RESULT_OK,picIntent);
                finish();
            }
        }
    }

    /**
     * 监听点击事件
     */
    private void initOnClick(){
        //关闭当前页面
        RxView.clicks(binding.iconFirst).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        //点击拍照
        RxView.clicks(binding.iconSecond).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // takePicture is asynchronous; the flag stays false until onPictureTaken runs, so
                // taps made in between are ignored.
                if (safeToTakePicture) {
                    showDialog("");
                    mCamera.takePicture(null, null, mPictureCallback);
                    safeToTakePicture = false;
                }
            }
        });

        //取消拍照
        RxView.clicks(binding.titleText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Retake restarts the preview and brings back the capture toolbar, undoing the
                // visibility changes made in onPictureTaken.
                mCamera.startPreview();
                binding.iconSecond.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.sectionText.setVisibility(View.GONE);
                binding.iconThird.setVisibility(View.VISIBLE);
                binding.detailLayout.setVisibility(View.VISIBLE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.VISIBLE);
                binding.divider4.setVisibility(View.VISIBLE);
                binding.detailText.setVisibility(View.VISIBLE);
            }
        });

        //确定拍照
        RxView.clicks(binding.sectionText).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The preview stays stopped while saving; the handler restarts it only when the
                // save fails.
                mCamera.stopPreview();
                savePic();
            }
        });

        //切换摄像头
        RxView.clicks(binding.iconThird).subscribe(this::switchCamera);

        //从相册选择
        RxView.clicks(binding.detailText).subscribe(this::selectPicFromGallery);
    }

    /**
     * 类型 16 身份证人像面 17 身份证国徽面 19 驾驶证正页 20 驾驶证副页 21 从业资格证 22 行驶证正页 23 行驶证副页 24 道路运输证 25 道路运输经营许可证
     */
    private String getStr(int type) {
        String msg = "";
        // Codes without a case, such as 18 or the default 0, return the empty string.
        switch ( type ){
            case 16:
                msg = "请将身份证人像面置于框中";
                break;
            case 17:
                msg = "请将身份证国徽面置于框中";
                break;
            case 19:
                msg = "请将驾驶证正页置于框中";
                break;
            case 20:
                msg = "请将驾驶证副页置于框中";
                break;
            case 21:
                msg = "请将从业资格证置于框中";
                break;
            case 22:
                msg = "请将行驶证正页置于框中";
                break;
            case 23:
                msg = "请将行驶证副页置于框中";
                break;
            case 24:
                msg = "请将道路运输证置于框中";
                break;
            case 25:
                msg = "请将道路运输经营许可证置于框中";
                break;
        }
        return msg;
    }

    /**
     * 调取系统相册
     */
    private void selectPicFromGallery(Object o) throws Exception {
        PhotoPicker.goToSelectPic(this,false,1,mCode);
    }

    /**
     * 找后置摄像头
     */
    private int FindBackCamera() {
        int cameraCount = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        cameraCount = Camera.getNumberOfCameras();
        // Returns the index of the first back-facing camera, or -1 when no camera faces back.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return camIdx;
            }
        }
        return -1;
    }

    /**
     * 找前置摄像头
     */
    private int FindFrontCamera() {
        int cameraCount = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        cameraCount = Camera.getNumberOfCameras();
        // Returns the index of the first front-facing camera, or -1 when none faces front.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return camIdx;
            }
        }
        return -1;
    }

    /**
     * 切换摄像头
     */
    private void switchCamera(Object o) throws Exception {
        if (isCameraFront) {// 现在是前置， 变更为后置
            releaseCamera();//释放资源
            // The old preview view was bound to the released camera, so it is removed before a new
            // one is built.
            binding.sectionLayout.removeAllViews();
            mCamera = Camera.open(FindBackCamera());//释放当前，并打开后置
            mPreview = new PortraitCameraPreview(this, mCamera);//重新创建Preview view
            binding.sectionLayout.addView(mPreview);
            isCameraFront = false;
        } else {// 现在是后置， 变更为前置
            int frontId = FindFrontCamera();
            // With no front camera the current camera stays open and the flag is left unchanged.
            if (frontId == -1) return;
            releaseCamera();//释放资源
            binding.sectionLayout.removeAllViews();
            mCamera = Camera.open(frontId);//释放当前，并打开前置
            mPreview = new PortraitCameraPreview(this, mCamera);//重新创建Preview view
            binding.sectionLayout.addView(mPreview);
            isCameraFront = true;

        }
        // Both branches leave a newly opened camera in mCamera, so the preview is started once
        // here.
        mCamera.startPreview();

    }

    /**
     * 释放资源
     */
    private void releaseCamera() {
        // The null check makes a second call do nothing.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 拍照后的回调
     */
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.d("andy", "onPictureTaken-----");
            // Closes the progress dialog shown by the capture click and allows capturing again.
            dismissDialog();
            safeToTakePicture = true;
            //拍摄成功，保存图片

            mData = data;
            // The capture button, switch button, gallery entry and dividers hide while retake and
            // confirm appear, until retake reverses it.
            binding.iconSecond.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.sectionText.setVisibility(View.VISIBLE);
            binding.iconThird.setVisibility(View.GONE);
            binding.detailLayout.setVisibility(View.GONE);
            binding.divider1.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
            binding.divider3.setVisibility(View.GONE);
            binding.divider4.setVisibility(View.GONE);
            binding.detailText.setVisibility(View.GONE);

        }

    };

    /**
     * 保存照片
     */
    private void savePic() {
        showDialog("");
        if (mData == null) return;

        // The file goes to the root of external storage and is named by local time down to the
        // second in the yyyyMMdd_HHmmss pattern.
        final String rootPath = Environment.getExternalStorageDirectory().getPath();

        // 以时间作为文件命名
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        Date date = new Date();
        final String filePath = rootPath + File.separator + simpleDateFormat.format(date) + ".png";
        // Decoding, rotating and writing run off the main thread; the result comes back through
        // mhandler, which was created with the activity, so the UI work runs on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //先保存
                Bitmap bitmap = BitmapFactory.decodeByteArray(mData, 0, mData.length);
                //旋转图片
                bitmap = rotateMyBitmap(bitmap);
                FileOutputStream fileOutputStream = null;
                // saved becomes true only after compress and flush succeed; an exception on close
                // resets it, so the handler treats the file as not written.
                boolean saved = false;
                try {
                    fileOutputStream = new FileOutputStream(new File(filePath));
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                    fileOutputStream.flush();
                    saved = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            saved = false;
                            e.printStackTrace();
                        }
                    }
                }
                //发送给自己刷新
                Message m = new Message();
                m.what = 1;
                // A null obj tells the handler the save failed, so it restarts the preview instead
                // of finishing.
                m.obj = saved ? filePath : null;
                mhandler.sendMessage(m);
            }
        }).start();
    }

    /**
     * Returns a new bitmap rotated 90 degrees; width and height swap, so a 1920x1080 capture comes
     * out 1080x1920, and the true filter flag smooths the resampled pixels.
     */
    public Bitmap rotateMyBitmap(Bitmap bmp){
        //*****旋转一下
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        int bitmapWidth = bmp.getWidth();
        int bitmapHeight = bmp.getHeight();
        Bitmap nbmp2 = Bitmap.createBitmap(bmp, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        return nbmp2;
    }

    /**
     * 拍摄后处理
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only kind that savePic sends.
            if (msg.what == 1) {
                String data = (String) msg.obj;
                // A null or empty path means the save failed: the dialog closes and the preview
                // restarts so the user can retake the photo.
                if (TextUtils.isEmpty(data)){
                    dismissDialog();
                    mCamera.startPreview();
                    return;
                }
                //关闭弹窗
                dismissDialog();
                //处理图片
                Intent picIntent = new Intent();
                picIntent.putExtra("picPath",data);
                // The result has the same form as the gallery branch in onActivityResult: picPath
                // inside an OK intent.
                setResult(RESULT_OK,picIntent);
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the camera when the screen is destroyed so other code can open it.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs a missing camera; nothing here reopens it.
        if (mCamera == null){
            Log.d("andy","mCamera is null");
        }
    }
}
