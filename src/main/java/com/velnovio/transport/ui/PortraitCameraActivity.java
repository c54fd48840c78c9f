/*
 * Full-screen capture screen that opens a front-facing camera, shows its preview and returns one
 * still picture as a file path. initData sets full screen, then initView opens the camera and
 * attaches the preview, then initOnClick wires the buttons. Taking a picture stores the bytes in
 * mData and switches the UI from shooting to review; retake restores it, and confirm writes mData
 * to external storage and ends with RESULT_OK and the path in the picPath extra. The camera stays
 * in mCamera from initView until onDestroy releases it.
 */
package com.velnovio.transport.ui;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvinix.lib.base.BaseActivity;
import com.lorvinix.lib.base.BaseViewModel;
import com.velnovio.transport.R;
import com.velnovio.transport.widget.PortraitCameraPreview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ActivityTransparentPortraitBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;

public class PortraitCameraActivity extends BaseActivity<ActivityTransparentPortraitBinding, BaseViewModel> {
    /**
     * Null until initView finds an openable front camera, and set back to null after release in
     * onDestroy.
     */
    private Camera mCamera;
    /**
     * Bytes of the latest picture; replaced on every shot and read only by savePic.
     */
    private byte[] mData;

    @Override
    public void initData() {
        super.initData();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The camera must be opened before the click handlers use it; initView may finish the
        // screen when no front camera opens.
        initView();
        initOnClick();
    }

    private void initOnClick() {
        RxView.clicks(binding.btnClose).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                PortraitCameraActivity.this.finish();
            }
        });
        RxView.clicks(binding.btnTakePhoto).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The preview stops once a picture is taken, which is why retake calls
                // startPreview again.
                mCamera.takePicture(null, null, mPictureCallback);
            }
        });
        RxView.clicks(binding.btnRetake).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mCamera.startPreview();
                binding.btnTakePhoto.setVisibility(View.VISIBLE);
                binding.btnRetake.setVisibility(View.GONE);
                binding.btnConfirm.setVisibility(View.GONE);
                binding.guideFrame.setVisibility(View.VISIBLE);
                binding.guideLeftTop.setVisibility(View.VISIBLE);
                binding.guideRightTop.setVisibility(View.VISIBLE);
                binding.guideLeftBottom.setVisibility(View.VISIBLE);
                binding.guideRightBottom.setVisibility(View.VISIBLE);
            }
        });
        RxView.clicks(binding.btnConfirm).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Preview is halted while the file is written; if savePic yields an empty path the
                // preview resumes and the screen stays open.
                mCamera.stopPreview();
                String imgPath = savePic();
                if (TextUtils.isEmpty(imgPath)) {
                    mCamera.startPreview();
                    return;
                }
                Log.d("pxdev", "savePic :" + imgPath);
                Intent intent = new Intent();
                intent.putExtra("picPath", imgPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private String savePic() {
        // An empty string means no picture has been taken yet, and the confirm handler treats it
        // as failure.
        if (mData == null) return "";
        String filePath = Environment.getExternalStorageDirectory().getPath();
        // The file name never changes, so each confirm overwrites the previous portrait.
        String picPath = filePath + File.separator + "portrait.png";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(picPath));
            fos.write(mData);
            fos.close();
            return picPath;
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // on a write error an empty path is returned
            return "";
        }
    }

    /**
     * Runs after takePicture delivers the image: keeps the bytes, swaps the take button for retake
     * and confirm, and hides the guide frame and its four corners.
     */
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.d("pxdev", "onPictureTaken-----");
            mData = data;
            binding.btnTakePhoto.setVisibility(View.GONE);
            binding.btnRetake.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.guideFrame.setVisibility(View.GONE);
            binding.guideLeftTop.setVisibility(View.GONE);
            binding.guideRightTop.setVisibility(View.GONE);
            binding.guideLeftBottom.setVisibility(View.GONE);
            binding.guideRightBottom.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mCamera) {
            mCamera.stopPreview();
            // Clearing the preview callback before release stops further frames reaching it;
            // nulling mCamera keeps later code from touching a released camera.
            mCamera.setPreviewCallback(null);
            //释放Camera对象
            mCamera.release();
            mCamera = null;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        if (mCamera == null) {
            Log.d("pxdev", "mCamera is null");
        }
    }

    protected void initView() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        // One CameraInfo is refilled for each id; the loop keeps the first front-facing camera
        // that opens.
        for (int camId = 0; camId < cameraCount; camId++) {
            Camera.getCameraInfo(camId, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    mCamera = Camera.open(camId);
                    break;
                } catch (RuntimeException e) {

                }
            }
        }
        // With no usable front camera the screen closes without adding a preview.
        if (mCamera == null) {
            finish();
            return;
        }
        PortraitCameraPreview cameraSurfaceView = new PortraitCameraPreview(this, mCamera);
        binding.cameraContainer.addView(cameraSurfaceView);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transparent_portrait;
    }

}
