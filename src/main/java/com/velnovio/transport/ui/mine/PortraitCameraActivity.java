/*
 * Runs a full-screen camera screen that starts on the front camera, captures one photo, and
 * returns either the saved photo's path or a gallery pick to the caller under the "picPath" extra.
 * Taking a picture stores the JPEG bytes in mData and switches the layout to a review state. In
 * that state titleText restarts the preview and subtitleText writes the bytes to a file and
 * finishes. mCamera, isCameraFront and safeToTakePicture are shared by the click handlers and the
 * lifecycle methods. onPause releases the camera, and onResume reopens the same facing camera and
 * rebuilds the preview view.
 */
package com.velnovio.transport.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import java.util.List;

import io.reactivex.functions.Consumer;
import unnamed.GridCellBinding;
import com.jakewharton.rxbinding2.view.RxView;

public class PortraitCameraActivity extends BaseActivity<GridCellBinding, BaseViewModel> {
    private PortraitCameraPreview mPreview;
    /**
     * Starts true because initView opens a front camera; toggleCamera flips it and onResume reads
     * it to choose which facing to reopen.
     */
    private boolean isCameraFront = true;
    private android.hardware.Camera mCamera;
    /**
     * Holds the JPEG bytes from the last completed capture; stays null until the first capture,
     * which makes savePic return an empty string.
     */
    private byte[] mData;
    /**
     * Cleared when takePicture is issued and set again in the picture callback, so repeated taps
     * during a capture do not call takePicture twice.
     */
    private boolean safeToTakePicture = true;
    /**
     * Read from the "code" extra (0 when absent) and passed unchanged to
     * PhotoPicker.goToSelectPic.
     */
    private int mCode;
    /**
     * Set only when onPause actually released a camera, so onResume reopens one only in that case.
     */
    private boolean mCameraReleasedOnPause;

