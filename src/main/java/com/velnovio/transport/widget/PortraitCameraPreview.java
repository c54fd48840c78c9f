/*
 * A SurfaceView that shows the live preview of a Camera passed in by the caller, rotated 90
 * degrees. The surface callbacks attach the camera to this view's holder and start the preview
 * when the surface is created. When the surface changes they stop the preview, reattach it and
 * start it again.
 */
package com.velnovio.transport.widget;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * 摄像头预览的SurfaceView
 */
public class PortraitCameraPreview extends SurfaceView implements
        SurfaceHolder.Callback {
    private Camera camera;
    private SurfaceHolder holder;

    public PortraitCameraPreview(Context context, Camera camera) {
        super(context);
        int sdkInt = Build.VERSION.SDK_INT;
        this.camera = camera;
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_HARDWARE);

        Camera.Parameters parameters = this.camera.getParameters();
        List<String> mCameraFocusArray = parameters.getSupportedFocusModes();
        // Continuous-video focus is set only when the camera lists it; otherwise the focus mode is
        // left as it is.
        if (mCameraFocusArray != null && mCameraFocusArray.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            //系统支持时启用连续自动对焦
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            this.camera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("preview", "surfaceChanged");
        if (holder.getSurface() == null) {
            return;
        }
        // The preview is stopped before the display is reattached to the changed surface, then
        // started again.
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(this.holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("preview", "surfaceCreated");
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failure to attach the display is only logged, and the preview is not started.
            Log.d("preview", "surfaceCreated catch");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is neither stopped nor released here.
        Log.d("preview", "surfaceDestroyed");
    }
}