    /**
     * Receives the JPEG data, because it is passed as the third argument of takePicture; Android
     * stops the preview after a capture, so the frame stays frozen for review.
     */
    android.hardware.Camera.PictureCallback mPictureCallback = new android.hardware.Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, android.hardware.Camera camera) {
            Log.d("andy", "onPictureTaken-----");
            // Closes the dialog shown by the capture tap.
            dismissDialog();
            safeToTakePicture = true;
            mData = data;
            // Switches to the review state: hides the capture, switch and gallery controls and
            // shows titleText (retake) and subtitleText (use photo).
            binding.rightIcon.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.arrowIcon.setVisibility(View.GONE);
            binding.actionText.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.GONE);
            binding.dividerTop.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.GONE);
            binding.background.setVisibility(View.GONE);
            binding.selectedMark.setVisibility(View.GONE);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transparent_portrait;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Returns the index of the first back-facing camera, or -1 if there is none.
     */
    private int FindBackCamera() {
        int cameraCount = 0;
        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        cameraCount = android.hardware.Camera.getNumberOfCameras();
        // One CameraInfo is reused and overwritten on each pass; the first matching index wins.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            android.hardware.Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
                return camIdx;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first front-facing camera, or -1 if there is none.
     */
    private int FindFrontCamera() {
        int cameraCount = 0;
        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        cameraCount = android.hardware.Camera.getNumberOfCameras(); // get cameras number

        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            android.hardware.Camera.getCameraInfo(camIdx, cameraInfo); // get camerainfo
            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 代表摄像头的方位，CAMERA_FACING_FRONT前置      CAMERA_FACING_BACK后置
                return camIdx;
            }
        }
        return -1;
    }

    /**
     * Releases the current camera first, because Android allows only one open handle per camera,
     * then clears contentLayout so only one preview view stays bound. It opens the other facing
     * camera, wraps it in a new preview and flips isCameraFront.
     */
    private void toggleCamera(Object o) throws Exception {
        if (isCameraFront) {
            releaseCamera();
            binding.contentLayout.removeAllViews();
            mCamera = android.hardware.Camera.open(FindBackCamera());
            mPreview = new PortraitCameraPreview(PortraitCameraActivity.this, mCamera);
            binding.contentLayout.addView(mPreview);
            isCameraFront = false;
        } else {
            releaseCamera();
            binding.contentLayout.removeAllViews();
            mCamera = android.hardware.Camera.open(FindFrontCamera());
            mPreview = new PortraitCameraPreview(PortraitCameraActivity.this, mCamera);
            binding.contentLayout.addView(mPreview);
            isCameraFront = true;
        }
        // Started only after the new preview view has been added to the layout.
        mCamera.startPreview();
    }

    private void pickPhotoFromGallery(Object o) throws Exception {
        PhotoPicker.goToSelectPic(this, false, 1, mCode);
    }

    private void initOnClick() {

        RxView.clicks(binding.leftIcon)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(binding.rightIcon)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Ignores the tap when a capture is already pending or no camera is open.
                        if (safeToTakePicture && mCamera != null) {
                            showDialog("");
                            mCamera.takePicture(null, null, mPictureCallback);
                            safeToTakePicture = false;
                        }
                    }
                });
        RxView.clicks(binding.titleText)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Restarts the preview that Android stopped after the capture, and
                        // restores the live-camera controls.
                        mCamera.startPreview();
                        binding.rightIcon.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.arrowIcon.setVisibility(View.VISIBLE);
                        binding.actionLayout.setVisibility(View.VISIBLE);
                        binding.dividerTop.setVisibility(View.VISIBLE);
                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.dividerBottom.setVisibility(View.VISIBLE);
                        binding.background.setVisibility(View.VISIBLE);
                        binding.selectedMark.setVisibility(View.VISIBLE);
                    }
                });
        RxView.clicks(binding.subtitleText)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Freezes the preview while saving; when savePic returns an empty string
                        // the preview restarts and the screen stays open, otherwise the path is
                        // returned as "picPath" with RESULT_OK.
                        mCamera.stopPreview();
                        String pic = savePic();
                        if (TextUtils.isEmpty(pic)) {
                            mCamera.startPreview();
                            return;
                        }
                        Log.d("andy", "savePic :" + pic);
                        Intent intent = new Intent();
                        intent.putExtra("picPath",pic);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        RxView.clicks(binding.arrowIcon)
                .subscribe(o -> toggleCamera(o));

        RxView.clicks(binding.actionText)
                .subscribe(o -> pickPhotoFromGallery(o));


    }

    /**
     * Clears the preview callback before stopping and releasing, then nulls the field so the
     * capture guard, onPause and onDestroy see no camera; it does nothing when mCamera is already
     * null.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Returns an empty string when nothing has been captured or the write fails, and otherwise
     * returns the file path. It always writes "portrait.png" in the external storage root, so each
     * save replaces the last one; a root of <root> gives "<root>/portrait.png".
     */
    private String savePic() {
        showDialog("");
        if (mData == null) {
            return "";
        }

        String path = Environment.getExternalStorageDirectory().getPath();
        String fileName = path + File.separator + "portrait.png";
        try {
            File file = new File(fileName);
            FileOutputStream fOut = new FileOutputStream(file);
            // The inner finally closes the stream even if write throws; an IOException from either
            // call reaches the outer catch.
            try {
                fOut.write(mData);
            } finally {
                fOut.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            dismissDialog();
            return "";
        }
        return fileName;
    }

    @Override
    public void initData() {
        super.initData();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent() != null) {
            mCode = getIntent().getIntExtra("code", 0);
        }

        // initView opens the camera and adds its preview before the click handlers are attached.
        initView();
        initOnClick();
    }

    /**
     * Opens a front-facing camera to match isCameraFront starting as true. If opening throws,
     * mCamera stays null and no preview is built, which onResume only logs.
     */
    protected void initView() {

        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        int cameraCount = android.hardware.Camera.getNumberOfCameras();
        // Takes the first front camera that opens; if open throws, the loop moves on to the next
        // front camera.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            android.hardware.Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    mCamera = android.hardware.Camera.open(camIdx);
                    break;
                } catch (RuntimeException e) {
                    // the front camera could not be opened
                }
            }
        }

        if (mCamera != null) {
            mPreview = new PortraitCameraPreview(PortraitCameraActivity.this, mCamera);
            binding.contentLayout.addView(mPreview);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 18 is handled; the first selected path is returned under the same
        // "picPath" key as a camera capture, so the caller treats both alike.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 18) {

            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected == null) {
                return;
            }
            String path = mSelected.get(0);
            Intent intent = new Intent();
            intent.putExtra("picPath",path);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera if it is still held; after a normal onPause it is already null.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera while the screen is in the background and records that onResume must
        // reopen it.
        if (mCamera != null) {
            releaseCamera();
            mCameraReleasedOnPause = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraReleasedOnPause) {
            mCameraReleasedOnPause = false;
            try {
                // Reopens the camera whose facing matches isCameraFront; if open throws, mCamera
                // stays null because releaseCamera already cleared it.
                mCamera = android.hardware.Camera.open(isCameraFront ? FindFrontCamera() : FindBackCamera());
            } catch (RuntimeException e) {
                // the camera could not be opened again
            }
            // Drops the old preview view, which was bound to the released camera.
            binding.contentLayout.removeAllViews();
            // Resets the capture guard and the dialog, since a pause during a capture or save
            // would leave them set.
            safeToTakePicture = true;
            dismissDialog();
            if (mCamera != null) {
                mPreview = new PortraitCameraPreview(PortraitCameraActivity.this, mCamera);
                binding.contentLayout.addView(mPreview);
                mCamera.startPreview();
            }
        }
        if (mCamera == null) {
            Log.d("andy", "mCamera is null");
        }
    }
}
